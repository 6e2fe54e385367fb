/*
 * Concrete binding for the video item. The constructor gathers sixteen views into an array, passes
 * them to the parent and marks everything dirty. setDashboard, reached directly or through
 * setVariable with id 9, stores the item, sets bit 0x1 and requests a rebind. executeBindings
 * reads duration, title and thumbnail from the item and hands them to DataBindingUtils. The title
 * goes to both textTitle and textVideoTitle. mDirtyFlags, guarded by the instance lock, links the
 * setter to the binding pass.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.models.dashboard.DashboardItem;

public class DashboardVideosItemBindingImpl extends DashboardVideosItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only views with ids are listed here. Slots 0 to 4 (rlVideosContainer, imgThumbnail,
    // textTitle, textDuration and textVideoTitle) are the views whose values are bound.
    sViewsWithIds.put(R.id.card_holder, 5);
    sViewsWithIds.put(R.id.rl_module_type, 6);
    sViewsWithIds.put(R.id.text_module_type, 7);
    sViewsWithIds.put(R.id.rl_videos_holder, 8);
    sViewsWithIds.put(R.id.video_holder, 9);
    sViewsWithIds.put(R.id.img_play_button, 10);
    sViewsWithIds.put(R.id.view_separator, 11);
    sViewsWithIds.put(R.id.rl_play_icon_holder, 12);
    sViewsWithIds.put(R.id.img_play, 13);
    sViewsWithIds.put(R.id.img_clickable_area, 14);
    sViewsWithIds.put(R.id.separator, 15);
  }

  public DashboardVideosItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the slot count, one above the highest index, which is 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private DashboardVideosItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the parent's parameter order; for example cardHolder comes from slot 5 and
    // rlVideosContainer from slot 0.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.view.View) bindings[15]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.view.View) bindings[11]
        );
    // Clears the tags on the five views taken from unlisted slots once they have been mapped.
    this.imgThumbnail.setTag(null);
    this.rlVideosContainer.setTag(null);
    this.textDuration.setTag(null);
    this.textTitle.setTag(null);
    this.textVideoTitle.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so that the first pass runs the bindings even when no item has been set.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 9 is the variable id of dashboard. Any other id leaves the binding unchanged and returns
    // false.
    if (9 == variableId) {
      setDashboard((DashboardItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDashboard(@Nullable DashboardItem Dashboard) {
    this.mDashboard = Dashboard;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners are notified of property 9 before the rebind is scheduled.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes are never reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are taken and cleared under the lock, so a setDashboard call made during the pass
      // sets bit 0x1 again and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These locals hold strings and share names with the view fields, which is why the view calls
    // below use the this. prefix.
    java.lang.String textDuration = null;
    java.lang.String textTitle = null;
    java.lang.String dashboardThumbnail = null;
    mobile.en.com.models.dashboard.DashboardItem dashboard = mDashboard;

    if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves all three strings null, and those nulls are still passed to
                // the DataBindingUtils helpers.
                if (dashboard != null) {
                    // read dashboard.duration
                    textDuration = dashboard.getDuration();
                    // read dashboard.title
                    textTitle = dashboard.getTitle();
                    // read dashboard.thumbnail
                    dashboardThumbnail = dashboard.getThumbnail();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The same title string fills both textTitle and textVideoTitle, so the two views always
        // show the same text.
        DataBindingUtils.loadThumbnailImage(this.imgThumbnail, dashboardThumbnail);
        DataBindingUtils.setDecodedString(this.textDuration, textDuration);
        DataBindingUtils.setDecodedString(this.textTitle, textTitle);
        DataBindingUtils.setDecodedString(this.textVideoTitle, textTitle);
    }
  }
  /**
   * Starts as all ones, but the constructor's invalidateAll replaces it with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dashboard
      flag 1 (0x2L): null
  flag mapping end*/
}
