/*
 * Declares the typed view holder for class_departments_item, exposing seven views and one bindable
 * Department. The static inflate and bind methods pass R.layout.class_departments_item to
 * ViewDataBinding. Overloads without a component use DataBindingUtil's default, and the
 * Object-component variants are deprecated. The subclass implements setDepartment and decides how
 * the department reaches the views; getDepartment returns whatever was last set.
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
import mobile.en.com.models.department.Department;

public abstract class ClassDepartmentsItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final RelativeLayout rlClassContentHolder;

  @NonNull
  public final RelativeLayout rlLineDesign;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textNumClasses;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewLine;

  /**
   * Written only by the subclass's setDepartment; null before the first set.
   */
  @Bindable
  protected Department mDepartment;

  /**
   * The subclass passes the views in this fixed parameter order. Several parameters share the
   * RelativeLayout or View type, so a swap would still compile but would point fields at the wrong
   * views.
   */
  protected ClassDepartmentsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardView, RelativeLayout rlClassContentHolder, RelativeLayout rlLineDesign,
      View separator, TextView textNumClasses, TextView textTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.rlClassContentHolder = rlClassContentHolder;
    this.rlLineDesign = rlLineDesign;
    this.separator = separator;
    this.textNumClasses = textNumClasses;
    this.textTitle = textTitle;
    this.viewLine = viewLine;
  }

  public abstract void setDepartment(@Nullable Department department);

  @Nullable
  public Department getDepartment() {
    return mDepartment;
  }

  @NonNull
  public static ClassDepartmentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ClassDepartmentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the new view is added
    // to it.
    return ViewDataBinding.<ClassDepartmentsItemBinding>inflateInternal(inflater, R.layout.class_departments_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClassDepartmentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ClassDepartmentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is unattached and carries no container layout
    // params.
    return ViewDataBinding.<ClassDepartmentsItemBinding>inflateInternal(inflater, R.layout.class_departments_item, null, false, component);
  }

  public static ClassDepartmentsItemBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from class_departments_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ClassDepartmentsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from class_departments_item.
    return (ClassDepartmentsItemBinding)bind(component, view, R.layout.class_departments_item);
  }
}
