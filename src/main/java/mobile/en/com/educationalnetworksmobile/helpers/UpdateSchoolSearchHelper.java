/*
 * Sends an update to a school search record and reports the outcome through
 * OnUpdateSchoolSearchResponseReceived. updateSchoolSearch stores the listener in a field, checks
 * connectivity, builds a notification id when notifications are enabled, and passes the shared
 * callback to NetworkManager. The callback reads the same field later, so a second call made
 * before the first answer arrives sends both results to the newer listener. Without a connection
 * nothing is sent and no listener method is called.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.models.raw.RawData;
import mobile.en.com.networkmanager.NetworkManager;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Global helper class to support Edunet application related functionality.
 */
public class UpdateSchoolSearchHelper extends BaseHelper {
    private static final String TAG = UpdateSchoolSearchHelper.class.getSimpleName();
    /**
     * Each updateSchoolSearch call sets this field, and the callback reads it. It must be set
     * before any response can arrive.
     */
    private OnUpdateSchoolSearchResponseReceived mOnUpdateSchoolSearchResponseReceived;
    /******* UPDATE SCHOOL SEARCH CALLBACK *******/
    private Callback<ResponseBody> mUpdateSchoolSearchCallback = new BaseCallback<ResponseBody>(mContext) {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            super.onResponse(call, response);
            Log.d(TAG, "onResponse: " + response.code());
            // For HTTP 200 the result depends on the x-auth header: a missing or empty header
            // counts as success, and any non-empty value counts as failure.
            if (response != null && response.headers() != null && response.code() == 200) {
                if(TextUtils.isEmpty(response.headers().get("x-auth"))) {
                    mOnUpdateSchoolSearchResponseReceived.onUpdateSchoolSearchResponseReceived();
                }else{
                    mOnUpdateSchoolSearchResponseReceived.onUpdateSchoolSearchFailure();
                }
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());
                // For a non-200 response the error body is decoded as RawData. Error code 18002
                // counts as success, and any other parsable code counts as failure. For example, a
                // 400 whose error code is "18002" calls onUpdateSchoolSearchResponseReceived.
                TypeAdapter<RawData> mRawDataAdapter = new Gson().getAdapter(RawData.class);
                RawData mRawData = new RawData();
                try {
                    if (response.errorBody() != null) {
                        mRawData = mRawDataAdapter.fromJson(response.errorBody().string());
                        if (Integer.parseInt(mRawData.getError().getCode()) == 18002) {
                            mOnUpdateSchoolSearchResponseReceived.onUpdateSchoolSearchResponseReceived();
                        }
                        else {
                            mOnUpdateSchoolSearchResponseReceived.onUpdateSchoolSearchFailure();
                        }
                    }
                } catch (IOException | NullPointerException | NumberFormatException | JsonParseException e) {
                    e.printStackTrace();
                }
            }
            // Every onResponse path reaches this line, including the paths that notify no
            // listener.
            DialogUtils.hideProgressDialog();
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            DialogUtils.hideProgressDialog();
            // A transport failure, where no HTTP response came back, always reports
            // onUpdateSchoolSearchFailure.
            mOnUpdateSchoolSearchResponseReceived.onUpdateSchoolSearchFailure();
        }
    };

    /**
     * Constructor
     * @param context Context
     */
    public UpdateSchoolSearchHelper(Context context) {
        super(context);
    }

    /**
     * updateSchoolSearch
     * @param onUpdateSchoolSearchResponseReceived UpdateSchoolSearchResponseReceived
     * @param searchRecId search record id
     * @param selectedSchoolId selected school id
     */
    public void updateSchoolSearch(final OnUpdateSchoolSearchResponseReceived onUpdateSchoolSearchResponseReceived, final String searchRecId, final String selectedSchoolId) {
        mOnUpdateSchoolSearchResponseReceived = onUpdateSchoolSearchResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            // The id stays empty when notifications are turned off for the app, so "" is sent in
            // place of a device id.
            String notificationId = "";
            if (NotificationManagerCompat.from(mContext).areNotificationsEnabled()) {
                // The resulting format is "<uuid>::Android::<token>": the stored UUID joined to
                // the Firebase token.
                notificationId = EdunetPreferences.getInstance(mContext).createAndReturnUUID() + "::Android::" + FirebaseInstanceId.getInstance().getToken();
            }
            NetworkManager.getInstance(mContext).updateSearchSchoolUrl(mUpdateSchoolSearchCallback, notificationId, searchRecId, selectedSchoolId);
        }
    }
    //<editor-fold desc="Callback Interfaces">
    public interface OnUpdateSchoolSearchResponseReceived {
        /**
         * The callback chooses between these two methods from the status code, the x-auth header
         * and the error code.
         */
        void onUpdateSchoolSearchResponseReceived();
        void onUpdateSchoolSearchFailure();
    }
}
