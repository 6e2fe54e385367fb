/*
 * Declares the typed handle for the homework_item layout: one final field per view the layout
 * exposes, plus the Homework value the layout reads. Callers get an instance from an inflate or
 * bind factory, each of which resolves R.layout.homework_item through ViewDataBinding and casts
 * the result to this type. They then call setHomework, which the subclass implements to store the
 * value and schedule a rebind. getHomework returns only what was last stored, so it is null until
 * setHomework runs. The view fields are assigned once in the constructor and never change.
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

public abstract class HomeworkItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView attachmentsContainerHomework;

  @NonNull
  public final TextView btnHomework;

  @NonNull
  public final TextView btnStatus;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final RelativeLayout homeworkContainer;

  @NonNull
  public final ImageView imgArrow1;

  @NonNull
  public final LinearLayout llFilesHolder;

  @NonNull
  public final RelativeLayout rlAttachmentsHolder;

  @NonNull
  public final TextView textAttachments;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDueDateTitle;

  @NonNull
  public final TextView textHomeworkDescription;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final View viewLine;

  @Bindable
  protected Homework mHomework;

  /**
   * Receives views the subclass has already located, in a fixed argument order; swapping two
   * arguments of the same type would still compile but wire the fields to the wrong views.
   */
  protected HomeworkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView attachmentsContainerHomework, TextView btnHomework, TextView btnStatus,
      RelativeLayout cardView, RelativeLayout homeworkContainer, ImageView imgArrow1,
      LinearLayout llFilesHolder, RelativeLayout rlAttachmentsHolder, TextView textAttachments,
      TextView textDate, TextView textDueDateTitle, TextView textHomeworkDescription,
      TextView tvAttachment, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsContainerHomework = attachmentsContainerHomework;
    this.btnHomework = btnHomework;
    this.btnStatus = btnStatus;
    this.cardView = cardView;
    this.homeworkContainer = homeworkContainer;
    this.imgArrow1 = imgArrow1;
    this.llFilesHolder = llFilesHolder;
    this.rlAttachmentsHolder = rlAttachmentsHolder;
    this.textAttachments = textAttachments;
    this.textDate = textDate;
    this.textDueDateTitle = textDueDateTitle;
    this.textHomeworkDescription = textHomeworkDescription;
    this.tvAttachment = tvAttachment;
    this.viewLine = viewLine;
  }

  /**
   * The subclass stores the value and marks it dirty, so the next binding pass rewrites the date
   * and description views; null is accepted.
   */
  public abstract void setHomework(@Nullable Homework Homework);

  @Nullable
  public Homework getHomework() {
    return mHomework;
  }

  @NonNull
  public static HomeworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; root supplies layout parameters and
    // attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeworkItemBinding>inflateInternal(inflater, R.layout.homework_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<HomeworkItemBinding>inflateInternal(inflater, R.layout.homework_item, null, false, component);
  }

  public static HomeworkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeworkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated homework_item layout; the binding found or created
    // for it is cast to this type.
    return (HomeworkItemBinding)bind(component, view, R.layout.homework_item);
  }
}
