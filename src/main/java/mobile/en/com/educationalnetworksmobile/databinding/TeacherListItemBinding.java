/*
 * Holds the profile image and title views of a teacher list row plus the bindable UsersTeacher. It
 * creates the binding either by inflating R.layout.teacher_list_item or by binding a view already
 * inflated from it. The subclass for the layout supplies the setter, which stores the value that
 * getUserdashboardteacherlist reads back.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.userdashboard.UsersTeacher;

public abstract class TeacherListItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civProfile;

  @NonNull
  public final TextView textTitle;

  /**
   * Returned by the getter and written only through the implementation of the abstract setter.
   */
  @Bindable
  protected UsersTeacher mUserdashboardteacherlist;

  protected TeacherListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civProfile, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civProfile = civProfile;
    this.textTitle = textTitle;
  }

  public abstract void setUserdashboardteacherlist(@Nullable UsersTeacher userdashboardteacherlist);

  @Nullable
  public UsersTeacher getUserdashboardteacherlist() {
    return mUserdashboardteacherlist;
  }

  /**
   * With attachToRoot true the row is added to root; false only uses root for layout parameters.
   */
  @NonNull
  public static TeacherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeacherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeacherListItemBinding>inflateInternal(inflater, R.layout.teacher_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is detached and has no layout parameters.
   */
  @NonNull
  public static TeacherListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeacherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeacherListItemBinding>inflateInternal(inflater, R.layout.teacher_list_item, null, false, component);
  }

  /**
   * For a view inflated from teacher_list_item, such as a reused row, using the default component.
   */
  public static TeacherListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeacherListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TeacherListItemBinding)bind(component, view, R.layout.teacher_list_item);
  }
}
