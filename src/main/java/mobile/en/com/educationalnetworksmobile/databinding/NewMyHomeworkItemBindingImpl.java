/*
 * Copies one SubmittedHomeworks model into a homework row: the assignment description, the
 * submission date and text, a title made from the class name and due date, and a status label.
 * setHomeworksubmission (or setVariable with id 18) stores the model, raises dirty bit 0x1 and
 * requests a rebind. invalidateAll raises bit 0x2 instead. executeBindings takes and clears the
 * bits under a lock, derives strings and visibility from the model, and writes six views. The
 * message view is hidden when the submission text is empty, and an unreviewed status is shown as
 * "Delete".
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import mobile.en.com.educationalnetworksmobile.R;

public class NewMyHomeworkItemBindingImpl extends NewMyHomeworkItemBinding {

    /**
     * Null tells mapBindings that this layout has no included layouts to bind.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 19 of the bindings array for views that have no binding
     * expression. Slots 0 to 5 come from layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_homework_content_holder, 6);
        sViewsWithIds.put(R.id.text_due_date_title, 7);
        sViewsWithIds.put(R.id.text_date, 8);
        sViewsWithIds.put(R.id.img_delete, 9);
        sViewsWithIds.put(R.id.text_homewok_title, 10);
        sViewsWithIds.put(R.id.attachments_container_homework, 11);
        sViewsWithIds.put(R.id.user_attachment_homework_count, 12);
        sViewsWithIds.put(R.id.text_submit_date_title, 13);
        sViewsWithIds.put(R.id.text_submit_date, 14);
        sViewsWithIds.put(R.id.text_attachments, 15);
        sViewsWithIds.put(R.id.attachments_container, 16);
        sViewsWithIds.put(R.id.user_attachment_count, 17);
        sViewsWithIds.put(R.id.text_contact_teacher, 18);
        sViewsWithIds.put(R.id.separator, 19);
    }

    /**
     * mapBindings fills a 20-slot array (indexes 0 to 19) in one walk over the root view's tree.
     */
    public NewMyHomeworkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Hands each slot to the base constructor in its expected order, cast to the matching widget
     * type. The 0 means no observable fields are tracked.
     */
    private NewMyHomeworkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            );
        // These six views were located through their layout tags, and they are the ones
        // executeBindings writes. The tags are cleared after mapping.
        this.mainView.setTag(null);
        this.textHomeworkDescription.setTag(null);
        this.textSubmissionsLabel.setTag(null);
        this.textSubmissionsMesage.setTag(null);
        this.textTitle.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the row is filled even before a model is set. In that case
        // the status shows "Delete" and the title shows "null- null".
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setHomeworksubmission((mobile.en.com.models.classes.SubmittedHomeworks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeworksubmission(mobile.en.com.models.classes.SubmittedHomeworks Homeworksubmission) {
        this.mHomeworksubmission = Homeworksubmission;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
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
            mDirtyFlags = 0;
        }
        java.lang.String homeworksubmissionHomeworkAssignmentDescription = null;
        java.lang.String homeworksubmissionVstatus = null;
        boolean homeworksubmissionVstatusNotReviewd = false;
        boolean homeworksubmissionSubmissionTextIsEmpty = false;
        java.lang.String homeworksubmissionSubmissionDate = null;
        mobile.en.com.models.classes.SubmittedHomeworks.HomeworkAssignment homeworksubmissionHomeworkAssignment = null;
        java.lang.String homeworksubmissionSubmissionText = null;
        int homeworksubmissionSubmissionTextIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String homeworksubmissionClassName = null;
        java.lang.String punctuation4 = null;
        java.lang.String homeworksubmissionAssignmentDueDate = null;
        java.lang.String punctuationHomeworksubmissionClassNameHomeworksubmissionAssignmentDueDate = null;
        java.lang.String homeworksubmissionVstatusJavaLangObjectNullDelete = null;
        // The model is read once, so all values in this pass come from one object.
        mobile.en.com.models.classes.SubmittedHomeworks homeworksubmission = mHomeworksubmission;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null. The derived values below are still
                // computed from those nulls.
                if (homeworksubmission != null) {
                    // read homeworksubmission.vstatus
                    homeworksubmissionVstatus = homeworksubmission.getVstatus();
                    // read homeworksubmission.submissionDate
                    homeworksubmissionSubmissionDate = homeworksubmission.getSubmissionDate();
                    // read homeworksubmission.homeworkAssignment
                    homeworksubmissionHomeworkAssignment = homeworksubmission.getHomeworkAssignment();
                    // read homeworksubmission.submissionText
                    homeworksubmissionSubmissionText = homeworksubmission.getSubmissionText();
                    // read homeworksubmission.className
                    homeworksubmissionClassName = homeworksubmission.getClassName();
                    // read homeworksubmission.assignmentDueDate
                    homeworksubmissionAssignmentDueDate = homeworksubmission.getAssignmentDueDate();
                }


                // read !"Not Reviewed".equals(homeworksubmission.vstatus)
                homeworksubmissionVstatusNotReviewd = !"Not Reviewed".equals(homeworksubmissionVstatus);
                // read homeworksubmission.className + "- "
                punctuation4 = homeworksubmissionClassName + "- ";
                // Records the chosen branch as a bit in the local copy of the flags. Only the 0x3
                // bits are tested later.
                if((dirtyFlags & 0x3L) != 0) {
                    if(homeworksubmissionVstatusNotReviewd) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // The description stays null when the model has no homeworkAssignment.
                if (homeworksubmissionHomeworkAssignment != null) {
                    // read homeworksubmission.homeworkAssignment.description
                    homeworksubmissionHomeworkAssignmentDescription = homeworksubmissionHomeworkAssignment.getDescription();
                }
                // A null submissionText skips isEmpty, so the message view stays VISIBLE with null
                // text. Only an empty string hides it.
                if (homeworksubmissionSubmissionText != null) {
                    // read homeworksubmission.submissionText.isEmpty()
                    homeworksubmissionSubmissionTextIsEmpty = homeworksubmissionSubmissionText.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(homeworksubmissionSubmissionTextIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read punctuation4 + homeworksubmission.assignmentDueDate
                punctuationHomeworksubmissionClassNameHomeworksubmissionAssignmentDueDate = punctuation4 + homeworksubmissionAssignmentDueDate;
                // read homeworksubmission.submissionText.isEmpty() ? View.GONE : View.VISIBLE
                homeworksubmissionSubmissionTextIsEmptyViewGONEViewVISIBLE = ((homeworksubmissionSubmissionTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Guarded by the same mask as the block above, so the reviewed flag it reads was always
        // computed in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

                // read !"Not Reviewed".equals(homeworksubmission.vstatus) ? homeworksubmission.vstatus : "Delete"
                homeworksubmissionVstatusJavaLangObjectNullDelete = ((homeworksubmissionVstatusNotReviewd) ? (homeworksubmissionVstatus) : ("Delete"));
        }
        // textSubmissionsLabel receives the submission date, and textTitle receives the combined
        // class name and due date.
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHomeworkDescription, homeworksubmissionHomeworkAssignmentDescription);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubmissionsLabel, homeworksubmissionSubmissionDate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubmissionsMesage, homeworksubmissionSubmissionText);
                this.textSubmissionsMesage.setVisibility(homeworksubmissionSubmissionTextIsEmptyViewGONEViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, punctuationHomeworksubmissionClassNameHomeworksubmissionAssignmentDueDate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, homeworksubmissionVstatusJavaLangObjectNullDelete);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
