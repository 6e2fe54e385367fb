/*
 * Declares the typed view handles and the bound Class model for the homework details layout, plus
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Every factory ends in a ViewDataBinding helper that returns the concrete binding. That binding
 * fills the final view fields through the protected constructor and implements setClasses. Callers
 * reach views through the public fields and push data through setClasses.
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

import de.hdodenhof.circleimageview.CircleImageView;

import mobile.en.com.educationalnetworksmobile.R;

public abstract class ActivityHomeworkDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RecyclerView homeworkList;

  @NonNull
  public final ImageView imgScrollTop;

  @NonNull
  public final CircleImageView imgStaff;

  @NonNull
  public final View includedErrorLayout;

  @NonNull
  public final RelativeLayout llClassContainer;

  @NonNull
  public final RelativeLayout rlClassDescriptionCoontainer;

  @NonNull
  public final View separator;

  @NonNull
  public final RelativeLayout staffDataHolder;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textClassName;

  @NonNull
  public final TextView textClassTitle;

  @NonNull
  public final TextView textStaffName;

  @NonNull
  public final Toolbar toolbarHomework;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView toolbarUpcomingText;

  /**
   * Holds the bound class model. It is marked Bindable so its getter can take part in property
   * change notifications, and it is assigned by the subclass's setClasses.
   */
  @Bindable
  protected mobile.en.com.models.classes.Class mClasses;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks. Each view argument
   * should be the view found in the inflated layout, since every field is declared NonNull and is
   * never reassigned.
   */
  protected ActivityHomeworkDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, RecyclerView homeworkList,
      ImageView imgScrollTop, CircleImageView imgStaff, View includedErrorLayout,
      RelativeLayout llClassContainer, RelativeLayout rlClassDescriptionCoontainer,
      View separator, RelativeLayout staffDataHolder, SwipeRefreshLayout swipeRefreshLayout,
      TextView textClassName, TextView textClassTitle, TextView textStaffName,
      Toolbar toolbarHomework, TextView toolbarTitle, TextView toolbarUpcomingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.homeworkList = homeworkList;
    this.imgScrollTop = imgScrollTop;
    this.imgStaff = imgStaff;
    this.includedErrorLayout = includedErrorLayout;
    this.llClassContainer = llClassContainer;
    this.rlClassDescriptionCoontainer = rlClassDescriptionCoontainer;
    this.separator = separator;
    this.staffDataHolder = staffDataHolder;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textClassName = textClassName;
    this.textClassTitle = textClassTitle;
    this.textStaffName = textStaffName;
    this.toolbarHomework = toolbarHomework;
    this.toolbarTitle = toolbarTitle;
    this.toolbarUpcomingText = toolbarUpcomingText;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind, so the views change on
   * the next bind pass rather than during this call.
   */
  public abstract void setClasses(@Nullable mobile.en.com.models.classes.Class classes);

  @Nullable
  public mobile.en.com.models.classes.Class getClasses() {
    return mClasses;
  }

  @NonNull
  public static ActivityHomeworkDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityHomeworkDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_homework_details_layout. Following LayoutInflater rules, the view is added
    // to root only when attachToRoot is true; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityHomeworkDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_homework_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeworkDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityHomeworkDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back unattached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityHomeworkDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_homework_details_layout, null, false, component);
  }

  public static ActivityHomeworkDetailsLayoutBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityHomeworkDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding type to build for the view.
    return (ActivityHomeworkDetailsLayoutBinding)bind(component, view, R.layout.activity_homework_details_layout);
  }
}
