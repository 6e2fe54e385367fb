/*
 * Holds typed references to the sixteen views of the dashboard_videos_item layout and the
 * DashboardItem bound to them, and provides static factories that produce one. The inflate
 * overloads pass this layout id to ViewDataBinding.inflateInternal, and bind wraps a view that is
 * already inflated. The overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take a
 * component. setDashboard is abstract, so a subclass stores the item in mDashboard and refreshes
 * the views; getDashboard returns the stored value.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.dashboard.DashboardItem;

public abstract class DashboardVideosItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardHolder;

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

  @NonNull
  public final View separator;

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
   * The item being displayed. The subclass setter writes it, and it is null until setDashboard is
   * called.
   */
  @Bindable
  protected DashboardItem mDashboard;

  /**
   * Receives views that the subclass has already found, in this exact parameter order. Reordering
   * the parameters would require matching changes in every subclass call.
   */
  protected DashboardVideosItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout cardHolder, ImageView imgClickableArea,
      ImageView imgPlay, ImageView imgPlayButton, ImageView imgThumbnail,
      RelativeLayout rlModuleType, RelativeLayout rlPlayIconHolder, RelativeLayout rlVideosContainer,
      RelativeLayout rlVideosHolder, View separator, TextView textDuration, TextView textModuleType,
      TextView textTitle, TextView textVideoTitle, RelativeLayout videoHolder, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHolder = cardHolder;
    this.imgClickableArea = imgClickableArea;
    this.imgPlay = imgPlay;
    this.imgPlayButton = imgPlayButton;
    this.imgThumbnail = imgThumbnail;
    this.rlModuleType = rlModuleType;
    this.rlPlayIconHolder = rlPlayIconHolder;
    this.rlVideosContainer = rlVideosContainer;
    this.rlVideosHolder = rlVideosHolder;
    this.separator = separator;
    this.textDuration = textDuration;
    this.textModuleType = textModuleType;
    this.textTitle = textTitle;
    this.textVideoTitle = textVideoTitle;
    this.videoHolder = videoHolder;
    this.viewSeparator = viewSeparator;
  }

  /**
   * An implementation must store the item in mDashboard and request a rebind so that the thumbnail
   * and text views pick it up.
   */
  public abstract void setDashboard(@Nullable DashboardItem dashboard);

  @Nullable
  public DashboardItem getDashboard() {
    return mDashboard;
  }

  @NonNull
  public static DashboardVideosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardVideosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardVideosItemBinding>inflateInternal(inflater, R.layout.dashboard_videos_item, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardVideosItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardVideosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardVideosItemBinding>inflateInternal(inflater, R.layout.dashboard_videos_item, null, false, component);
  }

  /**
   * The view must be the root of a dashboard_videos_item layout, because bind checks it against
   * that layout id.
   */
  public static DashboardVideosItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardVideosItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DashboardVideosItemBinding)bind(component, view, R.layout.dashboard_videos_item);
  }
}
