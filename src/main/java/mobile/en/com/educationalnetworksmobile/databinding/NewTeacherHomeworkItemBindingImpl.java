/*
 * Fills one teacher homework card from a Homework model. Description and due date go through
 * DataBindingUtils helpers. The submission count becomes "No submissions yet " or "Submissions
 * (n)", the pending count becomes "Pending review (n)", and up to two links fill two text views
 * that are hidden when a link is absent. setTeacherhomework, or setVariable with id 35, stores the
 * model, sets bit 0x1 and requests a rebind. executeBindings then takes and clears mDirtyFlags
 * under the lock; extra bits in its local copy decide which dependent values are read, which keeps
 * list lookups away from missing indexes.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class NewTeacherHomeworkItemBindingImpl extends NewTeacherHomeworkItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expressions get slots 7 to 14 in the array from
        // mapBindings.
        sViewsWithIds.put(R.id.card_view, 7);
        sViewsWithIds.put(R.id.homework_container, 8);
        sViewsWithIds.put(R.id.text_due_date_title, 9);
        sViewsWithIds.put(R.id.text_homework_assined_date, 10);
        sViewsWithIds.put(R.id.attachments_container_homework, 11);
        sViewsWithIds.put(R.id.user_attachment_count, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.view_line, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NewTeacherHomeworkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 15 slots in all: 0 is the root, 1 to 6 are the views with expressions, and 7
        // to 14 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private NewTeacherHomeworkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        // The base class has no field for the root RelativeLayout, so this subclass keeps its own
        // reference in order to clear its tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDate.setTag(null);
        this.textHomeworkDescription.setTag(null);
        this.textHomeworkLinkOne.setTag(null);
        this.textHomeworkLinkTwo.setTag(null);
        this.txtPending.setTag(null);
        this.txtSubmission.setTag(null);
        setRootTag(root);
        // The first pass runs with a null model, so both links are hidden and the counts show
        // their null forms until a Homework is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; bit 0x2 forces a full pass because executeBindings
                // tests mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is this layout's variable id for teacherhomework; other ids return false and leave
        // the model unchanged.
        if (35 == variableId) {
            setTeacherhomework((mobile.en.com.models.classes.Homework) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeacherhomework(@Nullable mobile.en.com.models.classes.Homework Teacherhomework) {
        this.mTeacherhomework = Teacherhomework;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about property 35 first, then requestRebind queues executeBindings; no
        // view is written here.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside a Homework that is already set do
        // not reach the card until setTeacherhomework or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a setter that runs meanwhile mark
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String teacherhomeworkNoOfSubmissions = null;
        java.util.List<java.lang.String> teacherhomeworkLinks = null;
        java.lang.String teacherhomeworkReviewPendingCount = null;
        boolean teacherhomeworkNoOfSubmissionsEquals0 = false;
        java.lang.String pendingReviewText = null;
        mobile.en.com.models.classes.Homework teacherhomework = mTeacherhomework;
        java.lang.String submissionsCountText = null;
        java.lang.String submissionText = null;
        java.lang.String teacherhomeworkDescription = null;
        int teacherhomeworkLinksSize = 0;
        boolean hasFirstLink = false;
        java.lang.String teacherhomeworkLinksGet0 = null;
        java.lang.String linkOneText = null;
        boolean hasSecondLink = false;
        java.lang.String teacherhomeworkLinksGet1 = null;
        java.lang.String linkTwoText = null;
        java.lang.String teacherhomeworkDue = null;
        int textHomeworkLinkOneAndroidVisibility = 0;
        int textHomeworkLinkTwoAndroidVisibility = 0;

        // Bit 0x1 or 0x2 means the model changed or a full pass was requested; the branch bits
        // below are only ever set inside this block.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves every read null, so the equals-"0" test is false, the link
                // count is 0 and both link views get GONE.
                if (teacherhomework != null) {
                    // read teacherhomework.links
                    teacherhomeworkLinks = teacherhomework.getLinks();
                    // read teacherhomework.reviewPendingCount
                    teacherhomeworkReviewPendingCount = teacherhomework.getReviewPendingCount();
                    // read teacherhomework.description
                    teacherhomeworkDescription = teacherhomework.getDescription();
                    // read teacherhomework.due
                    teacherhomeworkDue = teacherhomework.getDue();
                    // read teacherhomework.noOfSubmissions
                    teacherhomeworkNoOfSubmissions = teacherhomework.getNoOfSubmissions();
                }


                // read teacherhomework.noOfSubmissions.equals("0")
                teacherhomeworkNoOfSubmissionsEquals0 = (teacherhomeworkNoOfSubmissions) != null ? teacherhomeworkNoOfSubmissions.equals("0") : false;
                // read teacherhomework.links != null ? teacherhomework.links.size() : 0
                teacherhomeworkLinksSize = (teacherhomeworkLinks) != null ? teacherhomeworkLinks.size() : 0;
                // read "Pending review (" + teacherhomework.reviewPendingCount + ")"
                pendingReviewText = ("Pending review (") + (teacherhomeworkReviewPendingCount) + (")");
                // 0x40 means the count is not "0", which includes a null count, and it gates
                // building "Submissions (n)" further down; 0x80 means the count is exactly "0".
                if((dirtyFlags & 0x3L) != 0) {
                    if(teacherhomeworkNoOfSubmissionsEquals0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read (teacherhomework.links != null ? teacherhomework.links.size() : 0) > 1
                hasSecondLink = (teacherhomeworkLinksSize) > 1;
                // read (teacherhomework.links != null ? teacherhomework.links.size() : 0) > 0
                hasFirstLink = (teacherhomeworkLinksSize) > 0;
            // With two or more links, 0x800 allows the get(1) read; otherwise 0x400 is set and
            // index 1 is never touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(hasSecondLink) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }
            // Likewise 0x200 allows get(0) only when the list has at least one entry, so an empty
            // list never reaches get and cannot throw IndexOutOfBoundsException.
            if((dirtyFlags & 0x3L) != 0) {
                if(hasFirstLink) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read (teacherhomework.links.size() > 1) ? View.VISIBLE : View.GONE
                textHomeworkLinkTwoAndroidVisibility = (hasSecondLink) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read (teacherhomework.links.size() > 0) ? View.VISIBLE : View.GONE
                textHomeworkLinkOneAndroidVisibility = (hasFirstLink) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // String concatenation turns a null count into "Submissions (null)"; a null model reaches
        // this because its equals-"0" test is false.
        if ((dirtyFlags & 0x40L) != 0) {

                // read "Submissions (" + teacherhomework.noOfSubmissions + ")"
                submissionsCountText = ("Submissions (") + (teacherhomeworkNoOfSubmissions) + (")");
        }
        // Example: links ["a"] gives size 1, so 0x200 is set and 0x800 is not; link one reads "a"
        // and link two stays null.
        if ((dirtyFlags & 0x200L) != 0) {

                // read (teacherhomework.links != null) ? teacherhomework.links.get(0) : null
                teacherhomeworkLinksGet0 = (teacherhomeworkLinks) != null ? teacherhomeworkLinks.get(0) : null;
        }
        if ((dirtyFlags & 0x800L) != 0) {

                // read (teacherhomework.links != null) ? teacherhomework.links.get(1) : null
                teacherhomeworkLinksGet1 = (teacherhomeworkLinks) != null ? teacherhomeworkLinks.get(1) : null;
        }
        // Continuing the example, linkOneText is "a" and linkTwoText is "" because hasSecondLink
        // is false. A count of "0" picks the fixed text with its trailing space, while "3" picks
        // "Submissions (3)".
        if ((dirtyFlags & 0x3L) != 0) {

                // read (teacherhomework.links.size() > 0) ? teacherhomework.links.get(0) : ""
                linkOneText = (hasFirstLink) ? teacherhomeworkLinksGet0 : "";
                // read (teacherhomework.links.size() > 1) ? teacherhomework.links.get(1) : ""
                linkTwoText = (hasSecondLink) ? teacherhomeworkLinksGet1 : "";
                // read teacherhomework.noOfSubmissions.equals("0") ? "No submissions yet " : "Submissions (" + teacherhomework.noOfSubmissions + ")"
                submissionText = (teacherhomeworkNoOfSubmissionsEquals0) ? "No submissions yet " : submissionsCountText;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each link's text and visibility are written together, so a card with no links gets
            // "" and GONE for both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHomeworkLinkOne, linkOneText);
            this.textHomeworkLinkOne.setVisibility(textHomeworkLinkOneAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHomeworkLinkTwo, linkTwoText);
            this.textHomeworkLinkTwo.setVisibility(textHomeworkLinkTwoAndroidVisibility);
            // Due date and description are set through the app's DataBindingUtils adapters rather
            // than plain setText, so any formatting is done there.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDueDateInNewHomeworks(this.textDate, teacherhomeworkDue);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setHomeworkDescription(this.textHomeworkDescription, teacherhomeworkDescription);
            // A null review count shows as "Pending review (null)" because the text was built by
            // concatenation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPending, pendingReviewText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubmission, submissionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Teacherhomework
        flag 1 (0x2L): null
        flag 2 (0x4L): teacherhomework.links.size() > 0 is false
        flag 3 (0x8L): teacherhomework.links.size() > 0 is true
        flag 4 (0x10L): teacherhomework.links.size() > 1 is false
        flag 5 (0x20L): teacherhomework.links.size() > 1 is true
        flag 6 (0x40L): teacherhomework.noOfSubmissions.equals("0") is false
        flag 7 (0x80L): teacherhomework.noOfSubmissions.equals("0") is true
        flag 8 (0x100L): first link text is not needed
        flag 9 (0x200L): first link text is needed
        flag 10 (0x400L): second link text is not needed
        flag 11 (0x800L): second link text is needed
    flag mapping end*/
}
