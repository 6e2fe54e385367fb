/*
 * Shows a section item's department in the white-theme staff section header. setSection (or
 * setVariable with id 28) stores the item and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings runs afterwards, reads and clears the bits under the lock on this, and writes
 * the department into the title view whenever either bit is set. With a null section the title
 * text is set to null.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.models.staff.Item;

public class StaffSectionHeaderItemWhitethemeBindingImpl extends StaffSectionHeaderItemWhitethemeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both views are bound, so no id-only views need slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public StaffSectionHeaderItemWhitethemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: 0 for the root holder and 1 for the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StaffSectionHeaderItemWhitethemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on both views once they are taken from the array.
        this.rlSectionHolder.setTag(null);
        this.textSectionTitle.setTag(null);
        setRootTag(root);
        // The first pass is scheduled here, so the title is written (as null) before any section
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting just 0x2 is enough, because it satisfies the 0x3 tests in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet applied a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 28 (section) is handled; other ids return false, and a value of the wrong type
        // makes the cast throw.
        if (28 == variableId) {
            setSection((Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(@Nullable Item Section) {
        this.mSection = Section;
        synchronized(this) {
            // An OR keeps any pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setSection arriving mid-pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobile.en.com.models.staff.Item section = mSection;
        java.lang.String department = null;

        // This block runs for a new section or a full rebind; department stays null when section
        // is null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (section != null) {
                    // read section.department
                    department = section.getDepartment();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Example: a department of "Arts" is shown as "Arts" without trimming.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSectionTitle, department);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): section
        flag 1 (0x2L): null
    flag mapping end*/
}
