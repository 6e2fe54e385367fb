/*
 * Binds a Department to the sub-department row: the title shows its name, and the arrow shows only
 * when the department has pages. Setting the department marks dirty bit 0x1 and requests a rebind,
 * and invalidateAll marks 0x2. executeBindings later takes and clears the dirty bits under the
 * instance lock. If either bit is set, it rewrites the title and the arrow visibility from one
 * snapshot of the department. The constructor locates the views and then invalidates, so the first
 * pass runs even before any department is set.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;

public class SubDepartmentsItemBindingImpl extends SubDepartmentsItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by tag, with the slots they take in the bindings array.
        // rl_content_holder and separator get slots 3 and 4, after the tagged root, title and
        // arrow at slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content_holder, 3);
        sViewsWithIds.put(R.id.separator, 4);
    }

    public SubDepartmentsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: mapBindings walks the view tree once and fills an array of that size. The
        // private constructor then casts each slot into its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SubDepartmentsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that let mapBindings find the three views that have no id.
        this.cardView.setTag(null);
        this.imgArrow.setTag(null);
        this.textTitle.setTag(null);
        // Stores this binding on the root so that a later lookup of the view returns this same
        // binding.
        setRootTag(root);
        // Marks the binding dirty so the first pass writes a null department: a null title and a
        // hidden arrow.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x2 alone already makes executeBindings redo every
                // view, so a pending 0x1 bit it replaces loses nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a rebind was requested but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the department variable is accepted; this id matches the one the setter passes to
        // notifyPropertyChanged. Any other id returns false, so a caller setting variables
        // generically can tell this layout lacks it.
        if (13 == variableId) {
            setDepartmentItem((mobile.en.com.models.department.Department) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDepartmentItem(@Nullable mobile.en.com.models.department.Department DepartmentItem) {
        this.mDepartmentItem = DepartmentItem;
        synchronized(this) {
            // Set under the same lock executeBindings uses to take the flags. A department set
            // while a pass runs is therefore kept for the next pass instead of being cleared.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that the department changed. The rebind after
        // it is only scheduled, so views update on a later frame, not inside this call.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so each request is handled by exactly
            // one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field component mobile.en.com.models.department.Department departmentItem
        mobile.en.com.models.department.Department departmentItem = mDepartmentItem;
        if ((dirtyFlags & 0x3L) != 0) {



                // read departmentItem.name
                java.lang.String departmentItemName = null;
                // read departmentItem.numPages
                java.lang.Integer departmentItemNumPages = null;
                // read departmentItem.numPages == 0
                boolean departmentItemNumPagesInt0 = false;
                // read departmentItem != null
                boolean departmentItemJavaLangObjectNull = false;



                // With a null department, name and page count stay null and the title is set to
                // null.
                departmentItemJavaLangObjectNull = (departmentItem) != (null);
                if (departmentItemJavaLangObjectNull) {


                    departmentItemName = departmentItem.getName();
                    departmentItemNumPages = departmentItem.getNumPages();
                }
                // a missing item or page count counts as zero pages
                departmentItemNumPagesInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(departmentItemNumPages)) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(departmentItemNumPagesInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read departmentItem.numPages == 0 ? View.GONE : View.VISIBLE
                int departmentItemNumPagesInt0ViewGONEViewVISIBLE = 0;

                // Example: numPages 3 gives false and VISIBLE; numPages 0 gives true and GONE.
                departmentItemNumPagesInt0ViewGONEViewVISIBLE = ((departmentItemNumPagesInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                this.imgArrow.setVisibility(departmentItemNumPagesInt0ViewGONEViewVISIBLE);
            // Runs on every pass with 0x1 or 0x2 set, so the title always follows the latest
            // department snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, departmentItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): departmentItem
        flag 1 (0x2L): null
        flag 2 (0x4L): departmentItem.numPages == 0 ? View.GONE : View.VISIBLE
        flag 3 (0x8L): departmentItem.numPages == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
