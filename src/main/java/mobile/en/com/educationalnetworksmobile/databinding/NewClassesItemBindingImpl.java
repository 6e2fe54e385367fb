/*
 * Binds a Class to the class list card. setClasses or invalidateAll set a dirty bit and request a
 * rebind. executeBindings then reads the course name, class name, staff list, assignment count and
 * subscribed flag once, derives the texts, colours and visibilities from them, and applies all of
 * them together. A null Class yields null texts, hidden homework and staff views, and the
 * not-subscribed look. mDirtyFlags is only touched inside synchronized(this), so setters and
 * binding passes do not lose each other's bits.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.classes.Class;

public class NewClassesItemBindingImpl extends NewClassesItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These id-only views take slots 9 to 14. Slots 0 to 8 are the root card and the bound
        // views, which mapBindings finds by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_line_design, 9);
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.rl_class_content_holder, 11);
        sViewsWithIds.put(R.id.separator1, 12);
        sViewsWithIds.put(R.id.image_arrow_right, 13);
        sViewsWithIds.put(R.id.separator, 14);
    }

    public NewClassesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indices 0 to 14, one per view passed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private NewClassesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 card, 1 title, 2 section name, 3 staff holder, 4 staff image, 5 staff
        // name, 6 homework label, 7 add-to-class text, 8 toggle, and slots 9 to 14 for the id-only
        // views. A cast to the wrong slot would fail at construction.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ToggleButton) bindings[8]
            , (android.view.View) bindings[10]
            );
        // The binding tags were needed only to map the views. Once they are cleared, setRootTag
        // stores this binding on the root so later lookups on that view find it.
        this.cardView.setTag(null);
        this.imgStaff.setTag(null);
        this.staffDataHolder.setTag(null);
        this.textAddToClass.setTag(null);
        this.textLabelAssignments.setTag(null);
        this.textSectionName.setTag(null);
        this.textStaffName.setTag(null);
        this.textTitle.setTag(null);
        this.toggleButtonSubscribe.setTag(null);
        setRootTag(root);
        // Guarantees a first pass that sets every view, even before any Class is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any pending bits collapse into the single
                // full-rebind bit 0x2.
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
        // Only variable id 7 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (7 == variableId) {
            setClasses((Class) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClasses(@Nullable Class Classes) {
        this.mClasses = Classes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told of the change first; the views follow on the next executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits made inside a Class object show only after
        // setClasses is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a set made during this pass raise a
            // new bit and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ClassesNumAssignmentsIntZeroViewGONEViewVISIBLE = 0;
        java.lang.String ClassesNumAssignmentsHomeworks = null;
        java.util.List<mobile.en.com.models.classes.Staff> ClassesStaff = null;
        java.lang.String ClassesCourseName = null;
        java.lang.Integer ClassesNumAssignments = null;
        boolean ClassesSubscribedNot = false;
        java.lang.String ClassesSubscribedAddToClassText = null;
        boolean ClassesNumAssignmentsIntZero = false;
        int ClassesClassNameEmptyViewGONEViewVISIBLE = 0;
        boolean ClassesClassNameEmpty = false;
        int ClassesStaffSize = 0;
        boolean ClassesStaffSizeIntNotZero = false;
        int ClassesStaffSizeIntNotZeroViewVISIBLEViewGONE = 0;
        mobile.en.com.models.classes.Staff ClassesStaff0 = null;
        java.lang.String ClassesStaff0Thumbnail = null;
        boolean ClassesSubscribed = false;
        int ClassesSubscribedTextAddToClassColor = 0;
        mobile.en.com.models.classes.Class Classes = mClasses;
        java.lang.String ClassesClassName = null;

        // Every derived value is computed in this block and applied in the one below, both guarded
        // by mask 0x3 (item changed or full rebind). For example, numAssignments 3 gives the label
        // 3 Homeworks and leaves it visible. A null or zero count hides the label, because
        // safeUnbox turns null into 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Class every value keeps its default: null strings and list,
                // subscribed false, staff size 0.
                if (Classes != null) {
                    // read Classes.numAssignments
                    ClassesNumAssignments = Classes.getNumAssignments();
                    // read Classes.courseName
                    ClassesCourseName = Classes.getCourseName();
                    // read Classes.className
                    ClassesClassName = Classes.getClassName();
                    // read Classes.staff
                    ClassesStaff = Classes.getStaff();
                    // read Classes.subscribed
                    ClassesSubscribed = Classes.isSubscribed();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (ClassesSubscribed) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                // read Classes.numAssignments + " Homeworks"
                ClassesNumAssignmentsHomeworks = ClassesNumAssignments + " Homeworks";


                // read Classes.numAssignments == 0
                ClassesNumAssignmentsIntZero = (androidx.databinding.ViewDataBinding.safeUnbox(ClassesNumAssignments)) == (0);
                // read !Classes.subscribed
                ClassesSubscribedNot = !ClassesSubscribed;
                // read Classes.subscribed ? @color/color_9E9E9E : @color/color_558A18
                ClassesSubscribedTextAddToClassColor = getColorFromResource(textAddToClass, ((ClassesSubscribed) ? (R.color.color_9E9E9E) : (R.color.color_558A18)));
                // read Classes.subscribed ? "\u2713 Added to My Class" : "+ Add to My Class"
                ClassesSubscribedAddToClassText = ((ClassesSubscribed) ? ("\u2713 Added to My Class") : ("+ Add to My Class"));
            if((dirtyFlags & 0x3L) != 0) {
                if(ClassesSubscribed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // Only an empty string hides the section name. A null className leaves the empty
                // test false, so textSectionName stays visible with null text.
                if (ClassesClassName != null) {
                    // read Classes.className.isEmpty()
                    ClassesClassNameEmpty = ClassesClassName.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(ClassesClassNameEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // An empty or null staff list leaves the size at 0, which hides staffDataHolder
                // and textStaffName below. getFromList supplies element 0 for the photo.
                if (ClassesStaff != null) {
                    // read Classes.staff.size()
                    ClassesStaffSize = ClassesStaff.size();
                    // read Classes.staff[0]
                    ClassesStaff0 = getFromList(ClassesStaff, 0);
                }


                // read Classes.className.isEmpty() ? View.GONE : View.VISIBLE
                ClassesClassNameEmptyViewGONEViewVISIBLE = ((ClassesClassNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Classes.staff.size() != 0
                ClassesStaffSizeIntNotZero = ClassesStaffSize != 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(ClassesNumAssignmentsIntZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ClassesStaffSizeIntNotZero) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // Only the first staff member's thumbnail is used. With three staff the photo
                // comes from element 0, while textStaffName receives the whole list.
                if (ClassesStaff0 != null) {
                    // read Classes.staff[0].thumbnail
                    ClassesStaff0Thumbnail = ClassesStaff0.getThumbnail();
                }


                // read Classes.numAssignments == 0 ? View.GONE : View.VISIBLE
                ClassesNumAssignmentsIntZeroViewGONEViewVISIBLE = ((ClassesNumAssignmentsIntZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Classes.staff.size() != 0 ? View.VISIBLE : View.GONE
                ClassesStaffSizeIntNotZeroViewVISIBLEViewGONE = ((ClassesStaffSizeIntNotZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applies all derived values in one go, so the views always reflect a single consistent
        // read of the Class.
        if ((dirtyFlags & 0x3L) != 0) {

            // The thumbnail may be null when there is no staff or no Class; profileUrl receives it
            // as is.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.profileUrl(this.imgStaff, ClassesStaff0Thumbnail);
            this.staffDataHolder.setVisibility(ClassesStaffSizeIntNotZeroViewVISIBLEViewGONE);
            // Clickable only while not subscribed. The label text and its colour switch on the
            // same flag, as does the toggle below.
            this.textAddToClass.setClickable(ClassesSubscribedNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAddToClass, ClassesSubscribedAddToClassText);
            this.textAddToClass.setTextColor(ClassesSubscribedTextAddToClassColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLabelAssignments, ClassesNumAssignmentsHomeworks);
            // Hidden when the count is 0 or null, even though the text was still set just above.
            this.textLabelAssignments.setVisibility(ClassesNumAssignmentsIntZeroViewGONEViewVISIBLE);
            this.textSectionName.setVisibility(ClassesClassNameEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSectionName, ClassesClassName);
            this.textStaffName.setVisibility(ClassesStaffSizeIntNotZeroViewVISIBLEViewGONE);
            // Visibility and text both come from the staff list, so a list of size 0 is hidden
            // whatever setStaffNamesMyClasses writes.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setStaffNamesMyClasses(this.textStaffName, ClassesStaff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, ClassesCourseName);
            // Mirrors subscribed onto the toggle; a null Class leaves it unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleButtonSubscribe, ClassesSubscribed);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Classes
        flag 1 (0x2L): null
    flag mapping end*/
}
