/*
 * Declares the typed handle for the bell schedule details screen. Each view of
 * activity_bell_schedules_details_layout is a public final field, and the Schedule being shown is
 * held in mSchedule. Callers get an instance from one of the static inflate methods, or wrap an
 * existing view with bind, and then pass a Schedule to setSchedule. The concrete subclass turns
 * that value into text and visibility changes. The view fields are filled once in the constructor
 * and never reassigned.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.bellschedules.Schedule;

public abstract class ActivityBellSchedulesDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView imgScrollTop;

  @NonNull
  public final LinearLayout llBulletinHolder;

  @NonNull
  public final RecyclerView scheduleList;

  @NonNull
  public final TextView textScheduleDescription;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbarBellSchedulesDetails;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Read by getSchedule and written by the subclass's setSchedule; it stays null until a schedule
   * is set.
   */
  @Bindable
  protected Schedule mSchedule;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The other arguments must be this layout's
   * views in exactly this order, because each one is stored as-is in the field at the same
   * position.
   */
  protected ActivityBellSchedulesDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, ImageView imgScrollTop,
      LinearLayout llBulletinHolder, RecyclerView scheduleList, TextView textScheduleDescription,
      TextView textTitle, Toolbar toolbarBellSchedulesDetails, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.imgScrollTop = imgScrollTop;
    this.llBulletinHolder = llBulletinHolder;
    this.scheduleList = scheduleList;
    this.textScheduleDescription = textScheduleDescription;
    this.textTitle = textTitle;
    this.toolbarBellSchedulesDetails = toolbarBellSchedulesDetails;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * The subclass in this package stores the value and requests a rebind rather than updating the
   * views at once; passing null hides both text views on the next pass.
   */
  public abstract void setSchedule(@Nullable Schedule schedule);

  @Nullable
  public Schedule getSchedule() {
    return mSchedule;
  }

  @NonNull
  public static ActivityBellSchedulesDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers of this overload need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBellSchedulesDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form below. Per LayoutInflater, root
    // supplies layout parameters and, when attachToRoot is true, also receives the inflated view.
    return ViewDataBinding.<ActivityBellSchedulesDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_bell_schedules_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBellSchedulesDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBellSchedulesDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ActivityBellSchedulesDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_bell_schedules_details_layout, null, false, component);
  }

  public static ActivityBellSchedulesDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBellSchedulesDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated; the cast assumes the view came from
    // activity_bell_schedules_details_layout.
    return (ActivityBellSchedulesDetailsLayoutBinding)bind(component, view, R.layout.activity_bell_schedules_details_layout);
  }
}
