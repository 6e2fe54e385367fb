/*
 * Declares the typed handle for the collapsible, white-themed variant of the bulletin details
 * screen, built from activity_bulletin_board_layout_collapsible_whitetheme. Besides its own views,
 * such as the collapsing toolbar, image, date holder and progress view, it holds detailsHolder, a
 * nested BulletinDetailsScreenHolderBinding. Instances come from the static inflate or bind
 * methods and receive their model through setBulletinDetails, whose behaviour is left to a
 * concrete subclass.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.bulletin.BulletinBoardDetails;

public abstract class ActivityBulletinBoardLayoutCollapsibleWhitethemeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A binding object rather than a view; its own views are reached through it, and it is assigned
   * once like the other fields.
   */
  @NonNull
  public final BulletinDetailsScreenHolderBinding detailsHolder;

  @NonNull
  public final ImageView imgNews;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final RelativeLayout rlBulletinFullscreen;

  @NonNull
  public final RelativeLayout rlDateHolder;

  @NonNull
  public final Toolbar toolbarBulletinDetails;

  /**
   * Read by getBulletinDetails; it stays null until a subclass's setBulletinDetails stores a
   * value.
   */
  @Bindable
  protected BulletinBoardDetails mBulletinDetails;

  /**
   * detailsHolder is received as a finished binding and stored as-is, so it must be created before
   * this constructor runs. The other views follow the same fixed argument order as the fields.
   */
  protected ActivityBulletinBoardLayoutCollapsibleWhitethemeBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppBarLayout appbarLayout,
      CollapsingToolbarLayout collapsingToolbar,
      BulletinDetailsScreenHolderBinding detailsHolder, ImageView imgNews, View progressBar,
      RelativeLayout rlBulletinFullscreen, RelativeLayout rlDateHolder,
      Toolbar toolbarBulletinDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.detailsHolder = detailsHolder;
    this.imgNews = imgNews;
    this.progressBar = progressBar;
    this.rlBulletinFullscreen = rlBulletinFullscreen;
    this.rlDateHolder = rlDateHolder;
    this.toolbarBulletinDetails = toolbarBulletinDetails;
  }

  public abstract void setBulletinDetails(@Nullable BulletinBoardDetails bulletinDetails);

  @Nullable
  public BulletinBoardDetails getBulletinDetails() {
    return mBulletinDetails;
  }

  @NonNull
  public static ActivityBulletinBoardLayoutCollapsibleWhitethemeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component for callers that have none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBulletinBoardLayoutCollapsibleWhitethemeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Per LayoutInflater, root supplies layout parameters, and attachToRoot decides whether the
    // new view is also added to it.
    return ViewDataBinding.<ActivityBulletinBoardLayoutCollapsibleWhitethemeBinding>inflateInternal(inflater, R.layout.activity_bulletin_board_layout_collapsible_whitetheme, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBulletinBoardLayoutCollapsibleWhitethemeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBulletinBoardLayoutCollapsibleWhitethemeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller must place the returned root view.
    return ViewDataBinding.<ActivityBulletinBoardLayoutCollapsibleWhitethemeBinding>inflateInternal(inflater, R.layout.activity_bulletin_board_layout_collapsible_whitetheme, null, false, component);
  }

  public static ActivityBulletinBoardLayoutCollapsibleWhitethemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBulletinBoardLayoutCollapsibleWhitethemeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (ActivityBulletinBoardLayoutCollapsibleWhitethemeBinding)bind(component, view, R.layout.activity_bulletin_board_layout_collapsible_whitetheme);
  }
}
