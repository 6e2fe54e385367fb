/*
 * Declares the typed handle for the dashboard weblink row: the five views the row shows and the
 * DashboardItem it displays. The static inflate and bind methods create or attach a binding for
 * the dashboard_weblink_view layout and return the concrete implementation, which fills the views
 * once an item is set. The view fields are final and set once in the constructor, so code holding
 * a binding reads them directly instead of searching the view tree.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.dashboard.DashboardItem;

/**
 * Base binding for the dashboard's weblink row, holding its views and the DashboardItem variable.
 */
public abstract class DashboardWeblinkViewBinding extends ViewDataBinding {
    /**
     * Root of the row; the implementation takes it from slot 0 of its bindings array.
     */
    @NonNull
    public final RelativeLayout rlWeblinkHolder;
    @NonNull
    public final View separator;
    @NonNull
    public final View separatorTop;
    /**
     * Holds the item's summary and is hidden when that summary is empty.
     */
    @NonNull
    public final TextView textDescription;
    @NonNull
    public final TextView textTitle;
    /**
     * Written by the implementation's setter, which also marks the binding dirty; assigning it
     * directly would leave the views unchanged.
     */
    @Bindable
    protected DashboardItem mDashboardItem;

    /**
     * Views are passed in already found by the subclass; the local field count says how many
     * observable fields can be watched.
     */
    protected DashboardWeblinkViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rlWeblinkHolder, View separator, View separatorTop, TextView textDescription,
        TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlWeblinkHolder = rlWeblinkHolder;
        this.separator = separator;
        this.separatorTop = separatorTop;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
    }

    /**
     * The implementation stores the item, marks it dirty and schedules a rebind, so the views
     * change when pending bindings run, not during this call.
     */
    public abstract void setDashboardItem(@Nullable DashboardItem dashboardItem);

    @Nullable
    public DashboardItem getDashboardItem() {
        // Returns the last item set, or null before any set.
        return mDashboardItem;
    }

    /**
     * Uses the app's default binding component; prefer this over the overload that takes a
     * component.
     */
    @NonNull
    public static DashboardWeblinkViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was registered app-wide, and it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DashboardWeblinkViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout must declare data binding, or the cast of the result fails.
        return (DashboardWeblinkViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_weblink_view, root, attachToRoot, component);
    }

    @NonNull
    public static DashboardWeblinkViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated overload with the default component, so both inflate paths
        // share one body.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DashboardWeblinkViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the root view itself.
        return (DashboardWeblinkViewBinding)ViewDataBinding.<DashboardWeblinkViewBinding>inflateInternal(inflater, R.layout.dashboard_weblink_view, null, false, component);
    }

    /**
     * The view must be the root of this layout, already inflated.
     */
    public static DashboardWeblinkViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DashboardWeblinkViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding lookup which class to build for this view.
        return (DashboardWeblinkViewBinding)bind(component, view, R.layout.dashboard_weblink_view);
    }
}
