/*
 * Binds a ReviewHomeworkModel to one submission row. The constructor finds the views once,
 * setReviewhomeworkmodel stores the model and marks it dirty, and executeBindings copies the
 * submitter's name, submission date and submission text into three text views. mDirtyFlags is the
 * only state shared between these calls, and it is read and written under a lock on the binding.
 * The buttons, spinner and attachment views are looked up but not written by this class.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.teacherhomeworkmodule.ReviewHomeworkModel;
import mobile.en.com.models.teacherhomeworkmodule.User;

public class TeacherHomeworkSubmissionItemBindingImpl extends TeacherHomeworkSubmissionItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids without binding expressions get slots 4 to 15, after the root at slot 0 and the
        // three bound text views at slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.homework_container, 5);
        sViewsWithIds.put(R.id.rl_attachments_holder, 6);
        sViewsWithIds.put(R.id.text_attachments, 7);
        sViewsWithIds.put(R.id.homework_attachments_count, 8);
        sViewsWithIds.put(R.id.img_arrow1, 9);
        sViewsWithIds.put(R.id.attachments_container_homework, 10);
        sViewsWithIds.put(R.id.ll_files_holder, 11);
        sViewsWithIds.put(R.id.btn_review, 12);
        sViewsWithIds.put(R.id.spinner_student_graduation, 13);
        sViewsWithIds.put(R.id.img_spinner_student, 14);
        sViewsWithIds.put(R.id.btn_message, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TeacherHomeworkSubmissionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 array slots cover indexes 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TeacherHomeworkSubmissionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the layout's binding tags frees the tag of each bound view and of the root.
        this.textDate.setTag(null);
        this.textHomeworkDescription.setTag(null);
        this.textName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and asks for the first full bind.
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
        // Only id 25 is accepted; any other id returns false and changes nothing.
        if (25 == variableId) {
            setReviewhomeworkmodel((ReviewHomeworkModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the model as changed. Because bit 0x2 from invalidateAll shares mask 0x3,
     * either bit makes executeBindings recompute every value.
     */
    public void setReviewhomeworkmodel(@Nullable ReviewHomeworkModel Reviewhomeworkmodel) {
        this.mReviewhomeworkmodel = Reviewhomeworkmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a set during this pass leads
        // to a further rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User reviewhomeworkmodelUser = null;
        java.lang.String reviewhomeworkmodelSubmissionDate = null;
        java.lang.String reviewhomeworkmodelSubmissionText = null;
        java.lang.String userFname = null;
        java.lang.String userLname = null;
        java.lang.String submissionDateText = null;
        java.lang.String userFullName = null;
        int textHomeworkDescriptionVisibility = 0;
        boolean submissionTextIsEmpty = false;
        ReviewHomeworkModel reviewhomeworkmodel = mReviewhomeworkmodel;

        if ((dirtyFlags & 0x3L) != 0) {

                if (reviewhomeworkmodel != null) {
                    reviewhomeworkmodelSubmissionDate = reviewhomeworkmodel.getSubmissionDate();
                    reviewhomeworkmodelUser = reviewhomeworkmodel.getUser();
                    reviewhomeworkmodelSubmissionText = reviewhomeworkmodel.getSubmissionText();
                }

                // Concatenation turns a null date into the word null, giving Submission Date: null
                // when the model is missing.
                submissionDateText = ("Submission Date: " + reviewhomeworkmodelSubmissionDate);
                // TextUtils.isEmpty is true for both null and "", so the description view is GONE
                // in both cases and VISIBLE otherwise. Bits 0x4 and 0x8 only record the branch
                // taken.
                submissionTextIsEmpty = (android.text.TextUtils.isEmpty(reviewhomeworkmodelSubmissionText));

                if(submissionTextIsEmpty) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }

                if (reviewhomeworkmodelUser != null) {
                    userLname = reviewhomeworkmodelUser.getLname();
                    userFname = reviewhomeworkmodelUser.getFname();
                }

                textHomeworkDescriptionVisibility = (submissionTextIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
                // Example: fname A and lname B give "A B", while a null user gives "null null".
                userFullName = ((userFname + " ") + (userLname));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, submissionDateText);
            this.textHomeworkDescription.setVisibility(textHomeworkDescriptionVisibility);
            // The text is set even while the view is hidden, so the view's content stays in step
            // with the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHomeworkDescription, reviewhomeworkmodelSubmissionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, userFullName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
