/*
 * Fills the weblink row from a DashboardItem. Setting the item or invalidating sets a bit in a
 * dirty-flag word and schedules a rebind, and executeBindings later reads the item's title and
 * summary and writes them into the two text views. The flags are read and cleared under the same
 * lock the setters use, so a set that races a bind marks the word again and is picked up on the
 * next pass. The description's visibility follows whether the summary is empty.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.models.dashboard.DashboardItem;

/**
 * Shows the weblink's title and summary, hiding the summary view when the summary is empty.
 */
public class DashboardWeblinkViewBindingImpl extends DashboardWeblinkViewBinding  {

    /**
     * No included layouts, so mapBindings finds every view of this layout directly.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 and 4 are the separators, referenced only by id; 0 to 2 are the bound, tagged
        // views.
        sViewsWithIds.put(R.id.separator_top, 3);
        sViewsWithIds.put(R.id.separator, 4);
    }

    public DashboardWeblinkViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4; the count must exceed every index in sViewsWithIds and every tagged
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DashboardWeblinkViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. bindings[4] goes to
        // separator and bindings[3] to separatorTop, matching the slots given above.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (View) bindings[4]
            , (View) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The tags served only to locate these views; clearing them leaves setTag free for other
        // code.
        this.rlWeblinkHolder.setTag(null);
        this.textDescription.setTag(null);
        this.textTitle.setTag(null);
        // Stores this binding in the root view's tag, where DataBindingUtil.getBinding looks it
        // up.
        setRootTag(root);
        // Marks everything dirty so the first pass writes the views even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of or-ing, because 0x2 alone already passes the 0x3 mask in
                // executeBindings.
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
        // 10 is this layout's variable id for dashboardItem; any other id returns false.
        if (10 == variableId) {
            setDashboardItem((DashboardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDashboardItem(@Nullable DashboardItem DashboardItem) {
        this.mDashboardItem = DashboardItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that dashboardItem changed; the view update is scheduled
        // separately by the next call.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DashboardItem dashboardItem = mDashboardItem;
        String dashboardItemTitle = null;
        String dashboardItemSummary = null;
        int textDescriptionVISIBLETextDescriptionGONE = 0;

        // Either bit triggers a full re-read. For example, a fresh binding given an item holds 0x2
        // | 0x1 = 0x3, and 0x3 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves title and summary null; TextUtils.isEmpty(null) is true, so
                // the description is then hidden.
                if (dashboardItem != null) {
                    // read dashboardItem.summary
                    dashboardItemSummary = dashboardItem.getSummary();
                    // read dashboardItem.title
                    dashboardItemTitle = dashboardItem.getTitle();
                }
                // an empty summary hides the description
                textDescriptionVISIBLETextDescriptionGONE = ((TextUtils.isEmpty(dashboardItemSummary)) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // With summary "Hi" the view is VISIBLE and shows "Hi"; with "" or a null item it
                // is GONE.
                this.textDescription.setVisibility(textDescriptionVISIBLETextDescriptionGONE);
            TextViewBindingAdapter.setText(this.textDescription, dashboardItemSummary);
                // The title goes through the app's own DataBindingUtils setter, while the summary
                // uses the library adapter.
                DataBindingUtils.setText(this.textTitle, dashboardItemTitle);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboardItem
        flag 1 (0x2L): null
    flag mapping end*/
}
