/*
 * Binds one photo-album row. setPhotoalbum or setVariable stores a SubAlbum, raises a dirty bit
 * and requests a rebind; executeBindings later reads the album's name and cover and writes them
 * into the views. The cover URL is the thumbnail location when that string is non-empty, otherwise
 * the full photo location. mDirtyFlags is the state shared by the setters and executeBindings:
 * setters set bits under the object's lock, and executeBindings takes and clears them under that
 * same lock before touching any view.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class PhotosItemNewBindingImpl extends PhotosItemNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 5 to 13 of the bindings array, while slots 0 to 4 come from the
     * layout's binding tags, giving the 14 slots the constructor asks mapBindings for.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_photos_holder, 5);
        sViewsWithIds.put(R.id.rl_module_type, 6);
        sViewsWithIds.put(R.id.text_module_type, 7);
        sViewsWithIds.put(R.id.cardview, 8);
        sViewsWithIds.put(R.id.img_gradient_area, 9);
        sViewsWithIds.put(R.id.text_album_count, 10);
        sViewsWithIds.put(R.id.view_vertical_separator, 11);
        sViewsWithIds.put(R.id.rl_photos_count_holder, 12);
        sViewsWithIds.put(R.id.img_clickable_area, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PhotosItemNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the views by slot, so every cast in the
        // private constructor depends on those slot numbers matching the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PhotosItemNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            );
        // Clears the mapping tags on the views written by executeBindings and on the root, then
        // invalidateAll schedules the first full bind.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAlbumTitle.setTag(null);
        this.textCount.setTag(null);
        this.textPhotosCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, meaning rebind everything; requestRebind schedules executeBindings
     * instead of running it at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until the next executeBindings zeroes the flags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the only id accepted here; any other id returns false so the caller knows the
        // variable was not taken.
        if (23 == variableId) {
            setPhotoalbum((mobile.en.com.models.photoalbum.SubAlbum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotoalbum(@Nullable mobile.en.com.models.photoalbum.SubAlbum Photoalbum) {
        // The album is stored before its bit is raised, so the pass triggered by this call reads
        // this album.
        this.mPhotoalbum = Photoalbum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so changing a SubAlbum that is already set does not
     * refresh the row until setPhotoalbum or invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags together means a setter running during this pass raises
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final mobile.en.com.models.photoalbum.SubAlbum photoalbum = mPhotoalbum;
        java.lang.String photoalbumAlbumCoverPhotoLocation = null;
        java.lang.String photoalbumAlbumCoverThumbnailLocation = null;
        java.lang.String photoalbumAlbumName = null;
        mobile.en.com.models.photoalbum.AlbumCover photoalbumAlbumCover = null;
        boolean photoalbumAlbumCoverHasThumbnail = false;

        // 0x3 covers bit 0 (album set) and bit 1 (invalidate all). With a null album, the name,
        // cover and both locations stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (photoalbum != null) {
                    // read photoalbum.albumCover
                    photoalbumAlbumCover = photoalbum.getAlbumCover();
                    // read photoalbum.albumName
                    photoalbumAlbumName = photoalbum.getAlbumName();
                }


                if (photoalbumAlbumCover != null) {
                    // read photoalbum.albumCover.thumbnailLocation
                    photoalbumAlbumCoverThumbnailLocation = photoalbumAlbumCover.getThumbnailLocation();
                }


                // read !TextUtils.isEmpty(photoalbum.albumCover.thumbnailLocation)
                photoalbumAlbumCoverHasThumbnail = !TextUtils.isEmpty(photoalbumAlbumCoverThumbnailLocation);


                // Example: a thumbnailLocation of "" or null gives hasThumbnail false and local
                // bit 0x4, so photoLocation is read next; "t.jpg" gives bit 0x8 and photoLocation
                // stays null. These bits exist only in the local copy.
                if((dirtyFlags & 0x3L) != 0) {
                    if(photoalbumAlbumCoverHasThumbnail) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // the full photo is only read when there is no thumbnail
        if ((dirtyFlags & 0x4L) != 0) {

                if (photoalbumAlbumCover != null) {
                    // read photoalbum.albumCover.photoLocation
                    photoalbumAlbumCoverPhotoLocation = photoalbumAlbumCover.getPhotoLocation();
                }
        }

        // All four views are written together; the two count helpers receive the album itself,
        // which may be null.
        if ((dirtyFlags & 0x3L) != 0) {

                mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.loadPhotosImageNew(this.image, photoalbumAlbumCoverHasThumbnail ? photoalbumAlbumCoverThumbnailLocation : photoalbumAlbumCoverPhotoLocation);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAlbumTitle, photoalbumAlbumName);
                mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDepartmentDetailsPhotosCount(this.textCount, photoalbum);
                mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDepartmentDetailsPhotosCountText(this.textPhotosCount, photoalbum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoalbum
        flag 1 (0x2L): null
        flag 2 (0x4L): !TextUtils.isEmpty(photoalbum.albumCover.thumbnailLocation) ? photoalbum.albumCover.thumbnailLocation : photoalbum.albumCover.photoLocation
        flag 3 (0x8L): !TextUtils.isEmpty(photoalbum.albumCover.thumbnailLocation) ? photoalbum.albumCover.thumbnailLocation : photoalbum.albumCover.photoLocation
    flag mapping end*/
}
