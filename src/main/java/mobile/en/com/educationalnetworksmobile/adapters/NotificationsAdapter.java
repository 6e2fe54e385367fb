/*
 * Shows push notifications in a RecyclerView, where a null entry at the end of the list acts as a
 * loading footer drawn as a themed spinner. getItemViewType maps each entry to a type,
 * onCreateViewHolder picks a layout for that type, and onBindViewHolder fills in the message,
 * link, date and an optional thumbnail loaded through Glide. setList and add re-read the
 * last-accessed date from preferences, and that date decides for each row whether the new or the
 * seen indicator icon is shown. A tap opens the link in WebViewActivity or the whole notification
 * in NotificationDetailsActivity.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.notifications.NotificationDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.push.Notification;

/**
 * Adapter for the notifications list
 */

public class NotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the same list object the caller passed in, so setList, add and the remove methods
     * change the caller's list in place. A null entry stands for the loading footer.
     */
    private final List<Notification> mNotifications;
    Activity mContext;
    private final LayoutInflater mLayoutInflater;
    /**
     * Timestamp text read from preferences under Constants.URL_DOMAIN by setList and add. It stays
     * null until one of them finds a value, and while it is null every row gets the new icon.
     */
    private String mLastAccessedDate;

    public NotificationsAdapter(List<Notification> notifications, Activity context, RecyclerView recyclerView) {
        mNotifications = notifications;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        LinearLayoutManager layoutManager;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View convertView = null;

        // 100 is the loading footer, 0 a notification without image
        if (viewType == 100) {
            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.progressbar_item, viewGroup, false);
            viewHolder = new ProgressViewHolder(convertView);
        } else if (viewType == 0) {
            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.notification_no_image_whitetheme, viewGroup, false);
            viewHolder = new NotificationsHolder(convertView);
        } else {
            // Any other type gets the layout with a thumbnail. Both notification layouts use the
            // same holder class, and onBindViewHolder skips the image work when findViewById found
            // no thumbnail view.
            convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.notification_small_size_whitetheme, viewGroup, false);
            viewHolder = new NotificationsHolder(convertView);
        }
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Footer rows have a ProgressViewHolder and need no binding.
        if (holder instanceof NotificationsHolder) {
            Notification notification = mNotifications.get(position);

            final NotificationsHolder notificationsHolder = (NotificationsHolder) holder;
            // Stored here so the click listeners, which are set up once in the holder, act on
            // whichever notification was bound last.
            notificationsHolder.notificationModel = notification;

            // Each view is hidden when its value is null or empty and shown otherwise. Showing has
            // to happen on every bind, because a recycled holder may have been hidden by an
            // earlier row.
            showHideTheViews(notification.getMessage(), notificationsHolder.mTextMessage);
            showHideTheViews(notification.getLink(), notificationsHolder.mTxtLinkContainer);

            showHideTheViews(notification.getDate(), notificationsHolder.mTxtDate);
            DataBindingUtils.setDecodedString(notificationsHolder.mTextMessage, notification.getMessage());
            notificationsHolder.mTxtLink.setText(notification.getLink());
            DataBindingUtils.setNotificationsDate(notificationsHolder.mTxtDate, notification.getDate());
            final ImageView thumbnailView = notificationsHolder.imageView;

            if (thumbnailView != null && notification.getImagesInfo() != null
                    && !TextUtils.isEmpty(notification.getImagesInfo().getPath())) {
                String imageURL = notification.getImagesInfo().getPath();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) thumbnailView.getLayoutParams();
                if (!imageURL.startsWith("http://") && !imageURL.startsWith("https://") && !imageURL.contains("www.")) {
                    imageURL = "http://" + Constants.URL_DOMAIN + imageURL;
                }

                // With no activity to hand to Glide, the method returns here, before the thumbnail
                // load and before the indicator update further down.
                if (mContext == null) {
                    return;
                }

                // The target is bound to the ImageView, so a new load for a rebound holder cancels
                // the earlier one and a late bitmap never lands in another row. A failure hides
                // the thumbnail, so it is shown again on each bind.
                ViewUtils.showTheViews(thumbnailView);
                // DiskCacheStrategy.RESOURCE keeps the decoded bitmap in the disk cache rather
                // than the downloaded source data.
                Glide.with(mContext).asBitmap().load(imageURL).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).
                        into(new BitmapImageViewTarget(thumbnailView) {
                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                ViewUtils.hideTheViews(thumbnailView);
                            }
                        });
            } else if (thumbnailView != null) {
                // A row without an image stops the holder's earlier load and hides its bitmap.
                Glide.with(mContext).clear(thumbnailView);
                ViewUtils.hideTheViews(thumbnailView);
            }

            // Both strings are parsed with the same pattern, including one fraction digit. The
            // check below allows either parsed date to be null.
            Date notificationDate = DateUtils.parseTime(notification.getDate(), "yyyy-MM-dd HH:mm:ss.S");
            Date lastAccessedDate = DateUtils.parseTime(mLastAccessedDate, "yyyy-MM-dd HH:mm:ss.S");

            // A row counts as new when no last-accessed date is known, or when its own date parses
            // and is later than that date. A row whose date does not parse, while a last-accessed
            // date is known, shows the seen icon. Both branches set VISIBLE because a recycled
            // holder may carry either state.
            if (lastAccessedDate == null || (notificationDate != null && notificationDate.after(lastAccessedDate))) {
                notificationsHolder.mNewNotificationIndicator.setVisibility(View.VISIBLE);
                notificationsHolder.mNewNotificationIndicator.setImageResource(R.drawable.ic_notificaitons_selected);
            } else {
                notificationsHolder.mNewNotificationIndicator.setVisibility(View.VISIBLE);
                notificationsHolder.mNewNotificationIndicator.setImageResource(R.drawable.ic_notifiactions_unselected);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no exception is thrown.
        return (null != mNotifications ? mNotifications.size() : 0);
    }

    /**
     * TextUtils.isEmpty treats null and the empty string alike, so both hide the view.
     */
    private void showHideTheViews(String value, View view) {
        if (TextUtils.isEmpty(value)) {
            ViewUtils.hideTheViews(view);
        } else {
            ViewUtils.showTheViews(view);
        }
    }

    /**
     * The links_container listener is attached without a null check, so every layout used with
     * this holder needs a links_container view.
     */
    public class NotificationsHolder extends RecyclerView.ViewHolder {

        public Notification notificationModel;
        private final TextView mTextMessage;
        private final ImageView imageView;
        private final TextView mTxtLink;
        private final TextView mTxtDate;
        private final RelativeLayout mTxtLinkContainer;
        private final ImageView mNewNotificationIndicator;

        public NotificationsHolder(View view) {
            super(view);

            mTextMessage = view.findViewById(R.id.txt_message);
            imageView = view.findViewById(R.id.img_news_thumbnail);

            mTxtLink = (TextView) view.findViewById(R.id.txt_link);
            mTxtDate = (TextView) view.findViewById(R.id.txt_date);
            mTxtLinkContainer = (RelativeLayout) view.findViewById(R.id.links_container);
            mNewNotificationIndicator = (ImageView) view.findViewById(R.id.new_notification_indicator);
            // Tapping the link area opens the link in WebViewActivity and uses the link text as
            // the action bar title too.
            mTxtLinkContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("webview_link", notificationModel.getLink());
                    intent.putExtra("actionbar_title", notificationModel.getLink());
                    intent.putExtra("is_url_complete", notificationModel.getLink().startsWith("http://") || notificationModel.getLink().startsWith("https://") || notificationModel.getLink().startsWith("www."));
                    intent.putExtra("is_backstack", false);
                    mContext.startActivity(intent);
                }
            });
            // A tap anywhere else on the row passes the whole Notification to
            // NotificationDetailsActivity as an extra, which needs Notification to be Serializable
            // or Parcelable for putExtra to accept it.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, NotificationDetailsActivity.class);
                    intent.putExtra("bundle_id_notifications", notificationModel);
                    mContext.startActivity(intent);

                }
            });
        }

    }

    /**
     * Replaces the contents in place and re-reads the last-accessed date before redrawing every
     * row, so each indicator compares against the newest stored value.
     */
    public void setList(List<Notification> list) {
        mNotifications.clear();
        mNotifications.addAll(list);

        // The map may be null, and in that case the previous last-accessed date is kept.
        HashMap<String, String> hashMap = Utils.getNotificationRequestDataFromPreferences(mContext);
        if (hashMap != null) {
            mLastAccessedDate = hashMap.get(Constants.URL_DOMAIN);
        }

        notifyDataSetChanged();
    }

    public void removeAll() {
        mNotifications.clear();
        notifyDataSetChanged();
    }

    /**
     * Keeps exactly one null footer at the end: an existing trailing null is removed, the item is
     * appended, then a fresh null is added after it. For example, a list of 3 items plus a footer
     * (size 4) becomes 4 items plus a footer (size 5): row 3 changed and row 4 inserted.
     */
    public void add(Notification notification) {

        int oldSize = mNotifications.size();
        // drop the trailing loading footer before appending
        if (mNotifications.size() != 0) {
            if (mNotifications.get(mNotifications.size() - 1) == null) {
                mNotifications.remove(mNotifications.size() - 1);
            }
        }

        mNotifications.add(notification);
        if (mNotifications.get(mNotifications.size() - 1) != null) {
            mNotifications.add(null);
        }

        HashMap<String, String> hashMap = Utils.getNotificationRequestDataFromPreferences(mContext);
        if (hashMap != null) {
            mLastAccessedDate = hashMap.get(Constants.URL_DOMAIN);
        }

        // The old last row (the footer, now the item) changed and every row past it is new.
        if (oldSize > 0) notifyItemChanged(oldSize - 1);
        // For an empty list, oldSize is 0 and the list grows to an item plus a footer (size 2).
        // Rows 0 and 1 are then reported as inserted, with no change notice.
        notifyItemRangeInserted(oldSize, mNotifications.size() - oldSize);
    }

    /**
     * position must lie inside the list. No footer handling happens here, so removing the footer
     * works like removing any other row.
     */
    public void remove(int position) {
        mNotifications.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * indexOf uses equals and returns -1 for an absent item, which the range check turns into a
     * no-op. Only the first equal entry is removed, and passing null removes the first footer.
     */
    public void remove(Object item) {
        final int currentPosition = mNotifications.indexOf(item);
        if (currentPosition >= 0 && currentPosition < mNotifications.size()) {
            remove(currentPosition);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the footer and maps to 100. Otherwise the notification's own type
        // decides the layout, with 0 meaning no image.
        return mNotifications.get(position) != null ? mNotifications.get(position).getType() : 100;
    }

    /**
     * Used for the footer row. It colors the spinner from the theme attribute
     * color_progress_loader, which ViewUtils.getThemeColors resolves to a color resource id for
     * ContextCompat.getColor.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(View v) {
            super(v);
            CircularProgressView mCircularProgressView1 = (CircularProgressView) v.findViewById(R.id.progress_bar1);
            mCircularProgressView1.setColor(ContextCompat.getColor(v.getContext(),
                    ViewUtils.getThemeColors(v.getContext().getTheme(), R.attr.color_progress_loader)));
        }
    }
}
