/*
 * Fills a staff row from a staff Item. The thumbnail goes to civProfile through
 * DataBindingUtils.profileUrl, and the trimmed title and position go to textTitle and
 * textDesignation. Each text view is hidden when its source string is empty. The constructor finds
 * seven views with mapBindings and calls invalidateAll, and setStaff sets bit 0x1; each path
 * schedules executeBindings through requestRebind. executeBindings reads and clears mDirtyFlags
 * under the instance lock and applies all values in one pass.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import de.hdodenhof.circleimageview.CircleImageView;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.staff.Item;

public class StaffItemBindingImpl extends StaffItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The holders and the separator have ids but no expressions and fill slots 4 to 6. The root
    // takes slot 0, the profile image 1, the title 2 and the designation 3.
    sViewsWithIds.put(R.id.rl_staff_item_holder, 4);
    sViewsWithIds.put(R.id.ll_staff_holder, 5);
    sViewsWithIds.put(R.id.separator, 6);
  }

  public StaffItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private StaffItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CircleImageView) bindings[1]
        , (LinearLayout) bindings[5]
        , (RelativeLayout) bindings[0]
        , (RelativeLayout) bindings[4]
        , (View) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Clears the tags used to locate these views, before setRootTag marks the root with this
    // binding.
    this.civProfile.setTag(null);
    this.rlStaffHolder.setTag(null);
    this.textDesignation.setTag(null);
    this.textTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags with 0x2 so the 0x3-masked work in executeBindings runs even before any
      // staff is set. In that case the title and designation start hidden.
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
    // Id 31 is the only variable here; any other id returns false.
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
      // The bit is set under the lock so that requestRebind's pass sees it; a null staff also
      // triggers a rebind.
      mDirtyFlags |= 0x1L;
    }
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
      dirtyFlags = mDirtyFlags;
      // The flags are copied and cleared in one locked step, so a setter that runs during binding
      // schedules a new pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String stringGetPosition = null;
    java.lang.String stringGetThumbnail = null;
    java.lang.String stringGetTitle = null;
    boolean stringEmptyGetPositionMTransl0JavaLangStringNullJavaLangStringEmpty = false;
    int textTitleAndroidVisibilityGONEAndroidVisibilityVISIBLE = 0;
    int textDesignationAndroidVisibilityGONEAndroidVisibilityVISIBLE = 0;
    java.lang.String staffPosition = null;
    mobile.en.com.models.staff.Item staff = mStaff;
    boolean stringEmptyGetTitle = false;
    boolean stringEmptyGetTitleMTransl1JavaLangStringNullJavaLangStringEmpty = false;
    boolean stringEmptyGetPosition = false;
    java.lang.String staffTitle = null;

    // Everything below is recomputed from mStaff whenever bit 0x1 or 0x2 is set.
    if ((dirtyFlags & 0x3L) != 0) {


      // With a null staff the three strings stay null, both text views end up GONE, and profileUrl
      // receives null.
      if (staff != null) {
        // read staff.position
        stringGetPosition = staff.getPosition();
        // read staff.title
        stringGetTitle = staff.getTitle();
        // read staff.thumbnail
        stringGetThumbnail = staff.getThumbnail();
      }


      // read TextUtils.isEmpty(staff.position)
      stringEmptyGetPosition = android.text.TextUtils.isEmpty(stringGetPosition);
      // The position is trimmed only for display, after its emptiness test used the untrimmed
      // value. For example, " Dean " is tested as non-empty, so the view is VISIBLE and shows
      // "Dean".
      if (stringGetPosition != null) {
        // read staff.position.trim()
        staffPosition = stringGetPosition.trim();
      }
      // The title is trimmed before its emptiness test, so "  " becomes "" and hides textTitle. A
      // null title stays null and also hides it.
      if (stringGetTitle != null) {
        // read staff.title.trim()
        staffTitle = stringGetTitle.trim();
      }
      // read TextUtils.isEmpty(staff.title.trim())
      stringEmptyGetTitle = android.text.TextUtils.isEmpty(staffTitle);


      // read !TextUtils.isEmpty(staff.position)
      stringEmptyGetPositionMTransl0JavaLangStringNullJavaLangStringEmpty = !stringEmptyGetPosition;
      // read TextUtils.isEmpty(staff.position) ? View.GONE : View.VISIBLE
      textDesignationAndroidVisibilityGONEAndroidVisibilityVISIBLE = ((stringEmptyGetPositionMTransl0JavaLangStringNullJavaLangStringEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // read !TextUtils.isEmpty(staff.title.trim())
      stringEmptyGetTitleMTransl1JavaLangStringNullJavaLangStringEmpty = !stringEmptyGetTitle;
      // These branch bits go only into the local copy, to record which visibility branch was
      // chosen; mDirtyFlags is not changed.
      if((dirtyFlags & 0x3L) != 0) {
        if(stringEmptyGetPositionMTransl0JavaLangStringNullJavaLangStringEmpty) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }


      // read TextUtils.isEmpty(staff.title.trim()) ? View.GONE : View.VISIBLE
      textTitleAndroidVisibilityGONEAndroidVisibilityVISIBLE = ((stringEmptyGetTitleMTransl1JavaLangStringNullJavaLangStringEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      if((dirtyFlags & 0x3L) != 0) {
        if(stringEmptyGetTitleMTransl1JavaLangStringNullJavaLangStringEmpty) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
    }

    if ((dirtyFlags & 0x3L) != 0) {

      // The raw thumbnail string is passed to the helper as it is; it is null when staff or its
      // thumbnail is null.
      mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.profileUrl(this.civProfile, stringGetThumbnail);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDesignation, staffPosition);
      this.textDesignation.setVisibility(textDesignationAndroidVisibilityGONEAndroidVisibilityVISIBLE);
      this.textTitle.setVisibility(textTitleAndroidVisibilityGONEAndroidVisibilityVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, staffTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): staff
      flag 1 (0x2L): null
      flag 2 (0x4L): TextUtils.isEmpty(staff.title.trim()) ? View.GONE : View.VISIBLE
      flag 3 (0x8L): TextUtils.isEmpty(staff.title.trim()) ? View.GONE : View.VISIBLE
      flag 4 (0x10L): TextUtils.isEmpty(staff.position) ? View.GONE : View.VISIBLE
      flag 5 (0x20L): TextUtils.isEmpty(staff.position) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
