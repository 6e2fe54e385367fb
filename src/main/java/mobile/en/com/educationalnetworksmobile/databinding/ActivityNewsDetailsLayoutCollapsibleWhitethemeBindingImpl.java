/*
 * Binds the collapsible white-theme news-details layout, whose only data-driven part is an
 * included holder layout. Invalidation, pending checks, the lifecycle owner and binding execution
 * are all passed on to that holder. The static tables tell the mapper where each view lands in a
 * ten-slot array, and the private constructor casts those slots into the parent's fields. It then
 * calls invalidateAll to mark everything dirty. A newsDetails value can be stored through
 * setVariable or setNewsDetails, but executeBindings never reads it.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNewsDetailsLayoutCollapsibleWhitethemeBindingImpl extends ActivityNewsDetailsLayoutCollapsibleWhitethemeBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Says the view at slot 1 contains one included layout, details_screen_holder, whose
        // binding goes into slot 4 of the ten-slot array.
        sIncludes.setIncludes(1, 
            new String[] {"details_screen_holder"},
            new int[] {4},
            new int[] {mobile.en.com.educationalnetworksmobile.R.layout.details_screen_holder});
        // Maps each view id to its slot in the bindings array; the casts in the private
        // constructor depend on these exact indexes, so changing one here without changing the
        // matching cast breaks the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.progress_bar, 2);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.included_error_layout, 3);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.appbar_layout, 5);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.collapsing_toolbar, 6);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.img_news, 7);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.toolbar_news, 8);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.rl_bottom_bar, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityNewsDetailsLayoutCollapsibleWhitethemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root view once, filling a ten-slot array (slots 0 to 9) from the include and
        // id tables, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNewsDetailsLayoutCollapsibleWhitethemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields; its single slot, number 0, is the
        // included holder binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (mobile.en.com.educationalnetworksmobile.databinding.DetailsScreenHolderBinding) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Registers the included holder as a binding contained by this one.
        setContainedBinding(this.detailsHolder);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that was used to locate this view while mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops earlier bits, including the all-ones start
                // value, leaving only bit 2 (0x4), the flag-mapping entry with no variable.
                mDirtyFlags = 0x4L;
        }
        // The holder is invalidated too, because its views are bound by its own binding and not by
        // this one.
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
        // With no local bit set, a pending change inside the included holder still counts as
        // pending here.
        if (detailsHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the binding id of newsDetails
        if (21 == variableId) {
            setNewsDetails((mobile.en.com.models.news.NewsDetails) variable);
        }
        else {
            // Any other id leaves all state untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsDetails(@Nullable mobile.en.com.models.news.NewsDetails newsDetails) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so nothing on
        // screen changes from this call.
        this.mNewsDetails = newsDetails;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included holder so both bindings share one lifecycle.
        detailsHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included holder binding; any other field id is reported as
        // unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailsHolder((mobile.en.com.educationalnetworksmobile.databinding.DetailsScreenHolderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailsHolder(mobile.en.com.educationalnetworksmobile.databinding.DetailsScreenHolderBinding DetailsHolder, int fieldId) {
        // Only field id 0 from the holder sets bit 0 (0x1) and returns true; every other id
        // returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all bits without reading them, since the only work here is running the
            // holder's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(detailsHolder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailsHolder
        flag 2 (0x4L): null
    flag mapping end*/
}
