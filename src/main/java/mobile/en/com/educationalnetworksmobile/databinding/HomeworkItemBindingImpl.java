/*
 * Fills the homework_item views from a Homework value and keeps them current. Construction maps
 * the inflated tree into an indexed array through sViewsWithIds, hands the entries to the
 * superclass fields, clears the layout tags and calls invalidateAll, so the first binding pass
 * runs with the full-rebind bit set. setHomework and setVariable record changes as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and writes only the views each bit covers. The date and description go through
 * DataBindingUtils, and the attachments label comes from a string resource.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mobile.en.com.educationalnetworksmobile.R;

public class HomeworkItemBindingImpl extends HomeworkItemBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array; slots 0 to 3 have no entry here, and they
     * are the root and the three text views whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.homework_container, 5);
        sViewsWithIds.put(R.id.text_due_date_title, 6);
        sViewsWithIds.put(R.id.rl_attachments_holder, 7);
        sViewsWithIds.put(R.id.tv_attachment, 8);
        sViewsWithIds.put(R.id.img_arrow1, 9);
        sViewsWithIds.put(R.id.attachments_container_homework, 10);
        sViewsWithIds.put(R.id.ll_files_holder, 11);
        sViewsWithIds.put(R.id.btn_status, 12);
        sViewsWithIds.put(R.id.view_line, 13);
        sViewsWithIds.put(R.id.btn_homework, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HomeworkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot for each index 0 to 14 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HomeworkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[13]
            );
        // Slot 0 is the root RelativeLayout; it has no public field, so it is kept in this private
        // one.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that located the root and the three data-bound text views during
        // mapping.
        this.mboundView0.setTag(null);
        this.textAttachments.setTag(null);
        this.textDate.setTag(null);
        this.textHomeworkDescription.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass; until that pass runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR loses nothing: a pending homework bit is covered
                // because the 0x2 pass also rewrites date and description (0x2 & 0x3 is nonzero).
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
        // Only this id is recognised; any other id leaves the binding unchanged and returns false,
        // and a value of the wrong type throws ClassCastException.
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
            // OR keeps a pending full-rebind bit: right after construction the flags are 0x2, and
            // this call makes them 0x3, so the next pass sets both the attachments label and the
            // homework text.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are told before the rebind is scheduled.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step; a setHomework arriving during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringHomeworkDue = null;
        java.lang.String javaLangStringTextAttachmentsAndroidStringAttachments = null;
        mobile.en.com.models.classes.Homework Homework = mHomework;
        java.lang.String javaLangStringHomeworkDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Homework both strings stay null and are still passed to the
                // DataBindingUtils setters below.
                if (Homework != null) {
                    // read Homework.due
                    javaLangStringHomeworkDue = Homework.getDue();
                    // read Homework.description
                    javaLangStringHomeworkDescription = Homework.getDescription();
                }
        }
        // Only a full rebind reloads the label: with flags 0x1, 0x1 & 0x2 is 0, so textAttachments
        // is left alone, while 0x1 & 0x3 is nonzero, so date and description are rewritten.
        if ((dirtyFlags & 0x2L) != 0) {
                javaLangStringTextAttachmentsAndroidStringAttachments = textAttachments.getResources().getString(R.string.attachments);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setText(this.textAttachments, javaLangStringTextAttachmentsAndroidStringAttachments);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDueDateInHomeworks(this.textDate, javaLangStringHomeworkDue);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setHomeworkDescription(this.textHomeworkDescription, javaLangStringHomeworkDescription);
        }
    }
    // bit 0x1: homework changed; bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
