/*
 * Binds a ReviewHomeworkModel to one homework-submission row. It fills a date text, a
 * submission-text view and a full-name text from the model and the model's user, and hides the
 * submission-text view when that text is empty. Setting the model or calling invalidateAll sets a
 * bit in mDirtyFlags and requests a rebind. A later executeBindings pass takes and clears those
 * bits under a lock, reads the model once and pushes the values into the views. The constructor
 * locates the views once from the inflated root and stores them in the superclass fields.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.teacherhomeworkmodule.ReviewHomeworkModel;

public class NewTeacherHomeworkSubmissionItemBindingImpl extends NewTeacherHomeworkSubmissionItemBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 4 through 16 are
     * filled from this table; slots 0 to 3 hold the root and the views that receive bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.homework_container, 5);
        sViewsWithIds.put(R.id.text_due_date_title, 6);
        sViewsWithIds.put(R.id.rl_attachments_holder, 7);
        sViewsWithIds.put(R.id.text_attachments, 8);
        sViewsWithIds.put(R.id.homework_attachments_count, 9);
        sViewsWithIds.put(R.id.img_arrow1, 10);
        sViewsWithIds.put(R.id.attachments_container_homework, 11);
        sViewsWithIds.put(R.id.ll_files_holder, 12);
        sViewsWithIds.put(R.id.btn_review, 13);
        sViewsWithIds.put(R.id.spinner_student_graduation, 14);
        sViewsWithIds.put(R.id.img_spinner_student, 15);
        sViewsWithIds.put(R.id.btn_message, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Walks the view tree once, collects 17 views (slots 0 to 16) into an array, and passes that
     * array to the private constructor.
     */
    public NewTeacherHomeworkSubmissionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private NewTeacherHomeworkSubmissionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its widget type in the order the superclass constructor declares,
        // so reordering either side breaks the binding. The zero means no observable fields are
        // tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the root and the three bound text views after mapping has used them
        // to find those views.
        this.mboundView0.setTag(null);
        this.textDate.setTag(null);
        this.textHomeworkDescription.setTag(null);
        this.textName.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first bind, so the views get values even before a model is set.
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
        if (25 == variableId) {
            setReviewhomeworkmodel((ReviewHomeworkModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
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
        // Copies and clears the pending bits in one locked step. If a setter runs during this
        // pass, it sets fresh bits and causes another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reviewhomeworkmodelSubmissionText = null;
        java.lang.String userFname = null;
        java.lang.String reviewhomeworkmodelSubmissionDate = null;
        java.lang.String userFname2 = null;
        mobile.en.com.models.teacherhomeworkmodule.User reviewhomeworkmodelUser1 = null;
        // Reads the model field once into a local, so the whole pass uses one object even if the
        // setter runs meanwhile.
        mobile.en.com.models.teacherhomeworkmodule.ReviewHomeworkModel reviewhomeworkmodel = mReviewhomeworkmodel;
        java.lang.String userLname1 = null;
        java.lang.String userFname1 = null;
        boolean textviewTextViewUserFnameViewTextViewStringIsEmptyReviewhomeworkmodelSubmissionTextStringEmpty = false;
        int textviewTextViewUserFnameViewTextViewStringIsEmptyReviewhomeworkmodelSubmissionTextViewVISIBLEViewGONE = 0;

        // Bit 0x1 (model set) or bit 0x2 (invalidateAll) makes both blocks run; with neither bit
        // set, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the date, the text and the user null, and the name parts are
                // read only when a user is present.
                if (reviewhomeworkmodel != null) {
                    // read reviewhomeworkmodel.submissionText
                    reviewhomeworkmodelSubmissionText = reviewhomeworkmodel.getSubmissionText();
                    // read reviewhomeworkmodel.submissionDate
                    reviewhomeworkmodelSubmissionDate = reviewhomeworkmodel.getSubmissionDate();
                    // read reviewhomeworkmodel.user
                    reviewhomeworkmodelUser1 = reviewhomeworkmodel.getUser();
                }


                if (reviewhomeworkmodelUser1 != null) {
                    // read reviewhomeworkmodel.user.lname
                    userLname1 = reviewhomeworkmodelUser1.getLname();
                    // read reviewhomeworkmodel.user.fname
                    userFname1 = reviewhomeworkmodelUser1.getFname();
                }
            // read TextUtils.isEmpty(reviewhomeworkmodel.submissionText)
            textviewTextViewUserFnameViewTextViewStringIsEmptyReviewhomeworkmodelSubmissionTextStringEmpty = android.text.TextUtils.isEmpty(reviewhomeworkmodelSubmissionText);
            if((dirtyFlags & 0x3L) != 0) {
                if(textviewTextViewUserFnameViewTextViewStringIsEmptyReviewhomeworkmodelSubmissionTextStringEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (reviewhomeworkmodel.user.fname) + (" ")
                userFname2 = (userFname1) + (" ");
                // read ((reviewhomeworkmodel.user.fname) + (" ")) + (reviewhomeworkmodel.user.lname)
                userFname = (userFname2) + (userLname1);
            // read TextUtils.isEmpty(reviewhomeworkmodel.submissionText) ? View.GONE : View.VISIBLE
            textviewTextViewUserFnameViewTextViewStringIsEmptyReviewhomeworkmodelSubmissionTextViewVISIBLEViewGONE = ((textviewTextViewUserFnameViewTextViewStringIsEmptyReviewhomeworkmodelSubmissionTextStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: fname "Ana" and lname "Ruiz" give the name "Ana Ruiz". A submission text of ""
        // or null makes TextUtils.isEmpty true, so the description view is GONE, while "Done"
        // leaves it VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, reviewhomeworkmodelSubmissionDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHomeworkDescription, reviewhomeworkmodelSubmissionText);
            this.textHomeworkDescription.setVisibility(textviewTextViewUserFnameViewTextViewStringIsEmptyReviewhomeworkmodelSubmissionTextViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, userFname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
