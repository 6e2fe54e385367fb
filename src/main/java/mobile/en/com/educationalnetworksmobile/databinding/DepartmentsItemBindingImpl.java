/*
 * Fills a department group row with the group's title. setDepartment stores the group, sets bit
 * 0x1 and schedules a rebind. executeBindings later snapshots and clears the flags under a lock
 * before writing textTitle. The tags that mapBindings used to find the root and title are cleared
 * once those views are found.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;

/**
 * Binds a department group's title into textTitle. Bit 0x1 marks a new group and bit 0x2 marks
 * invalidateAll; either one rewrites the title.
 */
public class DepartmentsItemBindingImpl extends DepartmentsItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every view is found in this layout itself.
        sIncludes = null;
        // Slots 2 to 4 are found by id; slot 0 (root) and slot 1 (title) are found through their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content_holder, 2);
        sViewsWithIds.put(R.id.img_arrow, 3);
        sViewsWithIds.put(R.id.separator, 4);
    }

    public DepartmentsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4; the count must exceed every index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DepartmentsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. bindings[3] is the
        // arrow and bindings[2] the content holder, matching the ids above.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.cardView.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even with a null group, which leaves the
        // title empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of or-ing, because 0x2 alone already passes the 0x3 mask.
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
        // 12 is this layout's id for department.
        if (12 == variableId) {
            setDepartment((mobile.en.com.models.department.DepartmentWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDepartment(@Nullable mobile.en.com.models.department.DepartmentWrapper Department) {
        this.mDepartment = Department;
        synchronized(this) {
            // Uses the same lock under which executeBindings reads and clears the flags, so this
            // bit is never lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of department (id 12); the redraw is scheduled separately by
        // the next call.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change inside a DepartmentWrapper shows only after
        // setDepartment is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobile.en.com.models.department.DepartmentWrapper department = mDepartment;
        java.lang.String departmentTitle = null;

        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2 is non-zero, so
        // the title is read.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null group leaves the title null, which clears textTitle.
                if (department != null) {
                    // read department.title
                    departmentTitle = department.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, departmentTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): department
        flag 1 (0x2L): null
    flag mapping end*/
}
