/*
 * Declares the typed handle for the bulletin board details screen. Each view of
 * activity_bulletin_board_layout is a public final field: the app bar, toolbar, image and its
 * holder, the description, the file and image holders, and the contact views. The
 * BulletinBoardDetails being shown is held in mBulletinDetails. Callers create an instance with a
 * static inflate method or attach one to an existing view with bind, then call setBulletinDetails.
 * The concrete subclass converts that object into text and visibility changes, and the fields
 * never change after the constructor.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.bulletin.BulletinBoardDetails;

public abstract class ActivityBulletinBoardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView imgNews;

  @NonNull
  public final LinearLayout llBulletinHolder;

  @NonNull
  public final LinearLayout llContactHolder;

  @NonNull
  public final LinearLayout llFilesHolder;

  @NonNull
  public final LinearLayout llImagesHolder;

  /**
   * Typed as ShimmerFrameLayout, so callers can use its shimmer methods directly without a cast.
   */
  @NonNull
  public final ShimmerFrameLayout rlImageHolder;

  @NonNull
  public final TextView textBulletinDescription;

  @NonNull
  public final TextView textBulletinTitle;

  @NonNull
  public final TextView textContactEmail;

  @NonNull
  public final TextView textContactName;

  @NonNull
  public final TextView textContactPhone;

  @NonNull
  public final Toolbar toolbarBulletinDetails;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Read through getBulletinDetails; it stays null until setBulletinDetails is called, and the
   * subclass treats null as no title and no contact.
   */
  @Bindable
  protected BulletinBoardDetails mBulletinDetails;

  /**
   * Arguments must arrive in this exact order because each is assigned to the field at the same
   * position. Swapping two views of the same type, such as the LinearLayout holders or the contact
   * TextViews, would still compile but would bind the wrong widget.
   */
  protected ActivityBulletinBoardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, ImageView imgNews,
      LinearLayout llBulletinHolder, LinearLayout llContactHolder, LinearLayout llFilesHolder,
      LinearLayout llImagesHolder, ShimmerFrameLayout rlImageHolder,
      TextView textBulletinDescription, TextView textBulletinTitle, TextView textContactEmail,
      TextView textContactName, TextView textContactPhone, Toolbar toolbarBulletinDetails,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.imgNews = imgNews;
    this.llBulletinHolder = llBulletinHolder;
    this.llContactHolder = llContactHolder;
    this.llFilesHolder = llFilesHolder;
    this.llImagesHolder = llImagesHolder;
    this.rlImageHolder = rlImageHolder;
    this.textBulletinDescription = textBulletinDescription;
    this.textBulletinTitle = textBulletinTitle;
    this.textContactEmail = textContactEmail;
    this.textContactName = textContactName;
    this.textContactPhone = textContactPhone;
    this.toolbarBulletinDetails = toolbarBulletinDetails;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * The subclass stores the value and requests a rebind; the views change on the next bind pass,
   * not inside this call.
   */
  public abstract void setBulletinDetails(@Nullable BulletinBoardDetails bulletinDetails);

  @Nullable
  public BulletinBoardDetails getBulletinDetails() {
    return mBulletinDetails;
  }

  @NonNull
  public static ActivityBulletinBoardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so most callers can use this three-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBulletinBoardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Per LayoutInflater, root supplies layout parameters and, when attachToRoot is true, also
    // receives the inflated view.
    return ViewDataBinding.<ActivityBulletinBoardLayoutBinding>inflateInternal(inflater, R.layout.activity_bulletin_board_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBulletinBoardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBulletinBoardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attach is false, so the returned root view stays detached until the caller
    // adds it.
    return ViewDataBinding.<ActivityBulletinBoardLayoutBinding>inflateInternal(inflater, R.layout.activity_bulletin_board_layout, null, false, component);
  }

  public static ActivityBulletinBoardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBulletinBoardLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from activity_bulletin_board_layout; the cast yields this type for
    // that layout id.
    return (ActivityBulletinBoardLayoutBinding)bind(component, view, R.layout.activity_bulletin_board_layout);
  }
}
