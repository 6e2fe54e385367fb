/*
 * Fetches events starting from the date given by year, month and day, with numOfDays passed
 * through, and hands them to a listener supplied by the caller. getEvents compares that start date
 * with the device's current date. Only a request for today may show the progress dialog. While
 * offline, a request for today replaces the list with an error view and a try-again control, while
 * any other date shows an alert and leaves the list in place. The shared mEventsCallback reads the
 * listener field when the response arrives, so overlapping calls deliver to the latest listener.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.events.EventsData;
import mobile.en.com.models.events.EventsModel;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventsHelper extends BaseHelper {

    private static final String TAG = EventsHelper.class.getSimpleName();

    private OnEventsResponseReceived mOnEventsResponseReceived;

    public EventsHelper(Context context) {
        super(context);
    }

    /**
     * Fetch events data from the API
     */
    public void getEvents(final OnEventsResponseReceived onEventsResponseReceived,
                          final View errorView,
                          final View recyclerView,
                          final HashMap<String, String> paramsMap,
                          final int year,
                          final int month,
                          final int day,
                          final int numOfDays,
                          final boolean shouldDisplayProgress,
                          final SwipeRefreshLayout swipeRefreshLayout) {
        // Set before any request starts, so the callback can always find it.
        this.mOnEventsResponseReceived = onEventsResponseReceived;
        // Read once per call, so the today check uses the device's local date at the time of the
        // call.
        Calendar calendar = Calendar.getInstance();
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            // month is 1-based while Calendar.MONTH is 0-based, hence the +1; a request with month
            // 3 matches only while Calendar.MONTH returns 2.
            if (shouldDisplayProgress && calendar.get(Calendar.DAY_OF_MONTH) == day &&
                    (calendar.get(Calendar.MONTH) + 1) == month && calendar.get(Calendar.YEAR) == year) {
                DialogUtils.displayProgressDialog(mContext);
            }
            // The four date values are passed on unchanged; the result arrives later in
            // mEventsCallback.
            NetworkManager.getInstance(mContext).getEvents(mEventsCallback, paramsMap, year, month, day, numOfDays);
        } else {
            // swipeRefreshLayout is used here without a null check, so callers must pass one; in
            // both offline branches the spinner stops and swiping is turned off.
            swipeRefreshLayout.setRefreshing(false);
            swipeRefreshLayout.setEnabled(false);
            if (calendar.get(Calendar.DAY_OF_MONTH) == day &&
                    (calendar.get(Calendar.MONTH) + 1) == month && calendar.get(Calendar.YEAR) == year) {
                // The views are passed as recyclerView then errorView, the opposite of
                // DepartmentsHelper's order.
                Utils.setErrorView(recyclerView, errorView, mContext, mContext == null ? null
                                : ContextCompat.getDrawable(mContext, R.drawable.ic_sleep),
                        mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text),
                        mContext.getString(R.string.try_again), false);
                // errorView must be non-null and hold text_try_again.
                TextView tryAgainText = errorView.findViewById(R.id.text_try_again);
                tryAgainText.setOnClickListener(v -> {
                    // A retry sets shouldDisplayProgress to true, but the dialog still appears
                    // only if the start date is still today when the user taps.
                    getEvents(onEventsResponseReceived, errorView, recyclerView, paramsMap, year, month, day, numOfDays, true, swipeRefreshLayout);
                });
            } else {
                DialogUtils.showCustomAlertDialog(mContext, ContextCompat.getDrawable(mContext, R.drawable.ic_sleep),
                        mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text),
                        mContext.getString(R.string.OK), "", false, true, false, new OkClickListener() {
                            @Override
                            public void onOkClicked() {
                                recyclerView.scrollTo(0, 0);
                            }

                            @Override
                            public void onCancelClicked() {
                                //Not Required
                            }
                        });
            }
        }
    }

    private Callback<ArrayList<EventsModel>> mEventsCallback = new BaseCallback<ArrayList<EventsModel>>(mContext) {
        @Override
        public void onResponse(Call<ArrayList<EventsModel>> call, Response<ArrayList<EventsModel>> response) {
            // The outer catch swallows any exception in this method, including one from the
            // listener or from Gson's JsonParseException; such errors are only printed, with no
            // onFailure.
            try {
                super.onResponse(call, response);
                DialogUtils.hideProgressDialog();
                EventsData eventsData = new EventsData();
                if (response != null && response.body() != null) {
                    // Any non-null body, an empty list included, is wrapped in EventsData and
                    // counts as success.
                    eventsData.setEventsList(response.body());
                    mOnEventsResponseReceived.onEventsResponseReceived(eventsData);
                    Log.d(TAG, "onResponse: " + response.code());
                } else {
                    Log.d(TAG, "onResponse - Status : " + response.code());
                    Gson gson = new Gson();
                    TypeAdapter<EventsData> adapter = gson.getAdapter(EventsData.class);
                    try {
                        if (response.errorBody() != null) {
                            // An error body is parsed as EventsData and passed to the success
                            // method; without a body, the listener is not called.
                            eventsData = adapter.fromJson(response.errorBody().string());
                            mOnEventsResponseReceived.onEventsResponseReceived(eventsData);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Reached only when reading the error body throws IOException.
                        mOnEventsResponseReceived.onFailure();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Listener to return the API call responses
     */
    public interface OnEventsResponseReceived {
        void onEventsResponseReceived(EventsData eventsData);

        void onFailure();
    }
}
