/*
 * Sends a logout request when the device is online and turns the reply into a call on the
 * listener: success or failure. Offline it only shows a no-network alert and calls neither method.
 * logout stores the listener in a field, may show the shared progress dialog, and hands
 * mLogoutCallback to NetworkManager. That callback later reads the field, decides the outcome from
 * the status, the x-auth header or a parsed error code, and hides the dialog. Because the listener
 * lives in one field, a second logout started before the first reply arrives sends both replies to
 * the second listener.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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

public class LogoutHelper extends BaseHelper {

    private static final String TAG = LogoutHelper.class.getSimpleName();
    private OnLogoutResponseReceived mOnLogoutResponseReceived;

    public LogoutHelper(Context ctx) {
        super(ctx);
    }

    public void logout(final OnLogoutResponseReceived onLogoutResponseReceived,
                       boolean shouldDisplayProgressDialog, String sessionToken) {
        mOnLogoutResponseReceived = onLogoutResponseReceived;

        // Offline, no request is made and neither listener method runs, so a caller waiting on the
        // listener gets no answer.
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            if (shouldDisplayProgressDialog) {
                DialogUtils.displayProgressDialog(mContext);
            }

            NetworkManager.getInstance(mContext).logout(mLogoutCallback);

        } else {

            // The sleep icon is tinted with the primary color before the alert shows it; SRC_ATOP
            // keeps the icon's shape and replaces its colors.
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_sleep);
            drawable.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary),
                    PorterDuff.Mode.SRC_ATOP);

            // The cancel label is empty and both button handlers do nothing, so the alert only
            // informs the user and leads nowhere.
            DialogUtils.showCustomAlertDialogWithoutStyle(mContext,
                    drawable, mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text),
                    mContext.getString(R.string.OK), "", false, false, new OkClickListener() {
                        @Override
                        public void onCancelClicked() {

                        }

                        @Override
                        public void onOkClicked() {

                        }
                    });
        }
    }

    /**
     * Built as a field initializer, which runs after super(ctx) returns, so BaseCallback receives
     * mContext as it stands once the BaseHelper constructor has finished.
     */
    private Callback<ResponseBody> mLogoutCallback = new BaseCallback<ResponseBody>(mContext) {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            super.onResponse(call, response);
            Log.d(TAG, "onResponse: " + response.code());

            // A 200 reply counts as a logout only when the x-auth header is absent or empty. A 200
            // whose x-auth header holds any non-empty value is reported as failure.
            if (response != null && response.headers() != null && response.code() == 200) {
                if (TextUtils.isEmpty((response.headers().get("x-auth")))) {
                    mOnLogoutResponseReceived.onLogoutResponseReceived();
                } else {
                    mOnLogoutResponseReceived.onLogoutFailure();
                }

            } else {

                // Any non-200 status lands here, and the outcome then depends on the error code
                // inside the body, not on the status itself.
                Log.d(TAG, "onResponse - Status : " + response.code());

                Gson gson = new Gson();
                TypeAdapter<RawData> adapter = gson.getAdapter(RawData.class);
                RawData error = new RawData();

                try {
                    // With no error body at all, neither listener method runs, though the dialog
                    // is still hidden below.
                    if (response.errorBody() != null) {
                        // A missing or non-numeric error code, or a body of another shape, is
                        // reported as a failure; an IOException while reading the body is only
                        // logged, and then no listener method runs.
                        int errorCode = Integer.parseInt(
                                adapter.fromJson(response.errorBody().string()).getError().getCode());

                        // Error code 18002 is also treated as a completed logout
                        if (errorCode == 18002) {
                            mOnLogoutResponseReceived.onLogoutResponseReceived();
                        } else {
                            mOnLogoutResponseReceived.onLogoutFailure();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (NumberFormatException | NullPointerException | JsonParseException e) {
                    e.printStackTrace();
                    mOnLogoutResponseReceived.onLogoutFailure();
                }

            }

            // Runs after the listener on the paths above, even when no dialog was shown.
            DialogUtils.hideProgressDialog();

        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // A transport failure with no HTTP reply hides the dialog before reporting failure,
            // the reverse of the order in onResponse.
            DialogUtils.hideProgressDialog();
            mOnLogoutResponseReceived.onLogoutFailure();
        }
    };

    /**
     * onLogoutResponseReceived is reported for a 200 without an x-auth token or for error code
     * 18002. onLogoutFailure is reported for other parsed replies, error bodies that cannot be
     * parsed, and transport failures.
     */
    public interface OnLogoutResponseReceived {

        void onLogoutResponseReceived();

        void onLogoutFailure();
    }
}
