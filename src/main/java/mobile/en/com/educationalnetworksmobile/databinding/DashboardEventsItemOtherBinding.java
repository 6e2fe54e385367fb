/*
 * Declares the view references and bindable variables for the dashboard_events_item_other layout,
 * plus the static factories that create a binding for it. Callers get an instance either by
 * inflating the layout through an inflate overload or by wrapping an already inflated root with
 * bind. Both routes go through ViewDataBinding and return the concrete subclass. The two setters
 * are abstract, so the subclass decides how a new events item or size reaches the views, while the
 * getters here return whatever was last stored.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public abstract class DashboardEventsItemOtherBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a binding always points at
   * the views of the one layout it was built from.
   */
  @NonNull
  public final LinearLayout llSubEventsHolder;
  @NonNull
  public final RelativeLayout rlDateHolder;
  @NonNull
  public final RelativeLayout rlEventsHolder;
  @NonNull
  public final RelativeLayout rlTimeHolder;
  @NonNull
  public final View separator;
  @NonNull
  public final View separatorTop;
  @NonNull
  public final TextView textConjugator;
  @NonNull
  public final TextView textDate;
  @NonNull
  public final TextView textMonth;
  @NonNull
  public final TextView textNoOfEvents;
  @NonNull
  public final TextView textTimeFrom;
  @NonNull
  public final TextView textTimeTo;
  @NonNull
  public final TextView textTitle;
  @NonNull
  public final View viewSeparator;
  // variables
  @Bindable
  protected mobile.en.com.models.events.Item mEvents;
  /**
   * Like mEvents, this field is protected so that the subclass setter can store into it, and its
   * getter returns null until a value is set.
   */
  @Bindable
  protected java.lang.String mSize;

  /**
   * The views arrive already looked up and are only stored here, while _localFieldCount passes
   * straight through to ViewDataBinding.
   */
  protected DashboardEventsItemOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSubEventsHolder, RelativeLayout rlDateHolder,
      RelativeLayout rlEventsHolder, RelativeLayout rlTimeHolder, View separator, View separatorTop,
      TextView textConjugator, TextView textDate, TextView textMonth, TextView textNoOfEvents,
      TextView textTimeFrom, TextView textTimeTo, TextView textTitle, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSubEventsHolder = llSubEventsHolder;
    this.rlDateHolder = rlDateHolder;
    this.rlEventsHolder = rlEventsHolder;
    this.rlTimeHolder = rlTimeHolder;
    this.separator = separator;
    this.separatorTop = separatorTop;
    this.textConjugator = textConjugator;
    this.textDate = textDate;
    this.textMonth = textMonth;
    this.textNoOfEvents = textNoOfEvents;
    this.textTimeFrom = textTimeFrom;
    this.textTimeTo = textTimeTo;
    this.textTitle = textTitle;
    this.viewSeparator = viewSeparator;
  }

  public abstract void setEvents(@Nullable mobile.en.com.models.events.Item Events);

  @Nullable
  public mobile.en.com.models.events.Item getEvents() {
    return mEvents;
  }

  public abstract void setSize(@Nullable String Size);

  @Nullable
  public java.lang.String getSize() {
    return mSize;
  }

  @NonNull
  public static DashboardEventsItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload supplies the default component from DataBindingUtil, and the inflated view is
    // added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardEventsItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardEventsItemOtherBinding>inflateInternal(inflater, R.layout.dashboard_events_item_other, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardEventsItemOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attach, so the caller must add the returned root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardEventsItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardEventsItemOtherBinding>inflateInternal(inflater, R.layout.dashboard_events_item_other, null, false, component);
  }

  /**
   * The view is expected to be the root inflated from dashboard_events_item_other, and the result
   * of the base bind is cast to this type.
   */
  public static DashboardEventsItemOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardEventsItemOtherBinding bind(@NonNull View view, @Nullable Object component) {
    return (DashboardEventsItemOtherBinding)bind(component, view, R.layout.dashboard_events_item_other);
  }
}
