/*
 * Writes a category String into the title TextView of categories_item. setCategory stores the
 * value, marks dirty bit 0x1 and requests a rebind; invalidateAll marks bit 0x2. executeBindings
 * swaps the flags out under the lock and, if either bit is set, passes the current string to
 * setText. The root view is kept in its own private field, and cardView is a child found by id.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class CategoriesItemBindingImpl extends CategoriesItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // cardView is listed here because it is not the root. In the four-slot bindings array, slot 0
    // is the root, slot 1 the title, and slots 2 and 3 these two views.
    sViewsWithIds.put(R.id.card_view, 2);
    sViewsWithIds.put(R.id.separator, 3);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;
  public CategoriesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CategoriesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[2]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // No public field exposes the root, so it is held privately; its tag is cleared like the
    // title's once mapBindings has found both.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textTitle.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 and schedules the first pass, so it runs even before setCategory is called.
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
    // Any other variable id returns false, telling the caller this layout has no such variable.
    if (6 == variableId) {
      setCategory((String) variable);
    }
    else {
      variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setCategory(@Nullable String Category) {
    this.mCategory = Category;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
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
      // Reading and zeroing together under the lock means a setCategory during this pass leaves a
      // new bit for the next pass, rather than being cleared unseen.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String category = mCategory;

    // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is 2, so setText runs even while mCategory
    // is still null.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, category);
    }
  }
  /* flag mapping
      flag 0 (0x1L): category
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
