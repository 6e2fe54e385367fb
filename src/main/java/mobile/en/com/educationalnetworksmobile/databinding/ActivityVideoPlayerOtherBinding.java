/*
 * Exposes typed references to the views of the activity_video_player_other layout and one nullable
 * VideosModel variable, and supplies static factories that build a concrete binding for that
 * layout. The inflate overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated variants. Those variants call ViewDataBinding.inflateInternal with
 * R.layout.activity_video_player_other, and bind does the same for an already inflated view.
 * Subclasses hand every view reference to the protected constructor and implement setVideo, while
 * getVideo only reads back the stored field.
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
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.PredicateLayout;
import mobile.en.com.models.videos.VideosModel;

public abstract class ActivityVideoPlayerOtherBinding extends ViewDataBinding {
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

  @NonNull
  public final PlayerView videoView;

  /**
   * Backs getVideo; it is null until a subclass assigns it, so callers of getVideo must be ready
   * for null.
   */
  @Bindable
  protected VideosModel mVideo;

  protected ActivityVideoPlayerOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, CoordinatorLayout container,
      FrameLayout contentFrame, PredicateLayout llTagsContainer, CircularProgressView progressBar1,
      RelativeLayout rlContainer, ScrollView scrollViewDescriptionContainer, TextView textCategory,
      TextView textDate, TextView textDescription, RelativeLayout textLayout, TextView textTitle,
      TextView toolbarTitle, Toolbar toolbarVideo, LinearLayout videoHolder, PlayerView videoView) {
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
    this.videoView = videoView;
  }

  /**
   * Implementations store the model and arrange for the bound views to be refreshed; the
   * annotation allows null as an argument.
   */
  public abstract void setVideo(@Nullable VideosModel video);

  @Nullable
  public VideosModel getVideo() {
    return mVideo;
  }

  @NonNull
  public static ActivityVideoPlayerOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Spares callers from supplying a component; attachToRoot follows LayoutInflater, so when true
    // the inflated hierarchy is added to root, and when false root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayerOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayerOtherBinding>inflateInternal(inflater, R.layout.activity_video_player_other, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayerOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root element's layout attributes are
    // not turned into layout parameters until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayerOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayerOtherBinding>inflateInternal(inflater, R.layout.activity_video_player_other, null, false, component);
  }

  public static ActivityVideoPlayerOtherBinding bind(@NonNull View view) {
    // Expects view to be the root of a hierarchy already inflated from
    // activity_video_player_other; it wraps those existing views instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayerOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVideoPlayerOtherBinding)bind(component, view, R.layout.activity_video_player_other);
  }
}
