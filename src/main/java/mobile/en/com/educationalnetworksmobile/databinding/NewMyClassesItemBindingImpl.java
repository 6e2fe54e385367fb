/*
 * Fills one row of the classes list from a single Class model: the course title, the class name,
 * the first staff member's photo, the staff names, the assignment count and the subscribe toggle.
 * The constructor locates every view in the row once and then schedules a first binding pass.
 * setClasses (or setVariable with id 7) stores the model, raises dirty bit 0x1 and requests a
 * rebind. executeBindings later reads and clears the dirty bits under a lock and rewrites every
 * bound view. Visibility rules hide the staff block, the class name or the assignment label when
 * their data is empty.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;

public class NewMyClassesItemBindingImpl extends NewMyClassesItemBinding {

    /**
     * Null tells mapBindings that this layout has no included layouts whose bindings need setting
     * up.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 9 to 22 of the bindings array, so views without a binding
     * expression are found by id. Slots 0 to 8 are filled from the views' layout tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_delete, 9);
        sViewsWithIds.put(R.id.rl_class_content_holder, 10);
        sViewsWithIds.put(R.id.staff_data_holder, 11);
        sViewsWithIds.put(R.id.separator1, 12);
        sViewsWithIds.put(R.id.table_layout, 13);
        sViewsWithIds.put(R.id.row_homeworks, 14);
        sViewsWithIds.put(R.id.text_homeworks_label, 15);
        sViewsWithIds.put(R.id.text_colon, 16);
        sViewsWithIds.put(R.id.row_submissions, 17);
        sViewsWithIds.put(R.id.text_submissions_label, 18);
        sViewsWithIds.put(R.id.text_colon_2, 19);
        sViewsWithIds.put(R.id.text_submissions_value, 20);
        sViewsWithIds.put(R.id.image_arrow_right, 21);
        sViewsWithIds.put(R.id.separator, 22);
    }

    /**
     * mapBindings walks the root view tree once and fills a 23-slot array (indexes 0 to 22), which
     * the private constructor then hands to the base class.
     */
    public NewMyClassesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Passes each slot to the base constructor in the order its view fields expect, cast to the
     * widget type of that view. The 0 means no observable fields are tracked, which matches
     * onFieldChange always returning false.
     */
    private NewMyClassesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TableRow) bindings[14]
            , (android.widget.TableRow) bindings[17]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TableLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ToggleButton) bindings[8]
            );
        // These nine views were located through their layout tags, and they are the only ones
        // written in executeBindings. Their tags are cleared once the slots are filled.
        this.cardView.setTag(null);
        this.imgStaff.setTag(null);
        this.rlStaff.setTag(null);
        this.textClassName.setTag(null);
        this.textHomeworksValue.setTag(null);
        this.textLabelAssignments.setTag(null);
        this.textStaffName.setTag(null);
        this.textTitle.setTag(null);
        this.toggleButtonSubscribe.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for the same view
        // can find it.
        setRootTag(root);
        // Schedules the first pass even if setClasses is never called. In that case every value is
        // computed as for a null Class: unchecked toggle, staff block hidden, assignment label
        // hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setClasses((mobile.en.com.models.classes.Class) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClasses(mobile.en.com.models.classes.Class Classes) {
        this.mClasses = Classes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String classesNumAssignmentsString = null;
        boolean classesSubscribed = false;
        // The model is read once into a local, so every value in this pass comes from the same
        // object.
        mobile.en.com.models.classes.Class classes = mClasses;
        java.lang.String classesCourseName = null;
        java.lang.Integer classesNumAssignments = null;
        int classesNumAssignmentsUnboxed = 0;
        java.lang.String classesClassName = null;
        java.util.List<mobile.en.com.models.classes.Staff> classesStaff = null;
        boolean textClassNameJavaLangStringEmpty = false;
        mobile.en.com.models.classes.Staff classesStaffI0 = null;
        int classesNumAssignmentsViewGONEViewVISIBLE = 0;
        int textClassNameJavaLangStringEmptyViewGONEViewVISIBLE = 0;
        boolean classesNumAssignments0 = false;
        int classesStaffSize = 0;
        boolean classesStaffSize0 = false;
        int textStaffNameViewGONEViewVISIBLE = 0;
        int rlStaffViewGONEViewVISIBLE = 0;
        boolean classesSubscribedJavaLangBooleanTrueClassesSubscribedJavaLangBooleanFalse = false;
        java.lang.String classesStaffI0Thumbnail = null;

        // Values are computed only when bit 0x1 or 0x2 is set. With a null model every getter call
        // is skipped and the defaults hold: subscribed false, staff size 0, numAssignments null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (classes != null) {
                    // read classes.courseName
                    classesCourseName = classes.getCourseName();
                    // read classes.numAssignments
                    classesNumAssignments = classes.getNumAssignments();
                    // read classes.className
                    classesClassName = classes.getClassName();
                    // read classes.staff
                    classesStaff = classes.getStaff();
                    // read classes.subscribed
                    classesSubscribed = classes.isSubscribed();
                }


                // read safeUnbox(classes.numAssignments)
                classesNumAssignmentsUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(classesNumAssignments);
                // read "" + classes.numAssignments
                classesNumAssignmentsString = "" + classesNumAssignments;
                // read classes.subscribed ? true : false
                classesSubscribedJavaLangBooleanTrueClassesSubscribedJavaLangBooleanFalse = ((classesSubscribed) ? (true) : (false));
            // Each block like this sets a bit in the local copy of the flags to record which
            // branch was chosen. Only the 0x3 bits are tested afterwards.
            if((dirtyFlags & 0x3L) != 0) {
                if(classesSubscribedJavaLangBooleanTrueClassesSubscribedJavaLangBooleanFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // A null className skips isEmpty, so the flag stays false and textClassName stays
                // VISIBLE with null text. Only an empty string hides it.
                if (classesClassName != null) {
                    // read classes.className.isEmpty()
                    textClassNameJavaLangStringEmpty = classesClassName.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(textClassNameJavaLangStringEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // A null staff list leaves the size at 0 and the first entry null. For an empty
                // list, getFromList returns null because index 0 is out of range, so no first
                // entry is read.
                if (classesStaff != null) {
                    // read classes.staff.size()
                    classesStaffSize = classesStaff.size();
                    // read classes.staff[0]
                    classesStaffI0 = getFromList(classesStaff, 0);
                }


                // read safeUnbox(classes.numAssignments) == 0
                classesNumAssignments0 = (classesNumAssignmentsUnboxed) == (0);
                // read classes.className.isEmpty() ? View.GONE : View.VISIBLE
                textClassNameJavaLangStringEmptyViewGONEViewVISIBLE = ((textClassNameJavaLangStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read classes.staff.size() == 0
                classesStaffSize0 = (classesStaffSize) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(classesNumAssignments0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(classesStaffSize0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(!classesStaffSize0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // The photo comes only from the first staff entry. With no staff, a null thumbnail
                // is passed to profileUrl.
                if (classesStaffI0 != null) {
                    // read classes.staff[0].thumbnail
                    classesStaffI0Thumbnail = classesStaffI0.getThumbnail();
                }
                // read safeUnbox(classes.numAssignments) == 0 ? View.GONE : View.VISIBLE
                classesNumAssignmentsViewGONEViewVISIBLE = ((classesNumAssignments0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read classes.staff.size() != 0 ? View.VISIBLE : View.GONE
                textStaffNameViewGONEViewVISIBLE = ((!classesStaffSize0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read classes.staff.size() == 0 ? View.GONE : View.VISIBLE
                rlStaffViewGONEViewVISIBLE = ((classesStaffSize0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All writes sit under the same mask, so a pass caused by either bit sets the text,
        // visibility and checked state of all nine bound views.
        if ((dirtyFlags & 0x3L) != 0) {

                DataBindingUtils.profileUrl(this.imgStaff, classesStaffI0Thumbnail);
                this.rlStaff.setVisibility(rlStaffViewGONEViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textClassName, classesClassName);
                this.textClassName.setVisibility(textClassNameJavaLangStringEmptyViewGONEViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHomeworksValue, classesNumAssignmentsString);
                // The whole model, which may be null, is passed here rather than a single field.
                // What the label shows is decided inside setNumberassigment.
                DataBindingUtils.setNumberassigment(this.textLabelAssignments, classes);
                this.textLabelAssignments.setVisibility(classesNumAssignmentsViewGONEViewVISIBLE);
                this.textStaffName.setVisibility(textStaffNameViewGONEViewVISIBLE);
                // Receives the raw staff list, which may be null, not just its first entry.
                DataBindingUtils.setStaffNamesMyClasses(this.textStaffName, classesStaff);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, classesCourseName);
                // The toggle follows the model's subscribed value and is unchecked when the model
                // is null.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleButtonSubscribe, classesSubscribedJavaLangBooleanTrueClassesSubscribedJavaLangBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
