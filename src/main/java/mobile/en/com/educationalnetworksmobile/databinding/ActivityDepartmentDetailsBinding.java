/*
 * Declares the typed view references and the NewsDetails variable for the department-details
 * screen, while a concrete subclass supplies the setter. Callers get an instance from an inflate
 * overload, which builds the view tree from R.layout.activity_department_details, or from bind,
 * which wraps a view already inflated from that layout. The overloads without a component argument
 * pass DataBindingUtil's default component on to the deprecated overloads that take one. Those end
 * in ViewDataBinding's inflateInternal or bind. The constructor takes each view from the subclass
 * and keeps it in a public final field that callers read directly.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.news.NewsDetails;

public abstract class ActivityDepartmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CardView contentFrame;

  @NonNull
  public final RecyclerView departmentCategoryList;

  @NonNull
  public final ImageView imgScrollTop;

  /**
   * Held as a plain View rather than a binding, so the error layout's own children are not exposed
   * as fields here.
   */
  @NonNull
  public final View includedErrorLayout;

  @NonNull
  public final Spinner modulesSpinner;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Protected so the subclass setter can write it; getNewsDetails returns it unchanged, null until
   * something is set.
   */
  @Bindable
  protected NewsDetails mNewsDetails;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it goes to
   * ViewDataBinding unchanged, along with the component and the root.
   */
  protected ActivityDepartmentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, CardView contentFrame,
      RecyclerView departmentCategoryList, ImageView imgScrollTop, View includedErrorLayout,
      Spinner modulesSpinner, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.contentFrame = contentFrame;
    this.departmentCategoryList = departmentCategoryList;
    this.imgScrollTop = imgScrollTop;
    this.includedErrorLayout = includedErrorLayout;
    this.modulesSpinner = modulesSpinner;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setNewsDetails(@Nullable NewsDetails newsDetails);

  @Nullable
  public NewsDetails getNewsDetails() {
    return mNewsDetails;
  }

  @NonNull
  public static ActivityDepartmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepartmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDepartmentDetailsBinding>inflateInternal(inflater, R.layout.activity_department_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDepartmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepartmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the root view gets no layout parameters from a
    // container until the caller places it.
    return ViewDataBinding.<ActivityDepartmentDetailsBinding>inflateInternal(inflater, R.layout.activity_department_details, null, false, component);
  }

  public static ActivityDepartmentDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepartmentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_department_details.
    return (ActivityDepartmentDetailsBinding)bind(component, view, R.layout.activity_department_details);
  }
}
