/*
 * Declares the eight view references and two bindable variables of the dashboard_events_new
 * layout, together with the static factories that create its binding. Instances come either from
 * inflate, which builds the layout, or from bind, which wraps an existing root. Both return the
 * concrete subclass through ViewDataBinding. The setters are abstract, and the getters return the
 * last stored value.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.events.Item;

public abstract class DashboardEventsNewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RelativeLayout rlEventsHolder;
  @NonNull
  public final View separator;
  @NonNull
  public final TextView textDate;
  @NonNull
  public final TextView textDescription;
  @NonNull
  public final TextView textLocation;
  @NonNull
  public final TextView textTime;
  @NonNull
  public final TextView textTitle;
  @NonNull
  public final View viewSeparator;
  // variables
  @Bindable
  protected Item mEvents;
  @Bindable
  protected java.lang.String mSize;

  /**
   * Stores the views in the order received, so the subclass must pass each one from the right slot
   * of its bindings array.
   */
  protected DashboardEventsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlEventsHolder, View separator, TextView textDate, TextView textDescription,
      TextView textLocation, TextView textTime, TextView textTitle, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlEventsHolder = rlEventsHolder;
    this.separator = separator;
    this.textDate = textDate;
    this.textDescription = textDescription;
    this.textLocation = textLocation;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.viewSeparator = viewSeparator;
  }

  public abstract void setEvents(@Nullable Item Events);

  /**
   * Returns null until setEvents has stored an item.
   */
  @Nullable
  public Item getEvents() {
    return mEvents;
  }

  public abstract void setSize(@Nullable String Size);

  @Nullable
  public java.lang.String getSize() {
    return mSize;
  }

  @NonNull
  public static DashboardEventsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates to the component overload with the default component from
    // DataBindingUtil, and the view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardEventsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardEventsNewBinding>inflateInternal(inflater, R.layout.dashboard_events_new, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardEventsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout parameters of the root element are not resolved against a
    // parent, and the caller must attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardEventsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardEventsNewBinding>inflateInternal(inflater, R.layout.dashboard_events_new, null, false, component);
  }

  public static DashboardEventsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardEventsNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from dashboard_events_new, and the base result is cast
    // to this type.
    return (DashboardEventsNewBinding)bind(component, view, R.layout.dashboard_events_new);
  }
}
