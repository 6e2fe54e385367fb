/*
 * Binds a Notification into the small notification layout, which adds a thumbnail image to the
 * date, message and link rows. setNotification and invalidateAll each set a dirty bit and request
 * a rebind through ViewDataBinding. executeBindings later takes and clears those bits under the
 * object lock and, when bit 0x1 or 0x2 is present, pushes the image, date, message and link into
 * the views. An empty image string hides the thumbnail, and an empty link hides the links
 * container. View lookup, tag clearing and root tagging all finish in the constructor before the
 * first pass is requested.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class NotificationSmallSizeWhitethemeBindingImpl extends NotificationSmallSizeWhitethemeBinding {

    /**
     * No included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for the views mapBindings finds by id, slots 6 to 11. Slot 0 is the root,
     * and slots 1 to 5 are the five views with bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_photo_item_holder, 6);
        sViewsWithIds.put(R.id.ll_photo_album_content_holder, 7);
        sViewsWithIds.put(R.id.new_notification_indicator, 8);
        sViewsWithIds.put(R.id.rl_notification_container, 9);
        sViewsWithIds.put(R.id.img_link, 10);
        sViewsWithIds.put(R.id.separator, 11);
    }

    public NotificationSmallSizeWhitethemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 12-slot array in a single walk of the view tree, then hands it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NotificationSmallSizeWhitethemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as follows: 1 to imgNewsThumbnail, 2 to txtMessage, 3 to linksContainer, 4 to
        // txtLink, 5 to txtDate and 0 to rlNotificationHolder. Reordering the layout or this list
        // must keep them in step. Zero local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears tags on the root and the five bound views after mapping, including the thumbnail,
        // which the no-image variant does not bind.
        this.imgNewsThumbnail.setTag(null);
        this.linksContainer.setTag(null);
        this.rlNotificationHolder.setTag(null);
        this.txtDate.setTag(null);
        this.txtLink.setTag(null);
        this.txtMessage.setTag(null);
        // Links the root view to this binding so bind on that view can locate it.
        setRootTag(root);
        // Requests the first pass, so with no notification set the thumbnail and links container
        // start out GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all flags with 0x2, which is enough because executeBindings only
                // tests the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, including straight after construction, when the field
            // still holds all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the id setNotification reports. Any other id leaves this binding unchanged and
        // returns false.
        if (22 == variableId) {
            setNotification((mobile.en.com.models.push.Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable mobile.en.com.models.push.Notification Notification) {
        // Stored outside the lock. The pass reads the field itself, so two quick calls produce one
        // pass showing the second value.
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about id 22 before the rebind is queued.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together means any change made during the pass raises a new
        // bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String notificationDate = null;
        int imgNewsThumbnailViewVISIBLEViewGONE = 0;
        java.lang.String notificationLink = null;
        boolean textUtilsIsEmptyNotificationImage = false;
        java.lang.String notificationMessage = null;
        int notificationLinkEmptyViewGONEViewVISIBLE = 0;
        boolean textUtilsIsEmptyNotificationLink = false;
        java.lang.String notificationImage = null;
        // A single read so every view in this pass reflects the same notification object.
        mobile.en.com.models.push.Notification notification = mNotification;

        // Runs for a newly set notification (0x1) or a full invalidation (0x2). Otherwise nothing
        // below touches the views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null notification all four strings stay null, which TextUtils.isEmpty
                // counts as empty, so the thumbnail and links container are set GONE.
                if (notification != null) {
                    // read notification.image
                    notificationImage = notification.getImage();
                    // read notification.date
                    notificationDate = notification.getDate();
                    // read notification.message
                    notificationMessage = notification.getMessage();
                    // read notification.link
                    notificationLink = notification.getLink();
                }


                // read android.text.TextUtils.isEmpty(notification.image)
                textUtilsIsEmptyNotificationImage = android.text.TextUtils.isEmpty(notificationImage);
                // read android.text.TextUtils.isEmpty(notification.link)
                textUtilsIsEmptyNotificationLink = android.text.TextUtils.isEmpty(notificationLink);
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyNotificationImage) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyNotificationLink) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read android.text.TextUtils.isEmpty(notification.image) ? View.GONE : View.VISIBLE
                imgNewsThumbnailViewVISIBLEViewGONE = textUtilsIsEmptyNotificationImage ? android.view.View.GONE : android.view.View.VISIBLE;
                // read android.text.TextUtils.isEmpty(notification.link) ? View.GONE : View.VISIBLE
                notificationLinkEmptyViewGONEViewVISIBLE = textUtilsIsEmptyNotificationLink ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Example: image "" and link "x" make the thumbnail GONE and the links container VISIBLE,
        // and the empty image string is still passed to loadNotificationThumbnail. Here txtLink's
        // own visibility is never set, only its container's.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image string decides whether the thumbnail shows and is loaded into it.
            this.imgNewsThumbnail.setVisibility(imgNewsThumbnailViewVISIBLEViewGONE);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.loadNotificationThumbnail(this.imgNewsThumbnail, notificationImage);
            this.linksContainer.setVisibility(notificationLinkEmptyViewGONEViewVISIBLE);
            // Date and message go through the app's DataBindingUtils adapters, and the link goes
            // through the library's TextView adapter.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setNotificationsDate(this.txtDate, notificationDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLink, notificationLink);
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setDecodedString(this.txtMessage, notificationMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
        flag 2 (0x4L): android.text.TextUtils.isEmpty(notification.image) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): android.text.TextUtils.isEmpty(notification.image) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): android.text.TextUtils.isEmpty(notification.link) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): android.text.TextUtils.isEmpty(notification.link) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
