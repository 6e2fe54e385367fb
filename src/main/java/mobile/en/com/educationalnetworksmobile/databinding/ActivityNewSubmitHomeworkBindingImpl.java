/*
 * Pushes one Class model onto the homework submission screen. The first staff member's thumbnail
 * goes into a circular avatar and that member's name into textTitle. The class location and class
 * name go into two toolbar text views, and two containers are hidden when those strings are empty.
 * setClasses stores the model, sets bit 0x1 in mDirtyFlags and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the flags under the
 * object lock, then recomputes every value whenever either bit is set, so the views reflect the
 * latest model in one pass.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.models.classes.Staff;

public class ActivityNewSubmitHomeworkBindingImpl extends ActivityNewSubmitHomeworkBinding {

    /**
     * There are no included layouts, so mapBindings needs only the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_form_view, 7);
        sViewsWithIds.put(R.id.ll_details, 8);
        sViewsWithIds.put(R.id.text_date, 9);
        sViewsWithIds.put(R.id.text_homework_description, 10);
        sViewsWithIds.put(R.id.text_homework_link_one, 11);
        sViewsWithIds.put(R.id.text_homework_link_two, 12);
        sViewsWithIds.put(R.id.view_more, 13);
        sViewsWithIds.put(R.id.attachments_container, 14);
        sViewsWithIds.put(R.id.user_attachment_count, 15);
        sViewsWithIds.put(R.id.ll_view, 16);
        sViewsWithIds.put(R.id.ll_main, 17);
        sViewsWithIds.put(R.id.verify, 18);
        sViewsWithIds.put(R.id.verify_message_code, 19);
        sViewsWithIds.put(R.id.ll_attachment, 20);
        sViewsWithIds.put(R.id.tv_attachfile, 21);
        sViewsWithIds.put(R.id.ll_video, 22);
        sViewsWithIds.put(R.id.ll_audio, 23);
        sViewsWithIds.put(R.id.list_attachements, 24);
        sViewsWithIds.put(R.id.cd_add_files, 25);
        sViewsWithIds.put(R.id.event_title, 26);
        sViewsWithIds.put(R.id.tv_file_count, 27);
        sViewsWithIds.put(R.id.list_audio, 28);
        sViewsWithIds.put(R.id.text_input_edittext_msg, 29);
        sViewsWithIds.put(R.id.ll_submit, 30);
        sViewsWithIds.put(R.id.rl_submitted_view, 31);
        sViewsWithIds.put(R.id.ll_top, 32);
        sViewsWithIds.put(R.id.title, 33);
        sViewsWithIds.put(R.id.message, 34);
        sViewsWithIds.put(R.id.verify_message_code_dark, 35);
        sViewsWithIds.put(R.id.card_view, 36);
        sViewsWithIds.put(R.id.ll_staff_holder, 37);
        sViewsWithIds.put(R.id.ll_contact_teacher, 38);
        sViewsWithIds.put(R.id.appbar_layout, 39);
        sViewsWithIds.put(R.id.toolbar_homework, 40);
        sViewsWithIds.put(R.id.toolbar_title, 41);
        sViewsWithIds.put(R.id.text_section_name, 42);
    }
    /**
     * These are the root and three views this class updates directly but the base class does not
     * expose. mboundView1 shows the staff avatar, mboundView3 hides with the class name and
     * mboundView5 hides with the location.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.view.View mboundView5;

    public ActivityNewSubmitHomeworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the size of the bindings array, one slot for each index from 0 to 42. It has to
        // grow with any new entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityNewSubmitHomeworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, which is why onFieldChange
        // never reacts. Each cast must match the view type at that slot in the layout, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[29]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (androidx.appcompat.widget.Toolbar) bindings[40]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The views were located during mapping; resetting their tags to null leaves no binding
        // marker on them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.textTitle.setTag(null);
        this.toolbarLocation.setTag(null);
        this.toolbarSection.setTag(null);
        // Links the root view to this binding so it can be found again from that view.
        setRootTag(root);
        // Forces a first full pass. The field initializer set every bit, but invalidateAll narrows
        // the flags to 0x2 before any binding runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings treats it like a model change
                // because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true between a setClasses or invalidateAll call and the next
            // executeBindings, which zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id that setClasses also announces. Any other id returns false, so the
        // caller knows this binding has no such variable.
        if (7 == variableId) {
            setClasses((mobile.en.com.models.classes.Class) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClasses(@Nullable mobile.en.com.models.classes.Class classes) {
        // The field is written outside the lock; only the flag update is synchronized. A
        // concurrent executeBindings binds whichever model is current when it reads mClasses.
        this.mClasses = classes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners hear that variable 7 changed before the views are updated.
        // requestRebind then schedules executeBindings rather than running it here.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setClasses call arriving mid-pass
        // sets a fresh bit and schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<Staff> classesStaff = null;
        java.lang.String classesClassName = null;
        java.lang.String classesLocation = null;
        // The model is read once into a local, so the whole pass uses one model even if setClasses
        // runs concurrently.
        mobile.en.com.models.classes.Class classes = mClasses;
        Staff classesStaff0 = null;
        boolean classesClassNameEmpty = false;
        boolean classesLocationEmpty = false;
        boolean classesClassNameNull = false;
        boolean classesClassNameBlank = false;
        java.lang.String staffName = null;
        java.lang.String staffThumbnail = null;
        int classesLocationEmptyViewGONEViewVISIBLE = 0;
        int classesClassNameBlankViewGONEViewVISIBLE = 0;

        // Everything below is recomputed when the model changed (0x1) or everything was
        // invalidated (0x2). When classes is null, all strings stay null and the views receive
        // null values.
        if ((dirtyFlags & 0x3L) != 0) {

                if (classes != null) {
                    classesStaff = classes.getStaff();
                    classesClassName = classes.getClassName();
                    classesLocation = classes.getLocation();
                }

                // getFromList returns null for an index past the end of the list, so an empty
                // staff list leaves the name and thumbnail null.
                if (classesStaff != null) {
                    // first staff member shown for the class
                    classesStaff0 = getFromList(classesStaff, 0);
                }

                if (classesClassName != null) {
                    classesClassNameEmpty = classesClassName.isEmpty();
                }
            // The bits set here only steer later blocks within this pass. 0x40, meaning the name
            // was not empty, is what enables the null check below.
            if((dirtyFlags & 0x3L) != 0) {
                if(classesClassNameEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                if (classesLocation != null) {
                    classesLocationEmpty = classesLocation.isEmpty();
                }
            // 0x20 and 0x10 record which way the location test went; no later block tests them.
            if((dirtyFlags & 0x3L) != 0) {
                if(classesLocationEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                if (classesStaff0 != null) {
                    staffName = classesStaff0.getName();
                    staffThumbnail = classesStaff0.getThumbnail();
                }

                // Example: location "" gives GONE. A null location leaves classesLocationEmpty
                // false, which gives VISIBLE.
                classesLocationEmptyViewGONEViewVISIBLE = ((classesLocationEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // This runs only when the name was not empty, and that includes a null name,
                // because isEmpty is never called on null.
                classesClassNameNull = (classesClassName) == (null);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Blank means empty or null. Example: name "" sets 0x80 and blank is true. A null
                // name skips isEmpty, sets 0x40, the null check gives true and mboundView3 is
                // GONE. A name of "7A" gives VISIBLE.
                classesClassNameBlank = ((classesClassNameEmpty) ? (true) : (classesClassNameNull));
            if((dirtyFlags & 0x3L) != 0) {
                if(classesClassNameBlank) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                classesClassNameBlankViewGONEViewVISIBLE = ((classesClassNameBlank) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // profileUrl receives null when there is no first staff member or that member has no
            // thumbnail.
            DataBindingUtils.profileUrl(this.mboundView1, staffThumbnail);
            this.mboundView3.setVisibility(classesClassNameBlankViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(classesLocationEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.textTitle, staffName);
            TextViewBindingAdapter.setText(this.toolbarLocation, classesLocation);
            TextViewBindingAdapter.setText(this.toolbarSection, classesClassName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
