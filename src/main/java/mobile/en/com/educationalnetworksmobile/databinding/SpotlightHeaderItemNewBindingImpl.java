/*
 * Binds a spotlight Item to a section header row by putting the item's date into textSectionTitle.
 * The constructor looks up the three views with mapBindings, stores them in the base class and
 * calls invalidateAll. setSection stores the item and sets bit 0x1. Both paths call requestRebind,
 * and a later executeBindings copies and clears mDirtyFlags under the instance lock and then sets
 * the text. The dirty bits are the only state that the setters and executeBindings share.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;

public class SpotlightHeaderItemNewBindingImpl extends SpotlightHeaderItemNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The separator has an id but no expression, so it is mapped to slot 2 of the bindings
        // array, which the private constructor casts to a View.
        sViewsWithIds.put(R.id.separator, 2);
    }

    public SpotlightHeaderItemNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the array that mapBindings fills: slot 0 is the root RelativeLayout,
        // slot 1 the title TextView and slot 2 the separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SpotlightHeaderItemNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that were used to find these views, before setRootTag marks the root
        // with this binding.
        this.rlSectionHolder.setTag(null);
        this.textSectionTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x2 rather than ORing it in. executeBindings tests
                // 0x2 together with the section bit through the mask 0x3, so a full rebind runs
                // even if no section was ever set.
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
        // Only id 28 is accepted. Any other id returns false, which tells the caller that this
        // layout has no such variable.
        if (28 == variableId) {
            setSection((mobile.en.com.models.spotlight.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(@Nullable mobile.en.com.models.spotlight.Item Section) {
        this.mSection = Section;
        synchronized(this) {
            // Bit 0x1 is set under the lock before requestRebind, so the next executeBindings pass
            // sees the change. A null section also counts and leaves sectionGetDate null for the
            // title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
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
            // The flags are copied and cleared together under the lock, so a setter that runs
            // during this pass marks a new rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String sectionGetDate = null;
        mobile.en.com.models.spotlight.Item section = mSection;

        if ((dirtyFlags & 0x3L) != 0) {



                if (section != null) {
                    // read section.date
                    sectionGetDate = section.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSectionTitle, sectionGetDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): section
        flag 1 (0x2L): null
    flag mapping end*/
}
