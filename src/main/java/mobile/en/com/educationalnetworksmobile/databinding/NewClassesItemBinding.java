/*
 * Declares the binding for a class list card. It holds final references to fifteen views (card,
 * staff photo and name, section name, homework label, add-to-class text, subscribe toggle, plus
 * layout and separator views) and the Class currently shown. Static inflate and bind factories
 * create an instance from the new_classes_item layout. Callers then pass a Class to setClasses,
 * which the concrete subclass implements, and that subclass decides on the next binding pass what
 * each view shows.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.classes.Class;

public abstract class NewClassesItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView imageArrowRight;

    @NonNull
    public final CircleImageView imgStaff;

    @NonNull
    public final RelativeLayout rlClassContentHolder;

    @NonNull
    public final RelativeLayout rlLineDesign;

    @NonNull
    public final View separator;

    @NonNull
    public final View separator1;

    @NonNull
    public final RelativeLayout staffDataHolder;

    @NonNull
    public final TextView textAddToClass;

    @NonNull
    public final TextView textLabelAssignments;

    @NonNull
    public final TextView textSectionName;

    @NonNull
    public final TextView textStaffName;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final ToggleButton toggleButtonSubscribe;

    @NonNull
    public final View viewLine;

    /**
     * Holds the item the subclass reads on each binding pass. It stays null until setClasses is
     * called, and getClasses returns it as stored.
     */
    @Bindable
    protected Class mClasses;

    /**
     * The view arguments fill the final fields one to one and never change afterwards, so layout
     * changes to new_classes_item must keep this constructor and the subclass's slot casts in
     * step.
     */
    protected NewClassesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, ImageView imageArrowRight, CircleImageView imgStaff,
            RelativeLayout rlClassContentHolder, RelativeLayout rlLineDesign, View separator,
            View separator1, RelativeLayout staffDataHolder, TextView textAddToClass,
            TextView textLabelAssignments, TextView textSectionName, TextView textStaffName,
            TextView textTitle, ToggleButton toggleButtonSubscribe, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageArrowRight = imageArrowRight;
        this.imgStaff = imgStaff;
        this.rlClassContentHolder = rlClassContentHolder;
        this.rlLineDesign = rlLineDesign;
        this.separator = separator;
        this.separator1 = separator1;
        this.staffDataHolder = staffDataHolder;
        this.textAddToClass = textAddToClass;
        this.textLabelAssignments = textLabelAssignments;
        this.textSectionName = textSectionName;
        this.textStaffName = textStaffName;
        this.textTitle = textTitle;
        this.toggleButtonSubscribe = toggleButtonSubscribe;
        this.viewLine = viewLine;
    }

    /**
     * The subclass stores the item, marks it dirty and requests a rebind; the card's views are
     * updated later, not inside this call.
     */
    public abstract void setClasses(@Nullable Class Classes);

    @Nullable
    public Class getClasses() {
        return mClasses;
    }

    /**
     * Uses the default binding component. attachToRoot true adds the card to root; false uses root
     * only for layout parameters.
     */
    @NonNull
    public static NewClassesItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both deprecated overloads pass a caller-chosen binding component to inflateInternal for the
     * same layout resource.
     */
    @NonNull
    @Deprecated
    public static NewClassesItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewClassesItemBinding>inflateInternal(inflater, R.layout.new_classes_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view and supply its
     * layout parameters.
     */
    @NonNull
    public static NewClassesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewClassesItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<NewClassesItemBinding>inflateInternal(inflater, R.layout.new_classes_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from new_classes_item; the cast below assumes the view came
     * from that layout.
     */
    @NonNull
    public static NewClassesItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewClassesItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (NewClassesItemBinding)bind(component, view, R.layout.new_classes_item);
    }
}
