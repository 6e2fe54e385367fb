/*
 * Declares the fourteen view references of the dashboard_photos_item layout, a single bindable
 * dashboard item and the static factories that create a binding for it. inflate builds the layout
 * and bind wraps an already inflated root; both go through ViewDataBinding, which returns the
 * concrete subclass. The caller then hands the item to setDashboard. Unlike the events bindings
 * there is no size variable, so setDashboard is the only setter a subclass has to implement.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public abstract class DashboardPhotosItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CardView cardview;
  @NonNull
  public final ImageView image;
  @NonNull
  public final ImageView imgClickableArea;
  @NonNull
  public final ImageView imgGradientArea;
  @NonNull
  public final RelativeLayout rlModuleType;
  @NonNull
  public final RelativeLayout rlPhotosCountHolder;
  @NonNull
  public final RelativeLayout rlPhotosHolder;
  @NonNull
  public final View separator;
  @NonNull
  public final TextView textAlbumCount;
  @NonNull
  public final TextView textAlbumTitle;
  @NonNull
  public final TextView textCount;
  @NonNull
  public final TextView textModuleType;
  @NonNull
  public final TextView textPhotosCount;
  @NonNull
  public final View viewVerticalSeparator;
  // variables
  @Bindable
  protected mobile.en.com.models.dashboard.DashboardItem mDashboard;

  /**
   * The card view, three image views, three relative layouts, five text views and two plain views
   * arrive already looked up. Each is stored once and never reassigned.
   */
  protected DashboardPhotosItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, ImageView image, ImageView imgClickableArea, ImageView imgGradientArea,
      RelativeLayout rlModuleType, RelativeLayout rlPhotosCountHolder,
      RelativeLayout rlPhotosHolder, View separator, TextView textAlbumCount,
      TextView textAlbumTitle, TextView textCount, TextView textModuleType,
      TextView textPhotosCount, View viewVerticalSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.image = image;
    this.imgClickableArea = imgClickableArea;
    this.imgGradientArea = imgGradientArea;
    this.rlModuleType = rlModuleType;
    this.rlPhotosCountHolder = rlPhotosCountHolder;
    this.rlPhotosHolder = rlPhotosHolder;
    this.separator = separator;
    this.textAlbumCount = textAlbumCount;
    this.textAlbumTitle = textAlbumTitle;
    this.textCount = textCount;
    this.textModuleType = textModuleType;
    this.textPhotosCount = textPhotosCount;
    this.viewVerticalSeparator = viewVerticalSeparator;
  }

  public abstract void setDashboard(@Nullable mobile.en.com.models.dashboard.DashboardItem Dashboard);

  /**
   * Returns null until setDashboard stores an item.
   */
  @Nullable
  public mobile.en.com.models.dashboard.DashboardItem getDashboard() {
    return mDashboard;
  }

  @NonNull
  public static DashboardPhotosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload supplies the default component from DataBindingUtil, and the layout's root is
    // added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardPhotosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardPhotosItemBinding>inflateInternal(inflater, R.layout.dashboard_photos_item, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardPhotosItemBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attach, so the caller adds the returned root view to its
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardPhotosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout to inflate and bind for this type.
    return ViewDataBinding.<DashboardPhotosItemBinding>inflateInternal(inflater, R.layout.dashboard_photos_item, null, false, component);
  }

  public static DashboardPhotosItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardPhotosItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from dashboard_photos_item, and the base result is cast
    // to this type.
    return (DashboardPhotosItemBinding)bind(component, view, R.layout.dashboard_photos_item);
  }
}
