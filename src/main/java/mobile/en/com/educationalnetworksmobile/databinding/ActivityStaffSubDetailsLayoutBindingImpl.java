/*
 * Fills the staff sub-details views from an Item: the circle image, the title and the designation.
 * Both setStaff and invalidateAll set a bit in mDirtyFlags and request a rebind. Later,
 * executeBindings takes and clears those bits under a lock, reads the Item once, and pushes its
 * text and visibility into the views. The views come from an eleven-slot array filled by
 * mapBindings. sViewsWithIds assigns slots 4 to 10, while slots 0 to 3 hold the root, the circle
 * image and the two text views.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;

public class ActivityStaffSubDetailsLayoutBindingImpl extends ActivityStaffSubDetailsLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The constructor reads the same slot
        // numbers, so the two must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.rl_staff_holder, 7);
        sViewsWithIds.put(R.id.ll_staff_details_holder, 8);
        sViewsWithIds.put(R.id.separator, 9);
        sViewsWithIds.put(R.id.content_frame, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;

    public ActivityStaffSubDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one more than the highest slot (10) read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityStaffSubDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag on each view that is read by index, before setRootTag marks the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.textDesignation.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so that the first rebind fills the views even before
        // setStaff is called. With no Item, both text views end up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value with just the
                // invalidate-all bit.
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
        // 31 is the same id that setStaff passes to notifyPropertyChanged. Any other id leaves
        // nothing set and returns false.
        if (31 == variableId) {
            setStaff((mobile.en.com.models.staff.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStaff(@Nullable mobile.en.com.models.staff.Item Staff) {
        this.mStaff = Staff;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind is requested. The views themselves change only
        // when executeBindings runs.
        notifyPropertyChanged(31);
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
            // Snapshot and reset happen under one lock, so a setStaff arriving after this point
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobile.en.com.models.staff.Item staff = mStaff;
        boolean StaffDesignationEmpty = false;
        java.lang.String staffDesignation = null;
        boolean StaffTitleEmpty = false;
        int StaffDesignationEmptyViewVISIBLEViewGONE = 0;
        java.lang.String staffImage = null;
        int StaffTitleEmptyViewVISIBLEViewGONE = 0;
        java.lang.String staffTitle = null;

        // The 0x3 mask covers both the staff bit and the invalidate-all bit, so either one
        // refreshes every bound view.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null Item, all three strings stay null. TextUtils.isEmpty(null) is true,
                // so both text views become GONE.
                if (staff != null) {
                    // read staff.position
                    staffDesignation = staff.getPosition();
                    // read staff.title
                    staffTitle = staff.getTitle();
                    // read staff.image
                    staffImage = staff.getImage();
                }


                // read TextUtils.isEmpty(staff.position)
                StaffDesignationEmpty = android.text.TextUtils.isEmpty(staffDesignation);
                // read TextUtils.isEmpty(staff.title)
                StaffTitleEmpty = android.text.TextUtils.isEmpty(staffTitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(StaffDesignationEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(StaffTitleEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(staff.position) ? View.GONE : View.VISIBLE
                StaffDesignationEmptyViewVISIBLEViewGONE = ((StaffDesignationEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(staff.title) ? View.GONE : View.VISIBLE
                StaffTitleEmptyViewVISIBLEViewGONE = ((StaffTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image string is null here when no Item is set, and profileUrl receives it as it
            // is.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.profileUrl(this.mboundView1, staffImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDesignation, staffDesignation);
            // Example: a position of "" gives isEmpty true and so View.GONE, while "Principal"
            // gives View.VISIBLE. The title follows the same rule on the next lines.
            this.textDesignation.setVisibility(StaffDesignationEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, staffTitle);
            this.textTitle.setVisibility(StaffTitleEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): staff
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(staff.title) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(staff.title) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(staff.position) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(staff.position) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
