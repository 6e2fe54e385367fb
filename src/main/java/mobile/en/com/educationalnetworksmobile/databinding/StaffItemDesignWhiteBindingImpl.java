/*
 * Binds one staff Item to a white-design staff row. setStaff (or setVariable with id 31) stores
 * the item and sets dirty bit 0x1, and invalidateAll sets bit 0x2. Later, executeBindings reads
 * the item once, trims its title and position, and writes them and a profile image to the row's
 * views. The mDirtyFlags field is the only state shared between the setters and the binding pass,
 * and every access to it holds the lock on this. An empty position hides the designation text with
 * INVISIBLE, so it still keeps its space. The image shown is the item's image or, when that is
 * empty, its thumbnail.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;

public class StaffItemDesignWhiteBindingImpl extends StaffItemDesignWhiteBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have an id but no binding expression, each mapped to its slot in the bindings
     * array; slots 0 to 4 hold the views that do have bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 must line up with the second RelativeLayout cast handed to the superclass, and
        // slot 6 with the CardView.
        sViewsWithIds.put(R.id.rl_staff_item_holder, 5);
        sViewsWithIds.put(R.id.content_holder, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public StaffItemDesignWhiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 to 4 for bound views and 5 and 6 for the two id-only views
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StaffItemDesignWhiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 declares no observable fields, which is why onFieldChange just returns false.
        // The array order fixes which view fills each superclass field: slot 2 becomes checkbox, 3
        // textTitle and 4 textDesignation. A cast throws ClassCastException if a slot holds
        // another view type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Once each bound view has been taken from the array, its tag is reset to null.
        this.checkbox.setTag(null);
        // Slot 1 is the profile image, which has no public field; only executeBindings touches it.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlStaffHolder.setTag(null);
        this.textDesignation.setTag(null);
        this.textTitle.setTag(null);
        // Registers this binding on the root view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // pass, so the views are filled (with a null staff) even if setStaff is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because bit 0x2 alone already
                // passes every 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The views are not updated inside this call; executeBindings runs later and consumes the
        // flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the staff variable id; any other id is ignored and reported with false. A value of
        // the wrong type makes the cast throw.
        if (31 == variableId) {
            setStaff((mobile.en.com.models.staff.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStaff(@Nullable mobile.en.com.models.staff.Item Staff) {
        this.mStaff = Staff;
        synchronized(this) {
            // An OR keeps a pending full-rebind bit 0x2 from being lost.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about the staff property under the same id, 31, that setVariable
        // accepts.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (local field count 0), so there is never anything to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setStaff arriving mid-pass sets 0x1
            // again and leads to another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once, and every later read in this pass, including the thumbnail, goes
        // through this local.
        mobile.en.com.models.staff.Item staff = mStaff;
        java.lang.String staffPosition = null;
        java.lang.String staffTitle = null;
        java.lang.String staffImageId = null;
        java.lang.String staffImageThumbnail = null;
        java.lang.String staffPositionTrim = null;
        java.lang.String staffTitleTrim = null;
        java.lang.String staffImageOrThumbnail = null;
        boolean staffPositionEmpty = false;
        boolean staffImageEmpty = false;
        int staffPositionVisibility = 0;

        // This block runs for a new item (0x1) or a full rebind (0x2). With a null staff every
        // string stays null, so both emptiness tests come out true.
        if ((dirtyFlags & 0x3L) != 0) {

                if (staff != null) {
                    // read staff.position
                    staffPosition = staff.getPosition();
                    // read staff.title
                    staffTitle = staff.getTitle();
                    // read staff.image
                    staffImageId = staff.getImage();
                }

                // read TextUtils.isEmpty(staff.position)
                staffPositionEmpty = TextUtils.isEmpty(staffPosition);
                // read TextUtils.isEmpty(staff.image)
                staffImageEmpty = TextUtils.isEmpty(staffImageId);
                // read staff.position==null?null:staff.position.trim()
                staffPositionTrim = staffPosition == null ? null : staffPosition.trim();
                // read staff.title==null?null:staff.title.trim()
                staffTitleTrim = staffTitle == null ? null : staffTitle.trim();
                // Bits 0x4 to 0x20 are set only on this local copy; setStaff and invalidateAll
                // never set them, so they just record which branch each conditional takes.
                if((dirtyFlags & 0x3L) != 0) {
                    if(staffPositionEmpty) {
                            dirtyFlags |= 0x4L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // Bit 0x10 marks an empty image, the only case in which the thumbnail is read
                    // below.
                    if(staffImageEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read (!TextUtils.isEmpty(staff.position))?(View.VISIBLE):(View.INVISIBLE)
                staffPositionVisibility = ((!staffPositionEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // the thumbnail is only needed when there is no image
        if ((dirtyFlags & 0x10L) != 0) {
                // Example: with image "" and thumbnail "t.jpg", bit 0x10 is set, so the thumbnail
                // is read here and chosen below. A non-empty image sets 0x20 instead and skips
                // this read.
                if (staff != null) {
                    // read staff.thumbnail
                    staffImageThumbnail = staff.getThumbnail();
                }
        }

        // If the image is empty and the thumbnail was not read, as with a null staff, null goes to
        // profileUrl.
        if ((dirtyFlags & 0x3L) != 0) {
                // read (TextUtils.isEmpty(staff.image))?(staff.thumbnail):(staff.image)
                staffImageOrThumbnail = ((staffImageEmpty)
            ? (staffImageThumbnail)
            : (staffImageId));
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // loadProfile receives the whole item, possibly null, rather than a single field.
                DataBindingUtils.loadProfile(this.checkbox, staff);
                DataBindingUtils.profileUrl(this.mboundView1, staffImageOrThumbnail);
                // A position of "  Teacher " is shown as "Teacher" and VISIBLE. A null or empty
                // position sets the text to null and makes the view INVISIBLE.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDesignation, staffPositionTrim);
            this.textDesignation.setVisibility(staffPositionVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, staffTitleTrim);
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
