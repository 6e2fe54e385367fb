/*
 * Concrete binding for the email-staff screen that shows a staff member's photo, title and
 * position. setStaff stores the Item, sets dirty bit 0x1 and requests a rebind, while the
 * constructor sets bit 0x2 through invalidateAll. When the pending pass runs, executeBindings
 * takes and clears the flag word under the lock and reads three strings from the Item. It writes
 * them to the circular image and the title and designation views, hiding either text view when its
 * string is empty. The only state shared between the setters and the binding pass is mDirtyFlags
 * and mStaff.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.models.staff.Item;

public class ActivityEmailStaffBindingImpl extends ActivityEmailStaffBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are absent because those are the three data-bound views; they are picked up
        // by tag, and the constructor resets those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.rl_staff_holder, 7);
        sViewsWithIds.put(R.id.text_to, 8);
        sViewsWithIds.put(R.id.ll_staff_details_holder, 9);
        sViewsWithIds.put(R.id.content_frame, 10);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;

    public ActivityEmailStaffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, the three data-bound views and the seven listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEmailStaffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The photo view is kept privately because the parent has no field for it; only
        // executeBindings writes to it.
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.textDesignation.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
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
        // Variable id 31 is the only one handled. setStaff passes the same id to
        // notifyPropertyChanged.
        if (31 == variableId) {
            setStaff((Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStaff(@Nullable Item Staff) {
        this.mStaff = Staff;
        synchronized(this) {
            // Bit 0x1 marks staff as changed, so the next pass enters the update block guarded by
            // mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding that staff changed, then schedules
        // the pass that applies the change.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setStaff that arrives during a pass
            // sets a fresh bit and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Item staff = mStaff;
        java.lang.String stringPosition = null;
        java.lang.String stringTitle = null;
        java.lang.String imageUrl = null;
        int colorPositionVis = 0;
        int colorTitleVis = 0;
        boolean colorTitleVisJavaLangObjectNull = false;
        boolean colorPositionVisJavaLangObjectNull = false;

        // Mask 0x3 covers staff (0x1) and invalidate-all (0x2). When neither bit is set, the views
        // are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null staff all three strings stay null. TextUtils.isEmpty treats null as
                // empty, so both text views are hidden and the image gets a null URL.
                if (staff != null) {
                    // read staff.position
                    stringPosition = staff.getPosition();
                    // read staff.title
                    stringTitle = staff.getTitle();
                    // read staff.image
                    imageUrl = staff.getImage();
                }


                // read !TextUtils.isEmpty(staff.position)
                colorPositionVisJavaLangObjectNull = !android.text.TextUtils.isEmpty(stringPosition);
                // read !TextUtils.isEmpty(staff.title)
                colorTitleVisJavaLangObjectNull = !android.text.TextUtils.isEmpty(stringTitle);
            if((dirtyFlags & 0x3L) != 0) {
                if(colorPositionVisJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(colorTitleVisJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read !TextUtils.isEmpty(staff.position) ? View.VISIBLE : View.GONE
                colorPositionVis = colorPositionVisJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
                // read !TextUtils.isEmpty(staff.title) ? View.VISIBLE : View.GONE
                colorTitleVis = colorTitleVisJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: title "Principal" with an empty position gives textTitle that text and VISIBLE,
        // and textDesignation empty text and GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // profileUrl receives imageUrl even when it is null, so any handling of a missing
            // photo happens inside DataBindingUtils.
            DataBindingUtils.profileUrl(this.mboundView1, imageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDesignation, stringPosition);
            this.textDesignation.setVisibility(colorPositionVis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, stringTitle);
            this.textTitle.setVisibility(colorTitleVis);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): staff
        flag 1 (0x2L): null
        flag 2 (0x4L): !TextUtils.isEmpty(staff.title) ? View.VISIBLE : View.GONE (false)
        flag 3 (0x8L): !TextUtils.isEmpty(staff.title) ? View.VISIBLE : View.GONE (true)
        flag 4 (0x10L): !TextUtils.isEmpty(staff.position) ? View.VISIBLE : View.GONE (false)
        flag 5 (0x20L): !TextUtils.isEmpty(staff.position) ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
