/*
 * Requests the user dashboard and hands the parsed UserDashboardData to
 * OnUserDashboardResponseReceived. getuserDashboard stores the listener, shows a progress dialog,
 * and builds a notification id from the stored UUID, the Firebase token, and either the saved
 * domain or the app installation date. It then passes mDashboardCallback to NetworkManager. Any
 * response with a body counts as success. An absent body, a transport failure or an exception
 * while building the id reports onFailure.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.userdashboard.UserDashboardData;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Global helper class to support Edunet application related functionality.
 */
public class UserDashboardHelper extends BaseHelper {
    private static final String TAG = UserDashboardHelper.class.getSimpleName();
    /**
     * Each getuserDashboard call replaces this listener, and the callback reports to the latest
     * one.
     */
    private OnUserDashboardResponseReceived mOnUserDashboardResponseReceived;
    /**
     * Being final, this one callback object serves every request made through the helper.
     */
    private final Callback<UserDashboardData> mDashboardCallback = new BaseCallback<UserDashboardData>(mContext) {
        @Override
        public void onResponse(Call<UserDashboardData> call, Response<UserDashboardData> response) {
            super.onResponse(call, response);
            // Success depends only on a non-null body, not on the status code.
            if (response != null && response.body() != null) {
                mOnUserDashboardResponseReceived.onUserDashboardResponseReceived(response.body());
                Log.d(TAG, "onResponse: " + response.code());
            } else {
                // This branch covers both a null response and a response without a parsed body,
                // such as an error status.
                mOnUserDashboardResponseReceived.onFailure();
            }
        }

        @Override
        public void onFailure(Call<UserDashboardData> call, Throwable t) {
            // The listener runs first here, and the dialog is hidden after it.
            t.printStackTrace();
            mOnUserDashboardResponseReceived.onFailure();
            DialogUtils.hideProgressDialog();
        }
    };

    /**
     * UserDashboardHelper Constructor
     *
     * @param context Context
     */
    public UserDashboardHelper(Context context) {
        super(context);
    }

    /**
     * getuserDashboard
     *
     * @param onUserDashboardResponseReceived OnUserDashboardResponseReceived
     */
    public void getuserDashboard(final OnUserDashboardResponseReceived onUserDashboardResponseReceived) {
        mOnUserDashboardResponseReceived = onUserDashboardResponseReceived;
        // The dialog is shown without a connectivity check. It is hidden in onFailure or when
        // building the id fails.
        DialogUtils.displayProgressDialog(mContext);
        try {
            // For example, "<uuid>::Android::<token>" becomes "<uuid>::Android::<token>::<domain>"
            // when a domain is saved, and "<uuid>::Android::<token>::<install date>" otherwise.
            String notificationId = EdunetPreferences.getInstance(mContext).createAndReturnUUID() + "::Android::" + FirebaseInstanceId.getInstance().getToken();
            // The saved notification data is fetched again for each check. The domain is used only
            // when the map exists and holds a non-empty URL_DOMAIN value.
            if (Utils.getNotificationRequestDataFromPreferences(mContext) != null &&
                    Utils.getNotificationRequestDataFromPreferences(mContext).get(Constants.URL_DOMAIN) != null &&
                    !TextUtils.isEmpty(Utils.getNotificationRequestDataFromPreferences(mContext).get(Constants.URL_DOMAIN))) {
                notificationId = notificationId + "::" + Utils.getNotificationRequestDataFromPreferences(mContext).get(Constants.URL_DOMAIN);
            } else {
                notificationId = notificationId + "::" + DateUtils.getAppInstallationDate(mContext);
            }
            // Any exception thrown while building the id hides the progress dialog shown above
            // and is reported through onFailure.
            NetworkManager.getInstance(mContext).getUserDashboard(mDashboardCallback, notificationId, true);
        } catch (Exception e) {
            e.printStackTrace();
            mOnUserDashboardResponseReceived.onFailure();
            DialogUtils.hideProgressDialog();
        }
    }

    //<editor-fold desc="Callback Interfaces">
    public interface OnUserDashboardResponseReceived {
        /**
         * This receives the body exactly as Retrofit converted it.
         */
        void onUserDashboardResponseReceived(UserDashboardData userDashboardData);

        void onFailure();
    }
    //</editor-fold>
}
