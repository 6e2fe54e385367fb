/*
 * Retrofit callback base that reads auth and version headers from responses to keep the cached
 * profile and school menu current. onResponse checks X-Auth first. A "failed" value drops the
 * cached profile for Constants.URL_DOMAIN. A success value carrying a newer server time starts a
 * profile fetch, whose result comes back through onUserProfileResponseReceived. It then compares
 * X-prop-version with the stored value. On a change, init loads the saved school list and a menu
 * update is requested, answered in onMenuUpdateDateRecieved. splitArray, mSchoolList,
 * userSelectionIndex and mEdunetPreferences carry state from onResponse into these later
 * callbacks.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeoutException;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.schoolverification.SchoolData;
import mobile.en.com.models.schoolverification.SchoolModel;
import mobile.en.com.models.userprofile.UserProfileData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The helpers below override onResponse and call super first, so this header handling runs before
 * their own body handling.
 */
public class BaseCallback<T> implements Callback<T>, UserProfileHelperForSessionToken.OnUserProfileResponseReceived, MenuUpdateHelper.OnMenuUpdateDateRecieved {

    private static final String TAG = "BaseCallback";

    private final Context mContext;
    private String errorMessage;

    private String responseR;
    /**
     * Parts of the X-Auth header split on ';'. Index 1 holds the server profile time in
     * milliseconds and is read again in onUserProfileResponseReceived, so it must still hold that
     * value when the profile fetch answers.
     */
    String[] splitArray;
    /**
     * Set only by init; onMenuUpdateDateRecieved dereferences it, so init must have run before a
     * menu result arrives.
     */
    private EdunetPreferences mEdunetPreferences;
    /**
     * School list deserialized from preferences by init; null when nothing is stored.
     */
    ArrayList<SchoolModel> mSchoolList;
    private SchoolModel mSchoolModel ;

    /*
     * To track which school the user selects
     * */
    private int userSelectionIndex = 0;

    /**
     * Returns the school picked by init or the one taken from the last menu update; null before
     * either has run.
     */
    public SchoolModel getmSchoolModel() {
        return mSchoolModel;
    }

