/*
 * Fetches the detail records for one department and hands them to a listener supplied by the
 * caller. getDepartments stores the listener in a field, then does one of two things. With a
 * connection, it starts the request through NetworkManager with the shared callback. Without one,
 * it shows a no-network message and wires a try-again control that repeats the same call. The
 * callback reads the listener field only when a response arrives, so if getDepartments is called
 * again before an earlier request returns, the earlier response also goes to the newer listener.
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
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.department.DepartmentDetail;
import mobile.en.com.models.department.DepartmentDetailsData;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DepartmentDetailsHelper extends BaseHelper {

    private static final String TAG = DepartmentDetailsHelper.class.getSimpleName();

    /**
     * Assigned at the start of every getDepartments call, before any request starts, so the
     * callback always finds the listener of the most recent call.
     */
    private OnDepartmentDetailsResponseReceived mOnDepartmentDetailsResponseReceived;

    public DepartmentDetailsHelper(Context context) {
        super(context);
    }

    /**
     * Fetch department details from the API
     */
    public void getDepartments(final OnDepartmentDetailsResponseReceived onDepartmentDetailsResponseReceived,
                               final View emptyView,
                               final View errorView,
                               final String departmentRecordID,
                               final String staffRoles,
                               final boolean shouldDisplayProgress,
                               final SwipeRefreshLayout swipeRefreshLayout,
                               final boolean showErrorAsDialog) {
        this.mOnDepartmentDetailsResponseReceived = onDepartmentDetailsResponseReceived;
        // With no connection, no request is made and neither listener method is called; the caller
        // sees only the dialog or the error view.
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            if (shouldDisplayProgress) {
                // Shown only on request, but both callback methods call hideProgressDialog whether
                // or not it was shown.
                DialogUtils.displayProgressDialog(mContext);
            }
            NetworkManager.getInstance(mContext).getDepartmentDetails(mDepartmentDetailsCallback, departmentRecordID, staffRoles);
        } else {
            Drawable bg = ContextCompat.getDrawable(mContext, R.drawable.ic_sleep);
            // showErrorAsDialog chooses between a modal alert whose buttons do nothing and filling
            // errorView and emptyView through Utils.setErrorView.
            if (showErrorAsDialog) {
                DialogUtils.showCustomAlertDialog(mContext, bg, mContext.getString(R.string.no_network_title),
                        mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.OK), "",
                        false, true, false, new OkClickListener() {
                            @Override
                            public void onOkClicked() {
                                //Not Required
                            }

                            @Override
                            public void onCancelClicked() {
                                //Not Required
                            }
                        });
            } else {
                Utils.setErrorView(errorView, emptyView, mContext, bg,
                        mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text),
                        mContext.getString(R.string.try_again), false);
            }

            // While offline, the spinner stops and swiping is turned off; nothing in this helper
            // turns swiping back on.
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
                swipeRefreshLayout.setEnabled(false);
            }
            // The lookup runs in both branches, even when the error was shown as a dialog, so
            // emptyView must be non-null and must contain text_try_again.
            TextView tryAgainText = emptyView.findViewById(R.id.text_try_again);
            tryAgainText.setOnClickListener(v -> {
                // A retry always asks for the progress dialog, whatever shouldDisplayProgress was.
                // It also checks the connection again, so each tap while still offline just shows
                // the no-network message again.
                getDepartments(onDepartmentDetailsResponseReceived, emptyView, errorView, departmentRecordID, staffRoles,
                        true, swipeRefreshLayout, showErrorAsDialog);
            });
        }
    }

    /**
     * Field initializers run after BaseHelper's constructor, so this callback gets whatever that
     * constructor stored in mContext; one instance serves every request this helper makes.
     */
    private Callback<ArrayList<DepartmentDetail>> mDepartmentDetailsCallback = new BaseCallback<ArrayList<DepartmentDetail>>(mContext) {
        @Override
        public void onResponse(Call<ArrayList<DepartmentDetail>> call, Response<ArrayList<DepartmentDetail>> response) {
            super.onResponse(call, response);
            // Hidden for every HTTP response, success or error, before the listener is told.
            DialogUtils.hideProgressDialog();
            DepartmentDetailsData departmentDetailsData = new DepartmentDetailsData();
            // Any non-null body counts as success, an empty list included, and is wrapped in a new
            // DepartmentDetailsData.
            if (response != null && response.body() != null) {
                departmentDetailsData.setDepartmentDetailsList(response.body());
                mOnDepartmentDetailsResponseReceived.onDepartmentDetailsResponseReceived(departmentDetailsData);
                Log.d(TAG, "onResponse: " + response.code());
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());
                Gson gson = new Gson();
                // An error response is parsed as JSON into DepartmentDetailsData and passed to the
                // same success method, so the listener must tell server errors apart by the
                // object's contents.
                TypeAdapter<DepartmentDetailsData> adapter = gson.getAdapter(DepartmentDetailsData.class);
                try {
                    // When the error response has no body, neither listener method is called.
                    if (response.errorBody() != null) {
                        departmentDetailsData = adapter.fromJson(response.errorBody().string());
                        mOnDepartmentDetailsResponseReceived.onDepartmentDetailsResponseReceived(departmentDetailsData);
                    }
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                    // An error body that cannot be read or parsed becomes onFailure.
                    mOnDepartmentDetailsResponseReceived.onFailure();
                }
            }
        }

        @Override
        public void onFailure(Call<ArrayList<DepartmentDetail>> call, Throwable t) {
            // Transport failures hide the progress dialog here before reporting the failure.
            DialogUtils.hideProgressDialog();
            mOnDepartmentDetailsResponseReceived.onFailure();
        }
    };

    /**
     * Listener to return the API call responses
     */
    public interface OnDepartmentDetailsResponseReceived {
        void onDepartmentDetailsResponseReceived(DepartmentDetailsData departmentDetailsData);

        /**
         * Carries no detail about the cause, whether the transport failed or an error body could
         * not be used.
         */
        void onFailure();
    }
}
