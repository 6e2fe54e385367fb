/*
 * Binds one Homework object to a teacher's homework list row. The constructor finds the row's
 * views once, setTeacherhomework stores the homework and marks it dirty, and executeBindings later
 * reads it and pushes the description, due date, up to two links and the submission and review
 * counts into the text views. These steps share mDirtyFlags, which each method reads or writes
 * under a lock on the binding, so a rebind asked for during another one is not lost. Views whose
 * ids have no binding expression are looked up here but never written by this class.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.classes.Homework;

public class TeacherHomeworkItemBindingImpl extends TeacherHomeworkItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id without a binding expression to its slot in the bindings array. Slot
        // 0 holds the root and slots 1 to 6 hold the bound text views, so these ids take slots 7
        // to 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_main, 7);
        sViewsWithIds.put(R.id.card_view, 8);
        sViewsWithIds.put(R.id.homework_container, 9);
        sViewsWithIds.put(R.id.lldate, 10);
        sViewsWithIds.put(R.id.ll_icons, 11);
        sViewsWithIds.put(R.id.ll_pencil, 12);
        sViewsWithIds.put(R.id.img_delete, 13);
        sViewsWithIds.put(R.id.rl_attachments_holder, 14);
        sViewsWithIds.put(R.id.attachments_container_homework, 15);
        sViewsWithIds.put(R.id.text_attachments, 16);
        sViewsWithIds.put(R.id.attachment_count, 17);
        sViewsWithIds.put(R.id.img_arrow1, 18);
        sViewsWithIds.put(R.id.ll_files_holder, 19);
        sViewsWithIds.put(R.id.view_line, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TeacherHomeworkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size, one slot for each index from 0 through 20 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private TeacherHomeworkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched, which is why onFieldChange always
        // returns false. Each slot is cast to the view type that the matching base-class parameter
        // expects.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[20]
            );
        // Clearing the tags the layout used to mark bound views leaves those views free to carry
        // ordinary tags afterwards.
        this.textDate.setTag(null);
        this.textHomeworkDescription.setTag(null);
        this.textHomeworkLinkOne.setTag(null);
        this.textHomeworkLinkTwo.setTag(null);
        this.txtPending.setTag(null);
        this.txtSubmission.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets a later bind call on the same view find it, and
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones initial value with bit 0x2,
                // the full-refresh bit that executeBindings tests through mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, whether from invalidateAll or the setter, means executeBindings
            // has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 35 is accepted and cast to Homework. Any other id leaves the binding
        // untouched and returns false.
        if (35 == variableId) {
            setTeacherhomework((Homework) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed, and executeBindings then leaves every homework field null. Bit 0x1 marks
     * the homework as changed, and listeners of property 35 are notified before the rebind is
     * requested.
     */
    public void setTeacherhomework(@Nullable Homework Teacherhomework) {
        this.mTeacherhomework = Teacherhomework;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a setter call during this pass
        // sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String teacherhomeworkDue = null;
        java.lang.String teacherhomeworkDescription = null;
        java.lang.String teacherhomeworkReviewPendingCount = null;
        java.lang.String teacherhomeworkNoOfSubmissions = null;
        java.util.List<java.lang.String> teacherhomeworkLinks = null;
        int teacherhomeworkLinksSize = 0;
        boolean hasTwoLinks = false;
        boolean hasLink = false;
        boolean noSubmissions = false;
        int linkOneVisibility = 0;
        int linkTwoVisibility = 0;
        java.lang.String pendingReviewText = null;
        java.lang.String submissionsText = null;
        java.lang.String teacherhomeworkLinksGet0 = null;
        java.lang.String teacherhomeworkLinksGet1 = null;
        java.lang.String linkOneText = null;
        java.lang.String linkTwoText = null;
        java.lang.String submissionText = null;

        Homework teacherhomework = mTeacherhomework;

        // Either bit of 0x3 means the homework was set or everything was invalidated, and only
        // then are the texts and visibilities derived. With a null homework the counts stay null,
        // so concatenation gives the literal text Pending review (null).
        if ((dirtyFlags & 0x3L) != 0) {

                if (teacherhomework != null) {
                    teacherhomeworkDescription = teacherhomework.getDescription();
                    teacherhomeworkLinks = teacherhomework.getLinks();
                    teacherhomeworkReviewPendingCount = teacherhomework.getReviewPendingCount();
                    teacherhomeworkDue = teacherhomework.getDue();
                    teacherhomeworkNoOfSubmissions = teacherhomework.getNoOfSubmissions();
                }

                teacherhomeworkLinksSize = ((teacherhomeworkLinks != null) ? (teacherhomeworkLinks.size()) : 0);
                pendingReviewText = (("Pending review (") + (teacherhomeworkReviewPendingCount)) + (")");
                // Only the exact string "0" counts as no submissions; null does not.
                noSubmissions = ((teacherhomeworkNoOfSubmissions != null) ? (teacherhomeworkNoOfSubmissions.equals("0")) : false);

                // Bits 0x4 and 0x8 record which branch was taken, and 0x4 later gates building the
                // Submissions text.
                if(noSubmissions) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }

                hasTwoLinks = ((teacherhomeworkLinksSize) > (1));
                hasLink = ((teacherhomeworkLinksSize) > (0));

                // Bits 0x20 and 0x80 later decide whether get(0) and get(1) run, so an index is
                // read only when the list is long enough to have it.
                if(hasTwoLinks) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }

                if(hasLink) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                }

                // Example: a list of one link gives hasLink true and hasTwoLinks false. Link one
                // is then VISIBLE with get(0), while link two is GONE with empty text. An empty or
                // null list hides both.
                linkOneVisibility = (hasLink ? android.view.View.VISIBLE : android.view.View.GONE);
                linkTwoVisibility = (hasTwoLinks ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // Example: "3" submissions yields Submissions (3).
                submissionsText = (("Submissions (") + (teacherhomeworkNoOfSubmissions)) + (")");
        }
        if ((dirtyFlags & 0x20L) != 0) {
                if (teacherhomeworkLinks != null) {
                    teacherhomeworkLinksGet0 = teacherhomeworkLinks.get(0);
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {
                if (teacherhomeworkLinks != null) {
                    teacherhomeworkLinksGet1 = teacherhomeworkLinks.get(1);
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                linkOneText = (hasLink ? teacherhomeworkLinksGet0 : "");
                linkTwoText = (hasTwoLinks ? teacherhomeworkLinksGet1 : "");
                // When noSubmissions is true the fixed text is used; otherwise submissionsText,
                // which is built only on the 0x4 path, is used.
                submissionText = (noSubmissions ? "No submissions yet " : submissionsText);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The due date goes through a project helper rather than plain setText, so its display
            // format is decided there.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDueDateInHomeworks(this.textDate, teacherhomeworkDue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHomeworkDescription, teacherhomeworkDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHomeworkLinkOne, linkOneText);
            this.textHomeworkLinkOne.setVisibility(linkOneVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHomeworkLinkTwo, linkTwoText);
            this.textHomeworkLinkTwo.setVisibility(linkTwoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPending, pendingReviewText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubmission, submissionText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
