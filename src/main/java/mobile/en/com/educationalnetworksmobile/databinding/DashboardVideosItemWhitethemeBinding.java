/*
 * Holds typed references to the twenty views of the dashboard_videos_item_whitetheme layout and
 * the DashboardItem they show, and provides static factories that produce one. This layout extends
 * the plain video item with a content holder, a frame for the video and a scrollable description,
 * but it is bound to the same DashboardItem type. The inflate overloads pass
 * R.layout.dashboard_videos_item_whitetheme to ViewDataBinding.inflateInternal, and bind wraps a
 * view that is already inflated; the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). setDashboard is abstract: a subclass stores the item in
 * mDashboard and schedules the refresh, and getDashboard returns it.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.dashboard.DashboardItem;

public abstract class DashboardVideosItemWhitethemeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardHolder;

  @NonNull
  public final RelativeLayout contentHolder;

  @NonNull
  public final FrameLayout flVideoHolder;

  @NonNull
  public final ImageView imgClickableArea;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgPlayButton;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final RelativeLayout rlModuleType;

  @NonNull
  public final RelativeLayout rlPlayIconHolder;

  @NonNull
  public final RelativeLayout rlVideosContainer;

  @NonNull
  public final RelativeLayout rlVideosHolder;

  /**
   * Holds textDescription, so the description can scroll inside the card when it is longer than
   * the space available.
   */
  @NonNull
  public final ScrollView scrollViewDescriptionContainer;

  @NonNull
  public final View separator;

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
  public final RelativeLayout videoHolder;

  @NonNull
  public final View viewSeparator;

  /**
   * The item that is bound. It stays null until a subclass's setDashboard stores a value.
   */
  @Bindable
  protected DashboardItem mDashboard;

  /**
   * Assigns each view argument to its field in the given order. A subclass must pass the views in
   * this parameter sequence, or they end up in the wrong fields.
   */
  protected DashboardVideosItemWhitethemeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout cardHolder, RelativeLayout contentHolder,
      FrameLayout flVideoHolder, ImageView imgClickableArea, ImageView imgPlay,
      ImageView imgPlayButton, ImageView imgThumbnail, RelativeLayout rlModuleType,
      RelativeLayout rlPlayIconHolder, RelativeLayout rlVideosContainer,
      RelativeLayout rlVideosHolder, ScrollView scrollViewDescriptionContainer, View separator,
      TextView textDescription, TextView textDuration, TextView textModuleType, TextView textTitle,
      TextView textVideoTitle, RelativeLayout videoHolder, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHolder = cardHolder;
    this.contentHolder = contentHolder;
    this.flVideoHolder = flVideoHolder;
    this.imgClickableArea = imgClickableArea;
    this.imgPlay = imgPlay;
    this.imgPlayButton = imgPlayButton;
    this.imgThumbnail = imgThumbnail;
    this.rlModuleType = rlModuleType;
    this.rlPlayIconHolder = rlPlayIconHolder;
    this.rlVideosContainer = rlVideosContainer;
    this.rlVideosHolder = rlVideosHolder;
    this.scrollViewDescriptionContainer = scrollViewDescriptionContainer;
    this.separator = separator;
    this.textDescription = textDescription;
    this.textDuration = textDuration;
    this.textModuleType = textModuleType;
    this.textTitle = textTitle;
    this.textVideoTitle = textVideoTitle;
    this.videoHolder = videoHolder;
    this.viewSeparator = viewSeparator;
  }

  /**
   * An implementation has to store the item in mDashboard and request a rebind for the views to
   * update.
   */
  public abstract void setDashboard(@Nullable DashboardItem dashboard);

  @Nullable
  public DashboardItem getDashboard() {
    return mDashboard;
  }

  @NonNull
  public static DashboardVideosItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardVideosItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardVideosItemWhitethemeBinding>inflateInternal(inflater, R.layout.dashboard_videos_item_whitetheme, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardVideosItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the caller must add the returned root
    // view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardVideosItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardVideosItemWhitethemeBinding>inflateInternal(inflater, R.layout.dashboard_videos_item_whitetheme, null, false, component);
  }

  /**
   * The view must be the root of a dashboard_videos_item_whitetheme layout, because bind matches
   * it against that layout id.
   */
  public static DashboardVideosItemWhitethemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardVideosItemWhitethemeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, since bind is called with
    // this layout id.
    return (DashboardVideosItemWhitethemeBinding)bind(component, view, R.layout.dashboard_videos_item_whitetheme);
  }
}
