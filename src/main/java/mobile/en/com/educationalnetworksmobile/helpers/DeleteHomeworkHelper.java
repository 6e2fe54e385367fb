/*
 * Deletes one homework record by its id and tells a listener when the server answers with HTTP
 * 200. deletehomework stores the listener, and with a connection it always shows the progress
 * dialog and sends the delete through NetworkManager with the shared callback. Offline, it shows a
 * no-network alert with a tinted icon and does nothing else. The callback hides the dialog on
 * every outcome but calls the listener only on 200.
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

public class DeleteHomeworkHelper extends BaseHelper {
    private static final String TAG = DeleteHomeworkHelper.class.getSimpleName();

    /**
     * Overwritten on each deletehomework call.
     */
    private OnDeleteHomeworkResponseReceived mOnDeleteHomeworkResponseReceived;

    public DeleteHomeworkHelper(Context context) {
        super(context);
    }

    public void deletehomework(final OnDeleteHomeworkResponseReceived onDeleteHomeworkResponseReceived, final String vREC_ID) {
        mOnDeleteHomeworkResponseReceived = onDeleteHomeworkResponseReceived;

        if (NetworkUtil.isConnectionAvailable(mContext)) {
            // No flag here: the dialog is always shown, and only the callback hides it.
            DialogUtils.displayProgressDialog(mContext);
            NetworkManager.getInstance(mContext).deleteHomework(mDeleteHomeworkCallback, vREC_ID);

        } else {
            // SRC_ATOP paints colorPrimary over the icon's opaque pixels, keeping its shape.
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_sleep);
            drawable.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            DialogUtils.showCustomAlertDialogWithoutStyle(mContext, drawable, mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text),
                    mContext.getString(R.string.OK), "", false, false,
                    new OkClickListener() {
                        // Both handlers are empty, so closing the alert retries nothing.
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
     * Initialized after super(context), so it is built with BaseHelper's mContext.
     */
    private Callback<ResponseBody> mDeleteHomeworkCallback = new BaseCallback<ResponseBody>(mContext) {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();

            Log.d(TAG, "onResponse: " + response.code());

            // Only 200 counts. A status such as 404 is logged above, and then the listener gets no
            // call.
            if (response != null && response.headers() != null && response.code() == 200) {
                mOnDeleteHomeworkResponseReceived.onDeleteHomeworkResponseReceived();
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // A transport failure only hides the dialog; the listener hears nothing.
            DialogUtils.hideProgressDialog();
        }

    };

    /**
     * The success method has no arguments, so an implementer must remember which record id it
     * asked to delete.
     */
    public interface OnDeleteHomeworkResponseReceived {
        void onDeleteHomeworkResponseReceived();

        void onFailure(int error_code);
    }
}
