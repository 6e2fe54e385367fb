/*
 * Gives typed access to the views of the event_details_holder layout and holds the EventDetails
 * value they display. Static inflate and bind methods produce a binding for that layout through
 * ViewDataBinding, and the subclass passes the located views into the protected constructor. The
 * abstract setEvents lets the subclass store the event and schedule a rebind. getEvents returns
 * the last stored value, or null before any value has been set.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.events.EventDetails;

/**
 * There are twenty view fields, each set once in the constructor. Several share a type
 * (RelativeLayout, TextView, View), so the constructor argument order alone decides which widget
 * each field holds.
 */
public abstract class EventDetailsHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNews;

  @NonNull
  public final LinearLayout llFilesHolder;

  @NonNull
  public final RecyclerView llImagesHolder;

  @NonNull
  public final LinearLayout llPlaceholder;

  /**
   * Typed as a plain View, so a caller needing a particular widget must cast it.
   */
  @NonNull
  public final View progressBarLayout;

  @NonNull
  public final RelativeLayout rlEventsHolder;

  /**
   * Despite its rl prefix this is a ShimmerFrameLayout, so only FrameLayout and shimmer methods
   * apply to it.
   */
  @NonNull
  public final ShimmerFrameLayout rlImageHolder;

  @NonNull
  public final RelativeLayout rlSubEventHolder;

  @NonNull
  public final RelativeLayout rlTimeHolder;

  @NonNull
  public final RelativeLayout rlWeblinkHolder;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textAttachments;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textLink;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textSummary;

  @NonNull
  public final TextView textTitle;

  /**
   * A plain View found by id only; nothing in the binding sets its visibility or content.
   */
  @NonNull
  public final View viewSeparator1;

  @NonNull
  public final View viewSeparator2;

  @NonNull
  public final WebView webview;

  @Bindable
  protected EventDetails mEvents;

  protected EventDetailsHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNews, LinearLayout llFilesHolder, RecyclerView llImagesHolder,
      LinearLayout llPlaceholder, View progressBarLayout, RelativeLayout rlEventsHolder,
      ShimmerFrameLayout rlImageHolder, RelativeLayout rlSubEventHolder,
      RelativeLayout rlTimeHolder, RelativeLayout rlWeblinkHolder, NestedScrollView scrollView,
      TextView textAttachments, TextView textDate, TextView textLink, TextView textLocation,
      TextView textSummary, TextView textTitle, View viewSeparator1, View viewSeparator2,
      WebView webview) {
    // Stores each view exactly as passed; the subclass call has to keep the same argument order.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNews = imgNews;
    this.llFilesHolder = llFilesHolder;
    this.llImagesHolder = llImagesHolder;
    this.llPlaceholder = llPlaceholder;
    this.progressBarLayout = progressBarLayout;
    this.rlEventsHolder = rlEventsHolder;
    this.rlImageHolder = rlImageHolder;
    this.rlSubEventHolder = rlSubEventHolder;
    this.rlTimeHolder = rlTimeHolder;
    this.rlWeblinkHolder = rlWeblinkHolder;
    this.scrollView = scrollView;
    this.textAttachments = textAttachments;
    this.textDate = textDate;
    this.textLink = textLink;
    this.textLocation = textLocation;
    this.textSummary = textSummary;
    this.textTitle = textTitle;
    this.viewSeparator1 = viewSeparator1;
    this.viewSeparator2 = viewSeparator2;
    this.webview = webview;
  }

  /**
   * Null is accepted; the subclass then shows its location fallback text and hides the link and
   * summary views.
   */
  public abstract void setEvents(@Nullable EventDetails events);

  @Nullable
  public EventDetails getEvents() {
    return mEvents;
  }

  @NonNull
  public static EventDetailsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventDetailsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<EventDetailsHolderBinding>inflateInternal(inflater, R.layout.event_details_holder, root, attachToRoot, component);
  }

  @NonNull
  public static EventDetailsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventDetailsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no container layout params until it is attached
    // somewhere.
    return ViewDataBinding.<EventDetailsHolderBinding>inflateInternal(inflater, R.layout.event_details_holder, null, false, component);
  }

  @NonNull
  public static EventDetailsHolderBinding bind(@NonNull View view) {
    // The view must be the root of an inflated event_details_holder layout, because the lookup is
    // keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventDetailsHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind resolving this layout id to an EventDetailsHolderBinding.
    return (EventDetailsHolderBinding)bind(component, view, R.layout.event_details_holder);
  }
}
