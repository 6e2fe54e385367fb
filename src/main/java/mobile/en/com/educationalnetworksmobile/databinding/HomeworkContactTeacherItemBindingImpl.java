/*
 * Copies the message and date of a Discussions object into textMessage and txtDate. The setter
 * stores the model, ORs in dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears these bits under the instance lock. If either bit was set, it
 * reads getMessage and getDate and hands them to TextViewBindingAdapter.setText. Every method that
 * touches mDirtyFlags does so inside synchronized(this).
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.classes.Discussions;

public class HomeworkContactTeacherItemBindingImpl extends HomeworkContactTeacherItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 8 are located by id. Slots 0 to 2, which hold the root CardView and the two
        // bound text views, are left out of this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_view, 3);
        sViewsWithIds.put(R.id.rl_homework_content_holder, 4);
        sViewsWithIds.put(R.id.text_attachments, 5);
        sViewsWithIds.put(R.id.attachments_container, 6);
        sViewsWithIds.put(R.id.iv_arrow, 7);
        sViewsWithIds.put(R.id.text_title, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public HomeworkContactTeacherItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, one slot per view from 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeworkContactTeacherItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // The root CardView has no public field, so it is kept here to clear its tag like the
        // bound text views.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textMessage.setTag(null);
        this.txtDate.setTag(null);
        setRootTag(root);
        // Called last so the first binding pass sees all fields assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the initial all-ones value. Bit 0x2
                // alone still passes the 0x3 test in executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the only id accepted; any other id returns false and changes nothing.
        if (16 == variableId) {
            setHomeworkcontactteacher((Discussions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeworkcontactteacher(@Nullable Discussions Homeworkcontactteacher) {
        this.mHomeworkcontactteacher = Homeworkcontactteacher;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter call during this pass sets
            // new bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Discussions homeworkcontactteacher = mHomeworkcontactteacher;
        java.lang.String messageTitle = null;
        java.lang.String homeworkcontactteacherDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null and are still passed to setText.
                // messageTitle holds the value of getMessage.
                if (homeworkcontactteacher != null) {
                    // read homeworkcontactteacher.message
                    messageTitle = homeworkcontactteacher.getMessage();
                    // read homeworkcontactteacher.date
                    homeworkcontactteacherDate = homeworkcontactteacher.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMessage, messageTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, homeworkcontactteacherDate);
        }
    }

    /**
     * Always false: no observable fields are registered, so no field change can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeworkcontactteacher
        flag 1 (0x2L): null
    flag mapping end*/
}
