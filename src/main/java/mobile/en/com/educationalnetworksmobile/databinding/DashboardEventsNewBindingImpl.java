/*
 * A concrete binding that copies an events item's title, date, time, description and location into
 * five text views of the dashboard_events_new layout. The constructor fills an eight-slot array,
 * passes the views on in field order, clears the bound views' tags and starts with the
 * invalidate-all bit set. setEvents sets bit 0x1 and requests a rebind. executeBindings copies and
 * clears the bits, reads all five strings once and writes them together through
 * TextViewBindingAdapter.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.events.Item;

public class DashboardEventsNewBindingImpl extends DashboardEventsNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two separators are looked up by id, in slots 6 and 7. Slots 0 to 5 hold the
        // holder and the five text views whose tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_separator, 6);
        sViewsWithIds.put(R.id.separator, 7);
    }

    public DashboardEventsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DashboardEventsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is the separator and slot 6 the view separator. The text views come from slots 1
        // to 5 in the order title, date, time, location, description.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.rlEventsHolder.setTag(null);
        this.textDate.setTag(null);
        this.textDescription.setTag(null);
        this.textLocation.setTag(null);
        this.textTime.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // The field initializer sets every bit, and this call overwrites them with 0x4 so that the
        // first pass reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (14 == variableId) {
            setEvents((mobile.en.com.models.events.Item) variable);
        }
        else if (29 == variableId) {
            setSize((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvents(@Nullable Item Events) {
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * The size is stored only; no flag bit is set and no view reads it.
     */
    public void setSize(@Nullable java.lang.String Size) {
        this.mSize = Size;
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
        java.lang.String eventsTitle = null;
        java.lang.String eventsDate = null;
        java.lang.String eventsTime = null;
        java.lang.String eventsDescription = null;
        java.lang.String eventsLocation = null;
        Item events = mEvents;

        // All five reads sit under one mask test, so any change to the item rereads every field.
        // If the item is null, each string stays null and that null is handed to setText.
        if ((dirtyFlags & 0x5L) != 0) {
                if (events != null) {
                    // read events.title
                    eventsTitle = events.getTitle();
                    // read events.date
                    eventsDate = events.getDate();
                    // read events.time
                    eventsTime = events.getTime();
                    // read events.description
                    eventsDescription = events.getDescription();
                    // read events.location
                    eventsLocation = events.getLocation();
                }
        }
        // TextViewBindingAdapter.setText skips the update when the new text matches the current
        // text, so rebinding unchanged values leaves the views alone.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, eventsDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, eventsDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLocation, eventsLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, eventsTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, eventsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): events
        flag 1 (0x2L): size
    flag mapping end*/
}
