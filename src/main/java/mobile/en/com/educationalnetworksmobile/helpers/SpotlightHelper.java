/*
 * Loads spotlight content for a category, an optional year/month/day filter and a page, and passes
 * it to a listener. getSpotlight stores the listener and then either calls NetworkManager with the
 * shared callback or, offline, shows a no-network message. Whether any date part is set decides
 * the UI. An unfiltered load gets a progress dialog and, offline, an inline error view with a
 * retry button. A filtered load gets no dialog and, offline, a popup alert. Error bodies are
 * parsed as Spotlight and delivered through the same success method as normal bodies.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.spotlight.Spotlight;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpotlightHelper extends BaseHelper {

    private static final String TAG = "SpotlightHelper";

    /**
     * Replaced on each getSpotlight call and read by the callback, so the latest caller receives
     * the reply.
     */
    private OnSpotlightResponseReceived mOnSpotlightResponseReceived;

    public SpotlightHelper(Context context) {
        super(context);
    }

    // Spotlight Webservice Call
    public void getSpotlight(OnSpotlightResponseReceived mOnSpotlightResponseReceived, View view, View errorView, HashMap<String, String> category, String year, String month, String day, int page) {
        this.mOnSpotlightResponseReceived = mOnSpotlightResponseReceived;

        if (NetworkUtil.isConnectionAvailable(mContext)) {

            // Only the unfiltered load shows the dialog. With any of year, month or day set, the
            // request runs without one.
            if (TextUtils.isEmpty(year) && TextUtils.isEmpty(month) && TextUtils.isEmpty(day)) {
                DialogUtils.displayProgressDialog(mContext);
            }

            NetworkManager.getInstance(mContext).getSpotlight(mSpotlightCallback, category, year, month, day, page);

        } else {

            // The same date test splits the offline case: an inline error view for the unfiltered
            // load, a popup for a filtered one.
            if (TextUtils.isEmpty(year) && TextUtils.isEmpty(month) && TextUtils.isEmpty(day)) {

                Drawable drawable = (mContext == null) ? null : ContextCompat.getDrawable(mContext, R.drawable.ic_sleep);
                Utils.setErrorView(view, errorView, mContext, drawable,
                        mContext.getString(R.string.no_network_title),
                        mContext.getString(R.string.no_network_sub_text),
                        mContext.getString(R.string.try_again), false);
                // errorView's layout must contain text_try_again. Each offline call replaces the
                // button's click listener.
                TextView btnTryAgain = errorView.findViewById(R.id.text_try_again);
                btnTryAgain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry re-runs the request with the captured arguments and passes through
                        // the connection check again, so it can show the error view once more.
                        getSpotlight(mOnSpotlightResponseReceived, view, errorView, category, year, month, day, page);
                    }
                });

            } else {
                // Both handlers are empty, so the popup only informs the user and the listener
                // gets no call.
                DialogUtils.showCustomAlertDialog(mContext,
                        ContextCompat.getDrawable(mContext, R.drawable.ic_sleep),
                        mContext.getString(R.string.no_network_title),
                        mContext.getString(R.string.no_network_sub_text),
                        mContext.getString(R.string.OK), "", false, true, false,
                        new OkClickListener() {
                            @Override
                            public void onOkClicked() {
                            }

                            @Override
                            public void onCancelClicked() {
                            }
                        });
            }

        }
    }

    // CallBack for Spotlight Content
    private Callback<Spotlight> mSpotlightCallback = new BaseCallback<Spotlight>(mContext) {
        @Override
        public void onResponse(Call<Spotlight> call, Response<Spotlight> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();

            // Any non-null body counts as success, whatever the status code.
            if (response != null && response.body() != null) {
                mOnSpotlightResponseReceived.onSpotlightResponseReceived(response.body());
                Log.d(TAG, "onResponse: " + response.code());
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());

                Gson gson = new Gson();
                TypeAdapter<Spotlight> adapter = gson.getAdapter(Spotlight.class);

                Spotlight error;
                try {
                    if (response.errorBody() != null) {

                        String responseString = response.errorBody().string();
                        // The error JSON is read with the Spotlight model, so a server error
                        // reaches onSpotlightResponseReceived rather than onFailure.
                        error = adapter.fromJson(responseString);
                        mOnSpotlightResponseReceived.onSpotlightResponseReceived(error);

                    }

                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                    // onFailure is reported only for read or parse errors. A null error body gives no
                    // callback.
                    mOnSpotlightResponseReceived.onFailure();
                }
            }

        }

        @Override
        public void onFailure(Call<Spotlight> call, Throwable t) {
            // Transport failures such as a timeout hide the dialog and report onFailure.
            DialogUtils.hideProgressDialog();
            mOnSpotlightResponseReceived.onFailure();
        }
    };

    // Get Spotlight Content Response
    public interface OnSpotlightResponseReceived {
        void onSpotlightResponseReceived(Spotlight mSpotlight);

        void onFailure();
    }
}
