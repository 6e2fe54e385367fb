/*
 * Fills a news list row from a NewsModel. The title, summary, formatted date and thumbnail image
 * are written through the app's DataBindingUtils helpers, and the summary and thumbnail views are
 * shown only when their strings are non-empty. setNews and invalidateAll set dirty bits and
 * request a rebind. executeBindings later takes the bits, reads the model once, and applies every
 * value when either bit is set. The constructor locates the views once from the inflated root.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.news.NewsModel;

public class NewsItemLayoutBindingImpl extends NewsItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 8 are filled by view id; slots 0 to 4 hold the root and the views that receive
     * bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_news_item_holder, 5);
        sViewsWithIds.put(R.id.rl_news_holder, 6);
        sViewsWithIds.put(R.id.rl_date_holder, 7);
        sViewsWithIds.put(R.id.separator, 8);
    }

    /**
     * Collects 9 views (slots 0 to 8) from the root in one pass.
     */
    public NewsItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NewsItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes cardView. The order of the casts must match the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on every view that receives a value, including the root, once mapping
        // has found them.
        this.cardView.setTag(null);
        this.imgNewsThumbnail.setTag(null);
        this.textDate.setTag(null);
        this.textSummary.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Takes and clears the dirty bits atomically, so a setNews call that races with this pass
        // is picked up by the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobile.en.com.models.news.NewsModel news = mNews;
        java.lang.String newsSummary = null;
        int newsSummaryInt = 0;
        java.lang.String newsDate = null;
        boolean newsSummaryNewsSummaryEmpty = false;
        java.lang.String newsTitle = null;
        int newsThumbnailVISIBLEGONE = 0;
        java.lang.String newsThumbnail = null;
        boolean newsThumbnailNewsThumbnailEmpty = false;

        // Either dirty bit triggers all six view updates below; with neither bit set, the pass
        // does nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all four strings stay null, so both the summary and the
                // thumbnail end up GONE.
                if (news != null) {
                    // read news.summary
                    newsSummary = news.getSummary();
                    // read news.date
                    newsDate = news.getDate();
                    // read news.title
                    newsTitle = news.getTitle();
                    // read news.thumbnail
                    newsThumbnail = news.getThumbnail();
                }
            // read TextUtils.isEmpty(news.summary)
            newsSummaryNewsSummaryEmpty = android.text.TextUtils.isEmpty(newsSummary);
            // read TextUtils.isEmpty(news.thumbnail)
            newsThumbnailNewsThumbnailEmpty = android.text.TextUtils.isEmpty(newsThumbnail);
            if((dirtyFlags & 0x3L) != 0) {
                if(!newsSummaryNewsSummaryEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(!newsThumbnailNewsThumbnailEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read !TextUtils.isEmpty(news.summary)
            newsSummaryNewsSummaryEmpty = !newsSummaryNewsSummaryEmpty;
            // read !TextUtils.isEmpty(news.thumbnail)
            newsThumbnailNewsThumbnailEmpty = !newsThumbnailNewsThumbnailEmpty;
            // read (!TextUtils.isEmpty(news.summary)) ? View.VISIBLE : View.GONE
            newsSummaryInt = ((newsSummaryNewsSummaryEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (!TextUtils.isEmpty(news.thumbnail)) ? View.VISIBLE : View.GONE
            newsThumbnailVISIBLEGONE = ((newsThumbnailNewsThumbnailEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: summary "School closed" with thumbnail "" gives a VISIBLE summary and a GONE
        // thumbnail. A null summary also gives GONE, because TextUtils.isEmpty treats null as
        // empty.
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is set before the image load, and the loader still receives the thumbnail
            // string even when it is null or empty and the view is hidden.
            this.imgNewsThumbnail.setVisibility(newsThumbnailVISIBLEGONE);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.loadDashboardNewsItemImage(this.imgNewsThumbnail, newsThumbnail);
            // Date formatting, summary text and title decoding are left to DataBindingUtils; this
            // class passes only the raw strings.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setFormattedDate(this.textDate, newsDate);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setText(this.textSummary, newsSummary);
            this.textSummary.setVisibility(newsSummaryInt);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textTitle, newsTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
