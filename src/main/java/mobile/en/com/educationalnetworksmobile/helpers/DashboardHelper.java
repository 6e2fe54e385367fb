/*
 * Requests dashboard items for this device and reports them, with an optional new-notification
 * count, to a listener. getDashboard shows the dialog if asked, then builds an identifier string
 * from a stored UUID, the Firebase token, and either a saved domain or the install date. It passes
 * that string to NetworkManager with the shared callback. No connectivity check is made before
 * sending. The callback never hides the progress dialog; only the exception path in getDashboard
 * does that.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.text.TextUtils;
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
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.dashboard.Dashboard;
import mobile.en.com.models.dashboard.DashboardData;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashboardHelper extends BaseHelper {
    private static final String TAG = DashboardHelper.class.getSimpleName();

    /**
     * Replaced on every getDashboard call and read by the callback when the answer arrives.
     */
    private OnDashboardResponseReceived mOnDashboardResponseReceived;

    public DashboardHelper(Context context) {
        super(context);
    }

    /**
     * Initialized after super(context), so it uses the mContext that BaseHelper set.
     */
    private Callback<ArrayList<Dashboard>> mDashboardCallback = new BaseCallback<ArrayList<Dashboard>>(mContext) {

        @Override
        public void onResponse(Call<ArrayList<Dashboard>> call, Response<ArrayList<Dashboard>> response) {
            super.onResponse(call, response);
            DashboardData dashboardData = new DashboardData();
            if (response != null && response.body() != null) {

                //check this response headers for push notification counts
                if (response.headers() != null && response.headers().get("X-Push") != null &&
                        !TextUtils.isEmpty(response.headers().get("X-Push"))) {
                    try {
                        dashboardData.setNewNotificationsCount(Integer.parseInt(response.headers().get("X-Push")));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }

                dashboardData.setDashboardList(response.body());
                mOnDashboardResponseReceived.onDashboardResponseReceived(dashboardData);
                Log.d(TAG, "onResponse: " + response.code());

            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());
                Gson gson = new Gson();
                TypeAdapter<DashboardData> adapter = gson.getAdapter(DashboardData.class);

                try {
                    DashboardData dashboardResponse = null;
                    // Unlike the categories and classes callbacks, a null error body here calls
                    // onFailure, so every response without a body reaches the listener.
                    if (response.errorBody() != null) {
                        dashboardResponse = adapter.fromJson(response.errorBody().string());
                        mOnDashboardResponseReceived.onDashboardResponseReceived(dashboardResponse);
                    } else {
                        mOnDashboardResponseReceived.onFailure();
                    }
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                    mOnDashboardResponseReceived.onFailure();
                }
            }
        }

        @Override
        public void onFailure(Call<ArrayList<Dashboard>> call, Throwable t) {
            // A transport failure is logged and reported with no detail.
            t.printStackTrace();
            mOnDashboardResponseReceived.onFailure();
        }
    };

    public void getDashboard(final OnDashboardResponseReceived onDashboardResponseReceived,
                             final View recyclerView, final View errorView, boolean showProgressDialog, SwipeRefreshLayout swipeRefreshLayout) {
        mOnDashboardResponseReceived = onDashboardResponseReceived;
        if (showProgressDialog)
            DialogUtils.displayProgressDialog(mContext);
        // Any exception while building the identifier, for example from preferences or Firebase,
        // calls onFailure and hides the dialog instead of sending the request.
        try {
            // The result has the form uuid::Android::token::suffix; with uuid a, token t and
            // domain d it becomes "a::Android::t::d". A null token concatenates as the text
            // "null".
            String USER_ID = EdunetPreferences.getInstance(mContext).createAndReturnUUID() + "::Android::" + FirebaseInstanceId.getInstance().getToken();
            String url = USER_ID + "::";
            // The preferences map is fetched again for each check. The domain is appended only
            // when the map exists and its entry is present and non-empty; otherwise the
            // installation date is appended.
            if (Utils.getNotificationRequestDataFromPreferences(mContext) != null && Utils.getNotificationRequestDataFromPreferences(mContext).get(Constants.URL_DOMAIN) != null &&
                    !TextUtils.isEmpty((CharSequence) Utils.getNotificationRequestDataFromPreferences(mContext).get(Constants.URL_DOMAIN))) {
                url += Utils.getNotificationRequestDataFromPreferences(mContext).get(Constants.URL_DOMAIN);
            } else {
                url += DateUtils.getAppInstallationDate(mContext);
            }
            NetworkManager.getInstance(mContext).getDashboard(mDashboardCallback, url, true);
        } catch (Exception e) {
            e.printStackTrace();
            mOnDashboardResponseReceived.onFailure();
            DialogUtils.hideProgressDialog();
        }
    }


    public interface OnDashboardResponseReceived {
        void onDashboardResponseReceived(DashboardData dashboardData);

        void onFailure();
    }
}
