/*
 * Abstract data-binding holder for the my_contact_teacher_list_item layout. It keeps final
 * references to the row's eight named views and a bindable SubmittedHomeworks value. The static
 * inflate methods create the view tree from that layout, and the bind methods wrap a view already
 * inflated from it, both through ViewDataBinding. Data goes in through setHomeworksubmission and
 * comes back through getHomeworksubmission.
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

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.classes.SubmittedHomeworks;

public abstract class MyContactTeacherListItemBinding extends ViewDataBinding {
  /**
   * mainView is the root of the row and the other fields are views inside it; all are fixed once
   * constructed.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final LinearLayout rlHomeworkContentHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textContactTeacher;

  @NonNull
  public final TextView textLabelAssignments;

  @NonNull
  public final TextView textSubmissionsLabel;

  @NonNull
  public final TextView textSubmissionsMesage;

  @NonNull
  public final TextView textTitle;

  /**
   * Holds whatever was last passed to the setter; null until then.
   */
  @Bindable
  protected SubmittedHomeworks mHomeworksubmission;

  protected MyContactTeacherListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout mainView, LinearLayout rlHomeworkContentHolder,
      View separator, TextView textContactTeacher, TextView textLabelAssignments,
      TextView textSubmissionsLabel, TextView textSubmissionsMesage, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainView = mainView;
    this.rlHomeworkContentHolder = rlHomeworkContentHolder;
    this.separator = separator;
    this.textContactTeacher = textContactTeacher;
    this.textLabelAssignments = textLabelAssignments;
    this.textSubmissionsLabel = textSubmissionsLabel;
    this.textSubmissionsMesage = textSubmissionsMesage;
    this.textTitle = textTitle;
  }

  /**
   * In MyContactTeacherListItemBindingImpl this only stores the value and schedules no rebind.
   */
  public abstract void setHomeworksubmission(@Nullable SubmittedHomeworks homeworksubmission);

  @Nullable
  public SubmittedHomeworks getHomeworksubmission() {
    return mHomeworksubmission;
  }

  @NonNull
  public static MyContactTeacherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyContactTeacherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.my_contact_teacher_list_item and returns its binding, adding the row to
    // root only when attachToRoot is true.
    return ViewDataBinding.<MyContactTeacherListItemBinding>inflateInternal(inflater, R.layout.my_contact_teacher_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyContactTeacherListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyContactTeacherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must place the returned root view itself.
    return ViewDataBinding.<MyContactTeacherListItemBinding>inflateInternal(inflater, R.layout.my_contact_teacher_list_item, null, false, component);
  }

  public static MyContactTeacherListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyContactTeacherListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from my_contact_teacher_list_item.
    return (MyContactTeacherListItemBinding)bind(component, view, R.layout.my_contact_teacher_list_item);
  }
}
