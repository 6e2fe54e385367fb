/*
 * Sends the classes to add and the classes to remove to the server in one request and reports the
 * HTTP outcome to a listener. manageClasses stores the listener in a field, may show the progress
 * dialog, and starts the call. mManageClassesCallback hides the dialog, then calls the listener
 * with success on status 200 or with the status code otherwise. Offline, only a no-network alert
 * is shown and the listener is not called.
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

public class ManageClassesHelper extends BaseHelper {

    private static final String TAG = ManageClassesHelper.class.getSimpleName();
    private OnManageClassesResponseReceived mOnManageClassesResponseReceived;

    public ManageClassesHelper (Context ctx) {
        super(ctx);
    }

    public void manageClasses(final OnManageClassesResponseReceived onManageClassesResponseReceived,
                              final boolean shouldDisplayProgressDialog, final String strAddClasses,
                              final String strRemovedClasses) {

        // Replaced on every call, so overlapping requests all report to the most recent listener.
        mOnManageClassesResponseReceived = onManageClassesResponseReceived;

        if (NetworkUtil.isConnectionAvailable(mContext)) {
            if (shouldDisplayProgressDialog) {
                DialogUtils.displayProgressDialog(mContext);
            }

            NetworkManager.getInstance(mContext).manageClasses(mManageClassesCallback, strAddClasses, strRemovedClasses);

        } else {
            // The icon is used untinted here. Both handlers do nothing, so dismissing the alert
            // ends the flow without any listener call.
            DialogUtils.showCustomAlertDialog(mContext,
                    ContextCompat.getDrawable(mContext, R.drawable.ic_sleep), mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text),
                    mContext.getString(R.string.OK), "", false, true,  false, new OkClickListener() {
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
     * Only onResponse is overridden, so failures with no HTTP reply are left to BaseCallback and
     * never reach onFailure(int) from this class.
     */
    private Callback<ResponseBody> mManageClassesCallback = new BaseCallback<ResponseBody>(mContext) {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            super.onResponse(call, response);
            // The dialog is hidden before either listener method runs, so it is already gone when
            // the listener acts.
            DialogUtils.hideProgressDialog();

            if (response != null && response.headers() != null && response.code() == 200) {
                mOnManageClassesResponseReceived.onManageClassesResponseReceived();
            } else {

                Log.d(TAG, "onResponse - Status : " + response.code());

                // The raw status is passed on without reading the error body; for example, a 401
                // reply calls onFailure(401).
                mOnManageClassesResponseReceived.onFailure(response.code());
            }

        }
    };

    public interface OnManageClassesResponseReceived {

        void onManageClassesResponseReceived();

        void onFailure(int errorCode);
    }
}
