/*
 * Sends a contact-us message through NetworkManager and reports the outcome to an
 * OnResponseReceived listener. sendmessage stores the listener, checks connectivity, shows a
 * progress dialog and issues the request with the shared mCallback. When offline it shows an alert
 * instead, and the listener is not called at all. mCallback hides the progress dialog and passes
 * either the response body text or a failure to the most recently stored listener.
 */
package mobile.en.com.educationalnetworksmobile.modules.contactus;

import android.content.Context;
import android.util.Log;

import java.io.IOException;

import androidx.core.content.ContextCompat;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.helpers.BaseCallback;
import mobile.en.com.educationalnetworksmobile.helpers.BaseHelper;
import mobile.en.com.educationalnetworksmobile.helpers.EmailtoStaffHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.networkmanager.NetworkManager;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUsHelper extends BaseHelper {

    /**
     * Log lines from this class are tagged with EmailtoStaffHelper's simple name.
     */
    private static final String TAG = EmailtoStaffHelper.class.getSimpleName();

    /**
     * Overwritten on each sendmessage call, so a second send before the first reply routes both
     * results to the newer listener.
     */
    private OnResponseReceived mOnResponseReceived;

    public ContactUsHelper(Context context) {
        super(context);
    }

    public interface OnResponseReceived {

        void onResponseReceived(String response);

        void onFailure();

    }

    public void sendmessage(final OnResponseReceived onResponseReceived, String name, String email, String message){

        mOnResponseReceived = onResponseReceived;

        //Check for internet availability to avoid unnecessary network calls
        if (NetworkUtil.isConnectionAvailable(mContext)) {

            //Display the progress dialog
            DialogUtils.displayProgressDialog(mContext);

            //Send the contact message
            NetworkManager.getInstance(mContext).contactus(mCallback,name,email,message);
        } else {
            //Inform user that internet is not available
            DialogUtils.showCustomAlertDialog(mContext, ContextCompat.getDrawable(mContext, R.drawable.ic_sleep), mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.OK), "", false, true, false, new OkClickListener() {
                        // Both handlers are empty; the offline alert only informs the user and
                        // triggers no retry.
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
     * Field initializers run after super(context) returns, so the mContext passed here is whatever
     * BaseHelper's constructor left in that field.
     */
    private Callback<ResponseBody> mCallback = new BaseCallback<ResponseBody>(mContext) {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // BaseCallback's handling runs first, before the progress dialog is hidden and the
            // status is checked.
            super.onResponse(call, response);

            //Dismiss the progress dialog
            DialogUtils.hideProgressDialog();

            //Check for the success status code
            if (response.code() == 200) {

                // Pass the response content; a 200 with no body is passed as an empty string.
                try {
                    // Only status 200 counts as success; any other code, even 204, goes to
                    // onFailure. string() reads the whole body and can throw IOException, which is
                    // also reported as a failure.
                    mOnResponseReceived.onResponseReceived(response.body() != null ? response.body().string() : "");
                } catch (IOException e) {
                    Log.d(TAG, "onResponse - Unable to read body : " + e.getMessage());
                    mOnResponseReceived.onFailure();
                }

            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());
                mOnResponseReceived.onFailure();
            }


        }

        // Covers transport errors such as no route or a timeout: the progress dialog is closed and
        // the listener gets onFailure.
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {

            //Dismiss the progress dialog
            DialogUtils.hideProgressDialog();

            //Inform the fragment regarding the exception
            mOnResponseReceived.onFailure();

        }

    };
}
