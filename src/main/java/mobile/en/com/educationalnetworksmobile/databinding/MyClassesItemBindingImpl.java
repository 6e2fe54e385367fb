/*
 * Concrete binding for the class list row: it finds the row's views once, then copies fields of
 * the bound Class into them whenever the value changes. setClasses stores the value and sets dirty
 * bit 0x1, and invalidateAll sets bit 0x2; either one requests a rebind. executeBindings later
 * reads and clears the bits under a lock and writes every bound view in one pass. Derived values,
 * such as the visibilities and the assignment-count text, are computed from the Class before any
 * view is touched.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.models.classes.Class;
import mobile.en.com.models.classes.Staff;

public class MyClassesItemBindingImpl extends MyClassesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 to 20 of the bindings array, for views this binding never writes
     * to. Slots 0 to 8 are the root and the bound views, which mapBindings finds by their tags
     * instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_delete, 9);
        sViewsWithIds.put(R.id.rl_class_content_holder, 10);
        sViewsWithIds.put(R.id.table_layout, 11);
        sViewsWithIds.put(R.id.row_homeworks, 12);
        sViewsWithIds.put(R.id.text_homeworks_label, 13);
        sViewsWithIds.put(R.id.text_colon, 14);
        sViewsWithIds.put(R.id.row_submissions, 15);
        sViewsWithIds.put(R.id.text_submissions_label, 16);
        sViewsWithIds.put(R.id.text_colon_2, 17);
        sViewsWithIds.put(R.id.text_submissions_value, 18);
        sViewsWithIds.put(R.id.image_arrow_right, 19);
        sViewsWithIds.put(R.id.separator, 20);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2. Bit 0x1 means the Class changed and 0x2 means a full
     * refresh; higher bits appear only in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public MyClassesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count, covering indices 0 to 20; 20 is the highest slot, used by
        // separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MyClassesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TableRow) bindings[12]
            , (android.widget.TableRow) bindings[15]
            , (android.view.View) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TableLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ToggleButton) bindings[8]
            );
        // Clears the tags mapBindings used to find the root and the bound views before setRootTag
        // links the root to this binding.
        this.cardView.setTag(null);
        this.imgStaff.setTag(null);
        this.staffDataHolder.setTag(null);
        this.textClassName.setTag(null);
        this.textHomeworksValue.setTag(null);
        this.textLabelAssignments.setTag(null);
        this.textStaffName.setTag(null);
        this.textTitle.setTag(null);
        this.toggleButtonSubscribe.setTag(null);
        setRootTag(root);
        // Forces a first pass, which binds from a null Class until setClasses is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setClasses and executeBindings. Assigning instead of
        // or-ing drops bit 0x1, which is harmless because 0x2 already refreshes every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the only variable this layout accepts. A value that is not a Class throws
        // ClassCastException; null is passed through to setClasses.
        if (7 == variableId) {
            setClasses((Class) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClasses(@Nullable Class Classes) {
        // Only the dirty bit is written under the lock; the field itself is assigned before it.
        this.mClasses = Classes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 7, then schedules executeBindings. Several calls before
        // it runs collapse into one pass, because they all or into the same bit.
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
        // Snapshots and clears the flags under the lock, so a setClasses call during this pass
        // sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when classes is null: null texts, 0
        // assignments, no staff and an unchecked toggle.
        java.lang.String classesCourseName = null;
        java.lang.Integer classesNumAssignments = null;
        List<Staff> classesStaff = null;
        java.lang.String classesClassName = null;
        boolean classesIsSubscribed = false;
        java.lang.String numAssignmentsText = null;
        int safeUnboxNumAssignments = 0;
        int classesStaffSize = 0;
        Staff firstStaff = null;
        java.lang.String firstStaffThumbnail = null;
        boolean classNameEmpty = false;
        boolean noAssignments = false;
        boolean hasStaff = false;
        int classNameVisibility = 0;
        int assignmentsLabelVisibility = 0;
        int staffVisibility = 0;
        Class classes = mClasses;

        // Mask 0x3 accepts either the variable bit or the full-refresh bit; with neither set,
        // nothing is recomputed or written.
        if ((dirtyFlags & 0x3L) != 0) {

                if (classes != null) {
                    // read classes.courseName
                    classesCourseName = classes.getCourseName();
                    // read classes.numAssignments
                    classesNumAssignments = classes.getNumAssignments();
                    // read classes.staff
                    classesStaff = classes.getStaff();
                    // read classes.className
                    classesClassName = classes.getClassName();
                    // read classes.isSubscribed
                    classesIsSubscribed = classes.isSubscribed();
                }

                // read safeUnbox(classes.numAssignments)
                safeUnboxNumAssignments = ViewDataBinding.safeUnbox(classesNumAssignments);
                // read ("") + (classes.numAssignments)
                numAssignmentsText = "" + classesNumAssignments;
            // At this point a null numAssignments has been unboxed to 0, but string concatenation
            // has turned it into the text "null"; a value of 5 gives 5 and "5". This branch
            // records in the local flags which way isSubscribed went: 0x20 for true, 0x10 for
            // false.
            if((dirtyFlags & 0x3L) != 0) {
                if(classesIsSubscribed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // A null staff list leaves the size at 0 and no first member. getFromList also
                // returns null for an empty list, and only the first member's thumbnail is read.
                if (classesStaff != null) {
                    // read classes.staff.size()
                    classesStaffSize = classesStaff.size();
                    // read classes.staff[0]
                    firstStaff = getFromList(classesStaff, 0);
                }

                // A null className counts as not empty, so textClassName stays VISIBLE with null
                // text; only an empty string hides it.
                if (classesClassName != null) {
                    // read classes.className.isEmpty()
                    classNameEmpty = classesClassName.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(classNameEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read safeUnbox(classes.numAssignments) == 0
                noAssignments = safeUnboxNumAssignments == 0;
                // read classes.staff.size() != 0
                hasStaff = classesStaffSize != 0;
                // read classes.className.isEmpty() ? View.GONE : View.VISIBLE
                classNameVisibility = classNameEmpty ? View.GONE : View.VISIBLE;
            // Example: numAssignments 0 makes noAssignments true, so textLabelAssignments becomes
            // GONE while textHomeworksValue still shows "0". Bits 0x80 and 0x40 record this
            // choice; 0x200 and 0x100 below record whether there are staff.
            if((dirtyFlags & 0x3L) != 0) {
                if(noAssignments) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasStaff) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // The thumbnail stays null when the list is null or empty. staffVisibility hides
                // both staffDataHolder and textStaffName when there are no staff members.
                if (firstStaff != null) {
                    // read classes.staff[0].thumbnail
                    firstStaffThumbnail = firstStaff.getThumbnail();
                }
                // read safeUnbox(classes.numAssignments) == 0 ? View.GONE : View.VISIBLE
                assignmentsLabelVisibility = noAssignments ? View.GONE : View.VISIBLE;
                // read classes.staff.size() != 0 ? View.VISIBLE : View.GONE
                staffVisibility = hasStaff ? View.VISIBLE : View.GONE;
        }
        // All view writes happen together. The first member's thumbnail goes to
        // DataBindingUtils.profileUrl for imgStaff, the whole staff list to
        // setStaffNamesMyClasses, and the assignment text to setAssignmentsCount after its
        // visibility is set.
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingUtils.profileUrl(this.imgStaff, firstStaffThumbnail);
            this.staffDataHolder.setVisibility(staffVisibility);
            this.textClassName.setVisibility(classNameVisibility);
            TextViewBindingAdapter.setText(this.textClassName, classesClassName);
            TextViewBindingAdapter.setText(this.textHomeworksValue, numAssignmentsText);
            this.textLabelAssignments.setVisibility(assignmentsLabelVisibility);
            DataBindingUtils.setAssignmentsCount(this.textLabelAssignments, numAssignmentsText);
            this.textStaffName.setVisibility(staffVisibility);
            DataBindingUtils.setStaffNamesMyClasses(this.textStaffName, classesStaff);
            TextViewBindingAdapter.setText(this.textTitle, classesCourseName);
            // Mirrors isSubscribed on the toggle; with a null Class the toggle is unchecked.
            CompoundButtonBindingAdapter.setChecked(this.toggleButtonSubscribe, classesIsSubscribed);
        }
    }
}
