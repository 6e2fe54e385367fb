/*
 * Gives typed access to the views of the notification_small_size_whitetheme layout and keeps the
 * Notification bound to them. An instance comes from inflate, which creates the layout and binding
 * at once, or from bind, which wraps a view already built from that layout. Both paths reach
 * ViewDataBinding with this layout id. The concrete subclass implements setNotification and
 * locates the views, and this class keeps the references it is handed in final fields.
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

public abstract class NotificationSmallSizeWhitethemeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLink;

  @NonNull
  public final ImageView imgNewsThumbnail;

  @NonNull
  public final RelativeLayout linksContainer;

  @NonNull
  public final RelativeLayout llPhotoAlbumContentHolder;

  @NonNull
  public final ImageView newNotificationIndicator;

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
   * The notification most recently passed to setNotification, possibly null. The binding pass
   * reads this field rather than any value captured at call time.
   */
  @Bindable
  protected Notification mNotification;

  /**
   * Views arrive already located, in an order the subclass constructor must follow exactly.
   * _localFieldCount is handed on to ViewDataBinding unchanged.
   */
  protected NotificationSmallSizeWhitethemeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgLink, ImageView imgNewsThumbnail,
      RelativeLayout linksContainer, RelativeLayout llPhotoAlbumContentHolder,
      ImageView newNotificationIndicator, RelativeLayout rlNotificationContainer,
      RelativeLayout rlNotificationHolder, RelativeLayout rlPhotoItemHolder, View separator,
      TextView txtDate, TextView txtLink, TextView txtMessage) {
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
   * Overridden by the subclass, which records the notification and queues a rebind. The views
   * update on the next pass, not inside this call.
   */
  public abstract void setNotification(@Nullable Notification notification);

  /**
   * Returns the stored notification, which is null until one is set.
   */
  @Nullable
  public Notification getNotification() {
    return mNotification;
  }

  /**
   * Delegates to the deprecated overload with DataBindingUtil's default component. Passing true
   * for attachToRoot adds the new views to root.
   */
  @NonNull
  public static NotificationSmallSizeWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSmallSizeWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotificationSmallSizeWhitethemeBinding>inflateInternal(inflater, R.layout.notification_small_size_whitetheme, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller places the returned root view
   * itself.
   */
  @NonNull
  public static NotificationSmallSizeWhitethemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSmallSizeWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotificationSmallSizeWhitethemeBinding>inflateInternal(inflater, R.layout.notification_small_size_whitetheme, null, false, component);
  }

  /**
   * Only for a view inflated from notification_small_size_whitetheme. The binding is found through
   * ViewDataBinding's bind with that layout id and cast to this type.
   */
  public static NotificationSmallSizeWhitethemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSmallSizeWhitethemeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NotificationSmallSizeWhitethemeBinding)bind(component, view, R.layout.notification_small_size_whitetheme);
  }
}
