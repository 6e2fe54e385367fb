/*
 * Declares the views of the spotlight_header_item_new layout (a section holder, a separator and a
 * title text) and keeps the spotlight Item for a section header. setSection and the view updates
 * come from a subclass, and the static inflate and bind overloads build that binding from the
 * layout or from an already inflated view, with DataBindingUtil supplying the default component.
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
import mobile.en.com.models.spotlight.Item;

public abstract class SpotlightHeaderItemNewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlSectionHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textSectionTitle;

  /**
   * Holds the section last passed to setSection; getSection returns it, and it is null until set.
   */
  @Bindable
  protected Item mSection;

  /**
   * Stores the three views after the base class records the root and component; the argument order
   * must match the subclass's call.
   */
  protected SpotlightHeaderItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlSectionHolder, View separator, TextView textSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlSectionHolder = rlSectionHolder;
    this.separator = separator;
    this.textSectionTitle = textSectionTitle;
  }

  /**
   * Implementations store the item and request a rebind, so the views change on the next binding
   * pass, not here.
   */
  public abstract void setSection(@Nullable Item section);

  @Nullable
  public Item getSection() {
    return mSection;
  }

  @NonNull
  public static SpotlightHeaderItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves adding the root view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpotlightHeaderItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpotlightHeaderItemNewBinding>inflateInternal(inflater, R.layout.spotlight_header_item_new, root, attachToRoot, component);
  }

  @NonNull
  public static SpotlightHeaderItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpotlightHeaderItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpotlightHeaderItemNewBinding>inflateInternal(inflater, R.layout.spotlight_header_item_new, null, false, component);
  }

  public static SpotlightHeaderItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpotlightHeaderItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from spotlight_header_item_new; the result is cast to this type.
    return (SpotlightHeaderItemNewBinding)bind(component, view, R.layout.spotlight_header_item_new);
  }
}
