/*
 * Fetches the staff list for a given date string and hands it to a listener wrapped in StaffData.
 * getStaff stores the listener. Online, it shows a progress dialog on the first load and sends
 * dateString with the shared callback. Offline, it stops and disables the swipe refresh and shows
 * an error view whose retry button repeats the call. A successful list is wrapped in a new
 * StaffData, and an error body is parsed into StaffData and reported through the same success
 * method.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.staff.Staff;
import mobile.en.com.models.staff.StaffData;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaffHelper extends BaseHelper {

    private static final String TAG = "StaffHelper";

    /**
     * Replaced on every getStaff call; the callback reports to whichever listener was stored last.
     */
    private OnStaffResponseReceived mOnStaffResponseReceived;

    public StaffHelper(Context context) {
        super(context);
    }

    // Staff Webservice Call
    public void getStaff(OnStaffResponseReceived mOnStaffResponseReceived, View view, View errorView, String dateString, boolean isFirstTime, SwipeRefreshLayout mSwipeRefreshLayout) {
        this.mOnStaffResponseReceived = mOnStaffResponseReceived;

        if (NetworkUtil.isConnectionAvailable(mContext)) {

            // Later loads with isFirstTime false send the request without a dialog.
            if (isFirstTime) {
                DialogUtils.displayProgressDialog(mContext);
            }

            NetworkManager.getInstance(mContext).getStaff(mStaffCallback, dateString);

        } else {
            // Offline, the spinner is stopped and pull-to-refresh is disabled, so only the error
            // view's button can retry.
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(false);
            Drawable drawable = (mContext == null) ? null : ContextCompat.getDrawable(mContext, R.drawable.ic_sleep);
            Utils.setErrorView(view, errorView, mContext, drawable,
                    mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text),
                    mContext.getString(R.string.try_again), false);
            TextView btnTryAgain = errorView.findViewById(R.id.text_try_again);
            // Each offline call sets a new listener on the button. The retry repeats the
            // connection check and the same request.
            btnTryAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getStaff(mOnStaffResponseReceived, view, errorView, dateString, isFirstTime, mSwipeRefreshLayout);
                }
            });
        }
    }

    // CallBack for Staff Content
    private Callback<ArrayList<Staff>> mStaffCallback = new BaseCallback<ArrayList<Staff>>(mContext) {
        @Override
        public void onResponse(Call<ArrayList<Staff>> call, Response<ArrayList<Staff>> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            // Built new for each response, so no list from an earlier reply remains.
            StaffData mStaffData = new StaffData();

            if (response != null && response.body() != null) {
                mStaffData.setStaffList(response.body());
                mOnStaffResponseReceived.onStaffResponseReceived(mStaffData);
                Log.d(TAG, "onResponse: " + response.code());
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());

                Gson gson = new Gson();
                TypeAdapter<StaffData> adapter = gson.getAdapter(StaffData.class);

                try {
                    // With no error body, the listener hears nothing. A read or parse error goes
                    // to onFailure.
                    if (response.errorBody() != null) {

                        String responseString = response.errorBody().string();
                        // A server error body is read as StaffData and delivered through
                        // onStaffResponseReceived, not onFailure.
                        mStaffData = adapter.fromJson(responseString);
                        mOnStaffResponseReceived.onStaffResponseReceived(mStaffData);
                    }

                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();

                    mOnStaffResponseReceived.onFailure();
                }


            }

        }

        @Override
        public void onFailure(Call<ArrayList<Staff>> call, Throwable t) {
            // Transport failures reach onFailure, and the progress dialog shown for the first load
            // is hidden here.
            DialogUtils.hideProgressDialog();
            mOnStaffResponseReceived.onFailure();
        }
    };

    //Get staff Content Response
    public interface OnStaffResponseReceived {
        void onStaffResponseReceived(StaffData mStaff);

        void onFailure();
    }
}
