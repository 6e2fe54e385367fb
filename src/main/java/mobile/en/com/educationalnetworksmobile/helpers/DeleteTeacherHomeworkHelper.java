/*
 * Deletes one teacher homework record by id through NetworkManager's deleteTeacherHomework call
 * and notifies a listener on HTTP 200. deletehomework stores the listener, and with a connection
 * it always shows the progress dialog before sending through the shared callback. Offline, only a
 * no-network alert with a tinted icon is shown. The callback hides the dialog on every response
 * and on failure, but calls the listener only when the status is exactly 200.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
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

public class DeleteTeacherHomeworkHelper extends BaseHelper {
    private static final String TAG = DeleteTeacherHomeworkHelper.class.getSimpleName();

    /**
     * Replaced by each deletehomework call; the callback uses the latest one.
     */
    private OnDeleteHomeworkResponseReceived mOnDeleteHomeworkResponseReceived;

    public DeleteTeacherHomeworkHelper(Context context) {
        super(context);
    }

    public void deletehomework(final OnDeleteHomeworkResponseReceived onDeleteHomeworkResponseReceived, final String vREC_ID) {
        mOnDeleteHomeworkResponseReceived = onDeleteHomeworkResponseReceived;

        if (NetworkUtil.isConnectionAvailable(mContext)) {
            // Shown unconditionally; the callback is what dismisses it.
            DialogUtils.displayProgressDialog(mContext);
            NetworkManager.getInstance(mContext).deleteTeacherHomework(mDeleteHomeworkCallback, vREC_ID);

        } else {
            // The icon is tinted with colorPrimary using SRC_ATOP before it is handed to the
            // alert.
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_sleep);
            drawable.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            DialogUtils.showCustomAlertDialogWithoutStyle(mContext, drawable, mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text),
                    mContext.getString(R.string.OK), "", false, false,
                    new OkClickListener() {
                        // Neither button triggers a retry or a listener call.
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
     * Field initializer run after super(context), so it uses the mContext BaseHelper holds.
     */
    private Callback<ResponseBody> mDeleteHomeworkCallback = new BaseCallback<ResponseBody>(mContext) {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();

            Log.d(TAG, "onResponse: " + response.code());

            // Non-200 answers, such as 500, end after the log line with no listener call.
            if (response != null && response.headers() != null && response.code() == 200) {
                mOnDeleteHomeworkResponseReceived.onDeleteHomeworkResponseReceived();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // Transport failure dismisses the dialog only.
            DialogUtils.hideProgressDialog();
        }

    };

    /**
     * This interface is nested in this class and is a separate type from the one in
     * DeleteHomeworkHelper, even though both have the same methods.
     */
    public interface OnDeleteHomeworkResponseReceived {
        void onDeleteHomeworkResponseReceived();

        void onFailure(int error_code);
    }
}
