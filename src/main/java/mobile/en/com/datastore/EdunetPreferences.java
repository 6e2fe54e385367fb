/*
 * Stores the app's per-device settings and the selected school's details as key/value pairs in one
 * private SharedPreferences file, behind a single instance shared across the process. Callers get
 * that instance from getInstance and then use the paired getters and setters. Each setter opens an
 * editor, writes one key and commits it synchronously before returning. Each getter reads one key
 * and falls back to a fixed default when that key was never written. The key-name fields tie each
 * getter to its setter, clearAllSchoolData resets a group of school-related keys, and only the
 * user profile map is changed on the way in and out, through Base64.
 */
package mobile.en.com.datastore;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import mobile.en.com.educationalnetworksmobile.utils.FontStyle;
import mobile.en.com.educationalnetworksmobile.utils.StringUtils;

/**
 * The values live in the preferences file rather than in fields, so they survive process restarts;
 * the instance itself holds only the file handle and the context it was created with.
 */
public class EdunetPreferences {

    /**
     * Created on the first getInstance call that passes a non-null context, then reused for the
     * life of the process; later calls never replace it.
     */
    private static EdunetPreferences sInstance = null;
    /**
     * Used only by createAndReturnUUID to reach a content resolver; it is the context from the
     * first successful getInstance call, not from later ones.
     */
    private final Context context;
    private final SharedPreferences sharedPreferences;

    /**
     * Name of the backing file; changing it makes the app open a new, empty file, so every
     * previously stored value stops being visible.
     */
    private final String PREFS_NAME = "EdunetPrefsFile";
    /**
     * Every key string below is persisted on the device, so renaming one orphans its old value.
     * Storing a different type under an existing key also makes the matching typed getter throw
     * ClassCastException on devices that still hold the old value.
     */
    private final String WEBSITE_ID = "website_id";
    private final String URL = "url";
    private final String NAME = "name";
    private final String DISPLAY_NAME = "display_name";
    private final String DISPLAY_NAME_SHORT = "display_name_short";
    private final String DISPLAY_NAME_MEDIUM = "display_name_medium";
    private final String DISPLAY_NAME_LONG = "display_name_long";
    private final String VERSION_CODE = "versioncode";

    private final String PHONE = "phone";
    private final String ADDRESS = "address";
    private final String LAT = "lat";
    private final String LON = "lon";
    private final String CITY = "city";
    private final String STATE = "state";
    private final String ZIP = "zip";
    private final String BACKGROUND = "background";
    private final String IS_SCHOOL_CODE_VERIFIED = "is_school_code_verified";
    private final String IS_COACH_MARKS_SHOWN = "is_coach_marks_shown";
    private final String IS_STAFF_TOOLTIP_SHOWN = "is_staff_tooltip_shown";
    private final String IS_APPTOUR_SHOWN = "is_apptour_shown";
    private final String USER_SELECTED_SCHOOL_INDEX = "user_selected_school_index";
    private final String USER_SELECTED_SCHOOL_ID = "user_selected_school_id";
    private final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";
    private final String TOKEN = "token";
    private final String SCHOOL_MODEL = "school_model";
    private final String FAILED_HOSTS = "failed_hosts";
    private final String NOTIFICATION_REQUEST_MAP = "notification_request_map";
    private final String USER_PROFILE_MAP = "user_profile_map";
    private final String SHARED_PREFERENCE_DATA_UPDATED = "shared_preference_data_updated";
    private final String LAST_TIMESTAMP_UPDATED = "last_timestamp_updated";
    private final String MUTE_UNMUTE_VIDEO = "mute_unmute_video";
    private final String UUID = "uuid";
    private static final String FONT_STYLE = "FONT_STYLE";
    private final String STAFF_FAVORITES = "staff_favorites";
    private final String EVENTS_ADDED_TO_CALENDAR = "events_added_to_calendar";
    private final String DISPLAY_NOTIFICATION_ICON = "displayNotificationIcon";
    private final String DISPLAY_LOGIN_ICON = "displayLoginIcon";
    private final String PREF_HIGH_QUALITY = "pref_high_quality";
    private final String LOCK_ENABLE = "lock_enable";
    private final String SECURE_LINK_KEYWORDS= "secureLinkKeywords";
    private final String   SCHOOLS_FAVORITES = "schoolsFavorites";
    private final String X_Prop = "X-prop-version";
    private final String CHECK_URL= "CHECK_URL";
    /**
     * The showcase keys are all read with a default of true, so on a fresh install each screen's
     * flag reads true until its setter stores false.
     */
    private final String isDashBoard_Showcase= "dashboardShowcase";
    private final String isSettings_Showcase= "settingsShowcase";
    private final String isMyClasses_Showcase= "classDetailsShowcase";
    private final String isUploadOptional= "isUploadOptional";
    private final String isEvents_Showcase= "eventsShowcase";
    private final String isNotification_Showcase= "notificationShowcase";
    private final String isProfile_Showcase= "profileShowcase";
    private final String isFavorites_Showcase= "favoritesShowcase";
    private final String loadToolMenuPosition="loadToolmenuPosition";
    private final String isToolLoaded="isToolLoaded";

