/*
 * Abstract data-binding holder for the my_classes_item layout, which shows one class in a list
 * row. It keeps one final reference to each named view of the row and the bindable Class value
 * shown in it. The static inflate methods build the view tree from R.layout.my_classes_item, and
 * the bind methods wrap a view already inflated from it; both paths go through ViewDataBinding.
 * Callers supply the row's data with setClasses and read it back with getClasses.
 * MyClassesItemBindingImpl fills the views from that value in its executeBindings, not this class.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.classes.Class;

public abstract class MyClassesItemBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never changes, so callers may keep
   * these references across rebinds; cardView is the row's root view.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView imageArrowRight;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final CircleImageView imgStaff;

  @NonNull
  public final RelativeLayout rlClassContentHolder;

  @NonNull
  public final TableRow rowHomeworks;

  @NonNull
  public final TableRow rowSubmissions;

  @NonNull
  public final View separator;

  @NonNull
  public final RelativeLayout staffDataHolder;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView textClassName;

  @NonNull
  public final TextView textColon;

  @NonNull
  public final TextView textColon2;

  @NonNull
  public final TextView textHomeworksLabel;

  @NonNull
  public final TextView textHomeworksValue;

  @NonNull
  public final TextView textLabelAssignments;

  @NonNull
  public final TextView textStaffName;

  @NonNull
  public final TextView textSubmissionsLabel;

  @NonNull
  public final TextView textSubmissionsValue;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ToggleButton toggleButtonSubscribe;

  @Bindable
  protected Class mClasses;

  /**
   * Receives views the caller has already located and stores them; _localFieldCount tells the base
   * class how many observable fields are tracked, and MyClassesItemBindingImpl passes 0.
   */
  protected MyClassesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardView, ImageView imageArrowRight, ImageView imgDelete,
      CircleImageView imgStaff, RelativeLayout rlClassContentHolder, TableRow rowHomeworks,
      TableRow rowSubmissions, View separator, RelativeLayout staffDataHolder,
      TableLayout tableLayout, TextView textClassName, TextView textColon, TextView textColon2,
      TextView textHomeworksLabel, TextView textHomeworksValue, TextView textLabelAssignments,
      TextView textStaffName, TextView textSubmissionsLabel, TextView textSubmissionsValue,
      TextView textTitle, ToggleButton toggleButtonSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageArrowRight = imageArrowRight;
    this.imgDelete = imgDelete;
    this.imgStaff = imgStaff;
    this.rlClassContentHolder = rlClassContentHolder;
    this.rowHomeworks = rowHomeworks;
    this.rowSubmissions = rowSubmissions;
    this.separator = separator;
    this.staffDataHolder = staffDataHolder;
    this.tableLayout = tableLayout;
    this.textClassName = textClassName;
    this.textColon = textColon;
    this.textColon2 = textColon2;
    this.textHomeworksLabel = textHomeworksLabel;
    this.textHomeworksValue = textHomeworksValue;
    this.textLabelAssignments = textLabelAssignments;
    this.textStaffName = textStaffName;
    this.textSubmissionsLabel = textSubmissionsLabel;
    this.textSubmissionsValue = textSubmissionsValue;
    this.textTitle = textTitle;
    this.toggleButtonSubscribe = toggleButtonSubscribe;
  }

  /**
   * In MyClassesItemBindingImpl this stores the value, marks it dirty and schedules a rebind, so
   * the views change later rather than during this call; executePendingBindings applies it at
   * once.
   */
  public abstract void setClasses(@Nullable Class classes);

  @Nullable
  public Class getClasses() {
    return mClasses;
  }

  @NonNull
  public static MyClassesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the app-wide default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyClassesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<MyClassesItemBinding>inflateInternal(inflater, R.layout.my_classes_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyClassesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyClassesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<MyClassesItemBinding>inflateInternal(inflater, R.layout.my_classes_item, null, false, component);
  }

  public static MyClassesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyClassesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from my_classes_item.
    return (MyClassesItemBinding)bind(component, view, R.layout.my_classes_item);
  }
}
