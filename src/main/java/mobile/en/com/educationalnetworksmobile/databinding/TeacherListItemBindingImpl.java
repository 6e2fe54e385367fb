/*
 * Binds one teacher list row from a UsersTeacher model: the image goes to the circular profile
 * view, and the name goes to the title text, which is hidden when the trimmed name is empty.
 * setUserdashboardteacherlist stores the model, sets a dirty bit under the object's lock and
 * requests a rebind. executeBindings then takes and clears those bits and pushes the values to the
 * views. invalidateAll runs at the end of construction, so the first pass happens even before any
 * teacher is set, and the row starts from a null model.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TeacherListItemBindingImpl extends TeacherListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TeacherListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the LinearLayout root, slot 1 the
        // profile image and slot 2 the title. With no id map and no includes, every slot comes
        // from views tagged for binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TeacherListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags that mapBindings used to find these views are cleared, so later setTag
        // calls on them cannot clash. setRootTag then marks the root so the binding can be looked
        // up from the view.
        this.civProfile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so bit 0x2 alone marks a full refresh. The 0x3
                // mask in executeBindings treats it the same as a changed teacher.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 38 is accepted; any other id returns false and leaves the stored
        // teacher unchanged.
        if (38 == variableId) {
            setUserdashboardteacherlist((mobile.en.com.models.userdashboard.UsersTeacher) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserdashboardteacherlist(@Nullable mobile.en.com.models.userdashboard.UsersTeacher Userdashboardteacherlist) {
        // The model is stored before the dirty bit is set under the lock. A bind that later reads
        // bit 0x1 under the same lock therefore also sees this teacher.
        this.mUserdashboardteacherlist = Userdashboardteacherlist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so nothing is observed. Changes inside a
        // UsersTeacher show only after the setter is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock. A setter that runs during this
            // pass sets a fresh bit and schedules another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobile.en.com.models.userdashboard.UsersTeacher userdashboardteacherlist = mUserdashboardteacherlist;
        boolean textEmpty = false;
        int teacherTitleVisibility = 0;
        java.lang.String image = null;
        java.lang.String name = null;
        java.lang.String userdashboardteacherlistName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null teacher leaves image and name null, which hides the title and passes a
                // null image to profileUrl.
                if (userdashboardteacherlist != null) {
                    // read userdashboardteacherlist.image
                    image = userdashboardteacherlist.getImage();
                    // read userdashboardteacherlist.name
                    name = userdashboardteacherlist.getName();
                }


                // read (userdashboardteacherlist.name) != null
                userdashboardteacherlistName = name != null ? name.trim() : null;
                // read TextUtils.isEmpty((userdashboardteacherlist.name) != null ? (userdashboardteacherlist.name).trim() : null)
                textEmpty = android.text.TextUtils.isEmpty(userdashboardteacherlistName);
            if((dirtyFlags & 0x3L) != 0) {
                if(textEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty((userdashboardteacherlist.name) != null ? (userdashboardteacherlist.name).trim() : null) ? View.GONE : View.VISIBLE
                teacherTitleVisibility = textEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.profileUrl(this.civProfile, image);
            // The title gets the raw name, and trimming only decides visibility. For example, "
            // Ab " trims to "Ab", so the text "  Ab " is shown VISIBLE. A name of only spaces
            // trims to "", so the title is set but GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, name);
            this.textTitle.setVisibility(teacherTitleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userdashboardteacherlist
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty((userdashboardteacherlist.name) != null ? (userdashboardteacherlist.name).trim() : null) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty((userdashboardteacherlist.name) != null ? (userdashboardteacherlist.name).trim() : null) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
