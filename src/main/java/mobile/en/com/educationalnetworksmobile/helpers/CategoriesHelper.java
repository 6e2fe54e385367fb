/*
 * Fetches a list of category strings for a record id and hands it to a caller's listener wrapped
 * in a CategoriesData. getCategories stores the listener in a field, checks connectivity,
 * optionally shows the shared progress dialog and passes the single stored callback to
 * NetworkManager. The callback later hides the dialog and reports to whatever listener the field
 * holds at that moment, so a second call made before the first answers redirects both answers to
 * the newer listener. Without a connection, a persistent Snackbar offers a retry that repeats the
 * same call with the same arguments.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.models.links.CategoriesData;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoriesHelper extends BaseHelper {
    private static final String TAG = CategoriesHelper.class.getSimpleName();

    /**
     * Replaced on every getCategories call and read by the callback; it is null until the first
     * call, so the callback can only be used after getCategories has run.
     */
    private OnCategoriesResponseReceived mOnCategoriesResponseReceived;

    public CategoriesHelper(Context context) {
        super(context);
    }

    /**
     * Field initializers run after the super(context) call, so this callback is built with the
     * mContext that BaseHelper's constructor left behind.
     */
    private Callback<ArrayList<String>> mCategoriesCallback = new BaseCallback<ArrayList<String>>(mContext) {

        @Override
        public void onResponse(Call<ArrayList<String>> call, Response<ArrayList<String>> response) {
            // The base handling runs first, then the dialog is hidden and the listener is called.
            super.onResponse(call, response);
            DialogUtils.hideProgressDialog();
            CategoriesData categoriesData = new CategoriesData();
            // A non-null body is the success case: the strings are wrapped in a fresh
            // CategoriesData, so the listener always gets that type and never the raw list.
            if (response != null && response.body() != null) {
                categoriesData.setCategoriesList(response.body());
                mOnCategoriesResponseReceived.onCategoriesResponseReceived(categoriesData);
                Log.d(TAG, "onResponse: " + response.code());

            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());
                Gson gson = new Gson();
                // With no body, Gson reads the error body as a CategoriesData and passes it to the
                // same success method, so the listener itself must tell an error payload apart
                // from real categories.
                TypeAdapter<CategoriesData> adapter = gson.getAdapter(CategoriesData.class);

                try {
                    CategoriesData categoriesResponse = null;
                    if (response.errorBody() != null) {
                        categoriesResponse = adapter.fromJson(response.errorBody().string());
                        mOnCategoriesResponseReceived.onCategoriesResponseReceived(categoriesResponse);
                    }
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                    // Only a read or parse error reaches onFailure; a null error body
                    // produces no callback at all.
                    mOnCategoriesResponseReceived.onFailure();
                }
            }
        }

        @Override
        public void onFailure(Call<ArrayList<String>> call, Throwable t) {
            DialogUtils.hideProgressDialog();
            // A transport failure carries no status or message to the listener; it looks the same
            // as a parse error.
            mOnCategoriesResponseReceived.onFailure();
        }
    };

    public void getCategories(final OnCategoriesResponseReceived onCategoriesResponseReceived,
                              final View view, String record_id, boolean showProgressDialog, SwipeRefreshLayout swipeRefreshLayout) {
        mOnCategoriesResponseReceived = onCategoriesResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            if (showProgressDialog)
                DialogUtils.displayProgressDialog(mContext);

            NetworkManager.getInstance(mContext).getCategories(mCategoriesCallback, record_id);
        } else {
            // LENGTH_INDEFINITE keeps the bar until the user acts, and Retry re-enters
            // getCategories with the captured arguments, which re-checks the connection and may
            // show this bar again.
            Snackbar.make(view, R.string.no_connection, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.retry, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getCategories(onCategoriesResponseReceived, view, record_id, showProgressDialog, swipeRefreshLayout);
                        }
                    }).show();
        }
    }

    /**
     * Callers implement both methods; onCategoriesResponseReceived may receive either the real
     * list or a parsed error body.
     */
    public interface OnCategoriesResponseReceived {
        void onCategoriesResponseReceived(CategoriesData categoriesData);

        void onFailure();
    }
}
