/*
 * Gives typed access to the homework submission screen's views and holds the Class object bound to
 * it. The layout has a form area and a submitted area, attachment and audio lists, a message field
 * and verification texts. All of these are exposed as public final fields, set once in the
 * constructor. An instance comes from the static inflate and bind methods for
 * R.layout.activity_submit_homework, and a concrete subclass must supply setClasses.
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

public abstract class ActivitySubmitHomeworkBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * attachmentsContainer and listAttachements are two distinct RecyclerView fields. Refer to
   * listAttachements with its spelling exactly as written.
   */
  @NonNull
  public final RecyclerView attachmentsContainer;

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
   * llView is typed as View, not LinearLayout, so LinearLayout methods need a cast.
   */
  @NonNull
  public final View llView;

  @NonNull
  public final TextView message;

  /**
   * rlFormView and rlSubmittedView are separate containers, and nothing in this class decides
   * which one shows.
   */
  @NonNull
  public final RelativeLayout rlFormView;

  @NonNull
  public final RelativeLayout rlSubmittedView;

  @NonNull
  public final TextView textClassName;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textHomeworkDescription;

  @NonNull
  public final TextView textHomeworkLinkOne;

  @NonNull
  public final TextView textHomeworkLinkTwo;

  /**
   * This is the only EditText here, so reading the user's typed message goes through this field.
   */
  @NonNull
  public final EditText textInputEdittextMsg;

  @NonNull
  public final TextView textSectionName;

  /**
   * textTitle, title and toolbarTitle are three separate TextViews. Choose by the exact field, not
   * by the similar names.
   */
  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView title;

  /**
   * The toolbar field is named toolbarHomework here, unlike the toolbar field of the other
   * screens.
   */
  @NonNull
  public final Toolbar toolbarHomework;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAttachfile;

  @NonNull
  public final TextView tvFileCount;

  @NonNull
  public final LinearLayout verify;

  @NonNull
  public final TextView verifyMessageCode;

  @NonNull
  public final TextView verifyMessageCodeDark;

  @NonNull
  public final TextView viewMore;

  /**
   * Read by getClasses. It is null until something assigns it.
   */
  @Bindable
  protected mobile.en.com.models.classes.Class mClasses;

  /**
   * Thirty-seven views arrive positionally. Many share the TextView or LinearLayout type, so an
   * argument order that drifts from the subclass's call would still compile but bind the wrong
   * view to a field.
   */
  protected ActivitySubmitHomeworkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, RecyclerView attachmentsContainer,
      CardView cardView, CardView cdAddFiles, TextView eventTitle, RecyclerView listAttachements,
      RecyclerView listAudio, LinearLayout llAttachment, LinearLayout llAudio,
      LinearLayout llContactTeacher, LinearLayout llDetails, LinearLayout llMain,
      LinearLayout llStaffHolder, LinearLayout llSubmit, LinearLayout llTop, LinearLayout llVideo,
      View llView, TextView message, RelativeLayout rlFormView, RelativeLayout rlSubmittedView,
      TextView textClassName, TextView textDate, TextView textHomeworkDescription,
      TextView textHomeworkLinkOne, TextView textHomeworkLinkTwo, EditText textInputEdittextMsg,
      TextView textSectionName, TextView textTitle, TextView title, Toolbar toolbarHomework,
      TextView toolbarTitle, TextView tvAttachfile, TextView tvFileCount, LinearLayout verify,
      TextView verifyMessageCode, TextView verifyMessageCodeDark, TextView viewMore) {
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
    this.textClassName = textClassName;
    this.textDate = textDate;
    this.textHomeworkDescription = textHomeworkDescription;
    this.textHomeworkLinkOne = textHomeworkLinkOne;
    this.textHomeworkLinkTwo = textHomeworkLinkTwo;
    this.textInputEdittextMsg = textInputEdittextMsg;
    this.textSectionName = textSectionName;
    this.textTitle = textTitle;
    this.title = title;
    this.toolbarHomework = toolbarHomework;
    this.toolbarTitle = toolbarTitle;
    this.tvAttachfile = tvAttachfile;
    this.tvFileCount = tvFileCount;
    this.verify = verify;
    this.verifyMessageCode = verifyMessageCode;
    this.verifyMessageCodeDark = verifyMessageCodeDark;
    this.viewMore = viewMore;
  }

  /**
   * Abstract, so the concrete subclass decides how a new Class is stored and how it reaches the
   * views.
   */
  public abstract void setClasses(@Nullable mobile.en.com.models.classes.Class classes);

  /**
   * Returns mClasses directly, which is null if no Class has been stored.
   */
  @Nullable
  public mobile.en.com.models.classes.Class getClasses() {
    return mClasses;
  }

  /**
   * Uses the default binding component and hands off to the four-argument overload, which inflates
   * the layout by its id.
   */
  @NonNull
  public static ActivitySubmitHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitHomeworkBinding>inflateInternal(inflater, R.layout.activity_submit_homework, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is not added to any
   * container.
   */
  @NonNull
  public static ActivitySubmitHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubmitHomeworkBinding>inflateInternal(inflater, R.layout.activity_submit_homework, null, false, component);
  }

  /**
   * Wraps an existing view. The cast in the two-argument overload assumes the view came from
   * activity_submit_homework.
   */
  public static ActivitySubmitHomeworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitHomeworkBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySubmitHomeworkBinding)bind(component, view, R.layout.activity_submit_homework);
  }
}
