/*
 * Sends a Firebase push token to the server together with a record id and device details, or shows
 * a no-network alert instead when offline. registerForPushServices stores the listener in the
 * field that the shared callback reads, shows a progress dialog, and hands the request to
 * NetworkManager. The callback only logs when the response has a body and calls onFailure
 * otherwise. Nothing in this helper calls the listener's success method.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.util.Log;

import androidx.core.content.ContextCompat;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.networkmanager.NetworkManager;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterFirebasePushTokenHelper extends BaseHelper {

    private static final String TAG = RegisterFirebasePushTokenHelper.class.getSimpleName();

    private OnRegisterForPushServicesResponseReceived mOnRegisterForPushServicesResponseReceived;

    /**
     * Java creates this field after the BaseHelper constructor runs, and every registration from
     * this helper reuses it.
     */
    private Callback<ResponseBody> mRegisterForPushServicesCallback = new BaseCallback<ResponseBody>(mContext) {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            super.onResponse(call, response);
            // A response counts as success only when it has a body. Retrofit leaves the body null
            // for unsuccessful status codes, so those reach onFailure.
            if (response != null && response.body() != null) {
                Log.d(TAG, "onResponse - Status : " + response.code());
                Log.d(TAG, "onResponse - My Message : " + "Success");
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());
                mOnRegisterForPushServicesResponseReceived.onFailure();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // Transport errors are reported the same way as responses without a body.
            mOnRegisterForPushServicesResponseReceived.onFailure();
        }
    };

    public RegisterFirebasePushTokenHelper(Context context) {
        super(context);
    }


    public void registerForPushServices(final OnRegisterForPushServicesResponseReceived onResponseReceived,
                                        String recordID, String firebaseToken, String deviceID, String deviceType) {
        mOnRegisterForPushServicesResponseReceived = onResponseReceived;
        if (!NetworkUtil.isConnectionAvailable(mContext)) {
            // When offline, an alert with empty button handlers is shown and the listener is not
            // notified.
            DialogUtils.showCustomAlertDialog(mContext,
                    ContextCompat.getDrawable(mContext, R.drawable.ic_sleep),
                    mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text),
                    mContext.getString(R.string.OK),
                    "",
                    false,
                    false,
                    false
                    , new OkClickListener() {
                        @Override
                        public void onOkClicked() {

                        }

                        @Override
                        public void onCancelClicked() {

                        }
                    });
        } else {
            // Unlike the other helpers, this one displays the progress dialog on every online
            // call, with no flag to turn it off.
            DialogUtils.displayProgressDialog(mContext);
            NetworkManager.getInstance(mContext).registerFirebasePushToken(mRegisterForPushServicesCallback, recordID, firebaseToken, deviceID, deviceType);
        }
    }


    /**
     * Implemented by the caller; of these two methods, only onFailure is called here.
     */
    public interface OnRegisterForPushServicesResponseReceived {
        void onRegisterForPushServicesResponseReceived(String device_registration);

        void onFailure();
    }
}
