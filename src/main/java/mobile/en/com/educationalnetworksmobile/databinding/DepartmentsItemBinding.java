/*
 * Typed handle for a departments_item row: the root card, content holder, arrow, separator and
 * title held as final fields, plus the DepartmentWrapper being shown. The inflate and bind
 * overloads create or attach the binding for that layout. The concrete implementation fills only
 * the title, so the other views are left for callers to change.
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
import mobile.en.com.models.department.DepartmentWrapper;

/**
 * Binding for the departments_item layout: one group of departments, shown by its title.
 */
public abstract class DepartmentsItemBinding extends ViewDataBinding {
  /**
   * Root of the row; the implementation takes it from slot 0 of its bindings array.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RelativeLayout rlContentHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textTitle;

  /**
   * Written through setDepartment, which also marks the binding dirty; a direct write would not
   * refresh the title.
   */
  @Bindable
  protected DepartmentWrapper mDepartment;

  /**
   * The views arrive in the order the implementation lists them from its bindings array.
   */
  protected DepartmentsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardView, ImageView imgArrow, RelativeLayout rlContentHolder, View separator,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgArrow = imgArrow;
    this.rlContentHolder = rlContentHolder;
    this.separator = separator;
    this.textTitle = textTitle;
  }

  /**
   * Null is allowed; the next pass then clears the title.
   */
  public abstract void setDepartment(@Nullable DepartmentWrapper department);

  @Nullable
  public DepartmentWrapper getDepartment() {
    return mDepartment;
  }

  @NonNull
  public static DepartmentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepartmentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The typed result holds only while departments_item maps to this binding class.
    return ViewDataBinding.<DepartmentsItemBinding>inflateInternal(inflater, R.layout.departments_item, root, attachToRoot, component);
  }

  @NonNull
  public static DepartmentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepartmentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root itself.
    return ViewDataBinding.<DepartmentsItemBinding>inflateInternal(inflater, R.layout.departments_item, null, false, component);
  }

  public static DepartmentsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DepartmentsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of departments_item for the lookup to build this class.
    return (DepartmentsItemBinding)bind(component, view, R.layout.departments_item);
  }
}
