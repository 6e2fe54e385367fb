/*
 * Holds the views of layout_events_view and takes events and size values without showing them
 * anywhere. Its constructor maps the inflated tree into 14 slots using sViewsWithIds, fills the
 * superclass fields, and calls invalidateAll to set the full-rebind bit and request a pass. The
 * two setters just store their argument, with no dirty bit or rebind. executeBindings only resets
 * mDirtyFlags, so this class never writes any view.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class LayoutEventsViewBindingImpl extends LayoutEventsViewBinding {

    /**
     * There are no included layouts, so no nested bindings are built.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id entries cover slots 1 to 13; slot 0, the root, has no entry.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.rl_events_holder, 2);
        sViewsWithIds.put(R.id.year_header, 3);
        sViewsWithIds.put(R.id.event_date, 4);
        sViewsWithIds.put(R.id.event_day_of_week, 5);
        sViewsWithIds.put(R.id.rl_event_detail_container, 6);
        sViewsWithIds.put(R.id.event_title, 7);
        sViewsWithIds.put(R.id.event_duration, 8);
        sViewsWithIds.put(R.id.location_layout, 9);
        sViewsWithIds.put(R.id.location_icon, 10);
        sViewsWithIds.put(R.id.event_location, 11);
        sViewsWithIds.put(R.id.event_month, 12);
        sViewsWithIds.put(R.id.separator, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutEventsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 14 entries, indexes 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutEventsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        // The root gets no public field, so it is kept privately, with its mapping tag removed.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so a repeated bind on it finds the same instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 exists here; once set, hasPendingBindings reports true until the
                // next executeBindings.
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
        // Accepts just these two ids and sends each to its setter; others return false, and a
        // mistyped value throws ClassCastException.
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
        // Only assigns the field: nothing is marked dirty, notified or rebound, so the views stay
        // as they are.
        this.mEvents = Events;
    }
    public void setSize(@Nullable java.lang.String Size) {
        this.mSize = Size;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets all bits, including the 0x4 set by invalidateAll, and reads neither mEvents nor
        // mSize; hasPendingBindings is false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
