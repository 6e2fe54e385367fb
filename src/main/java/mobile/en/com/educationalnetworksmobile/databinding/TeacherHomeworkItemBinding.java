/*
 * Declares the typed handle for the teacher_homework_item layout. It holds final references to the
 * twenty views of the homework card, plus a bound Homework. The views range from the date,
 * description and two link texts to the attachment list, the pending and submission texts, and the
 * delete, arrow and icon holders. The static factories inflate the layout or wrap an existing view
 * through ViewDataBinding. ViewDataBinding builds the concrete binding, which fills the fields
 * through the constructor.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.classes.Homework;

public abstract class TeacherHomeworkItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView attachmentCount;

  /**
   * A RecyclerView rather than a plain layout, so the attachment entries appear only once the code
   * using this binding gives it an adapter. This class only holds the reference.
   */
  @NonNull
  public final RecyclerView attachmentsContainerHomework;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final RelativeLayout homeworkContainer;

  @NonNull
  public final ImageView imgArrow1;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout llFilesHolder;

  @NonNull
  public final LinearLayout llIcons;

  @NonNull
  public final LinearLayout llPencil;

  @NonNull
  public final RelativeLayout lldate;

  @NonNull
  public final RelativeLayout rlAttachmentsHolder;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView textAttachments;

  @NonNull
  public final TextView textDate;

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
  public final View viewLine;

  /**
   * The homework shown by the card; getTeacherhomework reads it back unchanged, so it may be null.
   */
  @Bindable
  protected Homework mTeacherhomework;

  /**
   * Takes all twenty views in the same order as the field declarations. Several arguments share
   * the TextView, RelativeLayout or LinearLayout types. A swapped position would still compile and
   * assign the wrong view to a field.
   */
  protected TeacherHomeworkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attachmentCount, RecyclerView attachmentsContainerHomework, RelativeLayout cardView,
      RelativeLayout homeworkContainer, ImageView imgArrow1, ImageView imgDelete,
      LinearLayout llFilesHolder, LinearLayout llIcons, LinearLayout llPencil, RelativeLayout lldate,
      RelativeLayout rlAttachmentsHolder, RelativeLayout rlMain, TextView textAttachments,
      TextView textDate, TextView textHomeworkDescription, TextView textHomeworkLinkOne,
      TextView textHomeworkLinkTwo, TextView txtPending, TextView txtSubmission, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentCount = attachmentCount;
    this.attachmentsContainerHomework = attachmentsContainerHomework;
    this.cardView = cardView;
    this.homeworkContainer = homeworkContainer;
    this.imgArrow1 = imgArrow1;
    this.imgDelete = imgDelete;
    this.llFilesHolder = llFilesHolder;
    this.llIcons = llIcons;
    this.llPencil = llPencil;
    this.lldate = lldate;
    this.rlAttachmentsHolder = rlAttachmentsHolder;
    this.rlMain = rlMain;
    this.textAttachments = textAttachments;
    this.textDate = textDate;
    this.textHomeworkDescription = textHomeworkDescription;
    this.textHomeworkLinkOne = textHomeworkLinkOne;
    this.textHomeworkLinkTwo = textHomeworkLinkTwo;
    this.txtPending = txtPending;
    this.txtSubmission = txtSubmission;
    this.viewLine = viewLine;
  }

  /**
   * Abstract here: the concrete binding decides how a new homework reaches the views.
   */
  public abstract void setTeacherhomework(@Nullable Homework teacherhomework);

  @Nullable
  public Homework getTeacherhomework() {
    return mTeacherhomework;
  }

  /**
   * Inflates into root with the default component. With attachToRoot false, the card is returned
   * detached and root supplies only layout parameters.
   */
  @NonNull
  public static TeacherHomeworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeacherHomeworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeacherHomeworkItemBinding>inflateInternal(inflater, R.layout.teacher_homework_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the card gets no parent layout parameters.
   */
  @NonNull
  public static TeacherHomeworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeacherHomeworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeacherHomeworkItemBinding>inflateInternal(inflater, R.layout.teacher_homework_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from teacher_homework_item instead of creating a new one. The
   * layout id picks which binding class to build.
   */
  public static TeacherHomeworkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeacherHomeworkItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TeacherHomeworkItemBinding)bind(component, view, R.layout.teacher_homework_item);
  }
}
