/*
 * Fetches subscription details through NetworkManager and passes them to a listener, or shows an
 * offline alert when there is no connection. getSubscriptionDetails saves the listener in a field
 * read later by mSubscriptionDetailsCallback, so a second call before the first response changes
 * which listener is told. A non-null body goes to onSubscriptionDetailsResponseReceived; a null
 * body or a transport error reaches onFailure, and the progress dialog is hidden in every case.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.util.Log;

import androidx.core.content.ContextCompat;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.models.subscriptions.SubscriptionDetails;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubscriptionDetailsHelper extends BaseHelper {
    private static final String TAG = "SubscriptionDetailsHelper";
    private OnSubscriptionDetailsResponseReceived mOnSubscriptionDetailsResponseReceived;

    public SubscriptionDetailsHelper(Context context) {
        super(context);
    }

    /**
     * showProgressDialog decides only whether a dialog is opened; the callback hides it in every
     * outcome. Offline, no listener method is called, and both alert buttons do nothing.
     */
    public void getSubscriptionDetails(final OnSubscriptionDetailsResponseReceived onSubscriptionDetailsResponseReceived, final boolean showProgressDialog) {
        mOnSubscriptionDetailsResponseReceived = onSubscriptionDetailsResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            if (showProgressDialog) {
                DialogUtils.displayProgressDialog(mContext);
            }
            NetworkManager.getInstance(mContext).getSubscriptionDetails(
                    mSubscriptionDetailsCallback);

        } else {
            DialogUtils.showCustomAlertDialog(mContext,
                    ContextCompat.getDrawable(mContext, R.drawable.ic_sleep),
                    mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text),
                    mContext.getString(R.string.OK),
                    "", false, true, false, new OkClickListener() {
                        @Override
                        public void onOkClicked() {

                        }

                        @Override
                        public void onCancelClicked() {

                        }
                    });
        }


    }

    // Callback to be invoked when subscription details are received
    private Callback<SubscriptionDetails> mSubscriptionDetailsCallback =
            new BaseCallback<SubscriptionDetails>(mContext) {
                @Override
                public void onResponse(Call<SubscriptionDetails> call,
                                       Response<SubscriptionDetails> response) {
                    super.onResponse(call, response);
                    DialogUtils.hideProgressDialog();

                    // Any status with a non-null body counts as success; the code is only logged,
                    // after the listener has run.
                    if (response != null && response.body() != null) {
                        mOnSubscriptionDetailsResponseReceived
                                .onSubscriptionDetailsResponseReceived(response.body());
                        Log.d(TAG, "onResponse: " + response.code());
                    } else {
                        mOnSubscriptionDetailsResponseReceived.onFailure();
                    }
                }

                // Network errors hide the progress dialog and call onFailure.
                @Override
                public void onFailure(Call<SubscriptionDetails> call, Throwable t) {
                    // BaseCallback's failure handling runs before the dialog is hidden and the
                    // listener is notified.
                    super.onFailure(call, t);
                    DialogUtils.hideProgressDialog();
                    mOnSubscriptionDetailsResponseReceived.onFailure();

                }
            };
    public interface OnSubscriptionDetailsResponseReceived {
        void onSubscriptionDetailsResponseReceived(SubscriptionDetails subscriptionDetails);
        void onFailure();
    }
}
