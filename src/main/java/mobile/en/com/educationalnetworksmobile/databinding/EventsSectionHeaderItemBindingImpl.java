/*
 * Binds an Event to a section header row. setData stores the event, sets a dirty bit and requests
 * a rebind. The later binding pass reads the event's date and events count once, then gives the
 * date to the date, day and month setters of DataBindingUtils and the count to its count setter.
 * Setters and the pass share the flag word under the object's lock.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.models.events.Event;

public class EventsSectionHeaderItemBindingImpl extends EventsSectionHeaderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No id mapping is needed: all five views are found through their binding tags, in slots 0
        // to 4.
        sViewsWithIds = null;
    }

    public EventsSectionHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EventsSectionHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags used for mapping now that each view sits in its field.
        this.rlSectionHolder.setTag(null);
        this.textDate.setTag(null);
        this.textDay.setTag(null);
        this.textMonth.setTag(null);
        this.textNumOfEvents.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and 0x1 the data bit; the binding pass does its work
                // when either is set.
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
        if (11 == variableId) {
            setData((Event) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable Event Data) {
        this.mData = Data;
        synchronized(this) {
            // ORing keeps a pending full-rebind bit, so flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Reports property 11, the same id setVariable accepts, before the pass is scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock lets a setData that runs during the pass
        // set bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDate = null;
        mobile.en.com.models.events.Event data = mData;
        int dataEventsCount = 0;

        // Mask 0x3 tests both bits. After a lone setData the flags are 0x1, and 0x1 & 0x3 = 1, so
        // the event is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null event leaves the date null and the count 0, and these values are still
                // passed to the setters below.
                if (data != null) {
                    // read data.date
                    dataDate = data.getDate();
                    // read data.eventsCount
                    dataEventsCount = data.getEventsCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDate(this.textDate, dataDate);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDay(this.textDay, dataDate);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setMonth(this.textMonth, dataDate);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setEventsCount(this.textNumOfEvents, dataEventsCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
