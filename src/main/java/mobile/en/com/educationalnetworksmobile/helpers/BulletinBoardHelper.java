/*
 * Loads one page of bulletins, selected by recordStart and recordCount, and wraps the returned
 * list in BulletinBoardData for a listener. Offline, it shows the no-network error view, stops and
 * disables swipe-to-refresh, and wires try-again to repeat the same request. Error responses are
 * parsed from their JSON into BulletinBoardData and still delivered through the normal listener
 * method.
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
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.bulletin.BulletinBoard;
import mobile.en.com.models.bulletin.BulletinBoardData;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BulletinBoardHelper extends BaseHelper {

    private static final String TAG = "BulletinBoardHelper";

    private OnBulletinBoardResponseReceived mOnBulletinBoardResponseReceived;

    public BulletinBoardHelper(Context context) {
        super(context);
    }

    public void getBulletinBoard(final OnBulletinBoardResponseReceived onBulletinBoardResponseReceived, final View mRecyclerView , final View viewEmptyList , final boolean isHideNetworkMsg , final SwipeRefreshLayout swipeRefreshLayout,final int recordStart, final int recordCount){
        mOnBulletinBoardResponseReceived = onBulletinBoardResponseReceived;

        if (NetworkUtil.isConnectionAvailable(mContext)) {
            // In this path isHideNetworkMsg only decides whether the progress dialog is shown.
            if (isHideNetworkMsg) {
                DialogUtils.displayProgressDialog(mContext);
            }
            NetworkManager.getInstance(mContext).getBulletinBoard(mBulletinBoardCallback, recordStart, recordCount);
        } else {
            Utils.setErrorView(mRecyclerView, viewEmptyList, mContext,ContextCompat.getDrawable(mContext, R.drawable.ic_sleep),
                    mContext == null ? null : mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text),
                    mContext.getString(R.string.try_again),false);

            // Refreshing is stopped and swipe is disabled; nothing in this method enables it
            // again, even after a retry succeeds.
            swipeRefreshLayout.setRefreshing(false);
                swipeRefreshLayout.setEnabled(false);

            TextView textTryAgain = (TextView) viewEmptyList.findViewById(R.id.text_try_again);
            textTryAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retries reuse the same page bounds and flags.
                    getBulletinBoard(onBulletinBoardResponseReceived, mRecyclerView, viewEmptyList, isHideNetworkMsg, swipeRefreshLayout,recordStart, recordCount);
                }
            });
        }
    }

    /**
     * Field initializers run after BaseHelper's constructor, so mContext is already set when this
     * callback is built.
     */
    private Callback<ArrayList<BulletinBoard>> mBulletinBoardCallback= new BaseCallback<ArrayList<BulletinBoard>>(mContext){
        @Override
        public void onResponse(Call<ArrayList<BulletinBoard>> call, Response<ArrayList<BulletinBoard>> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();

            BulletinBoardData data = new BulletinBoardData();
            if(response!=null && response.body() != null) {
                // The raw list is wrapped so that success and error results reach the listener as
                // the same type.
                data.setBulletinList(response.body());
                mOnBulletinBoardResponseReceived.onBulletinBoardResponseReceived(data);
                Log.d(TAG, "onResponse: " + response.code());
            } else{
                Log.d(TAG, "onResponse - Status : " + response.code());
                TypeAdapter<BulletinBoardData> modelAdapter = new Gson().getAdapter(BulletinBoardData.class);
                try {
                    if (response.errorBody() != null) {
                        // The error body is read as a whole BulletinBoardData object, not a list;
                        // with no error body the listener is not called.
                        data = modelAdapter.fromJson(response.errorBody().string());
                        mOnBulletinBoardResponseReceived.onBulletinBoardResponseReceived(data);
                    }
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                    mOnBulletinBoardResponseReceived.onFailure();
                }
            }
        }

        @Override
        public void onFailure(Call<ArrayList<BulletinBoard>> call, Throwable t) {
            DialogUtils.hideProgressDialog();
            mOnBulletinBoardResponseReceived.onFailure();
        }
    };

    public interface OnBulletinBoardResponseReceived {
        void onBulletinBoardResponseReceived(BulletinBoardData bulletinBoardData);
        void onFailure();
    }
}
