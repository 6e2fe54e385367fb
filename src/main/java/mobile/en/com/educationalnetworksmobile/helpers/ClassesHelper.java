/*
 * Loads the classes for a record id and type and delivers them, wrapped in a ClassData, to a
 * listener. getClasses stores the listener, and with a connection it optionally shows the progress
 * dialog and starts the request with the shared callback. Offline, it stops and disables the swipe
 * refresh, replaces the list with an error view, and wires that view's try-again text to rerun the
 * request. The callback hides the dialog, then passes either the body or a parsed error body to
 * onClassResponseReceived. It calls onFailure on a read or parse error, or on a transport failure.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.classes.Class;
import mobile.en.com.models.classes.ClassData;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassesHelper extends BaseHelper {
    private static final String TAG = ClassesHelper.class.getSimpleName();

    /**
     * Set on each getClasses call; the shared callback reports to whichever listener was stored
     * last.
     */
    private OnClassResponseReceived mOnClassResponseReceived;


    public ClassesHelper(Context context) {
        super(context);
    }

    /**
     * A field initializer that runs after super(context), so it uses the mContext BaseHelper
     * assigned.
     */
    private Callback<ArrayList<Class>> mClassCallback = new BaseCallback<ArrayList<Class>>(mContext) {

        @Override
        public void onResponse(Call<ArrayList<Class>> call, Response<ArrayList<Class>> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            ClassData classData = new ClassData();
            // The body list is wrapped in a new ClassData before delivery.
            if (response != null && response.body() != null) {
                classData.setClassList(response.body());
                mOnClassResponseReceived.onClassResponseReceived(classData);
                Log.d(TAG, "onResponse: " + response.code());

            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());
                Gson gson = new Gson();
                TypeAdapter<ClassData> adapter = gson.getAdapter(ClassData.class);

                try {
                    ClassData classResponse = null;
                    if (response.errorBody() != null) {
                        // The error body is parsed as a ClassData and sent to the success method.
                        // A null error body triggers no callback, and an IOException or
                        // JsonParseException goes to onFailure.
                        classResponse = adapter.fromJson(response.errorBody().string());
                        mOnClassResponseReceived.onClassResponseReceived(classResponse);
                    }
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                    mOnClassResponseReceived.onFailure();
                }
            }
        }

        // Like the success path, a transport failure hides the progress dialog here.
        @Override
        public void onFailure(Call<ArrayList<Class>> call, Throwable t) {
            DialogUtils.hideProgressDialog();
            mOnClassResponseReceived.onFailure();
        }
    };

    public void getClasses(final OnClassResponseReceived onClassResponseReceived,
                           final View recyclerView, final View errorView, final String uRecordId, final String type, boolean showProgressDialog, SwipeRefreshLayout swipeRefreshLayout) {
        mOnClassResponseReceived = onClassResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            if (showProgressDialog)
                DialogUtils.displayProgressDialog(mContext);

            NetworkManager.getInstance(mContext).getClasses(mClassCallback, uRecordId, type);
        } else {
            // The spinner is stopped and pull-to-refresh is disabled, so retrying offline happens
            // only through the error view. Nothing in this class turns the swipe refresh back on.
            swipeRefreshLayout.setRefreshing(false);
            swipeRefreshLayout.setEnabled(false);
            Utils.setErrorView(recyclerView, errorView, mContext, ContextCompat.getDrawable(mContext, R.drawable.ic_sleep),
                    mContext == null ? null : mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text),
                    mContext.getString(R.string.try_again), false);
            // Retry always passes true for showProgressDialog, whatever the first call used. If
            // the device is still offline, the retry rebuilds the error view and sets a new click
            // listener.
            errorView.findViewById(R.id.text_try_again).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getClasses(onClassResponseReceived, recyclerView, errorView, uRecordId, type, true, swipeRefreshLayout);
                }
            });

        }
    }


    /**
     * onClassResponseReceived may carry either real classes or a parsed error body.
     */
    public interface OnClassResponseReceived {
        void onClassResponseReceived(ClassData classData);

        void onFailure();
    }
}
