/*
 * Fetches a page of links for a class and delivers them to a listener wrapped in LinksData.
 * getLinks stores the listener, checks connectivity, may show a progress dialog, and passes the
 * class id, families, start and show to NetworkManager. The callback wraps a returned body, parses
 * an error body into LinksData, or reports failure. When offline, the no-links layout is swapped
 * for an error view whose try-again button calls getLinks again with the same arguments.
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
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.links.LinksData;
import mobile.en.com.models.links.LinksModel;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LinksHelper extends BaseHelper {

    private static final String TAG = LinksHelper.class.getSimpleName();
    /**
     * Each getLinks call, including a retry, replaces this field, and the callback reads the
     * current value.
     */
    private OnLinksResponseReceived mOnLinksResponseReceived;
    /**
     * Built after the BaseHelper constructor has run, with the context it set. One instance serves
     * every request.
     */
    private Callback<ArrayList<LinksModel>> mLinksCallback = new BaseCallback<ArrayList<LinksModel>>(mContext) {

        @Override
        public void onResponse(Call<ArrayList<LinksModel>> call, Response<ArrayList<LinksModel>> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            // On success this wraps the body's list. On the error path Gson's result takes its
            // place.
            LinksData result = new LinksData();
            if (response != null && response.body() != null) {
                result.setLinksList(response.body());
                mOnLinksResponseReceived.onLinksResponseReceived(result);
                Log.d(TAG, "onResponse: " + response.code());
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());
                TypeAdapter adapter = new Gson().getAdapter(LinksData.class);
                try {
                    if (response.errorBody() != null) {
                        result = (LinksData) adapter.fromJson(response.errorBody().string());
                        // A parsed error body goes through the success method as well, so the
                        // listener gets a LinksData built from the error JSON and must inspect it.
                        mOnLinksResponseReceived.onLinksResponseReceived(result);
                    }
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                    // onFailure is reached only when the error body cannot be read or parsed, or
                    // on a transport failure. An empty error body produces no callback.
                    mOnLinksResponseReceived.onFailure();
                }
            }
        }

        @Override
        public void onFailure(Call<ArrayList<LinksModel>> call, Throwable t) {
            // The progress dialog is hidden on a transport failure as well.
            DialogUtils.hideProgressDialog();
            mOnLinksResponseReceived.onFailure();
        }
    };

    public LinksHelper(Context context) {
        super(context);
    }

    /**
     * start and show are forwarded to the request unchanged. errorView and noLinksLayout are used
     * only on the offline path.
     */
    public void getLinks(final OnLinksResponseReceived onLinksResponseReceived, final View errorView, final View noLinksLayout, final String classRecordId, final String families, final boolean showProgressDialog, final SwipeRefreshLayout swipeRefreshLayout, final int start, final int show) {
        mOnLinksResponseReceived = onLinksResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            if (showProgressDialog)
                DialogUtils.displayProgressDialog(mContext);
            NetworkManager.getInstance(mContext).getLinks(mLinksCallback, classRecordId, families, start, show);
        } else {
            // Here the error view takes the place of noLinksLayout rather than a list view.
            Utils.setErrorView(noLinksLayout, errorView, mContext,
                    mContext == null ? null : ContextCompat.getDrawable(mContext, R.drawable.ic_sleep),
                    mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text),
                    mContext.getString(R.string.try_again), false);
            // Stops the spinner and turns off pull-to-refresh; the online path of this method does
            // not turn it back on.
            swipeRefreshLayout.setRefreshing(false);
            swipeRefreshLayout.setEnabled(false);
            TextView tryAgainBtn = errorView.findViewById(R.id.text_try_again);
            tryAgainBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The retry re-enters getLinks, so connectivity is checked again. If still
                    // offline, the error view is rebuilt and this click listener is replaced by a
                    // new one. If online, the request is sent, with the progress dialog when
                    // showProgressDialog is true.
                    getLinks(onLinksResponseReceived, errorView, noLinksLayout, classRecordId, families, showProgressDialog, swipeRefreshLayout, start, show);
                }
            });
        }
    }

    /**
     * onFailure carries no detail. It covers transport failures and error bodies that cannot be
     * read or parsed.
     */
    public interface OnLinksResponseReceived {
        void onLinksResponseReceived(LinksData linksData);

        void onFailure();
    }
}
