/*
 * Binds a homework-submission screen's view tree to one Class model and shows that model's first
 * staff member as a picture and a name. The public constructor maps the inflated layout into a
 * 39-slot array, hands most slots to the superclass as typed fields and keeps slots 0 and 1 here.
 * setClasses, or setVariable with id 7, stores the model, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then takes and clears mDirtyFlags under the lock. When bit 0x1 or 0x2
 * was set, it reads classes.staff[0] and writes the thumbnail to mboundView1 and the name to
 * textTitle.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;

public class ActivitySubmitHomeworkBindingImpl extends ActivitySubmitHomeworkBinding {

    /**
     * Null because this binding maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, covering slots 3 to 38; slots 0 to
        // 2, the root and the two views that receive values, are found by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_form_view, 3);
        sViewsWithIds.put(R.id.verify, 4);
        sViewsWithIds.put(R.id.verify_message_code, 5);
        sViewsWithIds.put(R.id.ll_details, 6);
        sViewsWithIds.put(R.id.text_class_name, 7);
        sViewsWithIds.put(R.id.text_section_name, 8);
        sViewsWithIds.put(R.id.text_date, 9);
        sViewsWithIds.put(R.id.text_homework_description, 10);
        sViewsWithIds.put(R.id.text_homework_link_one, 11);
        sViewsWithIds.put(R.id.text_homework_link_two, 12);
        sViewsWithIds.put(R.id.view_more, 13);
        sViewsWithIds.put(R.id.attachments_container, 14);
        sViewsWithIds.put(R.id.ll_view, 15);
        sViewsWithIds.put(R.id.ll_main, 16);
        sViewsWithIds.put(R.id.ll_attachment, 17);
        sViewsWithIds.put(R.id.tv_attachfile, 18);
        sViewsWithIds.put(R.id.ll_video, 19);
        sViewsWithIds.put(R.id.ll_audio, 20);
        sViewsWithIds.put(R.id.cd_add_files, 21);
        sViewsWithIds.put(R.id.event_title, 22);
        sViewsWithIds.put(R.id.tv_file_count, 23);
        sViewsWithIds.put(R.id.list_attachements, 24);
        sViewsWithIds.put(R.id.list_audio, 25);
        sViewsWithIds.put(R.id.text_input_edittext_msg, 26);
        sViewsWithIds.put(R.id.ll_submit, 27);
        sViewsWithIds.put(R.id.rl_submitted_view, 28);
        sViewsWithIds.put(R.id.ll_top, 29);
        sViewsWithIds.put(R.id.title, 30);
        sViewsWithIds.put(R.id.message, 31);
        sViewsWithIds.put(R.id.verify_message_code_dark, 32);
        sViewsWithIds.put(R.id.card_view, 33);
        sViewsWithIds.put(R.id.ll_staff_holder, 34);
        sViewsWithIds.put(R.id.ll_contact_teacher, 35);
        sViewsWithIds.put(R.id.appbar_layout, 36);
        sViewsWithIds.put(R.id.toolbar_homework, 37);
        sViewsWithIds.put(R.id.toolbar_title, 38);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1, the circle image that executeBindings fills from the first staff member's thumbnail;
     * like slot 0, it has no superclass parameter, so it is held here.
     */
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;

    /**
     * The array length 39 is one more than the highest slot, 38, so every index used by
     * sViewsWithIds and the constructor below is in range.
     */
    public ActivitySubmitHomeworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Passes slots in the superclass's parameter order, not slot order, so the first view argument
     * is slot 36 and the last is slot 13; the 0 is the count of observed local fields, which is
     * why onFieldChange has nothing to handle.
     */
    private ActivitySubmitHomeworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.Toolbar) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags after mapping removes the markers used to find slots 0 to 2.
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.textTitle.setTag(null);
        // setRootTag links this binding to the root view, so a later lookup on that view finds
        // this instance.
        setRootTag(root);
        // Forces a first pass even if no model is ever set; in that pass the image and title
        // receive null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or-ed: both bits lead to the same full pass in
                // executeBindings, so replacing a pending 0x1 with 0x2 changes nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; this binding has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the one setClasses announces through notifyPropertyChanged; for any other id
        // nothing is stored, and false tells the caller that this layout has no such variable.
        if (7 == variableId) {
            setClasses((mobile.en.com.models.classes.Class) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClasses(@Nullable mobile.en.com.models.classes.Class Classes) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // the new model.
        this.mClasses = Classes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setClasses that arrives during
        // the pass raises a fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxClassesStaffThumbnail = null;
        mobile.en.com.models.classes.Class classes = mClasses;
        java.util.List<mobile.en.com.models.classes.Staff> classesStaff = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxClassesStaffName = null;
        mobile.en.com.models.classes.Staff classesStaffZero = null;

        // 0x3 covers flag 0 (new model) and flag 1 (invalidate all).
        if ((dirtyFlags & 0x3L) != 0) {



                // Each read below runs only when the one before it gave a non-null value, so a
                // null model or a null staff list leaves both strings null instead of throwing.
                if (classes != null) {
                    // read classes.staff
                    classesStaff = classes.getStaff();
                }


                // getFromList returns null for an index outside the list, so an empty staff list
                // also ends with both strings null.
                if (classesStaff != null) {
                    // read classes.staff[0]
                    classesStaffZero = getFromList(classesStaff, 0);
                }


                if (classesStaffZero != null) {
                    // read classes.staff[0].thumbnail
                    androidxDatabindingViewDataBindingSafeUnboxClassesStaffThumbnail = classesStaffZero.getThumbnail();
                    // read classes.staff[0].name
                    androidxDatabindingViewDataBindingSafeUnboxClassesStaffName = classesStaffZero.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every dirty pass, so profileUrl also receives null when the model, its staff
            // list or the first staff entry is missing.
            DataBindingUtils.profileUrl(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxClassesStaffThumbnail);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // repeated passes with the same name leave the view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, androidxDatabindingViewDataBindingSafeUnboxClassesStaffName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classes
        flag 1 (0x2L): null
    flag mapping end*/
}
