/*
 * Concrete binding for layout_landscape_image_whitetheme that shows a NewsModel, with the same
 * dirty-flag cycle as the plain landscape binding over a larger tree. The constructor resolves
 * sixteen views into a 16-slot array, passes them to the base class and calls invalidateAll.
 * setNews and invalidateAll set bits in mDirtyFlags under this object's lock and request a rebind.
 * executeBindings takes and clears them, formats the date into textDate, and hides textSummary
 * when the summary is null or empty.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;

public class LayoutLandscapeImageWhitethemeBindingImpl extends LayoutLandscapeImageWhitethemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 3 to 15 for views found by id; the root, textSummary and textDate hold
        // slots 0 to 2 and are found by binding tag.
        sViewsWithIds = new SparseIntArray();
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

    public LayoutLandscapeImageWhitethemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 must exceed the largest slot used, 15, or mapBindings cannot store every view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutLandscapeImageWhitethemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot numbers, not parameter order: dateView is bindings[13], separatorTop
        // is bindings[5] and tvHeight is bindings[6].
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
        // Removes the binding tags from the three views that carry expressions, then setRootTag
        // stores this binding on the root for DataBindingUtil.getBinding.
        this.cardView.setTag(null);
        this.textDate.setTag(null);
        this.textSummary.setTag(null);
        setRootTag(root);
        // Guarantees one binding pass even with no model: textDate then receives a null date and
        // textSummary goes GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; a pending 0x1 is dropped, and 0x2 triggers the same
                // work under the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a setNews or invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id of the "news" variable
        if (20 == variableId) {
            setNews((mobile.en.com.models.news.NewsModel) variable);
        }
        else {
            // Any id other than 20 leaves the binding untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@Nullable mobile.en.com.models.news.NewsModel News) {
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 20 hear of the change before the rebind is requested; a null model
        // is allowed.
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
            // Snapshot-and-reset under the lock: bits set during the remaining work belong to the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsSummary = null;
        mobile.en.com.models.news.NewsModel news = mNews;
        java.lang.String newsDate = null;
        boolean newsSummaryNotNull = false;
        int newsSummaryViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (news != null) {
                    // read news.summary
                    newsSummary = news.getSummary();
                    // read news.date
                    newsDate = news.getDate();
                }


                // read !TextUtils.isEmpty(news.summary)
                newsSummaryNotNull = !android.text.TextUtils.isEmpty(newsSummary);
            if((dirtyFlags & 0x3L) != 0) {
                if(newsSummaryNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read !TextUtils.isEmpty(news.summary) ? View.VISIBLE : View.GONE
                newsSummaryViewVISIBLEViewGONE = ((newsSummaryNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a summary of "Notice" gives VISIBLE, while "" or null gives GONE; dateView,
        // tvHeight and the other views are not touched.
        if ((dirtyFlags & 0x3L) != 0) {

            DataBindingUtils.setFormattedDate(this.textDate, newsDate);
            this.textSummary.setVisibility(newsSummaryViewVISIBLEViewGONE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
        flag 2 (0x4L): !TextUtils.isEmpty(news.summary) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): !TextUtils.isEmpty(news.summary) ? View.VISIBLE : View.GONE
      flag mapping end*/
}
