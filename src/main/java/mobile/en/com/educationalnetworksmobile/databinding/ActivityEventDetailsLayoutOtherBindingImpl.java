/*
 * Fills the "other" event details layout from an EventDetails value: title, start date, location,
 * summary and the from and to times. setEvents stores the event, sets bit 0x1 in mDirtyFlags under
 * this object's lock and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings
 * snapshots and clears those bits, then recomputes every text and visibility whenever either bit
 * is set. A null event is handled like one whose fields are all empty, so the optional views are
 * hidden and the location shows a fixed fallback. The constructor maps 23 view slots, clears their
 * lookup tags and marks everything dirty before the first bind.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class ActivityEventDetailsLayoutOtherBindingImpl extends ActivityEventDetailsLayoutOtherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested binding is created or forwarded to.
        sIncludes = null;
        // Id-mapped views fill slots 9 to 22; slots 0 to 8 are the root coordinator, the inner
        // linear layout and seven text views, which have no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.included_error_layout, 9);
        sViewsWithIds.put(R.id.appbar_layout, 10);
        sViewsWithIds.put(R.id.toolbar_events, 11);
        sViewsWithIds.put(R.id.toolbar_title, 12);
        sViewsWithIds.put(R.id.scroll_view, 13);
        sViewsWithIds.put(R.id.rl_events_holder, 14);
        sViewsWithIds.put(R.id.view_separator_1, 15);
        sViewsWithIds.put(R.id.rl_sub_event_holder, 16);
        sViewsWithIds.put(R.id.rl_time_holder, 17);
        sViewsWithIds.put(R.id.view_separator_2, 18);
        sViewsWithIds.put(R.id.rl_image_holder, 19);
        sViewsWithIds.put(R.id.img_news, 20);
        sViewsWithIds.put(R.id.ll_images_holder, 21);
        sViewsWithIds.put(R.id.ll_files_holder, 22);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the inflated tree into 23 slots, matching the indices 0 to 22 cast below.
     */
    public ActivityEventDetailsLayoutOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityEventDetailsLayoutOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding observes no other object, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags used during mapping on the root, the inner layout and each bound text
        // view; the root then receives this binding's own tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textConjugator.setTag(null);
        this.textDate.setTag(null);
        this.textLocation.setTag(null);
        this.textSummary.setTag(null);
        this.textTimeFrom.setTag(null);
        this.textTimeTo.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial state with the invalidation bit so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2 alone; that is enough because executeBindings treats 0x1
     * and 0x2 the same.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No nested bindings, so only this object's bits decide the answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 14 is the same id setEvents passes to notifyPropertyChanged; a variable of another type
     * throws ClassCastException from the cast before anything is stored.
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
     * Order: store the field, set bit 0x1 under the lock, notify listeners of property 14, then
     * request a rebind, so a bind that runs after the request sees both the new event and the
     * dirty bit.
     */
    @Override
    public void setEvents(@Nullable mobile.en.com.models.events.EventDetails Events) {
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Nothing is observed, so no field change can make the views dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the bits in one locked step; a setEvents that lands during binding sets
     * fresh bits and requests another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventsDateFrom = null;
        java.lang.String eventsLocationNotEmptyEventsLocationJavaLangStringLocationNotAvailable = null;
        java.lang.String eventsTitle = null;
        java.lang.String eventsTimeFrom = null;
        java.lang.String eventsDesc = null;
        // Reads the field once, so every value in this pass comes from the same event even if
        // setEvents runs meanwhile.
        mobile.en.com.models.events.EventDetails events = mEvents;
        boolean eventsDescEmpty = false;
        java.lang.String eventsLocation = null;
        int textViewConjugatorAndroidVisibilityAndroidViewViewGONERead = 0;
        java.lang.String eventsTimeTo = null;
        boolean eventsTimeToEmpty = false;
        boolean eventsLocationNotEmpty = false;
        boolean eventsTimeFromEmpty = false;
        boolean eventsTimeFromEmptyBooleanTrueEventsTimeToEmpty = false;
        int textViewSummaryAndroidVisibilityAndroidViewViewGONEEventsDescEmpty = 0;
        int textViewTimeToAndroidVisibilityAndroidViewViewGONEEventsTimeToEmpty = 0;

        // Bits 0x1 (event changed) and 0x2 (invalidated) both force a full recompute; no single
        // field is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null event leaves every string null, and TextUtils.isEmpty treats null as
                // empty, so the summary, to time and conjugator are all hidden.
                if (events != null) {
                    // read events.dateFrom
                    eventsDateFrom = events.getDateFrom();
                    // read events.title
                    eventsTitle = events.getTitle();
                    // read events.timeFrom
                    eventsTimeFrom = events.getTimeFrom();
                    // read events.desc
                    eventsDesc = events.getDesc();
                    // read events.timeTo
                    eventsTimeTo = events.getTimeTo();
                    // read events.location
                    eventsLocation = events.getLocation();
                }


                // read TextUtils.isEmpty(events.timeFrom)
                eventsTimeFromEmpty = android.text.TextUtils.isEmpty(eventsTimeFrom);
                // read TextUtils.isEmpty(events.desc)
                eventsDescEmpty = android.text.TextUtils.isEmpty(eventsDesc);
                // read TextUtils.isEmpty(events.timeTo)
                eventsTimeToEmpty = android.text.TextUtils.isEmpty(eventsTimeTo);
                // read !TextUtils.isEmpty(events.location)
                eventsLocationNotEmpty = !android.text.TextUtils.isEmpty(eventsLocation);
            // These branch bits go only into the local dirtyFlags copy; mDirtyFlags is not
            // touched, and the checks that follow test only 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(eventsTimeFromEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(eventsDescEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(eventsTimeToEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(eventsLocationNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read TextUtils.isEmpty(events.desc) ? View.GONE : View.VISIBLE
                textViewSummaryAndroidVisibilityAndroidViewViewGONEEventsDescEmpty = ((eventsDescEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(events.timeTo) ? View.GONE : View.VISIBLE
                textViewTimeToAndroidVisibilityAndroidViewViewGONEEventsTimeToEmpty = ((eventsTimeToEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Location falls back to the fixed text "Location not available" when empty: a null
        // location shows that text, while "Gym" is shown as is.
        if ((dirtyFlags & 0x3L) != 0) {

                // read !TextUtils.isEmpty(events.location) ? events.location : "Location not available"
                eventsLocationNotEmptyEventsLocationJavaLangStringLocationNotAvailable = ((eventsLocationNotEmpty) ? (eventsLocation) : ("Location not available"));
                // read TextUtils.isEmpty(events.timeFrom) ? true : TextUtils.isEmpty(events.timeTo)
                eventsTimeFromEmptyBooleanTrueEventsTimeToEmpty = ((eventsTimeFromEmpty) ? (true) : (eventsTimeToEmpty));
            // Same local-only branch bits as above, here for the combined time check.
            if((dirtyFlags & 0x3L) != 0) {
                if(eventsTimeFromEmptyBooleanTrueEventsTimeToEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // the conjugator between the two times is hidden unless both times are present
                textViewConjugatorAndroidVisibilityAndroidViewViewGONERead = ((eventsTimeFromEmptyBooleanTrueEventsTimeToEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Applies every computed value; with timeFrom "09:00" and timeTo empty, the from time is
        // still written while the to time and the conjugator are set to GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.textConjugator.setVisibility(textViewConjugatorAndroidVisibilityAndroidViewViewGONERead);
            // Date and times go through the app's DataBindingUtils adapters rather than a plain
            // setText.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setEventDateinDetails(this.textDate, eventsDateFrom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLocation, eventsLocationNotEmptyEventsLocationJavaLangStringLocationNotAvailable);
            // Text is set even when empty; the next line hides the view in that case and shows it
            // again when a later event has a summary.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSummary, eventsDesc);
            this.textSummary.setVisibility(textViewSummaryAndroidVisibilityAndroidViewViewGONEEventsDescEmpty);
            // This binding never changes the from time's visibility; only the to time and the
            // conjugator are toggled.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setFormattedSchedulesDate(this.textTimeFrom, eventsTimeFrom);
            this.textTimeTo.setVisibility(textViewTimeToAndroidVisibilityAndroidViewViewGONEEventsTimeToEmpty);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setFormattedSchedulesDate(this.textTimeTo, eventsTimeTo);
            // Title goes through the app's setText adapter, unlike location and summary, which use
            // TextViewBindingAdapter.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setText(this.textTitle, eventsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Events
        flag 1 (0x2L): null
    flag mapping end*/
}
