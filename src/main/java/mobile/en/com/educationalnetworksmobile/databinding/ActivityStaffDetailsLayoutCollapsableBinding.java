/*
 * Declares the typed view handles and the staff Item variable for the collapsible staff details
 * screen. It also provides factories that inflate activity_staff_details_layout_collapsable or
 * bind an existing root view of it. The constructor only stores references to views that a
 * subclass has already located and cast. setStaff is left to the subclass, while getStaff reads
 * the shared mStaff field. The shorter inflate and bind overloads supply DataBindingUtil's default
 * component and delegate to the overloads that take a component.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.staff.Item;

public abstract class ActivityStaffDetailsLayoutCollapsableBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView departmentCategoryList;

  @NonNull
  public final View floatHeaderView;

  /**
   * A circular image view, and the only view the subclass fills from the staff item; it shows the
   * staff image URL.
   */
  @NonNull
  public final CircleImageView imgStaff;

  @NonNull
  public final View includedErrorLayout;

  @NonNull
  public final FrameLayout mainFramelayoutTitle;

  @NonNull
  public final RelativeLayout mainImageviewPlaceholder;

  /**
   * One of two Toolbar handles; toolbar below is the other, and the two map to different views.
   */
  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final View separator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Written by the subclass's setStaff and read by getStaff; it stays null until set.
   */
  @Bindable
  protected Item mStaff;

  /**
   * Parameter order must match the subclass's casts exactly. Swapping mainToolbar and toolbar
   * would compile but point each field at the other view.
   */
  protected ActivityStaffDetailsLayoutCollapsableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
      RecyclerView departmentCategoryList, View floatHeaderView, CircleImageView imgStaff,
      View includedErrorLayout, FrameLayout mainFramelayoutTitle,
      RelativeLayout mainImageviewPlaceholder, Toolbar mainToolbar, View separator, Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.departmentCategoryList = departmentCategoryList;
    this.floatHeaderView = floatHeaderView;
    this.imgStaff = imgStaff;
    this.includedErrorLayout = includedErrorLayout;
    this.mainFramelayoutTitle = mainFramelayoutTitle;
    this.mainImageviewPlaceholder = mainImageviewPlaceholder;
    this.mainToolbar = mainToolbar;
    this.separator = separator;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * The subclass stores the item, marks it dirty and schedules a rebind.
   */
  public abstract void setStaff(@Nullable Item staff);

  @Nullable
  public Item getStaff() {
    return mStaff;
  }

  @NonNull
  public static ActivityStaffDetailsLayoutCollapsableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffDetailsLayoutCollapsableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityStaffDetailsLayoutCollapsableBinding>inflateInternal(inflater, R.layout.activity_staff_details_layout_collapsable, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStaffDetailsLayoutCollapsableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffDetailsLayoutCollapsableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached; the caller must add the returned view itself.
    return ViewDataBinding.<ActivityStaffDetailsLayoutCollapsableBinding>inflateInternal(inflater, R.layout.activity_staff_details_layout_collapsable, null, false, component);
  }

  public static ActivityStaffDetailsLayoutCollapsableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStaffDetailsLayoutCollapsableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated activity_staff_details_layout_collapsable, because the
    // result is cast to this binding type.
    return (ActivityStaffDetailsLayoutCollapsableBinding)bind(component, view, R.layout.activity_staff_details_layout_collapsable);
  }
}
