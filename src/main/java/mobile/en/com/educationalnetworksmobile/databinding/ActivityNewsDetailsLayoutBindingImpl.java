/*
 * Copies one NewsDetails onto the news details screen. The title and story go through
 * DataBindingUtils.setDecodedString, the date through setFormattedDate, and the summary and link
 * are set as plain text. The story, summary and link views are hidden whenever their string is
 * null or empty, as judged by TextUtils.isEmpty. setNewsDetails records the model with bit 0x1 and
 * invalidateAll with bit 0x2. executeBindings takes and clears those flags under the lock before
 * recomputing every view in one pass.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.models.news.NewsDetails;

public class ActivityNewsDetailsLayoutBindingImpl extends ActivityNewsDetailsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for the ten views found by id, in slots 6 to 15. Slots 0 to 5 are absent
     * from it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.included_error_layout, 6);
        sViewsWithIds.put(R.id.appbar_layout, 7);
        sViewsWithIds.put(R.id.toolbar_news, 8);
        sViewsWithIds.put(R.id.toolbar_title, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.rl_image_holder, 11);
        sViewsWithIds.put(R.id.img_news, 12);
        sViewsWithIds.put(R.id.rl_date_holder, 13);
        sViewsWithIds.put(R.id.ll_images_holder, 14);
        sViewsWithIds.put(R.id.ll_files_holder, 15);
    }
    /**
     * The root view is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityNewsDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots in total, indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityNewsDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked (the 0). The casts follow the base constructor's
        // parameter order: for example, slot 4 becomes textDate and slot 1 becomes textTitle.
        // Reordering either side hands views to the wrong fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These are the five text views this class writes to; their tags are cleared like the
        // root's.
        this.textDate.setTag(null);
        this.textStory.setTag(null);
        this.textSummary.setTag(null);
        this.textTitle.setTag(null);
        this.txtLink.setTag(null);
        setRootTag(root);
        // Starts with a full pass, so the views show an empty model even before setNewsDetails is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with just the invalidate bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only 0x1 and 0x2 are ever stored in the field; the higher bits exist only in
            // executeBindings' local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the id that setNewsDetails also passes to notifyPropertyChanged. Any other id
        // returns false and leaves the model untouched.
        if (21 == variableId) {
            setNewsDetails((mobile.en.com.models.news.NewsDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsDetails(@Nullable mobile.en.com.models.news.NewsDetails newsDetails) {
        // This write is unsynchronized; executeBindings reads the field once into a local.
        this.mNewsDetails = newsDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change first; the views update later, when the scheduled rebind
        // runs.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change triggers a rebind, which matches zero tracked
        // fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping under the lock means a model set during the pass flags another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsDetailsDate = null;
        java.lang.String newsDetailsStory = null;
        NewsDetails newsDetails = mNewsDetails;
        boolean newsDetailsUrlNotEmpty = false;
        boolean newsDetailsSummaryNotEmpty = false;
        boolean newsDetailsStoryNotEmpty = false;
        int newsDetailsUrlVisibility = 0;
        int newsDetailsSummaryVisibility = 0;
        int newsDetailsStoryVisibility = 0;
        java.lang.String newsDetailsSummary = null;
        java.lang.String newsDetailsUrl = null;
        java.lang.String newsDetailsTitle = null;

        // With newsDetails null every string stays null, so all three optional views are hidden
        // and the texts receive null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (newsDetails != null) {
                    // read newsDetails.date
                    newsDetailsDate = newsDetails.getDate();
                    // read newsDetails.url
                    newsDetailsUrl = newsDetails.getUrl();
                    // read newsDetails.title
                    newsDetailsTitle = newsDetails.getTitle();
                    // read newsDetails.summary
                    newsDetailsSummary = newsDetails.getSummary();
                    // read newsDetails.story
                    newsDetailsStory = newsDetails.getStory();
                }


                // read !TextUtils.isEmpty(newsDetails.url)
                newsDetailsUrlNotEmpty = !TextUtils.isEmpty(newsDetailsUrl);
                // read !TextUtils.isEmpty(newsDetails.summary)
                newsDetailsSummaryNotEmpty = !TextUtils.isEmpty(newsDetailsSummary);
                // read !TextUtils.isEmpty(newsDetails.story)
                newsDetailsStoryNotEmpty = !TextUtils.isEmpty(newsDetailsStory);
            // Bits 0x4 to 0x80 record which branch each test took, only in the local copy. Nothing
            // later in this pass reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(newsDetailsUrlNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(newsDetailsSummaryNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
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
                newsDetailsUrlVisibility = (newsDetailsUrlNotEmpty) ? (View.VISIBLE) : (View.GONE);
                // read !TextUtils.isEmpty(newsDetails.summary) ? View.VISIBLE : View.GONE
                newsDetailsSummaryVisibility = (newsDetailsSummaryNotEmpty) ? (View.VISIBLE) : (View.GONE);
                // read !TextUtils.isEmpty(newsDetails.story) ? View.VISIBLE : View.GONE
                newsDetailsStoryVisibility = (newsDetailsStoryNotEmpty) ? (View.VISIBLE) : (View.GONE);
        }
        // Example: a story of "" makes isEmpty true, takes the 0x4 branch and sets textStory to
        // GONE, while setDecodedString still receives "". Visibility is set before the text on
        // textStory and after it on the summary and link; either order ends in the same state.
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives the raw date string, which is null when newsDetails is null.
            DataBindingUtils.setFormattedDate(this.textDate, newsDetailsDate);
            this.textStory.setVisibility(newsDetailsStoryVisibility);
            DataBindingUtils.setDecodedString(this.textStory, newsDetailsStory);
            TextViewBindingAdapter.setText(this.textSummary, newsDetailsSummary);
            this.textSummary.setVisibility(newsDetailsSummaryVisibility);
            // Unlike the story, summary and link, textTitle gets no visibility update here.
            DataBindingUtils.setDecodedString(this.textTitle, newsDetailsTitle);
            TextViewBindingAdapter.setText(this.txtLink, newsDetailsUrl);
            this.txtLink.setVisibility(newsDetailsUrlVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
