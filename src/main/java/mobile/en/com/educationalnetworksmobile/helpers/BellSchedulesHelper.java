/*
 * Fetches bell schedules for a given id and passes the result to a listener. getBellSchedules
 * stores the listener, then either starts the request through NetworkManager or, when offline,
 * shows a no-network error view whose try-again link repeats the call. The shared callback first
 * runs BaseCallback header handling. It then delivers either the response body or a BellSchedules
 * parsed from the error body.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.bellschedules.BellSchedules;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BellSchedulesHelper extends BaseHelper {

    private static final String TAG = "BellSchedulesHelper";

    /**
     * Overwritten on each getBellSchedules call; the single callback reports to whichever listener
     * was set last.
     */
    private OnBellSchedulesResponseReceived mOnBellSchedulesResponseReceived;

    public BellSchedulesHelper(Context context) {
        super(context);
    }

    public void getBellSchedules(final OnBellSchedulesResponseReceived onBellSchedulesResponseReceived, final View mRecyclerView , final View viewEmptyList ,final String id, boolean isSwipe){
        mOnBellSchedulesResponseReceived = onBellSchedulesResponseReceived;

        if (NetworkUtil.isConnectionAvailable(mContext)) {
            // The progress dialog and hidden list appear only when isSwipe is true, and retries
            // from the error view always pass true.
            if (isSwipe){
                mRecyclerView.setVisibility(View.GONE);
                DialogUtils.displayProgressDialog(mContext);
            }
            NetworkManager.getInstance(mContext).getBellSchedules(mBellSchedulesCallback, id);
    } else {
            Utils.setErrorView(mRecyclerView, viewEmptyList, mContext,mContext == null ? null : ContextCompat.getDrawable(mContext, R.drawable.ic_sleep),
                    mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text),
                    mContext.getString(R.string.try_again),false);

            TextView textTryAgain = (TextView) viewEmptyList.findViewById(R.id.text_try_again);
            textTryAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getBellSchedules(onBellSchedulesResponseReceived, mRecyclerView, viewEmptyList, id, true);
                }
            });
        }
    }


    /**
     * Field initializers run after BaseHelper's constructor, so mContext is already set when this
     * callback is built.
     */
    private Callback<BellSchedules> mBellSchedulesCallback = new BaseCallback<BellSchedules>(mContext){
        @Override
        public void onResponse(Call<BellSchedules> call, Response<BellSchedules> response) {
            // Header handling runs first, and BaseCallback swallows any exception it throws.
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            BellSchedules schedules = new BellSchedules();
                if(response!=null && response.body() != null) {
                    schedules = response.body();
                    mOnBellSchedulesResponseReceived.onBellSchedulesResponseReceived(schedules);
                    Log.d(TAG, "onResponse: " + response.code());
                }else{
                    Log.d(TAG, "onResponse - Status : " + response.code());
                    // A non-success response is parsed into the same model type, so the listener
                    // receives a BellSchedules built from the error JSON.
                    TypeAdapter<BellSchedules> modelAdapter = new Gson().getAdapter(BellSchedules.class);
                    try {
                        // With no error body, neither listener method is called.
                        if (response.errorBody() != null) {
                            schedules = modelAdapter.fromJson(response.errorBody().string());
                            mOnBellSchedulesResponseReceived.onBellSchedulesResponseReceived(schedules);
                        }
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                        // An error body that cannot be read or parsed is reported as a
                        // failure.
                        mOnBellSchedulesResponseReceived.onFailure();
                    }
                }
        }

        @Override
        public void onFailure(Call<BellSchedules> call, Throwable t) {
            DialogUtils.hideProgressDialog();
            mOnBellSchedulesResponseReceived.onFailure();
        }
    };

    public interface OnBellSchedulesResponseReceived {
        void onBellSchedulesResponseReceived(BellSchedules bellSchedules);
        void onFailure();
    }
}
