/*
 * Declares the binding for the dashboard_bulletin_item layout: four view references and two
 * bindable variables, a DashboardItem and a size string, whose setters a subclass implements.
 * Static inflate and bind methods build an instance from the layout resource or from a view
 * already inflated from it. Overloads without a component pass DataBindingUtil's default
 * component.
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

public abstract class DashboardBulletinItemBinding extends ViewDataBinding {
    /**
     * The view fields are final; the constructor assigns each exactly once.
     */
    @NonNull
    public final RelativeLayout rlBulletinHolder;
    @NonNull
    public final TextView textDescription;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final View viewSeparator;
    /**
     * Holds the item shown in this row, stored by the subclass setter.
     */
    @Bindable
    protected DashboardItem mDashboardItem;
    /**
     * Holds the size string stored by the subclass setter.
     */
    @Bindable
    protected String mSize;

    /**
     * The subclass passes its mapped views in exactly this order.
     */
    protected DashboardBulletinItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rlBulletinHolder, TextView textDescription, TextView textTitle, View viewSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlBulletinHolder = rlBulletinHolder;
        this.textDescription = textDescription;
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
    public static DashboardBulletinItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DashboardBulletinItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because this layout resource yields this binding class.
        return (DashboardBulletinItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_bulletin_item, root, attachToRoot, component);
    }

    @NonNull
    public static DashboardBulletinItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DashboardBulletinItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false inflates the row on its own.
        return (DashboardBulletinItemBinding)ViewDataBinding.<DashboardBulletinItemBinding>inflateInternal(inflater, R.layout.dashboard_bulletin_item, null, false, component);
    }

    public static DashboardBulletinItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DashboardBulletinItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout.
        return (DashboardBulletinItemBinding)bind(component, view, R.layout.dashboard_bulletin_item);
    }
}
