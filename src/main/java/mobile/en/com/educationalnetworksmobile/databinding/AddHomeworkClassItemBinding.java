/*
 * Exposes typed references to the views of the add_homework_class_item layout and one nullable
 * TeacherclassModel variable. The views include a switch, a checkbox, a date EditText with a
 * calendar button, and several text views. Static inflate and bind methods build a concrete
 * binding for R.layout.add_homework_class_item, and the overloads without a component forward to
 * the deprecated ones using DataBindingUtil.getDefaultComponent(). Subclasses pass every view into
 * the constructor and implement setTeachersclasses, while getTeachersclasses only reads back the
 * stored field.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.teacherhomeworkmodule.TeacherclassModel;

public abstract class AddHomeworkClassItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCalender;

  @NonNull
  public final CheckBox checkboxMeat;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final ImageView ivHomework;

  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final LinearLayout rlHomeworkContentHolder;

  @NonNull
  public final RelativeLayout rlHomeworkSwitchHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final Switch switchHomework;

  @NonNull
  public final TextView textDueDate;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textViewHomework;

  /**
   * Holds the bound class model returned by getTeachersclasses; it stays null until a subclass
   * stores one.
   */
  @Bindable
  protected TeacherclassModel mTeachersclasses;

  protected AddHomeworkClassItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCalender, CheckBox checkboxMeat, EditText etDate,
      ImageView ivHomework, RelativeLayout mainView, RelativeLayout rlDate,
      LinearLayout rlHomeworkContentHolder, RelativeLayout rlHomeworkSwitchHolder, View separator,
      Switch switchHomework, TextView textDueDate, TextView textTitle, TextView textViewHomework) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCalender = btnCalender;
    this.checkboxMeat = checkboxMeat;
    this.etDate = etDate;
    this.ivHomework = ivHomework;
    this.mainView = mainView;
    this.rlDate = rlDate;
    this.rlHomeworkContentHolder = rlHomeworkContentHolder;
    this.rlHomeworkSwitchHolder = rlHomeworkSwitchHolder;
    this.separator = separator;
    this.switchHomework = switchHomework;
    this.textDueDate = textDueDate;
    this.textTitle = textTitle;
    this.textViewHomework = textViewHomework;
  }

  /**
   * Implementations decide how the model reaches the views; the annotation allows null.
   */
  public abstract void setTeachersclasses(@Nullable TeacherclassModel teachersclasses);

  @Nullable
  public TeacherclassModel getTeachersclasses() {
    return mTeachersclasses;
  }

  @NonNull
  public static AddHomeworkClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot true the inflated row is added to root,
    // and otherwise root only shapes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddHomeworkClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddHomeworkClassItemBinding>inflateInternal(inflater, R.layout.add_homework_class_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddHomeworkClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout attributes are not yet turned into
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddHomeworkClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddHomeworkClassItemBinding>inflateInternal(inflater, R.layout.add_homework_class_item, null, false, component);
  }

  public static AddHomeworkClassItemBinding bind(@NonNull View view) {
    // Wraps an existing add_homework_class_item hierarchy whose root is view, creating no new
    // views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddHomeworkClassItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddHomeworkClassItemBinding)bind(component, view, R.layout.add_homework_class_item);
  }
}
