/*
 * Declares the holder for one staff list row. Seven views from the staff_item layout are exposed
 * as public final fields, and the bound staff Item is kept in mStaff. The inflate overloads build
 * a binding from that layout, with or without a parent. The bind overloads wrap a view that is
 * already inflated. The overloads that take no component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, and the concrete setStaff
 * decides how the item reaches the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.staff.Item;

public abstract class StaffItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civProfile;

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
   * The last item given to setStaff. It is null before the first call, and getStaff returns it as
   * it is.
   */
  @Bindable
  protected Item mStaff;

  protected StaffItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civProfile, LinearLayout llStaffHolder, RelativeLayout rlStaffHolder,
      RelativeLayout rlStaffItemHolder, View separator, TextView textDesignation,
      TextView textTitle) {
    // StaffItemBindingImpl passes 0 for _localFieldCount, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.civProfile = civProfile;
    this.llStaffHolder = llStaffHolder;
    this.rlStaffHolder = rlStaffHolder;
    this.rlStaffItemHolder = rlStaffItemHolder;
    this.separator = separator;
    this.textDesignation = textDesignation;
    this.textTitle = textTitle;
  }

  public abstract void setStaff(@Nullable Item staff);

  @Nullable
  public Item getStaff() {
    return mStaff;
  }

  @NonNull
  public static StaffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the row
    // itself. A null root inflates it without a parent's parameters.
    return ViewDataBinding.<StaffItemBinding>inflateInternal(inflater, R.layout.staff_item, root, attachToRoot, component);
  }

  @NonNull
  public static StaffItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the returned root has no parent container.
    return ViewDataBinding.<StaffItemBinding>inflateInternal(inflater, R.layout.staff_item, null, false, component);
  }

  public static StaffItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StaffItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from staff_item.
    return (StaffItemBinding)bind(component, view, R.layout.staff_item);
  }
}
