/*
 * Declares the view fields and the bindable PostDetails variable for the subscription post detail
 * layout, plus static factories that inflate or bind that layout. A subclass receives the resolved
 * views in the constructor and implements setPostDetails to fill mPostDetails and refresh the
 * views, while getPostDetails reads that field back. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_subscription_post_detail, so the
 * object returned is the binding the data binding library pairs with that layout.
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

public abstract class ActivitySubscriptionPostDetailBinding extends ViewDataBinding {
    /**
     * Each view field is final and NonNull, so it is set once in the constructor and refers to the
     * same view for the life of the binding.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.ImageView imgNews;
    @NonNull
    public final android.widget.LinearLayout llFilesHolder;
    @NonNull
    public final android.widget.LinearLayout llImagesHolder;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout rlImageHolder;
    @NonNull
    public final android.widget.TextView textAuthor;
    @NonNull
    public final android.widget.TextView textDescription;
    @NonNull
    public final android.widget.TextView textTitle;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @Bindable
    protected mobile.en.com.models.subscriptions.PostDetails mPostDetails;

    protected ActivitySubscriptionPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbarLayout, android.widget.TextView date, android.widget.ImageView imgNews, android.widget.LinearLayout llFilesHolder, android.widget.LinearLayout llImagesHolder, com.facebook.shimmer.ShimmerFrameLayout rlImageHolder, android.widget.TextView textAuthor, android.widget.TextView textDescription, android.widget.TextView textTitle, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView toolbarTitle) {
        // _localFieldCount sizes the library's table of observed fields, and the subclass shown
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.date = date;
        this.imgNews = imgNews;
        this.llFilesHolder = llFilesHolder;
        this.llImagesHolder = llImagesHolder;
        this.rlImageHolder = rlImageHolder;
        this.textAuthor = textAuthor;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
    public abstract void setPostDetails(@Nullable mobile.en.com.models.subscriptions.PostDetails postDetails);
    @Nullable
    public mobile.en.com.models.subscriptions.PostDetails getPostDetails() {
        // Returns null until setPostDetails has stored a value.
        return mPostDetails;
    }
    @NonNull
    public static ActivitySubscriptionPostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil. When attachToRoot is true, the
        // inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubscriptionPostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end here. inflateInternal inflates the layout and wraps the result in
        // the binding class that matches it.
        return androidx.databinding.ViewDataBinding.<ActivitySubscriptionPostDetailBinding>inflateInternal(inflater, R.layout.activity_subscription_post_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySubscriptionPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubscriptionPostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so parent layout params are not applied and the tree comes back
        // detached.
        return androidx.databinding.ViewDataBinding.<ActivitySubscriptionPostDetailBinding>inflateInternal(inflater, R.layout.activity_subscription_post_detail, null, false, component);
    }
    public static ActivitySubscriptionPostDetailBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySubscriptionPostDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind returns a base ViewDataBinding, and the cast narrows it to this type.
        return (ActivitySubscriptionPostDetailBinding)bind(component, view, R.layout.activity_subscription_post_detail);
    }
}
