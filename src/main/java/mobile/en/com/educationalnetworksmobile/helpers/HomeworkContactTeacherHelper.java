/*
 * Loads either a teacher discussion thread or a list of submitted homeworks and passes the result
 * to one listener. getSubmittedHomework stores the listener, then chooses the endpoint from the
 * from argument. "TEACHERS" in any letter case selects the discussion request, and any other value
 * selects the submitted-homework request. Each request has its own callback; both hide the
 * progress dialog and call the listener method that matches their type, or the shared onFailure.
 * When offline, the list is swapped for an error view whose try-again button resends the same
 * request.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.classes.Discussions;
import mobile.en.com.models.classes.SubmittedHomeworks;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeworkContactTeacherHelper extends BaseHelper {

    private static final String TAG = HomeworkContactTeacherHelper.class.getSimpleName();
    /**
     * Both callbacks share this field and every call replaces it, so the listener passed in last
     * receives all later responses.
     */
    private OnHomeworkContactTeacherResponseReceived mOnSubmitHomeworkListResponseReceived;

    /**
     * This callback handles the non-teacher branch. It is built after the BaseHelper constructor
     * has run, using the context that constructor set.
     */
    private Callback<ArrayList<SubmittedHomeworks>> mSubmitHomeworkListCallback = new BaseCallback<ArrayList<SubmittedHomeworks>>(mContext) {
        @Override
        public void onResponse(Call<ArrayList<SubmittedHomeworks>> call, Response<ArrayList<SubmittedHomeworks>> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            // A response with no body is reported to the listener as a failure.
            if (response != null && response.body() != null) {
                mOnSubmitHomeworkListResponseReceived.onSubmitHomeworkListResponseReceived(response.body());
                Log.d(TAG, "onResponse: " + response.code());
            } else {
                mOnSubmitHomeworkListResponseReceived.onFailure();
            }
        }

        @Override
        public void onFailure(Call<ArrayList<SubmittedHomeworks>> call, Throwable t) {
            DialogUtils.hideProgressDialog();
            mOnSubmitHomeworkListResponseReceived.onFailure();
        }
    };

    private Callback<ArrayList<Discussions>> mDiscussionCallback = new BaseCallback<ArrayList<Discussions>>(mContext) {
        @Override
        public void onResponse(Call<ArrayList<Discussions>> call, Response<ArrayList<Discussions>> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            // Here success depends on status 200 alone, and the body is passed on as it is. So an
            // empty 200 reply reaches onTeacherResponseReceived with null.
            if (response.code() == 200) {
                mOnSubmitHomeworkListResponseReceived.onTeacherResponseReceived(response.body());
                Log.d(TAG, "onResponse: " + response.code());
            } else {
                mOnSubmitHomeworkListResponseReceived.onFailure();
            }
        }

        @Override
        public void onFailure(Call<ArrayList<Discussions>> call, Throwable t) {
            t.printStackTrace();
            DialogUtils.hideProgressDialog();
            mOnSubmitHomeworkListResponseReceived.onFailure();
        }
    };

    public HomeworkContactTeacherHelper(Context context) {
        super(context);
    }

    /**
     * The submitted-homework request uses only mBSRecordId. The assignment and class ids are sent
     * only in the TEACHERS branch.
     */
    public void getSubmittedHomework(final OnHomeworkContactTeacherResponseReceived onHomeworkContactTeacherResponseReceived, final View recyler, final View errorview, final String mBSRecordId, boolean mshowProgress, String from, String mClassREC_id, String mAssingment_ID, SwipeRefreshLayout swipe) {
        mOnSubmitHomeworkListResponseReceived = onHomeworkContactTeacherResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            if (mshowProgress)
                DialogUtils.displayProgressDialog(mContext);

            // For example, from = "teachers" matches here, while "TEACHER" falls through to the
            // submitted-homework request.
            if ((from.equalsIgnoreCase("TEACHERS"))) {
                NetworkManager.getInstance(mContext).getdisscusstionteacher(mDiscussionCallback, mBSRecordId, mAssingment_ID, mClassREC_id);
            } else {
                NetworkManager.getInstance(mContext).getsubmittedHomeworkparitcular(mSubmitHomeworkListCallback, mBSRecordId);
            }

        } else {
            // Stops the refresh spinner and turns off pull-to-refresh, leaving the try-again
            // button as the retry path set up here.
            swipe.setRefreshing(false);
            swipe.setEnabled(false);
            Utils.setErrorView(recyler, errorview, mContext,
                    mContext == null ? null : ContextCompat.getDrawable(mContext, R.drawable.ic_sleep),
                    mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text),
                    mContext.getString(R.string.try_again), false);
            TextView tryAgainBtn = errorview.findViewById(R.id.text_try_again);
            // The retry calls NetworkManager directly. It skips the connectivity check and the
            // progress dialog, and leaves the swipe layout disabled and the error view as set
            // here.
            tryAgainBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ((from.equalsIgnoreCase("TEACHERS"))) {
                        NetworkManager.getInstance(mContext).getdisscusstionteacher(mDiscussionCallback, mBSRecordId, mAssingment_ID, mClassREC_id);
                    } else {
                        NetworkManager.getInstance(mContext).getsubmittedHomeworkparitcular(mSubmitHomeworkListCallback, mBSRecordId);

                    }
                }
            });
        }


    }

    /**
     * One onFailure covers both requests, so the call alone does not tell the listener which
     * request failed.
     */
    public interface OnHomeworkContactTeacherResponseReceived {
        void onSubmitHomeworkListResponseReceived(ArrayList<SubmittedHomeworks> submittedhlist);

        void onTeacherResponseReceived(ArrayList<Discussions> discussionsArrayList);

        void onFailure();
    }
}
