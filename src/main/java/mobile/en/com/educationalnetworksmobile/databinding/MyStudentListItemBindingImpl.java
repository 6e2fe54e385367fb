/*
 * Fills a student list row from a MyStudents object. setStudentlist stores the student and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2. When either bit is set, executeBindings reads the
 * student once and writes five TextViews: name, email, gradyear, subscription and verification.
 * mDirtyFlags is shared by the setter and the binding pass and is read and written only under the
 * object's lock.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.userprofile.MyStudents;

public class MyStudentListItemBindingImpl extends MyStudentListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the holder and the separator have ids without bound values. They fill slots 6 and 7
        // of the 8-slot bindings array, after the root and the five text views in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_homework_content_holder, 6);
        sViewsWithIds.put(R.id.separator, 7);
    }

    public MyStudentListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MyStudentListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the name, slot 2 the email label, slot 3 the subscribed text, slot 4 the
        // gradyear text and slot 5 the verify text. Each matches what executeBindings writes to
        // that view.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[6]
            , (View) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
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
                // This assigns rather than ORs, so a full refresh leaves only bit 0x2. That bit is
                // enough for every view to be rewritten.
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
        // Only id 32 is accepted, the same id setStudentlist announces. Any other id returns false
        // and changes nothing.
        if (32 == variableId) {
            setStudentlist((MyStudents) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudentlist(@Nullable MyStudents Studentlist) {
        // Later calls made before the rebind runs overwrite the student, so only the last one is
        // shown.
        this.mStudentlist = Studentlist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside a MyStudents object do not refresh
        // the row. The row only updates when setStudentlist or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter call during this pass
            // schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean homeworkStudentListVerified = false;
        java.lang.String homeworkStudentListEmail = null;
        java.lang.String homeworkStudentListGradyear = null;
        java.lang.String homeworkStudentListName = null;
        java.lang.String HomeworkSubscribeBool = null;
        boolean homeworkStudentListIsSubscribed = false;
        java.lang.String homeworkVerify = null;
        mobile.en.com.models.userprofile.MyStudents homeworkStudentList = mStudentlist;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null student leaves both booleans false. The row then shows "No" and "+ Verify
                // Account", with a null name, email and gradyear.
                if (homeworkStudentList != null) {
                    // read homeworkStudentList.name
                    homeworkStudentListName = homeworkStudentList.getName();
                    // read homeworkStudentList.email
                    homeworkStudentListEmail = homeworkStudentList.getEmail();
                    // read homeworkStudentList.isSubscribed()
                    homeworkStudentListIsSubscribed = homeworkStudentList.isSubscribed();
                    // read homeworkStudentList.gradyear
                    homeworkStudentListGradyear = homeworkStudentList.getGradyear();
                    // read homeworkStudentList.isVerified()
                    homeworkStudentListVerified = homeworkStudentList.isVerified();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(homeworkStudentListIsSubscribed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(homeworkStudentListVerified) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read homeworkStudentListIsSubscribed ? "Yes" : "No"
                HomeworkSubscribeBool = homeworkStudentListIsSubscribed ? "Yes" : "No";


                // read homeworkStudentListVerified ? "\u2713 Account Verified" : "+ Verify Account"
                homeworkVerify = homeworkStudentListVerified ? "\u2713 Account Verified" : "+ Verify Account";
        }

        // Example: a student who is subscribed but not verified shows "Yes" in the subscribed text
        // and "+ Verify Account" in the verify text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textName, homeworkStudentListName);
            TextViewBindingAdapter.setText(this.textSubmissionsLabel, homeworkStudentListEmail);
            TextViewBindingAdapter.setText(this.textVerify, homeworkVerify);
            TextViewBindingAdapter.setText(this.txtGredYear, homeworkStudentListGradyear);
            TextViewBindingAdapter.setText(this.txtSubcribed, HomeworkSubscribeBool);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studentlist
        flag 1 (0x2L): null
        flag 2 (0x4L): !studentlist.isSubscribed
        flag 3 (0x8L): studentlist.isSubscribed
        flag 4 (0x10L): !studentlist.isVerified
        flag 5 (0x20L): studentlist.isVerified
    flag mapping end*/
}
