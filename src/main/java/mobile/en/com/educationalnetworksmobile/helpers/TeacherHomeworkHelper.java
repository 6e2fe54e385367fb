/*
 * Fetches a teacher's homework list for a class, wraps it in a HomeworkData and hands it to a
 * listener, with an offline error view that retries. getTeacherHomework stores the listener in a
 * field read by mHomeworkCallback, then passes classId, bsRecordId and Index to NetworkManager. A
 * non-null body becomes the HomeworkData's list; a null body or a transport error calls onFailure
 * after the progress dialog is hidden.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.classes.Homework;
import mobile.en.com.models.classes.HomeworkData;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeacherHomeworkHelper extends BaseHelper {
    private static final String TAG = "TeacherHomeworkHelper";
    private OnHomeworkResponseReceived mOnHomeworkResponseReceived;

    public TeacherHomeworkHelper(Context context) {
        super(context);
    }

    /**
     * className is passed only to the retry call; the request itself uses classId, bsRecordId and
     * Index.
     */
    public void getTeacherHomework(final OnHomeworkResponseReceived onHomeworkResponseReceived,
                                   final String classId,final  String bsRecordId,
                                   final View recyclerView,
                                   final View view,
                                   final boolean showProgressDialog,
                                   final SwipeRefreshLayout swipyrefresh,
                                    final int Index,
                                    String className) {
        mOnHomeworkResponseReceived = onHomeworkResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {

            if (showProgressDialog) {
                DialogUtils.displayProgressDialog(mContext);
            }

            NetworkManager.getInstance(mContext).getTeacherHomework(
                    mHomeworkCallback,classId,bsRecordId,Index);

        } else {
            // Stops the refresh spinner and disables pull-to-refresh while the error view is
            // shown.
            swipyrefresh.setRefreshing(false);
            swipyrefresh.setEnabled(false);
            // A null drawable is passed, so this error view has no image, while the other helpers
            // show ic_sleep.
            Utils.setErrorView(recyclerView, view, mContext,
                    null,
                    mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text),
                    mContext.getString(R.string.try_again), false);

            TextView textTryAgain = view.findViewById(R.id.text_try_again);
            textTryAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The retry always requests with Index 0 and the progress dialog on, whatever
                    // Index and showProgressDialog were in the first call.
                    getTeacherHomework(onHomeworkResponseReceived, classId, bsRecordId, recyclerView, view,
                            true, swipyrefresh,0,className);
                }
            });
        }


    }

    // Callback to be invoked when the homework list is received
    private Callback<ArrayList<Homework>> mHomeworkCallback =
            new BaseCallback<ArrayList<Homework>>(mContext) {
                @Override
                public void onResponse(Call<ArrayList<Homework>> call,
                                       Response<ArrayList<Homework>> response) {
                    super.onResponse(call, response);
                    DialogUtils.hideProgressDialog();

                    // A new HomeworkData is created for each response, so the listener receives a
                    // fresh object every time rather than a shared one.
                    HomeworkData mHomeworkData = new HomeworkData();

                    // With a null body, the listener is told of a failure.
                    if (response != null && response.body() != null) {
                        mHomeworkData.setHomeworkList(response.body());
                        mOnHomeworkResponseReceived.onHomeworkResponseReceived(mHomeworkData);
                        Log.d(TAG, "onResponse: " + response.code());
                    } else {
                        mOnHomeworkResponseReceived.onFailure();
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<Homework>> call, Throwable t) {
                    super.onFailure();
                    DialogUtils.hideProgressDialog();
                    mOnHomeworkResponseReceived.onFailure();
                    t.printStackTrace();
                }
            };

    public interface OnHomeworkResponseReceived {
        void onHomeworkResponseReceived(HomeworkData mHomeworkList);

        void onFailure();
    }
}
