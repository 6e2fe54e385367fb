/*
 * Loads submitted homework for a listener, either the list for a bsRecordId or a particular record
 * by REC_ID, and shows a retryable offline view when there is no network. getSubmittedHomework
 * stores the listener in a field that mSubmitHomeworkListCallback reads when the response arrives,
 * so the most recent call's listener receives every later result. A non-null body goes to
 * onSubmitHomeworkListResponseReceived; a null body or a transport error hides the progress dialog
 * and calls onFailure.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.classes.SubmittedHomeworks;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubmitHomeworkListHelper extends BaseHelper {
    private static final String TAG = "SubmitHomeworkListHelper";
    private OnSubmitHomeworkListResponseReceived mOnSubmitHomeworkListResponseReceived;

    public SubmitHomeworkListHelper(Context context) {
        super(context);
    }

    /**
     * recyclerView and view are used only on the offline path, where view must contain
     * R.id.text_try_again; tapping it repeats this call with the same arguments and forces the
     * progress dialog on.
     */
    public void getSubmittedHomework(
            final OnSubmitHomeworkListResponseReceived onSubmitHomeworkListResponseReceived, final View recyclerView, final View view, final String bsRecordId,
            boolean showProgressDialog,String REC_ID) {
        mOnSubmitHomeworkListResponseReceived = onSubmitHomeworkListResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            if (showProgressDialog) {
                DialogUtils.displayProgressDialog(mContext);
            }
            try {
                // An empty REC_ID selects the list by bsRecordId; any other value selects the
                // single record by REC_ID.
                if (REC_ID.equalsIgnoreCase("")) {
                    NetworkManager.getInstance(mContext).getsubmittedHomework(
                            mSubmitHomeworkListCallback,
                            bsRecordId);
                }else {
                    NetworkManager.getInstance(mContext).getsubmittedHomeworkparitcular(
                            mSubmitHomeworkListCallback,
                            REC_ID);
                }

            }catch (NullPointerException e){
                // A null REC_ID throws here from equalsIgnoreCase, and the list by bsRecordId is
                // loaded instead.
                NetworkManager.getInstance(mContext).getsubmittedHomework(
                        mSubmitHomeworkListCallback,
                        bsRecordId);

            }


        } else {
            // Swaps the list for an error view with a try_again button; no progress dialog is
            // opened on this path, and no listener method is called.
            Utils.setErrorView(recyclerView, view, mContext, mContext == null ?
                            null : ContextCompat.getDrawable(mContext, R.drawable.ic_sleep),
                    mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text),
                    mContext.getString(R.string.try_again), false);

            TextView textTryAgain = view.findViewById(R.id.text_try_again);
            textTryAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getSubmittedHomework(onSubmitHomeworkListResponseReceived, recyclerView, view, bsRecordId, true,REC_ID);
                }
            });
        }
    }

    // Callbacks to be invoked for Submit homework list
    private Callback<ArrayList<SubmittedHomeworks>> mSubmitHomeworkListCallback =
            new BaseCallback<ArrayList<SubmittedHomeworks>>(mContext) {

                @Override
                public void onResponse(Call<ArrayList<SubmittedHomeworks>> call,
                                       Response<ArrayList<SubmittedHomeworks>> response) {
                    // BaseCallback's own handling runs first; the dialog is then hidden whether or
                    // not a body is present.
                    super.onResponse(call, response);
                    DialogUtils.hideProgressDialog();

                    if (response != null && response.body() != null) {
                        mOnSubmitHomeworkListResponseReceived
                                .onSubmitHomeworkListResponseReceived(response.body());
                        Log.d(TAG, "onResponse: " + response.code());
                    } else {
                        DialogUtils.hideProgressDialog();
                        mOnSubmitHomeworkListResponseReceived.onFailure();
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<SubmittedHomeworks>> call, Throwable t) {
                    t.printStackTrace();
                    DialogUtils.hideProgressDialog();
                    mOnSubmitHomeworkListResponseReceived.onFailure();
                }
            };

    public interface OnSubmitHomeworkListResponseReceived {
        void onSubmitHomeworkListResponseReceived(ArrayList<SubmittedHomeworks> mSubmittedHomeworks);
        void onFailure();
    }
}
