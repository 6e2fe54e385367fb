/*
 * Concrete spotlight binding: the constructor collects the layout's views into a nine-slot array
 * and passes them to the parent. It then marks all data dirty so that the first pass runs.
 * setDashboardItem, reached directly or through setVariable with id 10, stores the item, sets bit
 * 0x1 and requests a rebind. executeBindings later takes the dirty bits under the lock and updates
 * one view only: imgSpotlight is shown or hidden depending on whether the item's image string is
 * empty. mDirtyFlags is the state shared between the setters and the binding pass.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.dashboard.DashboardItem;

public class DashboardSpotlightItemWhitethemeBindingImpl extends DashboardSpotlightItemWhitethemeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps view ids to array slots. Slots 0 and 1 are not listed here; the constructor takes
    // cardView and imgSpotlight from them.
    sViewsWithIds.put(R.id.rl_news_item_holder, 2);
    sViewsWithIds.put(R.id.rl_news_holder, 3);
    sViewsWithIds.put(R.id.text_name, 4);
    sViewsWithIds.put(R.id.rl_title_holder, 5);
    sViewsWithIds.put(R.id.text_title, 6);
    sViewsWithIds.put(R.id.text_description, 7);
    sViewsWithIds.put(R.id.separator, 8);
  }

  public DashboardSpotlightItemWhitethemeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the slot count, one more than the highest index used, which is 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DashboardSpotlightItemWhitethemeBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The casts follow the parent constructor's parameter order, not the slot order; for example
    // rlNewsHolder comes from slot 3 and rlNewsItemHolder from slot 2.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the tags on the two views taken from unlisted slots once they have been mapped.
    this.cardView.setTag(null);
    this.imgSpotlight.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first executeBindings sees (flags & 0x3) != 0 and updates the image
    // view even if no item has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so it replaces whatever bits were pending.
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
    // 10 is the variable id of dashboardItem. Any other id returns false, which tells the caller
    // that the variable was not handled here.
    if (10 == variableId) {
      setDashboardItem((DashboardItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDashboardItem(@Nullable DashboardItem DashboardItem) {
    this.mDashboardItem = DashboardItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners are notified of property 10 before the rebind is requested.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields (the local field count is 0), so a field change never
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a setter that runs during this pass sets
    // a new bit and causes another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int imgSpotlightVisibility = 0;
    java.lang.String dashboardItemGetImage = null;
    boolean dashboardItemHasImage = false;
    mobile.en.com.models.dashboard.DashboardItem dashboardItem = mDashboardItem;

    // Trace: a null item leaves the image null, isEmpty is true, hasImage is false and the
    // visibility becomes GONE. An item whose image is "a.png" keeps 0, which is View.VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {
                if (dashboardItem != null) {
                    // read dashboardItem.image
                    dashboardItemGetImage = dashboardItem.getImage();
                }

                dashboardItemHasImage = !TextUtils.isEmpty(dashboardItemGetImage);
        if((dirtyFlags & 0x3L) != 0) {
            if(dashboardItemHasImage) {
                    // These bits are set only in the local copy and nothing later reads them.
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

            // the spotlight image is hidden when the item has no image
            if(!dashboardItemHasImage) {
                imgSpotlightVisibility = View.GONE;
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.imgSpotlight.setVisibility(imgSpotlightVisibility);
    }
  }
  /**
   * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dashboardItem
      flag 1 (0x2L): null
      flag 2 (0x4L): dashboardItem.image is empty
      flag 3 (0x8L): dashboardItem.image is not empty
  flag mapping end*/
}
