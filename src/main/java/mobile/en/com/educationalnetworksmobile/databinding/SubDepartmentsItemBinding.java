/*
 * Declares the typed handle for the sub_departments_item layout. It holds direct references to the
 * card root, title text, arrow image, content holder and separator, plus the bound Department.
 * Callers either inflate the layout or bind an existing view. Both paths go through
 * ViewDataBinding, which builds the concrete subclass that fills these fields and applies the
 * department to them.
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
import mobile.en.com.models.department.Department;

public abstract class SubDepartmentsItemBinding extends ViewDataBinding {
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
   * Written by the subclass setter, which also schedules a rebind. getDepartmentItem reads it back
   * unchanged, so it may be null.
   */
  @Bindable
  protected Department mDepartmentItem;

  /**
   * Receives views the subclass has already located. Each must be non-null, as the field
   * annotations promise. The fields are final, so the views are fixed for the life of the binding.
   */
  protected SubDepartmentsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardView, ImageView imgArrow, RelativeLayout rlContentHolder, View separator,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgArrow = imgArrow;
    this.rlContentHolder = rlContentHolder;
    this.separator = separator;
    this.textTitle = textTitle;
  }

  public abstract void setDepartmentItem(@Nullable Department departmentItem);

  @Nullable
  public Department getDepartmentItem() {
    return mDepartmentItem;
  }

  /**
   * Inflates with the default binding component. attachToRoot decides whether the new view is
   * added to root or root only supplies its layout parameters.
   */
  @NonNull
  public static SubDepartmentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubDepartmentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubDepartmentsItemBinding>inflateInternal(inflater, R.layout.sub_departments_item, root, attachToRoot, component);
  }

  @NonNull
  public static SubDepartmentsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout's root view gets no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static SubDepartmentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubDepartmentsItemBinding>inflateInternal(inflater, R.layout.sub_departments_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one. The layout id
   * passed on selects which binding class wraps it.
   */
  public static SubDepartmentsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubDepartmentsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubDepartmentsItemBinding)bind(component, view, R.layout.sub_departments_item);
  }
}
