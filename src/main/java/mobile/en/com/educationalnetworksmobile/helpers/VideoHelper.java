/*
 * Fetches a channel's video list over the network and hands the result to a listener. getVideos
 * stores the listener in a field, shows a progress dialog only for load-more requests and asks
 * NetworkManager for the videos. The shared callback then hides the dialog and passes a VideosData
 * built from the response to whichever listener the latest getVideos call stored. With no
 * connection it shows an error view instead, with a try-again link that repeats the same request.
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
import mobile.en.com.models.videos.VideosData;
import mobile.en.com.models.videos.VideosModel;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoHelper extends BaseHelper {

    private static final String TAG = VideoHelper.class.getSimpleName();
    /**
     * Set by each getVideos call and read by mVideoListCallback when a response arrives, so
     * getVideos must run before any callback fires.
     */
    private OnVideoResponseReceived mOnVideoResponseReceived;

    /**
     * @param context context used by this helper.
     */
    public VideoHelper(Context context) {
        super(context);
    }

    /**
     * One callback shared by every request from this helper; it builds a VideosData either from a
     * success body or by parsing the error body with Gson.
     */
    private Callback<ArrayList<VideosModel>> mVideoListCallback = new BaseCallback<ArrayList<VideosModel>>(mContext) {
        @Override
        public void onResponse(Call<ArrayList<VideosModel>> call, Response<ArrayList<VideosModel>> response) {

            // Lets BaseCallback do its shared handling before the dialog is hidden and the
            // listener notified.
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            VideosData videoData = new VideosData();
            // A successful body is wrapped in a fresh VideosData through setVideosList.
            if (response != null && response.body() != null) {
                videoData.setVideosList(response.body());
                mOnVideoResponseReceived.onVideoResponseReceived(videoData);
                Log.d(TAG, "onResponse: " + response.code());
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());
                // On an unsuccessful response the error body is parsed as a VideosData JSON
                // object, so the server's error payload reaches the listener through the same
                // method as success data; with no error body the listener is not called.
                TypeAdapter<VideosData> videoData1Adapter = new Gson().getAdapter(VideosData.class);
                try {
                    if (response.errorBody() != null) {
                        videoData = videoData1Adapter.fromJson(response.errorBody().string());
                        mOnVideoResponseReceived.onVideoResponseReceived(videoData);
                    }
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                    mOnVideoResponseReceived.onFailure();
                }
            }
        }

        @Override
        public void onFailure(Call<ArrayList<VideosModel>> call, Throwable t) {
            // A request that got no response at all also hides the dialog and reports onFailure.
            DialogUtils.hideProgressDialog();
            mOnVideoResponseReceived.onFailure();
        }
    };

    public void getVideos(final OnVideoResponseReceived onVideoResponseReceived, final View recyclerView,
                          final View rootView, final String lastVideoId, final boolean hasLoadMore,
                          final SwipeRefreshLayout swipeLayout, final String channelid) {
        mOnVideoResponseReceived = onVideoResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            // The dialog appears only when hasLoadMore is true, though the callback hides it in
            // every case.
            if (hasLoadMore) {
                DialogUtils.displayProgressDialog(mContext);
            }
            NetworkManager.getInstance(mContext).getVideos(mVideoListCallback, lastVideoId, channelid);
        } else {
            // Offline: replaces the list with the no-network error view and its try-again text.
            Utils.setErrorView(recyclerView, rootView, mContext, mContext == null ? null : ContextCompat.getDrawable(mContext, R.drawable.ic_sleep), mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.try_again), false);
            TextView tryAgain = (TextView) rootView.findViewById(R.id.text_try_again);
            // Stops the refresh spinner and disables swipe, so the only way to retry is the
            // try-again link.
            swipeLayout.setRefreshing(false);
            swipeLayout.setEnabled(false);
            tryAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Retrying re-enters getVideos with the original arguments, so connectivity is
                    // checked again and the error view may return.
                    getVideos(onVideoResponseReceived, recyclerView, rootView, lastVideoId, hasLoadMore, swipeLayout, channelid);
                }
            });
        }

    }

    /**
     * onVideoResponseReceived receives data parsed from either a success or an error body;
     * onFailure covers network errors and unreadable error bodies.
     */
    public interface OnVideoResponseReceived {
        void onVideoResponseReceived(VideosData data);

        void onFailure();
    }
}
