/*
 * Holds typed references to eight views of the homework_contact_teacher_item layout plus a
 * bindable Discussions model, and leaves setHomeworkcontactteacher and the copying of values into
 * views to a subclass. The inflate overloads create a new view tree from that layout resource, and
 * the bind overloads wrap a tree already inflated from it. Overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads that take one.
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

import mobile.en.com.models.classes.Discussions;

public abstract class HomeworkContactTeacherItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView attachmentsContainer;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final LinearLayout rlHomeworkContentHolder;

  @NonNull
  public final TextView textAttachments;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView txtDate;

  /**
   * Model last passed to setHomeworkcontactteacher; it is null until then and returned as is by
   * getHomeworkcontactteacher.
   */
  @Bindable
  protected Discussions mHomeworkcontactteacher;

  /**
   * _localFieldCount sets how many observable fields the base class tracks. Each view is stored in
   * argument order, so callers must pass them matching the fields.
   */
  protected HomeworkContactTeacherItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView attachmentsContainer, ImageView ivArrow,
      RelativeLayout mainView, LinearLayout rlHomeworkContentHolder, TextView textAttachments,
      TextView textMessage, TextView textTitle, TextView txtDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsContainer = attachmentsContainer;
    this.ivArrow = ivArrow;
    this.mainView = mainView;
    this.rlHomeworkContentHolder = rlHomeworkContentHolder;
    this.textAttachments = textAttachments;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
    this.txtDate = txtDate;
  }

  public abstract void setHomeworkcontactteacher(@Nullable Discussions Homeworkcontactteacher);

  @Nullable
  public Discussions getHomeworkcontactteacher() {
    return mHomeworkcontactteacher;
  }

  @NonNull
  public static HomeworkContactTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters, as
    // LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeworkContactTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeworkContactTeacherItemBinding>inflateInternal(inflater, mobile.en.com.educationalnetworksmobile.R.layout.homework_contact_teacher_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeworkContactTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout parameters taken from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeworkContactTeacherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeworkContactTeacherItemBinding>inflateInternal(inflater, mobile.en.com.educationalnetworksmobile.R.layout.homework_contact_teacher_item, null, false, component);
  }

  @NonNull
  public static HomeworkContactTeacherItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeworkContactTeacherItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of a tree inflated from
    // homework_contact_teacher_item.
    return (HomeworkContactTeacherItemBinding)bind(component, view, mobile.en.com.educationalnetworksmobile.R.layout.homework_contact_teacher_item);
  }
}
