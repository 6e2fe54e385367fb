/*
 * Holds the views of the school_list_item_nbtest layout as final public fields and keeps the
 * SchoolModel to show, leaving setSchool and the actual view updates to a subclass. The static
 * inflate and bind overloads either inflate that layout or attach to an existing view, and the
 * non-deprecated forms pass DataBindingUtil's default component.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.schoolverification.SchoolModel;

public abstract class SchoolListItemNbtestBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RelativeLayout listItemContainer;

  @NonNull
  public final RelativeLayout rlHolder;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textTitle;

  /**
   * Holds the last SchoolModel given to setSchool; getSchool reads it back, and it is null until
   * set.
   */
  @Bindable
  protected SchoolModel mSchool;

  /**
   * The arguments arrive in the order the subclass pulls them from its mapped view array;
   * _localFieldCount is passed up unchanged.
   */
  protected SchoolListItemNbtestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardView, CheckBox checkbox, ImageView imgArrow,
      RelativeLayout listItemContainer, RelativeLayout rlHolder, TextView textAddress,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.checkbox = checkbox;
    this.imgArrow = imgArrow;
    this.listItemContainer = listItemContainer;
    this.rlHolder = rlHolder;
    this.textAddress = textAddress;
    this.textTitle = textTitle;
  }

  /**
   * Implementations store the school and schedule a rebind; the views update on the next binding
   * pass.
   */
  public abstract void setSchool(@Nullable SchoolModel school);

  @Nullable
  public SchoolModel getSchool() {
    return mSchool;
  }

  @NonNull
  public static SchoolListItemNbtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchoolListItemNbtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component through to inflateInternal with this fixed layout id.
    return ViewDataBinding.<SchoolListItemNbtestBinding>inflateInternal(inflater, R.layout.school_list_item_nbtest, root, attachToRoot, component);
  }

  @NonNull
  public static SchoolListItemNbtestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchoolListItemNbtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SchoolListItemNbtestBinding>inflateInternal(inflater, R.layout.school_list_item_nbtest, null, false, component);
  }

  /**
   * Expects a view inflated from school_list_item_nbtest; the result is cast to this type.
   */
  public static SchoolListItemNbtestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SchoolListItemNbtestBinding bind(@NonNull View view, @Nullable Object component) {
    return (SchoolListItemNbtestBinding)bind(component, view, R.layout.school_list_item_nbtest);
  }
}
