/*
 * Concrete binding for the contact-teacher row. The constructor locates the root and seven
 * id-carrying views and stores them, but nothing in the views is derived from the bound
 * SubmittedHomeworks. The setter keeps the value for getHomeworksubmission, and executeBindings
 * only clears the dirty flags.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.classes.SubmittedHomeworks;

public class MyContactTeacherListItemBindingImpl extends MyContactTeacherListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 hold views found by id and slot 0 is the root, so the array needs 8
        // entries.
        sViewsWithIds.put(R.id.rl_homework_content_holder, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.text_submissions_label, 3);
        sViewsWithIds.put(R.id.text_submissions_mesage, 4);
        sViewsWithIds.put(R.id.text_label_assignments, 5);
        sViewsWithIds.put(R.id.text_contact_teacher, 6);
        sViewsWithIds.put(R.id.separator, 7);
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public MyContactTeacherListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MyContactTeacherListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag used to find the root view before setRootTag links that view to this
        // binding.
        this.mainView.setTag(null);
        setRootTag(root);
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
        // 18 is the only accepted id; a value of another type throws ClassCastException.
        if (18 == variableId) {
            setHomeworksubmission((SubmittedHomeworks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeworksubmission(@Nullable SubmittedHomeworks Homeworksubmission) {
        // Stores the value only: no dirty bit, property notification or rebind follows, so setting
        // it changes no view.
        this.mHomeworksubmission = Homeworksubmission;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false after the first pass; no view
        // is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
