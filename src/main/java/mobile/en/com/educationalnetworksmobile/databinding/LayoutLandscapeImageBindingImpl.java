/*
 * Concrete binding for layout_landscape_image that shows a NewsModel. The constructor resolves the
 * inflated tree into a 13-slot array, hands the slots to the base class and calls invalidateAll.
 * setNews and invalidateAll set bits in mDirtyFlags under this object's lock and request a rebind.
 * executeBindings then takes and clears those bits, formats the model's date into textDate, and
 * shows textSummary only when the summary is non-empty.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;

public class LayoutLandscapeImageBindingImpl extends LayoutLandscapeImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots for views found by id alone; slots 0 to 2
        // (cardView, textSummary, textDate) are absent because mapBindings locates them through
        // their binding tags.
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

    public LayoutLandscapeImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutLandscapeImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot numbers above: bindings[2] is textDate and bindings[1] is
        // textSummary, even though the base parameters list textDate first.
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
        // Clears the marker tags on the three tag-found views; setRootTag then stores this binding
        // on the root so DataBindingUtil.getBinding can find it.
        this.cardView.setTag(null);
        this.textDate.setTag(null);
        this.textSummary.setTag(null);
        setRootTag(root);
        // Schedules a first pass even if setNews is never called; that pass reads a null model, so
        // textDate gets a null date and textSummary is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2; executeBindings treats this like a model
                // change because both bits fall under the 0x3 mask.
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
        // 20 is the id of the "news" variable
        if (20 == variableId) {
            setNews((mobile.en.com.models.news.NewsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@Nullable mobile.en.com.models.news.NewsModel News) {
        // A null model is accepted; notifyPropertyChanged(20) tells property observers, and the
        // rebind that follows re-reads summary and date.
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
        synchronized(this) {
            // Copies and zeroes the bits under the lock, so a setNews arriving mid-bind leaves
            // fresh bits for the next pass.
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
        // Example: a summary of null or "" gives GONE and "Term starts" gives VISIBLE; only the
        // visibility of textSummary is set here, not its text.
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
