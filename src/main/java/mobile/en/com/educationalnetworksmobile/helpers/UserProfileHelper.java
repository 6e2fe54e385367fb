/*
 * Fetches the user profile, using either the stored session or HTTP Basic credentials, and
 * delivers it wrapped in UserProfileData to OnUserProfileResponseReceived. getUserProfile stores
 * the listener, can show a progress dialog, and picks the request by whether username and password
 * are both empty. Offline it shows a no-network alert and calls no listener. On success the
 * callback stores the x-auth header token through Utils and attaches it to the result. Error
 * bodies that parse are also delivered through onUserProfileResponseReceived, so listeners must
 * inspect the data and cannot rely on onFailure for every error.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.StringUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.userprofile.UserProfile;
import mobile.en.com.models.userprofile.UserProfileData;
import mobile.en.com.networkmanager.NetworkManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Global helper class to support Edunet application related functionality.
 */
public class UserProfileHelper extends BaseHelper {
    private static final String TAG = UserProfileHelper.class.getSimpleName();
    /**
     * Each getUserProfile call overwrites this field, and the callback reads it when the reply
     * comes.
     */
    private OnUserProfileResponseReceived mOnUserProfileResponseReceived;
    private Callback<UserProfile> mUserProfileCallback = new BaseCallback<UserProfile>(mContext) {
        @Override
        public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
            super.onResponse(call, response);
            // This starts empty and is either filled on success or replaced by the parsed error
            // body.
            UserProfileData userProfileData = new UserProfileData();
            if (response != null && response.body() != null) {
                userProfileData.setUserProfile(response.body());
                // The same header value is stored and placed on the result. If the response has no
                // x-auth header, get returns null for both uses.
                Utils.settokeninkeystore(response.headers().get("x-auth"));
                userProfileData.setToken(response.headers().get("x-auth"));

                mOnUserProfileResponseReceived.onUserProfileResponseReceived(userProfileData);
                Log.d(TAG, "onResponse: " + response.code());
            } else {
                Log.d(TAG, "onResponse - Status : " + response.code());
                // A failing response's body is parsed into UserProfileData itself, not RawData,
                // and handed to the success method.
                TypeAdapter<UserProfileData> mUserProfileAdapter = new Gson().getAdapter(UserProfileData.class);
                try {
                    if (response.errorBody() != null) {
                        userProfileData = mUserProfileAdapter.fromJson(response.errorBody().string());
                        mOnUserProfileResponseReceived.onUserProfileResponseReceived(userProfileData);
                    } else
                        mOnUserProfileResponseReceived.onFailure();
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                    mOnUserProfileResponseReceived.onFailure();
                }
            }
            // Every handled branch of onResponse reaches this line, whether or not a dialog was
            // shown.
            DialogUtils.hideProgressDialog();
        }

        @Override
        public void onFailure(Call<UserProfile> call, Throwable t) {
            DialogUtils.hideProgressDialog();
            mOnUserProfileResponseReceived.onFailure();
        }
    };

    /**
     * Constructor
     *
     * @param context Context
     */
    public UserProfileHelper(Context context) {
        super(context);
    }

    /**
     * getUserProfile
     *
     * @param onUserProfileResponseReceived OnUserProfileResponseReceived
     */
    public void getUserProfile(final OnUserProfileResponseReceived onUserProfileResponseReceived, boolean showProgressDialog, final String username, final String password) {
        mOnUserProfileResponseReceived = onUserProfileResponseReceived;
        if (NetworkUtil.isConnectionAvailable(mContext)) {
            if (showProgressDialog)
                DialogUtils.displayProgressDialog(mContext);
            // Session mode is used only when both values are empty. For example, username "a" with
            // password "" still uses Basic auth with "a:".
            if (TextUtils.isEmpty(username) && TextUtils.isEmpty(password))
                NetworkManager.getInstance(mContext).getUserProfileUsingSessionToken(mUserProfileCallback);
            else {
                String authToken = username + ":" + password;
                final String base64AuthToken = StringUtils.getBase64EncodedString(authToken);
                // The header value is "Basic " followed by the Base64 form of "username:password".
                NetworkManager.getInstance(mContext).getUserProfile(mUserProfileCallback, "Basic " + base64AuthToken);
            }
        } else {
            Drawable icon = ContextCompat.getDrawable(mContext, R.drawable.ic_sleep);
            // The no-network icon is tinted with colorPrimary. SRC_ATOP keeps its shape.
            icon.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            // There is no Network. Display message box to user.
            DialogUtils.showCustomAlertDialogWithoutStyle(mContext, icon, mContext.getString(R.string.no_network_title), mContext.getString(R.string.no_network_sub_text), mContext.getString(R.string.OK), "", false, false, new OkClickListener() {
                // Both click handlers are empty, so dismissing the alert has no further effect.
                @Override
                public void onOkClicked() {
                    // Do Nothing
                }

                @Override
                public void onCancelClicked() {

                }
            });
        }
    }

    //<editor-fold desc="Callback Interfaces">
    public interface OnUserProfileResponseReceived {
        /**
         * This receives both real profiles and parsed error payloads.
         */
        void onUserProfileResponseReceived(UserProfileData userProfileData);

        void onFailure();
    }
    //</editor-fold>
}
