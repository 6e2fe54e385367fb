/*
 * Fills one photo album list item from a SubAlbum. It shows the album name and photo count, passes
 * the album to thumbnail helpers, and shows or hides one image depending on whether the album has
 * photos or sub-albums. setPhotoalbum and invalidateAll set bits in mDirtyFlags under the instance
 * lock and request a rebind. executeBindings later takes and clears those bits and writes values
 * into views that the constructor located once through mapBindings.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class PhotoAlbumItemBindingImpl extends PhotoAlbumItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 to 5 are absent here, so
        // mapBindings must locate them another way. The highest slot, 18, is why 19 slots are
        // requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_photo_item_holder, 6);
        sViewsWithIds.put(R.id.ll_photo_album_content_holder, 7);
        sViewsWithIds.put(R.id.album_container, 8);
        sViewsWithIds.put(R.id.ll_sub_parent_1, 9);
        sViewsWithIds.put(R.id.img_thumb_1, 10);
        sViewsWithIds.put(R.id.separator_vertical_1, 11);
        sViewsWithIds.put(R.id.img_thumb_2, 12);
        sViewsWithIds.put(R.id.separator_horizontal, 13);
        sViewsWithIds.put(R.id.ll_sub_parent_2, 14);
        sViewsWithIds.put(R.id.img_thumb_3, 15);
        sViewsWithIds.put(R.id.separator_vertical_2, 16);
        sViewsWithIds.put(R.id.img_thumb_4, 17);
        sViewsWithIds.put(R.id.separator, 18);
    }
    /**
     * The view in slot 5 has no field in the base class. Its only use is receiving the computed
     * visibility in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;

    public PhotoAlbumItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the highest slot index, 18, plus one. It has to grow if a slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PhotoAlbumItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, so onFieldChange has nothing to react to. Each cast
        // assumes the view in that slot has exactly that type.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The views in slots 0 to 5 get their tags reset to null once they are held in fields.
        this.imgAlbumThumbnail.setTag(null);
        this.llAlbumContainer.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.rlPhotoAlbumHolder.setTag(null);
        this.txtAlbumName.setTag(null);
        this.txtAlbumPhotoCount.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is set. It replaces the all-ones start value of
        // mDirtyFlags with 0x2, so the first pass writes every view.
        invalidateAll();
    }

    /**
     * Bit 0x2 alone passes the 0x3 mask in executeBindings just as a new album would. So every
     * view is rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flags. It reads under the
     * same lock the writers use.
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
     * Only variable id 23 is routed to setPhotoalbum. Any other id changes nothing and returns
     * false. A non-null value that is not a SubAlbum makes the cast throw.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setPhotoalbum((mobile.en.com.models.photoalbum.SubAlbum) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the album before marking bit 0x1, so the rebind it schedules reads the new value.
     * Null is accepted and leaves every read in executeBindings empty.
     */
    public void setPhotoalbum(@Nullable mobile.en.com.models.photoalbum.SubAlbum Photoalbum) {
        this.mPhotoalbum = Photoalbum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step keeps any bit that a setter marks
        // during the pass for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer photoalbumSubAlbum = null;
        java.lang.String photoalbumAlbumName1 = null;
        boolean photoalbumNumPhotosJavaLangIntegerPhotosNotNullJavaLangIntegerPhotosGreaterThanImplicitConversionIndexOf12151220 = false;
        java.lang.Integer photoalbumNumPhotos = null;
        boolean photoalbumSubAlbumNumPhotosSubAlbumNotNullJavaLangIntegerPhotosNumSubAlbumsNotNullJavaLangIntegerSubAlbumsGreaterThanImplicitConversionIndexOf87658983020514 = false;
        mobile.en.com.models.photoalbum.SubAlbum photoalbum = mPhotoalbum;
        boolean photoalbumNumPhotosSubAlbumNotNullJavaLangIntegerPhotosNumSubAlbumsNotNullJavaLangIntegerSubAlbumsGreaterThanImplicitConversionIndexOf8765898302051412 = false;

        // Bit 0x1 (new album) or bit 0x2 (full invalidate) triggers the reads. safeUnbox turns a
        // null photo count into 0, so a missing count is treated as no photos.
        if ((dirtyFlags & 0x3L) != 0) {



                if (photoalbum != null) {
                    // read photoalbum.albumName
                    photoalbumAlbumName1 = photoalbum.getAlbumName();
                    // read photoalbum.numPhotos
                    photoalbumNumPhotos = photoalbum.getNumPhotos();
                }


                // read photoalbum.numPhotos != null && photoalbum.numPhotos > 0
                photoalbumNumPhotosJavaLangIntegerPhotosNotNullJavaLangIntegerPhotosGreaterThanImplicitConversionIndexOf12151220 = (androidx.databinding.ViewDataBinding.safeUnbox(photoalbumNumPhotos)) > (0);
            // Sets bit 0x8 in the local copy when the album has photos and 0x4 when it does not.
            // Only 0x4 leads to reading sub-albums below.
            if((dirtyFlags & 0x3L) != 0) {
                if(photoalbumNumPhotosJavaLangIntegerPhotosNotNullJavaLangIntegerPhotosGreaterThanImplicitConversionIndexOf12151220) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // The sub-album count is read only when there are no photos, because only then does it
        // change the result. Example: numPhotos 0 and numSubAlbums 3 set 0x4, read 3, and 3 > 0
        // gives true.
        if ((dirtyFlags & 0x4L) != 0) {


                if (photoalbum != null) {
                    // read photoalbum.numSubAlbums
                    photoalbumSubAlbum = photoalbum.getNumSubAlbums();
                }


                // read photoalbum.numSubAlbums != null && photoalbum.numSubAlbums > 0
                photoalbumSubAlbumNumPhotosSubAlbumNotNullJavaLangIntegerPhotosNumSubAlbumsNotNullJavaLangIntegerSubAlbumsGreaterThanImplicitConversionIndexOf87658983020514 = (androidx.databinding.ViewDataBinding.safeUnbox(photoalbumSubAlbum)) > (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // the album has photos, or else sub-albums
                photoalbumNumPhotosSubAlbumNotNullJavaLangIntegerPhotosNumSubAlbumsNotNullJavaLangIntegerSubAlbumsGreaterThanImplicitConversionIndexOf8765898302051412 = ((photoalbumNumPhotosJavaLangIntegerPhotosNotNullJavaLangIntegerPhotosGreaterThanImplicitConversionIndexOf12151220) ? (true) : (photoalbumSubAlbumNumPhotosSubAlbumNotNullJavaLangIntegerPhotosNumSubAlbumsNotNullJavaLangIntegerSubAlbumsGreaterThanImplicitConversionIndexOf87658983020514));
                // Example: numPhotos null and numSubAlbums null both unbox to 0, which gives GONE,
                // so the image takes no space.
                int albumImgThumbVisibility = photoalbumNumPhotosSubAlbumNotNullJavaLangIntegerPhotosNumSubAlbumsNotNullJavaLangIntegerSubAlbumsGreaterThanImplicitConversionIndexOf8765898302051412 ? View.VISIBLE : View.GONE;

                // The helpers receive the whole album, which can be null. The name helper receives
                // only the extracted name, which is null when the album is null.
                mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.loadAlbumThumbnail(imgAlbumThumbnail, photoalbum);
                mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.loadphotoAlbumThumbnail(llAlbumContainer, photoalbum);
                this.mboundView5.setVisibility(albumImgThumbVisibility);
                mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(txtAlbumName, photoalbumAlbumName1);
                mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setPhotosCount(txtAlbumPhotoCount, photoalbum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoalbum
        flag 1 (0x2L): null
        flag 2 (0x4L): photoalbum.numPhotos > 0 is false
        flag 3 (0x8L): photoalbum.numPhotos > 0 is true
flag mapping end*/
}
