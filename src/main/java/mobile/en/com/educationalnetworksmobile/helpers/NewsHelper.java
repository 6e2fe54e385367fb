/*
 * Requests one page of news items, using skip and take offsets plus a token map, and gives them to
 * a listener wrapped in a NewsData. getNews records the listener in a field, can hide the list
 * behind a progress dialog, and starts the request with the shared mNewsCallback, which reads that
 * field later. No connectivity check is made, so a request that cannot reach the server comes back
 * through onFailure.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.models.news.NewsData;
import mobile.en.com.models.news.NewsModel;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsHelper extends BaseHelper {

    /**
     * Replaced on every getNews call. A page that arrives after a newer call goes to the newer
     * listener.
     */
    private OnNewsResponseReceived mOnNewsResponseReceived;
    private static final String TAG = NewsHelper.class.getSimpleName();

    public NewsHelper(Context context) {
        super(context);
    }

    public void getNews(final OnNewsResponseReceived onResponseReceived, final HashMap<String, String> tokenMap,
                        final int skip, final int take, final View emptyLayout, final View newsList,
                        final boolean showProgressDialog, final SwipeRefreshLayout swipeRefreshLayout) {

        mOnNewsResponseReceived = onResponseReceived;
        // The dialog and the hidden list apply only to the first page. With skip 0 the list is set
        // to GONE, and nothing in this helper shows it again. A later page, such as skip 20 with
        // take 20, loads while the list stays visible.
        if (showProgressDialog && skip == 0) {
            newsList.setVisibility(View.GONE);
            DialogUtils.displayProgressDialog(mContext);
        }
        // skip and take are passed on unchanged, so paging is driven entirely by the caller. For
        // example, the third page of 10 items is skip 20, take 10.
        NetworkManager.getInstance(mContext).getNews(mNewsCallback, tokenMap, skip, take);
    }

    private Callback<ArrayList<NewsModel>> mNewsCallback = new BaseCallback<ArrayList<NewsModel>>(mContext) {
        @Override
        public void onResponse(Call<ArrayList<NewsModel>> call, Response<ArrayList<NewsModel>> response) {
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            NewsData newsData = new NewsData();
            // A success wraps the list in a NewsData. On an HTTP error Retrofit leaves body()
            // null, and the error JSON is parsed as a NewsData so the listener gets the same type.
            if (response != null && response.body() != null) {
                newsData.setNewsList(response.body());
                mOnNewsResponseReceived.onNewsResponseReceived(newsData);
                Log.d(TAG, "onResponse: " + response.code());
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());
                Gson gson = new Gson();
                TypeAdapter<NewsData> adapter = gson.getAdapter(NewsData.class);
                try {
                    if (response.errorBody() != null) {
                        newsData = adapter.fromJson(response.errorBody().string());
                        mOnNewsResponseReceived.onNewsResponseReceived(newsData);
                    }
                } catch (IOException | JsonParseException e) {
                    // A stream read error or malformed error JSON is reported as a failure rather
                    // than as data.
                    e.printStackTrace();
                    mOnNewsResponseReceived.onFailure();
                }
            }
        }

        @Override
        public void onFailure(Call<ArrayList<NewsModel>> call, Throwable t) {
            // Reached when no HTTP response arrived at all, for example when the connection cannot
            // be made.
            DialogUtils.hideProgressDialog();
            mOnNewsResponseReceived.onFailure();
        }
    };

    public interface OnNewsResponseReceived {
        void onNewsResponseReceived(NewsData newsData);

        void onFailure();
    }

}
