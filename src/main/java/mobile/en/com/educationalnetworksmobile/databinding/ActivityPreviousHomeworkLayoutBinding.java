/*
 * Declares the typed view handles and the Class variable for the previous-homework screen. It also
 * provides the static factories that either inflate that layout or bind an existing view, and each
 * returns this binding type. The constructor only stores the view references that a subclass has
 * already located and cast. Writing the variable is left to the subclass, while getClasses reads
 * the shared mClasses field. The shorter inflate and bind overloads fill in DataBindingUtil's
 * default component and delegate to the overloads that take a component.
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

public abstract class ActivityPreviousHomeworkLayoutBinding extends ViewDataBinding {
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
  public final Toolbar toolbarHomework;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Written by the subclass's setClasses and read by getClasses; it stays null until set.
   */
  @Bindable
  protected mobile.en.com.models.classes.Class mClasses;

  /**
   * The subclass passes in views it has already found in the inflated tree. _localFieldCount goes
   * up to the base class, which uses it to size its tracking of observed fields.
   */
  protected ActivityPreviousHomeworkLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, RecyclerView homeworkList,
      ImageView imgScrollTop, View includedErrorLayout, RelativeLayout llClassContainer,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbarHomework, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.homeworkList = homeworkList;
    this.imgScrollTop = imgScrollTop;
    this.includedErrorLayout = includedErrorLayout;
    this.llClassContainer = llClassContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarHomework = toolbarHomework;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setClasses(@Nullable mobile.en.com.models.classes.Class classes);

  @Nullable
  public mobile.en.com.models.classes.Class getClasses() {
    return mClasses;
  }

  @NonNull
  public static ActivityPreviousHomeworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component is registered on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviousHomeworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_previous_homework_layout under root and adds it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityPreviousHomeworkLayoutBinding>inflateInternal(inflater, R.layout.activity_previous_homework_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviousHomeworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviousHomeworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityPreviousHomeworkLayoutBinding>inflateInternal(inflater, R.layout.activity_previous_homework_layout, null, false, component);
  }

  public static ActivityPreviousHomeworkLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviousHomeworkLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated activity_previous_homework_layout, because the result
    // is cast to this binding type.
    return (ActivityPreviousHomeworkLayoutBinding)bind(component, view, R.layout.activity_previous_homework_layout);
  }
}
