/*
 * Submits a sign-up form and reports either success or a numeric failure code to a listener.
 * signUp stores the listener. With a connection, it passes every form field to NetworkManager with
 * the shared callback, and offline it shows a no-network alert instead. The callback treats HTTP
 * 200 as success. For any other status it tries to read a code from the JSON error body and falls
 * back to the HTTP status when that fails.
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

@SuppressWarnings("ALL")
public class SignUpHelper extends BaseHelper {

    private static String TAG = "SignUpHelper";

    /**
     * Set by each signUp call and read by the callback, so only the most recent caller hears about
     * a reply.
     */
    private SignUpResponseReceived signUpResponseReceived;

    public SignUpHelper(Context context) {
        super(context);
    }

    /**
     * isFirstTime only decides whether the progress dialog appears; the request itself is the same
     * either way.
     */
    public void signUp(SignUpResponseReceived mSignUpResponseReceived, boolean isFirstTime, String title, String first_name, String middle_name, String surname, String phone, String email, String password,
    boolean isStudent, String student_yearofgraduation, String studentid, boolean isParent, String child_yearofgraduation,
    boolean isAlumnus, String alumunus_yearofgraduation, boolean isSubscribe) {
        signUpResponseReceived = mSignUpResponseReceived;

        if (NetworkUtil.isConnectionAvailable(mContext)) {

            if (isFirstTime) {
                // Display Progressbar
                DialogUtils.displayProgressDialog(mContext);
            }

            NetworkManager.getInstance(mContext).signUp(mSignUpCallback, title, first_name, middle_name, surname, phone, email, password,
                    isStudent, student_yearofgraduation, studentid, isParent, child_yearofgraduation, isAlumnus, alumunus_yearofgraduation, isSubscribe);

        } else {
            // No Internet Connection
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_sleep);
            // Tints the ic_sleep icon with colorPrimary before it is shown in the alert.
            drawable.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);

            // Both button handlers are empty, so the alert only informs the user and the listener
            // gets no call.
            DialogUtils.showCustomAlertDialogWithoutStyle(mContext,
                    drawable,
                    mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text),
                    mContext.getString(R.string.OK), "", false, false,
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

    // WebService Callback
    private Callback<ResponseBody> mSignUpCallback = new BaseCallback<ResponseBody>(mContext) {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            Log.d(TAG, "onResponse: " +response.code() );
            // Success needs only a 200 status; the body is never read.
            if (response != null && response.headers() != null && response.code()==200 ) {
                signUpResponseReceived.onSuccess();

            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());

                Gson gson = new Gson();
                TypeAdapter<RawData> adapter = gson.getAdapter(RawData.class);

                // Starts as an empty RawData so that error has a value before parsing.
                RawData error = new RawData();
                try {
                    // If there is no error body, the listener gets no call at all.
                    if (response.errorBody() != null) {

                        String responseString = response.errorBody().string();
                        error = adapter.fromJson(responseString);
                        // Assumes the error JSON has an error object with a numeric code. A
                        // missing object or non-numeric code throws at runtime, and the catch
                        // below reports the HTTP status instead.
                        signUpResponseReceived.onFailure(Integer.parseInt(error.getError().getCode()));

                    }
                } catch (IOException | NullPointerException | NumberFormatException | JsonParseException e) {
                    e.printStackTrace();
                    // Any read, parse or missing-field failure is reported with the HTTP status
                    // instead, for example 400.
                    signUpResponseReceived.onFailure(response.code());
                }

            }

        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // No answer at all (timeout, no route) is reported as code 0.
            super.onFailure(call, t);
            signUpResponseReceived.onFailure(0);
        }
    };


    // Send SignUp Form Response
    public interface SignUpResponseReceived {
        void onSuccess();

        void onFailure(int code);
    }

}
