/*
 * Fills a white-themed photo album item from a SubAlbum: the album name, the photo count and the
 * container thumbnail, with no visibility logic. setPhotoalbum and invalidateAll set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings takes and clears those
 * bits and, when bit 0x1 or 0x2 was set, passes the values to DataBindingUtils helpers. The views
 * are located once in the constructor through mapBindings and sViewsWithIds.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class PhotoAlbumItemWhitethemeBindingImpl extends PhotoAlbumItemWhitethemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 15 come from view ids. Slots 0 to 3 are not listed, so mapBindings locates
        // them another way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_photo_item_holder, 4);
        sViewsWithIds.put(R.id.ll_photo_album_content_holder, 5);
        sViewsWithIds.put(R.id.album_container, 6);
        sViewsWithIds.put(R.id.ll_sub_parent_1, 7);
        sViewsWithIds.put(R.id.img_thumb_1, 8);
        sViewsWithIds.put(R.id.separator_vertical_1, 9);
        sViewsWithIds.put(R.id.img_thumb_2, 10);
        sViewsWithIds.put(R.id.separator_horizontal, 11);
        sViewsWithIds.put(R.id.ll_sub_parent_2, 12);
        sViewsWithIds.put(R.id.img_thumb_3, 13);
        sViewsWithIds.put(R.id.separator_vertical_2, 14);
        sViewsWithIds.put(R.id.img_thumb_4, 15);
    }

    public PhotoAlbumItemWhitethemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the highest slot index, 15, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PhotoAlbumItemWhitethemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields. Every cast assumes the view in that slot has
        // exactly that type.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only the views from slots 0 to 3 that are kept in fields have their tags reset. The
        // id-mapped views are left as they are.
        this.llAlbumContainer.setTag(null);
        this.rlPhotoAlbumHolder.setTag(null);
        this.txtAlbumName.setTag(null);
        this.txtAlbumPhotoCount.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2, so the first pass writes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings hold.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 23 is the only accepted variable. Other ids return false and change nothing.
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
     * Assigns the album before flagging bit 0x1, so the scheduled rebind reads the new value. Null
     * is allowed.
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
        long dirtyFlags = 0;
        // Taking a snapshot and clearing the flags in one locked step keeps any bit set during the
        // pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String photoalbumAlbumName1 = null;
        mobile.en.com.models.photoalbum.SubAlbum photoalbum = mPhotoalbum;

        // The name stays null when the album is null. The helpers below still receive the album
        // itself.
        if ((dirtyFlags & 0x3L) != 0) {



                if (photoalbum != null) {
                    // read photoalbum.albumName
                    photoalbumAlbumName1 = photoalbum.getAlbumName();
                }
        }
        // Uses the same mask as the read above, so a full invalidate rewrites all three views even
        // if the album did not change.
        if ((dirtyFlags & 0x3L) != 0) {

                mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.loadphotoAlbumThumbnail(llAlbumContainer, photoalbum);
                mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(txtAlbumName, photoalbumAlbumName1);
                mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setPhotosCount(txtAlbumPhotoCount, photoalbum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoalbum
        flag 1 (0x2L): null
flag mapping end*/
}
