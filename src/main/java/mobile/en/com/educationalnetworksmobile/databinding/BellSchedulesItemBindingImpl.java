/*
 * Fills a bell schedule row from one Schedule. The title string goes into the title view, and the
 * title and description views are each hidden when their string is null or empty. setBellSchedule
 * stores the model and sets a dirty bit. The data binding framework later runs executeBindings,
 * which reads the bits under a lock, computes the values and writes the views. The mDirtyFlags
 * mask is the only state the setter and the binding pass share.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.bellschedules.Schedule;

public class BellSchedulesItemBindingImpl extends BellSchedulesItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression take slots 3 to 5. Slot 0 is the card root, slot 1 the
     * title and slot 2 the description.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content_holder, 3);
        sViewsWithIds.put(R.id.img_arrow, 4);
        sViewsWithIds.put(R.id.separator, 5);
    }
    /**
     * -1 sets every bit, so the first pass writes all bound views.
     */
    private long mDirtyFlags = -1L;

    public BellSchedulesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover indexes 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BellSchedulesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view itself (bindings[0]) is passed as cardView.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags that the layout gave the bound views.
        this.cardView.setTag(null);
        this.textDescription.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full rebind bit, which the 0x3 check still
                // matches.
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
        // 3 is the binding id for bellSchedule. Other ids return false and change nothing.
        if (3 == variableId) {
            setBellSchedule((Schedule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBellSchedule(@Nullable Schedule BellSchedule) {
        this.mBellSchedule = BellSchedule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners, then schedules executeBindings rather than updating the views
        // immediately.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a schedule set during binding triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Schedule bellSchedule = mBellSchedule;
        java.lang.String title = null;
        String description=null;
        boolean descriptionEmptyCardViewDescriptionTrue=false;
        int descriptionEmptyCardViewDescriptionViewGONEViewVISIBLE = 0;
        boolean titleEmptyCardViewTitleTrue=false;
        int titleEmptyCardViewTitleViewGONEViewVISIBLE=0;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null schedule leaves both strings null, so both views end up GONE.
            if (bellSchedule != null) {
                // read bellSchedule.getTitle()
                title = bellSchedule.getTitle();
                // read bellSchedule.getDescription()
                description = bellSchedule.getDescription();
            }
            // TextUtils.isEmpty treats null and "" the same way. For example, a title of "" and a
            // title of null both give true and hide the title view.
            titleEmptyCardViewTitleTrue=TextUtils.isEmpty(title);
            descriptionEmptyCardViewDescriptionTrue = TextUtils.isEmpty(description);
            // These bits record only which branch each check took, and only in the local copy.
            if ((dirtyFlags & 0x3L) != 0) {
                if(titleEmptyCardViewTitleTrue) {
                        dirtyFlags |= 0x4L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(descriptionEmptyCardViewDescriptionTrue){
                        dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }

                // read !TextUtils.isEmpty(bellSchedule.title) ? View.VISIBLE : View.GONE
                titleEmptyCardViewTitleViewGONEViewVISIBLE = titleEmptyCardViewTitleTrue? View.GONE : View.VISIBLE;
                // read !TextUtils.isEmpty(bellSchedule.description) ? View.VISIBLE : View.GONE
                descriptionEmptyCardViewDescriptionViewGONEViewVISIBLE= (!descriptionEmptyCardViewDescriptionTrue)? View.VISIBLE : View.GONE;

        }
        // Writes the description's visibility, then the title's text and visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            this.textDescription.setVisibility(descriptionEmptyCardViewDescriptionViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, title);
            this.textTitle.setVisibility(titleEmptyCardViewTitleViewGONEViewVISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to watch, so this always returns false.
        return false;
    }
}
