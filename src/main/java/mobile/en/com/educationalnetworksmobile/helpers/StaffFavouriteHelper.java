/*
 * Fetches the user's favourite staff list and hands it to a listener wrapped in StaffData.
 * getFavouriteStaff stores the listener. Online, it may show a progress dialog and starts the
 * request with the shared callback. Offline, it stops and disables the swipe refresh and shows an
 * error view whose retry button calls the method again with the same arguments. The callback wraps
 * a successful list in a new StaffData, or parses an error body into StaffData and sends it
 * through the same success method.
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

public class StaffFavouriteHelper extends BaseHelper {

    private static final String TAG = "StaffFavouriteHelper";

    /**
     * Replaced on each call and read by the callback.
     */
    private OnFavouriteStaffResponseReceived mOnStaffFavouriteResponseReceived;


    public StaffFavouriteHelper(Context context) {
        super(context);
    }

    // Staff Webservice Call
    public void getFavouriteStaff(OnFavouriteStaffResponseReceived mOnStaffResponseReceived, View view, View errorView, String dateString, boolean isFirstTime, SwipeRefreshLayout mSwipeRefreshLayout) {
        this.mOnStaffFavouriteResponseReceived = mOnStaffResponseReceived;

        if (NetworkUtil.isConnectionAvailable(mContext)) {

            // When isFirstTime is false, the request runs with no dialog.
            if (isFirstTime) {
                DialogUtils.displayProgressDialog(mContext);
            }

            // Only the callback is passed. dateString is not part of this request and is carried
            // only into the retry.
            NetworkManager.getInstance(mContext).getFavouriteStaff(mStaffCallback);

        } else {
            // Stops any refresh spinner and disables pull-to-refresh, leaving the error view's
            // button as the way to retry.
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(false);
            Drawable drawable = (mContext == null) ? null : ContextCompat.getDrawable(mContext, R.drawable.ic_sleep);
            Utils.setErrorView(view, errorView, mContext, drawable,
                    mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text),
                    mContext.getString(R.string.try_again), false);
            TextView btnTryAgain = errorView.findViewById(R.id.text_try_again);
            // The button's listener is replaced on each offline call. Retry re-enters
            // getFavouriteStaff, so the connection is checked again.
            btnTryAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getFavouriteStaff(mOnStaffResponseReceived, view, errorView, dateString, isFirstTime, mSwipeRefreshLayout);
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
            // A fresh StaffData for each response, so nothing from an earlier reply carries over.
            StaffData mStaffData = new StaffData();

            if (response != null && response.body() != null) {
                mStaffData.setStaffList(response.body());
                mOnStaffFavouriteResponseReceived.onFavouriteStaffResponseReceived(mStaffData);
                Log.d(TAG, "onResponse: " + response.code());
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());

                Gson gson = new Gson();
                TypeAdapter<StaffData> adapter = gson.getAdapter(StaffData.class);

                try {
                    // A null error body ends with no listener call. A read or parse error calls
                    // onFailure.
                    if (response.errorBody() != null) {

                        String responseString = response.errorBody().string();
                        // The error JSON is mapped onto StaffData, so a server error reaches
                        // onFavouriteStaffResponseReceived rather than onFailure.
                        mStaffData = adapter.fromJson(responseString);
                        mOnStaffFavouriteResponseReceived.onFavouriteStaffResponseReceived(mStaffData);
                    }

                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();

                    mOnStaffFavouriteResponseReceived.onFailure();
                }


            }

        }

        @Override
        public void onFailure(Call<ArrayList<Staff>> call, Throwable t) {
            // A transport failure goes to onFailure, and the progress dialog is hidden here.
            DialogUtils.hideProgressDialog();
            mOnStaffFavouriteResponseReceived.onFailure();
        }
    };

    //Get staff Content Response
    public interface OnFavouriteStaffResponseReceived {
        void onFavouriteStaffResponseReceived(StaffData mStaff);

        void onFailure();
    }
}
