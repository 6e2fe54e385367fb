/*
 * Fills a subscription row from a Subscription. setSubscriptions stores it and sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2. When either bit is set, executeBindings writes the title and
 * shows or hides the auto-subscribe label. It also hands the subscribed flag to
 * DataBindingUtils.setSubscriptionPrefix for the toggle view. The flags are shared by the setter
 * and the binding pass and are touched only under the object's lock.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.models.subscriptions.Subscription;

public class MySubscriptionItemBindingImpl extends MySubscriptionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The holder and separator take slots 4 and 5 of the 6-slot array. Slots 0 to 3 are the
        // root and the three views that executeBindings writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_class_content_holder, 4);
        sViewsWithIds.put(R.id.separator, 5);
    }

    public MySubscriptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MySubscriptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the title, slot 2 the auto-subscribe label and slot 3 the toggle view.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[4]
            , (View) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.cardView.setTag(null);
        this.textAutoSubscribe.setTag(null);
        this.textTitle.setTag(null);
        this.toggleButtonSubscribe.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the refresh bit alone. That bit passes the 0x3 test, so all three views
                // are rewritten.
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
        // Only id 34 is accepted, the same id setSubscriptions announces. Other ids return false.
        if (34 == variableId) {
            setSubscriptions((Subscription) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscriptions(@Nullable Subscription Subscriptions) {
        // Repeated calls made before the rebind runs keep only the last subscription.
        this.mSubscriptions = Subscriptions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside the Subscription appear only after
        // setSubscriptions or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a setter call arriving mid-pass
            // triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        mobile.en.com.models.subscriptions.Subscription subscriptions = mSubscriptions;
        int subscriptionsIsIsAutoSubscribedViewVISIBLEViewGONE = 0;
        boolean subscriptionsIsIsSubscribed = false;
        boolean subscriptionsIsIsAutoSubscribed = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null subscription leaves both booleans false. The title is then null, the
                // auto-subscribe label is GONE and setSubscriptionPrefix receives false.
                if (subscriptions != null) {
                    // read subscriptions.title
                    itemTitle = subscriptions.getTitle();
                    // read subscriptions.isIsAutoSubscribed()
                    subscriptionsIsIsAutoSubscribed = subscriptions.isIsAutoSubscribed();
                    // read subscriptions.isIsSubscribed()
                    subscriptionsIsIsSubscribed = subscriptions.isIsSubscribed();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(subscriptionsIsIsAutoSubscribed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read subscriptionsIsIsAutoSubscribed ? View.VISIBLE : View.GONE
                subscriptionsIsIsAutoSubscribedViewVISIBLEViewGONE = subscriptionsIsIsAutoSubscribed ? View.VISIBLE : View.GONE;
        }
        // Example: an item that is auto-subscribed but not subscribed shows the label (VISIBLE)
        // and passes false to setSubscriptionPrefix.
        if ((dirtyFlags & 0x3L) != 0) {

            this.textAutoSubscribe.setVisibility(subscriptionsIsIsAutoSubscribedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.textTitle, itemTitle);
            DataBindingUtils.setSubscriptionPrefix(this.toggleButtonSubscribe, subscriptionsIsIsSubscribed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscriptions
        flag 1 (0x2L): null
        flag 2 (0x4L): !subscriptions.isIsAutoSubscribed
        flag 3 (0x8L): subscriptions.isIsAutoSubscribed
    flag mapping end*/
}
