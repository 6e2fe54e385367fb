/*
 * Fills the bulletin_item views from a BulletinBoard. setBulletin stores the object, sets dirty
 * bit 0x1 and asks for a rebind; invalidateAll sets bit 0x2 instead. When executeBindings runs, it
 * takes and clears the dirty bits under the lock. If either bit is set, it copies the bulletin's
 * title into textTitle. Only the title is bound; the other views are just looked up.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.bulletin.BulletinBoard;

public class BulletinItemBindingImpl extends BulletinItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Lists views without binding expressions with their slot in the five-slot bindings array.
    // Slot 0 is the root and slot 1 the title, so these take slots 2 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_content_holder, 2);
    sViewsWithIds.put(R.id.img_arrow, 3);
    sViewsWithIds.put(R.id.separator, 4);
  }

  /**
   * Starts with all bits set; the constructor narrows it to 0x2 through invalidateAll, so the
   * first pass binds everything.
   */
  private long mDirtyFlags = -1L;
  public BulletinItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BulletinItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags that mapBindings used to locate the bound views.
    this.cardView.setTag(null);
    this.textTitle.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so the title is written even if setBulletin is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so it also drops a pending 0x1 bit. That does no harm,
        // because 0x2 alone passes the 0x3 test in executeBindings.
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
    // The id is the same one setBulletin passes to notifyPropertyChanged. Any other id returns
    // false, which tells the caller the variable is not part of this layout.
    if (4 == variableId) {
      setBulletin((BulletinBoard) variable);
    }
    else {
      variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setBulletin(@Nullable BulletinBoard Bulletin) {
    this.mBulletin = Bulletin;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observable listeners hear of the change now, but the view itself changes only later, when
    // executeBindings runs.
    notifyPropertyChanged(4);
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
      // Copying and clearing together under the lock means a setBulletin during this pass sets a
      // fresh bit and causes another pass, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String bulletinTitle = null;
    mobile.en.com.models.bulletin.BulletinBoard bulletin = mBulletin;

    // Example: after setBulletin on a clean binding the flags are 0x1, and 0x1 & 0x3 is 1, so the
    // title is read. A null bulletin leaves bulletinTitle null, and that null is passed to
    // setText.
    if ((dirtyFlags & 0x3L) != 0) {



        if (bulletin != null) {
          // read bulletin.title
          bulletinTitle = bulletin.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, bulletinTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): bulletin
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
