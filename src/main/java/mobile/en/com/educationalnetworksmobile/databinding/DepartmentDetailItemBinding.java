/*
 * Typed handle for one department_detail_item row: seven views held as final fields, plus the
 * DepartmentDetail being shown. The inflate and bind overloads create or attach the binding
 * through the data binding library, which builds the concrete implementation for this layout. Only
 * textTitle is filled from the item. The arrow, count, content holder and separators are exposed
 * so callers can change them directly, and nothing in the bindings overwrites those changes.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.department.DepartmentDetail;

/**
 * Binding for the department_detail_item layout. Each view field below holds a view from
 * that layout, and the bound DepartmentDetail supplies the title text.
 */
public abstract class DepartmentDetailItemBinding extends ViewDataBinding {
    /**
     * Root of the layout; the implementation takes it from slot 0 of its bindings array.
     */
    @NonNull
    public final RelativeLayout cardView;

    /**
     * The bindings never touch this view, so its image and visibility stay as the layout or a
     * caller leaves them.
     */
    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final RelativeLayout rlContentHolder;

    /**
     * Separate from separator1; the implementation takes them from different slots, 6 and 2.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final View separator1;

    /**
     * The bindings never write this view; a caller that wants a count shown sets its text
     * directly.
     */
    @NonNull
    public final TextView textCount;

    /**
     * The only view the bindings write, filled from the item's title.
     */
    @NonNull
    public final TextView textTitle;

    /**
     * Bound item. It is written only through setDepartmentItem, which also schedules a rebind;
     * setting it directly would leave the views unchanged.
     */
    @Bindable
    protected DepartmentDetail mDepartmentItem;

    /**
     * Argument order must match the order the Impl passes views from its bindings array; swapping
     * two views of the same type would compile but show data in the wrong view.
     */
    protected DepartmentDetailItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout cardView, ImageView imgArrow,
            RelativeLayout rlContentHolder, View separator, View separator1, TextView textCount,
            TextView textTitle) {
        // The implementation passes 0 for the local field count, since it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imgArrow = imgArrow;
        this.rlContentHolder = rlContentHolder;
        this.separator = separator;
        this.separator1 = separator1;
        this.textCount = textCount;
        this.textTitle = textTitle;
    }

    /**
     * Null is allowed; the title then shows as empty on the next bind.
     */
    public abstract void setDepartmentItem(@Nullable DepartmentDetail DepartmentItem);

    @Nullable
    public DepartmentDetail getDepartmentItem() {
        // Returns the last item set, or null before any set.
        return mDepartmentItem;
    }

    /**
     * Pass attachToRoot false when a RecyclerView or ListView will add the row view itself.
     */
    @NonNull
    public static DepartmentDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was registered app-wide, and it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DepartmentDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding; the cast holds only while this layout maps
        // to this binding class.
        return ViewDataBinding.<DepartmentDetailItemBinding>inflateInternal(inflater, R.layout.department_detail_item, root, attachToRoot, component);
    }

    @NonNull
    public static DepartmentDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shares the deprecated overload's body, with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DepartmentDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, layout params from the root tag are not applied until the view is added
        // somewhere.
        return ViewDataBinding.<DepartmentDetailItemBinding>inflateInternal(inflater, R.layout.department_detail_item, null, false, component);
    }

    @NonNull
    public static DepartmentDetailItemBinding bind(@NonNull View view) {
        // Uses the app-wide default component, which may be null, like the inflate overloads
        // above.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DepartmentDetailItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of department_detail_item; a view from another layout
        // fails the cast.
        return (DepartmentDetailItemBinding)bind(component, view, R.layout.department_detail_item);
    }
}
