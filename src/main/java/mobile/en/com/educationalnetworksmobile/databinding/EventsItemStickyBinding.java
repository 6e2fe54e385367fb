/*
 * Gives typed access to the views of the events_item_sticky layout and to the Event shown in it. A
 * concrete subclass finds the views and hands them to the constructor, which keeps each one in a
 * public final field. The subclass also supplies setData, which has to write mData for getData to
 * return it. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already holds it. Each
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.events.Event;

public abstract class EventsItemStickyBinding extends ViewDataBinding {
  public final ImageView imgArrow;

  public final ImageView imgEvent;

  public final ImageView imgShare;

  public final LinearLayout llEventsHolder;

  public final RelativeLayout rlContainer;

  public final RelativeLayout rlEventsHolder;

  public final ShimmerFrameLayout rlImageHolder;

  public final View separator;

  public final TextView textDescription;

  public final TextView textLocation;

  public final TextView textTime;

  public final TextView textTitle;

  /**
   * Backing field for getData; only a subclass writes it, through setData.
   */
  @Bindable
  protected Event mData;

  protected EventsItemStickyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrow, ImageView imgEvent, ImageView imgShare, LinearLayout llEventsHolder,
      RelativeLayout rlContainer, RelativeLayout rlEventsHolder,
      ShimmerFrameLayout rlImageHolder, View separator, TextView textDescription,
      TextView textLocation, TextView textTime, TextView textTitle) {
    // The local field count tells the base class how many observable fields the subclass watches;
    // the Impl subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgEvent = imgEvent;
    this.imgShare = imgShare;
    this.llEventsHolder = llEventsHolder;
    this.rlContainer = rlContainer;
    this.rlEventsHolder = rlEventsHolder;
    this.rlImageHolder = rlImageHolder;
    this.separator = separator;
    this.textDescription = textDescription;
    this.textLocation = textLocation;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  /**
   * The Impl subclass decides whether storing the event also marks the binding dirty.
   */
  public abstract void setData(@Nullable Event data);

  @Nullable
  public Event getData() {
    return mData;
  }

  @NonNull
  public static EventsItemStickyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters, following LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static EventsItemStickyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventsItemStickyBinding>inflateInternal(inflater, R.layout.events_item_sticky, root, attachToRoot, component);
  }

  @NonNull
  public static EventsItemStickyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static EventsItemStickyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the new view detached, with no layout parameters
    // from a parent.
    return ViewDataBinding.<EventsItemStickyBinding>inflateInternal(inflater, R.layout.events_item_sticky, null, false, component);
  }

  public static EventsItemStickyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static EventsItemStickyBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the base bind builds the events_item_sticky binding for the view,
    // then casts it to this type.
    return (EventsItemStickyBinding)bind(component, view, R.layout.events_item_sticky);
  }
}
