/*
 * Declares the typed handle for the layout_events_view layout: a final field per view, plus an
 * events Item and a size String as bindable values. The inflate and bind factories resolve
 * R.layout.layout_events_view through ViewDataBinding and cast what comes back to this type.
 * setEvents and setSize are left to the subclass; getEvents and getSize return whatever was last
 * stored, which is null before any setter call. The view fields are set once in the constructor.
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

public abstract class LayoutEventsViewBinding extends ViewDataBinding {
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
   * Holds the string from the latest setSize call; the shown subclass writes it to no view.
   */
  @Bindable
  protected String mSize;

  /**
   * Views arrive in a fixed order already resolved by the subclass; swapping two same-typed
   * arguments would compile yet point fields at the wrong views.
   */
  protected LayoutEventsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The subclass keeps the argument unchanged, and null is allowed.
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
  public static LayoutEventsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root gives layout parameters and attachToRoot decides
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEventsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEventsViewBinding>inflateInternal(inflater, R.layout.layout_events_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEventsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEventsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and so no parent layout parameters.
    return ViewDataBinding.<LayoutEventsViewBinding>inflateInternal(inflater, R.layout.layout_events_view, null, false, component);
  }

  public static LayoutEventsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEventsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated layout_events_view and casts the resulting binding to
    // this type.
    return (LayoutEventsViewBinding)bind(component, view, R.layout.layout_events_view);
  }
}
