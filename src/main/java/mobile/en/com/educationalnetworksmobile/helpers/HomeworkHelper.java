/*
 * Fetches homework for a class, either the current list or a paged list of previous homework, and
 * hands it to a listener wrapped in HomeworkData. getHomework stores the listener, checks
 * connectivity, may show a progress dialog, and picks the endpoint from the type of the hosting
 * context. The single final callback wraps a returned body, parses an error body into
 * HomeworkData, or reports failure. When offline, the list view is replaced by an error view whose
 * try-again button resends the same request.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.modules.classes.NewPreviousHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.classes.PreviousHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.classes.Homework;
import mobile.en.com.models.classes.HomeworkData;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeworkHelper extends BaseHelper {

    private static final String TAG = HomeworkHelper.class.getSimpleName();
    /**
     * Each getHomework call replaces this field, and the callback always reads its current value.
     */
    private OnHomeworkResponseReceived mOnHomeworkResponseReceived;
    private final Callback<ArrayList<Homework>> mHomeworkCallback = new BaseCallback<ArrayList<Homework>>(mContext) {
        @Override
        public void onResponse(Call<ArrayList<Homework>> call, Response<ArrayList<Homework>> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            // On success this holds the body's list. On the error path it is replaced by whatever
            // Gson parses from the error body.
            HomeworkData result = new HomeworkData();
            if (response != null && response.body() != null) {
                result.setHomeworkList(response.body());
                mOnHomeworkResponseReceived.onHomeworkResponseReceived(result);
                Log.d(TAG, "onResponse: " + response.code());
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());
                TypeAdapter adapter = new Gson().getAdapter(HomeworkData.class);
                try {
                    if (response.errorBody() != null) {
                        // A parsed error body is also delivered through the success method. The
                        // listener then gets a HomeworkData holding only the fields Gson matched
                        // in the error JSON, and must check its content. With no error body,
                        // nothing is called.
                        result = (HomeworkData) adapter.fromJson(response.errorBody().string());
                        mOnHomeworkResponseReceived.onHomeworkResponseReceived(result);
                    }
                } catch (IOException | JsonParseException e) {
                    // In this branch, only an error body that cannot be read or parsed leads to
                    // onFailure.
                    e.printStackTrace();
                    mOnHomeworkResponseReceived.onFailure();
                }
            }
        }

        @Override
        public void onFailure(Call<ArrayList<Homework>> call, Throwable t) {
            // On a transport failure the progress dialog is hidden here, as in onResponse.
            DialogUtils.hideProgressDialog();
            mOnHomeworkResponseReceived.onFailure();
        }
    };

    public HomeworkHelper(Context context) {
        super(context);
    }

    /**
     * startIndex is sent only with the previous-homework request, while showAll is sent with both.
     */
    public void getHomework(final OnHomeworkResponseReceived onHomeworkResponseReceived, final String classRecordId, final int startIndex, final View recyclerView, final View errorView, final boolean showProgressDialog, final SwipeRefreshLayout swipeRefreshLayout, final String showAll) {
        mOnHomeworkResponseReceived = onHomeworkResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            if (showProgressDialog)
                DialogUtils.displayProgressDialog(mContext);
            // From a PreviousHomeworkActivity or NewPreviousHomeworkActivity the paged previous
            // request is made; from any other context the current list is requested.
            if (mContext instanceof PreviousHomeworkActivity || mContext instanceof NewPreviousHomeworkActivity)
                NetworkManager.getInstance(mContext).getPreviousHomework(mHomeworkCallback, classRecordId, startIndex, showAll);
            else
                NetworkManager.getInstance(mContext).getHomework(mHomeworkCallback, classRecordId, showAll);
        } else {
            swipeRefreshLayout.setRefreshing(false);
            swipeRefreshLayout.setEnabled(false);
            Utils.setErrorView(recyclerView, errorView, mContext,
                    mContext == null ? null : ContextCompat.getDrawable(mContext, R.drawable.ic_sleep),
                    mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text),
                    mContext.getString(R.string.try_again), false);
            TextView tryAgainBtn = errorView.findViewById(R.id.text_try_again);
            // The retry makes the same endpoint choice but calls NetworkManager directly, with no
            // connectivity check and no progress dialog.
            tryAgainBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mContext instanceof PreviousHomeworkActivity || mContext instanceof NewPreviousHomeworkActivity)
                        NetworkManager.getInstance(mContext).getPreviousHomework(mHomeworkCallback, classRecordId, startIndex, showAll);
                    else
                        NetworkManager.getInstance(mContext).getHomework(mHomeworkCallback, classRecordId, showAll);
                }
            });
        }
    }

    public interface OnHomeworkResponseReceived {
        void onHomeworkResponseReceived(HomeworkData homeworkData);

        void onFailure();
    }
}
