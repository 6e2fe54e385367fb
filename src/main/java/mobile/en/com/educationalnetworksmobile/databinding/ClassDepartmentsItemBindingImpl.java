/*
 * Shows a Department in class_departments_item. The name goes to textTitle, the class count goes
 * to textNumClasses through DataBindingUtils.setClassesCount, and an ImageView is shown only when
 * the count is non-zero. setDepartment marks bit 0x1 and invalidateAll marks bit 0x2, each
 * followed by a rebind request. executeBindings takes and clears those bits under the lock and
 * reads the name and count once from the current department. It then updates all three views
 * together whenever either bit was set.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.department.Department;

public class ClassDepartmentsItemBindingImpl extends ClassDepartmentsItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These take slots 4 to 7 of the eight-slot bindings array. Slots 0 to 3 are the root, the
    // title, the count text and the ImageView.
    sViewsWithIds.put(R.id.rl_line_design, 4);
    sViewsWithIds.put(R.id.view_line, 5);
    sViewsWithIds.put(R.id.rl_class_content_holder, 6);
    sViewsWithIds.put(R.id.separator, 7);
  }

  // views
  @NonNull
  private final ImageView mboundView3;

  private long mDirtyFlags = -1L;
  public ClassDepartmentsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ClassDepartmentsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[5]
        );
    this.cardView.setTag(null);
    // The ImageView has no public field, so it is kept here for the visibility update in
    // executeBindings.
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.textNumClasses.setTag(null);
    this.textTitle.setTag(null);
    setRootTag(root);
    // Starts with bit 0x2, so the first pass sets visibility even with no department: a null count
    // unboxes to 0 and the image is hidden.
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
    // Any other id returns false, so a caller can tell the variable does not belong to this
    // layout.
    if (12 == variableId) {
      setDepartment((Department) variable);
    }
    else {
      variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setDepartment(@Nullable Department Department) {
    this.mDepartment = Department;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners are told of the change now; the views change only when the scheduled
    // executeBindings runs.
    notifyPropertyChanged(12);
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
      // Clearing under the lock keeps a concurrent setDepartment from being lost: its bit lands
      // after the clear and asks for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    mobile.en.com.models.department.Department department = mDepartment;
    int departmentNumClassesVisibility = 0;
    java.lang.Integer departmentNumClasses = null;
    java.lang.String departmentName = null;
    boolean departmentHasClasses = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null department both locals stay null, so the title text is set to null and
        // setClassesCount receives null.
        if (department != null) {
          // read department.name
          departmentName = department.getName();
          // read department.numClasses
          departmentNumClasses = department.getNumClasses();
        }


        // read ViewDataBinding.safeUnbox(department.numClasses)
        departmentHasClasses = androidx.databinding.ViewDataBinding.safeUnbox(departmentNumClasses)!=0;
      if((dirtyFlags & 0x3L) != 0) {
        if(departmentHasClasses) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // read ViewDataBinding.safeUnbox(department.numClasses)!=0 ? View.VISIBLE : View.GONE
        departmentNumClassesVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(departmentNumClasses)!=0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: a numClasses of 3 unboxes to 3, so the image is VISIBLE. A numClasses of 0 or null
    // (safeUnbox gives 0) makes it GONE, which also gives up its layout space.
    if ((dirtyFlags & 0x3L) != 0) {

      this.mboundView3.setVisibility(departmentNumClassesVisibility);
      // Receives the boxed Integer, which may be null, not the unboxed count.
      mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setClassesCount(this.textNumClasses, departmentNumClasses);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, departmentName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): department
      flag 1 (0x2L): invalidate all
      flag 2 (0x4L): department.numClasses is zero
      flag 3 (0x8L): department.numClasses is non-zero
    flag mapping end*/
}
