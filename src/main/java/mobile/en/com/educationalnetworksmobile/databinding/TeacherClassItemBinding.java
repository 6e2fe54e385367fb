/*
 * Declares the typed handle for the teacher_class_item layout. It holds references to the main
 * row, title, class name and homework texts, an add-homework text, a delete image, the homework
 * content holder and a separator, plus a bound TeacherclassModel. The static factories inflate the
 * layout or bind an existing view through ViewDataBinding. ViewDataBinding supplies the subclass
 * that fills these fields and applies the model to them.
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

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.teacherhomeworkmodule.TeacherclassModel;

public abstract class TeacherClassItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final LinearLayout rlHomeworkContentHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textAddHomework;

  @NonNull
  public final TextView textClassName;

  @NonNull
  public final TextView textHomework;

  @NonNull
  public final TextView textTitle;

  /**
   * The class model shown in the row. The subclass setter writes it, and getTeachersclasses reads
   * it back unchanged, so it may be null.
   */
  @Bindable
  protected TeacherclassModel mTeachersclasses;

  /**
   * Receives the eight views in a fixed parameter order, and the subclass must pass each view in
   * the matching position. Four arguments share the TextView type, so a swap would still compile
   * but fill the wrong field.
   */
  protected TeacherClassItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDelete, RelativeLayout mainView, LinearLayout rlHomeworkContentHolder,
      View separator, TextView textAddHomework, TextView textClassName, TextView textHomework,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.mainView = mainView;
    this.rlHomeworkContentHolder = rlHomeworkContentHolder;
    this.separator = separator;
    this.textAddHomework = textAddHomework;
    this.textClassName = textClassName;
    this.textHomework = textHomework;
    this.textTitle = textTitle;
  }

  public abstract void setTeachersclasses(@Nullable TeacherclassModel teachersclasses);

  @Nullable
  public TeacherclassModel getTeachersclasses() {
    return mTeachersclasses;
  }

  /**
   * Inflates with the default component. attachToRoot chooses between adding the view to root and
   * only using root's layout parameters.
   */
  @NonNull
  public static TeacherClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeacherClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeacherClassItemBinding>inflateInternal(inflater, R.layout.teacher_class_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and returns a detached view.
   */
  @NonNull
  public static TeacherClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeacherClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeacherClassItemBinding>inflateInternal(inflater, R.layout.teacher_class_item, null, false, component);
  }

  /**
   * Binds a view already inflated from teacher_class_item instead of creating a new one. The
   * layout id picks the binding class.
   */
  public static TeacherClassItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeacherClassItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TeacherClassItemBinding)bind(component, view, R.layout.teacher_class_item);
  }
}
