/*
 * Binds an EventDetails object to the white-theme event details screen. The constructor collects
 * the layout's views into an indexed array, passes them to the parent type's fields and schedules
 * a first bind. setEvents stores the object and marks it dirty, and executeBindings later copies
 * its title, description, location and url into four text views, choosing visibility and a
 * fallback location text. A long bit mask, read and written under the object's own lock, is the
 * state shared by the setters, hasPendingBindings and the bind pass.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.models.events.EventDetails;

public class ActivityEventDetailsLayoutWhitethemeBindingImpl extends ActivityEventDetailsLayoutWhitethemeBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that have ids but no bound values to fixed slots 6 to 28 of
        // the bindings array. Slots 0 to 5 are left for the root and for the tagged views whose
        // tags the private constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar_layout, 6);
        sViewsWithIds.put(R.id.included_error_layout, 7);
        sViewsWithIds.put(R.id.appbar_layout, 8);
        sViewsWithIds.put(R.id.toolbar_events, 9);
        sViewsWithIds.put(R.id.toolbar_title, 10);
        sViewsWithIds.put(R.id.ll_share, 11);
        sViewsWithIds.put(R.id.iv_share, 12);
        sViewsWithIds.put(R.id.scroll_view, 13);
        sViewsWithIds.put(R.id.rl_events_holder, 14);
        sViewsWithIds.put(R.id.ll_files_holder, 15);
        sViewsWithIds.put(R.id.rl_sub_event_holder, 16);
        sViewsWithIds.put(R.id.rl_time_holder, 17);
        sViewsWithIds.put(R.id.text_date, 18);
        sViewsWithIds.put(R.id.text_attachments, 19);
        sViewsWithIds.put(R.id.view_separator_1, 20);
        sViewsWithIds.put(R.id.view_separator_2, 21);
        sViewsWithIds.put(R.id.ll_images_holder, 22);
        sViewsWithIds.put(R.id.ll_placeholder, 23);
        sViewsWithIds.put(R.id.webview, 24);
        sViewsWithIds.put(R.id.rl_image_holder, 25);
        sViewsWithIds.put(R.id.img_news, 26);
        sViewsWithIds.put(R.id.rl_date_holder, 27);
        sViewsWithIds.put(R.id.add_to_calendar, 28);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Builds the 29-slot view array by walking root once, then hands it to the private
     * constructor. The count must be one more than the highest slot used, which is 28.
     */
    public ActivityEventDetailsLayoutWhitethemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityEventDetailsLayoutWhitethemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes its slot holds a view of exactly that type. A layout edit that changes
        // a view's type or slot makes this throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[28]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.ImageView) bindings[26]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.webkit.WebView) bindings[24]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tags on the root and the bound views removes the markers mapBindings used
        // to find them, so other code reading getTag does not see them.
        this.mboundView0.setTag(null);
        this.rlWeblinkHolder.setTag(null);
        this.textLink.setTag(null);
        this.textLocation.setTag(null);
        this.textSummary.setTag(null);
        this.textTitle.setTag(null);
        // Stores this binding on root so a later lookup on that view returns it.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every view even if setEvents is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the mask instead of ORing into it, because bit 0x2 alone already
                // forces every view to refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a bind pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the variable id for events, the same id setEvents reports through
        // notifyPropertyChanged. Any other id returns false so the caller knows this layout has no
        // such variable.
        if (14 == variableId) {
            setEvents((EventDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvents(@Nullable EventDetails Events) {
        // A null event is accepted. The next pass then hides the summary and link and shows the
        // fallback location text.
        this.mEvents = Events;
        synchronized(this) {
            // Bit 0x1 marks the event object as changed. It is set under the same lock
            // executeBindings uses to read and clear the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed up is 0, so
        // there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask in one locked step means a setEvents that arrives
            // during this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field events.title
        java.lang.String eventsTitle = null;
        boolean eventsDescriptionEmpty = false;
        // field events.desc
        java.lang.String eventsDesc = null;
        // field events.location
        java.lang.String eventsLocation = null;
        java.lang.String locationIfEmptyEventsLocation = null;
        // field events.url
        java.lang.String eventsUrl = null;
        mobile.en.com.models.events.EventDetails events = mEvents;
        int eventsDescriptionEmptyViewVISIBLEViewGONE = 0;
        int eventsUrlEmptyViewGONEViewVISIBLE = 0;
        boolean eventsLocationEmpty1 = false;
        boolean eventsUrlEmpty = false;

        // Either bit 0x1 (new event) or bit 0x2 (full refresh) makes every value below be
        // recomputed. With neither bit set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null event all four strings stay null, which TextUtils.isEmpty treats as
                // empty.
                if (events != null) {
                    // read events.title
                    eventsTitle = events.getTitle();
                    // read events.desc
                    eventsDesc = events.getDesc();
                    // read events.location
                    eventsLocation = events.getLocation();
                    // read events.url
                    eventsUrl = events.getUrl();
                }


                // read TextUtils.isEmpty(events.desc)
                eventsDescriptionEmpty = android.text.TextUtils.isEmpty(eventsDesc);
                // read TextUtils.isEmpty(events.location)
                eventsLocationEmpty1 = android.text.TextUtils.isEmpty(eventsLocation);
                // read TextUtils.isEmpty(events.url)
                eventsUrlEmpty = android.text.TextUtils.isEmpty(eventsUrl);
            // Bits 0x4 to 0x80 record, in the local copy only, which side of each empty test was
            // taken. They never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(!eventsDescriptionEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(!eventsLocationEmpty1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(!eventsUrlEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(events.location) ? "Location not available" : events.location
                locationIfEmptyEventsLocation = eventsLocationEmpty1 ? "Location not available" : eventsLocation;
                // read !TextUtils.isEmpty(events.desc) ? View.VISIBLE : View.GONE
                eventsDescriptionEmptyViewVISIBLEViewGONE = (!eventsDescriptionEmpty) ? View.VISIBLE : View.GONE;
                // read TextUtils.isEmpty(events.url) ? View.GONE : View.VISIBLE
                eventsUrlEmptyViewGONEViewVISIBLE = (eventsUrlEmpty) ? View.GONE : View.VISIBLE;
        }
        // Example: desc "", url set and location null give a GONE summary, a VISIBLE link showing
        // the url, and location text "Location not available".
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textLink, eventsUrl);
            this.textLink.setVisibility(eventsUrlEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.textLocation, locationIfEmptyEventsLocation);
            TextViewBindingAdapter.setText(this.textSummary, eventsDesc);
            this.textSummary.setVisibility(eventsDescriptionEmptyViewVISIBLEViewGONE);
            // The title goes through the app's DataBindingUtils.setText, while the other three
            // views use the library adapter, so title handling is defined in that helper.
            DataBindingUtils.setText(this.textTitle, eventsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
