/*
 * Binds a DashboardItem into the videos_item_other row: the title, description and posted date go
 * to three text views, and the description view is hidden when the description is empty. Most of
 * the layout's views, including the player and progress views, are only located by id and are
 * never written here. setDashboard records the model and a dirty bit under the lock, then requests
 * a rebind. executeBindings takes and clears the bits and pushes the values. The constructor's
 * invalidateAll schedules the first pass with a null model.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;

public class VideosItemOtherBindingImpl extends VideosItemOtherBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-mapped views take slots 4 to 21. Slots 0 to 3 hold the root and the three text views
        // that executeBindings writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.content_holder, 4);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.card_holder, 5);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.rl_module_type, 6);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.text_module_type, 7);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.rl_videos_holder, 8);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.video_holder, 9);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.player, 10);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.imgview_item, 11);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.volume_indicator, 12);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.progress_bar1, 13);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.img_play_button, 14);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.text_title, 15);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.view_separator, 16);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.text_duration, 17);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.rl_play_icon_holder, 18);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.img_play, 19);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.ll_tags_container, 20);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.separator, 21);
    }

    public VideosItemOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 22 slots: the root at 0, the bound text views at 1 to 3, and the id-mapped
        // views at 4 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private VideosItemOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order. The root
        // RelativeLayout in slot 0 becomes rlVideosContainer, so this binding keeps no separate
        // root field.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (mobile.en.com.educationalnetworksmobile.utils.PredicateLayout) bindings[20]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[10]
            , (com.github.rahatarmanahmed.cpv.CircularProgressView) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[12]
            );
        // Only views that carried binding tags are cleared: the root and the date, description and
        // title views.
        this.rlVideosContainer.setTag(null);
        this.textDate.setTag(null);
        this.textDescription.setTag(null);
        this.textVideoTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh is just bit 0x2, which the 0x3 mask in executeBindings accepts
                // like a new dashboard.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is accepted; other ids return false and the stored dashboard is
        // untouched.
        if (9 == variableId) {
            setDashboard((mobile.en.com.models.dashboard.DashboardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDashboard(@Nullable mobile.en.com.models.dashboard.DashboardItem Dashboard) {
        // The model is stored before the locked flag update, so a bind that sees 0x1 also reads
        // this dashboard.
        this.mDashboard = Dashboard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed. Edits to a DashboardItem's contents
        // need another setDashboard call to appear.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset together under the lock. A setDashboard call during
            // this pass sets a new bit and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean videoDescriptionEmpty = false;
        java.lang.String textDateAndroidStringPostedTextDateGetResourcesGetString = null;
        java.lang.String videoDate = null;
        java.lang.String videoDescription = null;
        int videoDescriptionEmptyAndroidViewViewGONEInt0View8 = 0;
        java.lang.String dashboardTitle = null;
        mobile.en.com.models.dashboard.DashboardItem dashboardDashboard = mDashboard;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null dashboard, title, description and date stay null. The description is
                // hidden, and the date line is still formatted from R.string.posted.
                if (dashboardDashboard != null) {
                    // read dashboard.description
                    videoDescription = dashboardDashboard.getDescription();
                    // read dashboard.date
                    videoDate = dashboardDashboard.getDate();
                    // read dashboard.title
                    dashboardTitle = dashboardDashboard.getTitle();
                }


                // read TextUtils.isEmpty(dashboard.description)
                videoDescriptionEmpty = android.text.TextUtils.isEmpty(videoDescription);
                // read @string/posted
                videoDate = textDateAndroidStringPostedTextDateGetResourcesGetString = textDate.getResources().getString(R.string.posted, videoDate);
            if((dirtyFlags & 0x3L) != 0) {
                if(videoDescriptionEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(dashboard.description) ? View.GONE : View.VISIBLE
                videoDescriptionEmptyAndroidViewViewGONEInt0View8 = videoDescriptionEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Example: a description of "Week 2 notes" is non-empty, so it is set and shown VISIBLE. A
        // null description makes TextUtils.isEmpty true and the view GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // textDate gets the posted string formatted from the item's date, not the raw date.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setText(this.textDate, textDateAndroidStringPostedTextDateGetResourcesGetString);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setText(this.textDescription, videoDescription);
            this.textDescription.setVisibility(videoDescriptionEmptyAndroidViewViewGONEInt0View8);
            // The title is written to textVideoTitle through setDecodedString. The textTitle field
            // is never written by this binding.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textVideoTitle, dashboardTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboard
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(dashboard.description) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(dashboard.description) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
