/*
 * Binds a DashboardItem to a white-theme bulletin row. setDashboardItem stores the item, sets
 * dirty bit 0x1 and asks for a rebind; executeBindings then takes and clears the flags, reads
 * title and message, hides the description when the message is empty and writes both texts.
 * setSize only stores the string: it sets no bit and asks for no rebind, and executeBindings never
 * reads it. invalidateAll sets bit 0x4, which also triggers a full pass.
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

public class DashboardBulletItemWhitethemeBindingImpl extends DashboardBulletItemWhitethemeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.separator_top, 3);
        sViewsWithIds.put(R.id.separator, 4);
    }

    public DashboardBulletItemWhitethemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, one per view in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DashboardBulletItemWhitethemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] goes to separator and bindings[3] to separatorTop, matching the superclass
        // parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (View) bindings[4]
            , (View) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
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
                // Here 0x4 is the full-rebind bit, since only two bits are used for variables.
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
        // 10 is the dashboard item id and 29 the size id; any other id returns false.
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
        // Storing the size sets no dirty bit and sends no property notice, so changing only the
        // size does not redraw the row.
        this.mSize = Size;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock so that a concurrent setter's bit is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DashboardItem dashboardItem = mDashboardItem;
        String dashboardItemTitle = null;
        String dashboardItemMessage = null;
        boolean androidTextTextUtilsIsEmptyDashboardItemMessage = false;
        int textDescriptionVISIBLETextDescriptionGONE = 0;
        boolean androidTextTextUtilsIsEmptyDashboardItemMessageBooleanBooleanFalse = false;

        // 0x5 covers an item change (0x1) and a full rebind (0x4). A null item leaves the message
        // null, which TextUtils.isEmpty treats as empty, so the description is GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                if (dashboardItem != null) {
                    // read dashboardItem.message
                    dashboardItemMessage = dashboardItem.getMessage();
                    // read dashboardItem.title
                    dashboardItemTitle = dashboardItem.getTitle();
                }

                // read android.text.TextUtils.isEmpty(dashboardItem.message)
                androidTextTextUtilsIsEmptyDashboardItemMessage = TextUtils.isEmpty(dashboardItemMessage);

                // Bits 0x8 and 0x10 only record which branch ran and are outside the 0x5 mask.
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidTextTextUtilsIsEmptyDashboardItemMessage) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                        // Copies the flag unchanged.
                        androidTextTextUtilsIsEmptyDashboardItemMessageBooleanBooleanFalse = androidTextTextUtilsIsEmptyDashboardItemMessage ? true : false;
                // an empty message hides the description
                textDescriptionVISIBLETextDescriptionGONE = ((androidTextTextUtilsIsEmptyDashboardItemMessageBooleanBooleanFalse) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // The description text is set even when it is hidden; the title goes through
                // DataBindingUtils.setText rather than the plain text adapter.
                this.textDescription.setVisibility(textDescriptionVISIBLETextDescriptionGONE);
            TextViewBindingAdapter.setText(this.textDescription, dashboardItemMessage);
                DataBindingUtils.setText(this.textTitle, dashboardItemTitle);
        }
    }
    /**
     * All bits set at start, so a rebind counts as pending until invalidateAll narrows the value
     * to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
