/*
 * Concrete binding for the small-image news item layout: it maps 13 views into an array, passes
 * them to the abstract parent, and tracks pending work in a dirty-flag word. setNews sets bit 0x1
 * and invalidateAll sets bit 0x2, each followed by a rebind request. executeBindings takes and
 * clears the flags under the lock and, when either bit is set, writes the formatted date into
 * textDate and hides textSummary if the summary is null or empty. The thumbnail and the remaining
 * views are not touched by executeBindings.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.models.news.NewsModel;

public class LayoutSmallSizeImageBindingImpl extends LayoutSmallSizeImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Resource ids go to slots 3 to 12; slots 0 to 2 (cardView, textSummary, textDate) are
        // absent from this map and are the views whose tags the constructor resets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_news_item_holder, 3);
        sViewsWithIds.put(R.id.rl_news_holder, 4);
        sViewsWithIds.put(R.id.rl_module_type, 5);
        sViewsWithIds.put(R.id.text_module_type, 6);
        sViewsWithIds.put(R.id.text_title, 7);
        sViewsWithIds.put(R.id.rl_image_holder, 8);
        sViewsWithIds.put(R.id.img_news_thumbnail, 9);
        sViewsWithIds.put(R.id.rl_share_layout_holder, 10);
        sViewsWithIds.put(R.id.img_share, 11);
        sViewsWithIds.put(R.id.separator, 12);
    }

    public LayoutSmallSizeImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indexes 0 to 12, matching the highest index read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutSmallSizeImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, consistent with onFieldChange returning false for
        // everything.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // The three tags are cleared after mapping, the root is tagged with this binding, and
        // invalidateAll queues the first bind.
        this.cardView.setTag(null);
        this.textDate.setTag(null);
        this.textSummary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting rather than OR-ing can drop 0x1, but 0x2 by itself already triggers
                // the full bind.
                mDirtyFlags = 0x2L;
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
        // Returns false for any id but 20, so a caller can tell the variable was not taken.
        boolean variableSet = true;
        // 20 is the generated id of the "news" variable
        if (20 == variableId) {
            // Passing something other than a NewsModel under id 20 fails with ClassCastException.
            setNews((NewsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable NewsModel News) {
        this.mNews = News;
        synchronized(this) {
            // OR preserves a 0x2 bit left by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock lets a concurrent setNews mark the next
            // pass rather than vanish.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean textSummaryBooleanTextUtilsIsEmptyNewsGetSummaryViewGONEViewVISIBLE = false;
        mobile.en.com.models.news.NewsModel news = mNews;
        java.lang.String newsGetDate = null;
        java.lang.String newsGetSummary = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null: textSummary goes GONE and
                // setFormattedDate gets null.
                if (news != null) {
                    // read news.getSummary()
                    newsGetSummary = news.getSummary();
                    // read news.getDate()
                    newsGetDate = news.getDate();
                }


                // read !TextUtils.isEmpty(news.getSummary())
                textSummaryBooleanTextUtilsIsEmptyNewsGetSummaryViewGONEViewVISIBLE = !android.text.TextUtils.isEmpty(newsGetSummary);
            // Example: summary "Lunch menu" gives true and adds 0x8 locally; an empty summary
            // gives false and adds 0x4.
            if((dirtyFlags & 0x3L) != 0) {
                if(textSummaryBooleanTextUtilsIsEmptyNewsGetSummaryViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            DataBindingUtils.setFormattedDate(this.textDate, newsGetDate);
            // GONE removes the summary's space from the item, unlike INVISIBLE.
            this.textSummary.setVisibility(textSummaryBooleanTextUtilsIsEmptyNewsGetSummaryViewGONEViewVISIBLE ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    /**
     * All ones at start, so hasPendingBindings is true until the first executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
