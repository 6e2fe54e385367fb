/*
 * Binds a NewsModel to the white-theme landscape news item layout. The constructor gathers 16
 * views into an index array, passes them positionally to the superclass and marks the binding
 * fully dirty. setNews stores the model and flags it. executeBindings later takes and clears the
 * flags under the lock, formats the date into the date text view and sets the summary view's
 * visibility from whether the summary is empty. Only the date view and the summary visibility are
 * bound; every other view is just referenced, and no field of the model is observed.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;

public class LayoutLandscapeImageWithPaddingWhitethemeBindingImpl extends LayoutLandscapeImageWithPaddingWhitethemeBinding  {

    /**
     * No included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for slots 3 to 15; slots 0 to 2 are left to mapBindings, which takes them from the root
     * and the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // dateView (slot 13) and textDate (slot 2) are different views; only textDate is written
        // by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_news_item_holder, 3);
        sViewsWithIds.put(R.id.rl_news_holder, 4);
        sViewsWithIds.put(R.id.separator_top, 5);
        sViewsWithIds.put(R.id.tv_height, 6);
        sViewsWithIds.put(R.id.rl_module_type, 7);
        sViewsWithIds.put(R.id.text_module_type, 8);
        sViewsWithIds.put(R.id.text_title, 9);
        sViewsWithIds.put(R.id.rl_image_holder, 10);
        sViewsWithIds.put(R.id.img_news_thumbnail, 11);
        sViewsWithIds.put(R.id.rl_share_layout_holder, 12);
        sViewsWithIds.put(R.id.date_view, 13);
        sViewsWithIds.put(R.id.img_share, 14);
        sViewsWithIds.put(R.id.separator, 15);
    }

    public LayoutLandscapeImageWithPaddingWhitethemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one more than slot 15, the highest index in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutLandscapeImageWithPaddingWhitethemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must line up with the superclass constructor: for example slot 13 becomes
        // dateView and slot 6 becomes tvHeight; a mismatch in view type throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the lookup tags on the root and the two bound text views.
        this.cardView.setTag(null);
        this.textDate.setTag(null);
        this.textSummary.setTag(null);
        setRootTag(root);
        // Queues the first bind so the views are set even without a setNews call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x2 by itself makes executeBindings redo everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit is left, including right after construction.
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
     * Id 20 goes to setNews; other ids return false without touching the binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setNews((mobile.en.com.models.news.NewsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable mobile.en.com.models.news.NewsModel News) {
        this.mNews = News;
        synchronized(this) {
            // Locked so the bit is not lost to a concurrent read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 20 before the rebind is queued.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Always false, since no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags together; a setNews that arrives during the bind sets new
        // bits and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobile.en.com.models.news.NewsModel news = mNews;
        java.lang.String newsSummaryGet = null;
        java.lang.String newsDate = null;
        boolean newsSummaryIsEmpty = false;
        int newsSummaryIsEmptyViewGONEViewVISIBLE = 0;

        // Either bit 0x1 (model set) or 0x2 (full invalidation) leads to the same full recompute.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves summary and date null; TextUtils.isEmpty(null) is true, so
                // the summary view becomes GONE.
                if (news != null) {
                    // read news.summary
                    newsSummaryGet = news.getSummary();
                    // read news.date
                    newsDate = news.getDate();
                }
                // read TextUtils.isEmpty(news.summary)
                newsSummaryIsEmpty = android.text.TextUtils.isEmpty(newsSummaryGet);
            if((dirtyFlags & 0x3L) != 0) {
                if(newsSummaryIsEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read TextUtils.isEmpty(news.summary) ? View.GONE : View.VISIBLE
            newsSummaryIsEmptyViewGONEViewVISIBLE = ((newsSummaryIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // May pass null date when the model is null.
            DataBindingUtils.setFormattedDate(this.textDate, newsDate);
            this.textSummary.setVisibility(newsSummaryIsEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(news.summary) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(news.summary) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
