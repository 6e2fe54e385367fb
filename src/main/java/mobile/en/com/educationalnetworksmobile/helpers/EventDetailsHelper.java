/*
 * Loads the details of one event and passes them to a listener supplied by the caller.
 * getEventDetails records the listener and then takes one of two paths. With a connection, it
 * shows a progress dialog and requests the event through NetworkManager with paramsMap and the
 * record id. Offline, it fills the error view and wires try-again to repeat the call.
 * mEventDetailsCallback closes the dialog and sends either the parsed body or the parsed error
 * body to the same success method; unreadable bodies and transport failures go to onFailure.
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
import java.util.HashMap;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.events.EventDetails;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventDetailsHelper extends BaseHelper {

    private static final String TAG = EventDetailsHelper.class.getSimpleName();

    private OnEventDetailsResponseReceived mOnEventDetailsResponseReceived;

    public EventDetailsHelper(Context context) {
        super(context);
    }

    /**
     * Fetch event details from the API
     */
    public void getEventDetails(final OnEventDetailsResponseReceived onEventDetailsResponseReceived,
                                final View emptyView,
                                final View errorView,
                                final HashMap<String, String> paramsMap,
                                final String eventRecordId) {
        // The shared callback reads this field when the response arrives, so overlapping calls
        // deliver to the latest listener.
        this.mOnEventDetailsResponseReceived = onEventDetailsResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            // The dialog appears on every call, retries included; there is no flag to turn it off.
            DialogUtils.displayProgressDialog(mContext);
            NetworkManager.getInstance(mContext).getEventDetails(mEventDetailsCallback, paramsMap, eventRecordId);
        } else {
            // Views are passed as emptyView then errorView. The try-again text is then looked up
            // in errorView, so errorView must be non-null and contain text_try_again.
            Utils.setErrorView(emptyView, errorView, mContext, mContext == null ? null :
                            ContextCompat.getDrawable(mContext, R.drawable.ic_sleep),
                    mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text),
                    mContext.getString(R.string.try_again), false);
            TextView tryAgainText = errorView.findViewById(R.id.text_try_again);
            tryAgainText.setOnClickListener(v -> {
                // The retry reuses the same paramsMap instance, so changes made to that map before
                // the tap are sent with it.
                getEventDetails(onEventDetailsResponseReceived, emptyView, errorView, paramsMap, eventRecordId);
            });
        }
    }

    /**
     * Created after BaseHelper's constructor has run and used for every request made by this
     * helper.
     */
    private Callback<EventDetails> mEventDetailsCallback = new BaseCallback<EventDetails>(mContext) {
        @Override
        public void onResponse(Call<EventDetails> call, Response<EventDetails> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            // On success this object is not used; the response body itself is sent to the
            // listener.
            EventDetails eventDetails = new EventDetails();
            if (response != null && response.body() != null) {
                mOnEventDetailsResponseReceived.onEventDetailResponseReceived(response.body());
                Log.d(TAG, "onResponse: " + response.code());
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());
                Gson gson = new Gson();
                // An error body is parsed as EventDetails JSON and passed to
                // onEventDetailResponseReceived, the same method used for success.
                TypeAdapter<EventDetails> adapter = gson.getAdapter(EventDetails.class);
                try {
                    // When there is no error body, neither listener method is called.
                    if (response.errorBody() != null) {
                        eventDetails = adapter.fromJson(response.errorBody().string());
                        mOnEventDetailsResponseReceived.onEventDetailResponseReceived(eventDetails);
                    }
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                    // A body that cannot be read or parsed becomes onFailure.
                    mOnEventDetailsResponseReceived.onFailure();
                }
            }
        }

        @Override
        public void onFailure(Call<EventDetails> call, Throwable t) {
            DialogUtils.hideProgressDialog();
            // Transport failures close the dialog and report no detail to the listener.
            mOnEventDetailsResponseReceived.onFailure();
        }
    };

    /**
     * Listener to return the API call response
     */
    public interface OnEventDetailsResponseReceived {
        void onEventDetailResponseReceived(EventDetails eventDetails);

        void onFailure();
    }
}
