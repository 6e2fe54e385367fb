/*
 * Fills the white-theme news-details screen from a NewsDetails value, setting title, summary,
 * story, source, date and link text. Summary, story, source and link are hidden when their strings
 * are empty. setNewsDetails stores the value, sets dirty bit 0x1, raises a property change and
 * schedules a rebind. executeBindings then takes a locked snapshot of the dirty bits, reads every
 * getter once and applies text and visibility to the seven bound views. No fields are observed, so
 * changes made inside a NewsDetails object show only after it is set again or everything is
 * invalidated.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNewsDetailsLayoutWhitethemeBindingImpl extends ActivityNewsDetailsLayoutWhitethemeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapping uses only the id table and the binding tags.
        sIncludes = null;
        // Ids map to slots 8 to 23; slots 0 to 7 hold the root and the seven bound views whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.progress_bar_layout, 8);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.included_error_layout, 9);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.progress_bar, 10);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.news_detail_holder, 11);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.appbar_layout, 12);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.toolbar_news, 13);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.toolbar_title, 14);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.scroll_view, 15);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.rl_image_holder, 16);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.img_news, 17);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.ll_placeholder, 18);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.webview, 19);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.text_attachments, 20);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.ll_images_holder, 21);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.ll_files_holder, 22);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.rl_bottom_bar, 23);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityNewsDetailsLayoutWhitethemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Creates a 24-slot array, one slot for each index 0 to 23 used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityNewsDetailsLayoutWhitethemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing inside NewsDetails is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[19]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the mapping tags on the root and on the seven bound views (slots 1 to 7) after
        // mapping has used them.
        this.mboundView0.setTag(null);
        this.rlWeblinkHolder.setTag(null);
        this.textDate.setTag(null);
        this.textSource.setTag(null);
        this.textStory.setTag(null);
        this.textSummary.setTag(null);
        this.textTitle.setTag(null);
        this.txtLink.setTag(null);
        setRootTag(root);
        // Makes the first pass apply the current value even while it is still null, which hides
        // the four optional views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the word with bit 1 (0x2); executeBindings treats it like a newsDetails
                // change because both fall under the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only local bits count, since this layout has no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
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
            // Any other id leaves state unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsDetails(@Nullable mobile.en.com.models.news.NewsDetails newsDetails) {
        // There is no equality check, so setting the same object again still marks it dirty and
        // rebinds all seven views.
        this.mNewsDetails = newsDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that binding id 21, newsDetails, has changed.
        notifyPropertyChanged(21);
        // Schedules a later binding pass rather than binding immediately.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setNewsDetails that arrives during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every getter below is called on the same object.
        mobile.en.com.models.news.NewsDetails newsDetails = mNewsDetails;
        java.lang.String newsDetailsUrl = null;
        java.lang.String newsNewsDate = null;
        boolean newsUrlEmpty = false;
        java.lang.String newsTitle = null;
        boolean newsSummaryEmpty = false;
        java.lang.String newsSummary = null;
        boolean newsSourceEmpty = false;
        int androidViewViewGONETextSourceAndroidViewViewVISIBLETextSourceAndroidViewViewVISIBLEInt1Int2 = 0;
        boolean newsStoryEmpty = false;
        int textStoryAndroidViewViewGONEAndroidViewViewVISIBLEInt4Int5 = 0;
        int textSummaryAndroidViewViewGONEAndroidViewViewVISIBLEInt9Int10 = 0;
        int txtLinkAndroidViewViewGONEAndroidViewViewVISIBLEInt11Int12 = 0;
        java.lang.String newsStory = null;
        java.lang.String newsSource = null;

        // Either bit 0x1 (new value) or 0x2 (invalidate all) triggers a full recompute; with
        // neither bit set, the method changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null value leaves every string null, and TextUtils.isEmpty treats null as
                // empty, so all four optional views become GONE and their texts are set to null.
                if (newsDetails != null) {
                    // read newsDetails.url
                    newsDetailsUrl = newsDetails.getUrl();
                    // read newsDetails.newsDate
                    newsNewsDate = newsDetails.getNewsDate();
                    // read newsDetails.title
                    newsTitle = newsDetails.getTitle();
                    // read newsDetails.summary
                    newsSummary = newsDetails.getSummary();
                    // read newsDetails.source
                    newsSource = newsDetails.getSource();
                    // read newsDetails.story
                    newsStory = newsDetails.getStory();
                }


                // read TextUtils.isEmpty(newsDetails.url)
                newsUrlEmpty = android.text.TextUtils.isEmpty(newsDetailsUrl);
                // read TextUtils.isEmpty(newsDetails.summary)
                newsSummaryEmpty = android.text.TextUtils.isEmpty(newsSummary);
                // read TextUtils.isEmpty(newsDetails.source)
                newsSourceEmpty = android.text.TextUtils.isEmpty(newsSource);
                // read TextUtils.isEmpty(newsDetails.story)
                newsStoryEmpty = android.text.TextUtils.isEmpty(newsStory);
            // Each isEmpty result above is true for null or a zero-length string; a string of
            // spaces counts as having text.
            if((dirtyFlags & 0x3L) != 0) {
                if(newsSourceEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !TextUtils.isEmpty(newsDetails.url)
                newsUrlEmpty = !newsUrlEmpty;
                // read !TextUtils.isEmpty(newsDetails.summary)
                newsSummaryEmpty = !newsSummaryEmpty;
                // read !TextUtils.isEmpty(newsDetails.source)
                newsSourceEmpty = !newsSourceEmpty;
                // read !TextUtils.isEmpty(newsDetails.story)
                newsStoryEmpty = !newsStoryEmpty;
            // From this point the ...Empty flags are negated and mean "has text" despite their
            // names. For example, a null url gives isEmpty true, then false after negation, so
            // txtLink becomes GONE; a non-empty source gives false, then true, so textSource
            // becomes VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(newsUrlEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(newsSummaryEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(newsStoryEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                    // read (!TextUtils.isEmpty(newsDetails.source)) ? View.VISIBLE : View.GONE
                    androidViewViewGONETextSourceAndroidViewViewVISIBLETextSourceAndroidViewViewVISIBLEInt1Int2 = ((newsSourceEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (!TextUtils.isEmpty(newsDetails.url)) ? View.VISIBLE : View.GONE
                    txtLinkAndroidViewViewGONEAndroidViewViewVISIBLEInt11Int12 = ((newsUrlEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (!TextUtils.isEmpty(newsDetails.summary)) ? View.VISIBLE : View.GONE
                    textSummaryAndroidViewViewGONEAndroidViewViewVISIBLEInt9Int10 = ((newsSummaryEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (!TextUtils.isEmpty(newsDetails.story)) ? View.VISIBLE : View.GONE
                    textStoryAndroidViewViewGONEAndroidViewViewVISIBLEInt4Int5 = ((newsStoryEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Source, story, summary and link become VISIBLE when they have text and GONE otherwise.
        // Title and date keep their current visibility and only receive text, through the
        // project's DataBindingUtils adapters setDecodedString and setFormattedNewsDetailsDate.
        if ((dirtyFlags & 0x3L) != 0) {

            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setFormattedNewsDetailsDate(this.textDate, newsNewsDate);
            // Visibility is set before the text, so an empty source stays GONE whatever setSource
            // writes into the view.
            this.textSource.setVisibility(androidViewViewGONETextSourceAndroidViewViewVISIBLETextSourceAndroidViewViewVISIBLEInt1Int2);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setSource(this.textSource, newsSource);
            this.textStory.setVisibility(textStoryAndroidViewViewGONEAndroidViewViewVISIBLEInt4Int5);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textStory, newsStory);
            // TextViewBindingAdapter.setText skips the update when the new text equals what the
            // view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSummary, newsSummary);
            this.textSummary.setVisibility(textSummaryAndroidViewViewGONEAndroidViewViewVISIBLEInt9Int10);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textTitle, newsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLink, newsDetailsUrl);
            this.txtLink.setVisibility(txtLinkAndroidViewViewGONEAndroidViewViewVISIBLEInt11Int12);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever requires a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
