/*
 * Declares the binding for the dashboard_bullet_item_whitetheme layout: five view references and
 * two bindable variables, a DashboardItem and a size string. Subclasses supply the setters and the
 * binding logic. The static inflate and bind methods create an instance either by inflating that
 * layout or from an existing view. Overloads without a component argument pass DataBindingUtil's
 * default component.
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

public abstract class DashboardBulletItemWhitethemeBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor from the mapped bindings.
     */
    @NonNull
    public final RelativeLayout rlBulletinHolder;
    @NonNull
    public final View separator;
    @NonNull
    public final View separatorTop;
    @NonNull
    public final TextView textDescription;
    @NonNull
    public final TextView textTitle;
    /**
     * Written only through setDashboardItem in the subclass; the getter returns it unchanged.
     */
    @Bindable
    protected DashboardItem mDashboardItem;
    /**
     * Written only through setSize in the subclass.
     */
    @Bindable
    protected String mSize;

    /**
     * Parameter order is a contract with the subclass, which casts its bindings array entries in
     * this same order.
     */
    protected DashboardBulletItemWhitethemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rlBulletinHolder, View separator, View separatorTop, TextView textDescription,
        TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlBulletinHolder = rlBulletinHolder;
        this.separator = separator;
        this.separatorTop = separatorTop;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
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
    public static DashboardBulletItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DashboardBulletItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching it when attachToRoot is true; the cast holds
        // because this layout resource produces this binding type.
        return (DashboardBulletItemWhitethemeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dashboard_bullet_item_whitetheme, root, attachToRoot, component);
    }

    @NonNull
    public static DashboardBulletItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DashboardBulletItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the row is inflated detached and the caller adds it
        // to a parent later.
        return (DashboardBulletItemWhitethemeBinding)ViewDataBinding.<DashboardBulletItemWhitethemeBinding>inflateInternal(inflater, R.layout.dashboard_bullet_item_whitetheme, null, false, component);
    }

    public static DashboardBulletItemWhitethemeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DashboardBulletItemWhitethemeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (DashboardBulletItemWhitethemeBinding)bind(component, view, R.layout.dashboard_bullet_item_whitetheme);
    }
}
