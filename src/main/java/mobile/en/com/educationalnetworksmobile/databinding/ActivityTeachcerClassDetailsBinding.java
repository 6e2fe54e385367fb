/*
 * Declares references to the views of the teacher class details layout and a bindable
 * TeacherclassModel variable, plus static factories that inflate or bind
 * R.layout.activity_teachcer_class_details. A subclass passes each resolved view to the
 * constructor, which stores it in a final public field. The subclass also implements
 * setTeacherclassdetails to write mTeacherclassdetails and refresh the views, and
 * getTeacherclassdetails returns that field. Callers obtain an instance through inflate or bind,
 * reach views through the fields and hand the binding a model through the setter.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public abstract class ActivityTeachcerClassDetailsBinding extends ViewDataBinding {
    /**
     * Each public view field is final and NonNull, so it is assigned once in the constructor and
     * refers to the same view for the life of the binding.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    @NonNull
    public final android.widget.RelativeLayout cardView;
    @NonNull
    public final android.widget.RelativeLayout contentFrame;
    /**
     * No adapter or layout manager is set on this RecyclerView here, so whatever fills it has to
     * come from outside this class.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView departmentCategoryList;
    @NonNull
    public final android.widget.RelativeLayout homeworkContainer;
    /**
     * Only the view reference is held, and no image is loaded into it here.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imgStaff;
    @NonNull
    public final android.widget.LinearLayout llFilesHolder;
    @NonNull
    public final android.widget.LinearLayout llSubmit;
    @NonNull
    public final android.widget.LinearLayout rlAssignmentsHolder;
    @NonNull
    public final android.widget.RelativeLayout rlClasesHolder;
    @NonNull
    public final android.widget.RelativeLayout rlDiscription;
    @NonNull
    public final android.widget.RelativeLayout rlMyHomeworkContainer;
    @NonNull
    public final android.widget.RelativeLayout rlMyReviewContainer;
    @NonNull
    public final android.widget.RelativeLayout rlMyStudentContainer;
    @NonNull
    public final android.widget.TableRow rowCode;
    @NonNull
    public final android.widget.TableRow rowLocation;
    /**
     * These separators are typed as plain android.view.View, so only generic View methods such as
     * setVisibility are available without a cast.
     */
    @NonNull
    public final android.view.View separator;
    @NonNull
    public final android.view.View separator0;
    @NonNull
    public final android.view.View separator1;
    @NonNull
    public final android.view.View separator2;
    @NonNull
    public final android.view.View separator3;
    @NonNull
    public final android.widget.RelativeLayout staffDataHolder;
    @NonNull
    public final android.widget.TableLayout tableLayout;
    @NonNull
    public final android.widget.TextView textAddMyclass;
    @NonNull
    public final android.widget.TextView textCodeLabel;
    @NonNull
    public final android.widget.TextView textColon;
    @NonNull
    public final android.widget.TextView textColon2;
    @NonNull
    public final android.widget.TextView textDepartment;
    @NonNull
    public final android.widget.TextView textDescription;
    @NonNull
    public final android.widget.TextView textDescriptionLabel;
    @NonNull
    public final android.widget.TextView textHomeworkAssignment;
    @NonNull
    public final android.widget.TextView textLocationLabel;
    @NonNull
    public final android.widget.TextView textStaffName;
    @NonNull
    public final android.widget.TextView textTermName;
    @NonNull
    public final android.widget.TextView textTitle;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final android.widget.TextView viewMore;
    @Bindable
    protected mobile.en.com.models.teacherhomeworkmodule.TeacherclassModel mTeacherclassdetails;

    /**
     * Takes every view in a fixed order that the subclass call must follow. Swapping two arguments
     * of the same type, such as two TextViews, would still compile but would store views in the
     * wrong fields.
     */
    protected ActivityTeachcerClassDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbarLayout, android.widget.RelativeLayout cardView, android.widget.RelativeLayout contentFrame, androidx.recyclerview.widget.RecyclerView departmentCategoryList, android.widget.RelativeLayout homeworkContainer, de.hdodenhof.circleimageview.CircleImageView imgStaff, android.widget.LinearLayout llFilesHolder, android.widget.LinearLayout llSubmit, android.widget.LinearLayout rlAssignmentsHolder, android.widget.RelativeLayout rlClasesHolder, android.widget.RelativeLayout rlDiscription, android.widget.RelativeLayout rlMyHomeworkContainer, android.widget.RelativeLayout rlMyReviewContainer, android.widget.RelativeLayout rlMyStudentContainer, android.widget.TableRow rowCode, android.widget.TableRow rowLocation, android.view.View separator, android.view.View separator0, android.view.View separator1, android.view.View separator2, android.view.View separator3, android.widget.RelativeLayout staffDataHolder, android.widget.TableLayout tableLayout, android.widget.TextView textAddMyclass, android.widget.TextView textCodeLabel, android.widget.TextView textColon, android.widget.TextView textColon2, android.widget.TextView textDepartment, android.widget.TextView textDescription, android.widget.TextView textDescriptionLabel, android.widget.TextView textHomeworkAssignment, android.widget.TextView textLocationLabel, android.widget.TextView textStaffName, android.widget.TextView textTermName, android.widget.TextView textTitle, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView toolbarTitle, android.widget.TextView viewMore) {
        // The superclass records the component, the root and the local field count before any view
        // field is filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.cardView = cardView;
        this.contentFrame = contentFrame;
        this.departmentCategoryList = departmentCategoryList;
        this.homeworkContainer = homeworkContainer;
        this.imgStaff = imgStaff;
        this.llFilesHolder = llFilesHolder;
        this.llSubmit = llSubmit;
        this.rlAssignmentsHolder = rlAssignmentsHolder;
        this.rlClasesHolder = rlClasesHolder;
        this.rlDiscription = rlDiscription;
        this.rlMyHomeworkContainer = rlMyHomeworkContainer;
        this.rlMyReviewContainer = rlMyReviewContainer;
        this.rlMyStudentContainer = rlMyStudentContainer;
        this.rowCode = rowCode;
        this.rowLocation = rowLocation;
        this.separator = separator;
        this.separator0 = separator0;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.staffDataHolder = staffDataHolder;
        this.tableLayout = tableLayout;
        this.textAddMyclass = textAddMyclass;
        this.textCodeLabel = textCodeLabel;
        this.textColon = textColon;
        this.textColon2 = textColon2;
        this.textDepartment = textDepartment;
        this.textDescription = textDescription;
        this.textDescriptionLabel = textDescriptionLabel;
        this.textHomeworkAssignment = textHomeworkAssignment;
        this.textLocationLabel = textLocationLabel;
        this.textStaffName = textStaffName;
        this.textTermName = textTermName;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.viewMore = viewMore;
    }
    /**
     * Abstract here, so which views change when the model changes is decided by the subclass for
     * this layout.
     */
    public abstract void setTeacherclassdetails(@Nullable mobile.en.com.models.teacherhomeworkmodule.TeacherclassModel teacherclassdetails);
    @Nullable
    public mobile.en.com.models.teacherhomeworkmodule.TeacherclassModel getTeacherclassdetails() {
        // Returns null until a model has been set.
        return mTeacherclassdetails;
    }
    @NonNull
    public static ActivityTeachcerClassDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the inflated tree is added to
        // root or only takes layout params from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTeachcerClassDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here. inflateInternal inflates the layout and wraps the result
        // in the binding class that matches it.
        return androidx.databinding.ViewDataBinding.<ActivityTeachcerClassDetailsBinding>inflateInternal(inflater, R.layout.activity_teachcer_class_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTeachcerClassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTeachcerClassDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With root null and attachToRoot false, the tree comes back detached and without parent
        // layout params.
        return androidx.databinding.ViewDataBinding.<ActivityTeachcerClassDetailsBinding>inflateInternal(inflater, R.layout.activity_teachcer_class_details, null, false, component);
    }
    public static ActivityTeachcerClassDetailsBinding bind(@NonNull View view) {
        // Binds a view tree already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTeachcerClassDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind returns a base ViewDataBinding, and the cast narrows it to this type.
        return (ActivityTeachcerClassDetailsBinding)bind(component, view, R.layout.activity_teachcer_class_details);
    }
}
