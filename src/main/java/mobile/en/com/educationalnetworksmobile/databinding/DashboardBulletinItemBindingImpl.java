/*
 * Binds a DashboardItem to a bulletin row with a title, a description and a separator.
 * setDashboardItem stores the item, sets bit 0x1 and asks for a rebind; executeBindings takes and
 * clears the flags, reads title and message, hides the description for an empty or null message
 * and writes the texts. setSize stores its value only: no dirty bit, no rebind, and it is never
 * read during binding. invalidateAll sets 0x4, which the 0x5 mask also matches.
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

public class DashboardBulletinItemBindingImpl extends DashboardBulletinItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The separator is the single view without bindings, at slot 3; slots 0 to 2 are bound.
        sViewsWithIds.put(R.id.view_separator, 3);
    }

    public DashboardBulletinItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, title, description and separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DashboardBulletinItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[3]
            );
        this.rlBulletinHolder.setTag(null);
        this.textDescription.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 requests a full pass; assignment drops bits already pending since
                // everything is redrawn anyway.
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
        // Ids 10 and 29 select the item and the size; anything else returns false.
        if (10 == variableId) {
            setDashboardItem((DashboardItem) variable);
        }
        else if (29 == variableId) {
            setSize((String) variable);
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
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setSize(@Nullable String Size) {
        // Only stores the value; the row is not redrawn for a size change alone.
        this.mSize = Size;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps bits set by a setter during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        DashboardItem dashboardItem = mDashboardItem;
        String dashboardItemTitle = null;
        String dashboardItemMessage = null;
        boolean androidTextTextUtilsIsEmptyDashboardItemMessage = false;
        int textDescriptionVISIBLETextDescriptionGONE = 0;
        boolean androidTextTextUtilsIsEmptyDashboardItemMessageBooleanBooleanFalse = false;

        // Runs for an item change or a full rebind; with a null item both texts stay null and the
        // description is GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                if (dashboardItem != null) {
                    // read dashboardItem.message
                    dashboardItemMessage = dashboardItem.getMessage();
                    // read dashboardItem.title
                    dashboardItemTitle = dashboardItem.getTitle();
                }

                // read android.text.TextUtils.isEmpty(dashboardItem.message)
                androidTextTextUtilsIsEmptyDashboardItemMessage = TextUtils.isEmpty(dashboardItemMessage);

                // These branch bits fall outside the 0x5 mask and affect nothing later in this
                // pass.
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidTextTextUtilsIsEmptyDashboardItemMessage) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                        // A plain copy of the emptiness test.
                        androidTextTextUtilsIsEmptyDashboardItemMessageBooleanBooleanFalse = androidTextTextUtilsIsEmptyDashboardItemMessage ? true : false;
                // an empty message hides the description
                textDescriptionVISIBLETextDescriptionGONE = ((androidTextTextUtilsIsEmptyDashboardItemMessageBooleanBooleanFalse) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // The description text is written even when hidden, so it is current if the view
                // is shown again.
                this.textDescription.setVisibility(textDescriptionVISIBLETextDescriptionGONE);
            TextViewBindingAdapter.setText(this.textDescription, dashboardItemMessage);
                DataBindingUtils.setText(this.textTitle, dashboardItemTitle);
        }
    }
    /**
     * Starts all ones, so hasPendingBindings reports true until invalidateAll sets 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
