/*
 * Declares the binding for the staff_section_header_item_whitetheme layout: the holder and title
 * views, the bindable section item, and factories that inflate or bind that layout. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * call the library with this layout's id. The section is a staff Item, and setSection in the
 * concrete subclass is what refreshes the header.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.staff.Item;

public abstract class StaffSectionHeaderItemWhitethemeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlSectionHolder;

  @NonNull
  public final TextView textSectionTitle;

  /**
   * The section is null until setSection is called; getSection hands back this same reference.
   */
  @Bindable
  protected Item mSection;

  /**
   * The views come from the concrete subclass in a fixed order and are stored once.
   */
  protected StaffSectionHeaderItemWhitethemeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlSectionHolder, TextView textSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlSectionHolder = rlSectionHolder;
    this.textSectionTitle = textSectionTitle;
  }

  /**
   * Implementations must request a rebind; assigning mSection alone would not change the title.
   */
  public abstract void setSection(@Nullable Item Section);

  @Nullable
  public Item getSection() {
    return mSection;
  }

  @NonNull
  public static StaffSectionHeaderItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in for the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaffSectionHeaderItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the whitetheme header under root, adding it to root only when attachToRoot is true.
    return (StaffSectionHeaderItemWhitethemeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.staff_section_header_item_whitetheme, root, attachToRoot, component);
  }

  @NonNull
  public static StaffSectionHeaderItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaffSectionHeaderItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The header is inflated with no parent and is not attached.
    return (StaffSectionHeaderItemWhitethemeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.staff_section_header_item_whitetheme, null, false, component);
  }

  public static StaffSectionHeaderItemWhitethemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StaffSectionHeaderItemWhitethemeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (StaffSectionHeaderItemWhitethemeBinding)bind(component, view, R.layout.staff_section_header_item_whitetheme);
  }
}
