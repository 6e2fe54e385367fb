/*
 * Exposes typed references to the views of the activity_video_player_pip layout and one nullable
 * VideosModel variable, with static inflate and bind factories for that layout id. Its view fields
 * match those of the other video player binding, except that it has no PlayerView field. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * variants, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_video_player_pip. Subclasses supply the views through the constructor and
 * implement setVideo.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.material.appbar.AppBarLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.PredicateLayout;
import mobile.en.com.models.videos.VideosModel;

public abstract class ActivityVideoPlayerPipBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final PredicateLayout llTagsContainer;

  @NonNull
  public final CircularProgressView progressBar1;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final ScrollView scrollViewDescriptionContainer;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final RelativeLayout textLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar toolbarVideo;

  @NonNull
  public final LinearLayout videoHolder;

  /**
   * Read by getVideo; it stays null until a subclass assigns it, so callers of getVideo must
   * handle null.
   */
  @Bindable
  protected VideosModel mVideo;

  protected ActivityVideoPlayerPipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, CoordinatorLayout container,
      FrameLayout contentFrame, PredicateLayout llTagsContainer, CircularProgressView progressBar1,
      RelativeLayout rlContainer, ScrollView scrollViewDescriptionContainer, TextView textCategory,
      TextView textDate, TextView textDescription, RelativeLayout textLayout, TextView textTitle,
      TextView toolbarTitle, Toolbar toolbarVideo, LinearLayout videoHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.container = container;
    this.contentFrame = contentFrame;
    this.llTagsContainer = llTagsContainer;
    this.progressBar1 = progressBar1;
    this.rlContainer = rlContainer;
    this.scrollViewDescriptionContainer = scrollViewDescriptionContainer;
    this.textCategory = textCategory;
    this.textDate = textDate;
    this.textDescription = textDescription;
    this.textLayout = textLayout;
    this.textTitle = textTitle;
    this.toolbarTitle = toolbarTitle;
    this.toolbarVideo = toolbarVideo;
    this.videoHolder = videoHolder;
  }

  /**
   * Implementations hold the model and schedule the view refresh; null is a permitted argument.
   */
  public abstract void setVideo(@Nullable VideosModel video);

  @Nullable
  public VideosModel getVideo() {
    return mVideo;
  }

  @NonNull
  public static ActivityVideoPlayerPipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated views are added to root, and
    // when false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayerPipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayerPipBinding>inflateInternal(inflater, R.layout.activity_video_player_pip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayerPipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout attributes are not turned into layout
    // parameters until the view is attached elsewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayerPipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayerPipBinding>inflateInternal(inflater, R.layout.activity_video_player_pip, null, false, component);
  }

  public static ActivityVideoPlayerPipBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_video_player_pip hierarchy instead of creating new views;
    // view should be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayerPipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoPlayerPipBinding)bind(component, view, R.layout.activity_video_player_pip);
  }
}
