/*
 * Shows a Homework in the homework card by passing its due, lastModified and description strings
 * to the app's DataBindingUtils helpers. The constructor lets mapBindings resolve 13 view slots,
 * casts them into the parent's fields and forces a first full pass. setHomework or setVariable
 * raises a dirty bit and requests a rebind. executeBindings then reads the getters and calls the
 * three helpers. mDirtyFlags links these steps, and every access to it locks on this object.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;

public class NewHomeworkItemBindingImpl extends NewHomeworkItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 12 come from view ids. Slots 0 to 3 are the root layout, textDate,
        // textHomeworkAssinedDate and textHomeworkDescription, so 13 slots are needed.
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.homework_container, 5);
        sViewsWithIds.put(R.id.text_due_date_title, 6);
        sViewsWithIds.put(R.id.attachments_container_homework, 7);
        sViewsWithIds.put(R.id.user_attachment_count, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.btn_status, 10);
        sViewsWithIds.put(R.id.view_line, 11);
        sViewsWithIds.put(R.id.btn_homework, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NewHomeworkItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves the tree into 13 entries, and the private constructor casts them in
        // the parent's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NewHomeworkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[7] becomes attachmentsContainerHomework, bindings[1] becomes
        // textDate and bindings[3] becomes textHomeworkDescription.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDate.setTag(null);
        this.textHomeworkAssinedDate.setTag(null);
        // Tags on the root and the three helper-driven text views are reset to null after
        // mapBindings captured them.
        this.textHomeworkDescription.setTag(null);
        setRootTag(root);
        // Guarantees that the helpers run once even if no Homework is ever set. They then receive
        // null strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate all. Assigning it also clears the all-ones initial
                // value of mDirtyFlags.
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
        // 15 matches the id the setter passes to notifyPropertyChanged. A value that is not a
        // Homework fails the cast with ClassCastException.
        if (15 == variableId) {
            setHomework((mobile.en.com.models.classes.Homework) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomework(@Nullable mobile.en.com.models.classes.Homework Homework) {
        this.mHomework = Homework;
        synchronized(this) {
            // Bit 0x1 marks a new Homework. The views are updated only in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the super call registers no local observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot-and-clear runs under the lock, so a setter called mid-pass raises new
            // bits and gets its own pass.
            mDirtyFlags = 0;
        }
        mobile.en.com.models.classes.Homework homework = mHomework;
        java.lang.String homeworkDue = null;
        java.lang.String homeworkDescription = null;
        java.lang.String homeworkLastModified = null;

        // Mask 0x3 selects the update whenever either bit is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Homework leaves all three strings null.
                if (homework != null) {
                    // read homework.due
                    homeworkDue = homework.getDue();
                    // read homework.description
                    homeworkDescription = homework.getDescription();
                    // read homework.lastModified
                    homeworkLastModified = homework.getLastModified();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each helper receives the raw string. lastModified feeds the assigned-date view, and
            // due feeds textDate.
            DataBindingUtils.setDueDateInNewHomeworks(this.textDate, homeworkDue);
            DataBindingUtils.setAssignedDateInHomeworks(this.textHomeworkAssinedDate, homeworkLastModified);
            DataBindingUtils.setHomeworkDescription(this.textHomeworkDescription, homeworkDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Homework
        flag 1 (0x2L): null
    flag mapping end*/
}
