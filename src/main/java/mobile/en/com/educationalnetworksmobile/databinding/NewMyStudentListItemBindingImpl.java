/*
 * Shows one MyStudents record in a student list row: name, email and grad year go straight into
 * text views, and the isSubscribed and verified booleans become fixed display strings.
 * setStudentlist, or setVariable with id 32, stores the model, sets dirty bit 0x1 and asks for a
 * rebind. When executeBindings runs later, it takes and clears mDirtyFlags under the object's lock
 * and rewrites all five text views. The constructor calls invalidateAll, so a first pass runs
 * before any model is set.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class NewMyStudentListItemBindingImpl extends NewMyStudentListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get fixed slots in the array from
        // mapBindings: the content holder at 6 and the separator at 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_homework_content_holder, 6);
        sViewsWithIds.put(R.id.separator, 7);
    }

    public NewMyStudentListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 8 views; slots 0 to 5 are the views the
        // layout binds, and 6 and 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NewMyStudentListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mainView.setTag(null);
        this.textName.setTag(null);
        this.textSubmissionsLabel.setTag(null);
        this.textVerify.setTag(null);
        this.txtGredYear.setTag(null);
        this.txtSubcribed.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the invalidate-all bit, and executeBindings
                // treats it like a model change because both fall under mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a setter call or invalidateAll keeps this true until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is this layout's variable id for studentlist; any other id leaves the model alone and
        // returns false, so the caller can tell it was not accepted.
        if (32 == variableId) {
            setStudentlist((mobile.en.com.models.userprofile.MyStudents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudentlist(@Nullable mobile.en.com.models.userprofile.MyStudents Studentlist) {
        this.mStudentlist = Studentlist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside a MyStudents object that is already
        // set do not refresh the row; only a new setStudentlist call or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean studentlistVerified = false;
        java.lang.String studentlistEmail = null;
        java.lang.String studentlistGradyear = null;
        mobile.en.com.models.userprofile.MyStudents studentlist = mStudentlist;
        java.lang.String studentlistVerifiedText = null;
        boolean studentlistIsSubscribed = false;
        java.lang.String studentlistName = null;
        java.lang.String studentlistIsSubscribedText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals keep their defaults: null name, email and year,
                // "No" and "+ Verify Account".
                if (studentlist != null) {
                    // read studentlist.name
                    studentlistName = studentlist.getName();
                    // read studentlist.email
                    studentlistEmail = studentlist.getEmail();
                    // read studentlist.isSubscribed
                    studentlistIsSubscribed = studentlist.isSubscribed();
                    // read studentlist.gradyear
                    studentlistGradyear = studentlist.getGradyear();
                    // read studentlist.verified
                    studentlistVerified = studentlist.isVerified();
                }
            // The branch bits go into the local copy only, so they never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(studentlistIsSubscribed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(studentlistVerified) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read studentlist.isSubscribed ? "Yes" : "No"
                studentlistIsSubscribedText = (studentlistIsSubscribed) ? "Yes" : "No";
                // read studentlist.verified ? "✓ Account Verified" : "+ Verify Account"
                studentlistVerifiedText = (studentlistVerified) ? "✓ Account Verified" : "+ Verify Account";
        }
        // Example: a verified, unsubscribed student gives textVerify "✓ Account Verified" and
        // txtSubcribed "No".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, studentlistName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubmissionsLabel, studentlistEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVerify, studentlistVerifiedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtGredYear, studentlistGradyear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSubcribed, studentlistIsSubscribedText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Studentlist
        flag 1 (0x2L): null
        flag 2 (0x4L): Studentlist.isSubscribed is false
        flag 3 (0x8L): Studentlist.isSubscribed is true
        flag 4 (0x10L): Studentlist.verified is false
        flag 5 (0x20L): Studentlist.verified is true
    flag mapping end*/
}
