/*
 * Fetches one news item's details by id, together with a caller-supplied token map, and gives the
 * resulting NewsDetails to a listener. Both entry points store the listener in a shared field and
 * send the request through NetworkManager with the same mNewsDetailsCallback. They differ only in
 * that getNewsDetails opens a progress dialog first and getNewsDetails1 does not. When offline,
 * each passes the views to Utils.setErrorView and wires the try-again text to repeat the same
 * entry point with the same arguments.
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
import mobile.en.com.models.news.NewsDetails;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsDetailsHelper extends BaseHelper {

    /**
     * Overwritten by each call to either entry point. The callback reads it when a response
     * arrives, so overlapping requests all report to the listener set last.
     */
    private OnNewsDetailsResponseReceived mOnNewsDetailsResponseReceived;
    private static final String TAG = NewsDetailsHelper.class.getSimpleName();

    public NewsDetailsHelper(Context context) {
        super(context);
    }

    public void getNewsDetails(final OnNewsDetailsResponseReceived finalOnResponselistener, final int newsId,
                               final HashMap<String, String> tokenMap, final View newsdetailsView, final View emptyLayout) {
        mOnNewsDetailsResponseReceived = finalOnResponselistener;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            // The dialog opened here is closed by hideProgressDialog on every callback path:
            // success, error body and transport failure.
            DialogUtils.displayProgressDialog(mContext);
            NetworkManager.getInstance(mContext).getNewsDetails(mNewsDetailsCallback, newsId, tokenMap);
        } else {
            Utils.setErrorView(newsdetailsView, emptyLayout, mContext, mContext == null ? null : ContextCompat.getDrawable(mContext, R.drawable.ic_sleep), mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.try_again), false);

            // emptyLayout must contain a view with id text_try_again. Each offline attempt
            // replaces that view's click listener instead of adding another, so one tap starts one
            // retry.
            TextView tryAgainTxt = emptyLayout.findViewById(R.id.text_try_again);
            tryAgainTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getNewsDetails(finalOnResponselistener, newsId, tokenMap, newsdetailsView, emptyLayout);
                }
            });
        }
    }


    /**
     * Same request and offline handling as getNewsDetails, but opens no progress dialog. Its retry
     * also calls getNewsDetails1, so retries stay without a dialog as well.
     */
    public void getNewsDetails1(final OnNewsDetailsResponseReceived finalOnResponselistener, final int newsId,
                               final HashMap<String, String> tokenMap, final View newsdetailsView, final View emptyLayout) {
        mOnNewsDetailsResponseReceived = finalOnResponselistener;
        if (NetworkUtil.isConnectionAvailable(mContext)) {

            NetworkManager.getInstance(mContext).getNewsDetails(mNewsDetailsCallback, newsId, tokenMap);
        } else {
            Utils.setErrorView(newsdetailsView, emptyLayout, mContext, mContext == null ? null : ContextCompat.getDrawable(mContext, R.drawable.ic_sleep), mContext.getString(R.string.no_network_title),
                    mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.try_again), false);

            TextView tryAgainTxt = emptyLayout.findViewById(R.id.text_try_again);
            tryAgainTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getNewsDetails1(finalOnResponselistener, newsId, tokenMap, newsdetailsView, emptyLayout);
                }
            });
        }
    }

    /**
     * Used by both entry points. It is created during field initialization, after super(context)
     * has returned.
     */
    private Callback<NewsDetails> mNewsDetailsCallback = new BaseCallback<NewsDetails>(mContext) {
        @Override
        public void onResponse(Call<NewsDetails> call, Response<NewsDetails> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            // Placeholder that is replaced by the parsed error body. On success the response body
            // is passed on instead.
            NewsDetails newsDetails = new NewsDetails();
            if (response != null && response.body() != null) {
                // The body is handed over as it is, with no wrapper object, since the request
                // returns a single NewsDetails.
                mOnNewsDetailsResponseReceived.onNewsDetailsResponseReceived(response.body());
                Log.d(TAG, "onResponse: " + response.code());
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());
                Gson gson = new Gson();
                TypeAdapter<NewsDetails> adapter = gson.getAdapter(NewsDetails.class);
                try {
                    if (response.errorBody() != null) {
                        // An HTTP error payload is parsed with Gson as a NewsDetails, so the
                        // listener receives the same type either way. An IO or JSON error goes to
                        // onFailure instead.
                        newsDetails = adapter.fromJson(response.errorBody().string());
                        mOnNewsDetailsResponseReceived.onNewsDetailsResponseReceived(newsDetails);
                    }
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                    mOnNewsDetailsResponseReceived.onFailure();
                }
            }
        }

        @Override
        public void onFailure(Call<NewsDetails> call, Throwable t) {
            DialogUtils.hideProgressDialog();
            mOnNewsDetailsResponseReceived.onFailure();
        }
    };

    /**
     * Receives a NewsDetails from either a successful body or a parsed error body, or onFailure on
     * a transport or parse failure.
     */
    public interface OnNewsDetailsResponseReceived {
        void onNewsDetailsResponseReceived(NewsDetails newsDetails);

        void onFailure();
    }

}
