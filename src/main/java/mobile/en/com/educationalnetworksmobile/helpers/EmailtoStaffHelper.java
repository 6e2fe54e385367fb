/*
 * Sends an email to a staff member through the API and reports the result to a listener supplied
 * by the caller. sendEmail records the listener, shows a progress dialog and posts the message
 * fields through NetworkManager; mEmailCallback later closes the dialog and calls the listener.
 * While offline, only an alert with buttons that do nothing is shown, and the listener is never
 * called.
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

public class EmailtoStaffHelper extends BaseHelper {

    private static final String TAG = EmailtoStaffHelper.class.getSimpleName();

    private OnEmailResponseReceived mOnEmailResponseReceived;

    public EmailtoStaffHelper(Context context) {
        super(context);
    }

    /**
     * Send an email to a staff member
     */
    public void sendEmail(final OnEmailResponseReceived onEmailResponseReceived,
                          final String staffRecordId,
                          final String name,
                          final String email,
                          final String subject,
                          final String message) {
        // Read by mEmailCallback when the response arrives, so the newest sendEmail call's
        // listener receives it.
        this.mOnEmailResponseReceived = onEmailResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            // Shown on every send, with no option to leave it out; both callback methods hide it.
            DialogUtils.displayProgressDialog(mContext);
            // All five fields go to postEmailtoStaff as given; this helper does not check them for
            // null or empty values.
            NetworkManager.getInstance(mContext).postEmailtoStaff(mEmailCallback, staffRecordId,
                    name, email, subject, message);
        } else {
            // The caller gets no signal through the listener in this branch.
            DialogUtils.showCustomAlertDialog(mContext, ContextCompat.getDrawable(mContext, R.drawable.ic_sleep),
                    mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text),
                    mContext.getString(R.string.OK), "", false, true, false, new OkClickListener() {
                        @Override
                        public void onOkClicked() {
                            //Not Required
                        }

                        @Override
                        public void onCancelClicked() {
                            //Not Required
                        }
                    });
        }
    }

    private Callback<ResponseBody> mEmailCallback = new BaseCallback<ResponseBody>(mContext) {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            int statusCode = response.code();
            // Only exactly 200 counts as success; a 201 or 204 goes to onFailure like any error
            // status.
            if (statusCode == 200) {
                mOnEmailResponseReceived.onEmailResponseReceived(response.body().toString());
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());
                mOnEmailResponseReceived.onFailure();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            DialogUtils.hideProgressDialog();
            // A transport failure is reported the same way as a non-200 status.
            mOnEmailResponseReceived.onFailure();
        }
    };

    /**
     * Listener to return the API call responses
     */
    public interface OnEmailResponseReceived {
        void onEmailResponseReceived(String responseBody);

        void onFailure();
    }
}
