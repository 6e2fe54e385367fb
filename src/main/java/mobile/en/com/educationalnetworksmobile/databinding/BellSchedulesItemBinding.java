/*
 * Declares the typed view references and the single bindable Schedule variable for the bell
 * schedule list row. It also provides static factories that inflate the bell_schedules_item layout
 * or attach to an existing view through the data binding library. A concrete subclass supplies
 * setBellSchedule and the logic that writes views. Each overload without a component argument
 * forwards to the matching one with DataBindingUtil's default component.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.bellschedules.Schedule;

public abstract class BellSchedulesItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RelativeLayout rlContentHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  /**
   * Written by the subclass setter and returned by getBellSchedule. It is null until a schedule is
   * set.
   */
  @Bindable
  protected Schedule mBellSchedule;

  /**
   * Receives views that the subclass has already resolved from the inflated layout, and stores
   * them in final fields, so each reference is fixed for the life of the binding.
   */
  protected BellSchedulesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardView, ImageView imgArrow, RelativeLayout rlContentHolder, View separator,
      TextView textDescription, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgArrow = imgArrow;
    this.rlContentHolder = rlContentHolder;
    this.separator = separator;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  public abstract void setBellSchedule(@Nullable Schedule bellSchedule);

  @Nullable
  public Schedule getBellSchedule() {
    return mBellSchedule;
  }

  @NonNull
  public static BellSchedulesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BellSchedulesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bell_schedules_item and returns its binding. When attachToRoot is true the new view
    // is added to root.
    return ViewDataBinding.<BellSchedulesItemBinding>inflateInternal(inflater, R.layout.bell_schedules_item, root, attachToRoot, component);
  }

  @NonNull
  public static BellSchedulesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BellSchedulesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and gets no layout params
    // from any parent.
    return ViewDataBinding.<BellSchedulesItemBinding>inflateInternal(inflater, R.layout.bell_schedules_item, null, false, component);
  }

  public static BellSchedulesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BellSchedulesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes the view came from
    // bell_schedules_item.
    return (BellSchedulesItemBinding)bind(component, view, R.layout.bell_schedules_item);
  }
}
