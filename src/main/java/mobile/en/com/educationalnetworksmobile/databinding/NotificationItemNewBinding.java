/*
 * Declares the binding type for the notification_item_new layout. It keeps final references to the
 * row's twelve views and to the bound Notification, and gives static inflate and bind factories. A
 * subclass implements setNotification and applies the model to the views. Factory overloads that
 * take no component use DataBindingUtil's default component and forward to the overloads that take
 * one.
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
import mobile.en.com.models.push.Notification;

/**
 * Callers program against this type, and the concrete subclass decides which views change when a
 * notification is set.
 */
public abstract class NotificationItemNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLink;

  @NonNull
  public final ImageView imgNewsThumbnail;

  @NonNull
  public final RelativeLayout linksContainer;

  @NonNull
  public final RelativeLayout llPhotoAlbumContentHolder;

  @NonNull
  public final View newNotificationIndicator;

  @NonNull
  public final RelativeLayout rlNotificationContainer;

  @NonNull
  public final RelativeLayout rlNotificationHolder;

  @NonNull
  public final RelativeLayout rlPhotoItemHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtLink;

  @NonNull
  public final TextView txtMessage;

  /**
   * The bound model, which is null until setNotification is called; getNotification returns it
   * unchanged.
   */
  @Bindable
  protected Notification mNotification;

  /**
   * Takes views the subclass has already located; each is assigned once, since all view fields are
   * final.
   */
  protected NotificationItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLink, ImageView imgNewsThumbnail, RelativeLayout linksContainer,
      RelativeLayout llPhotoAlbumContentHolder, View newNotificationIndicator,
      RelativeLayout rlNotificationContainer, RelativeLayout rlNotificationHolder,
      RelativeLayout rlPhotoItemHolder, View separator, TextView txtDate, TextView txtLink,
      TextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLink = imgLink;
    this.imgNewsThumbnail = imgNewsThumbnail;
    this.linksContainer = linksContainer;
    this.llPhotoAlbumContentHolder = llPhotoAlbumContentHolder;
    this.newNotificationIndicator = newNotificationIndicator;
    this.rlNotificationContainer = rlNotificationContainer;
    this.rlNotificationHolder = rlNotificationHolder;
    this.rlPhotoItemHolder = rlPhotoItemHolder;
    this.separator = separator;
    this.txtDate = txtDate;
    this.txtLink = txtLink;
    this.txtMessage = txtMessage;
  }

  /**
   * Implementations store the notification and schedule a rebind of the row.
   */
  public abstract void setNotification(@Nullable Notification notification);

  @Nullable
  public Notification getNotification() {
    return mNotification;
  }

  /**
   * Inflates into root with the default component. When attachToRoot is false, root supplies only
   * layout parameters and the returned view is not added to it.
   */
  @NonNull
  public static NotificationItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.notification_item_new, root, attachToRoot, component)
   *   instead.
   */
  @Deprecated
  @NonNull
  public static NotificationItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the returned binding always matches notification_item_new.
    return ViewDataBinding.<NotificationItemNewBinding>inflateInternal(inflater, R.layout.notification_item_new, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static NotificationItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.notification_item_new, null, false, component)
   *   instead.
   */
  @Deprecated
  @NonNull
  public static NotificationItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationItemNewBinding>inflateInternal(inflater, R.layout.notification_item_new, null, false, component);
  }

  /**
   * Binds an existing view inflated from notification_item_new, using the default component.
   */
  public static NotificationItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *   instead.
   */
  @Deprecated
  public static NotificationItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from notification_item_new; a view from another
    // layout yields a different binding type.
    return (NotificationItemNewBinding)bind(component, view, R.layout.notification_item_new);
  }
}
