/*
 * Holds typed references to the views of the class-details screen, plus the Class model they
 * display. All static factories pass R.layout.activity_class_details_layout to ViewDataBinding.
 * The overloads without a component forward DataBindingUtil.getDefaultComponent(), so every path
 * ends in inflateInternal or bind with the same layout id. A caller first inflates or binds to get
 * an instance, then hands it a model through setClassesDetails. The concrete subclass implements
 * that setter and writes the model's values into the views referenced here.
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

import de.hdodenhof.circleimageview.CircleImageView;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.classes.Class;

/**
 * The base type callers code against. Its fields are final and filled once in the constructor, so
 * a binding never points at a different view later; only the bound model changes over its
 * lifetime.
 */
public abstract class ActivityClassDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RecyclerView attachmentsContainerHomework;

  @NonNull
  public final CardView cardSubscribeButton;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final RecyclerView departmentCategoryList;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgArrow1;

  @NonNull
  public final CircleImageView imgStaff;

  @NonNull
  public final LinearLayout llClassHolder;

  @NonNull
  public final LinearLayout llDescription;

  @NonNull
  public final LinearLayout llFilesHolder;

  @NonNull
  public final RelativeLayout rlAssignmentsContentHolder;

  @NonNull
  public final RelativeLayout rlAssignmentsHolder;

  @NonNull
  public final RelativeLayout rlAttachmentsHolder;

  @NonNull
  public final RelativeLayout rlClasesHolder;

  @NonNull
  public final RelativeLayout rlClassDetails;

  @NonNull
  public final RelativeLayout rlLineDesign;

  @NonNull
  public final TableRow rowCode;

  @NonNull
  public final TableRow rowLocation;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final RelativeLayout staffDataHolder;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView textAddMyclass;

  @NonNull
  public final TextView textAttachments;

  @NonNull
  public final TextView textCodeLabel;

  @NonNull
  public final TextView textCodeName;

  @NonNull
  public final TextView textColon;

  @NonNull
  public final TextView textColon2;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textDescriptionLabel;

  @NonNull
  public final TextView textHomeworkHeading;

  @NonNull
  public final TextView textLocationLabel;

  @NonNull
  public final TextView textLocationName;

  @NonNull
  public final TextView textStaffName;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ToggleButton toggleButtonSubscribe;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView viewMore;

  /**
   * The model currently bound. It is null until setClassesDetails runs, and the subclass setter is
   * the only code shown that writes it.
   */
  @Bindable
  protected Class mClassesDetails;

  /**
   * Takes views the subclass has already located and cast, in exactly this parameter order. Two
   * same-typed arguments passed in swapped order would give a field the wrong view with no error,
   * because nothing here checks them. _localFieldCount goes to ViewDataBinding as the number of
   * observable fields this binding tracks.
   */
  protected ActivityClassDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout,
      RecyclerView attachmentsContainerHomework, CardView cardSubscribeButton,
      RelativeLayout cardView, RelativeLayout contentFrame,
      RecyclerView departmentCategoryList, ImageView imgArrow, ImageView imgArrow1,
      CircleImageView imgStaff, LinearLayout llClassHolder, LinearLayout llDescription,
      LinearLayout llFilesHolder, RelativeLayout rlAssignmentsContentHolder,
      RelativeLayout rlAssignmentsHolder, RelativeLayout rlAttachmentsHolder,
      RelativeLayout rlClasesHolder, RelativeLayout rlClassDetails, RelativeLayout rlLineDesign,
      TableRow rowCode, TableRow rowLocation, View separator, View separator2, View separator3,
      View separator4, RelativeLayout staffDataHolder, TableLayout tableLayout,
      TextView textAddMyclass, TextView textAttachments, TextView textCodeLabel,
      TextView textCodeName, TextView textColon, TextView textColon2, TextView textDescription,
      TextView textDescriptionLabel, TextView textHomeworkHeading, TextView textLocationLabel,
      TextView textLocationName, TextView textStaffName, TextView textTitle,
      ToggleButton toggleButtonSubscribe, Toolbar toolbar, TextView toolbarTitle, View viewLine,
      TextView viewMore) {
    // Java requires the ViewDataBinding constructor to run before any field of this class is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.attachmentsContainerHomework = attachmentsContainerHomework;
    this.cardSubscribeButton = cardSubscribeButton;
    this.cardView = cardView;
    this.contentFrame = contentFrame;
    this.departmentCategoryList = departmentCategoryList;
    this.imgArrow = imgArrow;
    this.imgArrow1 = imgArrow1;
    this.imgStaff = imgStaff;
    this.llClassHolder = llClassHolder;
    this.llDescription = llDescription;
    this.llFilesHolder = llFilesHolder;
    this.rlAssignmentsContentHolder = rlAssignmentsContentHolder;
    this.rlAssignmentsHolder = rlAssignmentsHolder;
    this.rlAttachmentsHolder = rlAttachmentsHolder;
    this.rlClasesHolder = rlClasesHolder;
    this.rlClassDetails = rlClassDetails;
    this.rlLineDesign = rlLineDesign;
    this.rowCode = rowCode;
    this.rowLocation = rowLocation;
    this.separator = separator;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.staffDataHolder = staffDataHolder;
    this.tableLayout = tableLayout;
    this.textAddMyclass = textAddMyclass;
    this.textAttachments = textAttachments;
    this.textCodeLabel = textCodeLabel;
    this.textCodeName = textCodeName;
    this.textColon = textColon;
    this.textColon2 = textColon2;
    this.textDescription = textDescription;
    this.textDescriptionLabel = textDescriptionLabel;
    this.textHomeworkHeading = textHomeworkHeading;
    this.textLocationLabel = textLocationLabel;
    this.textLocationName = textLocationName;
    this.textStaffName = textStaffName;
    this.textTitle = textTitle;
    this.toggleButtonSubscribe = toggleButtonSubscribe;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewLine = viewLine;
    this.viewMore = viewMore;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind.
   * The views therefore change on the next binding pass, not during this call.
   */
  public abstract void setClassesDetails(@Nullable Class classesDetails);

  /**
   * Returns whatever object was last passed to setClassesDetails, or null if the setter has never
   * been called.
   */
  @Nullable
  public Class getClassesDetails() {
    return mClassesDetails;
  }

  /**
   * Convenience overload that supplies the default binding component, so the result is the same as
   * the four-argument form with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivityClassDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other inflate method if you don't need to provide a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityClassDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have their usual LayoutInflater meaning. With attachToRoot true, the
    // inflated tree is added to root, and the layout id ties the returned binding to this layout.
    return ViewDataBinding.<ActivityClassDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_class_details_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by delegating to the two-argument overload, using the default
   * component.
   */
  @NonNull
  public static ActivityClassDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other inflate method if you don't need to provide a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityClassDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view tree is not attached anywhere, and LayoutInflater
    // does not apply layout parameters from a parent to its root.
    return ViewDataBinding.<ActivityClassDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_class_details_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_class_details_layout, using the default component.
   */
  @NonNull
  public static ActivityClassDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other bind method if you don't need to provide a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityClassDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view's layout matches this binding's layout id; a view from
    // another layout gives a binding of another type.
    return (ActivityClassDetailsLayoutBinding)bind(component, view, R.layout.activity_class_details_layout);
  }
}
