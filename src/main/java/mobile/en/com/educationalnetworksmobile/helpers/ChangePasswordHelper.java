/*
 * Sends an old and a new password to the server and reports success, or an integer error code, to
 * a listener. changePassword stores the listener, and when a connection exists it optionally shows
 * the progress dialog and hands the shared callback to NetworkManager. Offline, nothing is sent
 * and only a no-network alert appears. The callback treats HTTP 200 as success without reading the
 * body. Any other answer is reduced to a number, taken from the JSON error body when that parses
 * and otherwise from the HTTP status.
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

public class ChangePasswordHelper extends BaseHelper {
    private static final String TAG = ForgotPasswordHelper.class.getSimpleName();

    /**
     * Overwritten on each changePassword call; the callback always reports to the most recent
     * listener.
     */
    private OnchangePasswordResponseReceived mOnChangePasswordResponseReceived;

    public ChangePasswordHelper(Context context) {
        super(context);
    }


    /**
     * show_sateliteProgress only controls the dialog; the request is sent either way.
     */
    public void changePassword(final OnchangePasswordResponseReceived onchangePasswordResponseReceived, boolean show_sateliteProgress, String old_password, String new_password) {
        mOnChangePasswordResponseReceived = onchangePasswordResponseReceived;

        if (NetworkUtil.isConnectionAvailable(mContext)) {
            if (show_sateliteProgress)
                DialogUtils.displayProgressDialog(mContext);
            NetworkManager.getInstance(mContext).changePassword(mChangePasswordCallback, old_password, new_password);

        } else {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_sleep);
            drawable.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);

            // On this path the listener is never called, so the caller gets neither success nor
            // onFailure, only this alert.
            DialogUtils.showCustomAlertDialogWithoutStyle(mContext, null, mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text),
                    mContext.getString(R.string.OK), "", false, false,
                    new OkClickListener() {
                        @Override
                        public void onOkClicked() {
                            // Pressing OK hides the shared progress dialog; cancel does nothing.
                            DialogUtils.hideProgressDialog();
                        }

                        @Override
                        public void onCancelClicked() {

                        }
                    });
        }
    }

    /**
     * Built as a field initializer after super(context), using the mContext that BaseHelper set.
     */
    private Callback<ResponseBody> mChangePasswordCallback = new BaseCallback<ResponseBody>(mContext) {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            super.onResponse(call, response);
            // Hiding before the branch means every response outcome dismisses the dialog.
            DialogUtils.hideProgressDialog();

            Log.d(TAG, "onResponse: " + response.code());

            // Success needs exactly 200. Another 2xx such as 204 falls to the else branch, where
            // Retrofit gives a null errorBody for successful responses, so no listener method
            // runs.
            if (response != null && response.headers() != null && response.code() == 200) {
                mOnChangePasswordResponseReceived.onchangePasswordResponseReceived();
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());
                Gson gson = new Gson();
                TypeAdapter<RawData> adapter = gson.getAdapter(RawData.class);
                // Example: an error body whose error code is "401" yields onFailure(401). A body
                // without an error object throws NullPointerException and falls back to
                // response.code(), for example 400.
                RawData changePasswordResponse = new RawData();

                try {
                    if (response.errorBody() != null) {
                        changePasswordResponse = adapter.fromJson(response.errorBody().string());
                        // The server error code arrives as a string and is parsed to an int, so a
                        // non-numeric code throws NumberFormatException, which the catch below
                        // handles.
                        mOnChangePasswordResponseReceived.onFailure(Integer.parseInt(changePasswordResponse.getError().getCode()));
                    }
                } catch (IOException | NullPointerException | NumberFormatException | JsonParseException e) {
                    // An unreadable error body falls back to the HTTP status.
                    e.printStackTrace();
                    mOnChangePasswordResponseReceived.onFailure(response.code());
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // No answer at all (timeout, no route): code 0 gets the caller's generic message.
            super.onFailure(call, t);
            mOnChangePasswordResponseReceived.onFailure(0);
        }
    };

    public interface OnchangePasswordResponseReceived {
        void onchangePasswordResponseReceived();

        void onFailure(int error_code);
    }

}
