/*
 * Concrete binding for the white-theme video item: it maps the inflated view tree into the fields
 * of VideosItemWhitethemeBinding and copies a VideosModel's date, title, description and duration
 * into the text views. A 64-bit dirty mask guarded by the instance lock records what changed.
 * setVideo and invalidateAll set bits and request a rebind, and executeBindings later takes a
 * snapshot of the mask and clears it before writing to the views. The description view is hidden
 * when the description is empty.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.PredicateLayout;
import mobile.en.com.models.videos.VideosModel;

public class VideosItemWhitethemeBindingImpl extends VideosItemWhitethemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression get slots 6 to 16 in the bindings array;
        // slots 0 to 5 hold the root and the tagged views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_holder, 6);
        sViewsWithIds.put(R.id.card_holder, 7);
        sViewsWithIds.put(R.id.rl_module_type, 8);
        sViewsWithIds.put(R.id.text_module_type, 9);
        sViewsWithIds.put(R.id.rl_videos_holder, 10);
        sViewsWithIds.put(R.id.video_holder, 11);
        sViewsWithIds.put(R.id.imgview_item, 12);
        sViewsWithIds.put(R.id.img_play_button, 13);
        sViewsWithIds.put(R.id.view_separator, 14);
        sViewsWithIds.put(R.id.ll_tags_container, 15);
        sViewsWithIds.put(R.id.separator, 16);
    }

    public VideosItemWhitethemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 17-element array, one slot per mapped view,
        // which the private constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private VideosItemWhitethemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are passed, which is why onFieldChange never has anything
        // to handle; slot 0 is the root, stored as rlVideosContainer.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[13]
            , (ImageView) bindings[12]
            , (PredicateLayout) bindings[15]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[10]
            , (View) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[11]
            , (View) bindings[14]
            );
        // Clears the binding tags that mapBindings used to find these views, so the views carry no
        // leftover tag values.
        this.rlVideosContainer.setTag(null);
        this.textDate.setTag(null);
        this.textDescription.setTag(null);
        this.textDuration.setTag(null);
        this.textTitle.setTag(null);
        this.textVideoTitle.setTag(null);
        // Tags the root with this binding so that a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; executeBindings tests the 0x3 mask, so either this
                // bit or the video bit triggers all the view updates.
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
        // 39 is the generated id of the "video" variable
        if (39 == variableId) {
            setVideo((VideosModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideo(@Nullable VideosModel Video) {
        this.mVideo = Video;
        synchronized(this) {
            // Sets the video bit under the lock, because executeBindings reads and clears the mask
            // in its own synchronized block.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 39, the same id that setVariable accepts for this
        // variable.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask in one step, so a setVideo that arrives during the view
            // writes sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoTitle = null;
        java.lang.String videoDuration = null;
        java.lang.String videoDescription = null;
        java.lang.String videoDate = null;
        java.lang.String androidResourcesGetStringPosted = null;
        VideosModel video = mVideo;
        boolean videoDescriptionEmpty = false;
        int videoDescriptionEmptyViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null video all four strings stay null; the description then counts as
                // empty and its view is hidden.
                if (video != null) {
                    // read video.date
                    videoDate = video.getDate();
                    // read video.title
                    videoTitle = video.getTitle();
                    // read video.description
                    videoDescription = video.getDescription();
                    // read video.duration
                    videoDuration = video.getDuration();
                }
            // read @string/posted
            androidResourcesGetStringPosted = textDate.getResources().getString(R.string.posted, videoDate);
            // read videoDescription.empty
            videoDescriptionEmpty = TextUtils.isEmpty(videoDescription);
            if((dirtyFlags & 0x3L) != 0) {
                if(videoDescriptionEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read videoDescription.empty ? View.GONE : View.VISIBLE
                videoDescriptionEmptyViewVISIBLEViewGONE = ((videoDescriptionEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is set before the description text. Date and description go through
            // DataBindingUtils.setText, while duration and titles go through setDecodedString, and
            // the one title feeds both title views.
            DataBindingUtils.setText(this.textDate, androidResourcesGetStringPosted);
            this.textDescription.setVisibility(videoDescriptionEmptyViewVISIBLEViewGONE);
            DataBindingUtils.setText(this.textDescription, videoDescription);
            DataBindingUtils.setDecodedString(this.textDuration, videoDuration);
            DataBindingUtils.setDecodedString(this.textTitle, videoTitle);
            DataBindingUtils.setDecodedString(this.textVideoTitle, videoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): null
        flag 2 (0x4L): android.text.TextUtils.isEmpty(videoDescription) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): android.text.TextUtils.isEmpty(videoDescription) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
