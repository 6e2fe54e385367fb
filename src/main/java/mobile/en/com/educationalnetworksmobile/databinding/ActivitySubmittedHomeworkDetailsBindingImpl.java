/*
 * Concrete binding for the submitted-homework details layout that maps 23 view slots and hands
 * them to its superclass. It holds a SubmittedHomeworks model but writes nothing to the views:
 * setHomeworkdetails only stores the value, and executeBindings only clears mDirtyFlags under the
 * lock. The dirty flags therefore change only through invalidateAll and that clearing, and
 * hasPendingBindings reports on them.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;

public class ActivitySubmittedHomeworkDetailsBindingImpl extends ActivitySubmittedHomeworkDetailsBinding {

    /**
     * No included layouts are mapped here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 1 to 22 by view id; slot 0, the root, is found by tag, which the
        // constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.rl_clases_holder, 5);
        sViewsWithIds.put(R.id.text_title, 6);
        sViewsWithIds.put(R.id.staff_data_holder, 7);
        sViewsWithIds.put(R.id.img_staff, 8);
        sViewsWithIds.put(R.id.text_staff_name, 9);
        sViewsWithIds.put(R.id.separator, 10);
        sViewsWithIds.put(R.id.homework_container, 11);
        sViewsWithIds.put(R.id.text_due_date_title, 12);
        sViewsWithIds.put(R.id.text_date, 13);
        sViewsWithIds.put(R.id.text_homework_description, 14);
        sViewsWithIds.put(R.id.view_more, 15);
        sViewsWithIds.put(R.id.homework_link_container, 16);
        sViewsWithIds.put(R.id.text_homework_link_one, 17);
        sViewsWithIds.put(R.id.text_homework_link_two, 18);
        sViewsWithIds.put(R.id.rl_attachments_holder, 19);
        sViewsWithIds.put(R.id.homework_attachments, 20);
        sViewsWithIds.put(R.id.img_arrow1, 21);
        sViewsWithIds.put(R.id.attachments_container_homework, 22);
    }

    public ActivitySubmittedHomeworkDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots, one more than the highest index, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivitySubmittedHomeworkDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, goes to the rlClassDetails parameter; the other slots follow the
        // superclass's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            );
        this.rlClassDetails.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so hasPendingBindings reports true until the first pass has run.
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
        // Id 17 selects the homeworkdetails variable; any other id is refused with false.
        if (17 == variableId) {
            setHomeworkdetails((mobile.en.com.models.classes.SubmittedHomeworks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeworkdetails(@Nullable mobile.en.com.models.classes.SubmittedHomeworks Homeworkdetails) {
        // Only stores the model: no dirty bit is raised, no rebind is requested and no property
        // change is announced.
        this.mHomeworkdetails = Homeworkdetails;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the same lock the other methods use; no view is written in this
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeworkdetails
        flag 1 (0x2L): null
    flag mapping end*/
}
