/*
 * Fills a department detail row. setDepartmentItem records the item, sets dirty bit 0x1 and
 * schedules a rebind. The library later calls executeBindings, which reads and clears the flags
 * under a lock and writes the item's title into textTitle. invalidateAll takes the same path with
 * bit 0x2. No observable fields are watched, so a change inside a DepartmentDetail reaches the
 * screen only when the item is set again or everything is invalidated.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.department.DepartmentDetail;

/**
 * Binds a DepartmentDetail's title into textTitle. Bit 0x1 marks a new item and bit 0x2 marks
 * invalidateAll; either one rewrites the title.
 */
public class DepartmentDetailItemBindingImpl extends DepartmentDetailItemBinding  {

    /**
     * No included layouts, so every view is found in this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 and 1 (root card and title) are
     * missing here because they are found through layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator1, 2);
        sViewsWithIds.put(R.id.rl_content_holder, 3);
        sViewsWithIds.put(R.id.text_count, 4);
        sViewsWithIds.put(R.id.img_arrow, 5);
        sViewsWithIds.put(R.id.separator, 6);
    }

    public DepartmentDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6. This count must exceed the largest index used above and
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DepartmentDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map to views as 5 arrow, 3 content holder, 6 separator, 2 separator1, 4 count
        // and 1 title. They must agree with sViewsWithIds, because a mismatch between two views of
        // the same type would still compile.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tags used to locate views so that later code can use setTag freely.
        this.cardView.setTag(null);
        this.textTitle.setTag(null);
        // Stores this binding in the root view's tag, where DataBindingUtil.getBinding looks it
        // up.
        setRootTag(root);
        // Ensures a first pass runs even if no item is set, which leaves the title empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2 instead of or-ing, because 0x2 already forces every binding to be
                // rewritten.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now; executePendingBindings forces a
        // pending pass immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the variable id of departmentItem. Any other id returns false so callers know
        // nothing was set.
        if (13 == variableId) {
            setDepartmentItem((DepartmentDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDepartmentItem(@Nullable DepartmentDetail DepartmentItem) {
        this.mDepartmentItem = DepartmentItem;
        synchronized(this) {
            // Done under the same lock that executeBindings uses to read and clear the flags, so a
            // concurrent set is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that departmentItem (id 13) changed; this is separate from
        // redrawing the views.
        notifyPropertyChanged(13);
        // Several sets before the pass runs collapse into one pass, since each only ors the same
        // bit and the pass reads the latest field.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them atomically; changes made during the bind
        // mark it dirty again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String DepartmentItemTitle = null;
        // Reads the field once, so the whole pass uses a single item even if another set happens
        // midway.
        mobile.en.com.models.department.DepartmentDetail DepartmentItem = mDepartmentItem;

        // Either bit triggers the read. For example, a fresh binding given an item holds 0x2 | 0x1
        // = 0x3, and 0x3 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the title null, which clears textTitle instead of throwing.
                if (DepartmentItem != null) {
                    // read DepartmentItem.title
                    DepartmentItemTitle = DepartmentItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The library adapter compares the new text with the current one and skips the write
            // when they match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, DepartmentItemTitle);
        }
    }
    /**
     * Starts with all bits set so hasPendingBindings reports true before the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DepartmentItem
        flag 1 (0x2L): null
    flag mapping end*/
}
