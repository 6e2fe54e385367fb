/*
 * Fetches the details of one bulletin by id and returns them to a listener. Three getBulletinBoard
 * overloads differ in how they show progress and report a missing connection. Two use an
 * indefinite Snackbar with a retry action; the other uses an error view with a try-again link. All
 * share one callback that runs BaseCallback header handling, hides the progress dialog, and passes
 * either the body or a failure to the last registered listener.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.bulletin.BulletinBoardDetails;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BulletinBoardDetailsHelper extends BaseHelper {
    private static final String TAG = "BulletinBoardDetailsHelper";

    private OnBulletinDetailResponseReceived mOnBulletinDetailResponseReceived;

    public BulletinBoardDetailsHelper(Context context) {
        super(context);
    }

    /**
     * Shows a progress dialog while loading; offline, the Snackbar stays up until its retry action
     * calls this overload again.
     */
    public void getBulletinBoard(final OnBulletinDetailResponseReceived onBulletinDetailResponseReceived, final View rootView,final int id){
        mOnBulletinDetailResponseReceived = onBulletinDetailResponseReceived;

        if (NetworkUtil.isConnectionAvailable(mContext)) {
            DialogUtils.displayProgressDialog(mContext);
            NetworkManager.getInstance(mContext).getBulletinBoardDetails(mBulletinDetailCallback, id);
        } else {
            Snackbar.make(rootView, R.string.no_connection, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.retry, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getBulletinBoard(onBulletinDetailResponseReceived, rootView,id);
                        }
                    })
                    .show();
    }
    }

    /**
     * Variant for screens with a list and an empty-state view; its retry link calls this overload
     * again with both flags true.
     */
    public void getBulletinBoard(final OnBulletinDetailResponseReceived onBulletinDetailResponseReceived, final View mRecyclerView , final View viewEmptyList ,final int id, boolean isSwipe, boolean isConnection){
        mOnBulletinDetailResponseReceived = onBulletinDetailResponseReceived;

        if (NetworkUtil.isConnectionAvailable(mContext)) {
            DialogUtils.displayProgressDialog(mContext);
            NetworkManager.getInstance(mContext).getBulletinBoardDetails(mBulletinDetailCallback, id);
        } else {
            Utils.setErrorView(mRecyclerView, viewEmptyList, mContext,mContext == null ? null : ContextCompat.getDrawable(mContext, R.drawable.ic_sleep),
                    mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text),
                    mContext.getString(R.string.try_again),false);

            TextView textTryAgain = (TextView) viewEmptyList.findViewById(R.id.text_try_again);
            textTryAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getBulletinBoard(onBulletinDetailResponseReceived, mRecyclerView, viewEmptyList, id, true,true);
                }
            });
        }
    }

    /**
     * Starts the request without a progress dialog, but the offline retry goes through the first
     * overload, which does show one.
     */
    public void getBulletinBoard(final OnBulletinDetailResponseReceived onBulletinDetailResponseReceived, final View rootView,final int id, boolean isSwipe){
        mOnBulletinDetailResponseReceived = onBulletinDetailResponseReceived;

        if (NetworkUtil.isConnectionAvailable(mContext)) {
            NetworkManager.getInstance(mContext).getBulletinBoardDetails(mBulletinDetailCallback, id);
        } else {
            Snackbar.make(rootView, R.string.no_connection, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.retry, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getBulletinBoard(onBulletinDetailResponseReceived, rootView,id);
                        }
                    })
                    .show();
        }
    }

    /**
     * Field initializers run after BaseHelper's constructor, so mContext is set here. The callback
     * reports to mOnBulletinDetailResponseReceived as it stands when the response arrives.
     */
    private Callback<BulletinBoardDetails> mBulletinDetailCallback = new BaseCallback<BulletinBoardDetails>(mContext){
        @Override
        public void onResponse(Call<BulletinBoardDetails> call, Response<BulletinBoardDetails> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            // A response without a body is reported to the listener as a failure.
            if(response!=null && response.body() != null) {
                mOnBulletinDetailResponseReceived.onBulletinDetailResponseReceived(response.body());
                Log.d(TAG, "onResponse: " + response.code());
            } else {
                mOnBulletinDetailResponseReceived.onFailure();
            }
        }

        @Override
        public void onFailure(Call<BulletinBoardDetails> call, Throwable t) {
            DialogUtils.hideProgressDialog();

            mOnBulletinDetailResponseReceived.onFailure();
        }
    };

    public interface OnBulletinDetailResponseReceived {
        void onBulletinDetailResponseReceived(BulletinBoardDetails bulletinBoardDetails);
        void onFailure();
    }
}
