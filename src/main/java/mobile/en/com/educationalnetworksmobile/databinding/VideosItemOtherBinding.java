/*
 * Declares the typed views of the videos_item_other layout and a bindable DashboardItem. Besides
 * text and image views, these include an ExoPlayer PlayerView, a circular progress view and a
 * volume indicator. Static inflate and bind methods build the matching concrete binding through
 * ViewDataBinding using R.layout.videos_item_other. The overloads without a component use
 * DataBindingUtil's default one. The subclass implements setDashboard and decides which views
 * receive model data; the other views are only exposed as fields.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.exoplayer2.ui.PlayerView;

import mobile.en.com.educationalnetworksmobile.utils.PredicateLayout;
import mobile.en.com.models.dashboard.DashboardItem;

public abstract class VideosItemOtherBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardHolder;

  @NonNull
  public final RelativeLayout contentHolder;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgPlayButton;

  @NonNull
  public final ImageView imgviewItem;

  @NonNull
  public final PredicateLayout llTagsContainer;

  @NonNull
  public final PlayerView player;

  @NonNull
  public final CircularProgressView progressBar1;

  @NonNull
  public final RelativeLayout rlModuleType;

  @NonNull
  public final RelativeLayout rlPlayIconHolder;

  @NonNull
  public final RelativeLayout rlVideosContainer;

  @NonNull
  public final RelativeLayout rlVideosHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textModuleType;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textVideoTitle;

  @NonNull
  public final FrameLayout videoHolder;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final ImageView volumeIndicator;

  /**
   * This is the item model, set only by a subclass's setDashboard; it stays null until then.
   */
  @Bindable
  protected DashboardItem mDashboard;

  /**
   * The subclass hands in views it has already located, in the order declared here. Each one is
   * stored once in a final field, so the parameter order must match the subclass's call exactly.
   */
  protected VideosItemOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardHolder, RelativeLayout contentHolder, ImageView imgPlay,
      ImageView imgPlayButton, ImageView imgviewItem, PredicateLayout llTagsContainer,
      PlayerView player, CircularProgressView progressBar1, RelativeLayout rlModuleType,
      RelativeLayout rlPlayIconHolder, RelativeLayout rlVideosContainer,
      RelativeLayout rlVideosHolder, View separator, TextView textDate, TextView textDescription,
      TextView textDuration, TextView textModuleType, TextView textTitle, TextView textVideoTitle,
      FrameLayout videoHolder, View viewSeparator, ImageView volumeIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHolder = cardHolder;
    this.contentHolder = contentHolder;
    this.imgPlay = imgPlay;
    this.imgPlayButton = imgPlayButton;
    this.imgviewItem = imgviewItem;
    this.llTagsContainer = llTagsContainer;
    this.player = player;
    this.progressBar1 = progressBar1;
    this.rlModuleType = rlModuleType;
    this.rlPlayIconHolder = rlPlayIconHolder;
    this.rlVideosContainer = rlVideosContainer;
    this.rlVideosHolder = rlVideosHolder;
    this.separator = separator;
    this.textDate = textDate;
    this.textDescription = textDescription;
    this.textDuration = textDuration;
    this.textModuleType = textModuleType;
    this.textTitle = textTitle;
    this.textVideoTitle = textVideoTitle;
    this.videoHolder = videoHolder;
    this.viewSeparator = viewSeparator;
    this.volumeIndicator = volumeIndicator;
  }

  public abstract void setDashboard(@Nullable DashboardItem dashboard);

  @Nullable
  public DashboardItem getDashboard() {
    // Returns whatever setDashboard last stored, which may be null.
    return mDashboard;
  }

  @NonNull
  public static VideosItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideosItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
     // inflateInternal builds the binding registered for R.layout.videos_item_other, which is why
     // the cast holds. With attachToRoot false, root only lends layout parameters.
     return (VideosItemOtherBinding) ViewDataBinding.inflateInternal(inflater, mobile.en.com.educationalnetworksmobile.R.layout.videos_item_other, root, attachToRoot, component);
  }

  @NonNull
  public static VideosItemOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place the returned root in a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideosItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
     // Passing null and false means the returned root has no layout parameters taken from a
     // parent.
     return (VideosItemOtherBinding) ViewDataBinding.inflateInternal(inflater, mobile.en.com.educationalnetworksmobile.R.layout.videos_item_other, null, false, component);
  }

  @NonNull
  public static VideosItemOtherBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideosItemOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view should be the root of a
    // videos_item_other layout.
    return (VideosItemOtherBinding)bind(component, view, mobile.en.com.educationalnetworksmobile.R.layout.videos_item_other);
  }
}
