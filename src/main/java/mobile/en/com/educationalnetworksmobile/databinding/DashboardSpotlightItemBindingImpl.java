/*
 * Shows or hides the spotlight image and description of a dashboard spotlight row depending on
 * whether the DashboardItem has a non-empty image and description. The constructor maps the
 * layout's views into an array, hands them to the parent and forces a first bind. setDashboardItem
 * or setVariable stores the item, sets a dirty bit and requests a rebind, and executeBindings
 * later takes the bits under the lock and sets both visibilities. Only visibility is written here;
 * the other views are passed on to the parent untouched.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class DashboardSpotlightItemBindingImpl extends DashboardSpotlightItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression get fixed slots 3 to 8; slots 0 to 2 are the root, the
     * image and the description, found from their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_news_item_holder, 3);
        sViewsWithIds.put(R.id.rl_news_holder, 4);
        sViewsWithIds.put(R.id.text_name, 5);
        sViewsWithIds.put(R.id.rl_title_holder, 6);
        sViewsWithIds.put(R.id.text_title, 7);
        sViewsWithIds.put(R.id.separator, 8);
    }

    public DashboardSpotlightItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The inflated tree is scanned once into 9 slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DashboardSpotlightItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself, slot 0, becomes cardView; each slot is cast into the parent's order, so
        // a slot that no longer matches the layout binds the wrong view or fails the cast.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags of the three tagged views, then setRootTag stores this binding
        // on the root so bind on it finds this object.
        this.cardView.setTag(null);
        this.imgSpotlight.setTag(null);
        this.textDescription.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, inside the 0x3 mask, so the first pass
        // sets both visibilities even before an item arrives.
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
            // True from a setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is handled; other ids return false, and a non-DashboardItem with id 10 fails
        // the cast.
        if (10 == variableId) {
            setDashboardItem((mobile.en.com.models.dashboard.DashboardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDashboardItem(@Nullable mobile.en.com.models.dashboard.DashboardItem DashboardItem) {
        this.mDashboardItem = DashboardItem;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread the item; notifyPropertyChanged then reaches
            // listeners of the @Bindable field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so a set arriving mid-pass keeps its bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int imgSpotlightVISIBLEGONE = 0;
        java.lang.String dashboardItemDescription = null;
        int textDescriptionVISIBLEGONE = 0;
        java.lang.String dashboardItemImage = null;
        boolean dashboardItemImageIsEmpty = false;
        boolean dashboardItemDescriptionIsEmpty = false;
        boolean dashboardItemImageNotEmpty = false;
        boolean dashboardItemDescriptionNotEmpty = false;
        mobile.en.com.models.dashboard.DashboardItem dashboardItem = mDashboardItem;

        // Runs for a new item (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves image and description null; TextUtils.isEmpty treats null as
                // empty, so both views become GONE.
                if (dashboardItem != null) {
                    // read dashboardItem.image
                    dashboardItemImage = dashboardItem.getImage();
                    // read dashboardItem.description
                    dashboardItemDescription = dashboardItem.getDescription();
                }


                // read TextUtils.isEmpty(dashboardItem.image)
                dashboardItemImageIsEmpty = android.text.TextUtils.isEmpty(dashboardItemImage);
                // read TextUtils.isEmpty(dashboardItem.description)
                dashboardItemDescriptionIsEmpty = android.text.TextUtils.isEmpty(dashboardItemDescription);
            // read !TextUtils.isEmpty(dashboardItem.image)
            dashboardItemImageNotEmpty = !dashboardItemImageIsEmpty;
            // read !TextUtils.isEmpty(dashboardItem.description)
            dashboardItemDescriptionNotEmpty = !dashboardItemDescriptionIsEmpty;
            // Bits 0x8/0x4 and 0x20/0x10 mark, on the local copy only, whether image and
            // description were non-empty.
            if((dirtyFlags & 0x3L) != 0) {
                if(dashboardItemImageNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dashboardItemDescriptionNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read !TextUtils.isEmpty(dashboardItem.image) ? VISIBLE : GONE
            imgSpotlightVISIBLEGONE = (dashboardItemImageNotEmpty) ? (View.VISIBLE) : (View.GONE);
            // read !TextUtils.isEmpty(dashboardItem.description) ? VISIBLE : GONE
            textDescriptionVISIBLEGONE = (dashboardItemDescriptionNotEmpty) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: image "" and description "Open house" give imgSpotlight GONE and
            // textDescription VISIBLE; the description text itself is not set here.
            this.imgSpotlight.setVisibility(imgSpotlightVISIBLEGONE);
            this.textDescription.setVisibility(textDescriptionVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboardItem
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(dashboardItem.image)
        flag 3 (0x8L): !TextUtils.isEmpty(dashboardItem.image)
        flag 4 (0x10L): TextUtils.isEmpty(dashboardItem.description)
        flag 5 (0x20L): !TextUtils.isEmpty(dashboardItem.description)
    flag mapping end*/
}
