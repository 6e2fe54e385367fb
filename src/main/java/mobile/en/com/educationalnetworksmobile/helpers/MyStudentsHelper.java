/*
 * Fetches a list of students, either by skip count or for one class, and hands the raw list to a
 * listener. Offline, it shows an inline error view with a retry. getStudents stores the listener,
 * may show the progress dialog, and starts one of the two NetworkManager calls with
 * mHomeworkCallback. That callback hides the dialog and reports the body or a failure.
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
import mobile.en.com.models.userprofile.MyStudents;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyStudentsHelper extends BaseHelper {
    private static final String TAG = HomeworkHelper.class.getSimpleName();
    /**
     * Overwritten on every call, so the callback reports to the most recent listener.
     */
    private OnMyStudentsResponseReceived mOnMyStudentsResponseReceived;

    public MyStudentsHelper(Context ctx) {
        super(ctx);
    }

    public void getStudents(final OnMyStudentsResponseReceived onMyStudentsResponseReceived, final int skip_count,
                            final View nonListView, final View listView, final boolean shouldProgressDialogBeDisplayed, final SwipeRefreshLayout mSwipeRefreshLayout, final String classREC_ID) {

        mOnMyStudentsResponseReceived = onMyStudentsResponseReceived;

        if (NetworkUtil.isConnectionAvailable(mContext)) {

            if (shouldProgressDialogBeDisplayed) {
                DialogUtils.displayProgressDialog(mContext);
            }

            // classREC_ID must not be null. An empty id selects the skip_count request; any other
            // value selects the per-class request, which does not send skip_count.
            if (classREC_ID.equalsIgnoreCase("")){
                NetworkManager.getInstance(mContext).getStudent(mHomeworkCallback, skip_count);
            }
            else{
                    NetworkManager.getInstance(mContext).getStudentlistbyclass(mHomeworkCallback, classREC_ID);
            }

        } else {

            // Here mSwipeRefreshLayout must be non-null. Refresh is stopped and disabled while the
            // error view is up.
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(false);

            Utils.setErrorView(nonListView, listView, mContext, null == mContext ? null : ContextCompat.getDrawable(mContext, R.drawable.ic_sleep), mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.try_again), false);

            // listView must contain R.id.text_try_again. Its click repeats this call with the same
            // arguments and the progress dialog forced on.
            TextView mTextViewTryAgain = listView.findViewById(R.id.text_try_again);

            mTextViewTryAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getStudents(onMyStudentsResponseReceived, skip_count, nonListView, listView, true, mSwipeRefreshLayout, classREC_ID);
                }
            });
        }
    }


    private Callback<ArrayList<MyStudents>> mHomeworkCallback = new BaseCallback<ArrayList<MyStudents>>(mContext) {

        @Override
        public void onResponse(Call<ArrayList<MyStudents>> call, Response<ArrayList<MyStudents>> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();

            // A response without a body is reported to the listener as a failure.
            if (response != null && response.body() != null) {

                // The list is passed on as received; an empty list still counts as success.
                mOnMyStudentsResponseReceived.onMyStudentsResponseReceived(response.body());

                Log.d(TAG, "onResponse: " + response.code());

            } else {
                mOnMyStudentsResponseReceived.onFailure();
            }

        }

        @Override
        public void onFailure(Call<ArrayList<MyStudents>> call, Throwable t) {
            // The progress dialog is hidden on a transport failure too.
            DialogUtils.hideProgressDialog();
            mOnMyStudentsResponseReceived.onFailure();
        }
    };

    public interface OnMyStudentsResponseReceived {

        void onMyStudentsResponseReceived(ArrayList<MyStudents> data);

        void onFailure();
    }

}
