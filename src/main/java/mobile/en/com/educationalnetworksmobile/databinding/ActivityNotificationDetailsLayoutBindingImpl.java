/*
 * Binds a push Notification model to the notification details screen. The constructor maps the
 * inflated view tree into twelve slots and hands the typed views to the parent class.
 * setNotification stores the model and marks it dirty, and executeBindings later copies the image,
 * date, message and link into the views. Dirty state lives in mDirtyFlags and is only touched
 * while holding the lock on this, so setters only flip bits and each rebind pass reads and clears
 * them in one step. An empty image or message hides the matching view with View.GONE.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mobile.en.com.educationalnetworksmobile.R;

public class ActivityNotificationDetailsLayoutBindingImpl extends ActivityNotificationDetailsLayoutBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 to 11 of the bindings array. Slots 0 to 4 hold the root and the
     * four views that carry bound expressions, and those are found by their tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.included_error_layout, 5);
        sViewsWithIds.put(R.id.appbar_layout, 6);
        sViewsWithIds.put(R.id.toolbar_notifications, 7);
        sViewsWithIds.put(R.id.toolbar_title, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.posted, 10);
        sViewsWithIds.put(R.id.rl_img_holder, 11);
    }
    /**
     * Slot 0 is the CoordinatorLayout at the top of the tree; the parent class has no field for
     * it, so it is kept here.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public ActivityNotificationDetailsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the slot array: the root, four bound views and seven id-only views,
        // indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange can always
        // return false. Each cast must match the view type found at that slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags through which mapBindings found the bound views in slots 0 to 4.
        this.imgNotification.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textDate.setTag(null);
        this.textSummary.setTag(null);
        this.txtLink.setTag(null);
        // Tags the root with this binding, so later lookups on the same view return this instance.
        setRootTag(root);
        // Forces a first pass even if setNotification is never called. With a null notification
        // every string stays null, so the image and the summary both start hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it in. Bit 1 alone passes the 0x3 test in
                // executeBindings, so every view gets rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones starting value.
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
        // 22 is the same id that setNotification passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (22 == variableId) {
            setNotification((mobile.en.com.models.push.Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotification(@Nullable mobile.en.com.models.push.Notification Notification) {
        // Stores the value first, then sets bit 0 under the lock, then schedules a rebind. Two
        // calls before the pass runs produce a single pass that uses the later value.
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A setter that races with this pass then
        // sets a fresh bit and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // notification
        mobile.en.com.models.push.Notification notification = mNotification;
        // notification.getImage()
        java.lang.String notificationImage = null;
        // notification.getDate()
        java.lang.String notificationDate = null;
        // notification.getMessage()
        java.lang.String notificationMessage = null;
        // notification.getLink()
        java.lang.String notificationLink = null;
        // TextUtils.isEmpty(notification.getImage())
        boolean androidTextTextUtilsIsEmptyNotificationImage = false;
        // TextUtils.isEmpty(notification.getImage()) ? View.GONE : View.VISIBLE
        int androidTextTextUtilsIsEmptyNotificationImageViewGoneViewVISIBLE = 0;
        // TextUtils.isEmpty(notification.getMessage())
        boolean androidTextTextUtilsIsEmptyNotificationMessage = false;
        // TextUtils.isEmpty(notification.getMessage()) ? View.GONE : View.VISIBLE
        int androidTextTextUtilsIsEmptyNotificationMessageViewGoneViewVISIBLE = 0;

        // 0x3 covers bit 0 (notification set) and bit 1 (invalidateAll). When neither bit is set,
        // nothing is read and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null notification leaves all four strings null. Both isEmpty checks then
                // return true, and the image and summary become GONE.
                if (notification != null) {
                    // read notification.getImage()
                    notificationImage = notification.getImage();
                    // read notification.getDate()
                    notificationDate = notification.getDate();
                    // read notification.getMessage()
                    notificationMessage = notification.getMessage();
                    // read notification.getLink()
                    notificationLink = notification.getLink();
                }

                // read TextUtils.isEmpty(notification.getImage())
                androidTextTextUtilsIsEmptyNotificationImage = android.text.TextUtils.isEmpty(notificationImage);
                // read TextUtils.isEmpty(notification.getMessage())
                androidTextTextUtilsIsEmptyNotificationMessage = android.text.TextUtils.isEmpty(notificationMessage);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptyNotificationImage) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptyNotificationMessage) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read TextUtils.isEmpty(notification.getImage()) ? View.GONE : View.VISIBLE
                androidTextTextUtilsIsEmptyNotificationImageViewGoneViewVISIBLE = ((androidTextTextUtilsIsEmptyNotificationImage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(notification.getMessage()) ? View.GONE : View.VISIBLE
                androidTextTextUtilsIsEmptyNotificationMessageViewGoneViewVISIBLE = ((androidTextTextUtilsIsEmptyNotificationMessage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: image "" and message "Hi" leaves the image GONE and shows the summary as
        // VISIBLE with the text Hi. The date and the link are passed on as they are, even when
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            // The image setter runs before the visibility change and is called even when the URL
            // is empty or null.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.notificationsDetailsImage(this.imgNotification, notificationImage);
            this.imgNotification.setVisibility(androidTextTextUtilsIsEmptyNotificationImageViewGoneViewVISIBLE);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setNotificationsDate(this.textDate, notificationDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSummary, notificationMessage);
            this.textSummary.setVisibility(androidTextTextUtilsIsEmptyNotificationMessageViewGoneViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLink, notificationLink);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(notification.getMessage()) is true
        flag 3 (0x8L): TextUtils.isEmpty(notification.getMessage()) is false
        flag 4 (0x10L): TextUtils.isEmpty(notification.getImage()) is true
        flag 5 (0x20L): TextUtils.isEmpty(notification.getImage()) is false
    flag mapping end*/
}
