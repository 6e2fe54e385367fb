/*
 * Binds a Notification to one notification row, but only to control visibility. The thumbnail
 * image is shown when the notification has a non-empty image string, and the links container when
 * it has a non-empty link; no text or image content is set here. setNotification and invalidateAll
 * set dirty bits and request a rebind. executeBindings later consumes the bits, reads the model
 * once and applies both visibilities. The constructor finds the views once from the inflated root.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.push.Notification;

public class NotificationItemNewBindingImpl extends NotificationItemNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 11 are filled by view id. Slots 0 to 2 are the root, the thumbnail and the links
     * container, the three views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_photo_item_holder, 3);
        sViewsWithIds.put(R.id.ll_photo_album_content_holder, 4);
        sViewsWithIds.put(R.id.new_notification_indicator, 5);
        sViewsWithIds.put(R.id.rl_notification_container, 6);
        sViewsWithIds.put(R.id.txt_message, 7);
        sViewsWithIds.put(R.id.img_link, 8);
        sViewsWithIds.put(R.id.txt_link, 9);
        sViewsWithIds.put(R.id.txt_date, 10);
        sViewsWithIds.put(R.id.separator, 11);
    }

    /**
     * Collects 12 views (slots 0 to 11) from the root in one pass.
     */
    public NotificationItemNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NotificationItemNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, and slot 0, the root, becomes
        // rlNotificationHolder.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Only the three views whose visibility is bound have their tags cleared.
        this.imgNewsThumbnail.setTag(null);
        this.linksContainer.setTag(null);
        this.rlNotificationHolder.setTag(null);
        setRootTag(root);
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
        if (22 == variableId) {
            setNotification((Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable Notification Notification) {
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
        long dirtyFlags = 0;
        // Takes and clears the dirty bits atomically, so a setter call during this pass leaves new
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so one pass uses a single notification even if it is replaced
        // meanwhile.
        mobile.en.com.models.push.Notification notification = mNotification;
        java.lang.String notificationLink = null;
        boolean notificationImageNotificationImageEmpty = false;
        int linksContainerVISIBLEGONE = 0;
        int notificationImageInt = 0;
        java.lang.String notificationImage = null;
        boolean notificationLinkNotificationLinkEmpty = false;

        // Either dirty bit recomputes both visibilities; with neither bit set, the views keep
        // their state.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null notification leaves the image and the link null, which hides both views.
                if (notification != null) {
                    // read notification.image
                    notificationImage = notification.getImage();
                    // read notification.link
                    notificationLink = notification.getLink();
                }
            // read TextUtils.isEmpty(notification.image)
            notificationImageNotificationImageEmpty = android.text.TextUtils.isEmpty(notificationImage);
            // read TextUtils.isEmpty(notification.link)
            notificationLinkNotificationLinkEmpty = android.text.TextUtils.isEmpty(notificationLink);
            if((dirtyFlags & 0x3L) != 0) {
                if(!notificationImageNotificationImageEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(!notificationLinkNotificationLinkEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read !TextUtils.isEmpty(notification.image)
            notificationImageNotificationImageEmpty = !notificationImageNotificationImageEmpty;
            // read !TextUtils.isEmpty(notification.link)
            notificationLinkNotificationLinkEmpty = !notificationLinkNotificationLinkEmpty;
            // read (!TextUtils.isEmpty(notification.image)) ? View.VISIBLE : View.GONE
            notificationImageInt = ((notificationImageNotificationImageEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (!TextUtils.isEmpty(notification.link)) ? View.VISIBLE : View.GONE
            linksContainerVISIBLEGONE = ((notificationLinkNotificationLinkEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: image "" with link "a" gives a GONE thumbnail and a VISIBLE links container.
        // Any non-empty image string shows the thumbnail, whatever its content.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imgNewsThumbnail.setVisibility(notificationImageInt);
            this.linksContainer.setVisibility(linksContainerVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
