/*
 * Binds one teacher class model to a list row. The setter stores the model and sets a dirty bit,
 * then asks the data binding framework for a rebind. The framework later runs executeBindings,
 * which copies the course name into both the checkbox label and the homework text view. It also
 * copies the class name into the title, and hides the title when that name is empty. The setter
 * and the rebind share only the mDirtyFlags bit mask, and every access to it is inside
 * synchronized(this), so a set on one thread and a rebind on another cannot lose bits.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class AddHomeworkClassItemBindingImpl extends AddHomeworkClassItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots (4 to 13) in the array
     * that mapBindings fills. Slots 0 to 3 hold the root and the three views that receive values.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_view, 4);
        sViewsWithIds.put(R.id.rl_homework_content_holder, 5);
        sViewsWithIds.put(R.id.rl_homework_switch_holder, 6);
        sViewsWithIds.put(R.id.switch_homework, 7);
        sViewsWithIds.put(R.id.iv_homework, 8);
        sViewsWithIds.put(R.id.rl_date, 9);
        sViewsWithIds.put(R.id.text_due_date, 10);
        sViewsWithIds.put(R.id.et_date, 11);
        sViewsWithIds.put(R.id.btn_calender, 12);
        sViewsWithIds.put(R.id.separator, 13);
    }
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bit 0x1 means the teachersclasses variable changed and bit 0x2 means rebind everything. The
     * starting value of -1 sets every bit, so the first executeBindings writes all views.
     */
    private long mDirtyFlags = -1L;

    public AddHomeworkClassItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, which is the highest slot used (13) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AddHomeworkClassItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes each view from its slot in the order the parent constructor expects. The 0 means
        // there are no observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[13]
            , (android.widget.Switch) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags the inflated layout put on these views for lookup, so the tags no longer
        // carry binding markers.
        this.checkboxMeat.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        this.textViewHomework.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, so the row shows the model as soon as one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any pending 0x1. The 0x3 mask in
                // executeBindings still matches 0x2, so no update is lost.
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
        // 36 is the binding id of the teachersclasses variable. Any other id leaves the state
        // unchanged and returns false.
        if (36 == variableId) {
            setTeachersclasses((mobile.en.com.models.teacherhomeworkmodule.TeacherclassModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeachersclasses(@Nullable mobile.en.com.models.teacherhomeworkmodule.TeacherclassModel Teachersclasses) {
        this.mTeachersclasses = Teachersclasses;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then schedules executeBindings instead of writing the
        // views immediately.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock. A set that arrives during binding
            // therefore raises fresh bits and triggers another pass rather than being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobile.en.com.models.teacherhomeworkmodule.TeacherclassModel teachersclasses = mTeachersclasses;
        java.lang.String className = null;
        java.lang.String teachersclassesCourseName = null;
        boolean classNameEmptyJavaLangStringTrueJavaLangStringFalse = false;
        java.lang.String teachersclassesClassName = null;
        int classNameEmptyJavaLangStringViewGONEViewVISIBLE = 0;

        // Recomputes the values when either the variable changed (0x1) or a full invalidation is
        // pending (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null. The title then gets no text but stays
                // VISIBLE, because the empty flag keeps its default of false.
                if (teachersclasses != null) {
                    // read teachersclasses.className
                    teachersclassesClassName = teachersclasses.getClassName();
                    // read teachersclasses.courseName
                    teachersclassesCourseName = teachersclasses.getCourseName();
                }


                // Only a non-null className is tested. A null name counts as not empty, so for
                // example a model with className null still leaves the title VISIBLE.
                if (teachersclassesClassName != null) {
                    // read teachersclasses.className.isEmpty()
                    classNameEmptyJavaLangStringTrueJavaLangStringFalse = teachersclassesClassName.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(classNameEmptyJavaLangStringTrueJavaLangStringFalse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read teachersclasses.className.isEmpty() ? View.GONE : View.VISIBLE
                classNameEmptyJavaLangStringViewGONEViewVISIBLE = ((classNameEmptyJavaLangStringTrueJavaLangStringFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                className = teachersclassesClassName;
        }
        // The checkbox and the homework text view both receive the course name. The title's
        // visibility is set just before its text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkboxMeat, teachersclassesCourseName);
            this.textTitle.setVisibility(classNameEmptyJavaLangStringViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, className);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewHomework, teachersclassesCourseName);
        }



    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a field change never requires a rebind.
        return false;
    }
}
