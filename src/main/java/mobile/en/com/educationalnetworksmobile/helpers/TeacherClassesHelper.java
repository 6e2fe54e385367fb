/*
 * Loads the classes for a teacher record and type and delivers them to a listener, with an offline
 * error view that retries the same request. getTeachersClasses keeps the listener in a field that
 * mClassCallback reads, and it also controls the SwipeRefreshLayout when the device is offline. A
 * response with a body is passed to onClassResponseReceived, while a transport error calls
 * onFailure before BaseCallback's own failure handling.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.teacherhomeworkmodule.TeacherclassModel;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeacherClassesHelper extends BaseHelper {
    private static final String TAG = "TeacherClassesHelper";
    private OnClassResponseReceived mOnClassResponseReceived;


    public TeacherClassesHelper(Context context) {
        super(context);
    }

    /**
     * swipyrefresh and view are used on the offline path, so they must be non-null there, and view
     * must contain R.id.text_try_again.
     */
    public void getTeachersClasses(final OnClassResponseReceived onClassResponseReceived,
                                   final View recyclerView,
                                   final View view,
                                   final String uRecordId,
                                   final String type,
                                   final boolean showProgressDialog,
                                   final SwipeRefreshLayout swipyrefresh) {
        mOnClassResponseReceived = onClassResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            if (showProgressDialog) {
                DialogUtils.displayProgressDialog(mContext);
            }
            NetworkManager.getInstance(mContext).getTeachersClasses(
                    mClassCallback,uRecordId,type);

        } else {
            // Stops the spinner and disables pull-to-refresh while the error view is shown;
            // nothing in this class enables it again.
            swipyrefresh.setRefreshing(false);
            swipyrefresh.setEnabled(false);

            Utils.setErrorView(recyclerView, view, mContext, ContextCompat.getDrawable(mContext, R.drawable.ic_sleep),
                    mContext == null ? null : mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text),
                    mContext.getString(R.string.try_again), false);

            TextView textTryAgain = view.findViewById(R.id.text_try_again);
            textTryAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The retry forces the progress dialog on, whatever showProgressDialog was in
                    // the first call.
                    getTeachersClasses(onClassResponseReceived, recyclerView, view, uRecordId,type,
                            true, swipyrefresh);
                }
            });
        }


    }

    // Callback to be invoked when classes are received
    private Callback<ArrayList<TeacherclassModel>> mClassCallback =
            new BaseCallback<ArrayList<TeacherclassModel>>(mContext) {
                @Override
                public void onResponse(Call<ArrayList<TeacherclassModel>> call,
                                       Response<ArrayList<TeacherclassModel>> response) {
                    super.onResponse(call, response);
                    DialogUtils.hideProgressDialog();
                    // With a null body only the dialog is hidden; neither listener method is
                    // called.
                    if (response != null && response.body() != null) {
                        mOnClassResponseReceived
                                .onClassResponseReceived(response.body());
                        Log.d(TAG, "onResponse: " + response.code());
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<TeacherclassModel>> call, Throwable t) {
                    // The listener runs before super.onFailure and before the dialog is hidden, so
                    // the dialog can still be showing while onFailure executes.
                    mOnClassResponseReceived.onFailure();
                    super.onFailure(call, t);
                    DialogUtils.hideProgressDialog();

                }
            };

    public interface OnClassResponseReceived {
        void onClassResponseReceived(ArrayList<TeacherclassModel> classes);

        void onFailure();
    }

}
