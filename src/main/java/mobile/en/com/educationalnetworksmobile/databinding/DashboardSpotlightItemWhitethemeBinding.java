/*
 * Holds typed references to the views of the dashboard_spotlight_item_whitetheme layout together
 * with the DashboardItem they display, and provides static factories that produce one. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, while bind wraps a
 * view that is already inflated; the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The abstract setDashboardItem is implemented by a
 * subclass, which stores the item in mDashboardItem and schedules the refresh, and
 * getDashboardItem reads that field back.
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

import de.hdodenhof.circleimageview.CircleImageView;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.dashboard.DashboardItem;

public abstract class DashboardSpotlightItemWhitethemeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final CircleImageView imgSpotlight;

  @NonNull
  public final RelativeLayout rlNewsHolder;

  @NonNull
  public final RelativeLayout rlNewsItemHolder;

  @NonNull
  public final RelativeLayout rlTitleHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTitle;

  /**
   * The item currently shown. A subclass setter writes it and getDashboardItem reads it; it stays
   * null until an item is set.
   */
  @Bindable
  protected DashboardItem mDashboardItem;

  /**
   * The views arrive already looked up by the subclass, in this parameter order, and
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected DashboardSpotlightItemWhitethemeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout cardView, CircleImageView imgSpotlight,
      RelativeLayout rlNewsHolder, RelativeLayout rlNewsItemHolder, RelativeLayout rlTitleHolder,
      View separator, TextView textDescription, TextView textName, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgSpotlight = imgSpotlight;
    this.rlNewsHolder = rlNewsHolder;
    this.rlNewsItemHolder = rlNewsItemHolder;
    this.rlTitleHolder = rlTitleHolder;
    this.separator = separator;
    this.textDescription = textDescription;
    this.textName = textName;
    this.textTitle = textTitle;
  }

  /**
   * An implementation must store the item in mDashboardItem and request a rebind, or the views
   * keep showing the old data.
   */
  public abstract void setDashboardItem(@Nullable DashboardItem dashboardItem);

  @Nullable
  public DashboardItem getDashboardItem() {
    return mDashboardItem;
  }

  @NonNull
  public static DashboardSpotlightItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardSpotlightItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardSpotlightItemWhitethemeBinding>inflateInternal(inflater, R.layout.dashboard_spotlight_item_whitetheme, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardSpotlightItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller has to attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardSpotlightItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardSpotlightItemWhitethemeBinding>inflateInternal(inflater, R.layout.dashboard_spotlight_item_whitetheme, null, false, component);
  }

  /**
   * The view must be the root of a dashboard_spotlight_item_whitetheme layout, because bind looks
   * up that layout id.
   */
  public static DashboardSpotlightItemWhitethemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardSpotlightItemWhitethemeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DashboardSpotlightItemWhitethemeBinding)bind(component, view, R.layout.dashboard_spotlight_item_whitetheme);
  }
}
