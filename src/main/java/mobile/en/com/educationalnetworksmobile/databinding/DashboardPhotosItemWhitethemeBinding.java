/*
 * Declares the typed handle for the white-theme dashboard photo-album row: public final fields for
 * each view with an id, the DashboardItem the row shows, and static factories that inflate or
 * attach the layout and return a binding. Each factory without a component argument forwards to
 * its counterpart with DataBindingUtil's default component. The concrete subclass supplies
 * setDashboard and the actual view updates.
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

import mobile.en.com.models.dashboard.DashboardItem;

public abstract class DashboardPhotosItemWhitethemeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgClickableArea;

  @NonNull
  public final ImageView imgGradientArea;

  @NonNull
  public final RelativeLayout rlModuleType;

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

  @Bindable
  protected DashboardItem mDashboard;

  /**
   * Receives views the subclass has already located; several parameters share a type, so a
   * subclass passing them in a different order would still compile but bind the wrong views.
   */
  protected DashboardPhotosItemWhitethemeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, ImageView imgClickableArea, ImageView imgGradientArea,
      RelativeLayout rlModuleType, RelativeLayout rlPhotosHolder, View separator,
      TextView textAlbumCount, TextView textAlbumTitle, TextView textCount,
      TextView textModuleType, TextView textPhotosCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imgClickableArea = imgClickableArea;
    this.imgGradientArea = imgGradientArea;
    this.rlModuleType = rlModuleType;
    this.rlPhotosHolder = rlPhotosHolder;
    this.separator = separator;
    this.textAlbumCount = textAlbumCount;
    this.textAlbumTitle = textAlbumTitle;
    this.textCount = textCount;
    this.textModuleType = textModuleType;
    this.textPhotosCount = textPhotosCount;
  }

  /**
   * The shown implementation stores the item, marks it dirty and requests a rebind, so the views
   * change on a later pass rather than inside this call.
   */
  public abstract void setDashboard(@Nullable DashboardItem dashboard);

  @Nullable
  public DashboardItem getDashboard() {
    return mDashboard;
  }

  @NonNull
  public static DashboardPhotosItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row is returned unattached, though root's layout parameters are
    // still used for the inflated row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardPhotosItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the white-theme layout id and builds the binding class registered
    // for it.
    return ViewDataBinding.<DashboardPhotosItemWhitethemeBinding>inflateInternal(inflater, mobile.en.com.educationalnetworksmobile.R.layout.dashboard_photos_item_whitetheme, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardPhotosItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardPhotosItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout parameters apply and nothing is attached.
    return ViewDataBinding.<DashboardPhotosItemWhitethemeBinding>inflateInternal(inflater, mobile.en.com.educationalnetworksmobile.R.layout.dashboard_photos_item_whitetheme, null, false, component);
  }

  public static DashboardPhotosItemWhitethemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardPhotosItemWhitethemeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the white-theme layout, since the result is cast to this type.
    return (DashboardPhotosItemWhitethemeBinding)bind(component, view, mobile.en.com.educationalnetworksmobile.R.layout.dashboard_photos_item_whitetheme);
  }
}
