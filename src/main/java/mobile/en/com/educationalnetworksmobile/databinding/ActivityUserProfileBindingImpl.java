/*
 * Fills a user profile screen from one UserProfile object. setUserProfileData stores the object
 * and sets a dirty bit. The framework later runs executeBindings, which reads every field in one
 * pass and pushes text and visibility into the views. The constructor maps the inflated view tree
 * into an array, hands the views to the superclass, and calls invalidateAll so the first frame is
 * bound even before data arrives. mDirtyFlags is the state shared by the setter, invalidateAll,
 * hasPendingBindings and executeBindings, and each of them guards it by synchronizing on this. The
 * role flags on the profile decide which of the student, parent, alumnus and other sections show,
 * and the display name is built from the title, first, middle and last names.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;

public class ActivityUserProfileBindingImpl extends ActivityUserProfileBinding  {

    /**
     * No layouts are included from other files, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; views found by id take slots 13 to 33, while
     * slots 0 to 12 hold the root and the twelve other views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbar_container, 13);
        sViewsWithIds.put(R.id.appbar_layout, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.toolbar_title, 16);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 17);
        sViewsWithIds.put(R.id.scroll_view, 18);
        sViewsWithIds.put(R.id.rl_image_holder, 19);
        sViewsWithIds.put(R.id.img_user_pic, 20);
        sViewsWithIds.put(R.id.text_designation, 21);
        sViewsWithIds.put(R.id.separator_1, 22);
        sViewsWithIds.put(R.id.text_student_label, 23);
        sViewsWithIds.put(R.id.graduation_year_label, 24);
        sViewsWithIds.put(R.id.separator_2, 25);
        sViewsWithIds.put(R.id.text_parent_label, 26);
        sViewsWithIds.put(R.id.student_graduation_year_label, 27);
        sViewsWithIds.put(R.id.separator_3, 28);
        sViewsWithIds.put(R.id.text_alumnus_label, 29);
        sViewsWithIds.put(R.id.alumnus_graduation_year_label, 30);
        sViewsWithIds.put(R.id.separator_4, 31);
        sViewsWithIds.put(R.id.text_other_label, 32);
        sViewsWithIds.put(R.id.separator_5, 33);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2. Bit 0x1
     * means the profile was replaced and bit 0x2 means a full rebind was requested;
     * executeBindings treats either bit the same way.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the size of the bindings array, one slot for each index from 0 to 33 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type in the order the superclass constructor expects. The
        // 0 means no observable fields are tracked, which matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ScrollView) bindings[18]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags on the root and on each view this class writes to; setRootTag then
        // records this binding on the root view.
        this.alumnusGraduationYear.setTag(null);
        this.graduationYear.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlAlumnusInfoHolder.setTag(null);
        this.rlOtherInfoHolder.setTag(null);
        this.rlParentInfoHolder.setTag(null);
        this.rlStudentInfoHolder.setTag(null);
        this.studentGraduationYear.setTag(null);
        this.textEmail.setTag(null);
        this.textId.setTag(null);
        this.textIdLabel.setTag(null);
        this.textName.setTag(null);
        this.textRolesLabel.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even when no profile has been set; with a
        // null profile every section is hidden and the name is empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; the outcome is the
                // same because both bits lead to the same full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted, and it is the same id that the setter passes to
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable was
        // not handled, and a value of the wrong type fails the cast with ClassCastException.
        if (37 == variableId) {
            setUserProfileData((mobile.en.com.models.userprofile.UserProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserProfileData(@Nullable mobile.en.com.models.userprofile.UserProfile UserProfileData) {
        // The field is written outside the lock, and only the dirty bit is guarded. requestRebind
        // schedules executeBindings instead of running it immediately.
        this.mUserProfileData = UserProfileData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the UserProfile object never trigger
        // a rebind; setUserProfileData must be called again to refresh the screen.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock. A setter call that arrives during this
        // pass therefore sets a bit again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String middleName = null;
        java.lang.String firstName = null;
        java.lang.String lName = null;
        boolean other = false;
        boolean isAlumnus = false;
        java.lang.String alumnusGradYear = null;
        int otherRlVisibility = 0;
        java.lang.String middleNameWithPadding = null;
        int rlAlumnusVizibility = 0;
        boolean hasLastName = false;
        boolean hasMiddleName = false;
        java.lang.String studentId = null;
        java.lang.String nameText = null;
        int rlStudentVisibility = 0;
        boolean hasFirstName = false;
        java.lang.String title = null;
        boolean hasTitle = false;
        java.lang.String childGradYear = null;
        int rlParentVisibility = 0;
        int textIdVisibility = 0;
        java.lang.String studentGradYear = null;
        java.lang.String firstNameWithPadding = null;
        boolean isParent = false;
        java.lang.String titleWithPadding = null;
        boolean student = false;
        boolean hasId = false;
        java.lang.String email = null;
        // Read once into a local so the whole pass works on the same object, even if the setter
        // runs meanwhile.
        mobile.en.com.models.userprofile.UserProfile userProfileData = mUserProfileData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null profile every local keeps its default of null strings and false
                // flags, which hides all four sections and the id row.
                if (userProfileData != null) {
                    // read userProfileData.alumnus
                    isAlumnus = userProfileData.isAlumnus();
                    // read userProfileData.student
                    student = userProfileData.isStudent();
                    // read userProfileData.studentID
                    studentId = userProfileData.getStudentID();
                    // read userProfileData.other
                    other = userProfileData.isOther();
                    // read userProfileData.LName
                    lName = userProfileData.getLName();
                    // read userProfileData.alumnusGradYear
                    alumnusGradYear = userProfileData.getAlumnusGradYear();
                    // read userProfileData.MName
                    middleName = userProfileData.getMName();
                    // read userProfileData.FName
                    firstName = userProfileData.getFName();
                    // read userProfileData.childGradYear
                    childGradYear = userProfileData.getChildGradYear();
                    // read userProfileData.parent
                    isParent = userProfileData.isParent();
                    // read userProfileData.email
                    email = userProfileData.getEmail();
                    // read userProfileData.studentGradYear
                    studentGradYear = userProfileData.getStudentGradYear();
                    // read userProfileData.title
                    title = userProfileData.getTitle();
                }
            // Each flag records the branch it took in a local dirty bit. Of the bits set here and
            // in the blocks below, only 0x20, 0x2000 and 0x8000 are read later, to decide which
            // padded name parts get built.
            if((dirtyFlags & 0x3L) != 0) {
                if(isAlumnus) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(student) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(other) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isParent) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read isAlumnus ? View.VISIBLE : View.GONE
                rlAlumnusVizibility = ((isAlumnus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read student ? View.VISIBLE : View.GONE
                rlStudentVisibility = ((student) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !TextUtils.isEmpty(userProfileData.studentID)
                hasId = !android.text.TextUtils.isEmpty(studentId);
                // read other ? View.VISIBLE : View.GONE
                otherRlVisibility = ((other) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !TextUtils.isEmpty(userProfileData.LName)
                hasLastName = !android.text.TextUtils.isEmpty(lName);
                // read !TextUtils.isEmpty(userProfileData.MName)
                hasMiddleName = !android.text.TextUtils.isEmpty(middleName);
                // read !TextUtils.isEmpty(userProfileData.FName)
                hasFirstName = !android.text.TextUtils.isEmpty(firstName);
                // read isParent ? View.VISIBLE : View.GONE
                rlParentVisibility = ((isParent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !TextUtils.isEmpty(userProfileData.title)
                hasTitle = !android.text.TextUtils.isEmpty(title);
            // hasId drives the visibility of both the id value and its label, so a null or empty
            // student id hides them together.
            if((dirtyFlags & 0x3L) != 0) {
                if(hasId) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read hasId ? View.VISIBLE : View.GONE
                textIdVisibility = ((hasId) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // These four choices sit outside the block above but still depend on the 0x3 test, so they
        // run exactly when the name values were read.
        if((dirtyFlags & 0x3L) != 0) {
            if(hasLastName) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(hasMiddleName) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(hasFirstName) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(hasTitle) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        // Unlike the other parts, the last name gets no trailing space. A null or empty last name
        // becomes an empty string, so it never adds the text "null".
        java.lang.String lNameWithPadding = null;
        if ((dirtyFlags & 0x3L) != 0) {

                if(hasLastName) {
                    lNameWithPadding = lName;
                } else {
                    lNameWithPadding = "";
                }
        }
        // The space is added only when the part is non-empty; without this check a null first name
        // would produce the text "null ".
        if ((dirtyFlags & 0x2000L) != 0) {
                    // read userProfileData.FName + ' '
                    firstNameWithPadding = (firstName) + (' ');
        }
        if ((dirtyFlags & 0x20L) != 0) {
                    // read userProfileData.MName + ' '
                    middleNameWithPadding = (middleName) + (' ');
        }
        if ((dirtyFlags & 0x8000L) != 0) {
                    // read userProfileData.title + ' '
                    titleWithPadding = (title) + (' ');
        }
        if ((dirtyFlags & 0x3L) != 0) {
                        // read hasTitle ? userProfileData.title + ' ':""
                        java.lang.String titleWithPadding_ = ((hasTitle) ? (titleWithPadding):(""));
                        // read hasFirstName ? userProfileData.FName + ' ':""
                        java.lang.String firstNameWithPadding_ = ((hasFirstName) ? (firstNameWithPadding):(""));
                        // read hasMiddleName ? userProfileData.MName + ' ':""
                        java.lang.String middleNameWithPadding_ = ((hasMiddleName) ? (middleNameWithPadding):(""));
                        // read titleWithPadding + firstNameWithPadding
                        java.lang.String titleWithPadding_firstNameWithPadding = (titleWithPadding_) + (firstNameWithPadding_);
                        // read titleWithPadding + firstNameWithPadding + middleNameWithPadding
                        java.lang.String titleWithPadding_firstNameWithPadding_middleNameWithPadding = (titleWithPadding_firstNameWithPadding) + (middleNameWithPadding_);

                    // Example: title "Dr", first "Ann", empty middle and last "Lee" give "Dr " +
                    // "Ann " + "" + "Lee" = "Dr Ann Lee". With an empty last name the result is
                    // "Dr Ann " with a trailing space, and a null profile gives "".
                    nameText = (titleWithPadding_firstNameWithPadding_middleNameWithPadding) + (lNameWithPadding);
        }
        // Views are written only when bit 0x1 or 0x2 was pending; a pass with neither bit set
        // leaves the screen unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alumnusGraduationYear, alumnusGradYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.graduationYear, studentGradYear);
            this.rlAlumnusInfoHolder.setVisibility(rlAlumnusVizibility);
            this.rlOtherInfoHolder.setVisibility(otherRlVisibility);
            this.rlParentInfoHolder.setVisibility(rlParentVisibility);
            this.rlStudentInfoHolder.setVisibility(rlStudentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.studentGraduationYear, childGradYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEmail, email);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textId, studentId);
            this.textId.setVisibility(textIdVisibility);
            this.textIdLabel.setVisibility(textIdVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, nameText);
                    // The roles label is filled by a helper that receives the whole profile, which
                    // can be null at this point.
                    DataBindingUtils.setRolesText(textRolesLabel, userProfileData);
        }
    }
}
