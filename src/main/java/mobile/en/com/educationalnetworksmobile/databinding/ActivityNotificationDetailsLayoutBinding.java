/*
 * Declares the view handles and the notification variable for the notification-details layout,
 * plus static factories that inflate that layout or wrap a view already built from it. Each
 * factory without a component argument fetches DataBindingUtil's default component and passes it
 * to the overload that takes one, which calls inflateInternal or bind with the fixed layout
 * resource. The concrete subclass supplies the views to the constructor and implements
 * setNotification. getNotification only returns the stored value.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.push.Notification;

public abstract class ActivityNotificationDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarLayout;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final View includedErrorLayout;

  @NonNull
  public final TextView posted;

  @NonNull
  public final RelativeLayout rlImgHolder;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textSummary;

  @NonNull
  public final Toolbar toolbarNotifications;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtLink;

  @Bindable
  protected Notification mNotification;

  /**
   * Views must arrive in exactly this order. The five TextView parameters can be swapped without a
   * compile error, which would wire the wrong text view to a field.
   */
  protected ActivityNotificationDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbarLayout,
      ImageView imgNotification, View includedErrorLayout, TextView posted, RelativeLayout rlImgHolder,
      ScrollView scrollView, TextView textDate, TextView textSummary, Toolbar toolbarNotifications,
      TextView toolbarTitle, TextView txtLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.imgNotification = imgNotification;
    this.includedErrorLayout = includedErrorLayout;
    this.posted = posted;
    this.rlImgHolder = rlImgHolder;
    this.scrollView = scrollView;
    this.textDate = textDate;
    this.textSummary = textSummary;
    this.toolbarNotifications = toolbarNotifications;
    this.toolbarTitle = toolbarTitle;
    this.txtLink = txtLink;
  }

  /**
   * Abstract, so whether setting the value schedules a rebind depends on the subclass.
   */
  public abstract void setNotification(@Nullable Notification notification);

  @Nullable
  public Notification getNotification() {
    return mNotification;
  }

  @NonNull
  public static ActivityNotificationDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_notification_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached.
    return ViewDataBinding.<ActivityNotificationDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_notification_details_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from the notification-details layout instead of inflating a new
   * one.
   */
  public static ActivityNotificationDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNotificationDetailsLayoutBinding)bind(component, view, R.layout.activity_notification_details_layout);
  }
}
