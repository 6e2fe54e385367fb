/*
 * Binds a NewsModel to a small-image news row. The news date goes through
 * DataBindingUtils.setFormattedDate into textDate, and the summary view is hidden when the summary
 * is empty. setNews and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the object lock. It updates the views
 * only when the news bit (0x1) or the full-refresh bit (0x2) is set.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.models.news.NewsModel;

public class LayoutSmallSizeImageWhitethemeBindingImpl extends LayoutSmallSizeImageWhitethemeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_news_item_holder, 3);
        sViewsWithIds.put(R.id.rl_news_holder, 4);
        sViewsWithIds.put(R.id.rl_module_type, 5);
        sViewsWithIds.put(R.id.text_module_type, 6);
        sViewsWithIds.put(R.id.separator_top, 7);
        sViewsWithIds.put(R.id.text_title, 8);
        sViewsWithIds.put(R.id.rl_image_holder, 9);
        sViewsWithIds.put(R.id.img_news_thumbnail, 10);
        sViewsWithIds.put(R.id.rl_share_layout_holder, 11);
        sViewsWithIds.put(R.id.date_view, 12);
        sViewsWithIds.put(R.id.img_share, 13);
        sViewsWithIds.put(R.id.separator, 14);
    }

    public LayoutSmallSizeImageWhitethemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The inflated root is scanned once into a 15-slot array. The private constructor then
        // casts each slot to the view type expected at that position by the superclass
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutSmallSizeImageWhitethemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[12]
            , (ImageView) bindings[10]
            , (ImageView) bindings[13]
            , (ShimmerFrameLayout) bindings[9]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[11]
            , (View) bindings[14]
            , (View) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            );
        this.cardView.setTag(null);
        this.textDate.setTag(null);
        this.textSummary.setTag(null);
        setRootTag(root);
        // Starting with the full-refresh bit set makes the first executeBindings pass fill the
        // date and summary visibility even if setNews is never called, in which case news is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending news bit. 0x2 alone still passes
                // the 0x3 mask in executeBindings, so every view is refreshed anyway.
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
        boolean variableSet = true;
        // Only variable id 20 is handled, the same id setNews notifies. Any other id leaves the
        // binding untouched and returns false so the caller can tell the value was not applied.
        if (20 == variableId) {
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
            // The model reference is stored before the bit is raised, so the pass that sees the
            // bit reads the new mNews.
            mDirtyFlags |= 0x1L;
        }
        // Informs property listeners registered on this binding, then asks the base class to
        // schedule a pass that runs executeBindings.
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
        // Flags are copied and zeroed in one locked step. A setNews that arrives during binding
        // therefore sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String newsSummary = null;
        NewsModel news = mNews;
        String newsDate = null;
        boolean newsSummaryEmpty = false;
        int textSummaryViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null news, summary and date stay null. TextUtils.isEmpty(null) is true,
                // so the summary view ends up GONE and setFormattedDate receives null.
                if (news != null) {
                    // read news.summary
                    newsSummary = news.getSummary();
                    // read news.date
                    newsDate = news.getDate();
                }


                // read news.summary.empty
                newsSummaryEmpty = TextUtils.isEmpty(newsSummary);
            if((dirtyFlags & 0x3L) != 0) {
                if(newsSummaryEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read news.summary.empty ? View.GONE : View.VISIBLE
                textSummaryViewVISIBLEViewGONE = ((newsSummaryEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both the date and the summary visibility are rewritten whenever either bit is set,
            // even when only one of them changed.
            DataBindingUtils.setFormattedDate(this.textDate, newsDate);
            // read news.summary.empty ? View.GONE : View.VISIBLE
            this.textSummary.setVisibility(textSummaryViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