    private final String islockenabled="islockenabled";
    private final String encrypteddata="encrypteddata";
    private final String encryptedIV="encryptedIV";

    private final String REMEMBERED_USER = "remembered_user";
    private final String LOGGED_USER = "logged_user";
    private final String BIOMETRIC = "biometric";


    /**
     * MODE_PRIVATE restricts the file to the calling application, and all accessors below read and
     * write through this one SharedPreferences object.
     */
    private EdunetPreferences(Context c) {
        this.context = c;
        this.sharedPreferences = c.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns null only when no instance exists yet and c is null. Once the instance exists, any
     * argument, including null, returns that same instance and the new context is ignored.
     */
    public static EdunetPreferences getInstance(Context c) {
        if (sInstance == null) {
            if (c == null)
                return null;
            sInstance = new EdunetPreferences(c);
        }
        return sInstance;
    }

    /**
     * Reads true when the key was never written, so the unset state and an explicit true look the
     * same to callers.
     */
    public boolean getIsToolLoaded() {
        return sharedPreferences.getBoolean(isToolLoaded, true);
    }
    public void setIsToolLoaded(boolean toolloaded) {
        // commit writes to disk synchronously and returns whether the write succeeded; this
        // setter, like every other setter in the class, drops that result.
        sharedPreferences.edit().putBoolean(isToolLoaded, toolloaded).commit();
    }

    /**
     * Returns 1000 until setLoadMenuPosition stores a value, so a stored 1000 cannot be told apart
     * from an unset key.
     */
    public int getLoadedToolMenuPosition() {
        return sharedPreferences.getInt(loadToolMenuPosition, 1000);
    }
    public void setLoadMenuPosition(int loadposition) {
        sharedPreferences.edit().putInt(loadToolMenuPosition, loadposition).commit();
    }
    public boolean getIsFavorites_Showcase() {
        return sharedPreferences.getBoolean(isFavorites_Showcase, true);
    }

    public void setIsFavorites_Showcase(boolean favoritesShowcase) {
        sharedPreferences.edit().putBoolean(isFavorites_Showcase, favoritesShowcase).commit();
    }

    public boolean getIsNotification_Showcase() {
        return sharedPreferences.getBoolean(isNotification_Showcase, true);
    }

    public void setIsNotification_Showcase(boolean notificationShowcase) {
        sharedPreferences.edit().putBoolean(isNotification_Showcase, notificationShowcase).commit();
    }

    public boolean getIsProfile_Showcase() {
        return sharedPreferences.getBoolean(isProfile_Showcase, true);
    }

    public void setIsProfile_Showcase(boolean profileShowcase) {
        sharedPreferences.edit().putBoolean(isProfile_Showcase, profileShowcase).commit();
    }

    /**
     * Defaults to true, like the showcase flags, when nothing has been stored.
     */
    public boolean getisUploadOptional() {
        return sharedPreferences.getBoolean(isUploadOptional, true);
    }

    public void setisUploadOptional(boolean isuploadOptional) {
        sharedPreferences.edit().putBoolean(isUploadOptional, isuploadOptional).commit();
    }


    public boolean getIsDashBoard_Showcase() {
        return sharedPreferences.getBoolean(isDashBoard_Showcase, true);
    }

    public void setIsDashBoard_Showcase(boolean dashboardShowcase) {
        sharedPreferences.edit().putBoolean(isDashBoard_Showcase, dashboardShowcase).commit();
    }

    public boolean getIsSettings_Showcase() {
        return sharedPreferences.getBoolean(isSettings_Showcase, true);
    }

    public void setIsSettings_Showcase(boolean settingsShowcase) {
        sharedPreferences.edit().putBoolean(isSettings_Showcase, settingsShowcase).commit();
    }

    public boolean getIsClassDetails_Showcase() {
        return sharedPreferences.getBoolean(isMyClasses_Showcase, true);
    }

    public void setIsClassDetails_Showcase(boolean classDetails) {
        sharedPreferences.edit().putBoolean(isMyClasses_Showcase, classDetails).commit();
    }


    public boolean getIsEvents_Showcase() {
        return sharedPreferences.getBoolean(isEvents_Showcase, true);
    }

    public void setIsEvents_Showcase(boolean eventsAdded) {
        sharedPreferences.edit().putBoolean(isEvents_Showcase, eventsAdded).commit();
    }

    /**
     * String getters such as this one return an empty string for an unset key, so callers test for
     * emptiness. The getters that default to null instead are noted where they appear.
     */
    public String getWebsiteID() {
        return sharedPreferences.getString(WEBSITE_ID, "");
    }

    public void setWebsiteID(String websiteID) {
        sharedPreferences.edit().putString(WEBSITE_ID, websiteID).commit();
    }
    /**
     * Empty until a value is stored; clearAllSchoolData resets it back to an empty string.
     */
    public String getsecureLinkKeywords() {
        return sharedPreferences.getString(SECURE_LINK_KEYWORDS, "");
    }

    public void setsecureLinkKeywords(String secureLinkKeywords) {
        sharedPreferences.edit().putString(SECURE_LINK_KEYWORDS, secureLinkKeywords).commit();
    }
    public String getVERSIONCODE() {
        return sharedPreferences.getString(VERSION_CODE, "");
    }

    public void setVERSIONCODE(String versioncode) {
        sharedPreferences.edit().putString(VERSION_CODE, versioncode).commit();
    }
    /**
     * Both getURL and getCheckURL default to empty, but they use separate keys, and
     * clearAllSchoolData empties only URL, leaving CHECK_URL as it was.
     */
    public String getURL() {
        return sharedPreferences.getString(URL, "");
    }

    public void setURL(String url) {
        sharedPreferences.edit().putString(URL, url).commit();
    }

    public String getCheckURL() {
        return sharedPreferences.getString(CHECK_URL, "");
    }

    public void setCheckURL(String url) {
        sharedPreferences.edit().putString(CHECK_URL, url).commit();
    }


    public String getXProp() {
        return sharedPreferences.getString(X_Prop, "");
    }

    public void setXProp(String xprop) {
        sharedPreferences.edit().putString(X_Prop, xprop).commit();
    }

    public String getName() {
        return sharedPreferences.getString(NAME, "");
    }

    public void setName(String name) {
        sharedPreferences.edit().putString(NAME, name).commit();
    }

    public String getDisplayName() {
        return sharedPreferences.getString(DISPLAY_NAME, "");
    }

    public void setDisplayName(String name) {
        sharedPreferences.edit().putString(DISPLAY_NAME, name).commit();
    }

    /**
     * The short, medium and long display-name accessors each read and write their own key,
     * separate from DISPLAY_NAME.
     */
    public String getDisplayNameShort() {
        return sharedPreferences.getString(DISPLAY_NAME_SHORT, "");
    }

    public void setDisplayNameShort(String name) {
        sharedPreferences.edit().putString(DISPLAY_NAME_SHORT, name).commit();
    }

    public String getDisplayNameMedium() {
        return sharedPreferences.getString(DISPLAY_NAME_MEDIUM, "");
    }

    public void setDisplayNameMedium(String name) {
        sharedPreferences.edit().putString(DISPLAY_NAME_MEDIUM, name).commit();
    }

    /**
     * Stores the given text as is under STAFF_FAVORITES, with no parsing or encoding.
     */
    public void setFavoritesStaffMap(String token) {
        sharedPreferences.edit().putString(STAFF_FAVORITES, token).commit();
    }

    /**
     * Returns null rather than an empty string when nothing was stored, so callers must null-check
     * before parsing.
     */
    public String getFavoritesStaff() {
        return sharedPreferences.getString(STAFF_FAVORITES, null);
    }

    public void setEventsAddedToCalendar(String token) {
        sharedPreferences.edit().putString(EVENTS_ADDED_TO_CALENDAR, token).commit();
    }

    /**
     * Also defaults to null when no events have been stored.
     */
    public String getEventsAddedToCalendar() {
        return sharedPreferences.getString(EVENTS_ADDED_TO_CALENDAR, null);
    }

    public String getDisplayNameLong() {
        return sharedPreferences.getString(DISPLAY_NAME_LONG, "");
    }

    public void setDisplayNameLong(String name) {
        sharedPreferences.edit().putString(DISPLAY_NAME_LONG, name).commit();
    }

    public String getPhone() {
        return sharedPreferences.getString(PHONE, "");
    }

    public void setPhone(String phone) {
        sharedPreferences.edit().putString(PHONE, phone).commit();
    }

    public String getLat() {
        return sharedPreferences.getString(LAT, "");
    }

    public void setLat(String lat) {
        sharedPreferences.edit().putString(LAT, lat).commit();
    }

    public String getLon() {
        return sharedPreferences.getString(LON, "");
    }

    public void setLon(String lon) {
        sharedPreferences.edit().putString(LON, lon).commit();
    }

    public String getAddress() {
        return sharedPreferences.getString(ADDRESS, "");
    }

    public void setAddress(String address) {
        sharedPreferences.edit().putString(ADDRESS, address).commit();
    }

    public String getCity() {
        return sharedPreferences.getString(CITY, "");
    }

    public void setCity(String city) {
        sharedPreferences.edit().putString(CITY, city).commit();
    }

    public String getState() {
        return sharedPreferences.getString(STATE, "");
    }

    public void setState(String state) {
        sharedPreferences.edit().putString(STATE, state).commit();
    }

    public String getZip() {
        return sharedPreferences.getString(ZIP, "");
    }

    public void setZip(String zip) {
        sharedPreferences.edit().putString(ZIP, zip).commit();
    }

    public String getBackground() {
        return sharedPreferences.getString(BACKGROUND, "");
    }

    public void setBackground(String background) {
        sharedPreferences.edit().putString(BACKGROUND, background).commit();
    }

    /**
     * Returns a boxed Boolean that is never null, because getBoolean supplies false for an unset
     * key before autoboxing.
     */
    public Boolean getIsSchoolCodeVerified() {
        return sharedPreferences.getBoolean(IS_SCHOOL_CODE_VERIFIED, false);
    }

    /**
     * Takes a boxed Boolean that is unboxed for putBoolean, so passing null throws
     * NullPointerException. The same holds for every Boolean-parameter setter below.
     */
    public void setIsSchoolCodeVerified(Boolean isSchoolCodeVerified) {
        sharedPreferences.edit().putBoolean(IS_SCHOOL_CODE_VERIFIED, isSchoolCodeVerified).commit();
    }

    public Boolean IsCoachMarksShown() {
        return sharedPreferences.getBoolean(IS_COACH_MARKS_SHOWN, false);
    }

    public void setIsCoachMarksShown(Boolean isCoachMarksShown) {
        sharedPreferences.edit().putBoolean(IS_COACH_MARKS_SHOWN, isCoachMarksShown).commit();
    }

    public Boolean isStaffToolTipShown() {
        return sharedPreferences.getBoolean(IS_STAFF_TOOLTIP_SHOWN, false);
    }

    public void setIsStaffToolTipShown(Boolean isStaffToolTipShown) {
        sharedPreferences.edit().putBoolean(IS_STAFF_TOOLTIP_SHOWN, isStaffToolTipShown).commit();
    }

    public Boolean IsAppTourShown() {
        return sharedPreferences.getBoolean(IS_APPTOUR_SHOWN, false);
    }

    public void setAppTourShown(Boolean isAppTourAShown) {
        sharedPreferences.edit().putBoolean(IS_APPTOUR_SHOWN, isAppTourAShown).commit();
    }

    public Boolean isSharedPreferenceDataUpToDate() {
        return sharedPreferences.getBoolean(SHARED_PREFERENCE_DATA_UPDATED, false);
    }

    public void setIsSharedPreferenceDataUpToDate(Boolean isSharedPreferenceDataUpToDate) {
        sharedPreferences.edit().putBoolean(SHARED_PREFERENCE_DATA_UPDATED, isSharedPreferenceDataUpToDate).commit();
    }

    /**
     * Defaults to 0 when unset, which looks the same as an explicitly stored first index.
     */
    public int getUserSelectedSchoolIndex() {
        return sharedPreferences.getInt(USER_SELECTED_SCHOOL_INDEX, 0);
    }

    /**
     * Writes only the index key. The school id lives under its own key, so keeping the index and
     * id consistent is up to the caller.
     */
    public void setUserSelectedSchoolIndex(int index) {
        sharedPreferences.edit().putInt(USER_SELECTED_SCHOOL_INDEX, index).commit();
    }

    public String getUserSelectedSchoolId() {
        return sharedPreferences.getString(USER_SELECTED_SCHOOL_ID, "");
    }

    public void setUserSelectedSchoolId(String id) {
        sharedPreferences.edit().putString(USER_SELECTED_SCHOOL_ID, id).commit();
    }

    /**
     * Reads SENT_TOKEN_TO_SERVER, defaulting to false. It is a separate key from TOKEN, so storing
     * a token with setToken leaves this flag unchanged.
     */
    public Boolean isTokenSentToServer() {
        return sharedPreferences.getBoolean(SENT_TOKEN_TO_SERVER, false);
    }

    public void setToken(String token) {
        sharedPreferences.edit().putString(TOKEN, token).commit();
    }

    /**
     * Null when no token has been stored.
     */
    public String getToken() {
        return sharedPreferences.getString(TOKEN, null);
    }

    public void setNotificationRequestMap(String token) {
        sharedPreferences.edit().putString(NOTIFICATION_REQUEST_MAP, token).commit();
    }

    /**
     * Null when unset; the stored text is returned exactly as setNotificationRequestMap wrote it.
     */
    public String getNotificationRequestMap() {
        return sharedPreferences.getString(NOTIFICATION_REQUEST_MAP, null);
    }

    /**
     * An absent key (null) and an empty string both return null via TextUtils.isEmpty. Any other
     * value is passed to StringUtils.getBase64DecodedString to undo the encoding step applied in
     * setUserProfileMap.
     */
    public String getUserProfileMap() {
        String profileMap = sharedPreferences.getString(USER_PROFILE_MAP, null);
        if (!TextUtils.isEmpty(profileMap)) {
            return (StringUtils.getBase64DecodedString(profileMap));
        }
        return null;
    }

    /**
     * Encodes with StringUtils.getBase64EncodedString before storing, so the file holds the
     * encoded form. Reads must go through getUserProfileMap rather than fetching USER_PROFILE_MAP
     * directly.
     */
    public void setUserProfileMap(String userProfiles) {
        sharedPreferences.edit().putString(USER_PROFILE_MAP, StringUtils.getBase64EncodedString(userProfiles)).commit();
    }

    /**
     * Stores whatever value is given. createAndReturnUUID does not call this, so an ID obtained
     * from the system is persisted only if a caller passes it here.
     */
    public void setUUID( String uuid){
        sharedPreferences.edit().putString(UUID, uuid).commit();
    }

    /**
     * Empty string until setUUID has stored a value.
     */
    public String getUUID(){
        return sharedPreferences.getString(UUID, "");
    }

    /**
     * The key holds an enum constant's name, and an unset key yields Medium. valueOf throws
     * IllegalArgumentException if the stored string matches no FontStyle constant, so renaming a
     * constant breaks reads of values saved under the old name.
     */
    public FontStyle getFontStyle(){
        return FontStyle.valueOf(sharedPreferences.getString(FONT_STYLE, FontStyle.Medium.name()));
    }

    /**
     * style must be non-null, because name() is called on it before anything is written.
     */
    public void setFontStyle(FontStyle style){
        sharedPreferences.edit().putString(FONT_STYLE, style.name()).commit();
    }

    public void setSchoolModel(String schoolModel) {
        sharedPreferences.edit().putString(SCHOOL_MODEL, schoolModel).commit();
    }

    /**
     * Null when never written, but an empty string after clearAllSchoolData, because that method
     * writes "" instead of removing the key; callers should handle both.
     */
    public String getSchoolModel() {
        return sharedPreferences.getString(SCHOOL_MODEL, null);
    }

    public void setFailedPushHostsList(String failedHosts){
        sharedPreferences.edit().putString(FAILED_HOSTS, failedHosts).commit();
    }

    /**
     * Pairs with setFailedPushHostsList through the FAILED_HOSTS key despite the different method
     * names; returns null when unset.
     */
    public String getFailedHostsList(){
        return sharedPreferences.getString(FAILED_HOSTS, null);
    }

   public void setLastTimeStampUpdated(String timestamp) {
        sharedPreferences.edit().putString(LAST_TIMESTAMP_UPDATED, timestamp).commit();
    }

    /**
     * The timestamp is kept as text with no format check; returns null when unset.
     */
    public String getLastTimeStampUpdated() {
        return sharedPreferences.getString(LAST_TIMESTAMP_UPDATED, null);
    }

    /**
     * Reads false until setVideoVolumeFlag stores a value.
     */
    public Boolean getVideoVolumeFlag() {
        return sharedPreferences.getBoolean(MUTE_UNMUTE_VIDEO, false);
    }

    public void setVideoVolumeFlag(Boolean muteUnmuteFlag) {
        sharedPreferences.edit().putBoolean(MUTE_UNMUTE_VIDEO, muteUnmuteFlag).commit();
    }

    /**
     * Both icon flags default to false when never written.
     */
    public Boolean getdisplayNotificationIconFlag() {
        return sharedPreferences.getBoolean(DISPLAY_NOTIFICATION_ICON, false);
    }

    public void setdisplayNotificationIconFlag(Boolean displayNotificationIconFlag) {
        sharedPreferences.edit().putBoolean(DISPLAY_NOTIFICATION_ICON, displayNotificationIconFlag).commit();
    }

    public Boolean getdisplayLoginIconFlag() {
        return sharedPreferences.getBoolean(DISPLAY_LOGIN_ICON, false);
    }

    public void setdisplayLoginIconFlag(Boolean displayLoginIconFlag) {
        sharedPreferences.edit().putBoolean(DISPLAY_LOGIN_ICON, displayLoginIconFlag).commit();
    }

    public void setPrefHighQuality(Context context, boolean isEnabled) {
        sharedPreferences.edit().putBoolean(PREF_HIGH_QUALITY, isEnabled).commit();
    }

    /**
     * Defaults to false when no value has been stored under PREF_HIGH_QUALITY.
     */
    public boolean getPrefHighQuality(Context context) {
        return sharedPreferences.getBoolean(PREF_HIGH_QUALITY, false);
    }

    /**
     * Sets the school-verified flag to false and writes empty strings to thirteen school keys,
     * each through its own commit. Display names, coordinates, CHECK_URL, the selected school
     * index and id, tokens and user entries are left untouched. Afterwards, getters for the
     * cleared keys return "" rather than their unset defaults; for example, getSchoolModel gives
     * "" instead of null.
     */
    public void clearAllSchoolData (){
        setIsSchoolCodeVerified(false);
        setWebsiteID("");
        setURL("");
        setName("");
        setPhone("");
        setAddress("");
        setCity("");
        setState("");
        setZip("");
        setBackground("");
        setSchoolModel("");
        setXProp("");
        setVERSIONCODE("");
        setsecureLinkKeywords("");
    }

    /**
     * Reads Settings.Secure.ANDROID_ID through the stored context's content resolver and returns
     * it without writing the UUID key, so its result and getUUID can differ.
     */
    public String createAndReturnUUID(){
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Null until setremeberedUser stores a value; this key is separate from LOGGED_USER.
     */
    public String getremeberedUser() {
        return sharedPreferences.getString(REMEMBERED_USER, null);
    }
    public void setloggedUser(String user) {
        sharedPreferences.edit().putString(LOGGED_USER, user).commit();
    }
    /**
     * The biometric result is kept as a string under BIOMETRIC, and getbiometricsuccess returns
     * null when none was stored.
     */
    public void setbiometricsuccess(String user) {
        sharedPreferences.edit().putString(BIOMETRIC, user).commit();
    }

    public String getbiometricsuccess() {
        return sharedPreferences.getString(BIOMETRIC, null);
    }
    public void setremeberedUser(String user) {
        sharedPreferences.edit().putString(REMEMBERED_USER, user).commit();
    }

    /**
     * Null when no logged user has been stored.
     */
    public String getloggedUser() {
        return sharedPreferences.getString(LOGGED_USER, null);
    }

    /**
     * The lock setting is stored as a string, not a boolean, so callers compare the text that
     * setlockedenabled wrote; null when unset.
     */
    public String getlockedenabled() {
        return sharedPreferences.getString(LOCK_ENABLE, null);
    }

    public void setlockedenabled(String isChecked) {
        sharedPreferences.edit().putString(LOCK_ENABLE, isChecked).commit();
    }
    /**
     * The encrypted data and its IV are read from separate keys, and each returns null when unset.
     */
    public String getEncrypteddata() {
        return sharedPreferences.getString(encrypteddata, null);
    }
    public String getEncryptedIV() {
        return sharedPreferences.getString(encryptedIV, null);
    }



}
