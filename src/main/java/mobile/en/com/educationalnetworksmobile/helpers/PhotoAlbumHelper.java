/*
 * Fetches a photo album over the network and passes the parsed model to a listener supplied by the
 * caller. When there is no connection, it shows an error view with a retry link instead.
 * getPhotoAlbum stores the listener in a field that the one shared callback reads later, so each
 * call replaces the listener for any request still pending. When online, it can show a progress
 * dialog and then hands the request to NetworkManager. The callback hides the dialog and forwards
 * one of three things: the response body, a model parsed from the error body, or a failure signal.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.photoalbum.PhotoAlbumModel;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhotoAlbumHelper extends BaseHelper {

    private static final String TAG = PhotoAlbumHelper.class.getSimpleName();

    private OnPhotoAlbumResponseReceived mOnPhotoAlbumResponseReceived;

    /**
     * Java runs this field initializer after the BaseHelper constructor returns, so the callback
     * receives the mContext value set by then. Every request from this helper reuses this one
     * callback.
     */
    private Callback<PhotoAlbumModel> mPhotoAlbumCallback = new BaseCallback<PhotoAlbumModel>(mContext) {
        @Override
        public void onResponse(Call<PhotoAlbumModel> call, Response<PhotoAlbumModel> response) {
            super.onResponse(call, response);

            try {
                DialogUtils.hideProgressDialog();
                // A non-null body goes straight to the listener. Otherwise the error body is
                // parsed with Gson into the same model type, so a server error payload reaches the
                // listener through the success method rather than through onFailure.
                if (response != null && response.body() != null) {
                    PhotoAlbumModel model = response.body();
                    mOnPhotoAlbumResponseReceived.onPhotoAlbumResponseReceived(model);
                } else {
                    Gson gson = new Gson();
                    TypeAdapter<PhotoAlbumModel> adapter = gson.getAdapter(PhotoAlbumModel.class);
                    try {
                        // If there is no error body either, neither listener method is called.
                        if (response != null && response.errorBody() != null) {
                            PhotoAlbumModel model = adapter.fromJson(response.errorBody().string());
                            mOnPhotoAlbumResponseReceived.onPhotoAlbumResponseReceived(model);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // An error body that cannot be read is reported as a failure.
                        mOnPhotoAlbumResponseReceived.onFailure();
                    }
                }
            } catch (Exception e) {
                // Any other exception in this block also becomes onFailure, including one thrown
                // from inside the listener's success method.
                mOnPhotoAlbumResponseReceived.onFailure();
            }

        }

        @Override
        public void onFailure(Call<PhotoAlbumModel> call, Throwable t) {
            // The progress dialog is hidden on this path as well.
            DialogUtils.hideProgressDialog();
            mOnPhotoAlbumResponseReceived.onFailure();
        }
    };

    public PhotoAlbumHelper(Context context) {
        super(context);
    }

    public void getPhotoAlbum(final OnPhotoAlbumResponseReceived onPhotoAlbumResponseReceived, final View recyclerView,
                              final View view, final String directory, final String albumRedID, final boolean showProgressDialog, final SwipeRefreshLayout swipeRefreshLayout) {

        mOnPhotoAlbumResponseReceived = onPhotoAlbumResponseReceived;
        if (!NetworkUtil.isConnectionAvailable(mContext)) {
            // When offline, the list view and error view go to Utils.setErrorView with the
            // no-network texts. Refreshing is then stopped and pull-to-refresh is disabled, so
            // only the try-again link can start a new attempt.
            Utils.setErrorView(recyclerView, view, mContext, mContext == null ? null : ContextCompat.getDrawable(mContext, R.drawable.ic_sleep), mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.try_again), false);
            swipeRefreshLayout.setRefreshing(false);
            swipeRefreshLayout.setEnabled(false);
            ((TextView) view.findViewById(R.id.text_try_again)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retrying re-enters with the same arguments. It shows the error view again if
                    // still offline, or sends the request once a connection is back.
                    getPhotoAlbum(onPhotoAlbumResponseReceived, recyclerView, view, directory, albumRedID, showProgressDialog, swipeRefreshLayout);
                }
            });
        } else {
            if (showProgressDialog)
                DialogUtils.displayProgressDialog(mContext);
            // directory and albumRedID are passed unchanged to the network layer.
            NetworkManager.getInstance(mContext).getPhotoAlbum(mPhotoAlbumCallback, directory, albumRedID);
        }
    }

    /**
     * Implemented by the caller. For each response or transport failure, at most one of these
     * methods runs.
     */
    public interface OnPhotoAlbumResponseReceived {
        void onPhotoAlbumResponseReceived(PhotoAlbumModel photoAlbumModel);
        void onFailure();
    }
}
