/*
 * Fills the bulletin board details screen from a BulletinBoardDetails. The title goes into
 * textBulletinTitle, and the contact's name, phone and email each go into a text view that is
 * visible only when that value is non-empty. The contact holder as a whole follows only the phone
 * and email. setBulletinDetails and invalidateAll set bits in mDirtyFlags and ask for a rebind.
 * executeBindings takes and clears those bits under the lock, reads the model once and then writes
 * every bound view in one block; the description, image and file views are exposed as fields but
 * never written here.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.bulletin.BulletinBoardDetails;
import mobile.en.com.models.bulletin.Contact;

public class ActivityBulletinBoardLayoutBindingImpl extends ActivityBulletinBoardLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 6 to 14 come from view ids. Slots 1 to 5 hold the title, contact holder, name, phone
    // and email views; they are absent here, and they are the views whose tags the constructor
    // clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar_layout, 6);
    sViewsWithIds.put(R.id.toolbar_bulletin_details, 7);
    sViewsWithIds.put(R.id.toolbar_title, 8);
    sViewsWithIds.put(R.id.ll_bulletin_holder, 9);
    sViewsWithIds.put(R.id.rl_image_holder, 10);
    sViewsWithIds.put(R.id.img_news, 11);
    sViewsWithIds.put(R.id.text_bulletin_description, 12);
    sViewsWithIds.put(R.id.ll_images_holder, 13);
    sViewsWithIds.put(R.id.ll_files_holder, 14);
  }
  /**
   * Root CoordinatorLayout held in slot 0.
   */
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public ActivityBulletinBoardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fifteen slots cover indices 0 to 14, which the casts below use.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityBulletinBoardLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable fields are tracked. Changing a BulletinBoardDetails after it is
    // set therefore does not rebind the views; call setBulletinDetails again.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[6]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[13]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.llContactHolder.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textBulletinTitle.setTag(null);
    this.textContactEmail.setTag(null);
    this.textContactName.setTag(null);
    this.textContactPhone.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2, so the first executeBindings writes every bound view even if no
    // details are ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending 0x1; this is harmless because 0x2 passes the same 0x3 test.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only this id is handled; other ids return false and leave the binding unchanged.
    if (5 == variableId) {
      setBulletinDetails((BulletinBoardDetails) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBulletinDetails(@Nullable BulletinBoardDetails bulletinDetails) {
    this.mBulletinDetails = bulletinDetails;
    synchronized(this) {
      // ORed so that a pending full refresh from invalidateAll is not lost.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners with the same id that setVariable dispatches on.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false in every case because the constructor registered no observed fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and reset under the lock. A setter that runs during this pass sets new
    // bits and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BulletinBoardDetails bulletinDetails = mBulletinDetails;
    java.lang.String contactContactEmail = null;
    boolean contactContactPhoneEmpty = false;
    boolean contactContactEmailEmpty = false;
    java.lang.String bulletinDetailsTitle = null;
    Contact contact = null;
    java.lang.String contactContactPhone = null;
    boolean contactContactNameEmpty = false;
    java.lang.String contactContactName = null;
    boolean contactContactPhoneEmptyContactContactEmailEmpty = false;

    int llContactHolderVisibility = 0;
    int textContactEmailVisibility = 0;
    int textContactNameVisibility = 0;
    int textContactPhoneVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null bulletinDetails leaves the title and contact null, so every contact view and the
        // holder end up GONE.
        if (bulletinDetails != null) {
          // read bulletinDetails.title
          bulletinDetailsTitle = bulletinDetails.getTitle();
          // read bulletinDetails.contact
          contact = bulletinDetails.getContact();
        }


        // The contact is reached only through bulletinDetails. A missing contact hides all contact
        // views while the title is still set.
        if (contact != null) {
          // read bulletinDetails.contact.phone
          contactContactPhone = contact.getPhone();
          // read bulletinDetails.contact.email
          contactContactEmail = contact.getEmail();
          // read bulletinDetails.contact.name
          contactContactName = contact.getName();
        }


        // read !TextUtils.isEmpty(bulletinDetails.contact.phone)
        contactContactPhoneEmpty = !android.text.TextUtils.isEmpty(contactContactPhone);
        // read !TextUtils.isEmpty(bulletinDetails.contact.email)
        contactContactEmailEmpty = !android.text.TextUtils.isEmpty(contactContactEmail);
        // read !TextUtils.isEmpty(bulletinDetails.contact.name)
        contactContactNameEmpty = !android.text.TextUtils.isEmpty(contactContactName);
        if((dirtyFlags & 0x3L) != 0) {
          if(contactContactPhoneEmpty) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x40L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(contactContactEmailEmpty) {
                dirtyFlags |= 0x200L;
          }
          else {
                dirtyFlags |= 0x100L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(contactContactNameEmpty) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }

        // read (!TextUtils.isEmpty(bulletinDetails.contact.phone)) ? View.VISIBLE : View.GONE
        textContactPhoneVisibility = ((contactContactPhoneEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read (!TextUtils.isEmpty(bulletinDetails.contact.email)) ? View.VISIBLE : View.GONE
        textContactEmailVisibility = ((contactContactEmailEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read (!TextUtils.isEmpty(bulletinDetails.contact.name)) ? View.VISIBLE : View.GONE
        textContactNameVisibility = ((contactContactNameEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: a non-empty name, an empty phone and a non-empty email give name and email VISIBLE,
    // phone GONE and the holder VISIBLE. With only a name, the holder is GONE even though
    // textContactName itself is set VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {
        // read !TextUtils.isEmpty(bulletinDetails.contact.phone) || !TextUtils.isEmpty(bulletinDetails.contact.email)
        contactContactPhoneEmptyContactContactEmailEmpty = (contactContactPhoneEmpty) || (contactContactEmailEmpty);
        if((dirtyFlags & 0x3L) != 0) {
          if(contactContactPhoneEmptyContactContactEmailEmpty) {
                dirtyFlags |= 0x800L;
          }
          else {
                dirtyFlags |= 0x400L;
          }
        }
        // the contact holder is shown when a phone or an email is present
        llContactHolderVisibility = ((contactContactPhoneEmptyContactContactEmailEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // All writes happen together after every value is computed. Each contact view gets its
    // visibility first and its text second through DataBindingUtils.setDecodedString, while the
    // title goes through TextViewBindingAdapter.setText.
    if ((dirtyFlags & 0x3L) != 0) {

      this.llContactHolder.setVisibility(llContactHolderVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBulletinTitle, bulletinDetailsTitle);
      this.textContactEmail.setVisibility(textContactEmailVisibility);
      mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textContactEmail, contactContactEmail);
      this.textContactName.setVisibility(textContactNameVisibility);
      mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textContactName, contactContactName);
      this.textContactPhone.setVisibility(textContactPhoneVisibility);
      mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textContactPhone, contactContactPhone);
    }
  }
  /**
   * Starts with all bits set; the constructor's invalidateAll replaces them with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
