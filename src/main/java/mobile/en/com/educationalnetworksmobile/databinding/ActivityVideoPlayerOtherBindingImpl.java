/*
 * Finds the views of activity_video_player_other, keeps the VideosModel variable and copies its
 * date, description and title into three TextViews. The constructor maps the view tree into a
 * 16-slot array, passes the slots to the base constructor, then calls invalidateAll so the first
 * binding pass runs. setVideo and invalidateAll set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes and clears those bits under the same lock and pushes values
 * to the views only if either bit was set.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class ActivityVideoPlayerOtherBindingImpl extends ActivityVideoPlayerOtherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array: slots 4 to 15 hold views found by id,
        // while slots 0 to 3 go to the root and the three text views that carry binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 4);
        sViewsWithIds.put(R.id.toolbar_video, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.content_frame, 7);
        sViewsWithIds.put(R.id.video_holder, 8);
        sViewsWithIds.put(R.id.text_layout, 9);
        sViewsWithIds.put(R.id.text_category, 10);
        sViewsWithIds.put(R.id.rl_container, 11);
        sViewsWithIds.put(R.id.video_view, 12);
        sViewsWithIds.put(R.id.progress_bar1, 13);
        sViewsWithIds.put(R.id.ll_tags_container, 14);
        sViewsWithIds.put(R.id.scroll_view_description_container, 15);
    }

    public ActivityVideoPlayerOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 16 entries, so the size must cover the
        // largest slot index used below, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayerOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. Each cast takes the
        // slot assigned by sViewsWithIds or by a layout tag, for example appbarLayout from slot 4
        // and textTitle from slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (mobile.en.com.educationalnetworksmobile.utils.PredicateLayout) bindings[14]
            , (com.github.rahatarmanahmed.cpv.CircularProgressView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[12]
            );
        // Clears the binding tags that mapBindings used to find these four views; setRootTag then
        // stores this binding on the root view.
        this.container.setTag(null);
        this.textDate.setTag(null);
        this.textDescription.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty so executeBindings fills the text views even if no video
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value with just the
                // full-refresh bit 0x2. The next executeBindings computes 0x2 & 0x3 = 2, which is
                // non-zero, so it rewrites all three texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, telling the caller this layout has no such variable; a
        // value of the wrong type for id 39 fails the cast with ClassCastException.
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
        // The field is written outside the lock; only the dirty-bit update is synchronized with
        // executeBindings.
        this.mVideo = Video;
        synchronized(this) {
            // OR-ing keeps a pending full-refresh bit 0x2 alongside the new video bit 0x1, so
            // neither reason is lost before the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding that the video changed, then
        // schedules executeBindings instead of updating the views here.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a setVideo call made during this
            // pass sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoDescription = null;
        java.lang.String videoDate = null;
        mobile.en.com.models.videos.VideosModel video = mVideo;
        java.lang.String videoTitle = null;

        // Mask 0x3 covers both the video bit and the full-refresh bit. With a null video all three
        // strings stay null and are still handed to setDecodedString.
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
        // Uses the same mask as the read step, so views are only touched in a pass where the model
        // was just read.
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
