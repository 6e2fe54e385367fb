/*
 * Gives typed access to the holder and the date, day, month and event-count texts of the
 * events_section_header_item layout, plus the Event they show. A subclass passes the five views to
 * the constructor and implements setData, which stores mData for getData. The static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * an existing view of it. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import mobile.en.com.models.events.Event;

public abstract class EventsSectionHeaderItemBinding extends ViewDataBinding {
  public final RelativeLayout rlSectionHolder;

  public final TextView textDate;

  public final TextView textDay;

  public final TextView textMonth;

  public final TextView textNumOfEvents;

  /**
   * Backing field for getData, written by a subclass's setData.
   */
  @Bindable
  protected Event mData;

  protected EventsSectionHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlSectionHolder, TextView textDate, TextView textDay,
      TextView textMonth, TextView textNumOfEvents) {
    // The Impl subclass passes 0 local fields, and its onFieldChange reports no change for any
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlSectionHolder = rlSectionHolder;
    this.textDate = textDate;
    this.textDay = textDay;
    this.textMonth = textMonth;
    this.textNumOfEvents = textNumOfEvents;
  }

  public abstract void setData(@Nullable Event data);

  @Nullable
  public Event getData() {
    return mData;
  }

  @NonNull
  public static EventsSectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static EventsSectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventsSectionHeaderItemBinding>inflateInternal(inflater, R.layout.events_section_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static EventsSectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static EventsSectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the new view detached.
    return ViewDataBinding.<EventsSectionHeaderItemBinding>inflateInternal(inflater, R.layout.events_section_header_item, null, false, component);
  }

  public static EventsSectionHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static EventsSectionHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the base bind returns the header binding for the view, cast to
    // this type.
    return (EventsSectionHeaderItemBinding)bind(component, view, R.layout.events_section_header_item);
  }
}
