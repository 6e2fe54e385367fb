/*
 * Binds one Class model to a list-row layout. setClasses stores the model, sets dirty bit 0x1 and
 * asks for a rebind. executeBindings later takes and clears the dirty flags under the object's
 * lock, reads course name, class name, staff list, assignment count and subscription state, works
 * out visibility for three text views and writes everything into the views. invalidateAll sets bit
 * 0x2 instead, so a full pass also runs with no model set, leaving texts null and the toggle
 * unchecked.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.models.classes.Staff;

public class ClassesItemBindingImpl extends ClassesItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_line_design, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.rl_class_content_holder, 8);
        sViewsWithIds.put(R.id.image_arrow_right, 9);
        sViewsWithIds.put(R.id.separator, 10);
    }

    public ClassesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array; every index cast in the private constructor must
        // be below it and must name the matching view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ClassesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. The casts follow the superclass constructor's
        // parameter order, so swapping two indexes would hand a view to the wrong field.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[6]
            , (View) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (ToggleButton) bindings[5]
            , (View) bindings[7]
            );
        // Clears the tags on the bound views once they are mapped; setRootTag then ties the root
        // view to this binding.
        this.cardView.setTag(null);
        this.textLabelAssignments.setTag(null);
        this.textSectionName.setTag(null);
        this.textStaffName.setTag(null);
        this.textTitle.setTag(null);
        this.toggleButtonSubscribe.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the row shows defaults before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x2 alone falls inside the 0x3 mask that
                // executeBindings tests, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the classes variable; any other id returns false so the caller knows this
        // layout does not use it.
        if (7 == variableId) {
            setClasses((mobile.en.com.models.classes.Class) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClasses(@Nullable mobile.en.com.models.classes.Class Classes) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new model.
        this.mClasses = Classes;
        synchronized(this) {
            // OR keeps any bits already pending, such as 0x2 from invalidateAll.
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
        // Taking and clearing the flags under the lock means a setter called during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass works on a single model even if setClasses runs
        // meanwhile.
        mobile.en.com.models.classes.Class classes = mClasses;
        Integer classesNumAssignments = null;
        String classesNumAssignmentsString = null;
        boolean classesIsSubscribed = false;
        List<Staff> classesStaff = null;
        String classesClassName = null;
        int classesNumAssignmentsIntegerBox = 0;
        boolean classesClassNameIsEmpty = false;
        boolean classesNumAssignmentsIntegerBoxInt0 = false;
        String classesCourseName = null;
        int textSectionNameGONETextSectionNameVISIBLE = 0;
        int textStaffNameVISIBLETextStaffNameGONE = 0;
        int staffColl = 0;
        int textLabelAssignmentsVISIBLETextLabelAssignmentsGONE = 0;
        boolean textStaffNameSizeTextStaffNameInt0 = false;

        // Runs when the model changed (0x1) or everything was invalidated (0x2). With a null model
        // every value keeps its default: null texts, false, count 0.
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
                    // read classes.isSubscribed()
                    classesIsSubscribed = classes.isSubscribed();
                }
                // a missing count is treated as 0
                classesNumAssignmentsIntegerBox = ViewDataBinding.safeUnbox(classesNumAssignments);
                // read "" + (classes.numAssignments)
                classesNumAssignmentsString = ("" + (classesNumAssignments));

                // The branch bits 0x4 to 0x200 lie outside the 0x3 mask, so they change no later
                // test in this method.
                if((dirtyFlags & 0x3L) != 0) {
                    if(classesIsSubscribed) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read (classes.className != null) ? (classes.className.isEmpty()) : (false)
                classesClassNameIsEmpty = (classesClassName != null) ? (classesClassName.isEmpty()) : (false);

                if((dirtyFlags & 0x3L) != 0) {
                    if(classesClassNameIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read [classes.staff.size()]
                staffColl = (classesStaff != null ? classesStaff.size() : 0);
                // read classes.numAssignments == 0
                classesNumAssignmentsIntegerBoxInt0 = (classesNumAssignmentsIntegerBox) == (0);
                // Only an empty class name hides the section name; a null name counts as not
                // empty, so the view stays VISIBLE, for example "" gives GONE and null gives
                // VISIBLE.
                textSectionNameGONETextSectionNameVISIBLE = ((classesClassNameIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read [classes.staff.size()] == 0
                textStaffNameSizeTextStaffNameInt0 = (staffColl) == (0);

                if((dirtyFlags & 0x3L) != 0) {
                    if(classesNumAssignmentsIntegerBoxInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(textStaffNameSizeTextStaffNameInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // Staff names are hidden when the list is null or has 0 entries; the assignments
                // label is hidden when the count is 0 or null, for example a count of 3 shows the
                // label with "3".
                textStaffNameVISIBLETextStaffNameGONE = ((textStaffNameSizeTextStaffNameInt0) ? (View.GONE) : (View.VISIBLE));
                textLabelAssignmentsVISIBLETextLabelAssignmentsGONE = ((classesNumAssignmentsIntegerBoxInt0) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Visibility is set before content, and the content setters run even for hidden
                // views, so text is current when a view reappears.
                this.textLabelAssignments.setVisibility(textLabelAssignmentsVISIBLETextLabelAssignmentsGONE);
                DataBindingUtils.setAssignmentsCount(this.textLabelAssignments, classesNumAssignmentsString);
                this.textSectionName.setVisibility(textSectionNameGONETextSectionNameVISIBLE);
                TextViewBindingAdapter.setText(this.textSectionName, classesClassName);
                this.textStaffName.setVisibility(textStaffNameVISIBLETextStaffNameGONE);
                DataBindingUtils.setStaffNames(this.textStaffName, classesStaff);
                TextViewBindingAdapter.setText(this.textTitle, classesCourseName);
            // The toggle takes isSubscribed directly; with a null model it is unchecked.
            CompoundButtonBindingAdapter.setChecked(this.toggleButtonSubscribe, classesIsSubscribed);
        }
    }
    /**
     * Starts with all bits set so hasPendingBindings is true until the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
