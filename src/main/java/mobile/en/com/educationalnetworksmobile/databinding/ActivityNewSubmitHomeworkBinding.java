/*
 * Declares the view handles and the classes variable for the homework-submission layout, and
 * offers static factories that inflate or bind it. Inflation and binding go through
 * ViewDataBinding with the layout id R.layout.activity_new_submit_homework. The overloads without
 * a component fill in DataBindingUtil's default one. The abstract constructor only stores the
 * views it is handed, and a concrete subclass finds them, implements setClasses and does the
 * binding.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import mobile.en.com.educationalnetworksmobile.R;

public abstract class ActivityNewSubmitHomeworkBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Three RecyclerViews are exposed, attachmentsContainer here and listAttachements and listAudio
   * below; this class sets no adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView attachmentsContainer;

  /**
   * cardView and cdAddFiles are both CardView handles held as is.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cdAddFiles;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final RecyclerView listAttachements;

  @NonNull
  public final RecyclerView listAudio;

  /**
   * The LinearLayout handles from llAttachment to llVideo are exposed as plain containers; this
   * class sets no visibility or content on them.
   */
  @NonNull
  public final LinearLayout llAttachment;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final LinearLayout llContactTeacher;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llStaffHolder;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llVideo;

  /**
   * llView is typed as a plain View, not a LinearLayout like the fields before it, so only View
   * methods are available on it without a cast.
   */
  @NonNull
  public final View llView;

  @NonNull
  public final TextView message;

  /**
   * rlFormView and rlSubmittedView are two RelativeLayout panels; this class does not choose which
   * one is shown.
   */
  @NonNull
  public final RelativeLayout rlFormView;

  @NonNull
  public final RelativeLayout rlSubmittedView;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textHomeworkDescription;

  @NonNull
  public final TextView textHomeworkLinkOne;

  @NonNull
  public final TextView textHomeworkLinkTwo;

  /**
   * The only editable handle here; its text is read and written directly through this field, since
   * this class declares no two-way binding.
   */
  @NonNull
  public final EditText textInputEdittextMsg;

  @NonNull
  public final TextView textSectionName;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbarHomework;

  @NonNull
  public final TextView toolbarLocation;

  @NonNull
  public final TextView toolbarSection;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAttachfile;

  @NonNull
  public final TextView tvFileCount;

  @NonNull
  public final TextView userAttachmentCount;

  /**
   * verify is a LinearLayout, unlike the TextViews verifyMessageCode and verifyMessageCodeDark
   * that follow it.
   */
  @NonNull
  public final LinearLayout verify;

  @NonNull
  public final TextView verifyMessageCode;

  @NonNull
  public final TextView verifyMessageCodeDark;

  @NonNull
  public final TextView viewMore;

  /**
   * Bindable property of the same model type the other homework bindings use; the subclass writes
   * it and getClasses reads it.
   */
  @Bindable
  protected mobile.en.com.models.classes.Class mClasses;

  /**
   * Takes 39 view arguments in field declaration order. If the subclass passed two views of the
   * same type in the wrong order, the wrong view would land in a field with no cast error.
   */
  protected ActivityNewSubmitHomeworkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, RecyclerView attachmentsContainer,
      CardView cardView, CardView cdAddFiles, TextView eventTitle, RecyclerView listAttachements,
      RecyclerView listAudio, LinearLayout llAttachment, LinearLayout llAudio,
      LinearLayout llContactTeacher, LinearLayout llDetails, LinearLayout llMain,
      LinearLayout llStaffHolder, LinearLayout llSubmit, LinearLayout llTop, LinearLayout llVideo,
      View llView, TextView message, RelativeLayout rlFormView, RelativeLayout rlSubmittedView,
      TextView textDate, TextView textHomeworkDescription, TextView textHomeworkLinkOne,
      TextView textHomeworkLinkTwo, EditText textInputEdittextMsg, TextView textSectionName,
      TextView textTitle, TextView title, Toolbar toolbarHomework, TextView toolbarLocation,
      TextView toolbarSection, TextView toolbarTitle, TextView tvAttachfile, TextView tvFileCount,
      TextView userAttachmentCount, LinearLayout verify, TextView verifyMessageCode,
      TextView verifyMessageCodeDark, TextView viewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.attachmentsContainer = attachmentsContainer;
    this.cardView = cardView;
    this.cdAddFiles = cdAddFiles;
    this.eventTitle = eventTitle;
    this.listAttachements = listAttachements;
    this.listAudio = listAudio;
    this.llAttachment = llAttachment;
    this.llAudio = llAudio;
    this.llContactTeacher = llContactTeacher;
    this.llDetails = llDetails;
    this.llMain = llMain;
    this.llStaffHolder = llStaffHolder;
    this.llSubmit = llSubmit;
    this.llTop = llTop;
    this.llVideo = llVideo;
    this.llView = llView;
    this.message = message;
    this.rlFormView = rlFormView;
    this.rlSubmittedView = rlSubmittedView;
    this.textDate = textDate;
    this.textHomeworkDescription = textHomeworkDescription;
    this.textHomeworkLinkOne = textHomeworkLinkOne;
    this.textHomeworkLinkTwo = textHomeworkLinkTwo;
    this.textInputEdittextMsg = textInputEdittextMsg;
    this.textSectionName = textSectionName;
    this.textTitle = textTitle;
    this.title = title;
    this.toolbarHomework = toolbarHomework;
    this.toolbarLocation = toolbarLocation;
    this.toolbarSection = toolbarSection;
    this.toolbarTitle = toolbarTitle;
    this.tvAttachfile = tvAttachfile;
    this.tvFileCount = tvFileCount;
    this.userAttachmentCount = userAttachmentCount;
    this.verify = verify;
    this.verifyMessageCode = verifyMessageCode;
    this.verifyMessageCodeDark = verifyMessageCodeDark;
    this.viewMore = viewMore;
  }

  /**
   * Implemented by the concrete binding, which decides whether setting classes marks the binding
   * dirty.
   */
  public abstract void setClasses(@Nullable mobile.en.com.models.classes.Class classes);

  @Nullable
  public mobile.en.com.models.classes.Class getClasses() {
    return mClasses;
  }

  /**
   * Passes the default component to the four-argument overload; with attachToRoot true the
   * inflated view is added to root.
   */
  @NonNull
  public static ActivityNewSubmitHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewSubmitHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewSubmitHomeworkBinding>inflateInternal(inflater, R.layout.activity_new_submit_homework, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, through the default component.
   */
  @NonNull
  public static ActivityNewSubmitHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewSubmitHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewSubmitHomeworkBinding>inflateInternal(inflater, R.layout.activity_new_submit_homework, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_new_submit_homework; the result is cast to this
   * binding type.
   */
  public static ActivityNewSubmitHomeworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewSubmitHomeworkBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNewSubmitHomeworkBinding)bind(component, view, R.layout.activity_new_submit_homework);
  }
}
