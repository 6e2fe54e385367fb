/*
 * Binds the collapsible white-theme event details screen, whose content comes from an included
 * event details holder binding nested inside the coordinator layout. The constructor maps the
 * inflated view tree into an 11-slot array, hands the typed views to the base class, registers the
 * included holder as observed field 0, and marks everything dirty. Invalidation, pending-binding
 * checks, the lifecycle owner and binding execution are all forwarded to that holder. A
 * whole-object change reported by the holder sets bit 0x1 of mDirtyFlags under this object's lock.
 * Binding writes no views of this layout itself; it clears the flags and runs the holder's
 * bindings.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;

public class ActivityEventDetailsLayoutCollapsibleWhitethemeBindingImpl extends ActivityEventDetailsLayoutCollapsibleWhitethemeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, 0 to 10, cover every mapped view; slot 1 (the coordinator layout) contains
        // the event_details_holder layout, whose binding is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"event_details_holder"},
            new int[] {3},
            new int[] {R.layout.event_details_holder});
        // Views found by resource id fill slots 2 and 4 to 10; slot 0 is the root relative layout
        // and slot 1 the coordinator, neither of which has an id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.included_error_layout, 2);
        sViewsWithIds.put(R.id.appbar_layout, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar, 5);
        sViewsWithIds.put(R.id.rl_image_holder, 6);
        sViewsWithIds.put(R.id.img_news, 7);
        sViewsWithIds.put(R.id.toolbar_events, 8);
        sViewsWithIds.put(R.id.rl_date_holder, 9);
        sViewsWithIds.put(R.id.add_to_calendar, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    public ActivityEventDetailsLayoutCollapsibleWhitethemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEventDetailsLayoutCollapsibleWhitethemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the included holder registered
        // just below.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (mobile.en.com.educationalnetworksmobile.databinding.EventDetailsHolderBinding) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Registers the holder as local field 0, so its changes reach onFieldChange and it is
        // rebound along with this binding.
        setContainedBinding(this.detailsHolder);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        // Clears the tags used to locate these views during mapping; the root then receives this
        // binding's own tag.
        this.mboundView1.setTag(null);
        this.rlEvents.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, replacing the all-ones initial value, and also invalidates the holder so
     * both take part in the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        detailsHolder.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included holder still has
     * pending bindings; only the own check holds the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailsHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 14 is routed to setEvents; any other id returns false so the caller knows
     * it was not consumed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setEvents((mobile.en.com.models.events.EventDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the event in the base field read by getEvents; no dirty bit is set and no rebind is
     * requested here.
     */
    @Override
    public void setEvents(@Nullable mobile.en.com.models.events.EventDetails Events) {
        this.mEvents = Events;
    }

    /**
     * Forwards the owner to the holder so its observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        detailsHolder.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the holder registered in the constructor; any other field id is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailsHolder((mobile.en.com.educationalnetworksmobile.databinding.EventDetailsHolderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1 and returns true; a change of a single
     * holder property returns false.
     */
    private boolean onChangeDetailsHolder(mobile.en.com.educationalnetworksmobile.databinding.EventDetailsHolderBinding DetailsHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Resets all dirty bits, then has the holder execute its own pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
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
