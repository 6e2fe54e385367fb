/*
 * Binds a SchoolModel to a manage_school_list_item row and toggles the row's checkbox and arrow
 * from a string resource. Website name and formatted address are refreshed when the school bit 0x1
 * or the full-refresh bit 0x2 is set. The checkbox and arrow visibility is recomputed only on a
 * full refresh, because it depends on R.string.nonBranded and not on the model. setSchool and
 * invalidateAll set bits and request a rebind. executeBindings copies and clears them under the
 * lock before touching views.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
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

public class ManageSchoolListItemBindingImpl extends ManageSchoolListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_holder, 5);
        sViewsWithIds.put(R.id.card_view, 6);
        sViewsWithIds.put(R.id.img_mandatory, 7);
        sViewsWithIds.put(R.id.img_nonmandatory, 8);
    }

    public ManageSchoolListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ManageSchoolListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes cardView and the root in slot 0 becomes listItemContainer, matching the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[6]
            , (CheckBox) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.checkbox.setTag(null);
        this.imgArrow.setTag(null);
        this.listItemContainer.setTag(null);
        this.textAddress.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // The constructor always triggers a full refresh, so the resource-based visibility is
        // decided at least once.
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
        // Id 27 is the only variable accepted and is the id setSchool notifies.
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
            // Sets only the school bit, so the next pass redoes the texts but not the checkbox and
            // arrow visibility.
            mDirtyFlags |= 0x1L;
        }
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
        // Copying and zeroing together lets a setSchool during binding raise a fresh bit for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int imgArrowAndroidVISIBILITYVISIBLEInvisibleVISIBLE = 0;
        int checkboxAndroidVISIBILITYInvisibleVISIBLEVISIBLE = 0;
        String schoolWebsiteName = null;
        Resources checkboxAndroidResources = null;
        SchoolAddress schoolSchoolAddress = null;
        SchoolModel school = mSchool;
        String checkboxAndroidResourcesGetStringNonBranded = null;
        boolean checkboxAndroidNonBrandedEquals = false;
        Resources imgArrowAndroidResources = null;
        String imgArrowAndroidResourcesGetStringNonBranded = null;
        boolean imgArrowAndroidNonBrandedEquals = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null school leaves name and address null, and both text setters then receive
                // null.
                if (school != null) {
                    // read school.websiteName
                    schoolWebsiteName = school.getWebsiteName();
                    // read school.schoolAddress
                    schoolSchoolAddress = school.getSchoolAddress();
                }
        }
        // Resources are read only on a full refresh (0x2). A later setSchool alone keeps the
        // visibility chosen earlier.
        if ((dirtyFlags & 0x2L) != 0) {

                // read checkbox.android
                checkboxAndroidResources = checkbox.getResources();


                // read checkbox.android.getString(R.string.nonBranded)
                checkboxAndroidResourcesGetStringNonBranded = checkboxAndroidResources.getString(R.string.nonBranded);


                // read "nonBranded".equalsIgnoreCase(checkbox.android.getString(R.string.nonBranded))
                checkboxAndroidNonBrandedEquals = "nonBranded".equalsIgnoreCase(checkboxAndroidResourcesGetStringNonBranded);
            if((dirtyFlags & 0x2L) != 0) {
                if(checkboxAndroidNonBrandedEquals) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read "nonBranded".equalsIgnoreCase(checkbox.android.getString(R.string.nonBranded)) ? View.GONE : View.VISIBLE
                checkboxAndroidVISIBILITYInvisibleVISIBLEVISIBLE = ((checkboxAndroidNonBrandedEquals) ? (View.GONE) : (View.VISIBLE));

                // read imgArrow.android
                imgArrowAndroidResources = imgArrow.getResources();


                // read imgArrow.android.getString(R.string.nonBranded)
                imgArrowAndroidResourcesGetStringNonBranded = imgArrowAndroidResources.getString(R.string.nonBranded);


                // read "nonBranded".equalsIgnoreCase(imgArrow.android.getString(R.string.nonBranded))
                imgArrowAndroidNonBrandedEquals = "nonBranded".equalsIgnoreCase(imgArrowAndroidResourcesGetStringNonBranded);
            if((dirtyFlags & 0x2L) != 0) {
                if(imgArrowAndroidNonBrandedEquals) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read "nonBranded".equalsIgnoreCase(imgArrow.android.getString(R.string.nonBranded)) ? View.VISIBLE : View.INVISIBLE
                imgArrowAndroidVISIBILITYVISIBLEInvisibleVISIBLE = ((imgArrowAndroidNonBrandedEquals) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Visibility is pushed only under the same 0x2 guard that computes it. Otherwise the
        // default of 0, View.VISIBLE, would overwrite both views after a setSchool.
        if ((dirtyFlags & 0x2L) != 0) {

            this.checkbox.setVisibility(checkboxAndroidVISIBILITYInvisibleVISIBLEVISIBLE);
            this.imgArrow.setVisibility(imgArrowAndroidVISIBILITYVISIBLEInvisibleVISIBLE);
        }
        // The texts follow either bit, so a new school or a full refresh rewrites both.
        if ((dirtyFlags & 0x3L) != 0) {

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
