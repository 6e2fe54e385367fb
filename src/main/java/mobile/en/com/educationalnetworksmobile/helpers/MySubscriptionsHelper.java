/*
 * Fetches the subscription list through NetworkManager and gives it to a caller-supplied listener,
 * wrapped in a SubscriptionData. getMySubscriptions stores the listener in a field and checks
 * connectivity. If connected, it starts the request with the shared mSubscriptionCallback, which
 * reads that field when the reply arrives. If offline, it either shows an alert, when a
 * pull-to-refresh is in progress, or an error view whose try-again text repeats the request with a
 * progress dialog.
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
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.subscriptions.Subscription;
import mobile.en.com.models.subscriptions.SubscriptionData;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MySubscriptionsHelper extends BaseHelper {

    /**
     * Overwritten by every getMySubscriptions call and read only inside the callback, so any
     * response that arrives later goes to the listener set most recently.
     */
    private OnMySubscriptionsResponseReceived mOnMySubscriptionsResponseReceived;
    private static final String TAG = MySubscriptionsHelper.class.getSimpleName();

    public MySubscriptionsHelper(Context context) {
        super(context);
    }

    /**
     * swipeRefreshLayout must be non-null when the device is offline and not refreshing, because
     * that branch calls setRefreshing and setEnabled on it without a null check.
     */
    public void getMySubscriptions(final OnMySubscriptionsResponseReceived finalOnResponseReceived,
                                   final View subscriptionsView, final View emptyLayout, final boolean showProgressDialog,
                                   final SwipeRefreshLayout swipeRefreshLayout) {

        mOnMySubscriptionsResponseReceived = finalOnResponseReceived;

        if (NetworkUtil.isConnectionAvailable(mContext)) {
            if (showProgressDialog)
                DialogUtils.displayProgressDialog(mContext);

            NetworkManager.getInstance(mContext).getMySubscriptions(mSubscriptionCallback);
        } else {
            // Offline during a pull-to-refresh: the spinner is stopped and an alert is shown.
            // Utils.setErrorView is not called, so the current content is left as it is.
            if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                DialogUtils.showCustomAlertDialog(mContext, ContextCompat.getDrawable(mContext, R.drawable.ic_sleep), mContext.getString(R.string.no_network_title),
                        mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.OK),
                        "", false, true, false, new OkClickListener() {
                            @Override
                            public void onOkClicked() {
                                // Dismissing the alert turns pull-to-refresh back on, undoing a
                                // setEnabled(false) left behind by an earlier offline error view.
                                swipeRefreshLayout.setEnabled(true);
                            }

                            @Override
                            public void onCancelClicked() {
                            }
                        });
            } else {
                Utils.setErrorView(subscriptionsView, emptyLayout, mContext, mContext == null ? null : ContextCompat.getDrawable(mContext, R.drawable.ic_sleep), mContext.getString(R.string.no_network_title),
                        mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.try_again), false);
                swipeRefreshLayout.setRefreshing(false);
                // With the swipe gesture disabled while the error view is shown, the try-again
                // text is the only retry path from this state.
                swipeRefreshLayout.setEnabled(false);

                TextView tryAgainTxt = emptyLayout.findViewById(R.id.text_try_again);
                tryAgainTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retries with the original listener and views and always shows a progress
                        // dialog, even if the first call showed none. If the device is still
                        // offline, this branch runs again and sets a fresh click listener.
                        getMySubscriptions(finalOnResponseReceived, subscriptionsView, emptyLayout, true, swipeRefreshLayout);
                    }
                });
            }
        }

    }

    /**
     * Shared by every request this helper makes. Field initializers run after the super(context)
     * call, so BaseCallback gets mContext as the superclass constructor left it.
     */
    private Callback<ArrayList<Subscription>> mSubscriptionCallback = new BaseCallback<ArrayList<Subscription>>(mContext)
    {
        @Override
        public void onResponse(Call<ArrayList<Subscription>> call, Response<ArrayList<Subscription>> response) {
            // super.onResponse runs before the dialog is hidden and the listener is told, so
            // BaseCallback's common handling comes first.
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            SubscriptionData subscriptionData = new SubscriptionData();
            // Retrofit fills body() only for successful responses. For an HTTP error it is null
            // and the payload is in errorBody(), which the else branch parses into a
            // SubscriptionData, so the listener gets the same type either way.
            if (response != null && response.body() != null) {
                subscriptionData.setSubscriptionList(response.body());
                mOnMySubscriptionsResponseReceived.onMySubscriptionsResponseReceived(subscriptionData);
                Log.d(TAG, "onResponse: " + response.code());
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());
                Gson gson = new Gson();
                TypeAdapter<SubscriptionData> adapter = gson.getAdapter(SubscriptionData.class);
                try {
                    if (response.errorBody() != null) {
                        // string() consumes the error body stream, so it can be read only once. An
                        // IO error or malformed JSON falls to the catch and reports onFailure.
                        subscriptionData = adapter.fromJson(response.errorBody().string());
                        mOnMySubscriptionsResponseReceived.onMySubscriptionsResponseReceived(subscriptionData);
                    }
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                    mOnMySubscriptionsResponseReceived.onFailure();
                }
            }
        }

        @Override
        public void onFailure(Call<ArrayList<Subscription>> call, Throwable t) {
            // A transport failure means no response came back at all: the dialog is hidden and
            // onFailure is reported without calling super.
            DialogUtils.hideProgressDialog();
            mOnMySubscriptionsResponseReceived.onFailure();
        }
    };

    /**
     * Receives either a SubscriptionData, from a success or a parsed error body, or onFailure when
     * the request failed or the error body could not be read.
     */
    public interface OnMySubscriptionsResponseReceived {
        void onMySubscriptionsResponseReceived(SubscriptionData notificationsData);

        void onFailure();
    }
}
