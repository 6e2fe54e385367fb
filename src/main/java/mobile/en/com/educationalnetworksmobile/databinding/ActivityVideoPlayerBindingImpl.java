/*
 * Binds a VideosModel to the video player screen. setVideo stores the model and sets dirty bit
 * 0x1, invalidateAll sets 0x2, and executeBindings, run later by the framework, copies the title,
 * date and description into three text views. The constructor resolves fifteen views, passes them
 * to the superclass and forces one initial pass. The text goes through
 * DataBindingUtils.setDecodedString instead of a plain setText, and the other views are only
 * exposed as fields.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class ActivityVideoPlayerBindingImpl extends ActivityVideoPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 4 to 14; slots 0 to 3 hold the container and the three text
        // views whose tags the constructor clears.
        sViewsWithIds.put(R.id.appbar_layout, 4);
        sViewsWithIds.put(R.id.toolbar_video, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.content_frame, 7);
        sViewsWithIds.put(R.id.video_holder, 8);
        sViewsWithIds.put(R.id.text_layout, 9);
        sViewsWithIds.put(R.id.text_category, 10);
        sViewsWithIds.put(R.id.rl_container, 11);
        sViewsWithIds.put(R.id.video_view, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
        sViewsWithIds.put(R.id.ll_tags_container, 14);
    }

    public ActivityVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot for each index from 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (mobile.en.com.educationalnetworksmobile.utils.PredicateLayout) bindings[14]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.VideoView) bindings[12]
            );
        this.container.setTag(null);
        this.textDate.setTag(null);
        this.textDescription.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Forces a first pass even with no video set, in which title, date and description are
        // passed as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; the result is the same
                // because both bits trigger the same rebind.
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
        // Any other id returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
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
        this.mVideo = Video;
        // Only the dirty bit is guarded by the lock; the model field above is written outside it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so edits inside the model never refresh the views; setVideo
        // must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a setVideo call during this pass
        // sets a bit again instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String description = null;
        java.lang.String date = null;
        java.lang.String title = null;
        mobile.en.com.models.videos.VideosModel video = mVideo;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null video the three strings stay null and are still passed to the
                // helper.
                if (video != null) {
                    // read video.description
                    description = video.getDescription();
                    // read video.date
                    date = video.getDate();
                    // read video.title
                    title = video.getTitle();
                }
        }
        // The views are written only if bit 0x1 or 0x2 was pending.
        if ((dirtyFlags & 0x3L) != 0) {

            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textDate, date);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textDescription, description);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): null
    flag mapping end*/
}
