/*
 * Fills a dashboard photo-album row from a DashboardItem: the album cover image, the album title
 * and two photo-count views. The constructor finds the layout's views once through mapBindings,
 * hands them to the parent binding and marks everything dirty. setDashboard or setVariable stores
 * the item, sets a dirty bit and asks for a rebind. executeBindings later takes and clears the
 * dirty bits under the object lock, reads the item's fields and pushes them into the views.
 * mDirtyFlags is the state shared between the setters and that binding pass.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class DashboardPhotosItemBindingImpl extends DashboardPhotosItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to fixed slots 5 to 14 of the bindings
     * array, so the constructor can still hand them to the parent; slot 0 is the root and slots 1
     * to 4 are found from the views' own binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_photos_holder, 5);
        sViewsWithIds.put(R.id.rl_module_type, 6);
        sViewsWithIds.put(R.id.text_module_type, 7);
        sViewsWithIds.put(R.id.cardview, 8);
        sViewsWithIds.put(R.id.img_gradient_area, 9);
        sViewsWithIds.put(R.id.text_album_count, 10);
        sViewsWithIds.put(R.id.view_vertical_separator, 11);
        sViewsWithIds.put(R.id.rl_photos_count_holder, 12);
        sViewsWithIds.put(R.id.img_clickable_area, 13);
        sViewsWithIds.put(R.id.separator, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DashboardPhotosItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once into a 15-slot array, one slot for each index 0 to 14 used
        // by the tags or by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DashboardPhotosItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast into the parent's constructor order; a slot number that no longer
        // matches the layout gives the wrong view or a ClassCastException. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[11]
            );
        // Views found through their binding tag have the tag cleared once mapped; setRootTag then
        // records this binding on the root so a later bind on the same view finds it.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAlbumTitle.setTag(null);
        this.textCount.setTag(null);
        this.textPhotosCount.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2, which lies inside the 0x3 mask tested in
        // executeBindings, so the first pass writes every bound view even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings takes and clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is handled; any other id returns false so the caller knows the variable does
        // not belong to this layout, and the cast throws if a non-DashboardItem arrives with id 9.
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
            // Bit 0x1 makes the next executeBindings pass rebuild the views from the new item;
            // notifyPropertyChanged then informs listeners of the parent's @Bindable field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for a further pass instead of being lost.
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

        // Entered when the item changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every read value stays null: the image helper gets a null
                // location, the title helper gets null, and the count view is hidden.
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
            // Records on the local copy only which side of numPhotos != 0 holds.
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

            // The image, title and photos-count views go through the app's DataBindingUtils
            // helpers, which receive the raw values, nulls included.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.loadDashboardPhotosImage(this.image, albumCoverPhotoLocation);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.textAlbumTitle, dashboardAlbumName);
            // Example: numPhotos 12 gives the text "12" with textCount VISIBLE; numPhotos null
            // gives the text "null", but safeUnbox turns null into 0, so textCount is GONE and
            // that text is never seen.
            this.textCount.setVisibility(textCountVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCount, stringDashboardNumPhotos);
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
