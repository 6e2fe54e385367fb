/*
 * Finds the views of activity_video_player_pip, keeps the VideosModel variable and writes its
 * date, description and title into three TextViews. The constructor maps the tree into a 15-slot
 * array, feeds the slots to the base constructor and calls invalidateAll to force the first pass.
 * mDirtyFlags is shared state: setVideo and invalidateAll set bits under a lock and request a
 * rebind. executeBindings takes and clears those bits under the same lock before reading the model
 * and updating the views.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class ActivityVideoPlayerPipBindingImpl extends ActivityVideoPlayerPipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists only views reached by id, at slots 5 to 14; slots 0 to 4 go to the root, the
        // title, date and description texts, and rlContainer, all located through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 5);
        sViewsWithIds.put(R.id.toolbar_video, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
        sViewsWithIds.put(R.id.content_frame, 8);
        sViewsWithIds.put(R.id.video_holder, 9);
        sViewsWithIds.put(R.id.text_layout, 10);
        sViewsWithIds.put(R.id.text_category, 11);
        sViewsWithIds.put(R.id.progress_bar1, 12);
        sViewsWithIds.put(R.id.ll_tags_container, 13);
        sViewsWithIds.put(R.id.scroll_view_description_container, 14);
    }

    public ActivityVideoPlayerPipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 entries cover slot indexes 0 through 14, which the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayerPipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the other player binding: rlContainer comes from tagged slot 3
        // and textDescription from slot 4, because five views here carry tags.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (mobile.en.com.educationalnetworksmobile.utils.PredicateLayout) bindings[13]
            , (com.github.rahatarmanahmed.cpv.CircularProgressView) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Removes the binding tags from the five tagged views after lookup; setRootTag then stores
        // this binding on root.
        this.container.setTag(null);
        this.rlContainer.setTag(null);
        this.textDate.setTag(null);
        this.textDescription.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Forces a full first pass so the texts are set even when setVideo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x2 only; since 0x2 & 0x3 is 2, the
                // next executeBindings refreshes all three texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while either flag is set, that is, until executeBindings has consumed
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 39 leaves the binding untouched and reports false; a non-VideosModel
        // value for 39 throws ClassCastException at the cast.
        boolean variableSet = true;
        // 39 is the generated id of the "video" variable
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
        // Only the flag update below is locked; the field itself is assigned without
        // synchronization.
        this.mVideo = Video;
        synchronized(this) {
            // OR-ing keeps any pending full-refresh bit 0x2 alongside the new video bit 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about property 39 before the rebind is requested, and
        // requestRebind defers executeBindings rather than running it here.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setVideo arriving during this
            // pass sets new bits and causes another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoDescription = null;
        java.lang.String videoDate = null;
        mobile.en.com.models.videos.VideosModel video = mVideo;
        java.lang.String videoTitle = null;

        // With dirtyFlags 0x1 or 0x2 the test passes; a null video leaves all three strings null,
        // and they are still handed to setDecodedString.
        if ((dirtyFlags & 0x3L) != 0) {



                if (video != null) {
                    // read video.description
                    videoDescription = video.getDescription();
                    // read video.date
                    videoDate = video.getDate();
                    // read video.title
                    videoTitle = video.getTitle();
                }
        }
        // Writes happen under the same mask, so views are touched only in passes where the model
        // was read.
        if ((dirtyFlags & 0x3L) != 0) {

            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textDate, videoDate);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textDescription, videoDescription);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textTitle, videoTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): null
    flag mapping end*/
}
