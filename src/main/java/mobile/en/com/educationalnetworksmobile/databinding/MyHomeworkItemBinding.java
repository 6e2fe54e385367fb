/*
 * Abstract data-binding holder for the my_homework_item layout. It keeps final references to
 * fourteen named views of a homework row, including two RecyclerViews for attachment lists, and a
 * bindable SubmittedHomeworks value. The static inflate methods create the view tree from
 * R.layout.my_homework_item, and the bind methods wrap a view already inflated from it, both
 * through ViewDataBinding. Data goes in through the abstract setHomeworksubmission and comes back
 * through getHomeworksubmission.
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
import mobile.en.com.models.classes.SubmittedHomeworks;

public abstract class MyHomeworkItemBinding extends ViewDataBinding {
  /**
   * Neither RecyclerView gets an adapter or layout manager in this class; whoever shows the row
   * must set them before any items appear.
   */
  @NonNull
  public final RecyclerView attachmentsContainer;

  @NonNull
  public final RecyclerView attachmentsContainerHomework;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final LinearLayout rlHomeworkContentHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textAttachments;

  @NonNull
  public final TextView textContactTeacher;

  @NonNull
  public final TextView textHomewokTitle;

  @NonNull
  public final TextView textHomeworkDescription;

  @NonNull
  public final TextView textSubmissionsLabel;

  @NonNull
  public final TextView textSubmissionsMesage;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvStatus;

  /**
   * This class only reads the field, in getHomeworksubmission; it is null until something assigns
   * it.
   */
  @Bindable
  protected SubmittedHomeworks mHomeworksubmission;

  /**
   * Stores the views passed in; _localFieldCount goes to ViewDataBinding as the number of observed
   * fields.
   */
  protected MyHomeworkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView attachmentsContainer, RecyclerView attachmentsContainerHomework,
      ImageView imgDelete, RelativeLayout mainView, LinearLayout rlHomeworkContentHolder,
      View separator, TextView textAttachments, TextView textContactTeacher,
      TextView textHomewokTitle, TextView textHomeworkDescription, TextView textSubmissionsLabel,
      TextView textSubmissionsMesage, TextView textTitle, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsContainer = attachmentsContainer;
    this.attachmentsContainerHomework = attachmentsContainerHomework;
    this.imgDelete = imgDelete;
    this.mainView = mainView;
    this.rlHomeworkContentHolder = rlHomeworkContentHolder;
    this.separator = separator;
    this.textAttachments = textAttachments;
    this.textContactTeacher = textContactTeacher;
    this.textHomewokTitle = textHomewokTitle;
    this.textHomeworkDescription = textHomeworkDescription;
    this.textSubmissionsLabel = textSubmissionsLabel;
    this.textSubmissionsMesage = textSubmissionsMesage;
    this.textTitle = textTitle;
    this.tvStatus = tvStatus;
  }

  /**
   * Abstract, so whether setting the value refreshes any view depends on the subclass.
   */
  public abstract void setHomeworksubmission(@Nullable SubmittedHomeworks homeworksubmission);

  @Nullable
  public SubmittedHomeworks getHomeworksubmission() {
    return mHomeworksubmission;
  }

  @NonNull
  public static MyHomeworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyHomeworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.my_homework_item; attachToRoot decides whether the row is added to root or
    // root only supplies layout parameters.
    return ViewDataBinding.<MyHomeworkItemBinding>inflateInternal(inflater, R.layout.my_homework_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyHomeworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyHomeworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached.
    return ViewDataBinding.<MyHomeworkItemBinding>inflateInternal(inflater, R.layout.my_homework_item, null, false, component);
  }

  public static MyHomeworkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyHomeworkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from my_homework_item.
    return (MyHomeworkItemBinding)bind(component, view, R.layout.my_homework_item);
  }
}
