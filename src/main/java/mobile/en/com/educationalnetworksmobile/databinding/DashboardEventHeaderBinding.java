/*
 * Declares the binding for the dashboard_event_header layout: a holder, a title and a separator
 * view, plus a bindable DashboardItem and size string whose setters a subclass implements. The
 * static inflate and bind methods create an instance from the layout resource or from an existing
 * view of it, using DataBindingUtil's default component when none is given.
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

public abstract class DashboardEventHeaderBinding extends ViewDataBinding {
    /**
     * Final view references, each set once by the constructor.
     */
    @NonNull
    public final RelativeLayout rlBulletinHolder;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final View viewSeparator;
    /**
     * The header's item, stored by the subclass setter and returned unchanged by the getter.
     */
    @Bindable
    protected DashboardItem mDashboardItem;
    /**
     * The size string, stored by the subclass setter.
     */
    @Bindable
    protected String mSize;

    /**
     * The subclass must pass the views in this order: holder, title, separator.
     */
    protected DashboardEventHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rlBulletinHolder, TextView textTitle, View viewSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlBulletinHolder = rlBulletinHolder;
        this.textTitle = textTitle;
        this.viewSeparator = viewSeparator;
    }

    public abstract void setDashboardItem(@Nullable DashboardItem dashboardItem);

    @Nullable
    public DashboardItem getDashboardItem() {
        return mDashboardItem;
    }

    public abstract void setSize(@Nullable String size);

    @Nullable
    public String getSize() {
        return mSize;
    }

    @NonNull
    public static DashboardEventHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DashboardEventHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, attaching when asked; the cast depends on this layout producing this
        // binding type.
        return (DashboardEventHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_event_header, root, attachToRoot, component);
    }

    @NonNull
    public static DashboardEventHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DashboardEventHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return (DashboardEventHeaderBinding)ViewDataBinding.<DashboardEventHeaderBinding>inflateInternal(inflater, R.layout.dashboard_event_header, null, false, component);
    }

    public static DashboardEventHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DashboardEventHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates the binding for a view already inflated from this layout.
        return (DashboardEventHeaderBinding)bind(component, view, R.layout.dashboard_event_header);
    }
}
