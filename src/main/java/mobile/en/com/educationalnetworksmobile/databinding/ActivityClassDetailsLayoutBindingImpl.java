/*
 * Binds one Class model to the class-details views. A static table maps view ids to slots 15–45 of
 * a 46-slot array; slots 0–14 hold the views that display model values. The constructor fills the
 * array with mapBindings, casts each slot into its field, clears those views' tags and calls
 * invalidateAll, so the first binding pass covers everything. setClassesDetails stores the model,
 * raises dirty bit 0x1 and requests a rebind. executeBindings then takes the dirty bits under a
 * lock, derives texts and visibilities from the model and applies them. Bit 0x2, set only by
 * invalidateAll, also sets the fixed attachments label.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.models.classes.Class;
import mobile.en.com.models.classes.Files;
import mobile.en.com.models.classes.Staff;

public class ActivityClassDetailsLayoutBindingImpl extends ActivityClassDetailsLayoutBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array. For example, R.id.toolbar lands
     * in slot 16 and is cast to Toolbar in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.toolbar_title, 17);
        sViewsWithIds.put(R.id.card_view, 18);
        sViewsWithIds.put(R.id.rl_line_design, 19);
        sViewsWithIds.put(R.id.view_line, 20);
        sViewsWithIds.put(R.id.rl_clases_holder, 21);
        sViewsWithIds.put(R.id.ll_class_holder, 22);
        sViewsWithIds.put(R.id.text_add_myclass, 23);
        sViewsWithIds.put(R.id.table_layout, 24);
        sViewsWithIds.put(R.id.text_code_label, 25);
        sViewsWithIds.put(R.id.text_colon, 26);
        sViewsWithIds.put(R.id.text_code_name, 27);
        sViewsWithIds.put(R.id.text_location_label, 28);
        sViewsWithIds.put(R.id.text_colon_2, 29);
        sViewsWithIds.put(R.id.text_location_name, 30);
        sViewsWithIds.put(R.id.separator, 31);
        sViewsWithIds.put(R.id.view_more, 32);
        sViewsWithIds.put(R.id.ll_files_holder, 33);
        sViewsWithIds.put(R.id.separator_2, 34);
        sViewsWithIds.put(R.id.rl_assignments_holder, 35);
        sViewsWithIds.put(R.id.rl_attachments_holder, 36);
        sViewsWithIds.put(R.id.attachments_container_homework, 37);
        sViewsWithIds.put(R.id.img_arrow1, 38);
        sViewsWithIds.put(R.id.separator_3, 39);
        sViewsWithIds.put(R.id.text_homework_heading, 40);
        sViewsWithIds.put(R.id.img_arrow, 41);
        sViewsWithIds.put(R.id.content_frame, 42);
        sViewsWithIds.put(R.id.department_category_list, 43);
        sViewsWithIds.put(R.id.card_subscribe_button, 44);
        sViewsWithIds.put(R.id.toggle_button_subscribe, 45);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * These two TextViews get no public field. Slot 11 shows the file count text and slot 13 shows
     * the assignment count text, and they are kept here only so executeBindings can set them.
     */
    @NonNull
    private final android.widget.TextView mboundView13;

    /**
     * mapBindings walks the root's view tree once and fills an array of 46 slots (indices 0–45),
     * which must cover the highest index placed in sViewsWithIds (45).
     */
    public ActivityClassDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable fields are tracked, which matches
     * onFieldChange always returning false. Each cast index must line up with the superclass
     * parameter at the same position.
     */
    private ActivityClassDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[38]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TableRow) bindings[5]
            , (android.widget.TableRow) bindings[6]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TableLayout) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ToggleButton) bindings[45]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[32]
            );
        // Clears the tags of the views found by tag rather than by id, once they have been
        // captured, so those views carry no leftover binding tag.
        this.imgStaff.setTag(null);
        this.llDescription.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.rlAssignmentsContentHolder.setTag(null);
        this.rlClassDetails.setTag(null);
        this.rowCode.setTag(null);
        this.rowLocation.setTag(null);
        this.separator4.setTag(null);
        this.staffDataHolder.setTag(null);
        this.textAttachments.setTag(null);
        this.textDescription.setTag(null);
        this.textDescriptionLabel.setTag(null);
        this.textStaffName.setTag(null);
        this.textTitle.setTag(null);
        // Stores this binding on the root view, so that a later bind on the same root can find it.
        setRootTag(root);
        // Schedules the first binding pass; until it runs, the views show only what the layout
        // itself sets.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in. executeBindings tests the mask 0x3, so the 0x2 bit
     * alone is enough to refresh every model-driven view and also the attachments label.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any dirty bit is set, meaning a requested pass has not yet run
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 8 is the only one this layout accepts, so any other id returns false and leaves
     * the binding unchanged. A non-null value of another type under id 8 throws ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the classesDetails variable
        if (8 == variableId) {
            setClassesDetails((Class) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock and only the flag update is synchronized.
     * notifyPropertyChanged(8) alerts property listeners, and requestRebind schedules
     * executeBindings rather than running it here.
     */
    @Override
    public void setClassesDetails(@Nullable Class ClassesDetails) {
        this.mClassesDetails = ClassesDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * This binding observes no model fields, so a change notification never triggers a rebind; new
     * data must come through setClassesDetails.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Derives every displayed value from mClassesDetails and writes it into the views. A null
     * model leaves all strings and lists null and the counts at 0.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and resets them inside the lock. A setter call made during this pass
        // sets a fresh bit and leads to another pass, so no update is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Class classesDetails = mClassesDetails;
        String classesDetailsDescription = null;
        String classesDetailsCourseName = null;
        List<Staff> classesDetailsStaff = null;
        String classesDetailsNumAssignmentsText = null;
        String classesDetailsFilesCountText = null;
        String classesDetailsThumbnail = null;
        int classesDetailsAssignmentsVisibility = 0;
        int classesDetailsDescriptionVisibility = 0;
        int classesDetailsStaffVisibility = 0;

        // 0x3 matches either a new model (0x1) or a full invalidation (0x2). Either one recomputes
        // every model-derived value.
        if ((dirtyFlags & 0x3L) != 0) {
            Integer classesDetailsNumAssignments = null;
            Files classesDetailsFiles = null;
            // read classesDetails
            if (classesDetails != null) {
                classesDetailsDescription = classesDetails.getDescription();
                classesDetailsCourseName = classesDetails.getCourseName();
                classesDetailsNumAssignments = classesDetails.getNumAssignments();
                classesDetailsStaff = classesDetails.getStaff();
                classesDetailsFiles = classesDetails.getFiles();
            }

            boolean classesDetailsDescriptionIsEmpty = TextUtils.isEmpty(classesDetailsDescription);
            // safeUnbox turns a null count into 0, so a missing count hides the assignments views
            // in the same way an explicit 0 does.
            int classesDetailsNumAssignmentsUnboxed = ViewDataBinding.safeUnbox(classesDetailsNumAssignments);
            // read ("(") + (classesDetails.numAssignments) + (")")
            classesDetailsNumAssignmentsText = "(" + classesDetailsNumAssignments + ")";

            // ViewDataBinding.getFromList returns null for an index out of range, so an empty
            // staff list yields size 0 and no first entry instead of throwing.
            int classesDetailsStaffSize = 0;
            Staff classesDetailsFirstStaff = null;
            if (classesDetailsStaff != null) {
                classesDetailsStaffSize = classesDetailsStaff.size();
                classesDetailsFirstStaff = getFromList(classesDetailsStaff, 0);
            }

            // The file names sit one level down, inside the Files object. Either a null Files or a
            // null list counts as 0 files further on.
            List<String> classesDetailsFilesFiles = null;
            if (classesDetailsFiles != null) {
                classesDetailsFilesFiles = classesDetailsFiles.getFiles();
            }

            // Each view group is shown or hidden by one boolean. For example, a description of ""
            // or null makes the first boolean false, and a count of 3 makes the second false.
            boolean classesDetailsHasDescription = !classesDetailsDescriptionIsEmpty;
            boolean classesDetailsNoAssignments = classesDetailsNumAssignmentsUnboxed == 0;
            boolean classesDetailsHasStaff = classesDetailsStaffSize != 0;

            // Bits 0x4–0x80 record which side of each condition was taken, as the flag mapping at
            // the bottom lists. They are set only on the local copy of the dirty bits.
            if ((dirtyFlags & 0x3L) != 0) {
                if (classesDetailsHasDescription) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (classesDetailsNoAssignments) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (classesDetailsHasStaff) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read classesDetails.staff.get(0).thumbnail
            classesDetailsThumbnail = (classesDetailsFirstStaff != null) ? classesDetailsFirstStaff.getThumbnail() : null;
            // Only the first staff member's thumbnail is used. With two files in the list, the
            // count is 2 and the text built below becomes "(2)".
            int classesDetailsFilesCount = (classesDetailsFilesFiles != null) ? classesDetailsFilesFiles.size() : 0;

            // GONE, not INVISIBLE, is used, so hidden groups take no space. For example, 0
            // assignments gives GONE for the assignments holder and separator4.
            classesDetailsDescriptionVisibility = (classesDetailsHasDescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            classesDetailsAssignmentsVisibility = (classesDetailsNoAssignments) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            classesDetailsStaffVisibility = (classesDetailsHasStaff) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

            // read ("(") + (classesDetails.files.files.size()) + (")")
            classesDetailsFilesCountText = "(" + classesDetailsFilesCount + ")";
        }
        // A single visibility value drives several views: the description value covers
        // llDescription, textDescription and textDescriptionLabel, and the staff value covers
        // staffDataHolder and textStaffName. rowCode and rowLocation receive the whole model,
        // which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingUtils.profileUrl(this.imgStaff, classesDetailsThumbnail);
            this.llDescription.setVisibility(classesDetailsDescriptionVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, classesDetailsFilesCountText);
            TextViewBindingAdapter.setText(this.mboundView13, classesDetailsNumAssignmentsText);
            this.rlAssignmentsContentHolder.setVisibility(classesDetailsAssignmentsVisibility);
            DataBindingUtils.setCodeText(this.rowCode, classesDetails);
            DataBindingUtils.setLocationText(this.rowLocation, classesDetails);
            this.separator4.setVisibility(classesDetailsAssignmentsVisibility);
            this.staffDataHolder.setVisibility(classesDetailsStaffVisibility);
            TextViewBindingAdapter.setText(this.textDescription, classesDetailsDescription);
            this.textDescription.setVisibility(classesDetailsDescriptionVisibility);
            this.textDescriptionLabel.setVisibility(classesDetailsDescriptionVisibility);
            this.textStaffName.setVisibility(classesDetailsStaffVisibility);
            DataBindingUtils.setStaffNames(this.textStaffName, classesDetailsStaff);
            TextViewBindingAdapter.setText(this.textTitle, classesDetailsCourseName);
        }
        // Runs only after invalidateAll. Calling setClassesDetails alone sets only bit 0x1, so the
        // attachments label is not set again.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.textAttachments, this.textAttachments.getResources().getString(R.string.attachments));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classesDetails
        flag 1 (0x2L): null
        flag 2 (0x4L): safeUnbox(classesDetails.numAssignments) == 0 ? View.GONE : View.VISIBLE
        flag 3 (0x8L): safeUnbox(classesDetails.numAssignments) == 0 ? View.GONE : View.VISIBLE
        flag 4 (0x10L): !TextUtils.isEmpty(classesDetails.description) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): !TextUtils.isEmpty(classesDetails.description) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): classesDetails.staff.size() != 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): classesDetails.staff.size() != 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
