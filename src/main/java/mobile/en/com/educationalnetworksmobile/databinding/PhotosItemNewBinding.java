/*
 * Holds thirteen typed view references for the photos_item_new layout and the bound SubAlbum, with
 * static inflate and bind factories that tie the binding to that layout. The constructor only
 * stores what a subclass passes in. Writing album values into the views is left to a subclass's
 * setPhotoalbum and the rebind that follows.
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
import mobile.en.com.models.photoalbum.SubAlbum;

public abstract class PhotosItemNewBinding extends ViewDataBinding {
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

  /**
   * Null until a subclass setter stores an album. getPhotoalbum returns it as is.
   */
  @Bindable
  protected SubAlbum mPhotoalbum;

  protected PhotosItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, ImageView image, ImageView imgClickableArea, ImageView imgGradientArea,
      RelativeLayout rlModuleType, RelativeLayout rlPhotosCountHolder,
      RelativeLayout rlPhotosHolder, TextView textAlbumCount, TextView textAlbumTitle,
      TextView textCount, TextView textModuleType, TextView textPhotosCount,
      View viewVerticalSeparator) {
    // Hands the observable field count to ViewDataBinding before the final view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.image = image;
    this.imgClickableArea = imgClickableArea;
    this.imgGradientArea = imgGradientArea;
    this.rlModuleType = rlModuleType;
    this.rlPhotosCountHolder = rlPhotosCountHolder;
    this.rlPhotosHolder = rlPhotosHolder;
    this.textAlbumCount = textAlbumCount;
    this.textAlbumTitle = textAlbumTitle;
    this.textCount = textCount;
    this.textModuleType = textModuleType;
    this.textPhotosCount = textPhotosCount;
    this.viewVerticalSeparator = viewVerticalSeparator;
  }

  /**
   * Subclasses store the album here and schedule the views to be updated from it. Null is allowed
   * by the annotation.
   */
  public abstract void setPhotoalbum(@Nullable SubAlbum photoalbum);

  @Nullable
  public SubAlbum getPhotoalbum() {
    return mPhotoalbum;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated view is added to root.
   * With false, root only supplies layout parameters.
   */
  @NonNull
  public static PhotosItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotosItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload arrives here with the layout id fixed to photos_item_new.
    return ViewDataBinding.<PhotosItemNewBinding>inflateInternal(inflater, R.layout.photos_item_new, root, attachToRoot, component);
  }

  @NonNull
  public static PhotosItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotosItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhotosItemNewBinding>inflateInternal(inflater, R.layout.photos_item_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from photos_item_new, using the default binding component.
   */
  public static PhotosItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotosItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhotosItemNewBinding)bind(component, view, R.layout.photos_item_new);
  }
}
