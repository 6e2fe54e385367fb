/*
 * Declares the typed view holder for the bulletin_item layout: one final field for each view it
 * exposes, plus one bindable BulletinBoard. Every static inflate and bind method ends in
 * ViewDataBinding with R.layout.bulletin_item. The short overloads only add DataBindingUtil's
 * default component, and the overloads that take the component as Object are deprecated. Callers
 * hand in the data with setBulletin, whose body lives in the subclass, and read it back with
 * getBulletin.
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
import mobile.en.com.models.bulletin.BulletinBoard;

public abstract class BulletinItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RelativeLayout rlContentHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textTitle;

  /**
   * Written only through setBulletin in the subclass; it is null until the first set, and
   * getBulletin returns it unchanged.
   */
  @Bindable
  protected BulletinBoard mBulletin;

  /**
   * The subclass looks up the views and passes them in. The local field count goes straight to
   * ViewDataBinding, which uses it as the number of observable fields to track.
   */
  protected BulletinItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardView, ImageView imgArrow, RelativeLayout rlContentHolder, View separator,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgArrow = imgArrow;
    this.rlContentHolder = rlContentHolder;
    this.separator = separator;
    this.textTitle = textTitle;
  }

  public abstract void setBulletin(@Nullable BulletinBoard bulletin);

  @Nullable
  public BulletinBoard getBulletin() {
    return mBulletin;
  }

  @NonNull
  public static BulletinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BulletinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params to the new view; with true, the
    // view is also added to root.
    return ViewDataBinding.<BulletinItemBinding>inflateInternal(inflater, R.layout.bulletin_item, root, attachToRoot, component);
  }

  @NonNull
  public static BulletinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static BulletinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is unattached and has no container layout
    // params; the caller must add it.
    return ViewDataBinding.<BulletinItemBinding>inflateInternal(inflater, R.layout.bulletin_item, null, false, component);
  }

  public static BulletinItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static BulletinItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from bulletin_item; the cast relies on that.
    return (BulletinItemBinding)bind(component, view, R.layout.bulletin_item);
  }
}
