/*
 * Declares the typed view references and the staff Item variable for the email-staff screen, while
 * a concrete subclass supplies the setter and the view updates. Instances come from the inflate
 * overloads, which build the tree from R.layout.activity_email_staff, or from bind, which wraps a
 * view already inflated from it. The forms without a component fall back to DataBindingUtil's
 * default component. The constructor keeps the nine views it receives in public final fields, and
 * getStaff returns whatever the subclass setter last stored.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.staff.Item;

public abstract class ActivityEmailStaffBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final LinearLayout llStaffDetailsHolder;

  @NonNull
  public final RelativeLayout rlStaffHolder;

  @NonNull
  public final TextView textDesignation;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Written by the subclass's setStaff and read in its binding pass to fill the photo, title and
   * designation views.
   */
  @Bindable
  protected Item mStaff;

  protected ActivityEmailStaffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, RelativeLayout contentFrame, LinearLayout llStaffDetailsHolder,
      RelativeLayout rlStaffHolder, TextView textDesignation, TextView textTitle, TextView textTo,
      Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.contentFrame = contentFrame;
    this.llStaffDetailsHolder = llStaffDetailsHolder;
    this.rlStaffHolder = rlStaffHolder;
    this.textDesignation = textDesignation;
    this.textTitle = textTitle;
    this.textTo = textTo;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * A null staff is accepted; the subclass then clears both texts and hides the title and
   * designation views.
   */
  public abstract void setStaff(@Nullable Item staff);

  @Nullable
  public Item getStaff() {
    return mStaff;
  }

  @NonNull
  public static ActivityEmailStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the returned
    // root view.
    return ViewDataBinding.<ActivityEmailStaffBinding>inflateInternal(inflater, R.layout.activity_email_staff, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEmailStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view carries no container layout parameters until it is
    // attached.
    return ViewDataBinding.<ActivityEmailStaffBinding>inflateInternal(inflater, R.layout.activity_email_staff, null, false, component);
  }

  public static ActivityEmailStaffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailStaffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_email_staff.
    return (ActivityEmailStaffBinding)bind(component, view, R.layout.activity_email_staff);
  }
}
