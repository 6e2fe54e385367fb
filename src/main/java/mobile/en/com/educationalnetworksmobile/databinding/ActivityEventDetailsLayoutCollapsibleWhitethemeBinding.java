/*
 * Declares the typed view references and the EventDetails variable for the event-details screen
 * with a collapsing toolbar, while a concrete subclass supplies the setter and the view updates.
 * The inflate overloads build the tree from
 * R.layout.activity_event_details_layout_collapsible_whitetheme, and the bind overloads wrap a
 * view already inflated from it. The forms without a component pass DataBindingUtil's default
 * component on to the deprecated forms that take one. The constructor keeps each view or nested
 * binding in a public final field, and getEvents returns the variable the subclass last stored.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.events.EventDetails;

public abstract class ActivityEventDetailsLayoutCollapsibleWhitethemeBinding extends ViewDataBinding {
  @NonNull
  public final Button addToCalendar;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A nested binding object rather than a view, so the detail views are reached through its own
   * fields.
   */
  @NonNull
  public final EventDetailsHolderBinding detailsHolder;

  @NonNull
  public final ImageView imgNews;

  /**
   * Held as a plain View, so the error layout's children are not exposed as fields here.
   */
  @NonNull
  public final View includedErrorLayout;

  @NonNull
  public final RelativeLayout rlDateHolder;

  @NonNull
  public final RelativeLayout rlEvents;

  /**
   * Its type comes from the shimmer library, so shimmer controls can be called on this field
   * directly.
   */
  @NonNull
  public final ShimmerFrameLayout rlImageHolder;

  @NonNull
  public final Toolbar toolbarEvents;

  /**
   * Protected so the subclass setter can store it; it is null until an event is set.
   */
  @Bindable
  protected EventDetails mEvents;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, together with the component and the root.
   */
  protected ActivityEventDetailsLayoutCollapsibleWhitethemeBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button addToCalendar, AppBarLayout appbarLayout,
      CollapsingToolbarLayout collapsingToolbar, EventDetailsHolderBinding detailsHolder,
      ImageView imgNews, View includedErrorLayout, RelativeLayout rlDateHolder,
      RelativeLayout rlEvents, ShimmerFrameLayout rlImageHolder, Toolbar toolbarEvents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCalendar = addToCalendar;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.detailsHolder = detailsHolder;
    this.imgNews = imgNews;
    this.includedErrorLayout = includedErrorLayout;
    this.rlDateHolder = rlDateHolder;
    this.rlEvents = rlEvents;
    this.rlImageHolder = rlImageHolder;
    this.toolbarEvents = toolbarEvents;
  }

  public abstract void setEvents(@Nullable EventDetails events);

  @Nullable
  public EventDetails getEvents() {
    return mEvents;
  }

  @NonNull
  public static ActivityEventDetailsLayoutCollapsibleWhitethemeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventDetailsLayoutCollapsibleWhitethemeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEventDetailsLayoutCollapsibleWhitethemeBinding>inflateInternal(inflater, R.layout.activity_event_details_layout_collapsible_whitetheme, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventDetailsLayoutCollapsibleWhitethemeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventDetailsLayoutCollapsibleWhitethemeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view has no container layout parameters until it is
    // attached.
    return ViewDataBinding.<ActivityEventDetailsLayoutCollapsibleWhitethemeBinding>inflateInternal(inflater, R.layout.activity_event_details_layout_collapsible_whitetheme, null, false, component);
  }

  public static ActivityEventDetailsLayoutCollapsibleWhitethemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventDetailsLayoutCollapsibleWhitethemeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (ActivityEventDetailsLayoutCollapsibleWhitethemeBinding)bind(component, view, R.layout.activity_event_details_layout_collapsible_whitetheme);
  }
}
