/*
 * Fetches the notification list for this device and gives it to a listener wrapped in a
 * NotificationsData. getNotifications stores the listener and, if asked, opens a progress dialog.
 * It then builds a device identifier from createAndReturnUUID and the Firebase instance token and
 * sends it with the app installation date through NetworkManager. The shared
 * mNotificationsCallback reads the stored listener when the reply arrives. No connectivity check
 * is made here, so an unreachable server is reported through onFailure.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.models.push.Notification;
import mobile.en.com.models.push.NotificationsData;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationsHelper extends BaseHelper {

    /**
     * Replaced on each getNotifications call and read only inside the callback.
     */
    private OnNotificationsResponseReceived mOnNotificationsResponseReceived;
    private static final String TAG = NotificationsHelper.class.getSimpleName();

    public NotificationsHelper(Context context) {
        super(context);
    }

    public void getNotifications(final OnNotificationsResponseReceived finalOnResponselistener,
                                 final View notificationsView, final View emptyLayout, final boolean showProgressDialog,
                                 final SwipeRefreshLayout swipeRefreshLayout, final String lastDate) {

        mOnNotificationsResponseReceived = finalOnResponselistener;

        if (showProgressDialog)
            DialogUtils.displayProgressDialog(mContext);

        // The identifier has the form uuid::Android::token. For example, a UUID abc and a token
        // xyz give abc::Android::xyz.
        String deviceId = EdunetPreferences.getInstance(mContext).createAndReturnUUID() + "::";
        deviceId = deviceId + "Android::";
        // If getToken returns null, Java string concatenation appends the four letters null to the
        // identifier.
        String toke = FirebaseInstanceId.getInstance().getToken();
        deviceId = deviceId + toke;
        // The installation date from DateUtils is sent together with the identifier as the
        // request's parameters.
        NetworkManager.getInstance(mContext).getNotifications(mNotificationsCallback, deviceId, DateUtils.getAppInstallationDate(mContext));

    }

    /**
     * Final and shared by every request. It is built during field initialization, after
     * super(context) has returned.
     */
    private final Callback<ArrayList<Notification>> mNotificationsCallback = new BaseCallback<ArrayList<Notification>>(mContext) {
        @Override
        public void onResponse(Call<ArrayList<Notification>> call, Response<ArrayList<Notification>> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();

            NotificationsData notificationsData = new NotificationsData();

            // On success the returned list is wrapped in a NotificationsData before the listener
            // is told.
            if (response != null && response.body() != null) {
                notificationsData.setNotifications(response.body());
                mOnNotificationsResponseReceived.onNotificationsResponseReceived(notificationsData);
                Log.d(TAG, "onResponse: " + response.code());
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());
                Gson gson = new Gson();
                TypeAdapter<NotificationsData> adapter = gson.getAdapter(NotificationsData.class);
                try {
                    if (response.errorBody() != null) {
                        // An HTTP error payload is parsed as a NotificationsData, so the listener
                        // receives the same type as on success.
                        notificationsData = adapter.fromJson(response.errorBody().string());
                        mOnNotificationsResponseReceived.onNotificationsResponseReceived(notificationsData);
                    } else {
                        // A failed response with no error body still reaches the listener, as
                        // onFailure.
                        mOnNotificationsResponseReceived.onFailure();
                    }
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                    // An IO error while reading the error body, or malformed JSON, is reported as
                    // onFailure.
                    mOnNotificationsResponseReceived.onFailure();
                }
            }
        }

        @Override
        public void onFailure(Call<ArrayList<Notification>> call, Throwable t) {
            DialogUtils.hideProgressDialog();
            // Transport failure with no response: the dialog is hidden and the listener gets
            // onFailure.
            mOnNotificationsResponseReceived.onFailure();
        }
    };

    /**
     * Receives a NotificationsData from a successful list or a parsed error body, or onFailure
     * otherwise.
     */
    public interface OnNotificationsResponseReceived {
        void onNotificationsResponseReceived(NotificationsData notificationsData);

        void onFailure();
    }

}
