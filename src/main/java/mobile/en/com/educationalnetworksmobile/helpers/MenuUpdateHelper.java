/*
 * Requests the menu and school list update from the server and delivers the result to a listener
 * as SchoolData. getMenuUpdate stores the listener and reads the saved school list JSON from
 * EdunetPreferences. When online, it may show the progress dialog, builds a device identifier, and
 * passes it to NetworkManager with the brand, state, school ids and last update time.
 * mMenuUpdateCallback ignores a 304, wraps a present body into SchoolData, or parses the error
 * body into SchoolData, and hands either to onMenuUpdateDateRecieved. Only an error body that
 * cannot be read or parsed reaches onFailure.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.models.schoolverification.SchoolData;
import mobile.en.com.models.schoolverification.SchoolModel;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MenuUpdateHelper extends BaseHelper {
    /**
     * Holds the school list JSON last read by getMenuUpdate; each call overwrites it.
     */
    private String json = "";
    private static final String TAG = MenuUpdateHelper.class.getSimpleName();
    private OnMenuUpdateDateRecieved mOnMenuUpdateDateRecieved;
    /**
     * Read in the callback only to log the stored secure link keywords.
     */
    private final EdunetPreferences mEdunetPreferences;
    private final Context mCtx;

    public MenuUpdateHelper(Context ctx) {
        super(ctx);
        mEdunetPreferences = EdunetPreferences.getInstance(ctx);
        mCtx = ctx;
    }

    public void getMenuUpdate(final OnMenuUpdateDateRecieved onMenuUpdateDateRecieved, final View v, final String brandName, final String state, final String schoolId, final String brandSchoolId, final long menuUpdatedate) {
        mOnMenuUpdateDateRecieved = onMenuUpdateDateRecieved;
        //check if school is null or not

        Gson gson = new Gson();
        // The preferences are opened with the view's context when a view is given, and with the
        // helper's context otherwise.
        if (v != null) {
            json = EdunetPreferences.getInstance(v.getContext()).getSchoolModel();
        } else {
            json = EdunetPreferences.getInstance(mContext).getSchoolModel();
        }

        Type type = new TypeToken<List<SchoolModel>>() {
        }.getType();
        // Gson returns null when no list has been stored, and the next check turns that into an
        // empty list.
        ArrayList<SchoolModel> schoolModel = gson.fromJson(json, type);
        if (schoolModel == null) {
            schoolModel = new ArrayList<SchoolModel>();
        }
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            // The dialog is shown only when schoolId is empty and one of the two string resources
            // reads nonBranded, case ignored. For example, with R.string.nonBranded set to
            // nonBranded and an empty schoolId the dialog appears; with schoolId 42 it does not.
            if ("nonBranded".equalsIgnoreCase(mContext.getString(R.string.nonBranded))
                    && TextUtils.isEmpty(schoolId)) {
                DialogUtils.displayProgressDialog(mContext);
            } else if ("nonBranded".equalsIgnoreCase(mContext.getString(R.string.nonBrandedTest))
                    && TextUtils.isEmpty(schoolId)) {
                DialogUtils.displayProgressDialog(mContext);
            }
            // Stays empty, and is sent empty, when notifications are disabled for the app.
            String uUDID = "";


            if (NotificationManagerCompat.from(mContext).areNotificationsEnabled()) {
                // Joins three parts: the UUID the preferences create or return, then ::Android::,
                // then the current Firebase token.
                uUDID = EdunetPreferences.getInstance(mContext).createAndReturnUUID() + "::Android::" + FirebaseInstanceId.getInstance().getToken();
            }
            NetworkManager.getInstance(mContext).getMenuUpdate(mMenuUpdateCallback, uUDID, brandName, state, schoolId, brandSchoolId, menuUpdatedate);
        } else {
            Drawable mDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_sleep);
            mDrawable.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Final and built during field initialization, after the BaseHelper constructor has run, so
     * BaseCallback sees mContext as set there.
     */
    private final Callback<ArrayList<SchoolModel>> mMenuUpdateCallback = new BaseCallback<ArrayList<SchoolModel>>(mContext) {

        @Override
        public void onResponse(Call<ArrayList<SchoolModel>> call, Response<ArrayList<SchoolModel>> response) {
            super.onResponse(call, response);

            SchoolData appData = new SchoolData();
            SchoolModel schoolModels = new SchoolModel();
            // 304 Not Modified: nothing to update
            if (response.code() != 304) {

                if (response != null && response.body() != null) {
                    // The try also wraps the listener call, so an exception thrown by the listener
                    // is printed and swallowed rather than reported through onFailure.
                    try {


                        ArrayList<SchoolModel> schoolModels1 = response.body();

                        appData.setSchoolList(schoolModels1);

                        mOnMenuUpdateDateRecieved.onMenuUpdateDateRecieved(appData);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    // Logged after delivery, whether or not the listener threw.
                    Log.d(TAG, "onResponse: " + response.code() + "..Secure link keywords.." + mEdunetPreferences.getsecureLinkKeywords());
                } else {

                    Log.d(TAG, "onResponse - Status : " + response.code());

                    Gson gson = new Gson();
                    TypeAdapter<SchoolData> adapter = gson.getAdapter(SchoolData.class);

                    try {
                        if (response.errorBody() != null) {
                            // An error body that parses is delivered through the success method,
                            // not onFailure, so the SchoolData may describe an error. With no
                            // error body, neither method runs.
                            appData = adapter.fromJson(response.errorBody().string());

                            mOnMenuUpdateDateRecieved.onMenuUpdateDateRecieved(appData);
                        }
                    } catch (IOException | JsonParseException e) {
                        e.printStackTrace();
                        mOnMenuUpdateDateRecieved.onFailure();
                    }
                }

            } else {
                // A 304 calls neither listener method and only logs.
                Log.v("Menu update helpers..", "Menu update helpers caleedd...else.");
            }
        }
    };

    /**
     * Matches schoolUniqueId against each entry's unique ID, case ignored, and skips entries whose
     * ID is empty. A null or empty list gives false. For example, an entry with ID ab12 matches
     * ab12 and AB12, but never a null id.
     */
    boolean contains(List<SchoolModel> list, String schoolUniqueId) {
        if (list == null || list.size() == 0) {
            return false;
        }
        for (SchoolModel schoolModel : list) {
            if (!TextUtils.isEmpty(schoolModel.getUniqueID()) && schoolModel.getUniqueID().equalsIgnoreCase(schoolUniqueId)){
                return true;
            }
        }
        return false;
    }

    /**
     * onMenuUpdateDateRecieved receives both parsed bodies and parsed error bodies. onFailure is
     * called only for an error body that could not be read or parsed.
     */
    public interface OnMenuUpdateDateRecieved {
        void onMenuUpdateDateRecieved(SchoolData data);

        void onFailure();
    }
}
