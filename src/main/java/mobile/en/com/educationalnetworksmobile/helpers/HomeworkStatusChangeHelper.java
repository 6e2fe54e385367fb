/*
 * Sends a new homework status for a student record to the server. HomeworkStatusChange stores the
 * listener, checks connectivity, always shows a progress dialog, and passes the record ids and
 * status to NetworkManager along with one shared callback. That callback hides the dialog for
 * every outcome before calling the listener. When offline, only a no-network alert appears and no
 * listener method runs.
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

/**
 * Changes a student's homework status on the server. Listeners hear of success, and of failure
 * with the HTTP status (0 when no answer came).
 */
public class HomeworkStatusChangeHelper extends BaseHelper {
    private static final String TAG = HomeworkStatusChangeHelper.class.getSimpleName();
    /**
     * Each call overwrites this field, and the shared callback delivers to whichever listener was
     * stored last.
     */
    private OnHomeworkStatusChangeResponseReceived mOnHomeworkStatusChangeResponseReceived;

    /**
     * The field initializer runs after the BaseHelper constructor, so the callback uses the
     * context that constructor set.
     */
    private Callback<ResponseBody> mDeleteHomeworkCallback = new BaseCallback<ResponseBody>(mContext) {

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            Log.d(TAG, "onResponse: " + response.code());
            // Only HTTP 200 is a success; any other status reaches onFailure(int) with its code.
            if (response != null && response.headers() != null && response.code() == 200) {
                mOnHomeworkStatusChangeResponseReceived.onHomeworkStatusChangeResponseReceived();

            } else {
                // For example, a 404 reply calls onFailure(404), and a 204 reply also lands here
                // as onFailure(204).
                mOnHomeworkStatusChangeResponseReceived.onFailure(response.code());
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // No answer at all (timeout, no route) is reported as code 0.
            DialogUtils.hideProgressDialog();
            mOnHomeworkStatusChangeResponseReceived.onFailure(0);
        }
    };


    public HomeworkStatusChangeHelper(Context context) {
        super(context);
    }

    /**
     * No argument lets the caller skip the progress dialog. stdRecId, vRECId and status are passed
     * to the request unchanged.
     */
    public void HomeworkStatusChange(OnHomeworkStatusChangeResponseReceived onHomeworkStatusChangeResponseReceived, String stdRecId, String vRECId, String status) {
        mOnHomeworkStatusChangeResponseReceived = onHomeworkStatusChangeResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            DialogUtils.displayProgressDialog(mContext);
            NetworkManager.getInstance(mContext).homeworkstatuschange(mDeleteHomeworkCallback, stdRecId, vRECId, status);
        } else {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_sleep);
            // SRC_ATOP paints the icon in the primary colour while keeping its shape.
            drawable.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            // Both click handlers are empty, so closing the alert does nothing more, and the
            // listener never learns that nothing was sent.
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

    public interface OnHomeworkStatusChangeResponseReceived {
        void onHomeworkStatusChangeResponseReceived();

        void onFailure(int code);
    }

}
