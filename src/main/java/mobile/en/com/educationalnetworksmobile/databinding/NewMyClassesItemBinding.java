/*
 * Declares the 23 view handles and the bindable Class model for the new_my_classes_item layout,
 * plus static factories that inflate or bind that layout. The factories without a component use
 * DataBindingUtil's default component and forward to deprecated twins. Those twins give the layout
 * id to ViewDataBinding to create the concrete subclass. That subclass passes the resolved views
 * to the protected constructor and implements setClasses, and getClasses reads back whatever was
 * set.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public abstract class NewMyClassesItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout cardView;
    @NonNull
    public final android.widget.ImageView imageArrowRight;
    @NonNull
    public final android.widget.ImageView imgDelete;
    /**
     * The staff picture uses CircleImageView from the de.hdodenhof library, so the layout must
     * declare that same view class for the cast to succeed.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imgStaff;
    @NonNull
    public final android.widget.RelativeLayout rlClassContentHolder;
    @NonNull
    public final android.widget.RelativeLayout rlStaff;
    @NonNull
    public final android.widget.TableRow rowHomeworks;
    @NonNull
    public final android.widget.TableRow rowSubmissions;
    @NonNull
    public final android.view.View separator;
    @NonNull
    public final android.view.View separator1;
    @NonNull
    public final android.widget.RelativeLayout staffDataHolder;
    @NonNull
    public final android.widget.TableLayout tableLayout;
    @NonNull
    public final android.widget.TextView textClassName;
    @NonNull
    public final android.widget.TextView textColon;
    @NonNull
    public final android.widget.TextView textColon2;
    @NonNull
    public final android.widget.TextView textHomeworksLabel;
    @NonNull
    public final android.widget.TextView textHomeworksValue;
    @NonNull
    public final android.widget.TextView textLabelAssignments;
    @NonNull
    public final android.widget.TextView textStaffName;
    @NonNull
    public final android.widget.TextView textSubmissionsLabel;
    @NonNull
    public final android.widget.TextView textSubmissionsValue;
    @NonNull
    public final android.widget.TextView textTitle;
    /**
     * A ToggleButton for subscribing. No listener or checked state is set up anywhere in this
     * class.
     */
    @NonNull
    public final android.widget.ToggleButton toggleButtonSubscribe;
    @Bindable
    protected mobile.en.com.models.classes.Class mClasses;

    /**
     * Stores the 23 views in the order given. Many parameters share a type (TextView,
     * RelativeLayout, View, TableRow), so a swapped argument in the subclass's super call compiles
     * but wires the wrong view.
     */
    protected NewMyClassesItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , android.widget.RelativeLayout cardView
        , android.widget.ImageView imageArrowRight
        , android.widget.ImageView imgDelete
        , de.hdodenhof.circleimageview.CircleImageView imgStaff
        , android.widget.RelativeLayout rlClassContentHolder
        , android.widget.RelativeLayout rlStaff
        , android.widget.TableRow rowHomeworks
        , android.widget.TableRow rowSubmissions
        , android.view.View separator
        , android.view.View separator1
        , android.widget.RelativeLayout staffDataHolder
        , android.widget.TableLayout tableLayout
        , android.widget.TextView textClassName
        , android.widget.TextView textColon
        , android.widget.TextView textColon2
        , android.widget.TextView textHomeworksLabel
        , android.widget.TextView textHomeworksValue
        , android.widget.TextView textLabelAssignments
        , android.widget.TextView textStaffName
        , android.widget.TextView textSubmissionsLabel
        , android.widget.TextView textSubmissionsValue
        , android.widget.TextView textTitle
        , android.widget.ToggleButton toggleButtonSubscribe
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageArrowRight = imageArrowRight;
        this.imgDelete = imgDelete;
        this.imgStaff = imgStaff;
        this.rlClassContentHolder = rlClassContentHolder;
        this.rlStaff = rlStaff;
        this.rowHomeworks = rowHomeworks;
        this.rowSubmissions = rowSubmissions;
        this.separator = separator;
        this.separator1 = separator1;
        this.staffDataHolder = staffDataHolder;
        this.tableLayout = tableLayout;
        this.textClassName = textClassName;
        this.textColon = textColon;
        this.textColon2 = textColon2;
        this.textHomeworksLabel = textHomeworksLabel;
        this.textHomeworksValue = textHomeworksValue;
        this.textLabelAssignments = textLabelAssignments;
        this.textStaffName = textStaffName;
        this.textSubmissionsLabel = textSubmissionsLabel;
        this.textSubmissionsValue = textSubmissionsValue;
        this.textTitle = textTitle;
        this.toggleButtonSubscribe = toggleButtonSubscribe;
    }
    /**
     * Implementations store the Class in mClasses and schedule a rebind. View updates do not
     * happen inside this call.
     */
    public abstract void setClasses(@Nullable mobile.en.com.models.classes.Class Classes);
    @Nullable
    public mobile.en.com.models.classes.Class getClasses() {
        // Returns the stored reference unchanged. It may be null.
        return mClasses;
    }
    @NonNull
    public static NewMyClassesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewMyClassesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the new_my_classes_item layout id, so the result is the binding class tied to that
        // layout.
        return ViewDataBinding.<NewMyClassesItemBinding>inflateInternal(inflater, R.layout.new_my_classes_item, root, attachToRoot, component);
    }
    @NonNull
    public static NewMyClassesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewMyClassesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false for attachToRoot, matching the single-argument overload.
        return ViewDataBinding.<NewMyClassesItemBinding>inflateInternal(inflater, R.layout.new_my_classes_item, null, false, component);
    }
    @NonNull
    public static NewMyClassesItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewMyClassesItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binding a view from a different layout makes this cast throw ClassCastException.
        return (NewMyClassesItemBinding)bind(component, view, R.layout.new_my_classes_item);
    }
}
