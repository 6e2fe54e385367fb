/*
 * Declares the view handles and the classes variable for the previous-homework layout, and offers
 * static factories that inflate or bind that layout. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the overloads that take one. Those pass the
 * layout id R.layout.activity_new_previous_homework_layout to ViewDataBinding. A concrete subclass
 * implements setClasses and the binding work.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import mobile.en.com.educationalnetworksmobile.R;

public abstract class ActivityNewPreviousHomeworkLayoutBinding extends ViewDataBinding {
  /**
   * Each public view field is final and non-null, set once by the constructor from the views the
   * subclass looks up.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RecyclerView homeworkList;

  @NonNull
  public final ImageView imgScrollTop;

  @NonNull
  public final View includedErrorLayout;

  @NonNull
  public final RelativeLayout llClassContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View tobview;

  @NonNull
  public final Toolbar toolbarHomework;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView toolbarUpcomingText;

  @Bindable
  protected mobile.en.com.models.classes.Class mClasses;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * are stored under the fields of the same names.
   */
  protected ActivityNewPreviousHomeworkLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, RecyclerView homeworkList,
      ImageView imgScrollTop, View includedErrorLayout, RelativeLayout llClassContainer,
      SwipeRefreshLayout swipeRefreshLayout, View tobview, Toolbar toolbarHomework,
      TextView toolbarTitle, TextView toolbarUpcomingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.homeworkList = homeworkList;
    this.imgScrollTop = imgScrollTop;
    this.includedErrorLayout = includedErrorLayout;
    this.llClassContainer = llClassContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tobview = tobview;
    this.toolbarHomework = toolbarHomework;
    this.toolbarTitle = toolbarTitle;
    this.toolbarUpcomingText = toolbarUpcomingText;
  }

  /**
   * Implemented by the concrete binding, which decides whether a new value marks the binding
   * dirty.
   */
  public abstract void setClasses(@Nullable mobile.en.com.models.classes.Class classes);

  @Nullable
  public mobile.en.com.models.classes.Class getClasses() {
    return mClasses;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ActivityNewPreviousHomeworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPreviousHomeworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewPreviousHomeworkLayoutBinding>inflateInternal(inflater, R.layout.activity_new_previous_homework_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityNewPreviousHomeworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPreviousHomeworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewPreviousHomeworkLayoutBinding>inflateInternal(inflater, R.layout.activity_new_previous_homework_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the result is cast to this binding type.
   */
  public static ActivityNewPreviousHomeworkLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewPreviousHomeworkLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNewPreviousHomeworkLayoutBinding)bind(component, view, R.layout.activity_new_previous_homework_layout);
  }
}
