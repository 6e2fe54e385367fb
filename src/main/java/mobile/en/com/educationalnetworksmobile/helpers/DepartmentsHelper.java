/*
 * Loads the list of departments for a property record and passes it to a listener supplied by the
 * caller. getDepartments records the listener and then does one of two things. With a connection,
 * it starts the request through NetworkManager with the shared mDepartmentsCallback. Offline, it
 * reports the lost connection in a way that depends on whether a pull-to-refresh is running. The
 * callback reads the listener field when the response arrives, so overlapping calls all deliver to
 * the listener of the latest call.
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

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.department.DepartmentWrapper;
import mobile.en.com.models.department.DepartmentsData;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DepartmentsHelper extends BaseHelper {

    private static final String TAG = DepartmentsHelper.class.getSimpleName();

    private OnDepartmentsResponseReceived mOnDepartmentsResponseReceived;

    public DepartmentsHelper(Context context) {
        super(context);
    }

    /**
     * Fetch departments from the API
     */
    public void getDepartments(final OnDepartmentsResponseReceived onDepartmentsResponseReceived,
                               final View errorView,
                               final View recyclerView,
                               final String propertyRecordId,
                               final boolean shouldDisplayProgress,
                               final SwipeRefreshLayout swipeRefreshLayout) {
        // Set before the request starts so the callback finds it; a later call replaces it for any
        // request still in flight.
        this.mOnDepartmentsResponseReceived = onDepartmentsResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            if (shouldDisplayProgress) {
                DialogUtils.displayProgressDialog(mContext);
            }
            NetworkManager.getInstance(mContext).getDepartments(mDepartmentsCallback, propertyRecordId);
        } else {
            // During a running pull-to-refresh, the views are left as they are and only a dialog
            // appears; otherwise the error view takes their place.
            if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
                DialogUtils.showCustomAlertDialog(mContext, ContextCompat.getDrawable(mContext, R.drawable.ic_sleep),
                        mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text),
                        mContext.getString(R.string.OK), "", false, true, false, new OkClickListener() {
                            @Override
                            public void onOkClicked() {
                                swipeRefreshLayout.setEnabled(true);
                            }

                            @Override
                            public void onCancelClicked() {
                                //Not Required
                            }
                        });
            } else {
                // The views are passed as errorView then recyclerView; EventsHelper passes its two
                // views in the opposite order.
                Utils.setErrorView(errorView, recyclerView, mContext, mContext == null ? null :
                                ContextCompat.getDrawable(mContext, R.drawable.ic_sleep),
                        mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text),
                        mContext.getString(R.string.try_again), false);
                // Unlike the refreshing case, swiping is turned off here, so only the try-again
                // text can start a new load.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                    swipeRefreshLayout.setEnabled(false);
                }
            }
            // The try-again text is looked up inside recyclerView, not errorView, and this runs in
            // both branches, so recyclerView must be non-null and hold text_try_again.
            TextView tryAgainText = recyclerView.findViewById(R.id.text_try_again);
            tryAgainText.setOnClickListener(v -> {
                // A retry always asks for the progress dialog.
                getDepartments(onDepartmentsResponseReceived, errorView, recyclerView, propertyRecordId, true, swipeRefreshLayout);
            });
        }
    }

    /**
     * Built after BaseHelper's constructor has run and shared by every request from this helper.
     */
    private Callback<ArrayList<DepartmentWrapper>> mDepartmentsCallback = new BaseCallback<ArrayList<DepartmentWrapper>>(mContext) {
        @Override
        public void onResponse(Call<ArrayList<DepartmentWrapper>> call, Response<ArrayList<DepartmentWrapper>> response) {
            // The outer catch swallows any exception thrown in this method, including one thrown
            // by the listener; it is only printed, and onFailure is not called.
            try {
                super.onResponse(call, response);
                DialogUtils.hideProgressDialog();
                DepartmentsData departmentsData = new DepartmentsData();
                if (response != null && response.body() != null) {
                    departmentsData.setDepartmentsList(response.body());
                    mOnDepartmentsResponseReceived.onDepartmentsResponseReceived(departmentsData);
                    Log.d(TAG, "onResponse: " + response.code());
                } else {
                    Log.d(TAG, "onResponse - Status : " + response.code());
                    Gson gson = new Gson();
                    // An error body is parsed as DepartmentsData JSON and passed to the success
                    // method, just like a real list.
                    TypeAdapter<DepartmentsData> adapter = gson.getAdapter(DepartmentsData.class);
                    try {
                        // When the error response has no body, the listener hears nothing.
                        if (response.errorBody() != null) {
                            departmentsData = adapter.fromJson(response.errorBody().string());
                            mOnDepartmentsResponseReceived.onDepartmentsResponseReceived(departmentsData);
                        }
                    } catch (IOException e) {
                        // Only an IOException gets here. A malformed error body makes Gson throw
                        // JsonParseException, a RuntimeException that goes to the outer catch
                        // instead; an HTML error page, for example, ends in a printed stack trace
                        // and no listener call.
                        e.printStackTrace();
                        mOnDepartmentsResponseReceived.onFailure();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(Call<ArrayList<DepartmentWrapper>> call, Throwable t) {
            // On a transport failure the dialog is closed and onFailure is called, with no detail.
            DialogUtils.hideProgressDialog();
            mOnDepartmentsResponseReceived.onFailure();
        }
    };

    /**
     * Listener to return the API call responses
     */
    public interface OnDepartmentsResponseReceived {
        void onDepartmentsResponseReceived(DepartmentsData departmentsData);

        void onFailure();
    }
}
