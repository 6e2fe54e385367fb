/*
 * Declares the typed handle for the layout_events_main_view layout: a final field per view, plus
 * two bindable values, an events Item and a size String. Instances come from the inflate or bind
 * factories, which resolve R.layout.layout_events_main_view through ViewDataBinding and cast the
 * result to this type. The setters are abstract, and each getter returns only what its setter last
 * stored, so both return null until set. The view fields are assigned once in the constructor and
 * never change.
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
import mobile.en.com.models.events.Item;

public abstract class LayoutEventsMainViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventDayOfWeek;

  @NonNull
  public final TextView eventDuration;

  @NonNull
  public final TextView eventLocation;

  @NonNull
  public final TextView eventMonth;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final RelativeLayout rlEventDetailContainer;

  @NonNull
  public final LinearLayout rlEventsHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView yearHeader;

  @Bindable
  protected Item mEvents;

  /**
   * Last string passed to setSize; the shown subclass stores it without writing it to any view.
   */
  @Bindable
  protected String mSize;

  /**
   * Takes views already located by the subclass in a fixed order; two arguments of the same type
   * given in swapped order would compile but bind the wrong views.
   */
  protected LayoutEventsMainViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView eventDate, TextView eventDayOfWeek, TextView eventDuration,
      TextView eventLocation, TextView eventMonth, TextView eventTitle, ImageView locationIcon,
      RelativeLayout locationLayout, RelativeLayout rlEventDetailContainer,
      LinearLayout rlEventsHolder, View separator, TextView yearHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.eventDate = eventDate;
    this.eventDayOfWeek = eventDayOfWeek;
    this.eventDuration = eventDuration;
    this.eventLocation = eventLocation;
    this.eventMonth = eventMonth;
    this.eventTitle = eventTitle;
    this.locationIcon = locationIcon;
    this.locationLayout = locationLayout;
    this.rlEventDetailContainer = rlEventDetailContainer;
    this.rlEventsHolder = rlEventsHolder;
    this.separator = separator;
    this.yearHeader = yearHeader;
  }

  /**
   * The subclass stores the argument as given, and null is accepted.
   */
  public abstract void setEvents(@Nullable Item Events);

  @Nullable
  public Item getEvents() {
    return mEvents;
  }

  public abstract void setSize(@Nullable String Size);

  @Nullable
  public String getSize() {
    return mSize;
  }

  @NonNull
  public static LayoutEventsMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; root provides layout parameters and attachToRoot
    // decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEventsMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEventsMainViewBinding>inflateInternal(inflater, R.layout.layout_events_main_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventsMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEventsMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<LayoutEventsMainViewBinding>inflateInternal(inflater, R.layout.layout_events_main_view, null, false, component);
  }

  public static LayoutEventsMainViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventsMainViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_events_main_view; the resulting binding is
    // cast to this type.
    return (LayoutEventsMainViewBinding)bind(component, view, R.layout.layout_events_main_view);
  }
}
