/*
 * Fills one school row. setSchool stores a SchoolModel, sets bit 0x1 and requests a rebind;
 * executeBindings then writes the website name and address and disables the checkbox for mandatory
 * schools. A full invalidation (bit 0x2) separately reads the nonBrandedTest string and chooses
 * between showing the checkbox and showing the arrow; setting a new school alone does not repeat
 * that check. mDirtyFlags is shared by the setters and executeBindings under the object's lock.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class SchoolListItemNbtestBindingImpl extends SchoolListItemNbtestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_holder, 5);
        sViewsWithIds.put(R.id.card_view, 6);
    }

    public SchoolListItemNbtestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SchoolListItemNbtestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.checkbox.setTag(null);
        this.imgArrow.setTag(null);
        this.listItemContainer.setTag(null);
        this.textAddress.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs both the school branch and the resource branch.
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
        // 27 is the only accepted id; it calls setSchool, and the same id goes to
        // notifyPropertyChanged.
        if (27 == variableId) {
            setSchool((mobile.en.com.models.schoolverification.SchoolModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSchool(@Nullable mobile.en.com.models.schoolverification.SchoolModel School) {
        this.mSchool = School;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * No SchoolModel fields are observed, so a changed isMandatory or address shows only after
     * setSchool or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits raised by a concurrent setter for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final mobile.en.com.models.schoolverification.SchoolModel school = mSchool;
        boolean checkboxNonBranded = false;
        boolean schoolIsMandatory = false;
        boolean checkboxEnabled = false;
        boolean imgArrowNonBranded = false;
        mobile.en.com.models.schoolverification.SchoolAddress schoolSchoolAddress = null;
        java.lang.String schoolWebsiteName = null;

        // With a null school, isMandatory stays false, so the checkbox is enabled and both texts
        // receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (school != null) {
                    // read school.isMandatory
                    schoolIsMandatory = school.isMandatory();
                    // read school.schoolAddress
                    schoolSchoolAddress = school.getSchoolAddress();
                    // read school.websiteName
                    schoolWebsiteName = school.getWebsiteName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(schoolIsMandatory) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read !(school.isMandatory)
                checkboxEnabled = !schoolIsMandatory;
        }
        // Only bit 0x2 reaches here, so the resource string is compared on the first pass and
        // after invalidateAll, since setSchool sets only bit 0x1; the comparison ignores case.
        if ((dirtyFlags & 0x2L) != 0) {

                // read @string/nonBrandedTest.equalsIgnoreCase("nonBranded")
                checkboxNonBranded = ((checkbox.getResources().getString(R.string.nonBrandedTest))).equalsIgnoreCase("nonBranded");
                // read @string/nonBrandedTest.equalsIgnoreCase("nonBranded")
                imgArrowNonBranded = ((imgArrow.getResources().getString(R.string.nonBrandedTest))).equalsIgnoreCase("nonBranded");
            // Example: if the string matches, both booleans are true, bits 0x20 and 0x80 are set,
            // and below the checkbox becomes GONE while the arrow becomes VISIBLE; if it does not
            // match, the reverse happens.
            if((dirtyFlags & 0x2L) != 0) {
                if(checkboxNonBranded) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x2L) != 0) {
                if(imgArrowNonBranded) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // A mandatory school gives checkboxEnabled false, so the user cannot toggle its checkbox.
        if ((dirtyFlags & 0x3L) != 0) {

                this.checkbox.setEnabled(checkboxEnabled);
                mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setSchoolAddressText(this.textAddress, schoolSchoolAddress);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, schoolWebsiteName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // non-branded builds show the arrow instead of the checkbox
                this.checkbox.setVisibility((checkboxNonBranded) ? android.view.View.GONE : android.view.View.VISIBLE);
                // The negation makes the arrow GONE exactly when the checkbox is shown.
                this.imgArrow.setVisibility((!imgArrowNonBranded) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): school
        flag 1 (0x2L): null
        flag 2 (0x4L): !(school.isMandatory)
        flag 3 (0x8L): !(school.isMandatory)
        flag 4 (0x10L): @string/nonBrandedTest.equalsIgnoreCase("nonBranded") ? View.GONE : View.VISIBLE
        flag 5 (0x20L): @string/nonBrandedTest.equalsIgnoreCase("nonBranded") ? View.GONE : View.VISIBLE
        flag 6 (0x40L): !@string/nonBrandedTest.equalsIgnoreCase("nonBranded") ? View.GONE : View.VISIBLE
        flag 7 (0x80L): !@string/nonBrandedTest.equalsIgnoreCase("nonBranded") ? View.GONE : View.VISIBLE
    flag mapping end*/
}
