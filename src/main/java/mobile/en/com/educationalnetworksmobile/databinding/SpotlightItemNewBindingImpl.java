/*
 * Fills a spotlight row from an Item. The name goes to textName, the description to
 * textDescription through DataBindingUtils.settrimString, and imagesInfo to imgSpotlight through
 * DataBindingUtils.loadSpotlightImage. The image and description views are shown or hidden
 * according to whether the item's image and description strings are empty. The constructor finds
 * seven views with mapBindings and calls invalidateAll, and setSpotlight sets bit 0x1; each path
 * schedules executeBindings through requestRebind. executeBindings reads and clears mDirtyFlags
 * under the instance lock and applies every value in one pass.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import de.hdodenhof.circleimageview.CircleImageView;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.spotlight.Item;

public class SpotlightItemNewBindingImpl extends SpotlightItemNewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // These holder and separator views carry ids but no expressions, so mapBindings places them in
    // slots 4, 5 and 6. The root takes slot 0, the image 1, the name 2 and the description 3.
    sViewsWithIds.put(R.id.rl_news_item_holder, 4);
    sViewsWithIds.put(R.id.rl_news_holder, 5);
    sViewsWithIds.put(R.id.separator, 6);
  }

  public SpotlightItemNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private SpotlightItemNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (CircleImageView) bindings[1]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[4]
        , (View) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Clears the tags that were used to locate these views, before setRootTag marks the root with
    // this binding.
    this.cardView.setTag(null);
    this.imgSpotlight.setTag(null);
    this.textDescription.setTag(null);
    this.textName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 forces the work masked by 0x3 in executeBindings even if spotlight was never set.
      // With a null spotlight both strings are null, so a fresh row starts with the image and the
      // description hidden.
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
    // Id 30 is the only variable this layout accepts; other ids return false.
    if (30 == variableId) {
      setSpotlight((Item) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSpotlight(@Nullable Item Spotlight) {
    this.mSpotlight = Spotlight;
    synchronized(this) {
      // The bit is set under the lock before requestRebind, so the scheduled pass rebinds every
      // view, including when spotlight is null.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stringGetDescription = null;
    java.lang.String stringGetImage = null;
    mobile.en.com.models.ImagesInfo imagesInfo = null;
    java.lang.String stringGetName = null;
    mobile.en.com.models.spotlight.Item spotlight = mSpotlight;
    int spotlightDescriptionMTransl0 = 0;
    int stringEmptyGetImageMTransl1 = 0;
    boolean stringEmptyGetDescription = false;
    boolean stringEmptyGetDescriptionMTransl0JavaLangStringNullJavaLangStringEmpty = false;
    boolean stringEmptyGetImageMTransl1JavaLangStringNullJavaLangStringEmpty = false;
    boolean stringEmptyGetImage = false;

    // Every value below is recomputed from mSpotlight whenever bit 0x1 or 0x2 is set. If spotlight
    // is null, the four reads are skipped, and imagesInfo and every string stay null.
    if ((dirtyFlags & 0x3L) != 0) {


      if (spotlight != null) {
        // read spotlight.imagesInfo
        imagesInfo = spotlight.getImagesInfo();
        // read spotlight.description
        stringGetDescription = spotlight.getDescription();
        // read spotlight.image
        stringGetImage = spotlight.getImage();
        // read spotlight.name
        stringGetName = spotlight.getName();
      }


      // read TextUtils.isEmpty(spotlight.description)
      stringEmptyGetDescription = android.text.TextUtils.isEmpty(stringGetDescription);
      // read TextUtils.isEmpty(spotlight.image)
      stringEmptyGetImage = android.text.TextUtils.isEmpty(stringGetImage);


      // read !TextUtils.isEmpty(spotlight.description)
      stringEmptyGetDescriptionMTransl0JavaLangStringNullJavaLangStringEmpty = !stringEmptyGetDescription;
      // read !TextUtils.isEmpty(spotlight.image)
      stringEmptyGetImageMTransl1JavaLangStringNullJavaLangStringEmpty = !stringEmptyGetImage;
      // The bits 0x10/0x20 and 0x4/0x8 are ORed only into the local copy, to record which branch
      // each visibility choice took. mDirtyFlags itself is not changed here.
      if((dirtyFlags & 0x3L) != 0) {
        if(stringEmptyGetDescriptionMTransl0JavaLangStringNullJavaLangStringEmpty) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(stringEmptyGetImageMTransl1JavaLangStringNullJavaLangStringEmpty) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


      // read TextUtils.isEmpty(spotlight.description) ? View.GONE : View.VISIBLE
      spotlightDescriptionMTransl0 = ((stringEmptyGetDescriptionMTransl0JavaLangStringNullJavaLangStringEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


      // read TextUtils.isEmpty(spotlight.image) ? View.GONE : View.VISIBLE
      stringEmptyGetImageMTransl1 = ((stringEmptyGetImageMTransl1JavaLangStringNullJavaLangStringEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    // TextUtils.isEmpty is true for null or a zero-length string. For example, an image of null or
    // "" gives GONE, while " " has length 1 and gives VISIBLE. The same rule applies to the
    // description.
    if ((dirtyFlags & 0x3L) != 0) {

      this.imgSpotlight.setVisibility(stringEmptyGetImageMTransl1);
      // The loader gets imagesInfo, which is read apart from the image string that decides
      // visibility. It is therefore called even after the view was just set to GONE, and it may
      // get null.
      mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.loadSpotlightImage(this.imgSpotlight, imagesInfo);
      this.textDescription.setVisibility(spotlightDescriptionMTransl0);
      // Visibility was decided from the raw description, and that same raw string is what
      // settrimString receives.
      mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.settrimString(this.textDescription, stringGetDescription);
      // The name is set without an emptiness check, so a null spotlight or name passes null for
      // textName.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, stringGetName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): spotlight
      flag 1 (0x2L): null
      flag 2 (0x4L): TextUtils.isEmpty(spotlight.image) ? View.GONE : View.VISIBLE
      flag 3 (0x8L): TextUtils.isEmpty(spotlight.image) ? View.GONE : View.VISIBLE
      flag 4 (0x10L): TextUtils.isEmpty(spotlight.description) ? View.GONE : View.VISIBLE
      flag 5 (0x20L): TextUtils.isEmpty(spotlight.description) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
