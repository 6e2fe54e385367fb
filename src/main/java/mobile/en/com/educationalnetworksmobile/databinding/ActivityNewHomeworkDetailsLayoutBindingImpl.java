/*
 * Binds a class record to the homework-details screen. The constructor finds the views by slot
 * index, clears their binding tags and marks everything dirty. Each later setClasses call raises a
 * dirty bit and asks for a rebind. executeBindings, run later by the data-binding framework, takes
 * and clears the dirty bits under the instance lock. It then derives texts and visibilities from
 * the class's course name, class name, location and staff list and writes them to the views. The
 * state shared between these steps is the inherited mClasses field and the mDirtyFlags word
 * guarded by this object's monitor.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class ActivityNewHomeworkDetailsLayoutBindingImpl extends ActivityNewHomeworkDetailsLayoutBinding  {

    /**
     * No included sub-layouts are bound, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to slots 12 to 21 of the bindings
     * array; slots 0 to 11 are the tagged views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.included_error_layout, 12);
        sViewsWithIds.put(R.id.appbar_layout, 13);
        sViewsWithIds.put(R.id.toolbar_homework, 14);
        sViewsWithIds.put(R.id.toolbar_upcoming_text, 15);
        sViewsWithIds.put(R.id.rl_class_description_coontainer, 16);
        sViewsWithIds.put(R.id.separator, 17);
        sViewsWithIds.put(R.id.tobview, 18);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 19);
        sViewsWithIds.put(R.id.homework_list, 20);
        sViewsWithIds.put(R.id.img_scroll_top, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.view.View mboundView4;

    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll replaces it with 0x2. Bit 0x1 means classes changed and 0x2 means a full
     * refresh; executeBindings tests both through the mask 0x3.
     */
    private long mDirtyFlags = -1L;

    public ActivityNewHomeworkDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the length of the bindings array, one slot for each index 0 to 21 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityNewHomeworkDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is tracked; the slots are cast to
        // the view types the base constructor declares, in its parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the binding tags mapBindings used to locate the tagged views; every slot from 0
        // to 11 is cleared in this run.
        this.imgStaff.setTag(null);
        this.llClassContainer.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.staffDataHolder.setTag(null);
        this.textClassName.setTag(null);
        this.textClassTitle.setTag(null);
        this.textStaffName.setTag(null);
        this.toolbarLocation.setTag(null);
        this.toolbarSection.setTag(null);
        this.toolbarTitle.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setClasses is absorbed into the
                // full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the generated id of the classes variable; any other id leaves state untouched and
        // returns false so the caller sees it was not accepted.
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
        // Stores the value first, then sets bit 0x1 under the lock, notifies property 7 and
        // schedules a rebind. A null value is accepted and later renders null texts, visible name
        // and location rows and hidden staff views.
        this.mClasses = Classes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setClasses call during this pass
        // raises a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String classesClassName = null;
        java.lang.String classesCourseName = null;
        java.lang.String classesLocation = null;
        java.util.List<mobile.en.com.models.classes.Staff> classesStaff = null;
        mobile.en.com.models.classes.Staff classesStaffGet0 = null;
        java.lang.String classesStaffGet0Thumbnail = null;
        int classesStaffSize = 0;
        boolean classesStaffSizeNotZero = false;
        boolean classesClassNameEmpty = false;
        boolean classesLocationEmpty = false;
        int classesClassNameEmptyViewGONEViewVISIBLE = 0;
        int classesLocationEmptyViewGONEViewVISIBLE = 0;
        int classesStaffSizeNotZeroViewVISIBLEViewGONE = 0;
        // Reads the variable once, so the whole pass works on a single value.
        mobile.en.com.models.classes.Class classes = mClasses;

        if ((dirtyFlags & 0x3L) != 0) {

                // When classes is null every derived value keeps its default: null strings, empty
                // flags false, staff size 0.
                if (classes != null) {
                    // read classes.courseName
                    classesCourseName = classes.getCourseName();
                    // read classes.className
                    classesClassName = classes.getClassName();
                    // read classes.staff
                    classesStaff = classes.getStaff();
                    // read classes.location
                    classesLocation = classes.getLocation();
                }

                // A null className counts as not empty, so its views stay VISIBLE; only a
                // zero-length name hides mboundView2 and textClassName.
                if (classesClassName != null) {
                    // read classes.className.isEmpty()
                    classesClassNameEmpty = classesClassName.isEmpty();
                }
            // Bits 0x10 to 0x80 record which branch each condition took; they live only in the
            // local copy, and the writes below test only 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(classesClassNameEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // The first member is read through the library helper getFromList rather than
                // List.get. Example: a two-member list gives size 2, so staffDataHolder and
                // textStaffName become VISIBLE and the image gets the first member's thumbnail.
                if (classesStaff != null) {
                    // read classes.staff.get(0)
                    classesStaffGet0 = getFromList(classesStaff, 0);
                    // read classes.staff.size()
                    classesStaffSize = classesStaff.size();
                }

                // Same rule as className: a null location stays visible and a zero-length one
                // hides mboundView4.
                if (classesLocation != null) {
                    // read classes.location.isEmpty()
                    classesLocationEmpty = classesLocation.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(classesLocationEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read classes.className.isEmpty() ? View.GONE : View.VISIBLE
                classesClassNameEmptyViewGONEViewVISIBLE = (classesClassNameEmpty) ? (View.GONE) : (View.VISIBLE);
                // read (classes.staff.size()) != (0)
                classesStaffSizeNotZero = (classesStaffSize) != (0);
                // read classes.location.isEmpty() ? View.GONE : View.VISIBLE
                classesLocationEmptyViewGONEViewVISIBLE = (classesLocationEmpty) ? (View.GONE) : (View.VISIBLE);
            if((dirtyFlags & 0x3L) != 0) {
                if(classesStaffSizeNotZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // With no first staff member the thumbnail stays null and is passed to profileUrl
                // as is.
                if (classesStaffGet0 != null) {
                    // read classes.staff.get(0).thumbnail
                    classesStaffGet0Thumbnail = classesStaffGet0.getThumbnail();
                }
                // read (classes.staff.size()) != (0) ? View.VISIBLE : View.GONE
                classesStaffSizeNotZeroViewVISIBLEViewGONE = (classesStaffSizeNotZero) ? (View.VISIBLE) : (View.GONE);
        }
        // Every expression depends on classes, so any dirty bit refreshes all the views together.
        if ((dirtyFlags & 0x3L) != 0) {

            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.profileUrl(this.imgStaff, classesStaffGet0Thumbnail);
            this.mboundView2.setVisibility(classesClassNameEmptyViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(classesLocationEmptyViewGONEViewVISIBLE);
            this.staffDataHolder.setVisibility(classesStaffSizeNotZeroViewVISIBLEViewGONE);
            // className feeds both textClassName and toolbarSection, and courseName feeds both
            // textClassTitle and toolbarTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textClassName, classesClassName);
            this.textClassName.setVisibility(classesClassNameEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textClassTitle, classesCourseName);
            this.textStaffName.setVisibility(classesStaffSizeNotZeroViewVISIBLEViewGONE);
            // The whole staff list, possibly null, goes to setStaffNames; the view's visibility
            // was set just above from the same list's size.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setStaffNames(this.textStaffName, classesStaff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarLocation, classesLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarSection, classesClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, classesCourseName);
        }
    }
}
