/*
 * Receives Firebase Cloud Messaging pushes and turns each one tagged with a school website ID into
 * either an in-app refresh or a system notification. onMessageReceived marks the arrival in a
 * shared static flag and fetches the NotificationManager the first time it is needed. On Android
 * 8.0 and later it also registers the single default channel, then passes the title, body, website
 * ID and record ID to sendNotification. That method checks the foreground activity held by the
 * application object. If that activity already shows the notifications list for the selected
 * school, it only broadcasts UPDATE_NOTIFICATIONS. Otherwise it posts a notification whose tap
 * reopens NavigationActivity on the notifications screen, switching school first when the push
 * came from a different one.
 */
package mobile.en.com.educationalnetworksmobile.push;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Date;

import mobile.en.com.educationalnetworksmobile.EdunetApplication;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.notifications.NotificationsFragment;
import mobile.en.com.educationalnetworksmobile.utils.Utils;

public class EdunetFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "EdunetFirebaseMsgSrvc";
    private static final String DEFAULT_CHANNEL = "DefaultChannel";
    /**
     * Fetched on the first message and reused afterwards; sendNotification and
     * createNotificationChannels rely on it being set by then.
     */
    private NotificationManager notifManager;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        // Set before any filtering, so even a message that is dropped below still marks a
        // notification as received.
        Constants.isNotificationRecieved = true;
        if (notifManager == null) {
            notifManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // Channels exist only from API 26. Recreating a channel with the same ID and settings
        // changes nothing, so doing it on every message is harmless.
        if (isOreoSupported()) {
            createNotificationChannels();
        }
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getData() != null && !TextUtils.isEmpty(remoteMessage.getData().get("websiteID")) && remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            sendNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), remoteMessage.getData().get("websiteID"), remoteMessage.getData().get("pnREC_ID"));
        }
    }

    public static boolean isOreoSupported() {
        // 26 is Android 8.0, the first level with NotificationChannel and the channel-aware
        // Notification.Builder constructor.
        if (Build.VERSION.SDK_INT >= 26) {
            Log.d(TAG, "Device having version >= 8.0, version = " + Build.VERSION.SDK_INT);
            return true;
        }
        return false;
    }

    private void createNotificationChannels() {
        // The same channel ID is named by the API 26+ builder in sendNotification, so this must
        // run before that notification is posted.
        NotificationChannel notifChannel = new NotificationChannel(DEFAULT_CHANNEL,
                "Default",
                NotificationManager.IMPORTANCE_DEFAULT);
        notifManager.createNotificationChannel(notifChannel);
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageTitle FCM message title received.
     * @param messageBody  FCM message body received.
     * @param WebsiteID    the WebsiteID sent along in the push notification
     */
    private void sendNotification(String messageTitle, String messageBody, String WebsiteID, String RecID) {

        Activity currentActivity = ((EdunetApplication) getApplicationContext()).getCurrentActivity();
        Utils.isNotificationRecieved = true;
        // The list is refreshed by broadcast only when the user is already on the notifications
        // fragment in content_frame for the school the push belongs to. In that case no system
        // notification is posted.
        if (currentActivity != null && currentActivity instanceof NavigationActivity && ((NavigationActivity) currentActivity).getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof NotificationsFragment && Utils.isNotificationReceivedFromCurrentSelectedSchool(EdunetFirebaseMessagingService.this, WebsiteID)) {
            sendBroadcast(new Intent("UPDATE_NOTIFICATIONS"));
        } else {

            // The push is for the selected school but the list is not on screen, so the current
            // activity is told to show its new-notification marker.
            if (Utils.isNotificationReceivedFromCurrentSelectedSchool(EdunetFirebaseMessagingService.this, WebsiteID)) {
                if (currentActivity != null) {
                    ((BaseActivity) ((EdunetApplication) getApplicationContext()).getCurrentActivity()).setNewNotificationIcon(true);
                }
            }

            Intent intent = new Intent(this, NavigationActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // For a push from another saved school, the launch intent carries that school's
            // website ID and asks NavigationActivity to switch to it before showing notifications.
            if (!Utils.isNotificationReceivedFromCurrentSelectedSchool(EdunetFirebaseMessagingService.this, WebsiteID)) {
                intent.putExtra("reset_school", true);
                intent.putExtra("website_id", WebsiteID);
            }
            intent.putExtra("rec_id", RecID);
            intent.putExtra("show_notifications_screen", true);
            // PendingIntent matching ignores extras, so each school's notification gets its own
            // request code; otherwise a later notification would reuse the intent of an earlier one.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, (WebsiteID + ":" + RecID).hashCode() /* Request code */, intent,
                    PendingIntent.FLAG_ONE_SHOT);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Notification notification;
            // From API 26 the builder must name a channel, whose importance governs how prominent
            // the notification is. Older releases use the compat builder, where the priority set
            // below plays that role.
            if (isOreoSupported()) {
                Notification.Builder notificationBuilder = null;
                notificationBuilder = new Notification.Builder(this, DEFAULT_CHANNEL);

                notificationBuilder.setSmallIcon(getNotificationIcon())
                        .setColor(ContextCompat.getColor(this, R.color.color_primary_87_alpha))
                        .setContentTitle(messageTitle)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setPriority(Notification.PRIORITY_HIGH)
                        .setContentIntent(pendingIntent);

                notification = notificationBuilder.build();
            } else {
                notification = new NotificationCompat.Builder(this)
                        .setSmallIcon(getNotificationIcon())
                        .setColor(ContextCompat.getColor(this, R.color.color_primary_87_alpha))
                        .setContentTitle(messageTitle)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setContentIntent(pendingIntent).build();

            }
            // Keeps the low 32 bits of the current time in milliseconds, so the value can be
            // negative. Notifications posted in different milliseconds get different IDs.
            int randomNoForNotificationID = (int) new Date().getTime();
            // The ID is stored in the current activity's notificationIds list; with no activity in
            // front, it is not recorded anywhere.
            if (currentActivity != null) {
                ((BaseActivity) ((EdunetApplication) getApplicationContext()).getCurrentActivity()).notificationIds.add(randomNoForNotificationID);
            }
            // The tag is the school's ID as a string. The tag plus the numeric ID identify a
            // posted notification, so pushes from different schools stay separate even if their
            // numeric IDs coincide.
            notifManager.notify("" + Utils.getIdForNotificationReceivedSchool(EdunetFirebaseMessagingService.this, WebsiteID), randomNoForNotificationID /* ID of notification */, notification);
        }
    }

    /**
     * Lollipop (API 21) and later draw small icons as a white silhouette, so those levels get the
     * dedicated notification drawable and older ones get the launcher icon.
     */
    private int getNotificationIcon() {
        Utils.isNotificationRecieved = true;
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.drawable.ic_notification_small_icon : R.mipmap.ic_launcher;
    }
}
