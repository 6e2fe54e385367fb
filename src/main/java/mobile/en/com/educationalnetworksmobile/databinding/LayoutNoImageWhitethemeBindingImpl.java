/*
 * Concrete binding for the white-theme news item layout without an image: it maps the layout's 14
 * views into an array, hands them to the abstract parent, and keeps a dirty-flag word that decides
 * when views must be refreshed. setNews sets bit 0x1 and invalidateAll sets bit 0x2, and both
 * request a rebind. executeBindings snapshots and clears the flags under the lock, then, if either
 * bit is set, formats the model's date into textDate through DataBindingUtils.setFormattedDate and
 * shows textSummary only when the summary is non-empty. No other view is changed by
 * executeBindings.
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

public class LayoutNoImageWhitethemeBindingImpl extends LayoutNoImageWhitethemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to slots 3 to 13 of the bindings array; slots 0 to 2 (cardView,
        // textSummary, textDate) are not in this map, and those are the three views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_news_item_holder, 3);
        sViewsWithIds.put(R.id.rl_news_holder, 4);
        sViewsWithIds.put(R.id.rl_module_type1, 5);
        sViewsWithIds.put(R.id.rl_module_type, 6);
        sViewsWithIds.put(R.id.text_module_type, 7);
        sViewsWithIds.put(R.id.separator_top, 8);
        sViewsWithIds.put(R.id.text_title, 9);
        sViewsWithIds.put(R.id.rl_share_layout_holder, 10);
        sViewsWithIds.put(R.id.date_view, 11);
        sViewsWithIds.put(R.id.img_share, 12);
        sViewsWithIds.put(R.id.separator, 13);
    }

    public LayoutNoImageWhitethemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length, one slot for each index 0 to 13 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutNoImageWhitethemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the binding watches no observable fields, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // Tags are cleared once the views are mapped; setRootTag then links the root to this
        // binding, and invalidateAll schedules the first bind.
        this.cardView.setTag(null);
        this.textDate.setTag(null);
        this.textSummary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, which is harmless because 0x2 alone
                // passes the 0x3 test in executeBindings.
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
        // Any id other than 20 returns false, telling the caller this binding has no such
        // variable.
        boolean variableSet = true;
        // 20 is the generated id of the "news" variable
        if (20 == variableId) {
            // A non-NewsModel value passed with id 20 throws ClassCastException here.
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
            // OR keeps a pending 0x2 bit from invalidateAll.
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
            // Copying and clearing under the lock means a setNews arriving mid-bind sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean textSummaryBooleanTextUtilsIsEmptyNewsGetSummaryViewGONEViewVISIBLE = false;
        mobile.en.com.models.news.NewsModel news = mNews;
        java.lang.String newsGetDate = null;
        java.lang.String newsGetSummary = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, so the summary is hidden and
                // setFormattedDate receives null.
                if (news != null) {
                    // read news.getSummary()
                    newsGetSummary = news.getSummary();
                    // read news.getDate()
                    newsGetDate = news.getDate();
                }


                // read !TextUtils.isEmpty(news.getSummary())
                textSummaryBooleanTextUtilsIsEmptyNewsGetSummaryViewGONEViewVISIBLE = !android.text.TextUtils.isEmpty(newsGetSummary);
            // Example: summary "Hi" gives true and adds 0x8 to the local copy; null or "" gives
            // false and adds 0x4.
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
            // GONE, not INVISIBLE, so an empty summary takes up no space in the item.
            this.textSummary.setVisibility(textSummaryBooleanTextUtilsIsEmptyNewsGetSummaryViewGONEViewVISIBLE ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    /**
     * Starts as all ones so hasPendingBindings reports true before invalidateAll first stores 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
