/*
 * Binds a SchoolModel to a manage_school_item row. The website name fills textTitle, and the
 * address is formatted into textAddress by DataBindingUtils.setSchoolAddressText. The delete icon
 * is hidden for mandatory schools. setSchool and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings copies and clears those bits under the lock, then updates all three
 * views when the school bit 0x1 or the full-refresh bit 0x2 is set.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.models.schoolverification.SchoolAddress;
import mobile.en.com.models.schoolverification.SchoolModel;

public class ManageSchoolItemBindingImpl extends ManageSchoolItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_holder, 4);
        sViewsWithIds.put(R.id.card_view, 5);
    }

    public ManageSchoolItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ManageSchoolItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes cardView and slot 0, the root, becomes listItemContainer, following the
        // parameter order of ManageSchoolItemBinding.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.imgDelete.setTag(null);
        this.listItemContainer.setTag(null);
        this.textAddress.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Ensures the first pass fills the row before any setSchool, using a null school.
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
        // Id 27 is the only variable accepted and is the same id setSchool notifies; any other id
        // returns false.
        if (27 == variableId) {
            setSchool((SchoolModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSchool(@Nullable SchoolModel School) {
        this.mSchool = School;
        synchronized(this) {
            // OR-ing keeps a pending full-refresh bit, so either bit still passes the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        // Informs property listeners for id 27, then schedules a pass that runs executeBindings.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setSchool during binding raises a new bit
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String schoolWebsiteName = null;
        int imgDeleteVISIBILITYINVISIBLEViewINVISIBLEViewVISIBLE = 0;
        SchoolAddress schoolSchoolAddress = null;
        SchoolModel school = mSchool;
        boolean schoolMandatory = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null school leaves name and address null and mandatory false. The delete icon
                // is therefore shown, and both text setters receive null.
                if (school != null) {
                    // read school.websiteName
                    schoolWebsiteName = school.getWebsiteName();
                    // read school.schoolAddress
                    schoolSchoolAddress = school.getSchoolAddress();
                    // read school.mandatory
                    schoolMandatory = school.isMandatory();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(schoolMandatory) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read school.mandatory ? View.INVISIBLE : View.VISIBLE
                imgDeleteVISIBILITYINVISIBLEViewINVISIBLEViewVISIBLE = ((schoolMandatory) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are rewritten together whenever either bit is set, even if only one
            // value changed.
            this.imgDelete.setVisibility(imgDeleteVISIBILITYINVISIBLEViewINVISIBLEViewVISIBLE);
            DataBindingUtils.setSchoolAddressText(this.textAddress, schoolSchoolAddress);
            TextViewBindingAdapter.setText(this.textTitle, schoolWebsiteName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): school
        flag 1 (0x2L): null
    flag mapping end*/
}
