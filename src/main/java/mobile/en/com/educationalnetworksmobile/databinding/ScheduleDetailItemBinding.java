/*
 * Declares the views of the schedule_detail_item layout as final public fields and holds the
 * bell-schedule Item to show, leaving setBellSchedule and the view updates to a subclass. The
 * static inflate and bind methods either inflate the layout or attach to an existing view, and the
 * shorter overloads pass DataBindingUtil's default component to the deprecated ones.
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
import mobile.en.com.models.bellschedules.Item;

public abstract class ScheduleDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final LinearLayout llTimeDescriptionContainer;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textTime;

  /**
   * Holds the last Item given to setBellSchedule; getBellSchedule returns it, and it is null until
   * one is set.
   */
  @Bindable
  protected Item mBellSchedule;

  /**
   * The subclass passes the views in the order of its mapped array; _localFieldCount is the number
   * of observable fields it tracks.
   */
  protected ScheduleDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardView, LinearLayout llTimeDescriptionContainer, View separator,
      TextView textDescription, TextView textDuration, TextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.llTimeDescriptionContainer = llTimeDescriptionContainer;
    this.separator = separator;
    this.textDescription = textDescription;
    this.textDuration = textDuration;
    this.textTime = textTime;
  }

  /**
   * Implementations store the item and request a rebind, so the views change on the next binding
   * pass, not during this call.
   */
  public abstract void setBellSchedule(@Nullable Item bellSchedule);

  @Nullable
  public Item getBellSchedule() {
    return mBellSchedule;
  }

  @NonNull
  public static ScheduleDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScheduleDetailItemBinding>inflateInternal(inflater, R.layout.schedule_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduleDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScheduleDetailItemBinding>inflateInternal(inflater, R.layout.schedule_detail_item, null, false, component);
  }

  /**
   * Expects a view inflated from schedule_detail_item; the result is cast to this type.
   */
  public static ScheduleDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScheduleDetailItemBinding)bind(component, view, R.layout.schedule_detail_item);
  }
}
