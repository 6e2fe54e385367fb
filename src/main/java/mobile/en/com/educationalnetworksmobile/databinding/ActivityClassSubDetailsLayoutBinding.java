package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import mobile.en.com.educationalnetworksmobile.R;

/**
 * Binding for activity_class_sub_details_layout. It has no variables and so no bind logic; it only
 * exposes the toolbar, its title and the content frame.
 */
public abstract class ActivityClassSubDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The four views come in declaration order and are assigned once; they are never reassigned.
   */
  protected ActivityClassSubDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, RelativeLayout contentFrame,
      Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityClassSubDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other inflate method if you don't need to provide a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityClassSubDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassSubDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_class_sub_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassSubDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other inflate method if you don't need to provide a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityClassSubDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root has no layout params until it is added to a
    // container.
    return ViewDataBinding.<ActivityClassSubDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_class_sub_details_layout, null, false, component);
  }

  @NonNull
  public static ActivityClassSubDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other bind method if you don't need to provide a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityClassSubDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view is the root of activity_class_sub_details_layout.
    return (ActivityClassSubDetailsLayoutBinding)bind(component, view, R.layout.activity_class_sub_details_layout);
  }
}
