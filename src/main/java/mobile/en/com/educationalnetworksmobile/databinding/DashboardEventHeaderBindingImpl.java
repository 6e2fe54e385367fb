/*
 * Binds a dashboard item's title into a header layout made of a holder, a title text view and a
 * separator. Setters record changes as bits in mDirtyFlags and request a rebind. executeBindings
 * later copies and clears those bits, and it rewrites the title only when the item bit 0x1 or the
 * invalidate-all bit 0x4 is set. The size value is stored, but nothing here reads it.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class DashboardEventHeaderBindingImpl extends DashboardEventHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_separator, 2);
    }

    public DashboardEventHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots, holding the root holder at 0, the title at 1 and the
        // separator at 2, which match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DashboardEventHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rlBulletinHolder.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit by this point, and this call replaces
        // them with 0x4 so that the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Any id other than 10 or 29 returns false, which tells the caller that this layout has no
        // such variable.
        if (10 == variableId) {
            setDashboardItem((mobile.en.com.models.dashboard.DashboardItem) variable);
        }
        else if (29 == variableId) {
            setSize((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDashboardItem(@Nullable mobile.en.com.models.dashboard.DashboardItem DashboardItem) {
        this.mDashboardItem = DashboardItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setSize(@Nullable java.lang.String Size) {
        // No flag bit is set and no rebind is requested, so a new size changes no view.
        this.mSize = Size;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen under one lock, so a bit set by a concurrent setter
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dashboardItemTitle = null;
        mobile.en.com.models.dashboard.DashboardItem dashboardItem = mDashboardItem;

        // Mask 0x5 is the item bit 0x1 plus the invalidate-all bit 0x4. For example, after
        // setDashboardItem the flags are 0x1, and 0x1 & 0x5 = 0x1, so the title is read again.
        if ((dirtyFlags & 0x5L) != 0) {
                if (dashboardItem != null) {
                    // read dashboardItem.title
                    dashboardItemTitle = dashboardItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setText(this.textTitle, dashboardItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboardItem
        flag 1 (0x2L): size
    flag mapping end*/
}
