/*
 * Declares typed handles for the views of the video player layout and the bound VideosModel
 * variable, together with static factories that inflate the layout or attach to a view that is
 * already inflated. A subclass passes every view through the constructor, which stores each one in
 * a final field, and it implements setVideo to store the model. The factory overloads that take no
 * component use DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those overloads all name the layout resource activity_video_player.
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

public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

    @NonNull
    public final android.widget.FrameLayout contentFrame;

    @NonNull
    public final mobile.en.com.educationalnetworksmobile.utils.PredicateLayout llTagsContainer;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.RelativeLayout rlContainer;

    @NonNull
    public final android.widget.TextView textCategory;

    @NonNull
    public final android.widget.TextView textDate;

    @NonNull
    public final android.widget.TextView textDescription;

    @NonNull
    public final android.widget.RelativeLayout textLayout;

    @NonNull
    public final android.widget.TextView textTitle;

    @NonNull
    public final android.widget.TextView toolbarTitle;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarVideo;

    @NonNull
    public final android.widget.LinearLayout videoHolder;

    @NonNull
    public final android.widget.VideoView videoView;

    /**
     * Holds the current model and is returned as is by getVideo; it is null until something
     * assigns it.
     */
    @Bindable
    protected mobile.en.com.models.videos.VideosModel mVideo;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * must arrive in exactly this order, because each one is assigned to the field of the same
     * name.
     */
    protected ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout container
        , android.widget.FrameLayout contentFrame
        , mobile.en.com.educationalnetworksmobile.utils.PredicateLayout llTagsContainer
        , android.widget.ProgressBar progressBar
        , android.widget.RelativeLayout rlContainer
        , android.widget.TextView textCategory
        , android.widget.TextView textDate
        , android.widget.TextView textDescription
        , android.widget.RelativeLayout textLayout
        , android.widget.TextView textTitle
        , android.widget.TextView toolbarTitle
        , androidx.appcompat.widget.Toolbar toolbarVideo
        , android.widget.LinearLayout videoHolder
        , android.widget.VideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.container = container;
        this.contentFrame = contentFrame;
        this.llTagsContainer = llTagsContainer;
        this.progressBar = progressBar;
        this.rlContainer = rlContainer;
        this.textCategory = textCategory;
        this.textDate = textDate;
        this.textDescription = textDescription;
        this.textLayout = textLayout;
        this.textTitle = textTitle;
        this.toolbarTitle = toolbarTitle;
        this.toolbarVideo = toolbarVideo;
        this.videoHolder = videoHolder;
        this.videoView = videoView;
    }

    /**
     * Accepts null; the subclass stores the value in mVideo.
     */
    public abstract void setVideo(@Nullable mobile.en.com.models.videos.VideosModel Video);
    @Nullable
    public mobile.en.com.models.videos.VideosModel getVideo() {
        return mVideo;
    }

    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true the inflated view is added to root;
        // with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, mobile.en.com.educationalnetworksmobile.R.layout.activity_video_player, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the view is inflated standalone with
        // no parent layout parameters.
        return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, mobile.en.com.educationalnetworksmobile.R.layout.activity_video_player, null, false, component);
    }
    public static ActivityVideoPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for a view inflated from activity_video_player and casts it to this
        // type.
        return (ActivityVideoPlayerBinding)bind(component, view, mobile.en.com.educationalnetworksmobile.R.layout.activity_video_player);
    }
}
