/*
 * Declares the typed view holder for classes_item: eleven final view fields, among them a
 * subscribe ToggleButton and four TextViews, plus one bindable class model. Every static inflate
 * and bind method ends in ViewDataBinding with R.layout.classes_item. The short overloads use
 * DataBindingUtil's default component, and the Object-component forms are deprecated. setClasses
 * is abstract, so the subclass decides how the model reaches the views; getClasses returns
 * whatever was last stored.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public abstract class ClassesItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView imageArrowRight;

  @NonNull
  public final RelativeLayout rlClassContentHolder;

  @NonNull
  public final RelativeLayout rlLineDesign;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textLabelAssignments;

  @NonNull
  public final TextView textSectionName;

  @NonNull
  public final TextView textStaffName;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ToggleButton toggleButtonSubscribe;

  @NonNull
  public final View viewLine;

  /**
   * Written with its full package name because the simple name Class would otherwise refer to
   * java.lang.Class, which every Java file imports implicitly.
   */
  @Bindable
  protected mobile.en.com.models.classes.Class mClasses;

  /**
   * The subclass must pass the eleven views in exactly this order. Several share a type, so a swap
   * would still compile but would bind the wrong view to a field.
   */
  protected ClassesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardView, ImageView imageArrowRight, RelativeLayout rlClassContentHolder,
      RelativeLayout rlLineDesign, View separator, TextView textLabelAssignments,
      TextView textSectionName, TextView textStaffName, TextView textTitle,
      ToggleButton toggleButtonSubscribe, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageArrowRight = imageArrowRight;
    this.rlClassContentHolder = rlClassContentHolder;
    this.rlLineDesign = rlLineDesign;
    this.separator = separator;
    this.textLabelAssignments = textLabelAssignments;
    this.textSectionName = textSectionName;
    this.textStaffName = textStaffName;
    this.textTitle = textTitle;
    this.toggleButtonSubscribe = toggleButtonSubscribe;
    this.viewLine = viewLine;
  }

  /**
   * Also uses the full package name, for the same reason as the field.
   */
  public abstract void setClasses(@Nullable mobile.en.com.models.classes.Class classes);

  @Nullable
  public mobile.en.com.models.classes.Class getClasses() {
    return mClasses;
  }

  @NonNull
  public static ClassesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ClassesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, it only borrows
    // root's layout params.
    return ViewDataBinding.<ClassesItemBinding>inflateInternal(inflater, R.layout.classes_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClassesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ClassesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ClassesItemBinding>inflateInternal(inflater, R.layout.classes_item, null, false, component);
  }

  public static ClassesItemBinding bind(@NonNull View view) {
    // For an already inflated classes_item view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ClassesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from classes_item.
    return (ClassesItemBinding)bind(component, view, R.layout.classes_item);
  }
}
