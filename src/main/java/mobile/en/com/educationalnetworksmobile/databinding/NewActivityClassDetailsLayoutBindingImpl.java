/*
 * Finds the class-details views and, on each rebind, copies one Class model into them. The course
 * name, class name and location go into the toolbar texts, and student and assignment counts
 * become formatted strings. Sections are shown or hidden according to whether fields are empty,
 * zero or null. The only mutable state besides the model is mDirtyFlags, guarded by
 * synchronized(this). setClassesDetails ORs in 0x1 and invalidateAll sets 0x2. executeBindings
 * takes a snapshot of the flags, clears them, and updates views only when one of those two bits
 * was set. The constructor maps views, clears their tags and calls invalidateAll, so the first
 * pass runs even if no model is ever set.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class NewActivityClassDetailsLayoutBindingImpl extends NewActivityClassDetailsLayoutBinding {

    /**
     * No layout is included into this one, so there is nothing to expand when views are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 19);
        sViewsWithIds.put(R.id.collapsing_toolbar, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.rv_stafflist, 22);
        sViewsWithIds.put(R.id.header_view, 23);
        sViewsWithIds.put(R.id.ll_header, 24);
        sViewsWithIds.put(R.id.ll_assignment_holder, 25);
        sViewsWithIds.put(R.id.tv_homework_title, 26);
        sViewsWithIds.put(R.id.view_seperator, 27);
        sViewsWithIds.put(R.id.ll_class_holder, 28);
        sViewsWithIds.put(R.id.text_icon_add_myclass, 29);
        sViewsWithIds.put(R.id.text_add_myclass, 30);
        sViewsWithIds.put(R.id.card_view, 31);
        sViewsWithIds.put(R.id.rl_clases_holder, 32);
        sViewsWithIds.put(R.id.table_layout, 33);
        sViewsWithIds.put(R.id.text_code_label, 34);
        sViewsWithIds.put(R.id.text_colon, 35);
        sViewsWithIds.put(R.id.text_code_name, 36);
        sViewsWithIds.put(R.id.text_location_label, 37);
        sViewsWithIds.put(R.id.text_colon_2, 38);
        sViewsWithIds.put(R.id.text_location_name, 39);
        sViewsWithIds.put(R.id.separator, 40);
        sViewsWithIds.put(R.id.content_frame, 41);
        sViewsWithIds.put(R.id.text_department_label, 42);
        sViewsWithIds.put(R.id.department_category_list, 43);
        sViewsWithIds.put(R.id.view_more, 44);
        sViewsWithIds.put(R.id.ll_files_holder, 45);
        sViewsWithIds.put(R.id.separator_2, 46);
        sViewsWithIds.put(R.id.rl_assignments_holder, 47);
        sViewsWithIds.put(R.id.attachents, 48);
        sViewsWithIds.put(R.id.attachments_container_homework, 49);
        sViewsWithIds.put(R.id.user_attachment_count, 50);
        sViewsWithIds.put(R.id.separator_3, 51);
        sViewsWithIds.put(R.id.text_homework_heading, 52);
        sViewsWithIds.put(R.id.img_arrow, 53);
        sViewsWithIds.put(R.id.card_subscribe_button, 54);
        sViewsWithIds.put(R.id.toggle_button_subscribe, 55);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * These views get bound values but have no public field. Slots 11 and 17 show formatted
     * counts, while slots 2 and 4 toggle visibility with the class name and location.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.view.View mboundView4;

    /**
     * Walks the root once and fills a 56-slot array, one entry per id or bound view, that the
     * private constructor then reads by index.
     */
    public NewActivityClassDetailsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast slot must hold a view of the declared type in the layout. A layout change that
     * swaps a widget type would throw a ClassCastException here when the binding is built.
     */
    private NewActivityClassDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent
            , root
            , 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[19]
            , (android.widget.TextView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.cardview.widget.CardView) bindings[54]
            , (android.widget.RelativeLayout) bindings[31]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TableRow) bindings[8]
            , (android.widget.TableRow) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[18]
            , (android.widget.TableLayout) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[52]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ToggleButton) bindings[55]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[44]
            , (android.view.View) bindings[27]
            );
        // Each bound view has its tag reset to null once it has been mapped. setRootTag then
        // records this binding on the root, so a later bind call on the same root view can find
        // it.
        this.llDescription.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.rlAssignmentsContentHolder.setTag(null);
        this.rlAttachmentsHolder.setTag(null);
        this.rlMyStudentContainer.setTag(null);
        this.rowCode.setTag(null);
        this.rowLocation.setTag(null);
        this.separator4.setTag(null);
        this.textDescription.setTag(null);
        this.textDescriptionLabel.setTag(null);
        this.toolbarLocation.setTag(null);
        this.toolbarSection.setTag(null);
        this.toolbarTitle.setTag(null);
        this.tvCompleted.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views get their empty-model
        // state before any setClassesDetails call.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of ORing it in, which also drops a pending 0x1. That is harmless because
     * the pass checks the mask 0x3, and either bit alone triggers the full update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any flag bit is set, meaning between a set or invalidate and the next
     * executeBindings. The read is locked so it sees what setters on other threads have written.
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
     * Returns false for any id other than 8 so that generic callers know the variable was not
     * handled. An id of 8 with an object that is not a Class throws a ClassCastException on the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the generated id of the classesDetails variable
        if (8 == variableId) {
            setClassesDetails((mobile.en.com.models.classes.Class) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the lock, and the dirty bit is set inside it. A pass that has
     * already taken its snapshot will therefore be followed by another pass that picks up this
     * model.
     */
    public void setClassesDetails(@Nullable mobile.en.com.models.classes.Class ClassesDetails) {
        this.mClassesDetails = ClassesDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked. A change made inside an existing Class object does not
     * update the views until setClassesDetails is called again or invalidateAll runs.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Taking and clearing the flags under the lock means that any set arriving during this pass
     * marks the binding dirty again for a later pass. It does not get lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean javaLangStringClassesDetailsLocationEmpty = false;
        java.lang.String stringValueOfClassesDetailsNumNewAssignments = null;
        boolean stringValueOfClassesDetailsNumNewAssignmentsEqualsZero = false;
        java.lang.String javaLangStringStudentAccountsClassesDetailsNumStudents = null;
        java.lang.String classesDetailsClassName = null;
        java.lang.String classesDetailsDescription = null;
        boolean classesDetailsDescriptionIsEmpty = false;
        java.util.List<java.lang.String> classesDetailsFilesFiles = null;
        boolean javaLangStringClassesDetailsNumStudentsEquals0 = false;
        boolean javaLangStringClassesDetailsNumStudentsEqualsEmpty = false;
        boolean javaLangStringClassesDetailsNumStudentsEquals0OrEmpty = false;
        boolean classesDetailsNumStudentsEqualsNull = false;
        java.lang.String classesDetailsNumStudents = null;
        java.lang.String classesDetailsCourseName = null;
        // Reads the model once into a local, so every value in this pass comes from the same
        // object even if the field changes meanwhile.
        mobile.en.com.models.classes.Class classesDetails = mClassesDetails;
        java.lang.String javaLangStringClassesDetailsNumAssignmentAssignments = null;
        int classesDetailsFilesFilesSize = 0;
        java.lang.String javaLangStringValueOfClassesDetailsNumNewAssignmentsNEW = null;
        java.lang.String classesDetailsLocation = null;
        java.lang.String stringValueOfClassesDetailsNumAssignments = null;
        int classesDetailsNumNewAssignments = 0;
        int safeUnboxClassesDetailsNumAssignments = 0;
        boolean javaLangStringClassesDetailsClassNameEmpty = false;
        mobile.en.com.models.classes.Files classesDetailsFiles = null;
        java.lang.Integer classesDetailsNumAssignments = null;
        java.lang.String javaLangStringStudentAccountsClassesDetailsNumStudentsClosed = null;

        // 0x3 covers both the setter bit 0x1 and the invalidate bit 0x2. Without either bit, no
        // model value is read and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every read is skipped and each local keeps its default: null
                // strings, 0 counts and false flags. Class name and location therefore stay
                // visible, while description, attachments, the student container and tvCount are
                // hidden.
                if (classesDetails != null) {
                    // read classesDetails.location
                    classesDetailsLocation = classesDetails.getLocation();
                    // read classesDetails.numStudents
                    classesDetailsNumStudents = classesDetails.getNumStudents();
                    // read classesDetails.className
                    classesDetailsClassName = classesDetails.getClassName();
                    // read classesDetails.numNewAssignments
                    classesDetailsNumNewAssignments = classesDetails.getNumNewAssignments();
                    // read classesDetails.files
                    classesDetailsFiles = classesDetails.getFiles();
                    // read classesDetails.description
                    classesDetailsDescription = classesDetails.getDescription();
                    // read classesDetails.courseName
                    classesDetailsCourseName = classesDetails.getCourseName();
                    // read classesDetails.numAssignments
                    classesDetailsNumAssignments = classesDetails.getNumAssignments();
                }


                if (classesDetailsLocation != null) {
                    // read classesDetails.location.isEmpty()
                    javaLangStringClassesDetailsLocationEmpty = classesDetailsLocation.isEmpty();
                }
            // Each pair of branches records which way a condition went as a bit in the local
            // dirtyFlags. Of these bits, 0x4 and 0x40000 are tested further down to decide whether
            // to check numStudents for "" and for null.
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangStringClassesDetailsLocationEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ("Student Accounts (") + (classesDetails.numStudents)
                javaLangStringStudentAccountsClassesDetailsNumStudents = ("Student Accounts (") + (classesDetailsNumStudents);
                // read ("") + (classesDetails.numNewAssignments)
                stringValueOfClassesDetailsNumNewAssignments = ("") + (classesDetailsNumNewAssignments);


                // read classesDetails.numNewAssignments == 0
                stringValueOfClassesDetailsNumNewAssignmentsEqualsZero = (classesDetailsNumNewAssignments) == (0);


                // read TextUtils.isEmpty(classesDetails.description)
                classesDetailsDescriptionIsEmpty = android.text.TextUtils.isEmpty(classesDetailsDescription);
                // read androidx.databinding.ViewDataBinding.safeUnbox(classesDetails.numAssignments)
                safeUnboxClassesDetailsNumAssignments = androidx.databinding.ViewDataBinding.safeUnbox(classesDetailsNumAssignments);
                // read ("(") + (classesDetails.numAssignments)
                javaLangStringClassesDetailsNumAssignmentAssignments = ("(") + (classesDetailsNumAssignments);
                // read ("") + (classesDetails.numAssignments)
                stringValueOfClassesDetailsNumAssignments = ("") + (classesDetailsNumAssignments);
            // numNewAssignments is a primitive int, so the zero test cannot fail on null. A value
            // of 0 later hides tvCount.
            if((dirtyFlags & 0x3L) != 0) {
                if(stringValueOfClassesDetailsNumNewAssignmentsEqualsZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // The equals("0") check runs only on a non-null string. A null numStudents leaves
                // the flag false, so the ""-check and the null check below decide instead.
                if (classesDetailsNumStudents != null) {
                    // read classesDetails.numStudents.equals("0")
                    javaLangStringClassesDetailsNumStudentsEquals0 = classesDetailsNumStudents.equals("0");
                }
            // Bit 0x4 is set when numStudents is not "0", and only then does the ""-check below
            // run.
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangStringClassesDetailsNumStudentsEquals0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Only an empty string counts as empty here. A null className leaves the flag
                // false, so the holder in slot 2 stays visible.
                if (classesDetailsClassName != null) {
                    // read classesDetails.className.isEmpty()
                    javaLangStringClassesDetailsClassNameEmpty = classesDetailsClassName.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangStringClassesDetailsClassNameEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // A null Files object leaves the list null and its size at 0, which hides the
                // attachments holder just as an empty list does.
                if (classesDetailsFiles != null) {
                    // read classesDetails.files.getFiles()
                    classesDetailsFilesFiles = classesDetailsFiles.getFiles();
                }


                // read (javaLangStringStudentAccountsClassesDetailsNumStudents) + (")")
                javaLangStringStudentAccountsClassesDetailsNumStudentsClosed = (javaLangStringStudentAccountsClassesDetailsNumStudents) + (")");
                // read (stringValueOfClassesDetailsNumNewAssignments) + (" NEW")
                javaLangStringValueOfClassesDetailsNumNewAssignmentsNEW = (stringValueOfClassesDetailsNumNewAssignments) + (" NEW");
            if((dirtyFlags & 0x3L) != 0) {
                if(!classesDetailsDescriptionIsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // safeUnbox turns a null Integer into 0 instead of throwing during unboxing.
            if((dirtyFlags & 0x3L) != 0) {
                if(safeUnboxClassesDetailsNumAssignments == 0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // The size is read only for a non-null list, so a missing list and an empty list
                // both give 0.
                if (classesDetailsFilesFiles != null) {
                    // read classesDetails.files.getFiles().size()
                    classesDetailsFilesFilesSize = classesDetailsFilesFiles.size();
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(classesDetailsFilesFilesSize == 0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // When numStudents is "0" the combined result is already true, so the ""-check is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

                if (classesDetailsNumStudents != null) {
                    // read classesDetails.numStudents.equals("")
                    javaLangStringClassesDetailsNumStudentsEqualsEmpty = classesDetailsNumStudents.equals("");
                }
        }

        // Merges the two string checks. For example, "0" gives true at once, "" gives true through
        // the second check, and "12" gives false.
        if ((dirtyFlags & 0x3L) != 0) {

                // read classesDetails.numStudents.equals("0") ? true : classesDetails.numStudents.equals("")
                javaLangStringClassesDetailsNumStudentsEquals0OrEmpty = javaLangStringClassesDetailsNumStudentsEquals0 ? true : javaLangStringClassesDetailsNumStudentsEqualsEmpty;
            // Bit 0x40000 marks the false case, the only case in which the null check below still
            // has to run.
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangStringClassesDetailsNumStudentsEquals0OrEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // This runs only when numStudents is neither "0" nor "". For those two values the combined
        // flag is already true, so the null check is not needed.
        if ((dirtyFlags & 0x40000L) != 0) {

                // read classesDetails.numStudents == null
                classesDetailsNumStudentsEqualsNull = classesDetailsNumStudents == null;
        }


        // This local is reused to hold the final hide decision: true for "0", "" or null. With
        // "25" it is false, the student container stays visible and its text reads "Student
        // Accounts (25)".
        if ((dirtyFlags & 0x3L) != 0) {

                // read classesDetails.numStudents.equals("0") ? true : classesDetails.numStudents.equals("") ? true : classesDetails.numStudents == null
                classesDetailsNumStudentsEqualsNull = javaLangStringClassesDetailsNumStudentsEquals0OrEmpty ? true : classesDetailsNumStudentsEqualsNull;
            if((dirtyFlags & 0x3L) != 0) {
                if(classesDetailsNumStudentsEqualsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Completes the bracketed assignment count. For example, a count of 5 gives "(5)" in the
        // view in slot 17, while tvCompleted shows just "5".
        if ((dirtyFlags & 0x3L) != 0) {

                // read (javaLangStringClassesDetailsNumAssignmentAssignments) + (")")
                javaLangStringClassesDetailsNumAssignmentAssignments = (javaLangStringClassesDetailsNumAssignmentAssignments) + (")");
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // A null or empty description hides three views at once: llDescription,
                // textDescription and textDescriptionLabel.
                this.llDescription.setVisibility(((classesDetailsDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, javaLangStringStudentAccountsClassesDetailsNumStudentsClosed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, javaLangStringClassesDetailsNumAssignmentAssignments);
            this.mboundView2.setVisibility(((javaLangStringClassesDetailsClassNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            this.mboundView4.setVisibility(((javaLangStringClassesDetailsLocationEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            // rlAssignmentsContentHolder and separator4 are set to GONE on every pass, whatever
            // the model holds.
            this.rlAssignmentsContentHolder.setVisibility(android.view.View.GONE);
            this.rlAttachmentsHolder.setVisibility(((((classesDetailsFilesFilesSize) == (0))) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            this.rlMyStudentContainer.setVisibility(((classesDetailsNumStudentsEqualsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            // The row helpers get the whole model, which may be null, instead of a single field.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setCodeText(this.rowCode, classesDetails);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setLocationText(this.rowLocation, classesDetails);
            this.separator4.setVisibility(android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, classesDetailsDescription);
            this.textDescription.setVisibility(((classesDetailsDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            this.textDescriptionLabel.setVisibility(((classesDetailsDescriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            // The three toolbar texts take the location, class name and course name unformatted,
            // so a null value is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarLocation, classesDetailsLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarSection, classesDetailsClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, classesDetailsCourseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompleted, stringValueOfClassesDetailsNumAssignments);
            // With 3 new assignments the text is "3 NEW". With 0 it would read "0 NEW", but the
            // next line hides the view in that case.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, javaLangStringValueOfClassesDetailsNumNewAssignmentsNEW);
            this.tvCount.setVisibility(((stringValueOfClassesDetailsNumNewAssignmentsEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
