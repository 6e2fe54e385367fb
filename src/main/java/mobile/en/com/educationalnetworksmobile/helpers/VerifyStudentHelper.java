/*
 * Submits a student verification code for a record id and reports the raw reply to
 * OnVerifyStudentResponseReceived. VerifyStudent stores the listener, shows a progress dialog, and
 * passes mVerifyStudentCallback to NetworkManager.mVerifyStudent. Offline it shows a no-network
 * alert and calls no listener. The callback hides the dialog first, then forwards either the 200
 * body as text or the failing status code.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.io.IOException;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.networkmanager.NetworkManager;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyStudentHelper extends BaseHelper {
    private static final String TAG = VerifyStudentHelper.class.getSimpleName();
    /**
     * This holds one listener at a time. The callback reports to whichever listener the last
     * VerifyStudent call stored.
     */
    private OnVerifyStudentResponseReceived mOnVerifyStudentResponseReceived;

    /**
     * Constructor
     *
     * @param context Context
     */
    public VerifyStudentHelper(Context context) {
        super(context);
    }

    /**
     * VerifyStudent
     *
     * @param onVerifyStudentResponseReceived OnVerifyStudentResponseReceived
     */
    public void VerifyStudent(final OnVerifyStudentResponseReceived onVerifyStudentResponseReceived, String vREC_ID, String vCode) {
        mOnVerifyStudentResponseReceived = onVerifyStudentResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            // The dialog is shown on every online call, and both callback methods hide it.
            DialogUtils.displayProgressDialog(mContext);
            NetworkManager.getInstance(mContext).mVerifyStudent(mVerifyStudentCallback, vREC_ID, vCode);
        } else {
            Drawable icon = ContextCompat.getDrawable(mContext, R.drawable.ic_sleep);
            // SRC_ATOP tints the icon with colorPrimary while keeping its shape.
            icon.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            // There is no Network. Display message box to user.
            DialogUtils.showCustomAlertDialogWithoutStyle(mContext, icon, mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.OK), "", false, false, new OkClickListener() {
                // Both handlers are empty, so dismissing the alert starts nothing else.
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

    /**
     * This is declared after VerifyStudent but initialized during construction, after
     * super(context), so it is ready before any call.
     */
    private Callback<ResponseBody> mVerifyStudentCallback = new BaseCallback<ResponseBody>(mContext) {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            Log.d(TAG, "onResponse: " + response.code());
            // Only HTTP 200 reaches onVerifyStudentResponseReceived. Any other status is passed to
            // onFailure(int) with its status code; a failed read produces no callback.
            if (response != null && response.headers() != null && response.code() == 200) {
                try {
                    if (response.body() == null) {
                        // A 200 without a body is delivered as "" rather than null.
                        mOnVerifyStudentResponseReceived.onVerifyStudentResponseReceived("");
                    } else {
                        // string() reads the whole body into memory, and a ResponseBody can be
                        // consumed only once.
                        String jsonString = response.body().string();
                        mOnVerifyStudentResponseReceived.onVerifyStudentResponseReceived(jsonString);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // For example, a 404 reply calls onFailure(404).
                mOnVerifyStudentResponseReceived.onFailure(response.code());
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // No answer at all (timeout, no route) is reported as code 0.
            DialogUtils.hideProgressDialog();
            mOnVerifyStudentResponseReceived.onFailure(0);
        }
    };

    //<editor-fold desc="Callback Interfaces">
    public interface OnVerifyStudentResponseReceived {
        /**
         * jsonString is the unparsed body text, or "" when the body is absent.
         */
        void onVerifyStudentResponseReceived(String jsonString);

        void onFailure(int errorCode);
    }
    //</editor-fold>
}
