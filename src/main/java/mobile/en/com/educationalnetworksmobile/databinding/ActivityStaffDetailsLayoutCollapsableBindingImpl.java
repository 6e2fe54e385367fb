/*
 * Connects the collapsible staff details layout to a staff Item. The constructor maps fourteen
 * view slots and passes twelve of them to the parent, while keeping the root LinearLayout and an
 * inner CoordinatorLayout privately. setStaff stores the item and sets a dirty bit under the lock
 * on this. executeBindings then reads and clears the flags and passes the staff image URL to the
 * profile image setter. Only imgStaff is driven by data; every other view is just exposed for the
 * screen to use.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mobile.en.com.educationalnetworksmobile.R;

public class ActivityStaffDetailsLayoutCollapsableBindingImpl extends ActivityStaffDetailsLayoutCollapsableBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 13 are found by id. Slots 0 to 2 (root, coordinator and imgStaff) are found
        // by their tags.
        sViewsWithIds.put(R.id.float_header_view, 3);
        sViewsWithIds.put(R.id.included_error_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.collapsing_toolbar, 8);
        sViewsWithIds.put(R.id.main_imageview_placeholder, 9);
        sViewsWithIds.put(R.id.main_framelayout_title, 10);
        sViewsWithIds.put(R.id.separator, 11);
        sViewsWithIds.put(R.id.department_category_list, 12);
        sViewsWithIds.put(R.id.main_toolbar, 13);
    }
    /**
     * Slot 0 is the outermost view of the tree.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Slot 1 is a tagged container nested inside the root; no public field exposes it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public ActivityStaffDetailsLayoutCollapsableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityStaffDetailsLayoutCollapsableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found at that slot. Both Toolbars come from different
        // slots: 13 goes to mainToolbar and 5 goes to toolbar.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags used to find slots 0 to 2 during mapping.
        this.imgStaff.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Forces a first pass, which calls the image setter with a null URL if no staff has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1 only, which is enough to pass the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 matches the id that setStaff passes to notifyPropertyChanged. Any other id returns
        // false.
        if (31 == variableId) {
            setStaff((mobile.en.com.models.staff.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStaff(@Nullable mobile.en.com.models.staff.Item Staff) {
        // Stores the item, then sets bit 0 under the lock, then schedules a rebind; repeated calls
        // collapse into one pass.
        this.mStaff = Staff;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Copy and clear happen together, so a setter that races with this pass triggers a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // staff
        mobile.en.com.models.staff.Item staff = mStaff;
        // staff.getImage()
        java.lang.String staffImage = null;

        // 0x3 covers a new staff item or invalidateAll. A null staff leaves staffImage null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (staff != null) {
                    // read staff.getImage()
                    staffImage = staff.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image setter is called with staffImage as is, null included. No visibility is
            // toggled, so imgStaff keeps whatever visibility it already has.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.profileUrl(this.imgStaff, staffImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): staff
        flag 1 (0x2L): null
    flag mapping end*/
}
