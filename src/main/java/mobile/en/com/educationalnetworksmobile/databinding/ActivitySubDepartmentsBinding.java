/*
 * Gives typed access to the views of the sub-departments screen, including a category list, a
 * modules spinner and an error view, and holds no bound data variable. An instance comes only from
 * the static inflate and bind methods for R.layout.activity_sub_departments. After that, the views
 * are read straight from the public final fields, each set once in the constructor.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import mobile.en.com.educationalnetworksmobile.R;

public abstract class ActivitySubDepartmentsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CardView contentFrame;

  @NonNull
  public final RecyclerView departmentCategoryList;

  @NonNull
  public final ImageView imgScrollTop;

  /**
   * Typed only as View, so callers must cast it to reach anything more specific.
   */
  @NonNull
  public final View includedErrorLayout;

  @NonNull
  public final Spinner modulesSpinner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Views arrive positionally from the subclass, so the order here must match the order in which
   * it passes them.
   */
  protected ActivitySubDepartmentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, CardView contentFrame,
      RecyclerView departmentCategoryList, ImageView imgScrollTop, View includedErrorLayout,
      Spinner modulesSpinner, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.contentFrame = contentFrame;
    this.departmentCategoryList = departmentCategoryList;
    this.imgScrollTop = imgScrollTop;
    this.includedErrorLayout = includedErrorLayout;
    this.modulesSpinner = modulesSpinner;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Delegates with the default binding component. The four-argument overload does the actual
   * inflation by layout id.
   */
  @NonNull
  public static ActivitySubDepartmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubDepartmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubDepartmentsBinding>inflateInternal(inflater, R.layout.activity_sub_departments, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, which returns a root that is not attached
   * to any container.
   */
  @NonNull
  public static ActivitySubDepartmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubDepartmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubDepartmentsBinding>inflateInternal(inflater, R.layout.activity_sub_departments, null, false, component);
  }

  /**
   * Binds to a view that has already been inflated. The cast in the two-argument overload assumes
   * the view came from activity_sub_departments.
   */
  public static ActivitySubDepartmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubDepartmentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySubDepartmentsBinding)bind(component, view, R.layout.activity_sub_departments);
  }
}
