/*
 * Gives typed access to the views of the staff sub-details layout and holds the staff Item bound
 * to it. The static inflate and bind methods create an instance for
 * R.layout.activity_staff_sub_details_layout, and a concrete subclass supplies setStaff. Callers
 * reach the views through the public final fields, which are all set once in the constructor.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.staff.Item;

public abstract class ActivityStaffSubDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final LinearLayout llStaffDetailsHolder;

  @NonNull
  public final RelativeLayout rlStaffHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textDesignation;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Last Item given to setStaff. It is null until then, and getStaff and the subclass's rebind
   * both read it.
   */
  @Bindable
  protected Item mStaff;

  /**
   * Parameters are positional. The subclass passes views out of its bindings array in exactly this
   * order, so swapping two arguments of the same type, such as textDesignation and textTitle,
   * would still compile but wire the wrong view to each field.
   */
  protected ActivityStaffSubDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, RelativeLayout contentFrame,
      LinearLayout llStaffDetailsHolder, RelativeLayout rlStaffHolder, View separator,
      TextView textDesignation, TextView textTitle, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.contentFrame = contentFrame;
    this.llStaffDetailsHolder = llStaffDetailsHolder;
    this.rlStaffHolder = rlStaffHolder;
    this.separator = separator;
    this.textDesignation = textDesignation;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implemented by the subclass, which also sets a dirty bit and requests a rebind so the views
   * pick up the new Item.
   */
  public abstract void setStaff(@Nullable Item staff);

  @Nullable
  public Item getStaff() {
    return mStaff;
  }

  /**
   * Uses the default binding component and hands off to the four-argument overload, which inflates
   * this layout by its id.
   */
  @NonNull
  public static ActivityStaffSubDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffSubDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStaffSubDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_staff_sub_details_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is not added to any
   * container.
   */
  @NonNull
  public static ActivityStaffSubDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffSubDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStaffSubDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_staff_sub_details_layout, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated. The cast in the two-argument overload assumes the
   * view came from activity_staff_sub_details_layout.
   */
  public static ActivityStaffSubDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStaffSubDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStaffSubDetailsLayoutBinding)bind(component, view, R.layout.activity_staff_sub_details_layout);
  }
}
