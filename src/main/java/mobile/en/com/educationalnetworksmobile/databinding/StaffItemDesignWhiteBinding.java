/*
 * Declares the holder for a staff row built from the staff_item_design_white layout. Six views,
 * including a checkbox ImageView and a CardView holder, are exposed as public final fields, and
 * the bound staff Item is kept in mStaff. The inflate overloads build a binding from that layout,
 * and the bind overloads wrap a view that is already inflated. The variants that take no component
 * forward DataBindingUtil.getDefaultComponent() to the deprecated ones, and the abstract setStaff
 * is left to a subclass.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.staff.Item;

public abstract class StaffItemDesignWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final CardView contentHolder;

  @NonNull
  public final RelativeLayout rlStaffHolder;

  @NonNull
  public final RelativeLayout rlStaffItemHolder;

  @NonNull
  public final TextView textDesignation;

  @NonNull
  public final TextView textTitle;

  /**
   * Holds the last item given to setStaff. It is null until then, and getStaff returns it as it
   * is.
   */
  @Bindable
  protected Item mStaff;

  protected StaffItemDesignWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkbox, CardView contentHolder, RelativeLayout rlStaffHolder,
      RelativeLayout rlStaffItemHolder, TextView textDesignation, TextView textTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
    // register; the views are stored only after the super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.contentHolder = contentHolder;
    this.rlStaffHolder = rlStaffHolder;
    this.rlStaffItemHolder = rlStaffItemHolder;
    this.textDesignation = textDesignation;
    this.textTitle = textTitle;
  }

  public abstract void setStaff(@Nullable Item staff);

  @Nullable
  public Item getStaff() {
    return mStaff;
  }

  @NonNull
  public static StaffItemDesignWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaffItemDesignWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. A null root inflates the row
    // without a parent's parameters.
    return ViewDataBinding.<StaffItemDesignWhiteBinding>inflateInternal(inflater, R.layout.staff_item_design_white, root, attachToRoot, component);
  }

  @NonNull
  public static StaffItemDesignWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaffItemDesignWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller must place the returned root in a
    // container.
    return ViewDataBinding.<StaffItemDesignWhiteBinding>inflateInternal(inflater, R.layout.staff_item_design_white, null, false, component);
  }

  public static StaffItemDesignWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StaffItemDesignWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from staff_item_design_white.
    return (StaffItemDesignWhiteBinding)bind(component, view, R.layout.staff_item_design_white);
  }
}
