/*
 * Declares typed handles for the views of the white-theme bulletin layout, the bulletinDetails
 * variable, and static factories that inflate or bind that layout. The constructor only stores
 * view references that a concrete subclass resolves from its bindings array. setBulletinDetails is
 * abstract, so the subclass decides how a new value marks views for rebinding. Every inflate and
 * bind overload goes through ViewDataBinding with the activity_bulletin_board_layout_whitetheme
 * resource id and casts the returned binding to this type.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Callers hold this abstract type; the concrete class chosen for the layout resource does the
 * binding work.
 */
public abstract class ActivityBulletinBoardLayoutWhitethemeBinding extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    public final android.widget.LinearLayout bulletinHolder;
    public final android.widget.ImageView imgNews;
    @NonNull
    public final android.view.View includedErrorLayout;
    public final android.widget.LinearLayout llContactHolder;
    public final android.widget.LinearLayout llFilesHolder;
    public final androidx.recyclerview.widget.RecyclerView llImagesHolder;
    public final android.view.View progressBar;
    public final android.widget.RelativeLayout rlDateHolder;
    public final com.facebook.shimmer.ShimmerFrameLayout rlImageHolder;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.TextView textAttachments;
    public final android.widget.TextView textBulletinDescription;
    public final android.widget.TextView textBulletinTitle;
    public final android.widget.TextView textContactEmail;
    public final android.widget.TextView textContactName;
    public final android.widget.TextView textContactPhone;
    public final android.widget.TextView textDate;
    public final androidx.appcompat.widget.Toolbar toolbarBulletinDetails;
    public final android.widget.TextView toolbarTitle;
    public final android.widget.LinearLayout tvContactContainer;
    public final android.view.View viewSeparator;
    /**
     * The Bindable annotation gives this property an id in the BR class. The implementation uses 5
     * for it in setVariable and notifyPropertyChanged.
     */
    @Bindable
    protected mobile.en.com.models.bulletin.BulletinBoardDetails mBulletinDetails;

    /**
     * _localFieldCount is the number of observable objects the subclass tracks;
     * ActivityBulletinBoardLayoutWhitethemeBindingImpl passes 0. The view arguments arrive in this
     * fixed order, each already cast by the subclass.
     */
    protected ActivityBulletinBoardLayoutWhitethemeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarLayout
        , android.widget.LinearLayout bulletinHolder
        , android.widget.ImageView imgNews
        , android.view.View includedErrorLayout
        , android.widget.LinearLayout llContactHolder
        , android.widget.LinearLayout llFilesHolder
        , androidx.recyclerview.widget.RecyclerView llImagesHolder
        , android.view.View progressBar
        , android.widget.RelativeLayout rlDateHolder
        , com.facebook.shimmer.ShimmerFrameLayout rlImageHolder
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView textAttachments
        , android.widget.TextView textBulletinDescription
        , android.widget.TextView textBulletinTitle
        , android.widget.TextView textContactEmail
        , android.widget.TextView textContactName
        , android.widget.TextView textContactPhone
        , android.widget.TextView textDate
        , androidx.appcompat.widget.Toolbar toolbarBulletinDetails
        , android.widget.TextView toolbarTitle
        , android.widget.LinearLayout tvContactContainer
        , android.view.View viewSeparator
    ) {
        // Java requires the superclass constructor to run before the final fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.bulletinHolder = bulletinHolder;
        this.imgNews = imgNews;
        this.includedErrorLayout = includedErrorLayout;
        this.llContactHolder = llContactHolder;
        this.llFilesHolder = llFilesHolder;
        this.llImagesHolder = llImagesHolder;
        this.progressBar = progressBar;
        this.rlDateHolder = rlDateHolder;
        this.rlImageHolder = rlImageHolder;
        this.scrollView = scrollView;
        this.textAttachments = textAttachments;
        this.textBulletinDescription = textBulletinDescription;
        this.textBulletinTitle = textBulletinTitle;
        this.textContactEmail = textContactEmail;
        this.textContactName = textContactName;
        this.textContactPhone = textContactPhone;
        this.textDate = textDate;
        this.toolbarBulletinDetails = toolbarBulletinDetails;
        this.toolbarTitle = toolbarTitle;
        this.tvContactContainer = tvContactContainer;
        this.viewSeparator = viewSeparator;
    }
    /**
     * Abstract so each implementation chooses whether a new value sets dirty flags and requests a
     * rebind.
     */
    public abstract void setBulletinDetails(@Nullable mobile.en.com.models.bulletin.BulletinBoardDetails BulletinDetails);
    @Nullable
    public mobile.en.com.models.bulletin.BulletinBoardDetails getBulletinDetails() {
        // Returns the last value passed to setBulletinDetails, or null if none has been set yet.
        return mBulletinDetails;
    }

    @NonNull
    public static ActivityBulletinBoardLayoutWhitethemeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. The new root is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBulletinBoardLayoutWhitethemeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates the layout resource and returns its binding. The cast holds
        // because that resource's binding class extends this one.
        return (ActivityBulletinBoardLayoutWhitethemeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, mobile.en.com.educationalnetworksmobile.R.layout.activity_bulletin_board_layout_whitetheme, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBulletinBoardLayoutWhitethemeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout params are applied to the new root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBulletinBoardLayoutWhitethemeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Passes a null parent with attachToRoot false, so the caller must add the returned root
        // to a view tree itself.
        return (ActivityBulletinBoardLayoutWhitethemeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, mobile.en.com.educationalnetworksmobile.R.layout.activity_bulletin_board_layout_whitetheme, null, false, component);
    }
    public static ActivityBulletinBoardLayoutWhitethemeBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBulletinBoardLayoutWhitethemeBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The view is expected to be the root inflated from
        // activity_bulletin_board_layout_whitetheme, since that resource id selects the binding
        // class.
        return (ActivityBulletinBoardLayoutWhitethemeBinding)androidx.databinding.ViewDataBinding.bind(component, view, mobile.en.com.educationalnetworksmobile.R.layout.activity_bulletin_board_layout_whitetheme);
    }
}
