/*
 * Declares the typed views of the subscription-detail layout and a bindable SubscriptionDetails
 * model, plus static helpers that return a binding. A subclass maps the layout and calls the
 * protected constructor, which stores each view once in a final field and leaves the model setter
 * to that subclass. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those either inflate R.layout.activity_subscription_detail through
 * inflateInternal or, for an existing view, go through the base bind.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import mobile.en.com.educationalnetworksmobile.R;

public abstract class ActivitySubscriptionDetailBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    @NonNull
    public final android.widget.TextView posts;
    @NonNull
    public final android.widget.LinearLayout postsContainer;
    @NonNull
    public final android.view.View separator;
    @NonNull
    public final android.widget.TextView textDescription;
    @NonNull
    public final android.widget.TextView textTitle;
    @NonNull
    public final android.widget.TextView toggleButtonSubscribe;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    /**
     * Protected so the subclass setter can write it directly; getSubscriptionDetails returns it
     * unchanged, and it is null until set.
     */
    @Bindable
    protected mobile.en.com.models.subscriptions.SubscriptionDetails mSubscriptionDetails;

    /**
     * The subclass passes views by position, so this parameter order must match its call; two
     * TextViews swapped would compile and bind the wrong views.
     */
    protected ActivitySubscriptionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarLayout
        , android.widget.TextView posts
        , android.widget.LinearLayout postsContainer
        , android.view.View separator
        , android.widget.TextView textDescription
        , android.widget.TextView textTitle
        , android.widget.TextView toggleButtonSubscribe
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.posts = posts;
        this.postsContainer = postsContainer;
        this.separator = separator;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
        this.toggleButtonSubscribe = toggleButtonSubscribe;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
    /**
     * Abstract, so the subclass decides whether setting the model marks the binding for a rebind.
     */
    public abstract void setSubscriptionDetails(@Nullable mobile.en.com.models.subscriptions.SubscriptionDetails SubscriptionDetails);
    @Nullable
    public mobile.en.com.models.subscriptions.SubscriptionDetails getSubscriptionDetails() {
        return mSubscriptionDetails;
    }
    /**
     * With attachToRoot true the new view is added to root; with false, root is used only for
     * layout parameters.
     */
    @NonNull
    public static ActivitySubscriptionDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubscriptionDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivitySubscriptionDetailBinding>inflateInternal(inflater, R.layout.activity_subscription_detail, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent by passing null and false to inflateInternal.
     */
    @NonNull
    public static ActivitySubscriptionDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubscriptionDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivitySubscriptionDetailBinding>inflateInternal(inflater, R.layout.activity_subscription_detail, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout; the cast assumes it came from
     * R.layout.activity_subscription_detail.
     */
    @NonNull
    public static ActivitySubscriptionDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubscriptionDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivitySubscriptionDetailBinding)bind(component, view, R.layout.activity_subscription_detail);
    }
}
