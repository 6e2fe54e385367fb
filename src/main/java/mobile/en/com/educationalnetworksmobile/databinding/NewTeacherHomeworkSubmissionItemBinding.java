/*
 * Gives typed access to the new_teacher_homework_submission_item layout through sixteen public
 * final view fields and a bindable ReviewHomeworkModel, along with static factories that inflate
 * or bind it. The non-deprecated inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated twins. Those twins inflate
 * R.layout.new_teacher_homework_submission_item through ViewDataBinding.inflateInternal or bind a
 * view that already exists. A concrete subclass passes the views to the constructor and implements
 * setReviewhomeworkmodel.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.teacherhomeworkmodule.ReviewHomeworkModel;

public abstract class NewTeacherHomeworkSubmissionItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView attachmentsContainerHomework;

  /**
   * btnMessage, and btnReview below, are typed as TextView, not Button.
   */
  @NonNull
  public final TextView btnMessage;

  @NonNull
  public final TextView btnReview;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final TextView homeworkAttachmentsCount;

  @NonNull
  public final RelativeLayout homeworkContainer;

  @NonNull
  public final ImageView imgArrow1;

  @NonNull
  public final ImageView imgSpinnerStudent;

  @NonNull
  public final LinearLayout llFilesHolder;

  @NonNull
  public final RelativeLayout rlAttachmentsHolder;

  /**
   * This class sets no adapter or selection on the spinner; it only holds the reference.
   */
  @NonNull
  public final AppCompatSpinner spinnerStudentGraduation;

  @NonNull
  public final TextView textAttachments;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDueDateTitle;

  @NonNull
  public final TextView textHomeworkDescription;

  @NonNull
  public final TextView textName;

  /**
   * Holds the model given to setReviewhomeworkmodel; getReviewhomeworkmodel returns it unchanged
   * and may return null.
   */
  @Bindable
  protected ReviewHomeworkModel mReviewhomeworkmodel;

  /**
   * Each view argument is kept in the final field of the same name, and _localFieldCount tells the
   * base class how many observable fields the subclass tracks.
   */
  protected NewTeacherHomeworkSubmissionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView attachmentsContainerHomework, TextView btnMessage,
      TextView btnReview, RelativeLayout cardView, TextView homeworkAttachmentsCount,
      RelativeLayout homeworkContainer, ImageView imgArrow1, ImageView imgSpinnerStudent,
      LinearLayout llFilesHolder, RelativeLayout rlAttachmentsHolder,
      AppCompatSpinner spinnerStudentGraduation, TextView textAttachments, TextView textDate,
      TextView textDueDateTitle, TextView textHomeworkDescription, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsContainerHomework = attachmentsContainerHomework;
    this.btnMessage = btnMessage;
    this.btnReview = btnReview;
    this.cardView = cardView;
    this.homeworkAttachmentsCount = homeworkAttachmentsCount;
    this.homeworkContainer = homeworkContainer;
    this.imgArrow1 = imgArrow1;
    this.imgSpinnerStudent = imgSpinnerStudent;
    this.llFilesHolder = llFilesHolder;
    this.rlAttachmentsHolder = rlAttachmentsHolder;
    this.spinnerStudentGraduation = spinnerStudentGraduation;
    this.textAttachments = textAttachments;
    this.textDate = textDate;
    this.textDueDateTitle = textDueDateTitle;
    this.textHomeworkDescription = textHomeworkDescription;
    this.textName = textName;
  }

  /**
   * Abstract: the subclass decides how the model reaches the views.
   */
  public abstract void setReviewhomeworkmodel(@Nullable ReviewHomeworkModel reviewhomeworkmodel);

  @Nullable
  public ReviewHomeworkModel getReviewhomeworkmodel() {
    return mReviewhomeworkmodel;
  }

  @NonNull
  public static NewTeacherHomeworkSubmissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static NewTeacherHomeworkSubmissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the submission item layout and returns its binding; when
    // attachToRoot is true the view is added to root.
    return ViewDataBinding.<NewTeacherHomeworkSubmissionItemBinding>inflateInternal(inflater, R.layout.new_teacher_homework_submission_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewTeacherHomeworkSubmissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static NewTeacherHomeworkSubmissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, matching the one-argument overload above.
    return ViewDataBinding.<NewTeacherHomeworkSubmissionItemBinding>inflateInternal(inflater, R.layout.new_teacher_homework_submission_item, null, false, component);
  }

  /**
   * Binds a view already inflated from new_teacher_homework_submission_item without inflating it
   * again.
   */
  public static NewTeacherHomeworkSubmissionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static NewTeacherHomeworkSubmissionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding made for that layout is of this type.
    return (NewTeacherHomeworkSubmissionItemBinding)bind(component, view, R.layout.new_teacher_homework_submission_item);
  }
}
