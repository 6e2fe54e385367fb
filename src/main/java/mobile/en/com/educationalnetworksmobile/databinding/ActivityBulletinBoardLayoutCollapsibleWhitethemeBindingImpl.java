/*
 * Connects the collapsible white-theme bulletin layout to its views. Static tables map view ids
 * and one included layout to slots in a nine-element array, which mapBindings fills from the
 * inflated tree, and the private constructor passes those slots to the superclass fields. The
 * included details holder is registered as a contained binding. Invalidation, pending-binding
 * checks, the lifecycle owner and each bind pass are all forwarded to it. The bulletin details
 * variable is only stored: executeBindings clears the dirty flags and runs the included binding,
 * writing nothing of its own to any view.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBulletinBoardLayoutCollapsibleWhitethemeBindingImpl extends ActivityBulletinBoardLayoutCollapsibleWhitethemeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 9 matches the array size given to mapBindings. The include sits inside the view
        // at slot 1, and its binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"bulletin_details_screen_holder"},
            new int[] {3},
            new int[] {mobile.en.com.educationalnetworksmobile.R.layout.bulletin_details_screen_holder});
        // Each id maps a view to its slot in the bindings array. For example, progress_bar goes to
        // slot 2, which the constructor casts to View.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.progress_bar, 2);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.appbar_layout, 4);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.collapsing_toolbar, 5);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.img_news, 6);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.toolbar_bulletin_details, 7);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.rl_date_holder, 8);
    }
    /**
     * The CoordinatorLayout at slot 1 has no superclass field, so it is held here, mainly so its
     * tag can be cleared.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    public ActivityBulletinBoardLayoutCollapsibleWhitethemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must cover the highest slot used, which is 8 for rl_date_holder.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBulletinBoardLayoutCollapsibleWhitethemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields: the included details holder, which
        // onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (mobile.en.com.educationalnetworksmobile.databinding.BulletinDetailsScreenHolderBinding) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Registering the included binding routes its change notifications to onFieldChange as
        // local field 0.
        setContainedBinding(this.detailsHolder);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        // Tags on the views mapped by tag are cleared once mapping is done, leaving only the root
        // tag set below.
        this.mboundView1.setTag(null);
        this.rlBulletinFullscreen.setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the holder flag 0x1, because the full-rebind
                // flag 0x4 already covers a complete pass.
                mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated too, so both rebind in the same pass.
        detailsHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts even when this binding has no dirty bits.
        if (detailsHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is bulletinDetails. Any other id returns false, telling the caller this layout has
        // no such variable.
        if (5 == variableId) {
            setBulletinDetails((mobile.en.com.models.bulletin.BulletinBoardDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBulletinDetails(@Nullable mobile.en.com.models.bulletin.BulletinBoardDetails BulletinDetails) {
        // Only stores the value. No flag is set and no rebind is requested, since executeBindings
        // reads nothing from it.
        this.mBulletinDetails = BulletinDetails;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same lifecycle owner as this one.
        detailsHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one declared in the constructor count: the included details
        // holder.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailsHolder((mobile.en.com.educationalnetworksmobile.databinding.BulletinDetailsScreenHolderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailsHolder(mobile.en.com.educationalnetworksmobile.databinding.BulletinDetailsScreenHolderBinding DetailsHolder, int fieldId) {
        // Only fieldId 0, a change to the whole object, sets flag 0x1. Any other property change
        // from the holder returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so changes arriving during the pass set new
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the included layout's pending bindings. This layout has no expressions of its own
        // to evaluate.
        executeBindingsOn(detailsHolder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailsHolder
        flag 2 (0x4L): null
    flag mapping end*/
}
