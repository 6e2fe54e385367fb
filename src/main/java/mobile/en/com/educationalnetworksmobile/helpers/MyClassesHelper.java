/*
 * Loads the signed-in user's class list and delivers it to a listener as ClassData, or shows a
 * no-network state when offline. Online, getMyClasses stores the listener and reads the stored
 * user profile for Constants.URL_DOMAIN. It picks the teacher endpoint for admins and teachers and
 * the plain classes endpoint for everyone else. mClassCallback then hides the progress dialog and
 * reports the body, a parsed error body or a failure. Offline handling depends on the
 * SwipeRefreshLayout: a running pull-to-refresh gets an alert, and any other case gets an inline
 * error view whose try-again text repeats the whole call.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.text.TextUtils;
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
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.classes.Class;
import mobile.en.com.models.classes.ClassData;
import mobile.en.com.models.userprofile.UserProfileData;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyClassesHelper extends BaseHelper {

    private static final String TAG = MyClassesHelper.class.getSimpleName();
    private OnMyClassesResponseReceived mOnMyClassesResponseReceived;

    public MyClassesHelper(Context ctx) {
        super(ctx);
    }

    public void getMyClasses(final OnMyClassesResponseReceived onMyClassesResponseReceived, final View nonListView,
                             final View listView, final boolean shouldProgressDialogBeDisplayed, final SwipeRefreshLayout mSwipeRefreshLayout) {

        // Replaced on each call; the retry handler below passes the same listener back in.
        mOnMyClassesResponseReceived = onMyClassesResponseReceived;

        if (NetworkUtil.isConnectionAvailable(mContext)) {

            if (shouldProgressDialogBeDisplayed) {
                DialogUtils.displayProgressDialog(mContext);
            }

            // With no stored profile for this domain or an empty token, no request is sent and no
            // listener method runs.
            UserProfileData data = Utils.getUserProfileHashMap(mContext).get(Constants.URL_DOMAIN);
            if (null != data && !TextUtils.isEmpty(data.getToken())) {
                if(data.getUserProfile().isAdmin() || data.getUserProfile().isTeacher()){
                    // The two string arguments are passed as the literal texts uRecordId and type.
                    NetworkManager.getInstance(mContext).getNewTeachersClasses(mClassCallback,"uRecordId","type");
                }else{
                    NetworkManager.getInstance(mContext).getMyClasses(mClassCallback);
                }
            }


        } else {

            // Taken only while a pull-to-refresh is running; the spinner is stopped before the
            // alert opens.
            if (null != mSwipeRefreshLayout && mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
                DialogUtils.showCustomAlertDialog(mContext,
                        ContextCompat.getDrawable(mContext, R.drawable.ic_sleep), mContext.getString(R.string.no_network_title),
                        mContext.getString(R.string.no_network_sub_text),
                        mContext.getString(R.string.OK), "", false, true, false, new OkClickListener() {
                            @Override
                            public void onOkClicked() {
                                // Only OK re-enables pull-to-refresh; the cancel handler leaves it
                                // as it was.
                                mSwipeRefreshLayout.setEnabled(true);
                            }

                            @Override
                            public void onCancelClicked() {
                            }
                        });
            } else {

                // Swaps in the error view with a try-again label. listView must contain
                // R.id.text_try_again, because the lookup below dereferences it.
                Utils.setErrorView(nonListView, listView, mContext, null == mContext ? null :
                                ContextCompat.getDrawable(mContext, R.drawable.ic_sleep),
                        mContext.getString(R.string.no_network_title),
                        mContext.getString(R.string.no_network_sub_text),
                        mContext.getString(R.string.try_again), false);

                // Pull-to-refresh is stopped and disabled while the error view shows, leaving the
                // try-again text as the way to retry.
                if (null != mSwipeRefreshLayout) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    mSwipeRefreshLayout.setEnabled(false);
                }

                TextView mTextViewTryAgain = listView.findViewById(R.id.text_try_again);

                mTextViewTryAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Retries with the original arguments, but always with the progress dialog
                        // shown.
                        getMyClasses(onMyClassesResponseReceived, nonListView, listView, true, mSwipeRefreshLayout);
                    }
                });
            }
        }

    }

    /**
     * Shared by both endpoints, so teacher and student class lists arrive in the same shape.
     */
    private Callback<ArrayList<Class>> mClassCallback = new BaseCallback<ArrayList<Class>>(mContext) {

        @Override
        public void onResponse(Call<ArrayList<Class>> call, Response<ArrayList<Class>> response) {
            super.onResponse(call, response);
            // Hidden first on every reply, before the listener runs.
            DialogUtils.hideProgressDialog();

            ClassData appData = new ClassData();

            if (response != null && response.body() != null) {

                // Any non-null body is delivered, an empty list included.
                appData.setClassList(response.body());

                mOnMyClassesResponseReceived.onMyClassesResponseReceived(appData);

                Log.d(TAG, "onResponse: " + response.body());

            } else {

                Log.d(TAG, "onResponse - Status : " + response.code());

                Gson gson = new Gson();
                TypeAdapter<ClassData> adapter = gson.getAdapter(ClassData.class);

                try {
                    // With no error body, neither listener method runs.
                    if (response.errorBody() != null) {
                        // Parsed error bodies go to the success method as ClassData; one that
                        // cannot be read or parsed reaches onFailure.
                        appData = adapter.fromJson(response.errorBody().string());

                        mOnMyClassesResponseReceived.onMyClassesResponseReceived(appData);
                    }
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                    mOnMyClassesResponseReceived.onFailure();
                }
            }

        }

        // Reached when no HTTP reply arrives; the dialog is hidden before the listener is told.
        @Override
        public void onFailure(Call<ArrayList<Class>> call, Throwable t) {
            DialogUtils.hideProgressDialog();
            mOnMyClassesResponseReceived.onFailure();

            t.printStackTrace();
        }
    };

    /**
     * onMyClassesResponseReceived receives both real class lists and parsed error bodies, so the
     * ClassData may hold an error rather than classes.
     */
    public interface OnMyClassesResponseReceived {
        void onMyClassesResponseReceived(ClassData data);
        void onFailure();
    }

}
