/*
 * Registers the device for push notifications with a server, either the default endpoint or a
 * given base URL for a branded district. It also maintains a stored list of hosts where
 * registration failed. Both public methods store the listener in the field that the shared
 * callback reads and fill in the Firebase token when null is passed. When offline they do nothing.
 * On HTTP 200 the callback removes the responding host from the failed-hosts list in preferences
 * and then notifies the listener with null. Any other status, or a transport failure, calls
 * onPushProvisionFailure.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.push.PushFailureModel;
import mobile.en.com.networkmanager.NetworkManager;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PushProvisionServicesHelper extends BaseHelper {

    private static final String TAG = PushProvisionServicesHelper.class.getSimpleName();

    private OnPushProvisionServicesResponseReceived mOnPushProvisionServicesResponseReceived;


    /**
     * Created once per helper, and requests from both public methods report here. The host is read
     * from each call's request URL, so the callback can tell which server answered.
     */
    private final Callback<ResponseBody> mPushProvisionServicesCallback = new BaseCallback<ResponseBody>(mContext) {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            try {
                super.onResponse(call, response);
                // Only exactly 200 counts as success; any other status code takes the failure
                // branch.
                if (response != null && response.code() == 200) {
                    Log.d(TAG, "onResponse - Status : " + response.code());
                    Log.d(TAG, "onResponse - My Message : " + "Success");
                    ArrayList<PushFailureModel> failureHosts = Utils.getFailedHostsFromPreferences(mContext);
                    // The stored list is loaded, entries whose host matches the request host
                    // ignoring case are removed, and the list is written back to preferences as
                    // JSON.
                    if (failureHosts != null) {
                        // Drop the host that just succeeded from the stored failure list
                        for (int i = 0; i < failureHosts.size(); i++) {
                            if (failureHosts.get(i).getHost().equalsIgnoreCase(call.request().url().host())) {
                                failureHosts.remove(i);
                            }
                        }
                        String failureHostsString = new Gson().toJson(failureHosts);
                        EdunetPreferences.getInstance(mContext).setFailedPushHostsList(failureHostsString);
                    }
                    // Success carries no payload, so the argument here is always null.
                    mOnPushProvisionServicesResponseReceived.onPushProvisionServicesResponseReceived(null);

                } else {
                    mOnPushProvisionServicesResponseReceived.onPushProvisionFailure();
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {

            // Network errors and other transport failures reach the listener through the same
            // method as non-200 statuses.
            mOnPushProvisionServicesResponseReceived.onPushProvisionFailure();
        }
    };

    public PushProvisionServicesHelper(Context context) {
        super(context);
    }

    public void pushProvisionServices(final OnPushProvisionServicesResponseReceived onPushProvisionServicesResponseReceived,
                                      String function, String deviceId, String deviceType, String firebaseToken) {

        mOnPushProvisionServicesResponseReceived = onPushProvisionServicesResponseReceived;
        // When offline, the request is skipped and the listener is never called.
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            if (firebaseToken == null) {
                // Only a null token is replaced with the current Firebase instance token; an empty
                // string is sent as given.
                firebaseToken = FirebaseInstanceId.getInstance().getToken();
            }

            NetworkManager.getInstance(mContext).pushProvisionServices(mPushProvisionServicesCallback, function, deviceId, deviceType, firebaseToken);
        }
    }

    public void pushProvisionServicesForBrandedDistrict(final OnPushProvisionServicesResponseReceived onPushProvisionServicesResponseReceived,
                                                        String baseURL, String function, String deviceId, String deviceType, String firebaseToken, String websiteIds) {
        mOnPushProvisionServicesResponseReceived = onPushProvisionServicesResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            if (firebaseToken == null) {
                firebaseToken = FirebaseInstanceId.getInstance().getToken();
            }

            // Remove duplicate website ids before sending them
            StringBuilder stringBuilder = new StringBuilder();
            String[] webStudentIDs;
            try {
                // Example: "12,7,12" splits into [12,7,12], the HashSet keeps 12 and 7, and the
                // loop rejoins them as "12,7" or "7,12", because HashSet order is not defined.
                // Items are not trimmed, so in "12, 12" both "12" and " 12" survive.
                webStudentIDs = websiteIds.split(",");
                List<String> list = Arrays.asList(webStudentIDs);
                Set<String> set = new HashSet<String>(list);
                List<String> webStudentIDSList = new ArrayList<String>(set);
                for (int i = 0; i < webStudentIDSList.size(); i++) {
                    // The comma goes before every item except the first, so the result has no
                    // leading or trailing comma.
                    if (i == 0)
                        stringBuilder.append(webStudentIDSList.get(i));
                    else {
                        stringBuilder.append(",");
                        stringBuilder.append(webStudentIDSList.get(i));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // If splitting or joining throws, the original websiteIds string is sent
                // unchanged.
                stringBuilder = new StringBuilder(websiteIds);
            }
            // baseURL chooses which server receives this registration, and that server's host is
            // what the callback matches against the failed-hosts list.
            NetworkManager.getInstance(mContext).pushProvisionServicesForBrandedDistrict(mPushProvisionServicesCallback, baseURL, function, deviceId, deviceType, firebaseToken, stringBuilder.toString());
        }
    }

    /**
     * Implemented by the caller. The callback passes null to the success method, and the failure
     * method takes no arguments.
     */
    public interface OnPushProvisionServicesResponseReceived {
        void onPushProvisionServicesResponseReceived(String device_registration);

        void onPushProvisionFailure();
    }
}
