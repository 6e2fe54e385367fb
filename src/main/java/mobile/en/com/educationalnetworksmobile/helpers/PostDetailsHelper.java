/*
 * Requests post details and reports them to a listener, or shows a no-network alert instead of
 * requesting when offline. getPostDetails saves the listener into the field that the shared
 * callback reads, so the most recent caller's listener receives every later response. After the
 * progress dialog is hidden, a response without a body or a transport failure is reported through
 * onFailure.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.util.Log;

import androidx.core.content.ContextCompat;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.models.subscriptions.PostDetails;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostDetailsHelper extends BaseHelper {

    private static final String TAG = PostDetailsHelper.class.getSimpleName();

    private OnPostDetailsResponseReceived mOnPostDetailsResponseReceived;

    /**
     * Java builds this field after the BaseHelper constructor has run, and every request from this
     * helper reuses it.
     */
    private Callback<PostDetails> mPostDetailsCallback = new BaseCallback<PostDetails>(mContext) {
        @Override
        public void onResponse(Call<PostDetails> call, Response<PostDetails> response) {
            super.onResponse(call, response);

            // The dialog is hidden every time, even when none was displayed because
            // showProgressDialog was false.
            DialogUtils.hideProgressDialog();
            if (response != null && response.body() != null) {
                mOnPostDetailsResponseReceived.onPostDetailsResponseReceived(response.body());
                Log.d(TAG, "onResponse: " + response.code());

            } else {
                // This branch also covers unsuccessful HTTP statuses, because Retrofit leaves the
                // body null for them. The error body is not read here.
                mOnPostDetailsResponseReceived.onFailure();
            }

        }

        @Override
        public void onFailure(Call<PostDetails> call, Throwable t) {
            DialogUtils.hideProgressDialog();
            mOnPostDetailsResponseReceived.onFailure();
        }
    };

    public PostDetailsHelper(Context context) {
        super(context);
    }

    public void getPostDetails(final OnPostDetailsResponseReceived onPostDetailsResponseReceived, final boolean showProgressDialog) {
        mOnPostDetailsResponseReceived = onPostDetailsResponseReceived;
        if (!NetworkUtil.isConnectionAvailable(mContext)) {

            // When offline, only this alert is shown and the listener gets no callback at all.
            // Both button handlers are empty, so dismissing the alert does nothing further.
            DialogUtils.showCustomAlertDialog(mContext,
                    ContextCompat.getDrawable(mContext, R.drawable.ic_sleep),
                    mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text),
                    mContext.getString(R.string.OK),
                    "",
                    false,
                    true,
                    false
                    , new OkClickListener() {
                        @Override
                        public void onOkClicked() {

                        }

                        @Override
                        public void onCancelClicked() {

                        }
                    });

        } else {
            if (showProgressDialog)
                DialogUtils.displayProgressDialog(mContext);
            // The only thing this helper passes to the request is the callback.
            NetworkManager.getInstance(mContext).getPostDetails(mPostDetailsCallback);
        }
    }

    public interface OnPostDetailsResponseReceived {
        void onPostDetailsResponseReceived(PostDetails postDetails);

        void onFailure();
    }
}
