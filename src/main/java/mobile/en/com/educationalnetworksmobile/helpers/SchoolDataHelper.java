/*
 * Fetches the list of schools that match a website name, state and website ids, wraps it in a
 * SchoolData and passes it to a listener. getSchoolData first reads any cached school list from
 * preferences and stores the listener for the shared callback. When online, it sends the request
 * with an API token built from a stored device id, the platform name and the Firebase token, but
 * only if notifications are enabled. The callback passes on the body or a SchoolData parsed from
 * the error body, and makes no callback for HTTP 304. When offline it shows a tinted no-network
 * alert whose OK button can close the activity.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.models.schoolverification.SchoolData;
import mobile.en.com.models.schoolverification.SchoolModel;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SchoolDataHelper extends BaseHelper {

    private static final String TAG = SchoolDataHelper.class.getSimpleName();

    private OnSchoolDataResponseRecieved mOnSchoolDataResponseRecieved;

    private String mUniqueID = "";

    /**
     * Java creates this field after the BaseHelper constructor runs, and every request from this
     * helper reuses it.
     */
    private Callback<ArrayList<SchoolModel>> mSchoolDataCallback = new BaseCallback<ArrayList<SchoolModel>>(mContext) {
        @Override
        public void onResponse(Call<ArrayList<SchoolModel>> call, Response<ArrayList<SchoolModel>> response) {
            super.onResponse(call, response);

            DialogUtils.hideProgressDialog();

            SchoolData schoolData = new SchoolData();
            Log.d(TAG, "onResponse: " + String.valueOf(response.body()));
            // A 304 Not Modified response returns here without calling either listener method.
            if (response.code() != 304) {
                if (response != null && response.body() != null) {
                    Log.d(TAG, "onResponse: " + String.valueOf(response.body()));

                    // The raw list is wrapped in a new SchoolData before it is handed on.
                    schoolData.setSchoolList(response.body());
                    mOnSchoolDataResponseRecieved.onSchoolDataResponseRecieved(schoolData);
                    Log.d(TAG, "onResponse: " + response.code());

                } else {
                    Log.d(TAG, "onResponse - Status : " + response.code());
                    Gson gson = new Gson();
                    // Error bodies are parsed as SchoolData rather than as a list. An error body
                    // that cannot be read or parsed as SchoolData calls onFailure, and if there is
                    // no error body no listener method runs.
                    TypeAdapter<SchoolData> adapter = gson.getAdapter(SchoolData.class);
                    try {
                        if (response.errorBody() != null) {
                            SchoolData schoolData1 = adapter.fromJson(response.errorBody().string());
                            mOnSchoolDataResponseRecieved.onSchoolDataResponseRecieved(schoolData1);
                        }
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                        mOnSchoolDataResponseRecieved.onFailure();
                    }
                }
            }

        }

        @Override
        public void onFailure(Call<ArrayList<SchoolModel>> call, Throwable t) {
            DialogUtils.hideProgressDialog();
            mOnSchoolDataResponseRecieved.onFailure();
        }
    };

    public SchoolDataHelper(Context context) {
        super(context);
    }

    public void getSchoolData(final OnSchoolDataResponseRecieved onSchoolDataResponseRecieved,
                              final View view, final String websiteName, final String schoolState, final String websiteID, final String brandedWebsiteID) {
        mOnSchoolDataResponseRecieved = onSchoolDataResponseRecieved;

        ArrayList<SchoolModel> userData;
        Gson gson = new Gson();
        String schoolDataFromPreference;
        // The cache is read through the context of the given view. Missing JSON, null JSON or JSON
        // that cannot be parsed all end as an empty list instead of an exception.
        try {
            Log.v("Json data..", "json data.list...");
            schoolDataFromPreference = EdunetPreferences.getInstance(view.getContext()).getSchoolModel();
            Log.v("Json data..", "json data.list..." + schoolDataFromPreference);
            userData = gson.fromJson(schoolDataFromPreference, new TypeToken<List<SchoolModel>>() {
            }.getType());

            if (userData == null) {
                userData = new ArrayList<>();
            }

        } catch (Exception e) {
            userData = new ArrayList<>();
        }

        if (NetworkUtil.isConnectionAvailable(mContext)) {
            // The progress dialog is shown only when the nonBranded string resource equals
            // "nonBranded", ignoring case, and websiteID is empty or null.
            if ("nonBranded".equalsIgnoreCase(mContext.getString(R.string.nonBranded)) && TextUtils.isEmpty(websiteID)) {
                DialogUtils.displayProgressDialog(mContext);
            }
            String apiToken = "";
            // With notifications disabled the token stays empty. With them enabled it has the form
            // "<id>::Android::<firebase token>".
            if (NotificationManagerCompat.from(mContext).areNotificationsEnabled()) {
                String uniqueId = EdunetPreferences.getInstance(mContext).createAndReturnUUID();
                String platform = "Android";
                String firebaseToken = FirebaseInstanceId.getInstance().getToken();
                apiToken = uniqueId + "::" + platform + "::" + firebaseToken;
            }
            // The callback receives the result; this method returns before any response arrives.
            NetworkManager.getInstance(mContext).getSchoolData(mSchoolDataCallback, apiToken, websiteName, schoolState, websiteID, brandedWebsiteID);
        } else {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_sleep);
            // The sleep icon is tinted with the primary colour before it goes into the alert.
            drawable.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            // Any progress dialog still showing is hidden first, so it does not stay behind the
            // alert.
            DialogUtils.hideProgressDialog();
            DialogUtils.showCustomAlertDialogWithoutStyle(mContext,
                    drawable,
                    mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text),
                    mContext.getString(R.string.OK),
                    "",
                    false,
                    false
                    , new OkClickListener() {
                        @Override
                        public void onOkClicked() {
                            // When the resource does not equal "nonBranded", pressing OK finishes
                            // the screen; this cast requires mContext to be an Activity.
                            if (!"nonBranded".equalsIgnoreCase(mContext.getString(R.string.nonBranded)))
                                ((Activity) mContext).finish();
                        }

                        @Override
                        public void onCancelClicked() {

                        }
                    });
        }
    }

    /**
     * Returns true when some model in the list has a non-empty unique id equal to uniqueID,
     * ignoring case. A null or empty list gives false. Example: for ids ["", "A1"] and uniqueID
     * "a1", the empty id is skipped, "A1" matches, and the loop stops early.
     */
    boolean contains(List<SchoolModel> mList, String uniqueID) {
        boolean schoolDataAvailable = false;

        if (mList != null && mList.size() != 0) {
            for (SchoolModel schoolModel : mList) {
                if (!(TextUtils.isEmpty(schoolModel.getUniqueID())) && schoolModel.getUniqueID().equalsIgnoreCase(uniqueID)) {
                    schoolDataAvailable = true;
                    break;
                }
            }
        }
        return schoolDataAvailable;
    }


    /**
     * Implemented by the caller. A SchoolData parsed from an error body also arrives through the
     * success method.
     */
    public interface OnSchoolDataResponseRecieved {
        void onSchoolDataResponseRecieved(SchoolData schoolData);

        void onFailure();
    }
}
