/*
 * Fills the white-theme dashboard photo-album row from a DashboardItem: cover image, album title
 * and two photo-count views. The constructor collects the layout's views into an array through
 * mapBindings, passes them to the parent and forces a full first bind. setDashboard or setVariable
 * stores the item, sets bit 0x1 and requests a rebind; executeBindings takes and clears the bits
 * under the lock, reads the item and writes the views. mDirtyFlags is the only state shared
 * between those calls.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class DashboardPhotosItemWhitethemeBindingImpl extends DashboardPhotosItemWhitethemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression get fixed slots 5 to 11 here; slot 0 is the root and slots
     * 1 to 4 come from the binding tags on the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_photos_holder, 5);
        sViewsWithIds.put(R.id.rl_module_type, 6);
        sViewsWithIds.put(R.id.text_module_type, 7);
        sViewsWithIds.put(R.id.img_gradient_area, 8);
        sViewsWithIds.put(R.id.text_album_count, 9);
        sViewsWithIds.put(R.id.img_clickable_area, 10);
        sViewsWithIds.put(R.id.separator, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DashboardPhotosItemWhitethemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The tree is scanned once into 12 slots, indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DashboardPhotosItemWhitethemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast into the parent's parameter order; if a slot number no longer matches the
        // layout the wrong view is bound or the cast fails. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Tags on the mapped views are cleared, and setRootTag stores this binding on the root so
        // bind on that view returns it.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAlbumTitle.setTag(null);
        this.textCount.setTag(null);
        this.textPhotosCount.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, inside the 0x3 mask, so the first pass
        // writes every bound view even with a null item.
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
        synchronized(this) {
            // Stays true from a setter or invalidateAll until executeBindings takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is accepted; other ids return false so the caller can try another binding, and
        // a non-DashboardItem with id 9 fails the cast.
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
        this.mDashboard = Dashboard;
        synchronized(this) {
            // Bit 0x1 under the lock makes the next executeBindings pass reread the item;
            // notifyPropertyChanged then reaches listeners of the @Bindable field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock means a set that arrives mid-pass
        // leaves its bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String albumCoverPhotoLocation = null;
        int textCountVISIBLEGONE = 0;
        java.lang.String dashboardAlbumName = null;
        java.lang.Integer dashboardNumPhotos = null;
        java.lang.String stringDashboardNumPhotos = null;
        boolean dashboardNumPhotosNotZero = false;
        mobile.en.com.models.photoalbum.AlbumCover dashboardAlbumCover = null;
        mobile.en.com.models.dashboard.DashboardItem dashboard = mDashboard;

        // Either a new item (0x1) or a full invalidation (0x2) brings the code here.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all values null, so the helpers receive nulls and textCount
                // ends up GONE.
                if (dashboard != null) {
                    // read albumCover
                    dashboardAlbumCover = dashboard.getAlbumCover();
                    // read numPhotos
                    dashboardNumPhotos = dashboard.getNumPhotos();
                    // read albumName
                    dashboardAlbumName = dashboard.getAlbumName();
                }


                if (dashboardAlbumCover != null) {
                    // read albumCover.photoLocation
                    albumCoverPhotoLocation = dashboardAlbumCover.getPhotoLocation();
                }
                // read "" + dashboard.numPhotos
                stringDashboardNumPhotos = "" + dashboardNumPhotos;
                // read dashboard.numPhotos != 0
                dashboardNumPhotosNotZero = androidx.databinding.ViewDataBinding.safeUnbox(dashboardNumPhotos) != 0;
            // These bits only note, on the local copy, which side of numPhotos != 0 holds.
            if ((dirtyFlags & 0x3L) != 0) {
                if (dashboardNumPhotosNotZero) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read (dashboard.numPhotos != 0) ? VISIBLE : GONE
            textCountVISIBLEGONE = (dashboardNumPhotosNotZero) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover image, title and photos-count view are written through the app's
            // DataBindingUtils helpers, which get the raw values, nulls included.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.loadDashboardPhotosImage(this.image, albumCoverPhotoLocation);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textAlbumTitle, dashboardAlbumName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCount, stringDashboardNumPhotos);
            // Example: numPhotos 0 gives the text "0" and GONE; null gives the text "null" but
            // safeUnbox reads it as 0, so the view is GONE again; 5 gives "5" and VISIBLE.
            this.textCount.setVisibility(textCountVISIBLEGONE);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDashboardPhotosCount(this.textPhotosCount, dashboardNumPhotos);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboard
        flag 1 (0x2L): null
        flag 2 (0x4L): dashboard.numPhotos == 0
        flag 3 (0x8L): dashboard.numPhotos != 0
    flag mapping end*/
}
