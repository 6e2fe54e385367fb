/*
 * Binds a TeacherclassModel to the class-details screen. The constructor finds the layout's views
 * once. setTeacherclassdetails stores the model and marks it dirty. executeBindings later writes
 * the course name, the assignment and student counts and the description to those views. Pending
 * work is tracked in one long bitmask, mDirtyFlags: setters and invalidateAll write it under the
 * instance lock, and executeBindings reads and clears it under the same lock. A null or zero count
 * hides its container and separator, and an empty description hides the description and homework
 * containers.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;

/**
 * Keeps two views locally instead of passing them to the superclass constructor: the root and the
 * student-count text. All view references are fixed once in the constructor.
 */
public class ActivityTeachcerClassDetailsBindingImpl extends ActivityTeachcerClassDetailsBinding {

    /**
     * No included layouts are mapped, so this stays null for every instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each resource id to its slot in the 40-entry array that mapBindings fills. Slots 11 to
     * 39 come from this table. Slots 0 to 10 hold the views that executeBindings writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.toolbar_title, 13);
        sViewsWithIds.put(R.id.card_view, 14);
        sViewsWithIds.put(R.id.rl_clases_holder, 15);
        sViewsWithIds.put(R.id.staff_data_holder, 16);
        sViewsWithIds.put(R.id.img_staff, 17);
        sViewsWithIds.put(R.id.text_staff_name, 18);
        sViewsWithIds.put(R.id.rl_assignments_holder, 19);
        sViewsWithIds.put(R.id.table_layout, 20);
        sViewsWithIds.put(R.id.row_code, 21);
        sViewsWithIds.put(R.id.text_code_label, 22);
        sViewsWithIds.put(R.id.text_colon, 23);
        sViewsWithIds.put(R.id.text_department, 24);
        sViewsWithIds.put(R.id.row_location, 25);
        sViewsWithIds.put(R.id.text_location_label, 26);
        sViewsWithIds.put(R.id.text_colon_2, 27);
        sViewsWithIds.put(R.id.text_term_name, 28);
        sViewsWithIds.put(R.id.ll_submit, 29);
        sViewsWithIds.put(R.id.text_add_myclass, 30);
        sViewsWithIds.put(R.id.separator, 31);
        sViewsWithIds.put(R.id.text_description_label, 32);
        sViewsWithIds.put(R.id.view_more, 33);
        sViewsWithIds.put(R.id.ll_files_holder, 34);
        sViewsWithIds.put(R.id.separator0, 35);
        sViewsWithIds.put(R.id.rl_my_review_container, 36);
        sViewsWithIds.put(R.id.separator3, 37);
        sViewsWithIds.put(R.id.content_frame, 38);
        sViewsWithIds.put(R.id.department_category_list, 39);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 9; each binding pass sets its text to the student total, such as "Student Accounts
     * (12)".
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityTeachcerClassDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is one more than the highest slot used, 39 for department_category_list, so every
        // mapped view fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below must match the view type found at that slot, or construction fails with a
     * ClassCastException.
     */
    private ActivityTeachcerClassDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which is why
        // onFieldChange never reacts.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.RelativeLayout) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TableRow) bindings[21]
            , (android.widget.TableRow) bindings[25]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[37]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TableLayout) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[33]
            );
        // Each of the eleven views that executeBindings updates has its tag cleared once found;
        // they match slots 0 to 10.
        this.homeworkContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlDiscription.setTag(null);
        this.rlMyHomeworkContainer.setTag(null);
        this.rlMyStudentContainer.setTag(null);
        this.separator1.setTag(null);
        this.separator2.setTag(null);
        this.textDescription.setTag(null);
        this.textHomeworkAssignment.setTag(null);
        this.textTitle.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Schedules the first pass right away, so the views start out matching a null model: both
        // count containers and the description containers are hidden.
        invalidateAll();
    }

    /**
     * Sets only flag 0x2 and overwrites any pending bits rather than ORing them. That is enough,
     * because 0x2 alone passes the 0x3 test and makes executeBindings rewrite every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True between a setter or invalidateAll and the next executeBindings, which zeroes the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 2 is the only variable this binding accepts; any other id leaves the model unchanged and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value that is not a TeacherclassModel throws a ClassCastException at this cast.
        if (2 == variableId) {
            setTeacherclassdetails((mobile.en.com.models.teacherhomeworkmodule.TeacherclassModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: the next pass clears the title and description and hides the count and
     * description containers.
     */
    @Override
    public void setTeacherclassdetails(@Nullable mobile.en.com.models.teacherhomeworkmodule.TeacherclassModel Teacherclassdetails) {
        this.mTeacherclassdetails = Teacherclassdetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 2 before the rebind is scheduled.
        notifyPropertyChanged(2);
        // Only schedules executeBindings, so several setter calls made before the pass are handled
        // by one pass.
        super.requestRebind();
    }

    /**
     * Always false: no observable field is registered with a local field count of 0, so nothing
     * needs a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked step means a setter that runs during the pass
        // sets fresh bits, which cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String teacherclassdetailsCourseName = null;
        java.lang.Integer teacherclassdetailsNumAssignments = null;
        java.lang.String teacherclassdetailsNumAssignmentsText = null;
        java.lang.String teacherclassdetailsDescription = null;
        boolean teacherclassdetailsNumAssignmentsNull = false;
        int teacherclassdetailsDescriptionEmptyViewGONEViewVISIBLE = 0;
        boolean teacherclassdetailsNumAssignmentsZero = false;
        boolean teacherclassdetailsNumAssignmentsNullOrZero = false;
        int teacherclassdetailsNumAssignmentsViewGONEViewVISIBLE = 0;
        java.lang.Integer teacherclassdetailsNumStudents = null;
        java.lang.String teacherclassdetailsNumStudentsText = null;
        boolean teacherclassdetailsNumStudentsNull = false;
        boolean teacherclassdetailsDescriptionEmpty = false;
        boolean teacherclassdetailsNumStudentsZero = false;
        boolean teacherclassdetailsNumStudentsNullOrZero = false;
        int teacherclassdetailsNumStudentsViewGONEViewVISIBLE = 0;

        // The model is read once into a local, so the whole pass works from one reference even if
        // the setter runs meanwhile.
        mobile.en.com.models.teacherhomeworkmodule.TeacherclassModel teacherclassdetails = mTeacherclassdetails;

        // Bit 0x1 (model set) or 0x2 (invalidateAll) means every derived value is recomputed. With
        // neither bit set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four values stay null. The texts then read "Assignments
                // (null)" and "Student Accounts (null)", and the null checks below hide both count
                // containers.
                if (teacherclassdetails != null) {
                    // read teacherclassdetails.courseName
                    teacherclassdetailsCourseName = teacherclassdetails.getCourseName();
                    // read teacherclassdetails.numAssignments
                    teacherclassdetailsNumAssignments = teacherclassdetails.getNumAssignments();
                    // read teacherclassdetails.numStudents
                    teacherclassdetailsNumStudents = teacherclassdetails.getNumStudents();
                    // read teacherclassdetails.description
                    teacherclassdetailsDescription = teacherclassdetails.getDescription();
                }


                // read "Assignments (" + teacherclassdetails.numAssignments
                teacherclassdetailsNumAssignmentsText = "Assignments (" + teacherclassdetailsNumAssignments;
                // read teacherclassdetails.numAssignments == null
                teacherclassdetailsNumAssignmentsNull = (teacherclassdetailsNumAssignments) == (null);
                // read "Student Accounts (" + teacherclassdetails.numStudents
                teacherclassdetailsNumStudentsText = "Student Accounts (" + teacherclassdetailsNumStudents;
                // read teacherclassdetails.numStudents == null
                teacherclassdetailsNumStudentsNull = (teacherclassdetailsNumStudents) == (null);
                // read TextUtils.isEmpty(teacherclassdetails.description)
                teacherclassdetailsDescriptionEmpty = android.text.TextUtils.isEmpty(teacherclassdetailsDescription);
            // Records which side of the null test was taken: 0x8 for null, 0x4 for non-null. Only
            // 0x4 unlocks the zero comparison below, so a null count is never unboxed.
            if((dirtyFlags & 0x3L) != 0) {
                if(teacherclassdetailsNumAssignmentsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Same split for the student count: 0x800 means null and 0x400 means non-null.
            if((dirtyFlags & 0x3L) != 0) {
                if(teacherclassdetailsNumStudentsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read ("Assignments (" + teacherclassdetails.numAssignments).concat(")")
                teacherclassdetailsNumAssignmentsText = teacherclassdetailsNumAssignmentsText.concat(")");
                // read ("Student Accounts (" + teacherclassdetails.numStudents).concat(")")
                teacherclassdetailsNumStudentsText = teacherclassdetailsNumStudentsText.concat(")");
                // read !TextUtils.isEmpty(teacherclassdetails.description)
                teacherclassdetailsDescriptionEmpty = !teacherclassdetailsDescriptionEmpty;
            // From here the flag is true when the description has text, despite its name. 0x200
            // and 0x100 record which branch was taken, and the ternary below maps true to VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(teacherclassdetailsDescriptionEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read !TextUtils.isEmpty(teacherclassdetails.description) ? View.VISIBLE : View.GONE
                teacherclassdetailsDescriptionEmptyViewGONEViewVISIBLE = ((teacherclassdetailsDescriptionEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        }
        // Reached only for a non-null student count. For example, 0 gives true and the student
        // container is later hidden, while 12 gives false.
        if ((dirtyFlags & 0x400L) != 0) {

                // read teacherclassdetails.numStudents == 0

                teacherclassdetailsNumStudentsZero = (androidx.databinding.ViewDataBinding.safeUnbox(teacherclassdetailsNumStudents)) == (0);
        }
        // The assignment-count version of the check above, reached only when 0x4 was set.
        if ((dirtyFlags & 0x4L) != 0) {

                // read teacherclassdetails.numAssignments == 0

                teacherclassdetailsNumAssignmentsZero = (androidx.databinding.ViewDataBinding.safeUnbox(teacherclassdetailsNumAssignments)) == (0);
        }
        // Example: numAssignments = 5 is non-null and non-zero, so NullOrZero is false and 0x10 is
        // set. The assignments container and separator1 become VISIBLE with the text "Assignments
        // (5)". A null or 0 count hides both instead.
        if ((dirtyFlags & 0x3L) != 0) {

                // read teacherclassdetails.numAssignments == null ? true : teacherclassdetails.numAssignments == 0
                teacherclassdetailsNumAssignmentsNullOrZero = ((teacherclassdetailsNumAssignmentsNull) ? (true) : (teacherclassdetailsNumAssignmentsZero));
                // read teacherclassdetails.numStudents == null ? true : teacherclassdetails.numStudents == 0
                teacherclassdetailsNumStudentsNullOrZero = ((teacherclassdetailsNumStudentsNull) ? (true) : (teacherclassdetailsNumStudentsZero));
            if((dirtyFlags & 0x3L) != 0) {
                if(teacherclassdetailsNumAssignmentsNullOrZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // 0x80 and 0x40 record the student branch, just as 0x20 and 0x10 do for assignments
            // just above.
            if((dirtyFlags & 0x3L) != 0) {
                if(teacherclassdetailsNumStudentsNullOrZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read (teacherclassdetails.numAssignments == null ? true : teacherclassdetails.numAssignments == 0) ? View.GONE : View.VISIBLE
                teacherclassdetailsNumAssignmentsViewGONEViewVISIBLE = ((teacherclassdetailsNumAssignmentsNullOrZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (teacherclassdetails.numStudents == null ? true : teacherclassdetails.numStudents == 0) ? View.GONE : View.VISIBLE
                teacherclassdetailsNumStudentsViewGONEViewVISIBLE = ((teacherclassdetailsNumStudentsNullOrZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All view writes happen together, only on a pass started by 0x1 or 0x2. Each visibility
        // value drives a container and its separator, so the two appear or vanish as a pair.
        if ((dirtyFlags & 0x3L) != 0) {

            // homeworkContainer follows the description, not the assignment count; it shares its
            // visibility with rlDiscription.
            this.homeworkContainer.setVisibility(teacherclassdetailsDescriptionEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, teacherclassdetailsNumStudentsText);
            this.rlDiscription.setVisibility(teacherclassdetailsDescriptionEmptyViewGONEViewVISIBLE);
            this.rlMyHomeworkContainer.setVisibility(teacherclassdetailsNumAssignmentsViewGONEViewVISIBLE);
            this.rlMyStudentContainer.setVisibility(teacherclassdetailsNumStudentsViewGONEViewVISIBLE);
            this.separator1.setVisibility(teacherclassdetailsNumAssignmentsViewGONEViewVISIBLE);
            this.separator2.setVisibility(teacherclassdetailsNumStudentsViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, teacherclassdetailsDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHomeworkAssignment, teacherclassdetailsNumAssignmentsText);
            // The course name goes to the title as is; a null name shows no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, teacherclassdetailsCourseName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teacherclassdetails
        flag 1 (0x2L): null
        flag 2 (0x4L): teacherclassdetails.numAssignments == null ? true : teacherclassdetails.numAssignments == 0
        flag 3 (0x8L): teacherclassdetails.numAssignments == null ? true : teacherclassdetails.numAssignments == 0
        flag 4 (0x10L): (teacherclassdetails.numAssignments == null ? true : teacherclassdetails.numAssignments == 0) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): (teacherclassdetails.numAssignments == null ? true : teacherclassdetails.numAssignments == 0) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): (teacherclassdetails.numStudents == null ? true : teacherclassdetails.numStudents == 0) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): (teacherclassdetails.numStudents == null ? true : teacherclassdetails.numStudents == 0) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): !TextUtils.isEmpty(teacherclassdetails.description) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): !TextUtils.isEmpty(teacherclassdetails.description) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): teacherclassdetails.numStudents == null ? true : teacherclassdetails.numStudents == 0
        flag 11 (0x800L): teacherclassdetails.numStudents == null ? true : teacherclassdetails.numStudents == 0
    flag mapping end*/
}
