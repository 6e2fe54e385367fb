/*
 * Declares the typed handle for a dashboard spotlight row: public final fields for each view with
 * an id, the DashboardItem shown, and static factories that inflate or attach the spotlight layout
 * and return a binding. Factories without a component argument forward to the matching one with
 * DataBindingUtil's default component, and the concrete subclass implements setDashboardItem and
 * the view updates.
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

import mobile.en.com.models.dashboard.DashboardItem;

public abstract class DashboardSpotlightItemBinding extends ViewDataBinding {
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

  @Bindable
  protected DashboardItem mDashboardItem;

  /**
   * The subclass passes views found by its mapBindings call in this fixed order; several share
   * RelativeLayout or TextView, so a wrong order compiles but binds the wrong views.
   */
  protected DashboardSpotlightItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardView, CircleImageView imgSpotlight, RelativeLayout rlNewsHolder,
      RelativeLayout rlNewsItemHolder, RelativeLayout rlTitleHolder, View separator,
      TextView textDescription, TextView textName, TextView textTitle) {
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
   * The shown implementation stores the item, flags it dirty and requests a rebind rather than
   * updating views at once.
   */
  public abstract void setDashboardItem(@Nullable DashboardItem dashboardItem);

  @Nullable
  public DashboardItem getDashboardItem() {
    return mDashboardItem;
  }

  @NonNull
  public static DashboardSpotlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row is not attached, though root's layout parameters are still
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardSpotlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the spotlight layout id and builds the binding class registered for
    // it.
    return ViewDataBinding.<DashboardSpotlightItemBinding>inflateInternal(inflater, mobile.en.com.educationalnetworksmobile.R.layout.dashboard_spotlight_item, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardSpotlightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardSpotlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout parameters apply and nothing is attached.
    return ViewDataBinding.<DashboardSpotlightItemBinding>inflateInternal(inflater, mobile.en.com.educationalnetworksmobile.R.layout.dashboard_spotlight_item, null, false, component);
  }

  public static DashboardSpotlightItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardSpotlightItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must hold the spotlight layout, since the result is cast to this type.
    return (DashboardSpotlightItemBinding)bind(component, view, mobile.en.com.educationalnetworksmobile.R.layout.dashboard_spotlight_item);
  }
}
