/*
 * Declares the binding for the staff_item_list_mode row: final references to its views, the
 * bindable staff item, and static factories. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate
 * R.layout.staff_item_list_mode. bind attaches a binding to a view already inflated from that
 * layout. Updates to the staff item go through setStaff, implemented by the concrete subclass.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.staff.Item;

public abstract class StaffItemListModeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final LinearLayout llStaffHolder;

  @NonNull
  public final RelativeLayout rlStaffHolder;

  @NonNull
  public final RelativeLayout rlStaffItemHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textDesignation;

  @NonNull
  public final TextView textTitle;

  /**
   * The staff item stays null until setStaff runs, and getStaff returns this same reference.
   */
  @Bindable
  protected Item mStaff;

  /**
   * The view arguments are stored in order into the final fields; the concrete subclass chooses
   * which inflated view fills each one.
   */
  protected StaffItemListModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkbox, LinearLayout llStaffHolder, RelativeLayout rlStaffHolder,
      RelativeLayout rlStaffItemHolder, View separator, TextView textDesignation,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.llStaffHolder = llStaffHolder;
    this.rlStaffHolder = rlStaffHolder;
    this.rlStaffItemHolder = rlStaffItemHolder;
    this.separator = separator;
    this.textDesignation = textDesignation;
    this.textTitle = textTitle;
  }

  /**
   * Implementations must mark the binding dirty and request a rebind; assigning mStaff directly
   * would not refresh the views.
   */
  public abstract void setStaff(@Nullable Item Staff);

  @Nullable
  public Item getStaff() {
    return mStaff;
  }

  @NonNull
  public static StaffItemListModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaffItemListModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding to create for the inflated row.
    return (StaffItemListModeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.staff_item_list_mode, root, attachToRoot, component);
  }

  @NonNull
  public static StaffItemListModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaffItemListModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is never attached.
    return (StaffItemListModeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.staff_item_list_mode, null, false, component);
  }

  public static StaffItemListModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StaffItemListModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view instead of inflating one, passing this layout's id.
    return (StaffItemListModeBinding)bind(component, view, R.layout.staff_item_list_mode);
  }
}
