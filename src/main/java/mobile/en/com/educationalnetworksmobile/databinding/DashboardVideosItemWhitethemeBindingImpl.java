/*
 * Binds one DashboardItem to a video card. setDashboard stores the item and marks flag 0x1, and
 * invalidateAll marks 0x2. executeBindings, which runs once per pending pass, reads the duration,
 * title, description and thumbnail and pushes them through DataBindingUtils. The title feeds both
 * textTitle and textVideoTitle. Every other view in the card is only located by id and never
 * written here.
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

public class DashboardVideosItemWhitethemeBindingImpl extends DashboardVideosItemWhitethemeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 0 through 5 are the container, thumbnail and four text views, found by binding tags;
    // the remaining views take slots 6 through 19 by id.
    sViewsWithIds.put(R.id.card_holder, 6);
    sViewsWithIds.put(R.id.rl_module_type, 7);
    sViewsWithIds.put(R.id.text_module_type, 8);
    sViewsWithIds.put(R.id.rl_videos_holder, 9);
    sViewsWithIds.put(R.id.video_holder, 10);
    sViewsWithIds.put(R.id.fl_video_holder, 11);
    sViewsWithIds.put(R.id.img_play_button, 12);
    sViewsWithIds.put(R.id.view_separator, 13);
    sViewsWithIds.put(R.id.rl_play_icon_holder, 14);
    sViewsWithIds.put(R.id.img_play, 15);
    sViewsWithIds.put(R.id.img_clickable_area, 16);
    sViewsWithIds.put(R.id.content_holder, 17);
    sViewsWithIds.put(R.id.scroll_view_description_container, 18);
    sViewsWithIds.put(R.id.separator, 19);
  }

  public DashboardVideosItemWhitethemeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twenty slots cover indexes 0 through 19.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private DashboardVideosItemWhitethemeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the type of the view at that slot; a mismatch fails here with
    // ClassCastException when the row is inflated.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.ScrollView) bindings[18]
        , (android.view.View) bindings[19]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.view.View) bindings[13]
        );
    // Only the views that hold bound data carry binding tags, so only these are cleared.
    this.imgThumbnail.setTag(null);
    this.rlVideosContainer.setTag(null);
    this.textDescription.setTag(null);
    this.textDuration.setTag(null);
    this.textTitle.setTag(null);
    this.textVideoTitle.setTag(null);
    // setRootTag lets the binding be found again from its root view.
    setRootTag(root);
    // Sets flag 0x2, so the first pass binds even before any item is set; with a null item every
    // text is written as null and the thumbnail helper receives null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the flag marked "null" in the mapping below; it forces a full pass and belongs to
        // no variable.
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
    // 9 is the same id that setDashboard announces with notifyPropertyChanged, so a generic
    // setVariable call reaches the same setter.
    if (9 == variableId) {
      setDashboard((DashboardItem) variable);
    }
    else {
      // Any other id leaves the binding untouched and returns false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDashboard(@Nullable DashboardItem Dashboard) {
    // Only the reference is kept; later changes to the item's fields show only after setDashboard
    // or invalidateAll runs again, because onFieldChange never reports them.
    this.mDashboard = Dashboard;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    // Schedules a pass rather than binding at once; executePendingBindings forces it immediately.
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
      // The flags are copied and cleared under the lock, so a setDashboard that arrives during the
      // pass sets fresh flags and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String textDuration = null;
    java.lang.String textTitle = null;
    java.lang.String textDescription = null;
    java.lang.String dashboardThumbnail = null;
    // Read once into a local, so the whole pass uses one item even if it is replaced meanwhile.
    mobile.en.com.models.dashboard.DashboardItem dashboard = mDashboard;

    // Mask 0x3 covers both flags: after setDashboard (0x1) or invalidateAll (0x2), dirtyFlags &
    // 0x3 is nonzero and all four values are read.
    if ((dirtyFlags & 0x3L) != 0) {
                // With no item, all four values stay null and are still written below, which
                // clears the views.
                if (dashboard != null) {
                    // read dashboard.duration
                    textDuration = dashboard.getDuration();
                    // read dashboard.title
                    textTitle = dashboard.getTitle();
                    // read dashboard.description
                    textDescription = dashboard.getDescription();
                    // read dashboard.thumbnail
                    dashboardThumbnail = dashboard.getThumbnail();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        DataBindingUtils.loadThumbnailImage(this.imgThumbnail, dashboardThumbnail);
        DataBindingUtils.setDecodedString(this.textDescription, textDescription);
        DataBindingUtils.setDecodedString(this.textDuration, textDuration);
        DataBindingUtils.setDecodedString(this.textTitle, textTitle);
        DataBindingUtils.setDecodedString(this.textVideoTitle, textTitle);
    }
  }
  /**
   * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dashboard
      flag 1 (0x2L): null
  flag mapping end*/
}
