/*
 * Binds a BulletinBoardDetails to the bulletin details screen. The title goes into its text view.
 * The contact's phone, email and name each go into their own view, which is hidden when its string
 * is null or empty. The contact holder is shown only when the phone or the email has text.
 * setBulletinDetails stores the model and sets a dirty bit. The data binding framework later runs
 * executeBindings, which reads and clears the bits under a lock before writing the views, so
 * mDirtyFlags is the state the two share.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.bulletin.BulletinBoardDetails;
import mobile.en.com.models.bulletin.Contact;

public class BulletinDetailsScreenHolderBindingImpl extends BulletinDetailsScreenHolderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression take slots 6 to 11. Slots 0 to 5 are the scroll root, the
     * title, the contact holder, the name, the phone and the email.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_bulletin_holder, 6);
        sViewsWithIds.put(R.id.text_bulletin_description, 7);
        sViewsWithIds.put(R.id.text_attachments, 8);
        sViewsWithIds.put(R.id.tv_contact_container, 9);
        sViewsWithIds.put(R.id.ll_images_holder, 10);
        sViewsWithIds.put(R.id.ll_files_holder, 11);
    }
    /**
     * Starts as -1, every bit set, so the first pass writes all bound views.
     */
    private long mDirtyFlags = -1L;

    public BulletinDetailsScreenHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indexes 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private BulletinDetailsScreenHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[9]
        );
        // Clears the layout lookup tags on the views that receive values.
        this.llContactHolder.setTag(null);
        this.scrollView.setTag(null);
        this.textBulletinTitle.setTag(null);
        this.textContactEmail.setTag(null);
        this.textContactName.setTag(null);
        this.textContactPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the full rebind bit, which replaces pending bits but still passes the 0x3
            // test.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the binding id for bulletinDetails. Other ids return false.
        if (5 == variableId) {
            setBulletinDetails((BulletinBoardDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBulletinDetails(@Nullable BulletinBoardDetails BulletinDetails) {
        this.mBulletinDetails = BulletinDetails;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners, then schedules a binding pass instead of writing the views
        // immediately.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears under the lock, so details set during binding cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when the details or their contact are missing, and every contact string then
        // stays null.
        Contact contact = null;
        BulletinBoardDetails bulletinDetails = mBulletinDetails;
        java.lang.String contactEmail = null;
        java.lang.String contactPhone = null;
        java.lang.String contactName = null;
        java.lang.String bulletinDetailsTitle = null;
        boolean llContactHolderIsVisibleLlContactHolderGONEViewVISIBLE = false;
        int llContactHolderIsVisibleLlContactHolderGONEViewVISIBLE_0 = 0;
        int contactEmailEmptyTextContactEmailGONEViewVISIBLE = 0;
        int contactNameEmptyTextContactNameGONEViewVISIBLE = 0;
        int contactPhoneEmptyTextContactPhoneGONEViewVISIBLE = 0;
        boolean contactEmailJavaLangStringEmptyContactEmailTrue = false;
        boolean contactPhoneJavaLangStringEmptyContactPhoneTrue = false;
        boolean contactNameJavaLangStringEmptyContactNameTrue = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // With null details the title and contact stay null, so all three contact views become
            // GONE and so does the holder.
            if (bulletinDetails != null) {
                // read bulletinDetails.contact
                contact = bulletinDetails.getContact();
                // read bulletinDetails.title
                bulletinDetailsTitle = bulletinDetails.getTitle();
            }
            // Each contact field is read only when a contact exists. Otherwise the field stays
            // null, and TextUtils.isEmpty treats null as empty.
            if (contact != null) {
                // read contact.phone
                contactPhone = contact.getPhone();
                // read contact.email
                contactEmail = contact.getEmail();
                // read contact.name
                contactName = contact.getName();
            }


            // read TextUtils.isEmpty(contact.phone)
            contactPhoneJavaLangStringEmptyContactPhoneTrue = android.text.TextUtils.isEmpty(contactPhone);
            // read TextUtils.isEmpty(contact.email)
            contactEmailJavaLangStringEmptyContactEmailTrue = android.text.TextUtils.isEmpty(contactEmail);
            // read TextUtils.isEmpty(contact.name)
            contactNameJavaLangStringEmptyContactNameTrue = android.text.TextUtils.isEmpty(contactName);
            // These bits record only which branch each emptiness check took, and only in the local
            // copy.
            if ((dirtyFlags & 0x3L) != 0) {
                if (contactPhoneJavaLangStringEmptyContactPhoneTrue) {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (contactEmailJavaLangStringEmptyContactEmailTrue) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (contactNameJavaLangStringEmptyContactNameTrue) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read !TextUtils.isEmpty(contact.phone) ? View.VISIBLE : View.GONE
            contactPhoneEmptyTextContactPhoneGONEViewVISIBLE = ((contactPhoneJavaLangStringEmptyContactPhoneTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read !TextUtils.isEmpty(contact.email) ? View.VISIBLE : View.GONE
            contactEmailEmptyTextContactEmailGONEViewVISIBLE = ((contactEmailJavaLangStringEmptyContactEmailTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read !TextUtils.isEmpty(contact.name) ? View.VISIBLE : View.GONE
            contactNameEmptyTextContactNameGONEViewVISIBLE = ((contactNameJavaLangStringEmptyContactNameTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The name is not part of this test. For example, with phone and email both empty but a
        // name present, the result is false and the holder is GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // read (!TextUtils.isEmpty(contact.phone) || !TextUtils.isEmpty(contact.email))
            llContactHolderIsVisibleLlContactHolderGONEViewVISIBLE =
                    (!contactPhoneJavaLangStringEmptyContactPhoneTrue || !contactEmailJavaLangStringEmptyContactEmailTrue);

            // This sets only branch bits in the local copy. The visibility itself is computed on
            // the next line.
            if (llContactHolderIsVisibleLlContactHolderGONEViewVISIBLE) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }

            // read (!TextUtils.isEmpty(contact.phone) || !TextUtils.isEmpty(contact.email)) ? View.VISIBLE : View.GONE
            llContactHolderIsVisibleLlContactHolderGONEViewVISIBLE_0 = ((llContactHolderIsVisibleLlContactHolderGONEViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The title uses the standard text adapter, while the three contact strings go through
        // DataBindingUtils.setDecodedString. Each contact view's visibility is set before its
        // text.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llContactHolder.setVisibility(llContactHolderIsVisibleLlContactHolderGONEViewVISIBLE_0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBulletinTitle, bulletinDetailsTitle);
            this.textContactEmail.setVisibility(contactEmailEmptyTextContactEmailGONEViewVISIBLE);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textContactEmail, contactEmail);
            this.textContactName.setVisibility(contactNameEmptyTextContactNameGONEViewVISIBLE);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textContactName, contactName);
            this.textContactPhone.setVisibility(contactPhoneEmptyTextContactPhoneGONEViewVISIBLE);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textContactPhone, contactPhone);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout has no observable fields, so field changes never trigger a rebind.
        return false;
    }
}
