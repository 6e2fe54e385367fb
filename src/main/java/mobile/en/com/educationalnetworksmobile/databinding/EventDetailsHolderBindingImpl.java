/*
 * Binds one EventDetails value to the event details screen. setEvents stores it, sets dirty bit
 * 0x1 and requests a rebind. Later, executeBindings reads title, location, description and url and
 * writes text and visibility to four text views. mDirtyFlags, guarded by synchronized(this), is
 * the only shared state: 0x2 marks a full refresh and any bit in 0x3 triggers the update. An empty
 * location falls back to a fixed message instead of hiding, while an empty description or url
 * hides its view.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.models.events.EventDetails;

public class EventDetailsHolderBindingImpl extends EventDetailsHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Fourteen id-only views take slots 6 to 19. Slots 0 to 5 hold the root and the five views
     * found through their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar_layout, 6);
        sViewsWithIds.put(R.id.rl_events_holder, 7);
        sViewsWithIds.put(R.id.rl_image_holder, 8);
        sViewsWithIds.put(R.id.img_news, 9);
        sViewsWithIds.put(R.id.view_separator_1, 10);
        sViewsWithIds.put(R.id.rl_sub_event_holder, 11);
        sViewsWithIds.put(R.id.rl_time_holder, 12);
        // Unlike on the news screen, textDate is looked up only by id here and receives no value
        // from this binding.
        sViewsWithIds.put(R.id.text_date, 13);
        sViewsWithIds.put(R.id.view_separator_2, 14);
        sViewsWithIds.put(R.id.text_attachments, 15);
        sViewsWithIds.put(R.id.ll_images_holder, 16);
        sViewsWithIds.put(R.id.ll_placeholder, 17);
        sViewsWithIds.put(R.id.webview, 18);
        sViewsWithIds.put(R.id.ll_files_holder, 19);
    }

    public EventDetailsHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: 0 to 5 for the root and tagged views, plus the fourteen id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private EventDetailsHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed because EventDetails is read as a plain object, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.webkit.WebView) bindings[18]
            );
        // Clears the lookup tags of the root and the tagged views. rlWeblinkHolder is included
        // even though executeBindings never writes to it.
        this.rlWeblinkHolder.setTag(null);
        this.scrollView.setTag(null);
        this.textLink.setTag(null);
        this.textLocation.setTag(null);
        this.textSummary.setTag(null);
        this.textTitle.setTag(null);
        // Tags the root with this binding so a later bind on the same view returns it.
        setRootTag(root);
        // Runs a first full pass, so the views show the null-model state until setEvents is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2 alone; the 0x3 test in executeBindings still
                // refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while mDirtyFlags holds any bit; executeBindings clears it to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false; for id 14, a value that is not an EventDetails throws
        // ClassCastException.
        boolean variableSet = true;
        // 14 is the generated id of the events variable
        if (14 == variableId) {
            setEvents((EventDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvents(@Nullable EventDetails Events) {
        this.mEvents = Events;
        // Only the flag update is locked. notifyPropertyChanged reports id 14, and requestRebind
        // defers the view work to executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits atomically, so a setEvents call during this pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventDetails events = mEvents;
        java.lang.String eventsLocation = null;
        boolean eventsLocationEmptyJavaLangStringBoolean = false;
        boolean eventsLocationEmptyJavaLangStringBooleanFalse = false;
        java.lang.String eventsTitle = null;
        int eventsUrlBooleanFalseViewGONEViewVISIBLE = 0;
        boolean eventsUrlEmptyJavaLangStringBoolean = false;
        java.lang.String eventsUrl = null;
        java.lang.String eventsDesc = null;
        int eventsDescBooleanFalseViewGONEViewVISIBLE = 0;
        boolean eventsDescEmptyJavaLangStringBoolean = false;
        boolean eventsDescNotEmpty = false;
        boolean eventsUrlNotEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null event leaves all four strings null. The location then falls back to the
                // fixed message, link and summary become GONE, and the title helper receives null.
                if (events != null) {
                    // read events.title
                    eventsTitle = events.getTitle();
                    // read events.location
                    eventsLocation = events.getLocation();
                    // read events.desc
                    eventsDesc = events.getDesc();
                    // read events.url
                    eventsUrl = events.getUrl();
                }


                // read TextUtils.isEmpty(events.location)
                eventsLocationEmptyJavaLangStringBoolean = android.text.TextUtils.isEmpty(eventsLocation);
                // read !TextUtils.isEmpty(events.location)
                eventsLocationEmptyJavaLangStringBooleanFalse = !eventsLocationEmptyJavaLangStringBoolean;
                // read TextUtils.isEmpty(events.desc)
                eventsDescEmptyJavaLangStringBoolean = android.text.TextUtils.isEmpty(eventsDesc);
                // read TextUtils.isEmpty(events.url)
                eventsUrlEmptyJavaLangStringBoolean = android.text.TextUtils.isEmpty(eventsUrl);
            // Example: location "Hall" records 0x8 and is shown as given; a null or empty location
            // records 0x4 and is replaced by the fallback text.
            if((dirtyFlags & 0x3L) != 0) {
                if(eventsLocationEmptyJavaLangStringBooleanFalse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read !TextUtils.isEmpty(events.desc)
                eventsDescNotEmpty = !eventsDescEmptyJavaLangStringBoolean;
                // read !TextUtils.isEmpty(events.url)
                eventsUrlNotEmpty = !eventsUrlEmptyJavaLangStringBoolean;
            if((dirtyFlags & 0x3L) != 0) {
                if(eventsDescNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Example: a url of "x" records 0x20 and makes textLink VISIBLE; an empty url records
            // 0x10 and hides it.
            if((dirtyFlags & 0x3L) != 0) {
                if(eventsUrlNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read !TextUtils.isEmpty(events.desc) ? View.VISIBLE : View.GONE
                eventsDescBooleanFalseViewGONEViewVISIBLE = eventsDescNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                // read !TextUtils.isEmpty(events.url) ? View.VISIBLE : View.GONE
                eventsUrlBooleanFalseViewGONEViewVISIBLE = eventsUrlNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Declared outside the first block but computed under the same 0x3 test, so it stays null
        // when nothing is pending.
        java.lang.String eventsLocationJavaLangStringLocationNotAvailable = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // read !TextUtils.isEmpty(events.location) ? events.location : "Location not available"
                eventsLocationJavaLangStringLocationNotAvailable = eventsLocationEmptyJavaLangStringBooleanFalse ? eventsLocation : "Location not available";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Link and summary get their text and then their visibility in the same pass, so both
            // stay in step on every update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLink, eventsUrl);
            this.textLink.setVisibility(eventsUrlBooleanFalseViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLocation, eventsLocationJavaLangStringLocationNotAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSummary, eventsDesc);
            this.textSummary.setVisibility(eventsDescBooleanFalseViewGONEViewVISIBLE);
            // The title goes through DataBindingUtils.setText, unlike the other fields, which use
            // TextViewBindingAdapter.setText; its output is decided in that helper.
            DataBindingUtils.setText(this.textTitle, eventsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
