/*
 * Binds a NewsModel to a landscape news item layout. The constructor collects the layout's views
 * into an index array, passes them to the superclass and marks everything dirty. setNews stores
 * the model, sets a dirty bit and requests a rebind. executeBindings then reads and clears the
 * bits under the object lock, passes the model's date to DataBindingUtils.setFormattedDate, and
 * hides the summary view when the summary is empty. No observable fields are watched, so an edit
 * inside the model shows only after setNews or invalidateAll runs again.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;

public class LayoutLandscapeImageWithPaddingBindingImpl extends LayoutLandscapeImageWithPaddingBinding  {

    /**
     * No included layouts, so mapBindings has no nested layout to fill slots from.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map for slots 3 to 12; slots 0 to 2 are not listed, so mapBindings fills them
     * from the root and the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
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

    public LayoutLandscapeImageWithPaddingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, one past the highest slot (12) used in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutLandscapeImageWithPaddingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which fits onFieldChange never observing anything; each slot is
        // cast to the type the superclass expects, so a view type change in the layout fails here
        // with ClassCastException.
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
        // Clears the tags mapBindings used to find these views.
        this.cardView.setTag(null);
        this.textDate.setTag(null);
        this.textSummary.setTag(null);
        setRootTag(root);
        // Schedules a first bind so the views get values even if setNews is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing: 0x2 alone passes the 0x3 test in executeBindings,
                // so a pending 0x1 bit would add nothing.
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

    /**
     * Only id 20 is taken, routed to setNews; any other id returns false so the caller knows the
     * variable was ignored, and a non-NewsModel value under 20 throws ClassCastException.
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
            // Set under the lock so it cannot fall between executeBindings reading and clearing
            // the flags; a bit set just after the clear is handled by the rebind requested below.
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
        // Snapshot and clear in one locked step, so changes arriving during the bind start a fresh
        // set of flags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobile.en.com.models.news.NewsModel news = mNews;
        java.lang.String newsSummaryGet = null;
        java.lang.String newsDate = null;
        boolean newsSummaryIsEmpty = false;
        int newsSummaryIsEmptyViewGONEViewVISIBLE = 0;

        // Mask 0x3 matches either the model bit or the full-invalidation bit, and either one
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null and TextUtils.isEmpty(null) is true, so
                // the summary is hidden; a summary of "" gives GONE, "Hi" gives VISIBLE.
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

            // Receives null when there is no model.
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
