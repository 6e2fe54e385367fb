/*
 * Holds typed references to the views of the photo_album_item_whitetheme layout plus the bound
 * SubAlbum, and offers static inflate and bind entry points that return a binding for that layout.
 * Subclasses supply setPhotoalbum and the code that copies album values into the views. This class
 * only stores what its constructor is given.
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

/**
 * Each view field is final and assigned once by the constructor. A subclass passes the views in a
 * fixed argument order, so reordering the parameters silently swaps fields of the same type.
 */
public abstract class PhotoAlbumItemWhitethemeBinding extends ViewDataBinding {
  @NonNull
  public final CardView albumContainer;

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
  public final RelativeLayout llPhotoAlbumContentHolder;

  @NonNull
  public final LinearLayout llSubParent1;

  @NonNull
  public final LinearLayout llSubParent2;

  @NonNull
  public final RelativeLayout rlPhotoAlbumHolder;

  @NonNull
  public final RelativeLayout rlPhotoItemHolder;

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
   * Assigned by subclass setters and returned unchanged by getPhotoalbum. It is null until an
   * album is set.
   */
  @Bindable
  protected SubAlbum mPhotoalbum;

  protected PhotoAlbumItemWhitethemeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView albumContainer, ImageView imgThumb1, ImageView imgThumb2,
      ImageView imgThumb3, ImageView imgThumb4, LinearLayout llAlbumContainer,
      RelativeLayout llPhotoAlbumContentHolder, LinearLayout llSubParent1, LinearLayout llSubParent2,
      RelativeLayout rlPhotoAlbumHolder, RelativeLayout rlPhotoItemHolder, View separatorHorizontal,
      View separatorVertical1, View separatorVertical2, TextView txtAlbumName,
      TextView txtAlbumPhotoCount) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
    // subclass in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.albumContainer = albumContainer;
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
    this.separatorHorizontal = separatorHorizontal;
    this.separatorVertical1 = separatorVertical1;
    this.separatorVertical2 = separatorVertical2;
    this.txtAlbumName = txtAlbumName;
    this.txtAlbumPhotoCount = txtAlbumPhotoCount;
  }

  /**
   * The implementation in this package stores the album, marks it dirty and schedules a rebind.
   * Null is accepted.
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
  public static PhotoAlbumItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoAlbumItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the layout id fixed to photo_album_item_whitetheme.
    return ViewDataBinding.<PhotoAlbumItemWhitethemeBinding>inflateInternal(inflater, R.layout.photo_album_item_whitetheme, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the view comes back detached from any
   * parent.
   */
  @NonNull
  public static PhotoAlbumItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoAlbumItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhotoAlbumItemWhitethemeBinding>inflateInternal(inflater, R.layout.photo_album_item_whitetheme, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static PhotoAlbumItemWhitethemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoAlbumItemWhitethemeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PhotoAlbumItemWhitethemeBinding)bind(component, view, R.layout.photo_album_item_whitetheme);
  }
}
