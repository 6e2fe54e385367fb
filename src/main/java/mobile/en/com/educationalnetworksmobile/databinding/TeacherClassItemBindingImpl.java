/*
 * Binds a TeacherclassModel to the class row. The title shows the course name and the homework
 * text the description. The class-name text shows the class name and is hidden only when that name
 * is empty. Setting the model marks bit 0x1 and requests a rebind, and invalidateAll marks 0x2.
 * executeBindings takes and clears those bits under the instance lock, then rewrites all three
 * texts and the visibility from one snapshot of the model. The constructor locates the eight views
 * and invalidates, so the first pass runs even before a model is set.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;

public class TeacherClassItemBindingImpl extends TeacherClassItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Four views are located by id into slots 4 to 7. The root and the three bound texts in
        // slots 0 to 3 are located by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_homework_content_holder, 4);
        sViewsWithIds.put(R.id.img_delete, 5);
        sViewsWithIds.put(R.id.text_add_homework, 6);
        sViewsWithIds.put(R.id.separator, 7);
    }

    public TeacherClassItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one per view field; the private constructor casts each slot into its typed
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TeacherClassItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not slot order: slot 5 becomes imgDelete, 2
        // textClassName, 3 textHomework and 1 textTitle. These indices must stay in step with
        // sViewsWithIds and the layout tags.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that let mapBindings find the four views that have no id.
        this.mainView.setTag(null);
        this.textClassName.setTag(null);
        this.textHomework.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass shows a null model: null texts and a visible
        // class-name view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 bit. This loses nothing, because 0x2 alone makes the
                // next pass redo every view.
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
        // Accepts only the model variable; this id matches the one the setter passes to
        // notifyPropertyChanged. Any other id returns false.
        if (36 == variableId) {
            setTeachersclasses((mobile.en.com.models.teacherhomeworkmodule.TeacherclassModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTeachersclasses(@Nullable mobile.en.com.models.teacherhomeworkmodule.TeacherclassModel Teachersclasses) {
        this.mTeachersclasses = Teachersclasses;
        synchronized(this) {
            // Set under the lock executeBindings takes, so a model set during a pass is kept for
            // the next pass instead of being cleared.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        // Schedules the pass rather than running it, so views change on a later frame, not inside
        // this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so each request triggers one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field component mobile.en.com.models.teacherhomeworkmodule.TeacherclassModel teachersclasses
        mobile.en.com.models.teacherhomeworkmodule.TeacherclassModel teachersclasses = mTeachersclasses;
        if ((dirtyFlags & 0x3L) != 0) {



                // read teachersclasses.className
                java.lang.String teachersclassesClassName = null;
                // read teachersclasses.description
                java.lang.String teachersclassesDescription = null;
                // read teachersclasses.className == null
                boolean teachersclassesClassNameJavaLangObjectNull = false;
                // read teachersclasses.courseName
                java.lang.String teachersclassesCourseName = null;
                // read teachersclasses != null
                boolean teachersclassesJavaLangObjectNull = false;
                // read teachersclasses.className.empty
                boolean teachersclassesClassNameEmpty = false;



                // With a null model, all three strings stay null and the empty check stays false.
                // The class-name view then shows with no text.
                teachersclassesJavaLangObjectNull = (teachersclasses) != (null);
                if (teachersclassesJavaLangObjectNull) {


                    teachersclassesClassName = teachersclasses.getClassName();
                    teachersclassesDescription = teachersclasses.getDescription();
                    teachersclassesCourseName = teachersclasses.getCourseName();

                    // Null is tested first so that isEmpty runs only on a real string. A null
                    // class name counts as not empty.
                    teachersclassesClassNameJavaLangObjectNull = (teachersclassesClassName) == (null);
                    if (teachersclassesClassNameJavaLangObjectNull) {
                    }
                    else {

                        teachersclassesClassNameEmpty = teachersclassesClassName.isEmpty();
                    }
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(teachersclassesClassNameEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read teachersclasses.className.empty ? View.GONE : View.VISIBLE
                int teachersclassesClassNameEmptyViewGONEViewVISIBLE = 0;

                // Examples: className "" gives GONE; "Maths" or null gives VISIBLE. A string of
                // spaces is not empty, so it stays visible.
                teachersclassesClassNameEmptyViewGONEViewVISIBLE = ((teachersclassesClassNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                this.textClassName.setVisibility(teachersclassesClassNameEmptyViewGONEViewVISIBLE);
            // The class-name text is set even when the view is hidden, so it is already current if
            // a later model makes the view visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textClassName, teachersclassesClassName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHomework, teachersclassesDescription);
            // Title and homework texts follow the model on every pass with 0x1 or 0x2 set. A null
            // course name or description is written as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, teachersclassesCourseName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teachersclasses
        flag 1 (0x2L): null
        flag 2 (0x4L): teachersclasses.className.empty ? View.GONE : View.VISIBLE
        flag 3 (0x8L): teachersclasses.className.empty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
