/*
 * Binds one staff Item to a list-mode staff row. setStaff (or setVariable with id 31) stores the
 * item and sets dirty bit 0x1, and invalidateAll sets bit 0x2. Later, executeBindings reads the
 * item once, trims its title and position, and writes them to the text views. The picture, shown
 * in a circular image view, is the item's image or, when that is empty, its thumbnail. An empty
 * position removes the designation text with GONE, so the row closes up around it. mDirtyFlags is
 * the only shared state, and it is read and written under the lock on this.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.models.staff.Item;

public class StaffItemListModeBindingImpl extends StaffItemListModeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5, 6 and 7 hold views that only need references: the item holder, the LinearLayout
        // and the separator.
        sViewsWithIds.put(R.id.rl_staff_item_holder, 5);
        sViewsWithIds.put(R.id.ll_staff_holder, 6);
        sViewsWithIds.put(R.id.separator, 7);
    }
    // views
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView2;

    public StaffItemListModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: 0 to 4 for views with bindings and 5 to 7 for the id-only views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StaffItemListModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root holder comes from slot 0, checkbox from slot 1, title from slot 3 and
        // designation from slot 4; slot 2 is the image, which has no public field. Passing 0 local
        // fields is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is reset to null once it has been taken from the array.
        this.checkbox.setTag(null);
        // The cast fails if the layout places a plain ImageView in slot 2 instead of a
        // CircleImageView.
        this.mboundView2 = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rlStaffHolder.setTag(null);
        this.textDesignation.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are filled even before any staff item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any earlier bits; 0x2 alone passes every 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 (staff) is accepted; any other id returns false so the caller knows
        // the variable is not used by this layout.
        if (31 == variableId) {
            setStaff((Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStaff(@Nullable Item Staff) {
        this.mStaff = Staff;
        synchronized(this) {
            // An OR preserves a pending full rebind (0x2).
            mDirtyFlags |= 0x1L;
        }
        // The property id matches the one setVariable accepts.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the superclass was given 0 local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change arriving during the pass
            // sets mDirtyFlags again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read below, including the thumbnail, uses this one snapshot of the item.
        mobile.en.com.models.staff.Item staff = mStaff;
        java.lang.String staffTitle = null;
        java.lang.String staffImageId = null;
        java.lang.String staffPosition = null;
        java.lang.String staffImageThumbnail = null;
        java.lang.String title = null;
        java.lang.String staffPositionTrim = null;
        java.lang.String staffImageOrThumbnail = null;
        boolean staffImageEmpty = false;
        boolean staffPositionEmpty = false;
        int staffPositionVisibility = 0;

        // This block is entered for a new item or a full rebind. A null staff leaves all strings
        // null and both emptiness tests true.
        if ((dirtyFlags & 0x3L) != 0) {

                if (staff != null) {
                    // read staff.title
                    staffTitle = staff.getTitle();
                    // read staff.image
                    staffImageId = staff.getImage();
                    // read staff.position
                    staffPosition = staff.getPosition();
                }

                // read staff.title==null?null:staff.title.trim()
                title = staffTitle == null ? null : staffTitle.trim();
                // read TextUtils.isEmpty(staff.image)
                staffImageEmpty = TextUtils.isEmpty(staffImageId);
                // read TextUtils.isEmpty(staff.position)
                staffPositionEmpty = TextUtils.isEmpty(staffPosition);
                // read staff.position==null?null:staff.position.trim()
                staffPositionTrim = staffPosition == null ? null : staffPosition.trim();
                // The branch bits go only into the local dirtyFlags; 0x10 (empty image) is the one
                // consulted afterwards.
                if((dirtyFlags & 0x3L) != 0) {
                    if(staffImageEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(staffPositionEmpty) {
                            dirtyFlags |= 0x4L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read (!TextUtils.isEmpty(staff.position))?(View.VISIBLE):(View.GONE)
                staffPositionVisibility = ((!staffPositionEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // the thumbnail is only needed when there is no image
        if ((dirtyFlags & 0x10L) != 0) {
                // Example: with image null and thumbnail "a.png", bit 0x10 is set, the thumbnail
                // is read here and then chosen below. With image "b.png", bit 0x20 is set and the
                // thumbnail is never read.
                if (staff != null) {
                    // read staff.thumbnail
                    staffImageThumbnail = staff.getThumbnail();
                }
        }

        // The image is picked when non-empty; otherwise the thumbnail is used, which is null if it
        // was not read above.
        if ((dirtyFlags & 0x3L) != 0) {
                // read (TextUtils.isEmpty(staff.image))?(staff.thumbnail):(staff.image)
                staffImageOrThumbnail = ((staffImageEmpty)
            ? (staffImageThumbnail)
            : (staffImageId));
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // loadProfile receives the whole item, which may be null.
                DataBindingUtils.loadProfile(this.checkbox, staff);
                DataBindingUtils.profileUrl(this.mboundView2, staffImageOrThumbnail);
                // A position of " Principal " shows "Principal" and is VISIBLE. An empty position
                // sets the text to null and GONE, which takes the view out of the layout.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDesignation, staffPositionTrim);
            this.textDesignation.setVisibility(staffPositionVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, title);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): staff
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(staff.position)
        flag 3 (0x8L): !TextUtils.isEmpty(staff.position)
        flag 4 (0x10L): TextUtils.isEmpty(staff.image)
        flag 5 (0x20L): !TextUtils.isEmpty(staff.image)
    flag mapping end*/
}
