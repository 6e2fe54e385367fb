/*
 * Loads the review homework list for a record and class id and passes it to a listener, with a
 * retryable offline error view. getReviewHomework keeps the listener in a field read by
 * mSubmitHomeworkListCallback, which carries ReviewHomeworkModel lists. A non-null body goes to
 * onReviewHomeworkListResponseReceived; a null body or a transport error calls onFailure after the
 * progress dialog is hidden.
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
import mobile.en.com.models.teacherhomeworkmodule.ReviewHomeworkModel;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeacherReviewHomeworkListHelper extends BaseHelper {

    private static final String TAG = "TeacherReviewHomeworkListHelper";
    private OnReviewHomeworkListResponseReceived mOnReviewHomeworkListResponseReceived;

    public TeacherReviewHomeworkListHelper(Context context) {
        super(context);
    }

    /**
     * Offline, view must contain R.id.text_try_again; tapping it repeats this call with the same
     * ids and forces the progress dialog on.
     */
    public void getReviewHomework(
            final OnReviewHomeworkListResponseReceived onReviewHomeworkListResponseReceived, final View recyclerView, final View view, final String recID,
            boolean showProgressDialog,String classREC_ID) {
        mOnReviewHomeworkListResponseReceived = onReviewHomeworkListResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            if (showProgressDialog) {
                DialogUtils.displayProgressDialog(mContext);
            }


            // Both recID and classREC_ID go to one endpoint; unlike SubmitHomeworkListHelper,
            // there is no switch between two requests.
            NetworkManager.getInstance(mContext).getreviewHomework(
                    mSubmitHomeworkListCallback,
                    recID,classREC_ID);


        } else {
            // The ic_sleep image is loaded only when mContext is non-null, and the list view is
            // swapped for the error view.
            Utils.setErrorView(recyclerView, view, mContext, mContext == null ?
                            null : ContextCompat.getDrawable(mContext, R.drawable.ic_sleep),
                    mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text),
                    mContext.getString(R.string.try_again), false);

            TextView textTryAgain = view.findViewById(R.id.text_try_again);
            textTryAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getReviewHomework(onReviewHomeworkListResponseReceived, recyclerView, view, recID, true,classREC_ID);
                }
            });
        }
    }

    // Callbacks to be invoked for the review homework list
    private Callback<ArrayList<ReviewHomeworkModel>> mSubmitHomeworkListCallback =
            new BaseCallback<ArrayList<ReviewHomeworkModel>>(mContext) {

                @Override
                public void onResponse(Call<ArrayList<ReviewHomeworkModel>> call,
                                       Response<ArrayList<ReviewHomeworkModel>> response) {
                    super.onResponse(call, response);
                    DialogUtils.hideProgressDialog();

                    // A response without a body is reported to the listener as a failure.
                    if (response != null && response.body() != null) {
                        mOnReviewHomeworkListResponseReceived
                                .onReviewHomeworkListResponseReceived(response.body());
                        Log.d(TAG, "onResponse: " + response.code());
                    } else {
                        mOnReviewHomeworkListResponseReceived.onFailure();
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<ReviewHomeworkModel>> call, Throwable t) {
                    // Unlike onResponse, this method does not call BaseCallback's handling; it
                    // prints the trace, hides the dialog, then notifies the listener.
                    t.printStackTrace();
                    DialogUtils.hideProgressDialog();
                    mOnReviewHomeworkListResponseReceived.onFailure();
                }
            };

    public interface OnReviewHomeworkListResponseReceived {
        void onReviewHomeworkListResponseReceived(ArrayList<ReviewHomeworkModel> reviewHomeworks);
        void onFailure();
    }
}
