/*
 * Binds one SubmittedHomeworks record to a homework list row. The constructor maps the row's views
 * and schedules a full bind. setHomeworksubmission stores a record and sets dirty bit 0x1, and
 * executeBindings later reads that record and writes its text into the row. invalidateAll sets bit
 * 0x2, so the mask 0x3 means "record changed or full refresh". Bits 0x10 and 0x20 are only set on
 * a local copy inside executeBindings, where they pick the status text. mDirtyFlags is shared by
 * the setter and the binding pass, and both touch it only under the object's lock.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.classes.SubmittedHomeworks;

public class MyHomeworkItemBindingImpl extends MyHomeworkItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound value fill slots 6 to 13 of the bindings array. Slots 0
        // to 5 hold the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_homework_content_holder, 6);
        sViewsWithIds.put(R.id.img_delete, 7);
        sViewsWithIds.put(R.id.text_homewok_title, 8);
        sViewsWithIds.put(R.id.attachments_container_homework, 9);
        sViewsWithIds.put(R.id.text_attachments, 10);
        sViewsWithIds.put(R.id.attachments_container, 11);
        sViewsWithIds.put(R.id.text_contact_teacher, 12);
        sViewsWithIds.put(R.id.separator, 13);
    }

    public MyHomeworkItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated row and returns an array of 14 views, indexed by the
        // numbers above. The private constructor casts these into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MyHomeworkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[9]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[6]
            , (View) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // Clears the tags that were used to find these views during mapping, then tags the root
        // with this binding. invalidateAll then schedules the first full bind.
        this.mainView.setTag(null);
        this.textHomeworkDescription.setTag(null);
        this.textSubmissionsLabel.setTag(null);
        this.textSubmissionsMesage.setTag(null);
        this.textTitle.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the initial all-ones value is narrowed to the
                // refresh bit 0x2 alone. That bit still passes the 0x3 test in executeBindings, so
                // every view is rewritten.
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
        // Only variable id 18 is accepted. Any other id changes nothing and returns false.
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
        // Stores the record, sets bit 0x1 under the lock, announces the change with the same id 18
        // that setVariable accepts, and asks for a rebind. If it is called several times before
        // the rebind runs, only the latest record is shown.
        this.mHomeworksubmission = Homeworksubmission;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable fields are registered, so no field change
        // triggers a rebind. Only the setter and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A setter call that arrives during
            // this pass then sets a fresh bit and schedules another pass instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String homeworkSubmissionDueDate = null;
        boolean homeworkStatus = false;
        java.lang.String homeworkClass = null;
        java.lang.String status = null;
        boolean homeworkSubmissionSubmissionTextEmpty = false;
        mobile.en.com.models.classes.SubmittedHomeworks.HomeworkAssignment homeworkSubmissionHomeworkAssignment = null;
        java.lang.String homeworkSubmissionVstatus = null;
        java.lang.String homeworkSubmissionClassName = null;
        java.lang.String homeworkDescription = null;
        java.lang.String homeworkSubmissionSubmissionDate = null;
        java.lang.String homeworkSubmissionSubmissionText = null;
        java.lang.String homeworkClassConcatHomeworkDue = null;
        mobile.en.com.models.classes.SubmittedHomeworks homeworksubmission = mHomeworksubmission;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record every read stays null, but the later steps still run. The
                // status compare sees null, so the status view shows null. The title becomes
                // "null- null", because string concatenation prints null as "null".
                if (homeworksubmission != null) {
                    // read homeworksubmission.getAssignmentDueDate()
                    homeworkSubmissionDueDate = homeworksubmission.getAssignmentDueDate();
                    // read homeworksubmission.getVstatus()
                    homeworkSubmissionVstatus = homeworksubmission.getVstatus();
                    // read homeworksubmission.getHomeworkAssignment()
                    homeworkSubmissionHomeworkAssignment = homeworksubmission.getHomeworkAssignment();
                    // read homeworksubmission.getClassName()
                    homeworkSubmissionClassName = homeworksubmission.getClassName();
                    // read homeworksubmission.getSubmissionDate()
                    homeworkSubmissionSubmissionDate = homeworksubmission.getSubmissionDate();
                    // read homeworksubmission.getSubmissionText()
                    homeworkSubmissionSubmissionText = homeworksubmission.getSubmissionText();
                }


                // read homeworksubmission.vstatus != "Not Reviewed"
                homeworkStatus = !"Not Reviewed".equals(homeworkSubmissionVstatus);
            // read (homeworksubmission.className) + ("- ")
            homeworkClass = (homeworkSubmissionClassName) + ("- ");
            // Records the status branch in the local flags: 0x20 when vstatus is anything other
            // than "Not Reviewed" (null included), and 0x10 otherwise. The checks after this block
            // read these bits.
            if((dirtyFlags & 0x3L) != 0) {
                if(homeworkStatus) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // The description comes from the nested assignment. A null assignment leaves it
                // null, and the description view then gets null text.
                if (homeworkSubmissionHomeworkAssignment != null) {
                    // read homeworksubmission.homeworkAssignment.description
                    homeworkDescription = homeworkSubmissionHomeworkAssignment.getDescription();
                }


                // A null submission text counts as not empty, so the message view stays visible
                // with null text. Only an empty string hides it.
                if (homeworkSubmissionSubmissionText != null) {
                    // read homeworksubmission.submissionText.isEmpty()
                    homeworkSubmissionSubmissionTextEmpty = homeworkSubmissionSubmissionText.isEmpty();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(homeworkSubmissionSubmissionTextEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // read (homeworkClass) + (homeworkSubmissionDueDate)
            homeworkClassConcatHomeworkDue = (homeworkClass) + (homeworkSubmissionDueDate);
        }

        // Example: vstatus "Reviewed" sets 0x20 and the status view shows "Reviewed", while
        // vstatus "Not Reviewed" sets 0x10 and the view shows "Delete". Only one of the two bits
        // is set in a pass.
        if ((dirtyFlags & 0x20L) != 0) {


                // read homeworksubmission.vstatus
                status = homeworkSubmissionVstatus;
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // read "Delete"
                status = "Delete";
        }

        // Every write shares the 0x3 test, so any change to the record rewrites all the bound
        // views together.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textHomeworkDescription, homeworkDescription);
            TextViewBindingAdapter.setText(this.textSubmissionsLabel, homeworkSubmissionSubmissionDate);
            TextViewBindingAdapter.setText(this.textSubmissionsMesage, homeworkSubmissionSubmissionText);
            // GONE is used rather than INVISIBLE, so an empty message takes up no space in the
            // row.
            this.textSubmissionsMesage.setVisibility(homeworkSubmissionSubmissionTextEmpty ? View.GONE : View.VISIBLE);
            // Example: class name "Math" and due date "Friday" give the title "Math- Friday".
            TextViewBindingAdapter.setText(this.textTitle, homeworkClassConcatHomeworkDue);
            TextViewBindingAdapter.setText(this.tvStatus, status);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeworksubmission
        flag 1 (0x2L): null
        flag 2 (0x4L): !homeworksubmission.submissionText.isEmpty()
        flag 3 (0x8L): homeworksubmission.submissionText.isEmpty()
        flag 4 (0x10L): homeworksubmission.vstatus == "Not Reviewed"
        flag 5 (0x20L): homeworksubmission.vstatus != "Not Reviewed"
    flag mapping end*/
}
