/*
 * Declares the typed view holder for the categories_item layout, whose only bound data is a
 * category String. Static inflate and bind methods resolve R.layout.categories_item through
 * ViewDataBinding. The plain overloads supply DataBindingUtil's default component, and the
 * Object-component overloads are deprecated. setCategory is left to the subclass, which also
 * decides which layout views fill cardView, separator and textTitle.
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

public abstract class CategoriesItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textTitle;

  /**
   * Null until setCategory is called, or after null is passed to it.
   */
  @Bindable
  protected String mCategory;

  /**
   * The views arrive already resolved. The local field count goes straight to ViewDataBinding as
   * the number of observable fields to watch.
   */
  protected CategoriesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardView, View separator, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.separator = separator;
    this.textTitle = textTitle;
  }

  public abstract void setCategory(@Nullable String category);

  @Nullable
  public String getCategory() {
    return mCategory;
  }

  @NonNull
  public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root; with false, root only lends its
    // layout params.
    return ViewDataBinding.<CategoriesItemBinding>inflateInternal(inflater, R.layout.categories_item, root, attachToRoot, component);
  }

  @NonNull
  public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<CategoriesItemBinding>inflateInternal(inflater, R.layout.categories_item, null, false, component);
  }

  public static CategoriesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static CategoriesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from categories_item; the cast depends on it.
    return (CategoriesItemBinding)bind(component, view, R.layout.categories_item);
  }
}
