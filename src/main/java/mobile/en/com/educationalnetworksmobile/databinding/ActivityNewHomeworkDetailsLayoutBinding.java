/*
 * Declares the typed view handles and the bound Class model for the newer homework details layout,
 * with static factories that inflate activity_new_homework_details_layout or bind a view that
 * already exists. It has the same shape as the older homework details binding and adds handles for
 * tobview and for toolbar text views named for location and section. A concrete subclass supplies
 * every view through the protected constructor and implements setClasses.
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

public abstract class ActivityNewHomeworkDetailsLayoutBinding extends ViewDataBinding {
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
  public final View tobview;

  @NonNull
  public final Toolbar toolbarHomework;

  /**
   * toolbarLocation and toolbarSection are plain TextViews, and nothing in this class writes their
   * text.
   */
  @NonNull
  public final TextView toolbarLocation;

  @NonNull
  public final TextView toolbarSection;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView toolbarUpcomingText;

  /**
   * Bindable model returned by getClasses. It is assigned by the subclass's setClasses, so it may
   * be null until that call.
   */
  @Bindable
  protected mobile.en.com.models.classes.Class mClasses;

  /**
   * Each view argument is stored unchanged in a final NonNull field. Passing arguments out of the
   * declared order would silently swap views whenever two of them share a type.
   */
  protected ActivityNewHomeworkDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, RecyclerView homeworkList,
      ImageView imgScrollTop, CircleImageView imgStaff, View includedErrorLayout,
      RelativeLayout llClassContainer, RelativeLayout rlClassDescriptionCoontainer,
      View separator, RelativeLayout staffDataHolder, SwipeRefreshLayout swipeRefreshLayout,
      TextView textClassName, TextView textClassTitle, TextView textStaffName, View tobview,
      Toolbar toolbarHomework, TextView toolbarLocation, TextView toolbarSection,
      TextView toolbarTitle, TextView toolbarUpcomingText) {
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
    this.tobview = tobview;
    this.toolbarHomework = toolbarHomework;
    this.toolbarLocation = toolbarLocation;
    this.toolbarSection = toolbarSection;
    this.toolbarTitle = toolbarTitle;
    this.toolbarUpcomingText = toolbarUpcomingText;
  }

  /**
   * Abstract so the concrete subclass can record the change and schedule a rebind as well as store
   * the model.
   */
  public abstract void setClasses(@Nullable mobile.en.com.models.classes.Class classes);

  @Nullable
  public mobile.en.com.models.classes.Class getClasses() {
    return mClasses;
  }

  @NonNull
  public static ActivityNewHomeworkDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNewHomeworkDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the new homework layout. Following LayoutInflater rules, the view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityNewHomeworkDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_new_homework_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewHomeworkDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNewHomeworkDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is returned unattached.
    return ViewDataBinding.<ActivityNewHomeworkDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_new_homework_details_layout, null, false, component);
  }

  public static ActivityNewHomeworkDetailsLayoutBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNewHomeworkDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding type to build for the view.
    return (ActivityNewHomeworkDetailsLayoutBinding)bind(component, view, R.layout.activity_new_homework_details_layout);
  }
}
