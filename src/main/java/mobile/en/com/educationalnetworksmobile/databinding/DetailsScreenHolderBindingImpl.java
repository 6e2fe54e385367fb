/*
 * Binds one NewsDetails value to the news details screen. setNewsDetails stores the value, sets a
 * dirty bit and asks for a rebind. Later, executeBindings reads the pending bits, pulls the
 * strings from the model and pushes text and visibility into the views. mDirtyFlags is the shared
 * state and is guarded by synchronized(this): bit 0x1 means the variable changed and 0x2 means a
 * full refresh, so every update is gated on the mask 0x3. Views are resolved once in the
 * constructor, and empty or null strings hide their views instead of showing blank text.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.models.news.NewsDetails;

public class DetailsScreenHolderBindingImpl extends DetailsScreenHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found only by id. Slots 0 to
     * 7 hold the root and the views that receive values, which mapBindings finds through their
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so mapBindings has no included layouts to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar_layout, 8);
        sViewsWithIds.put(R.id.content_holder, 9);
        sViewsWithIds.put(R.id.ll_placeholder, 10);
        sViewsWithIds.put(R.id.webview, 11);
        sViewsWithIds.put(R.id.text_attachments, 12);
        sViewsWithIds.put(R.id.ll_images_holder, 13);
        sViewsWithIds.put(R.id.ll_files_holder, 14);
    }

    public DetailsScreenHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: slots 0 to 7 for the root and bound views, plus the seven id-only
        // views in slots 8 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DetailsScreenHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, because NewsDetails is read as a plain object; that is
        // why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[11]
            );
        // Clears the tags mapBindings used to locate the bound views so those tags are free again.
        // The id-only views are left alone.
        this.rlWeblinkHolder.setTag(null);
        this.scrollView.setTag(null);
        this.textDate.setTag(null);
        this.textSource.setTag(null);
        this.textStory.setTag(null);
        this.textSummary.setTag(null);
        this.textTitle.setTag(null);
        this.txtLink.setTag(null);
        // Tags the root with this binding so that a later bind call on the same view returns it.
        setRootTag(root);
        // Forces a first full pass, so the views reflect a null model until setNewsDetails is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with just 0x2. executeBindings tests 0x3, so every view is
        // still refreshed.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit remains in mDirtyFlags; executeBindings resets the
        // field to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false so the caller knows this binding has no such variable. For id
        // 21, a value that is not a NewsDetails throws ClassCastException.
        boolean variableSet = true;
        // 21 is the generated id of the newsDetails variable
        if (21 == variableId) {
            setNewsDetails((NewsDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNewsDetails(@Nullable NewsDetails NewsDetails) {
        this.mNewsDetails = NewsDetails;
        // The lock covers only the flag update. notifyPropertyChanged tells listeners about id 21,
        // and requestRebind schedules executeBindings instead of running it immediately.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter call made during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsDetails newsDetails = mNewsDetails;
        java.lang.String newsDetailsUrl = null;
        int newsDetailsUrlBooleanFalse = 0;
        java.lang.String newsDetailsNewsDate = null;
        int newsDetailsSummaryBooleanFalseViewGONEViewVISIBLE = 0;
        boolean newsDetailsUrlEmptyJavaLangStringBoolean = false;
        java.lang.String newsDetailsSummary = null;
        java.lang.String newsDetailsSource = null;
        java.lang.String newsDetailsTitle = null;
        int newsDetailsSourceBooleanFalseViewGONEViewVISIBLE = 0;
        boolean newsDetailsSourceEmptyJavaLangStringBoolean = false;
        boolean newsDetailsSummaryEmptyJavaLangStringBoolean = false;
        java.lang.String newsDetailsStory = null;
        boolean newsDetailsStoryEmptyJavaLangStringBoolean = false;
        int newsDetailsStoryBooleanFalseViewGONEViewVISIBLE = 0;
        boolean newsDetailsUrlNotEmpty = false;
        boolean newsDetailsSummaryNotEmpty = false;
        boolean newsDetailsStoryNotEmpty = false;

        // With no pending bits, every local keeps its null or zero default and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all six strings null. TextUtils.isEmpty then reports empty,
                // so source, summary, story and link become GONE.
                if (newsDetails != null) {
                    // read newsDetails.url
                    newsDetailsUrl = newsDetails.getUrl();
                    // read newsDetails.newsDate
                    newsDetailsNewsDate = newsDetails.getNewsDate();
                    // read newsDetails.title
                    newsDetailsTitle = newsDetails.getTitle();
                    // read newsDetails.summary
                    newsDetailsSummary = newsDetails.getSummary();
                    // read newsDetails.source
                    newsDetailsSource = newsDetails.getSource();
                    // read newsDetails.story
                    newsDetailsStory = newsDetails.getStory();
                }


                // read TextUtils.isEmpty(newsDetails.url)
                newsDetailsUrlEmptyJavaLangStringBoolean = android.text.TextUtils.isEmpty(newsDetailsUrl);
                // read TextUtils.isEmpty(newsDetails.summary)
                newsDetailsSummaryEmptyJavaLangStringBoolean = android.text.TextUtils.isEmpty(newsDetailsSummary);
                // read TextUtils.isEmpty(newsDetails.source)
                newsDetailsSourceEmptyJavaLangStringBoolean = android.text.TextUtils.isEmpty(newsDetailsSource);
                // read TextUtils.isEmpty(newsDetails.story)
                newsDetailsStoryEmptyJavaLangStringBoolean = android.text.TextUtils.isEmpty(newsDetailsStory);
            // Example: source "" makes isEmpty true, which records bit 0x20 and gives GONE; a
            // non-empty source records 0x10 and gives VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(newsDetailsSourceEmptyJavaLangStringBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !TextUtils.isEmpty(newsDetails.url)
                newsDetailsUrlNotEmpty = !newsDetailsUrlEmptyJavaLangStringBoolean;
                // read !TextUtils.isEmpty(newsDetails.summary)
                newsDetailsSummaryNotEmpty = !newsDetailsSummaryEmptyJavaLangStringBoolean;
                // read TextUtils.isEmpty(newsDetails.source) ? View.GONE : View.VISIBLE
                newsDetailsSourceBooleanFalseViewGONEViewVISIBLE = newsDetailsSourceEmptyJavaLangStringBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
                // read !TextUtils.isEmpty(newsDetails.story)
                newsDetailsStoryNotEmpty = !newsDetailsStoryEmptyJavaLangStringBoolean;
            // Example: a url of "x" is not empty, which records 0x200 and later gives VISIBLE for
            // txtLink; a null url records 0x100 and gives GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(newsDetailsUrlNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(newsDetailsSummaryNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(newsDetailsStoryNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read !TextUtils.isEmpty(newsDetails.url) ? View.VISIBLE : View.GONE
                newsDetailsUrlBooleanFalse = newsDetailsUrlNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                // read !TextUtils.isEmpty(newsDetails.summary) ? View.VISIBLE : View.GONE
                newsDetailsSummaryBooleanFalseViewGONEViewVISIBLE = newsDetailsSummaryNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                // read !TextUtils.isEmpty(newsDetails.story) ? View.VISIBLE : View.GONE
                newsDetailsStoryBooleanFalseViewGONEViewVISIBLE = newsDetailsStoryNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Date, source, story and title go through DataBindingUtils helpers, whose output is
        // decided there, while summary and link use the plain TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x3L) != 0) {

            // textDate gets no visibility change, so it stays shown even for a null date and the
            // helper alone decides what it displays.
            DataBindingUtils.setFormattedNewsDetailsDate(this.textDate, newsDetailsNewsDate);
            this.textSource.setVisibility(newsDetailsSourceBooleanFalseViewGONEViewVISIBLE);
            DataBindingUtils.setSource(this.textSource, newsDetailsSource);
            this.textStory.setVisibility(newsDetailsStoryBooleanFalseViewGONEViewVISIBLE);
            DataBindingUtils.setDecodedString(this.textStory, newsDetailsStory);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSummary, newsDetailsSummary);
            this.textSummary.setVisibility(newsDetailsSummaryBooleanFalseViewGONEViewVISIBLE);
            DataBindingUtils.setDecodedString(this.textTitle, newsDetailsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLink, newsDetailsUrl);
            this.txtLink.setVisibility(newsDetailsUrlBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
