/*
 * Binds a spotlight Item to its detail views. setSpotlight stores the item, sets a dirty bit and
 * requests a rebind, and the later binding pass reads the item's image, imagesInfo, description
 * and name once. The pass shows or hides the image and both description texts depending on whether
 * the image and description strings are empty. It loads the picture from imagesInfo through
 * DataBindingUtils and writes the description and name text. Setters and the pass share the flag
 * word under the object's lock.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.spotlight.Item;

public class FragmentSpotlightActvityBindingImpl extends FragmentSpotlightActvityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views found by id fill slots 5 to 12. The four views written in executeBindings come by
        // tag in slots 1 to 4: textNameDetailed in 1, textDescriptionDetailed in 2,
        // textDescription in 3 and imgSpotlight in 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.included_error_layout, 5);
        sViewsWithIds.put(R.id.card_view, 6);
        sViewsWithIds.put(R.id.rl_mainview, 7);
        sViewsWithIds.put(R.id.rl_img_item_holder, 8);
        sViewsWithIds.put(R.id.rl_spotlight_details_holder, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.view_more, 11);
        sViewsWithIds.put(R.id.spolights_single_day_holder, 12);
    }
    /**
     * Root RelativeLayout from slot 0; the parent class keeps no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSpotlightActvityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, 0 to 12: the root, four tagged views and eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentSpotlightActvityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the mapping tags of the root and the four bound views now that each view sits in
        // its field.
        this.imgSpotlight.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDescription.setTag(null);
        this.textDescriptionDetailed.setTag(null);
        this.textNameDetailed.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and 0x1 the item bit; assigning here replaces the
                // field's all-ones start value.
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
        // Only id 30 is accepted. Other ids return false and change nothing, and a value of
        // another type for 30 throws ClassCastException.
        if (30 == variableId) {
            setSpotlight((Item) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSpotlight(@Nullable Item Spotlight) {
        this.mSpotlight = Spotlight;
        synchronized(this) {
            // ORing keeps a pending full-rebind bit, so flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock lets a setter that runs during the pass
        // set bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobile.en.com.models.spotlight.Item spotlight = mSpotlight;
        java.lang.String spotlightImage = null;
        mobile.en.com.models.ImagesInfo spotlightImagesInfo = null;
        java.lang.String spotlightDescription = null;
        java.lang.String spotlightName = null;
        int spotlightImageEmptyViewGONEViewVISIBLE = 0;
        int spotlightDescriptionEmptyViewGONEViewVISIBLE = 0;
        boolean spotlightImageEmpty = false;
        boolean spotlightDescriptionEmpty = false;

        // Mask 0x3 covers both bits. After a lone setSpotlight the flags are 0x1, and 0x1 & 0x3 =
        // 1, so the item is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all four values stay null. TextUtils.isEmpty is true for null
                // or an empty string, so the image and both descriptions end up hidden.
                if (spotlight != null) {
                    // read spotlight.image
                    spotlightImage = spotlight.getImage();
                    // read spotlight.imagesInfo
                    spotlightImagesInfo = spotlight.getImagesInfo();
                    // read spotlight.description
                    spotlightDescription = spotlight.getDescription();
                    // read spotlight.name
                    spotlightName = spotlight.getName();
                }


                // read TextUtils.isEmpty(spotlight.image)
                spotlightImageEmpty = android.text.TextUtils.isEmpty(spotlightImage);
                // read TextUtils.isEmpty(spotlight.description)
                spotlightDescriptionEmpty = android.text.TextUtils.isEmpty(spotlightDescription);
            // The local flag copy records which branch applies: 0x4 for an empty image or 0x8
            // otherwise, then 0x10 for an empty description or 0x20 otherwise. For example, the
            // item bit with an empty image and a non-empty description gives 0x1 | 0x4 | 0x20 =
            // 0x25.
            if((dirtyFlags & 0x3L) != 0) {
                if(spotlightImageEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(spotlightDescriptionEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read TextUtils.isEmpty(spotlight.image)? View.GONE : View.VISIBLE
                spotlightImageEmptyViewGONEViewVISIBLE = ((spotlightImageEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(spotlight.description)? View.GONE : View.VISIBLE
                spotlightDescriptionEmptyViewGONEViewVISIBLE = ((spotlightDescriptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility depends on whether spotlight.image is empty, while the picture comes from
            // spotlight.imagesInfo; both are read from the same item above. GONE also removes the
            // view's layout space.
            this.imgSpotlight.setVisibility(spotlightImageEmptyViewGONEViewVISIBLE);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.loadSpotlightImage(this.imgSpotlight, spotlightImagesInfo);
            // Both description views get the same text and the same visibility, so an empty
            // description hides both.
            TextViewBindingAdapter.setText(this.textDescription, spotlightDescription);
            this.textDescription.setVisibility(spotlightDescriptionEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.textDescriptionDetailed, spotlightDescription);
            this.textDescriptionDetailed.setVisibility(spotlightDescriptionEmptyViewGONEViewVISIBLE);
            // The name text has no visibility rule; a null name is passed to setText unchanged.
            TextViewBindingAdapter.setText(this.textNameDetailed, spotlightName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
