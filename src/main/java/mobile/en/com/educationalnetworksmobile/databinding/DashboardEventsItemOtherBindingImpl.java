/*
 * A concrete binding for the events item layout that locates fourteen views and fills in only the
 * month text, taken from the events item's date. The constructor maps the views into a
 * fourteen-slot array, hands them to the parent in its field order, then sets the invalidate-all
 * bit and requests a rebind. setEvents marks bit 0x1 and schedules a rebind. executeBindings
 * copies and clears the bits, and when bit 0x1 or 0x4 is set it passes the date to
 * setMonthInFullFormat. The other views are not written here.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class DashboardEventsItemOtherBindingImpl extends DashboardEventsItemOtherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twelve views are found by id into slots 2 to 13. Slots 0 (the events holder) and 1 (the
        // month text) are the two views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_date_holder, 2);
        sViewsWithIds.put(R.id.text_date, 3);
        sViewsWithIds.put(R.id.text_no_of_events, 4);
        sViewsWithIds.put(R.id.ll_sub_events_holder, 5);
        sViewsWithIds.put(R.id.rl_time_holder, 6);
        sViewsWithIds.put(R.id.text_time_from, 7);
        sViewsWithIds.put(R.id.text_conjugator, 8);
        sViewsWithIds.put(R.id.text_time_to, 9);
        sViewsWithIds.put(R.id.view_separator, 10);
        sViewsWithIds.put(R.id.text_title, 11);
        sViewsWithIds.put(R.id.separator_top, 12);
        sViewsWithIds.put(R.id.separator, 13);
    }

    public DashboardEventsItemOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DashboardEventsItemOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the sub-events holder comes from slot 5 while
        // the events holder comes from slot 0, so moving a slot here means changing the id map
        // above to match.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[10]
            );
        this.rlEventsHolder.setTag(null);
        this.textMonth.setTag(null);
        setRootTag(root);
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
        // Id 14 is the same id that setEvents passes to notifyPropertyChanged, and id 29 routes to
        // setSize.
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

    public void setEvents(@Nullable mobile.en.com.models.events.Item Events) {
        this.mEvents = Events;
        // Setting the bit under the lock keeps it from being lost while executeBindings copies and
        // clears the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setSize(@Nullable java.lang.String Size) {
        // The size is only stored; no bit is set and no view reads it.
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
        java.lang.String eventsDate = null;
        mobile.en.com.models.events.Item events = mEvents;

        // For example, after invalidateAll the flags are 0x4, and 0x4 & 0x5 = 0x4, so the month is
        // rebound even if setEvents was never called. With no events set, the date passed on is
        // null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (events != null) {
                    // read events.date
                    eventsDate = events.getDate();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setMonthInFullFormat(this.textMonth, eventsDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): events
        flag 1 (0x2L): size
    flag mapping end*/
}
