/*
 * Loads a single push notification by id and gives the resulting Notification to a listener.
 * getNotificationDetails stores the listener in a field. If a connection is available, it opens a
 * progress dialog and sends the request through NetworkManager with the shared
 * mNotificatinDetailsCallback. If not, it shows an error view whose try-again text repeats the
 * call with the same id and views. The callback hides the dialog, then reports the body, an error
 * body parsed as a Notification, or onFailure.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.push.Notification;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationDetailsHelper extends BaseHelper {

    /**
     * Set on each call and read by the callback, so the listener set last receives whichever
     * response arrives.
     */
    private OnNotificationDetailsResponseReceived mOnNotificationDetailsResponseReceived;
    private static final String TAG = NotificationDetailsHelper.class.getSimpleName();

    public NotificationDetailsHelper(Context context) {
        super(context);
    }

    public void getNotificationDetails(final OnNotificationDetailsResponseReceived notificationDetailsResponseReceived,
                                       final int notificationId, final View notificationDetailsView, final View emptyLayout) {
        mOnNotificationDetailsResponseReceived = notificationDetailsResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            // The dialog is opened only on the connected path, and each callback path hides it.
            DialogUtils.displayProgressDialog(mContext);
            NetworkManager.getInstance(mContext).getNotificationDetails(mNotificatinDetailsCallback, notificationId);
        } else {
            Utils.setErrorView(notificationDetailsView, emptyLayout, mContext, mContext == null ? null : ContextCompat.getDrawable(mContext, R.drawable.ic_sleep), mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.try_again), false);

            // emptyLayout must contain a text_try_again view. Repeated offline attempts replace
            // its click listener, so one tap starts only one retry.
            TextView tryAgainTxt = emptyLayout.findViewById(R.id.text_try_again);
            tryAgainTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getNotificationDetails(notificationDetailsResponseReceived, notificationId, notificationDetailsView, emptyLayout);
                }
            });
        }

    }

    /**
     * A single callback instance serves every request. It is built during field initialization,
     * after super(context) has returned.
     */
    private Callback<Notification> mNotificatinDetailsCallback = new BaseCallback<Notification>(mContext) {
        @Override
        public void onResponse(Call<Notification> call, Response<Notification> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            // Placeholder that is kept only if the error body is absent; otherwise it is
            // overwritten by the parsed error body.
            Notification notification = new Notification();
            if (response != null && response.body() != null) {
                // A successful body is already a Notification and is passed on directly.
                mOnNotificationDetailsResponseReceived.onNotificationDetailsResponseReceived(response.body());
                Log.d(TAG, "onResponse: " + response.code());
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());
                Gson gson = new Gson();
                TypeAdapter<Notification> adapter = gson.getAdapter(Notification.class);
                try {
                    if (response.errorBody() != null) {
                        // Retrofit puts the payload of an HTTP error in errorBody(). Parsing it as
                        // a Notification lets the listener handle both cases through one method.
                        notification = adapter.fromJson(response.errorBody().string());
                        mOnNotificationDetailsResponseReceived.onNotificationDetailsResponseReceived(notification);
                    }
                } catch (IOException | JsonParseException e) {
                    // An IO error while reading the body, or JSON that Gson rejects, turns into
                    // onFailure.
                    e.printStackTrace();
                    mOnNotificationDetailsResponseReceived.onFailure();
                }
            }
        }

        @Override
        public void onFailure(Call<Notification> call, Throwable t) {
            DialogUtils.hideProgressDialog();
            // No response arrived, so there is nothing to parse: the dialog is hidden and the
            // failure is reported.
            mOnNotificationDetailsResponseReceived.onFailure();
        }
    };

    /**
     * Receives a Notification from either a successful body or a parsed error body, or onFailure
     * on a transport or parse failure.
     */
    public interface OnNotificationDetailsResponseReceived {
        void onNotificationDetailsResponseReceived(Notification notification);

        void onFailure();
    }
}
