/*
 * Gives typed access to the views of the class-details layout and holds the class model that is
 * shown in them. Each static inflate or bind method hands the layout resource and an optional
 * binding component to ViewDataBinding, which builds the concrete subclass. That subclass's
 * constructor passes every view reference up to this constructor, which stores each one in a
 * public final field. Callers then pass a model to setClassesDetails. The subclass stores it in
 * mClassesDetails and schedules the pass that copies its values into these views.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import mobile.en.com.educationalnetworksmobile.R;

public abstract class NewActivityClassDetailsLayoutBinding extends ViewDataBinding {
  /**
   * Holds the model most recently given to setClassesDetails and is null until then. The subclass
   * writes it and then reads it on every rebind pass, so assigning it directly would skip the
   * dirty marking and no rebind would be scheduled.
   */
  @Bindable
  protected mobile.en.com.models.classes.Class mClassesDetails;

  /**
   * Each public view field is set once in the constructor and never reassigned, so callers can use
   * these fields in place of findViewById lookups.
   */
  public final AppBarLayout appbarLayout;

  public final TextView attachents;

  public final RecyclerView attachmentsContainerHomework;

  public final CardView cardSubscribeButton;

  public final RelativeLayout cardView;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final RelativeLayout contentFrame;

  public final RecyclerView departmentCategoryList;

  public final View headerView;

  public final ImageView imgArrow;

  public final LinearLayout llAssignmentHolder;

  public final LinearLayout llClassHolder;

  public final LinearLayout llDescription;

  public final LinearLayout llFilesHolder;

  public final LinearLayout llHeader;

  public final RelativeLayout rlAssignmentsContentHolder;

  public final RelativeLayout rlAssignmentsHolder;

  public final RelativeLayout rlAttachmentsHolder;

  public final RelativeLayout rlClasesHolder;

  public final RelativeLayout rlMyStudentContainer;

  public final TableRow rowCode;

  public final TableRow rowLocation;

  public final RecyclerView rvStafflist;

  public final View separator;

  public final View separator2;

  public final View separator3;

  public final View separator4;

  public final TableLayout tableLayout;

  public final TextView textAddMyclass;

  public final TextView textCodeLabel;

  public final TextView textCodeName;

  public final TextView textColon;

  public final TextView textColon2;

  public final TextView textDepartmentLabel;

  public final TextView textDescription;

  public final TextView textDescriptionLabel;

  public final TextView textHomeworkHeading;

  public final ImageView textIconAddMyclass;

  public final TextView textLocationLabel;

  public final TextView textLocationName;

  public final ToggleButton toggleButtonSubscribe;

  public final Toolbar toolbar;

  public final TextView toolbarLocation;

  public final TextView toolbarSection;

  public final TextView toolbarTitle;

  public final TextView tvCompleted;

  public final TextView tvCount;

  public final TextView tvHomeworkTitle;

  public final TextView userAttachmentCount;

  public final TextView viewMore;

  public final View viewSeperator;

  /**
   * The subclass supplies the views as positional arguments in exactly this order, each cast from
   * its own slot of the mapped bindings array. Reordering these parameters without changing that
   * call would store the wrong views, or fail with a ClassCastException where the types differ.
   * The subclass passes 0 for _localFieldCount, which matches its onFieldChange that always
   * returns false.
   */
  protected NewActivityClassDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, TextView attachents,
      RecyclerView attachmentsContainerHomework, CardView cardSubscribeButton,
      RelativeLayout cardView, CollapsingToolbarLayout collapsingToolbar,
      RelativeLayout contentFrame, RecyclerView departmentCategoryList, View headerView,
      ImageView imgArrow, LinearLayout llAssignmentHolder, LinearLayout llClassHolder,
      LinearLayout llDescription, LinearLayout llFilesHolder, LinearLayout llHeader,
      RelativeLayout rlAssignmentsContentHolder, RelativeLayout rlAssignmentsHolder,
      RelativeLayout rlAttachmentsHolder, RelativeLayout rlClasesHolder,
      RelativeLayout rlMyStudentContainer, TableRow rowCode, TableRow rowLocation,
      RecyclerView rvStafflist, View separator, View separator2, View separator3, View separator4,
      TableLayout tableLayout, TextView textAddMyclass, TextView textCodeLabel,
      TextView textCodeName, TextView textColon, TextView textColon2,
      TextView textDepartmentLabel, TextView textDescription, TextView textDescriptionLabel,
      TextView textHomeworkHeading, ImageView textIconAddMyclass, TextView textLocationLabel,
      TextView textLocationName, ToggleButton toggleButtonSubscribe, Toolbar toolbar,
      TextView toolbarLocation, TextView toolbarSection, TextView toolbarTitle,
      TextView tvCompleted, TextView tvCount, TextView tvHomeworkTitle,
      TextView userAttachmentCount, TextView viewMore, View viewSeperator) {
    // The superclass constructor has to run first, and it records the binding component and the
    // root view before any field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.attachents = attachents;
    this.attachmentsContainerHomework = attachmentsContainerHomework;
    this.cardSubscribeButton = cardSubscribeButton;
    this.cardView = cardView;
    this.collapsingToolbar = collapsingToolbar;
    this.contentFrame = contentFrame;
    this.departmentCategoryList = departmentCategoryList;
    this.headerView = headerView;
    this.imgArrow = imgArrow;
    this.llAssignmentHolder = llAssignmentHolder;
    this.llClassHolder = llClassHolder;
    this.llDescription = llDescription;
    this.llFilesHolder = llFilesHolder;
    this.llHeader = llHeader;
    this.rlAssignmentsContentHolder = rlAssignmentsContentHolder;
    this.rlAssignmentsHolder = rlAssignmentsHolder;
    this.rlAttachmentsHolder = rlAttachmentsHolder;
    this.rlClasesHolder = rlClasesHolder;
    this.rlMyStudentContainer = rlMyStudentContainer;
    this.rowCode = rowCode;
    this.rowLocation = rowLocation;
    this.rvStafflist = rvStafflist;
    this.separator = separator;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.tableLayout = tableLayout;
    this.textAddMyclass = textAddMyclass;
    this.textCodeLabel = textCodeLabel;
    this.textCodeName = textCodeName;
    this.textColon = textColon;
    this.textColon2 = textColon2;
    this.textDepartmentLabel = textDepartmentLabel;
    this.textDescription = textDescription;
    this.textDescriptionLabel = textDescriptionLabel;
    this.textHomeworkHeading = textHomeworkHeading;
    this.textIconAddMyclass = textIconAddMyclass;
    this.textLocationLabel = textLocationLabel;
    this.textLocationName = textLocationName;
    this.toggleButtonSubscribe = toggleButtonSubscribe;
    this.toolbar = toolbar;
    this.toolbarLocation = toolbarLocation;
    this.toolbarSection = toolbarSection;
    this.toolbarTitle = toolbarTitle;
    this.tvCompleted = tvCompleted;
    this.tvCount = tvCount;
    this.tvHomeworkTitle = tvHomeworkTitle;
    this.userAttachmentCount = userAttachmentCount;
    this.viewMore = viewMore;
    this.viewSeperator = viewSeperator;
  }

  /**
   * The concrete setter stores the model, marks it dirty, notifies property listeners and requests
   * a rebind. A null model is accepted, and the next pass then fills the views from default
   * values.
   */
  public abstract void setClassesDetails(@Nullable mobile.en.com.models.classes.Class classesDetails);

  @Nullable
  public mobile.en.com.models.classes.Class getClassesDetails() {
    return mClassesDetails;
  }

  @NonNull
  public static NewActivityClassDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewActivityClassDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewActivityClassDetailsLayoutBinding>inflateInternal(inflater, R.layout.new_activity_class_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewActivityClassDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewActivityClassDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the root element's layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<NewActivityClassDetailsLayoutBinding>inflateInternal(inflater, R.layout.new_activity_class_details_layout, null, false, component);
  }

  /**
   * Meant for a view that was already inflated from this layout. It wraps that view with the
   * default component instead of inflating again.
   */
  public static NewActivityClassDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewActivityClassDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The instance comes from ViewDataBinding.bind for this layout id and is cast to the abstract
    // type, so callers never need the concrete class.
    return (NewActivityClassDetailsLayoutBinding)bind(component, view, R.layout.new_activity_class_details_layout);
  }
}
