/*
 * Fills the white-theme bulletin screen from a BulletinBoardDetails. The constructor maps 23 view
 * slots into the superclass fields. setBulletinDetails stores the value, sets dirty flag 0x1 and
 * requests a rebind. executeBindings then snapshots and clears the flags, reads the title, message
 * and contact fields with null checks, and shows or hides each optional text view depending on
 * whether its string is empty. The contact holder is shown when the phone or the email is
 * non-empty; the name plays no part in that choice.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBulletinBoardLayoutWhitethemeBindingImpl extends ActivityBulletinBoardLayoutWhitethemeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so no included-layout table is needed.
        sIncludes = null;
        // Slots 0 to 6 are filled by tagged bound views: the root, title, description, contact
        // holder, name, phone and email. The ids listed here take slots 7 to 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.progress_bar, 7);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.included_error_layout, 8);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.bulletin_holder, 9);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.appbar_layout, 10);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.toolbar_bulletin_details, 11);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.toolbar_title, 12);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.scroll_view, 13);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.rl_image_holder, 14);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.img_news, 15);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.text_attachments, 16);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.tv_contact_container, 17);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.ll_images_holder, 18);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.ll_files_holder, 19);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.rl_date_holder, 20);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.view_separator, 21);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.text_date, 22);
    }
    /**
     * The root CoordinatorLayout at slot 0 has no superclass field, so it is held here and its tag
     * is cleared.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityBulletinBoardLayoutWhitethemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 covers slots 0 through 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityBulletinBoardLayoutWhitethemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields, no observable objects are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[21]
            );
        // Clears the tags on the seven tag-mapped views so that only the root tag, set next,
        // remains.
        this.llContactHolder.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textBulletinDescription.setTag(null);
        this.textBulletinTitle.setTag(null);
        this.textContactEmail.setTag(null);
        this.textContactName.setTag(null);
        this.textContactPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag. Any bit within 0x3 makes executeBindings recompute
                // and write every bound view.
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
        // Id 5 is bulletinDetails. Any other id returns false.
        if (5 == variableId) {
            setBulletinDetails((mobile.en.com.models.bulletin.BulletinBoardDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBulletinDetails(@Nullable mobile.en.com.models.bulletin.BulletinBoardDetails BulletinDetails) {
        this.mBulletinDetails = BulletinDetails;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to snapshot and clear
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on property id 5, then schedules a bind pass that reads the new
        // value.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied to a local variable so the checks below work on one consistent
        // snapshot.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter call during this pass sets bits for the next
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String bulletinDetailsMessage = null;
        mobile.en.com.models.bulletin.Contact bulletinDetailsContact = null;
        java.lang.String bulletinDetailsTitle = null;
        java.lang.String contactName = null;
        int textContactPhoneVisibility = 0;
        int textBulletinDescriptionVisibility = 0;
        boolean contactPhoneNotEmpty = false;
        int textContactEmailVisibility = 0;
        java.lang.String contactEmail = null;
        boolean messageNotEmpty = false;
        boolean contactNameNotEmpty = false;
        boolean contactEmailNotEmpty = false;
        java.lang.String contactPhone = null;
        int llContactHolderVisibility = 0;
        int textContactNameVisibility = 0;
        // The field is read once, so the whole pass uses one value even if the setter runs
        // meanwhile.
        mobile.en.com.models.bulletin.BulletinBoardDetails bulletinDetails = mBulletinDetails;

        // 0x3 covers the variable flag and the full-rebind flag. With neither set, nothing is read
        // and no view is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // When bulletinDetails is null, every string stays null. TextUtils.isEmpty then
                // returns true for each, so the description and all contact views become GONE, and
                // the title is set to null.
                if (bulletinDetails != null) {
                    // read bulletinDetails.message
                    bulletinDetailsMessage = bulletinDetails.getMessage();
                    // read bulletinDetails.contact
                    bulletinDetailsContact = bulletinDetails.getContact();
                    // read bulletinDetails.title
                    bulletinDetailsTitle = bulletinDetails.getTitle();
                }
                // The contact can be null on its own. Phone, name and email then stay null and
                // their views are hidden.
                if (bulletinDetailsContact != null) {
                    // read bulletinDetails.contact.phone
                    contactPhone = bulletinDetailsContact.getPhone();
                    // read bulletinDetails.contact.name
                    contactName = bulletinDetailsContact.getName();
                    // read bulletinDetails.contact.email
                    contactEmail = bulletinDetailsContact.getEmail();
                }


                // read !TextUtils.isEmpty(bulletinDetails.message)
                messageNotEmpty = !android.text.TextUtils.isEmpty(bulletinDetailsMessage);
                // read !TextUtils.isEmpty(bulletinDetails.contact.phone)
                contactPhoneNotEmpty = !android.text.TextUtils.isEmpty(contactPhone);
                // read !TextUtils.isEmpty(bulletinDetails.contact.name)
                contactNameNotEmpty = !android.text.TextUtils.isEmpty(contactName);
                // read !TextUtils.isEmpty(bulletinDetails.contact.email)
                contactEmailNotEmpty = !android.text.TextUtils.isEmpty(contactEmail);
        // These bits record which branch each condition took, on the local copy only. The
        // visibilities below are computed from the booleans directly.
        if((dirtyFlags & 0x3L) != 0) {
            if(messageNotEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(contactPhoneNotEmpty) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(contactNameNotEmpty) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(contactEmailNotEmpty) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }


                // read !TextUtils.isEmpty(bulletinDetails.message) ? View.VISIBLE : View.GONE
                textBulletinDescriptionVisibility = ((messageNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read !TextUtils.isEmpty(bulletinDetails.contact.phone) ? View.VISIBLE : View.GONE
                textContactPhoneVisibility = ((contactPhoneNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read !TextUtils.isEmpty(bulletinDetails.contact.name) ? View.VISIBLE : View.GONE
                textContactNameVisibility = ((contactNameNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read !TextUtils.isEmpty(bulletinDetails.contact.email) ? View.VISIBLE : View.GONE
                textContactEmailVisibility = ((contactEmailNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The contact holder visibility depends on phone or email, so it is worked out after the
        // individual visibilities have been fixed.
        if ((dirtyFlags & 0x3L) != 0) {

            // From here on, contactPhoneNotEmpty means phone or email. textContactPhoneVisibility
            // was already computed, so it still reflects the phone alone. For example, an empty
            // phone with a non-empty email makes the holder VISIBLE, the phone GONE and the email
            // VISIBLE.
            if(contactEmailNotEmpty) {
                contactPhoneNotEmpty = true;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(contactPhoneNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !TextUtils.isEmpty(bulletinDetails.contact.phone) || !TextUtils.isEmpty(bulletinDetails.contact.email) ? View.VISIBLE : View.GONE
                llContactHolderVisibility = ((contactPhoneNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only on a pass where bit 0x1 or 0x2 was set, using the values computed
        // above.
        if ((dirtyFlags & 0x3L) != 0) {

            // A non-empty name with an empty phone and email still leaves the holder GONE, since
            // the name is not part of its condition.
            this.llContactHolder.setVisibility(llContactHolderVisibility);
            this.textBulletinDescription.setVisibility(textBulletinDescriptionVisibility);
            // The description and the contact texts go through DataBindingUtils.setDecodedString,
            // while the title uses the plain TextViewBindingAdapter.setText.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textBulletinDescription, bulletinDetailsMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBulletinTitle, bulletinDetailsTitle);
            this.textContactEmail.setVisibility(textContactEmailVisibility);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textContactEmail, contactEmail);
            this.textContactName.setVisibility(textContactNameVisibility);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textContactName, contactName);
            this.textContactPhone.setVisibility(textContactPhoneVisibility);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textContactPhone, contactPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bulletinDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
