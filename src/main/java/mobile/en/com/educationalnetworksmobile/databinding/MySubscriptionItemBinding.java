/*
 * Declares the view fields and the Subscription variable for the my_subscription_item row. It also
 * provides static factories that inflate or bind that layout and cast the result to this type. A
 * concrete subclass passes the looked-up views to the protected constructor. It also implements
 * setSubscriptions to mark the row for rebinding.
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
import mobile.en.com.models.subscriptions.Subscription;

public abstract class MySubscriptionItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout cardView;
    @NonNull
    public final RelativeLayout rlClassContentHolder;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView textAutoSubscribe;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView toggleButtonSubscribe;

    /**
     * The subscription the row shows. It is null until set, and getSubscriptions returns it
     * unchanged.
     */
    @Bindable
    protected Subscription mSubscriptions;

    protected MySubscriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout cardView
        , RelativeLayout rlClassContentHolder
        , View separator
        , TextView textAutoSubscribe
        , TextView textTitle
        , TextView toggleButtonSubscribe
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.rlClassContentHolder = rlClassContentHolder;
        this.separator = separator;
        this.textAutoSubscribe = textAutoSubscribe;
        this.textTitle = textTitle;
        this.toggleButtonSubscribe = toggleButtonSubscribe;
    }
    public abstract void setSubscriptions(@Nullable Subscription subscriptions);
    @Nullable
    public Subscription getSubscriptions() {
        return mSubscriptions;
    }

    @NonNull
    public static MySubscriptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MySubscriptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MySubscriptionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_subscription_item, root, attachToRoot, component);
    }
    @NonNull
    public static MySubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MySubscriptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MySubscriptionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_subscription_item, null, false, component);
    }
    /**
     * Binds a view already inflated from my_subscription_item, using the default component.
     */
    public static MySubscriptionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MySubscriptionItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MySubscriptionItemBinding)bind(component, view, R.layout.my_subscription_item);
    }
}
