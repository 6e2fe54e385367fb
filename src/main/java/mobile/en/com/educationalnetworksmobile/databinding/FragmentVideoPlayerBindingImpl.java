/*
 * Copies title, date and description from a VideosModel into three TextViews. setVideo stores the
 * model, ORs in dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears those bits and, if either was set, passes each string
 * with its view to DataBindingUtils.setDecodedString. mDirtyFlags is the state these methods
 * share, and each method that touches it does so inside synchronized(this).
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class FragmentVideoPlayerBindingImpl extends FragmentVideoPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that get no bound value to slots 4 to 10 of the bindings array.
        // Slots 0 to 3 hold the root and the three bound text views and are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_holder, 4);
        sViewsWithIds.put(R.id.text_layout, 5);
        sViewsWithIds.put(R.id.text_category, 6);
        sViewsWithIds.put(R.id.rl_container, 7);
        sViewsWithIds.put(R.id.video_view, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.ll_tags_container, 10);
    }

    public FragmentVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked. The casts take slots in the base constructor's order,
        // so slot 1 becomes textTitle and slot 8 becomes the VideoView.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (mobile.en.com.educationalnetworksmobile.utils.PredicateLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.VideoView) bindings[8]
            );
        // Tags are cleared on the four bound views, then setRootTag records this binding on root.
        // invalidateAll runs last so the first pass sees every field set.
        this.contentFrame.setTag(null);
        this.textDate.setTag(null);
        this.textDescription.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the initial all-ones value with 0x2.
                // executeBindings treats 0x2 like a model change because it tests the mask 0x3.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the only id accepted; any other id returns false and leaves the binding unchanged.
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
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step, so a setVideo call during this pass
            // sets fresh bits and schedules its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobile.en.com.models.videos.VideosModel video = mVideo;
        java.lang.String videoDescription = null;
        java.lang.String videoDate = null;
        java.lang.String videoTitle = null;

        // After setVideo alone dirtyFlags is 0x1, and after invalidateAll it is 0x2; both pass the
        // 0x3 test. With a null model the strings stay null and are still written to the views.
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
        if ((dirtyFlags & 0x3L) != 0) {

            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textDate, videoDate);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textDescription, videoDescription);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textTitle, videoTitle);
        }
    }

    /**
     * Always false: no observable fields are registered, so no field change triggers a rebind.
     */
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
