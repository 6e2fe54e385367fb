/*
 * Fills the homework details screen from a Class model. The course name goes to both the header
 * and the toolbar title, the class name goes to a second line, and the staff list feeds a photo, a
 * names line and the holder around them. The constructor maps the layout's views into a 17-slot
 * array and schedules a first bind. setClasses records a change in a lock-guarded bit mask, and
 * executeBindings later takes and clears that mask, derives visibility from empty checks and
 * pushes the values into the views.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mobile.en.com.educationalnetworksmobile.R;

public class ActivityHomeworkDetailsLayoutBindingImpl extends ActivityHomeworkDetailsLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 16 hold views that have ids but no bound values. Slots 0 to 7 are the root
        // and the tagged views whose tags the private constructor clears.
        sViewsWithIds.put(R.id.included_error_layout, 8);
        sViewsWithIds.put(R.id.appbar_layout, 9);
        sViewsWithIds.put(R.id.toolbar_homework, 10);
        sViewsWithIds.put(R.id.toolbar_upcoming_text, 11);
        sViewsWithIds.put(R.id.rl_class_description_coontainer, 12);
        sViewsWithIds.put(R.id.separator, 13);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 14);
        sViewsWithIds.put(R.id.homework_list, 15);
        sViewsWithIds.put(R.id.img_scroll_top, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityHomeworkDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one past the highest slot used, which is 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityHomeworkDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, for example bindings[6] becomes
        // imgStaff and bindings[1] becomes toolbarTitle. Swapping two entries of the same type
        // would show values in the wrong view without any error.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        this.imgStaff.setTag(null);
        this.llClassContainer.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.staffDataHolder.setTag(null);
        this.textClassName.setTag(null);
        this.textClassTitle.setTag(null);
        this.textStaffName.setTag(null);
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        // The first bind runs with mClasses null. Staff views are hidden and the class name view
        // is shown with no text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full refresh, while bit 0x1 comes from setClasses.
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
        // 7 is the variable id for classes, matching the id setClasses passes to
        // notifyPropertyChanged.
        if (7 == variableId) {
            setClasses((mobile.en.com.models.classes.Class) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClasses(@Nullable mobile.en.com.models.classes.Class Classes) {
        this.mClasses = Classes;
        synchronized(this) {
            // Set under the lock executeBindings uses to take and clear the mask, so a change made
            // during a pass triggers another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask together means any work requested after this point goes
            // to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field classes.className
        java.lang.String classesClassName = null;
        java.util.List<mobile.en.com.models.classes.Staff> classesStaff = null;
        // field classes.courseName
        java.lang.String classesCourseName = null;
        mobile.en.com.models.classes.Staff classesStaffI0 = null;
        boolean classesClassNameEmpty = false;
        java.lang.String classesStaffThumbnail = null;
        mobile.en.com.models.classes.Class classes = mClasses;
        int classesClassNameEmptyViewGONEViewVISIBLE = 0;
        int classesStaffCountGreaterThan0ViewVISIBLEViewGONE = 0;
        boolean classesStaffCountGreaterThan0 = false;
        int classesStaffSize = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (classes != null) {
                    // read classes.courseName
                    classesCourseName = classes.getCourseName();
                    // read classes.className
                    classesClassName = classes.getClassName();
                    // read classes.staff
                    classesStaff = classes.getStaff();
                }


                // A null className leaves this flag false, so after the negation below the class
                // name view stays VISIBLE with null text. Only an empty string hides it.
                if (classesClassName != null) {
                    // read classes.className.isEmpty()
                    classesClassNameEmpty = classesClassName.isEmpty();
                }
            // Bits 0x4 to 0x20 are set on the local copy only and never reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(classesClassNameEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read !classes.className.isEmpty()
                classesClassNameEmpty = !classesClassNameEmpty;
                // Staff fields are read only for a non-null list. With a null list the size stays
                // 0, so the staff holder and names line are GONE and the photo gets a null
                // thumbnail.
                if (classesStaff != null) {
                    // read classes.staff[0]
                    classesStaffI0 = getFromList(classesStaff, 0);
                    // read classes.staff.size()
                    classesStaffSize = classesStaff.size();
                }
                // read !classes.className.isEmpty() ? View.VISIBLE : View.GONE
                classesClassNameEmptyViewGONEViewVISIBLE = (classesClassNameEmpty) ? View.VISIBLE : View.GONE;
                // read classes.staff.size() > 0
                classesStaffCountGreaterThan0 = (classesStaffSize > 0);
            if((dirtyFlags & 0x3L) != 0) {
                if(classesStaffCountGreaterThan0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read classes.staff.size() > 0 ? View.VISIBLE : View.GONE
                classesStaffCountGreaterThan0ViewVISIBLEViewGONE = (classesStaffCountGreaterThan0) ? View.VISIBLE : View.GONE;

                // The thumbnail stays null when the first entry is null.
                if (classesStaffI0 != null) {
                    // read classes.staff[0].thumbnail
                    classesStaffThumbnail = classesStaffI0.getThumbnail();
                }
        }
        // Example: two staff and className "" give a VISIBLE holder and names line, a GONE class
        // name, and the photo from staff[0].
        if ((dirtyFlags & 0x3L) != 0) {

            // profileUrl and setStaffNames are app helpers. setStaffNames receives the whole list,
            // which may be null.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.profileUrl(this.imgStaff, classesStaffThumbnail);
            this.staffDataHolder.setVisibility(classesStaffCountGreaterThan0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.textClassName, classesClassName);
            this.textClassName.setVisibility(classesClassNameEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.textClassTitle, classesCourseName);
            this.textStaffName.setVisibility(classesStaffCountGreaterThan0ViewVISIBLEViewGONE);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setStaffNames(this.textStaffName, classesStaff);
            // courseName is written to both textClassTitle and toolbarTitle.
            TextViewBindingAdapter.setText(this.toolbarTitle, classesCourseName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
