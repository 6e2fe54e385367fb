/*
 * Sends a profile update (name, contact details, password change, and role flags with graduation
 * years) and reports success or a numeric error code to UpdateUserProfileResponseReceived.
 * updateUserProfile stores the listener, can show a progress dialog, and passes every field with
 * mSignUpCallback to NetworkManager. When offline it shows a no-network alert instead, and the
 * listener is never called. The callback turns the reply into onSuccess or onFailure(int), where
 * the int is the server's error code, else the HTTP status, else 0.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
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
public class UpdateUserProfileHelper extends BaseHelper {
    private static String TAG = UpdateUserProfileHelper.class.getSimpleName();
    /**
     * Each updateUserProfile call overwrites this field, and the callback reports to whichever
     * listener was stored last.
     */
    private UpdateUserProfileResponseReceived updateUserProfileResponseReceived;

    public UpdateUserProfileHelper(Context context) {
        super(context);
    }

    /**
     * The arguments go to NetworkManager.updateUserProfile by position in this same order, so any
     * reordering here must be matched there.
     */
    public void updateUserProfile(final UpdateUserProfileResponseReceived updateUserProfileResponseReceived, boolean showProgressDialog, String title, String fName, String mName, String lName, String tel, String email, String password, String oldPassword, boolean isStudent, String studentGradYear, String studentID, boolean isParent, String childGradYear, boolean isAlumnus, String alumnusGradYear, boolean isOther) {
        this.updateUserProfileResponseReceived = updateUserProfileResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            // When showProgressDialog is false no dialog is shown here, but onResponse still calls
            // hideProgressDialog.
            if(showProgressDialog) {
                DialogUtils.displayProgressDialog(mContext);
            }
            NetworkManager.getInstance(mContext).updateUserProfile(mSignUpCallback, title, fName, mName, lName, tel, email, password, oldPassword, isStudent, studentGradYear, studentID, isParent, childGradYear, isAlumnus, alumnusGradYear, isOther );
        } else {
            Drawable icon = ContextCompat.getDrawable(mContext, R.drawable.ic_sleep);
            // SRC_ATOP keeps the drawable's shape and replaces its colors with colorPrimary.
            icon.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            // There is no Network. Display message box to user.
            DialogUtils.showCustomAlertDialogWithoutStyle(mContext, icon, mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.OK), "", false, false, new OkClickListener() {
                // Both click handlers are empty, so closing the alert triggers nothing else.
                @Override
                public void onOkClicked() {
                    // Do Nothing
                }

                @Override
                public void onCancelClicked() {

                }
            });
        }
    }

    /******* SIGN UP CALLBACK *******/
    private Callback<ResponseBody> mSignUpCallback = new BaseCallback<ResponseBody>(mContext) {
        // This field is declared after the method but is initialized with the other fields during
        // construction, so it exists before updateUserProfile can run.
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            Log.d(TAG, "onResponse: " + response.code());
            // Any 200 counts as success, whatever the body contains.
            if (response != null && response.headers() != null && response.code() == 200) {
                updateUserProfileResponseReceived.onSuccess();
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());
                // For example, a 422 whose error body holds the numeric code "5" calls
                // onFailure(5). If errorBody is null, neither listener method is called.
                TypeAdapter<RawData> mRawDataAdapter = new Gson().getAdapter(RawData.class);
                RawData mRawData = new RawData();
                try {
                    if (response.errorBody() != null) {
                        mRawData = mRawDataAdapter.fromJson(response.errorBody().string());
                        // A missing error object throws NullPointerException and a non-numeric
                        // code throws NumberFormatException. Both are caught below and fall back
                        // to the status code.
                        updateUserProfileResponseReceived.onFailure(Integer.parseInt(mRawData.getError().getCode()));
                    }
                } catch (IOException | NullPointerException | NumberFormatException | JsonParseException e) {
                    e.printStackTrace();
                    // This falls back to the HTTP status when the error body cannot be read or
                    // carries no numeric error code.
                    updateUserProfileResponseReceived.onFailure(response.code());
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // No answer at all (timeout, no route) is reported as code 0.
            super.onFailure(call, t);
            updateUserProfileResponseReceived.onFailure(0);
        }
    };

    /******* RESPONSE LISTENERS *******/
    public interface UpdateUserProfileResponseReceived {
        void onSuccess();
        /**
         * errorCode is the server's parsed error code, the HTTP status, or 0, depending on how far
         * the reply got.
         */
        void onFailure(int errorCode);
    }
}
