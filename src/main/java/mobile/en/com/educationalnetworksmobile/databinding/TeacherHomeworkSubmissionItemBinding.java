/*
 * Declares the views of a teacher homework submission row as public final fields, along with the
 * bindable ReviewHomeworkModel. Static factories either inflate
 * R.layout.teacher_homework_submission_item or attach to a view already inflated from it, and each
 * returns a binding for that layout whose subclass fills the fields through the protected
 * constructor and implements the setter.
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

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.teacherhomeworkmodule.ReviewHomeworkModel;

public abstract class TeacherHomeworkSubmissionItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView attachmentsContainerHomework;

  @NonNull
  public final TextView btnMessage;

  @NonNull
  public final TextView btnReview;

  @NonNull
  public final android.widget.RelativeLayout cardView;

  @NonNull
  public final TextView homeworkAttachmentsCount;

  @NonNull
  public final android.widget.RelativeLayout homeworkContainer;

  @NonNull
  public final android.widget.ImageView imgArrow1;

  @NonNull
  public final android.widget.ImageView imgSpinnerStudent;

  @NonNull
  public final android.widget.LinearLayout llFilesHolder;

  @NonNull
  public final android.widget.RelativeLayout rlAttachmentsHolder;

  @NonNull
  public final androidx.appcompat.widget.AppCompatSpinner spinnerStudentGraduation;

  @NonNull
  public final TextView textAttachments;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textHomeworkDescription;

  @NonNull
  public final TextView textName;

  /**
   * This is read through the getter, and only the subclass setter writes it, which also triggers a
   * rebind.
   */
  @Bindable
  protected ReviewHomeworkModel mReviewhomeworkmodel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * are stored as given and never reassigned.
   */
  protected TeacherHomeworkSubmissionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.recyclerview.widget.RecyclerView attachmentsContainerHomework,
      TextView btnMessage, TextView btnReview, android.widget.RelativeLayout cardView,
      TextView homeworkAttachmentsCount, android.widget.RelativeLayout homeworkContainer,
      android.widget.ImageView imgArrow1, android.widget.ImageView imgSpinnerStudent,
      android.widget.LinearLayout llFilesHolder, android.widget.RelativeLayout rlAttachmentsHolder,
      androidx.appcompat.widget.AppCompatSpinner spinnerStudentGraduation, TextView textAttachments,
      TextView textDate, TextView textHomeworkDescription, TextView textName) {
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
    this.textHomeworkDescription = textHomeworkDescription;
    this.textName = textName;
  }

  /**
   * This is abstract so the layout's subclass can store the model and schedule its rebind; null is
   * allowed.
   */
  public abstract void setReviewhomeworkmodel(@Nullable ReviewHomeworkModel reviewhomeworkmodel);

  @Nullable
  public ReviewHomeworkModel getReviewhomeworkmodel() {
    return mReviewhomeworkmodel;
  }

  /**
   * Uses the app's default binding component. With attachToRoot true the row is added to root,
   * while false uses root only for layout parameters.
   */
  @NonNull
  public static TeacherHomeworkSubmissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeacherHomeworkSubmissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeacherHomeworkSubmissionItemBinding>inflateInternal(inflater, R.layout.teacher_homework_submission_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static TeacherHomeworkSubmissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeacherHomeworkSubmissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeacherHomeworkSubmissionItemBinding>inflateInternal(inflater, R.layout.teacher_homework_submission_item, null, false, component);
  }

  /**
   * Use on a view already inflated from this layout, for example the row held by a view holder.
   */
  public static TeacherHomeworkSubmissionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeacherHomeworkSubmissionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The ViewDataBinding overload returns a plain ViewDataBinding, hence the cast.
    return (TeacherHomeworkSubmissionItemBinding)bind(component, view, R.layout.teacher_homework_submission_item);
  }
}
