/*
 * Binds a NewsModel to the news item layout without an image. The constructor maps 11 views into
 * slots, hands them to the superclass and requests a full bind. setNews records the model and sets
 * a dirty bit. executeBindings later reads the flags under the lock, sends the date to
 * DataBindingUtils.setFormattedDate and hides the summary view when the summary is empty or the
 * model is null. Nothing in the model is observed, so later changes inside it need another setNews
 * or invalidateAll.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;

public class LayoutNoImageBindingImpl extends LayoutNoImageBinding  {

    /**
     * No included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for slots 3 to 10; slots 0 to 2 are absent, so mapBindings fills them from the root and
     * binding tags.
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
        sViewsWithIds.put(R.id.rl_share_layout_holder, 8);
        sViewsWithIds.put(R.id.img_share, 9);
        sViewsWithIds.put(R.id.separator, 10);
    }

    public LayoutNoImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutNoImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; each slot is cast to its expected view type, so a changed view type
        // in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Removes the lookup tags from the root and the two bound views.
        this.cardView.setTag(null);
        this.textDate.setTag(null);
        this.textSummary.setTag(null);
        setRootTag(root);
        // Ensures a first bind with a null model if setNews is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR, since 0x2 alone already triggers every update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set.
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
     * Only id 20 is accepted and forwarded to setNews; others return false.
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
            // Locked so the bit survives a concurrent read-and-clear; a bit that lands after the
            // clear is covered by the rebind requested below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Nothing is observed, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one step so the bind works from a stable set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobile.en.com.models.news.NewsModel news = mNews;
        java.lang.String newsSummaryGet = null;
        java.lang.String newsDate = null;
        boolean newsSummaryIsEmpty = false;
        int newsSummaryIsEmptyViewGONEViewVISIBLE = 0;

        // Runs when the model changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, and TextUtils.isEmpty treats null like
                // "", so the summary view gets GONE; "News" gives VISIBLE.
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

            // Receives null as the date when there is no model.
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
