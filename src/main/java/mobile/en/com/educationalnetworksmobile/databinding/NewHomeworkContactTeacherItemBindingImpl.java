/*
 * Fills the message and date text views of a contact-teacher card from a Discussions object.
 * mapBindings locates the layout's views once in the constructor, and the constructor hands them
 * to the abstract parent as typed fields. A change to the Discussions sets a bit in mDirtyFlags
 * and asks for a rebind. The next executeBindings pass then consumes the bits and writes both
 * strings. All reads and writes of mDirtyFlags happen while holding this object's lock.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class NewHomeworkContactTeacherItemBindingImpl extends NewHomeworkContactTeacherItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 8 are the views found by id. Slots 0, 1 and 2 go to the root card,
        // textMessage and txtDate, giving 9 slots in total.
        sViewsWithIds = new SparseIntArray();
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

    public NewHomeworkContactTeacherItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9-entry array from mapBindings is passed to the private constructor, which casts
        // each slot to the type the parent constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NewHomeworkContactTeacherItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameter list. For example, bindings[1] becomes
        // textMessage and bindings[2] becomes txtDate.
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
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textMessage.setTag(null);
        // Tags on these views are reset to null after mapBindings has captured them.
        this.txtDate.setTag(null);
        setRootTag(root);
        // Ensures the first binding pass writes the text even before a Discussions arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever flags were set, including the all-ones field initializer, with
                // the single invalidate-all bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted, and the setter uses the same id for notifyPropertyChanged. Other
        // ids return false.
        if (16 == variableId) {
            setHomeworkcontactteacher((mobile.en.com.models.classes.Discussions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeworkcontactteacher(@Nullable mobile.en.com.models.classes.Discussions Homeworkcontactteacher) {
        this.mHomeworkcontactteacher = Homeworkcontactteacher;
        synchronized(this) {
            // Marks the variable as changed. The actual view update waits for executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a change made during binding raises new
            // bits and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String homeworkcontactteacherMessage = null;
        mobile.en.com.models.classes.Discussions homeworkcontactteacher = mHomeworkcontactteacher;
        java.lang.String homeworkcontactteacherDate = null;

        // Either bit selects the update. For example, setting a Discussions after construction
        // gives 0x2 | 0x1 = 0x3, and both views are rewritten once.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the Discussions is null, message and date stay null and both views receive
                // null text.
                if (homeworkcontactteacher != null) {
                    // read homeworkcontactteacher.message
                    homeworkcontactteacherMessage = homeworkcontactteacher.getMessage();
                    // read homeworkcontactteacher.date
                    homeworkcontactteacherDate = homeworkcontactteacher.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMessage, homeworkcontactteacherMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, homeworkcontactteacherDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Homeworkcontactteacher
        flag 1 (0x2L): null
    flag mapping end*/
}
