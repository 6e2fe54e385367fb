/*
 * Binds one Discussions object to the contact-teacher card by copying its message and date strings
 * into two text views. The constructor lets mapBindings resolve the inflated views into a 9-slot
 * array and passes them to the superclass. It then marks everything dirty. Setting the Discussions
 * through setVariable or the setter raises a dirty bit and schedules a rebind. executeBindings
 * later reads the getters and writes the text. mDirtyFlags is the state shared by these methods,
 * and every access to it is guarded by a lock on this object.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class NewHomeworkContactTeacherItem2BindingImpl extends NewHomeworkContactTeacherItem2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id take slots 3 to 8 of the bindings array. Slots 0 to 2 hold the root
        // card and the two text views whose tags the constructor resets, which is why mapBindings
        // is asked for 9 entries.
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

    public NewHomeworkContactTeacherItem2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array that the private
        // constructor casts into typed views. A layout whose views have other types fails there
        // with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NewHomeworkContactTeacherItem2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The root and the two bound text views have their tags reset to null once mapBindings has
        // captured them.
        this.mboundView0.setTag(null);
        this.textMessage.setTag(null);
        this.txtDate.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the text views are written even if no Discussions is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Assigning it instead of OR-ing also replaces the
                // all-ones start value of mDirtyFlags.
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
        // 16 is the same id the setter passes to notifyPropertyChanged. Any other id returns
        // false, and a value of the wrong type throws ClassCastException on the cast.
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
            // Bit 0x1 records the new Discussions. The views are only updated later, in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 local fields, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // raises fresh bits and gets another pass.
            mDirtyFlags = 0;
        }
        java.lang.String homeworkcontactteacherMessage = null;
        mobile.en.com.models.classes.Discussions homeworkcontactteacher = mHomeworkcontactteacher;
        java.lang.String homeworkcontactteacherDate = null;

        // Mask 0x3 accepts either bit. Right after construction the flags are 0x2, so the text is
        // refreshed even with no Discussions set.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null Discussions leaves both strings null, and both text views then receive
                // null.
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
