/*
 * Sends a forgot-password request for an email address and reports the result to a listener
 * supplied by the caller. forgotPassword stores the listener, checks connectivity, may show a
 * progress dialog, and hands the shared callback to NetworkManager. The callback hides the dialog
 * and calls either the success method or onFailure, with a code read from the server's JSON error
 * body. When offline, no request is sent and a no-network alert is shown instead.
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

public class ForgotPasswordHelper extends BaseHelper {
    private static final String TAG = ForgotPasswordHelper.class.getSimpleName();
    /**
     * Each forgotPassword call sets this field and the callback reads it, so a reply that arrives
     * after a second call goes to the newer listener.
     */
    private OnForgotPasswordResponseReceived mOnForgotPasswordResponseReceived;

    /**
     * Field initializers run after the BaseHelper constructor returns, so this callback uses the
     * mContext that constructor set. One callback object serves every request from this helper.
     */
    private Callback<ResponseBody> mForgotPasswordCallback = new BaseCallback<ResponseBody>(mContext) {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            Log.d(TAG, "onResponse: " + response.code());
            // Only HTTP 200 counts as success. Any other status, including other 2xx codes, takes
            // the error-body branch.
            if (response != null && response.headers() != null && response.code() == 200) {
                mOnForgotPasswordResponseReceived.onForgotPasswordResponseReceived();
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());
                TypeAdapter adapter = new Gson().getAdapter(RawData.class);
                RawData result = new RawData();
                try {
                    if (response.errorBody() != null) {
                        // Gson reads the error body into RawData. For example, if
                        // getError().getCode() returns the string "404", the listener receives
                        // onFailure(404).
                        result = (RawData) adapter.fromJson(response.errorBody().string());
                        // The listener hears about a failure only when there is an error body;
                        // with no error body, no error object or a code that is not numeric the
                        // caller gets no callback at all.
                        mOnForgotPasswordResponseReceived.onFailure(Integer.parseInt(result.getError().getCode()));
                    }
                } catch (IOException | NullPointerException | NumberFormatException | JsonParseException e) {
                    // Any of these exceptions is only logged and no listener method is called.
                    e.printStackTrace();
                }
            }
        }
    };


    public ForgotPasswordHelper(Context context) {
        super(context);
    }

    public void forgotPassword(OnForgotPasswordResponseReceived onForgotPasswordResponseReceived, boolean showProgress, String emailID) {
        mOnForgotPasswordResponseReceived = onForgotPasswordResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            if (showProgress)
                DialogUtils.displayProgressDialog(mContext);
            NetworkManager.getInstance(mContext).forgotPassword(mForgotPasswordCallback, emailID);
        } else {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_sleep);
            // SRC_ATOP keeps the icon's shape and paints it in the primary colour.
            drawable.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            // Both click handlers are empty, so the listener is never told that no request was
            // sent.
            DialogUtils.showCustomAlertDialogWithoutStyle(mContext,
                    drawable,
                    mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text),
                    mContext.getString(R.string.OK),
                    "",
                    false,
                    false,
                    new OkClickListener() {
                        @Override
                        public void onOkClicked() {
                        }

                        @Override
                        public void onCancelClicked() {
                        }
                    });
        }
    }

    /**
     * onFailure receives the number parsed from the error body's code field, not the HTTP status.
     */
    public interface OnForgotPasswordResponseReceived {
        void onForgotPasswordResponseReceived();

        void onFailure(int code);
    }

}
