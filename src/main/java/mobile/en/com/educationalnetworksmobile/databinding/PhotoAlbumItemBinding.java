/*
 * Holds the views of the photo_album_item layout, from the outer card down to four thumbnail
 * slots, separators and the album name and photo-count texts, together with the SubAlbum bound to
 * them. inflate builds the layout and binding in one step, and bind wraps a view already inflated
 * from photo_album_item. Both go through ViewDataBinding with that layout id. The views are stored
 * once by the constructor, and a subclass implements setPhotoalbum.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class PhotoAlbumItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView albumContainer;

  @NonNull
  public final ImageView imgAlbumThumbnail;

  @NonNull
  public final ImageView imgThumb1;

  @NonNull
  public final ImageView imgThumb2;

  @NonNull
  public final ImageView imgThumb3;

  @NonNull
  public final ImageView imgThumb4;

  @NonNull
  public final LinearLayout llAlbumContainer;

  @NonNull
  public final LinearLayout llPhotoAlbumContentHolder;

  @NonNull
  public final LinearLayout llSubParent1;

  @NonNull
  public final LinearLayout llSubParent2;

  @NonNull
  public final RelativeLayout rlPhotoAlbumHolder;

  @NonNull
  public final RelativeLayout rlPhotoItemHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final View separatorHorizontal;

  @NonNull
  public final View separatorVertical1;

  @NonNull
  public final View separatorVertical2;

  @NonNull
  public final TextView txtAlbumName;

  @NonNull
  public final TextView txtAlbumPhotoCount;

  /**
   * The album currently bound, possibly null. getPhotoalbum returns exactly what setPhotoalbum
   * last stored.
   */
  @Bindable
  protected SubAlbum mPhotoalbum;

  /**
   * Takes eighteen views in a fixed order, which the implementing subclass must follow. The first
   * three arguments go straight to ViewDataBinding.
   */
  protected PhotoAlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView albumContainer, ImageView imgAlbumThumbnail, ImageView imgThumb1, ImageView imgThumb2,
      ImageView imgThumb3, ImageView imgThumb4, LinearLayout llAlbumContainer,
      LinearLayout llPhotoAlbumContentHolder, LinearLayout llSubParent1, LinearLayout llSubParent2,
      RelativeLayout rlPhotoAlbumHolder, RelativeLayout rlPhotoItemHolder, View separator,
      View separatorHorizontal, View separatorVertical1, View separatorVertical2,
      TextView txtAlbumName, TextView txtAlbumPhotoCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumContainer = albumContainer;
    this.imgAlbumThumbnail = imgAlbumThumbnail;
    this.imgThumb1 = imgThumb1;
    this.imgThumb2 = imgThumb2;
    this.imgThumb3 = imgThumb3;
    this.imgThumb4 = imgThumb4;
    this.llAlbumContainer = llAlbumContainer;
    this.llPhotoAlbumContentHolder = llPhotoAlbumContentHolder;
    this.llSubParent1 = llSubParent1;
    this.llSubParent2 = llSubParent2;
    this.rlPhotoAlbumHolder = rlPhotoAlbumHolder;
    this.rlPhotoItemHolder = rlPhotoItemHolder;
    this.separator = separator;
    this.separatorHorizontal = separatorHorizontal;
    this.separatorVertical1 = separatorVertical1;
    this.separatorVertical2 = separatorVertical2;
    this.txtAlbumName = txtAlbumName;
    this.txtAlbumPhotoCount = txtAlbumPhotoCount;
  }

  /**
   * Declared here and implemented by the subclass, which decides how the album's data reaches the
   * views.
   */
  public abstract void setPhotoalbum(@Nullable SubAlbum photoalbum);

  /**
   * Null until an album has been set.
   */
  @Nullable
  public SubAlbum getPhotoalbum() {
    return mPhotoalbum;
  }

  /**
   * Delegates with DataBindingUtil's default component. If attachToRoot is true, the inflated item
   * is added to root.
   */
  @NonNull
  public static PhotoAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets a specific binding component be passed. It inflates
   * photo_album_item through inflateInternal.
   */
  @NonNull
  @Deprecated
  public static PhotoAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoAlbumItemBinding>inflateInternal(inflater, R.layout.photo_album_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must place the returned root view itself.
   */
  @NonNull
  public static PhotoAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhotoAlbumItemBinding>inflateInternal(inflater, R.layout.photo_album_item, null, false, component);
  }

  /**
   * For an existing view built from photo_album_item. It uses the default component and casts the
   * binding found for that layout.
   */
  public static PhotoAlbumItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoAlbumItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhotoAlbumItemBinding)bind(component, view, R.layout.photo_album_item);
  }
}
