/*
 * Fills one video list item from a VideosModel: thumbnail, a posted-date line, description,
 * duration and title. setVideo stores the model and sets a dirty bit under the lock before
 * requesting a rebind. executeBindings takes and clears the bits, reads all five model strings at
 * once and writes them through the project's DataBindingUtils helpers. The description view is
 * hidden when the description is null or empty. The constructor's invalidateAll forces one full
 * pass, so the views start from a null model.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobile.en.com.educationalnetworksmobile.R;

public class VideosItemNewBindingImpl extends VideosItemNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 6 through 13 of the bindings array. Slots 0 to 5 are left for the
        // root and the five views that executeBindings writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.rl_video_item_holder, 6);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.rl_videos_holder, 7);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.video_holder, 8);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.img_play_button, 9);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.view_separator, 10);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.video_details_container, 11);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.ll_tags_container, 12);
        sViewsWithIds.put(mobile.en.com.educationalnetworksmobile.R.id.separator, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public VideosItemNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots, 0 to 13, matching the id map above plus the six tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private VideosItemNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example, the play
        // button comes from slot 9 while the item image comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (mobile.en.com.educationalnetworksmobile.utils.PredicateLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.view.View) bindings[10]
            );
        // Only the root and the views written during binding carried binding tags, so only those
        // are cleared. Id-mapped views are left untouched.
        this.imgviewItem.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDate.setTag(null);
        this.textDescription.setTag(null);
        this.textDuration.setTag(null);
        this.textVideoTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x2 replaces any pending bits. The 0x3 test in executeBindings
                // treats this like a model change.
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
        // Only variable id 39 is accepted; any other id returns false and leaves the model
        // unchanged.
        if (39 == variableId) {
            setVideo((mobile.en.com.models.videos.VideosModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable mobile.en.com.models.videos.VideosModel Video) {
        // The model is stored before the locked flag update, so a bind that sees 0x1 also reads
        // this video.
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is watched. Changes inside a VideosModel
        // show only after setVideo is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and reset in one locked step. A setVideo call during this pass
            // then triggers a fresh rebind instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textDateAndroidStringPostedTextDateGetResourcesGetString = null;
        boolean videoDescriptionEmpty = false;
        java.lang.String videoDate = null;
        java.lang.String videoThumbnail = null;
        java.lang.String videoDuration = null;
        int videoDescriptionEmptyAndroidViewViewGONEInt0View8 = 0;
        java.lang.String videoDescription = null;
        java.lang.String videoTitle = null;
        mobile.en.com.models.videos.VideosModel videoVideo = mVideo;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all five strings stay null. The date line is still built from
                // R.string.posted, and the description ends up hidden.
                if (videoVideo != null) {
                    // read video.date
                    videoDate = videoVideo.getDate();
                    // read video.title
                    videoTitle = videoVideo.getTitle();
                    // read video.description
                    videoDescription = videoVideo.getDescription();
                    // read video.duration
                    videoDuration = videoVideo.getDuration();
                    // read video.thumbnail
                    videoThumbnail = videoVideo.getThumbnail();
                }


                // read @string/posted
                textDateAndroidStringPostedTextDateGetResourcesGetString = textDate.getResources().getString(R.string.posted, videoDate);
                // read TextUtils.isEmpty(videoDescription)
                videoDescriptionEmpty = android.text.TextUtils.isEmpty(videoDescription);
            if((dirtyFlags & 0x3L) != 0) {
                if(videoDescriptionEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(videoDescription) ? View.GONE : View.VISIBLE
                videoDescriptionEmptyAndroidViewViewGONEInt0View8 = videoDescriptionEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Example: a description of "" makes videoDescriptionEmpty true, so the description view
        // is set and then made GONE. A description of "Intro" leaves it VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.loadThumbnailImage(this.imgviewItem, videoThumbnail);
            // The date view receives the formatted posted string, not the raw date value.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setText(this.textDate, textDateAndroidStringPostedTextDateGetResourcesGetString);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setText(this.textDescription, videoDescription);
            this.textDescription.setVisibility(videoDescriptionEmptyAndroidViewViewGONEInt0View8);
            // Duration and title go through setDecodedString rather than setText, so they follow
            // that helper's handling instead of plain text assignment.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textDuration, videoDuration);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textVideoTitle, videoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(videoDescription) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(videoDescription) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
