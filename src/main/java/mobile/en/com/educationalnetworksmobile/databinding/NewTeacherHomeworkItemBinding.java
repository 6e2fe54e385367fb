/*
 * Gives typed access to the new_teacher_homework_item layout through fourteen public final view
 * fields and a bindable Homework model, plus static factories that inflate or bind it. Each
 * overload without a component fills in DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin. That twin either inflates R.layout.new_teacher_homework_item through
 * ViewDataBinding.inflateInternal or binds a view that already exists. A concrete subclass passes
 * the views to the constructor and implements setTeacherhomework.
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
import androidx.recyclerview.widget.RecyclerView;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.classes.Homework;

public abstract class NewTeacherHomeworkItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView attachmentsContainerHomework;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final RelativeLayout homeworkContainer;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDueDateTitle;

  @NonNull
  public final TextView textHomeworkAssinedDate;

  @NonNull
  public final TextView textHomeworkDescription;

  @NonNull
  public final TextView textHomeworkLinkOne;

  @NonNull
  public final TextView textHomeworkLinkTwo;

  @NonNull
  public final TextView txtPending;

  @NonNull
  public final TextView txtSubmission;

  @NonNull
  public final TextView userAttachmentCount;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  /**
   * Written by the subclass's setTeacherhomework and returned unchanged by getTeacherhomework; it
   * may be null.
   */
  @Bindable
  protected Homework mTeacherhomework;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and
   * NewTeacherHomeworkItemBindingImpl passes 0. Each view argument is kept in the public final
   * field of the same name.
   */
  protected NewTeacherHomeworkItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView attachmentsContainerHomework,
      RelativeLayout cardView, RelativeLayout homeworkContainer, TextView textDate,
      TextView textDueDateTitle, TextView textHomeworkAssinedDate, TextView textHomeworkDescription,
      TextView textHomeworkLinkOne, TextView textHomeworkLinkTwo, TextView txtPending,
      TextView txtSubmission, TextView userAttachmentCount, View view, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsContainerHomework = attachmentsContainerHomework;
    this.cardView = cardView;
    this.homeworkContainer = homeworkContainer;
    this.textDate = textDate;
    this.textDueDateTitle = textDueDateTitle;
    this.textHomeworkAssinedDate = textHomeworkAssinedDate;
    this.textHomeworkDescription = textHomeworkDescription;
    this.textHomeworkLinkOne = textHomeworkLinkOne;
    this.textHomeworkLinkTwo = textHomeworkLinkTwo;
    this.txtPending = txtPending;
    this.txtSubmission = txtSubmission;
    this.userAttachmentCount = userAttachmentCount;
    this.view = view;
    this.viewLine = viewLine;
  }

  /**
   * Abstract: the subclass decides how the model reaches the views.
   */
  public abstract void setTeacherhomework(@Nullable Homework teacherhomework);

  @Nullable
  public Homework getTeacherhomework() {
    return mTeacherhomework;
  }

  @NonNull
  public static NewTeacherHomeworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static NewTeacherHomeworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates new_teacher_homework_item and returns the binding for it; when
    // attachToRoot is true the view is added to root.
    return ViewDataBinding.<NewTeacherHomeworkItemBinding>inflateInternal(inflater, R.layout.new_teacher_homework_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewTeacherHomeworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the item view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static NewTeacherHomeworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewTeacherHomeworkItemBinding>inflateInternal(inflater, R.layout.new_teacher_homework_item, null, false, component);
  }

  /**
   * Binds a view already inflated from new_teacher_homework_item without inflating it again.
   */
  public static NewTeacherHomeworkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static NewTeacherHomeworkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for that layout is of this type.
    return (NewTeacherHomeworkItemBinding)bind(component, view, R.layout.new_teacher_homework_item);
  }
}