    public BaseCallback(Context context) {
        mContext = context;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        Log.e("CALLBACK","BASAECALLBACK");
        // Any exception in header handling, such as a non-numeric time reaching Long.parseLong, is
        // printed and dropped, so the subclass code after super.onResponse still runs.
        try {
            if (response != null && response.headers() != null && response.headers().size() != 0 && !TextUtils.isEmpty(response.headers().get("X-Auth"))) {
                // A failed auth result removes only this domain's entry from the cached profile
                // map and writes the map back.
                if (response.headers().get("X-Auth").equalsIgnoreCase("failed")) {
                    HashMap<String, UserProfileData> hasHashMap = Utils.getUserProfileHashMap(mContext);
                    hasHashMap.remove(Constants.URL_DOMAIN);
                    Utils.updateUserProfileHashMap(mContext, hasHashMap);
                }
            }

            // Example: header "Success;2000" contains "success" after lower-casing and splits into
            // ["Success", "2000"]. A value without ';' gives one part and is skipped by the length
            // check below.
            if (response != null && response.headers() != null && response.headers().size() != 0 && !TextUtils.isEmpty(response.headers().get("X-Auth")) && response.headers().get("X-Auth").toLowerCase().contains("success")) {
                    splitArray = response.headers().get("X-Auth").split(";");

                    // Profile times are stored under the Constants.URL_DOMAIN key of this map.
                    // The X-prop-version value is kept under its own key in the same map.
                    String localProfileTimeUpdatedHashmap = Utils.getLastUpdatedTimeHashMap(mContext).get(Constants.URL_DOMAIN);//profile last updated time
                    //if local stored profile update time less than backend updated time need to call api to update profile data.
                    if (splitArray.length > 1) {
                        // With no stored time, the else branch stores the server time as the
                        // baseline and no profile is fetched.
                        if (!TextUtils.isEmpty(localProfileTimeUpdatedHashmap)) {
                            Calendar calendarLocal = Calendar.getInstance();
                            calendarLocal.setTimeInMillis(Long.parseLong(localProfileTimeUpdatedHashmap));

                            Calendar calendarServer = Calendar.getInstance();
                            calendarServer.setTimeInMillis(Long.parseLong(splitArray[1]));

                            //if local stored profile update time less than backend updated time  need to call api to update profile data.
                            if (calendarLocal != null && calendarServer != null && calendarLocal.before(calendarServer)) {
                                //get user profile details
                                UserProfileHelperForSessionToken helper = new UserProfileHelperForSessionToken(mContext);
                                // Passes this as listener; the stored time is advanced only when
                                // the profile arrives without error. Example: stored 1000, header
                                // time 2000 gives a fetch, after which 2000 is stored.
                                helper.getUserProfile(this, false, "", "");
                            }
                        } else {
                            Utils.insertLastUpdatedTimeHashMapToPreferences(mContext, Constants.URL_DOMAIN, splitArray[1]);
                        }
                    }
                }

            // The property version is compared as a string, ignoring case, not numerically; any
            // difference at all triggers a menu refresh.
            if(response!=null && response.headers() != null && response.headers().size() != 0 && !TextUtils.isEmpty(response.headers().get("X-prop-version"))){
            responseR = response.headers().get("X-prop-version");
            if(!TextUtils.isEmpty(responseR)){
                String localProfileTimeUpdatedHashmap = Utils.getLastUpdatedTimeHashMap(mContext).get(Constants.URL_DOMAIN + "_propVersion");//stored property version
                Log.e("TIme","testing : "+Constants.URL_DOMAIN+" "+responseR+" "+localProfileTimeUpdatedHashmap);
                //if the stored value differs from the header value, refresh the school menu
                if(!TextUtils.isEmpty(localProfileTimeUpdatedHashmap)){
                    // Example: stored "3", header "4" gives a menu request and "4" stored; a later
                    // response still carrying "4" requests nothing.
                    if(!localProfileTimeUpdatedHashmap.equalsIgnoreCase(responseR)) {
                        // init reloads the school list and the selection index used to build the
                        // menu request.
                        init();
                        // With no saved school list, nothing is requested and the version is not
                        // stored, so the next response compares against the old value again.
                        if(mSchoolList !=null) {
                            new MenuUpdateHelper(mContext).getMenuUpdate(this, null,
                                    mSchoolList.get(userSelectionIndex).getWebsiteName(),
                                    mSchoolList.get(userSelectionIndex).getSchoolAddress().getSchoolState(),
                                    mSchoolList.get(userSelectionIndex).getWebsiteID(),
                                    mContext.getString(R.string.brandedWebsiteID),
                                    mSchoolList.get(userSelectionIndex).getVersion());
                            // The new version is saved as soon as the request is sent, before the
                            // menu response arrives, so later responses with the same version do
                            // not request the menu again whatever that call's outcome.
                            Utils.insertLastUpdatedTimeHashMapToPreferences(mContext, Constants.URL_DOMAIN + "_propVersion", responseR);
                        }
                    }
                }else{
                    // The first version seen for this domain is stored as the baseline without
                    // refreshing.
                    Utils.insertLastUpdatedTimeHashMapToPreferences(mContext,Constants.URL_DOMAIN + "_propVersion",responseR);
                }
            }
        }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The helpers below override this without calling super, so it runs only for callbacks that
     * keep the base version.
     */
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        DialogUtils.hideProgressDialog();
        if (t instanceof UnknownHostException) {
            errorMessage = "Oops... Something went wrong on server side. What you are looking for may be moved or deleted.";
        } else if(t instanceof TimeoutException || t instanceof SocketTimeoutException){
            errorMessage ="";
        }else{
            errorMessage = "Oops... Something went wrong on server side. What you are looking for may be moved or deleted.";
        }
        if(t.getMessage()!=null && t.getMessage().equalsIgnoreCase("Unexpected status line: ")){
        }
    }

    /**
     * Runs after the profile fetch started in onResponse. An error-free profile replaces the
     * cached one for this domain, and the server time from splitArray[1] becomes the stored update
     * time.
     */
    @Override
    public void onUserProfileResponseReceived(UserProfileData userProfileData) {
        if (userProfileData.getError() == null) {
            Utils.insertUserProfileHashMapToPreferences(mContext, Constants.URL_DOMAIN, userProfileData);
            Utils.insertLastUpdatedTimeHashMapToPreferences(mContext, Constants.URL_DOMAIN, splitArray[1]);
        }
    }

    /**
     * Failures from the profile and menu helpers are ignored, so cached values stay as they were.
     */
    @Override
    public void onFailure() {

    }

    /**
     * Receives the menu update requested in onResponse and merges it into the selected entry of
     * mSchoolList.
     */
    @Override
    public void onMenuUpdateDateRecieved(SchoolData schoolData) {
        Log.e("sizeofSchoolList","Size : "+(schoolData.getSchoolList() != null ? schoolData.getSchoolList().size() : 0)+" "+userSelectionIndex+" "+schoolData);
        // An error, or a null or empty school list, leaves all cached data unchanged.
        if(schoolData.getError()==null &&  schoolData.getSchoolList()!=null && schoolData.getSchoolList().size() >0) {
           ArrayList<SchoolModel> schoolList = schoolData.getSchoolList();
            Log.e("sizeofSchoolList","Size : "+schoolData.getSchoolList().size()+" "+userSelectionIndex+schoolData.getSchoolList());
            for (int i = 0; i < schoolList.size(); i++) {
                // Website IDs are compared as strings ignoring case. Only the first match is
                // merged, and if none matches nothing is saved.
                if (String.valueOf(schoolList.get(i).getWebsiteID()).equalsIgnoreCase(String.valueOf(mSchoolList.get(userSelectionIndex).getWebsiteID()))) {
                    // Only these fields are copied into the cached entry; its other fields keep
                    // their old values.
                    mSchoolList.get(userSelectionIndex).setHomescreenItems(schoolList.get(i).getHomescreenItems());
                    mSchoolList.get(userSelectionIndex).setVersion(schoolList.get(i).getVersion());
                    mSchoolList.get(userSelectionIndex).setSchoolAddress(schoolList.get(i).getSchoolAddress());
                    mSchoolList.get(userSelectionIndex).setAdditionalAddresses(schoolList.get(i).getAdditionalAddresses());
                    mSchoolList.get(userSelectionIndex).setPublicAccounts(schoolList.get(i).getPublicAccounts());
                    mSchoolList.get(userSelectionIndex).setsecureLinkKeywords(schoolList.get(i).getsecureLinkKeywords());
                        Utils.isNotificationIcon = schoolList.get(i).getdisplayNotificationIcon();
                        Utils.isLoginIcon = schoolList.get(i).getdisplayLoginIcon();
                        mEdunetPreferences.setdisplayNotificationIconFlag(Utils.isNotificationIcon);
                        mEdunetPreferences.setdisplayLoginIconFlag(schoolList.get(i).getdisplayLoginIcon());

                        mEdunetPreferences.setsecureLinkKeywords(schoolList.get(i).getsecureLinkKeywords());
                        // Reads the upload-optional flag from the response's public accounts
                        // object, so that object is expected to be present.
                        mEdunetPreferences.setisUploadOptional(schoolList.get(i).getPublicAccounts().isUploadOptional());
                    Gson gson = new Gson();
                    // The whole list, including the merged entry, is re-serialized and saved, so
                    // the next init sees the update.
                    String jsonSchoolModel = gson.toJson(mSchoolList);
                    mEdunetPreferences.setSchoolModel(jsonSchoolModel);
                    // mSchoolModel takes the response's school object itself, not the merged
                    // cached entry.
                    mSchoolModel = schoolList.get(i);
                    // A version different from the stored VERSIONCODE restarts NavigationActivity
                    // before the new code is saved. Both branches end with the stored code equal
                    // to this school's version.
                    if (!EdunetPreferences.getInstance(mContext).getVERSIONCODE().equalsIgnoreCase(String.valueOf(schoolList.get(i).getVersion()))) {
                        Intent restart = new Intent(mContext, NavigationActivity.class);
                        mContext.startActivity(restart);
                        EdunetPreferences.getInstance(mContext).setVERSIONCODE(String.valueOf(schoolList.get(i).getVersion()));
                    } else {
                        EdunetPreferences.getInstance(mContext).setVERSIONCODE(String.valueOf(schoolList.get(i).getVersion()));
                    }
                    break;

                }
            }
        }
    }

    /**
     * Loads the saved school list and writes it back as JSON. It then picks the user's selected
     * school by website ID, or the first school when no selection is stored.
     */
    public void init() {
        Gson gson = new Gson();

        mSchoolList = getSchoolsListFromPreferences();
        mEdunetPreferences = EdunetPreferences.getInstance(mContext);
        mSchoolModel = getmSchoolModel();
        // Re-serializes the list just read; when nothing was stored, Gson writes the text "null".
        String jsonSchoolModel = gson.toJson(mSchoolList);
        EdunetPreferences.getInstance(mContext).setSchoolModel(jsonSchoolModel);
        if (mSchoolList != null && mSchoolList.size() != 0) {

            // If a selected ID is stored but matches no school, userSelectionIndex keeps its
            // previous value (0 on a new callback) and mSchoolModel is left as it was.
            if (!TextUtils.isEmpty(EdunetPreferences.getInstance(mContext).getUserSelectedSchoolId())) {
                for (int i = 0; i < mSchoolList.size(); i++) {
                    if (mSchoolList.get(i).getWebsiteID().equalsIgnoreCase(EdunetPreferences.getInstance(mContext).getUserSelectedSchoolId())) {
                        mSchoolModel = mSchoolList.get(i);
                        userSelectionIndex  = i;
                        break;
                    }
                }
            } else {
                // Without a stored selection the first school is used, but userSelectionIndex is
                // not reset here.
                mSchoolModel = mSchoolList.get(0);
            }
        }
    }
    /**
     * Parses the JSON kept in preferences into a list. The TypeToken supplies the generic
     * SchoolModel list type that Gson needs, and a null stored value yields null.
     */
    private ArrayList<SchoolModel> getSchoolsListFromPreferences() {

        Gson gson = new Gson();
        Type type = new TypeToken<List<SchoolModel>>() {
        }.getType();
        return gson.fromJson(EdunetPreferences.getInstance(mContext).getSchoolModel(), type);
    }




}
