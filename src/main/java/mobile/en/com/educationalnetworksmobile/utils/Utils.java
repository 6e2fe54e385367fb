/*
 * Static helpers that the app's screens call directly, grouped around a few shared concerns.
 * Per-school and per-feature data is kept as Gson JSON text in EdunetPreferences. Each getter
 * parses the stored text or returns an empty collection. Inside each insert method the matching
 * getter runs first, one key is put, and the whole JSON is written back. Error and empty-state
 * layouts are filled by setErrorView and setErrorViewNew, whose clickable parts call back into the
 * hosting activity or fragment. Glide loads images into views sized from the server's width and
 * height, and further methods set theme colors, keyboard state and the collapsed toolbar through
 * global fields on Constants and NavigationActivity.
 */
package mobile.en.com.educationalnetworksmobile.utils;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.modules.PhotoDetailActivity;
import mobile.en.com.educationalnetworksmobile.modules.bellschedules.BellSchedulesListFragment;
import mobile.en.com.educationalnetworksmobile.modules.bulletinboard.BulletinBoardFragment;
import mobile.en.com.educationalnetworksmobile.modules.classes.ClassDepartmentsFragment;
import mobile.en.com.educationalnetworksmobile.modules.classes.ClassesFragment;
import mobile.en.com.educationalnetworksmobile.modules.classes.HomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.classes.NewHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.dashboard.DashboardFragment;
import mobile.en.com.educationalnetworksmobile.modules.departments.DepartmentsFragment;
import mobile.en.com.educationalnetworksmobile.modules.events.EventsStickyFragment;
import mobile.en.com.educationalnetworksmobile.modules.links.LinksFragment;
import mobile.en.com.educationalnetworksmobile.modules.news.NewsFragment;
import mobile.en.com.educationalnetworksmobile.modules.notifications.NotificationsFragment;
import mobile.en.com.educationalnetworksmobile.modules.photoalbum.PhotoAlbumListFragment;
import mobile.en.com.educationalnetworksmobile.modules.photoalbum.PhotoAlbumListFragmentNew;
import mobile.en.com.educationalnetworksmobile.modules.spotlight.SpotlightListFragment;
import mobile.en.com.educationalnetworksmobile.modules.staff.StaffFragment;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.TeacherHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.videos.VideosFragment;
import mobile.en.com.educationalnetworksmobile.widgets.AppWidget;
import mobile.en.com.models.ImagesInfo;
import mobile.en.com.models.dashboard.DashboardData;
import mobile.en.com.models.events.EventCalendar;
import mobile.en.com.models.push.PushFailureModel;
import mobile.en.com.models.schoolverification.HomescreenItem;
import mobile.en.com.models.schoolverification.SchoolModel;
import mobile.en.com.models.staff.Item;
import mobile.en.com.models.userprofile.UserProfileData;
import mobile.en.com.models.videos.Category;
import mobile.en.com.models.videos.VideosModel;
import mobile.en.com.networkmanager.NetworkManager;

/**
 * class contains common methods.
 */
public class Utils {

    public static DashboardData dbData;

    public static boolean isProgressLoading = true;

    public static boolean isAPIError = false;


    public static String titleSlide = "SIDE MENU";
    public static String descSlide = " Click the Menu to explore more \n information about the school ";
    public static String titleProfile = "MY ACCOUNT";
    public static String descProfile = " Use your Login credentials or create an account \n to access all the features in the app ";
    public static String titleSettings = "MY SCHOOL";
    public static String descSettings = " Click to add your school here \n to get all the information ";
    public static String titleAddSchool = "ADD A SCHOOL";
    public static String descAddSchool = " You can add up to 5 schools here. ";
    public static String titleHome = "VIEW DASHBOARD ITEM";
    public static String descHome = " Check out latest added News, Events, \n Photos, Videos and other school information ";
    public static String titleContact = "LOCATION";
    public static String descContact = " You can get in touch with your school now. \n Get the school address, phone number. ";
    public static String titleNotification = "NOTIFICATIONS";
    public static String descNotifications = " Allows to keep a check \n on all latest updates ";
    public static String titleDelSchool = "DELETE SCHOOL";
    public static String descDelSchool = " Click here to delete a school. ";


    public static boolean isLoginIcon, isNotificationIcon;

    public static boolean isGridView;

    //Variable for checking, app is opened from notification and it is moved to foreground
    public static boolean isNotificationRecieved;


    public static boolean isLinksLoaded;

    /**
     * When non-null, downloadAndSetImage uses this path instead of the relative path of whatever
     * image it is given, so every relative image in that call resolves to the same file. Absolute
     * image URLs ignore it.
     */
    public static String bannerImagePath;

    public static String mangeSchoolTitle;
    public static String mangeSchooldesc;

    public static boolean fromSignUp;

    public static boolean isDialogPrmopt;

    /**
     * Holds the last result of isDarkTheme. Because it persists between calls, a configuration
     * whose night bits are neither yes nor no returns whatever the previous call decided.
     */
    private static boolean isDarkMode = false;

    public static boolean fromlinksFragment = false;

    /**
     * Reads the favorites JSON written by writeStaffDetails, a map from a staff list URL to the
     * items saved for it. A missing or empty preference yields a new empty map rather than null,
     * so callers can put into the result directly.
     */
    public static HashMap<String, List<Item>> getStaffFavorites(Context context) {
        final String staffListPref = EdunetPreferences.getInstance(context).getFavoritesStaff();
        if (!TextUtils.isEmpty(staffListPref)) {
            Gson gson = new Gson();

            Type type = new TypeToken<HashMap<String, List<Item>>>() {
            }.getType();
            return gson.fromJson(staffListPref, type);
        }
        return new HashMap<>();
    }

    /**
     * Appends to the stored list and rewrites it in full. No duplicate check is made, so adding
     * the same event twice stores it twice and getEventsInCalendar returns both copies.
     */
    public static void addToEventCalendar(Context context, EventCalendar calendarEvent) {
        ArrayList<EventCalendar> existingEvents = getEventsInCalendar(context);
        existingEvents.add(calendarEvent);

        Gson gson = new Gson();
        String eventsJSONStr = gson.toJson(existingEvents);
        EdunetPreferences.getInstance(context).setEventsAddedToCalendar(eventsJSONStr);
    }

    /**
     * Parses the JSON event list saved by addToEventCalendar. When nothing is stored it returns a
     * new empty list, which is why addToEventCalendar can add to the result without a null check.
     */
    public static ArrayList<EventCalendar> getEventsInCalendar(Context context) {
        String prevEvents = EdunetPreferences.getInstance(context).getEventsAddedToCalendar();
        if (!TextUtils.isEmpty(prevEvents)) {
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<EventCalendar>>() {
            }.getType();
            return gson.fromJson(prevEvents, type);
        }

        return new ArrayList<>();
    }

    /**
     * Per-school user profiles, keyed by the school id given to
     * insertUserProfileHashMapToPreferences. An empty preference gives an empty map, not null.
     */
    public static HashMap<String, UserProfileData> getUserProfileHashMap(Context context) {
        Gson gson = new Gson();
        String userProfilePreferenceMap = EdunetPreferences.getInstance(context).getUserProfileMap();
        if (!TextUtils.isEmpty(userProfilePreferenceMap)) {
            Type type = new TypeToken<HashMap<String, UserProfileData>>() {
            }.getType();
            return gson.fromJson(userProfilePreferenceMap, type);
        }
        return new HashMap<>();
    }

    /**
     * Map from website id to the last update time string recorded by
     * insertLastUpdatedTimeHashMapToPreferences. It is an empty map when nothing has been stored
     * yet.
     */
    public static HashMap<String, String> getLastUpdatedTimeHashMap(Context context) {
        Gson gson = new Gson();
        String lastTimeStampUpdated = EdunetPreferences.getInstance(context).getLastTimeStampUpdated();
        if (!TextUtils.isEmpty(lastTimeStampUpdated)) {
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            return gson.fromJson(lastTimeStampUpdated, type);
        }

        return new HashMap<>();
    }

    /**
     * Method to insert the LastUpdatedTime HashMap to Preferences
     *
     * @param websiteID         key of the selected school
     * @param lastUpdatedTime   time of last update of data from the server
     */

    public static void insertLastUpdatedTimeHashMapToPreferences(Context context, String websiteID, String lastUpdatedTime) {

        HashMap<String, String> mapLastUpdatedTime = getLastUpdatedTimeHashMap(context);

        // The getter already returns an empty map for empty text. This guard covers a parse that
        // yields null, such as stored text that is the JSON literal null.
        if (mapLastUpdatedTime == null) {
            mapLastUpdatedTime = new HashMap<>();
        }

        // An existing entry for the same website id is overwritten, so each school keeps only its
        // latest time while other schools' times stay in the map.
        mapLastUpdatedTime.put(websiteID, lastUpdatedTime);
        String mapLastUpdatedTimeStr = new Gson().toJson(mapLastUpdatedTime);
        EdunetPreferences.getInstance(context).setLastTimeStampUpdated(mapLastUpdatedTimeStr);

    }


    public static void insertUserProfileHashMapToPreferences(Context context, String userSelectedSchoolID, UserProfileData userProfileData) {

        HashMap<String, UserProfileData> userProfileData1 = getUserProfileHashMap(context);

        if (userProfileData1 == null) {
            userProfileData1 = new HashMap<>();
        }

        // Put, then write back the whole map. A second call for the same school replaces that
        // school's profile, and entries for other schools are kept.
        userProfileData1.put(userSelectedSchoolID, userProfileData);
        Gson gson = new Gson();
        String userProfileHashMapStr = gson.toJson(userProfileData1);
        EdunetPreferences.getInstance(context).setUserProfileMap(userProfileHashMapStr);
    }

    /**
     * Replaces the stored map wholesale with the caller's map, unlike the insert method above. Any
     * school missing from hashMap is dropped from preferences.
     */
    public static void updateUserProfileHashMap(Context context, HashMap<String, UserProfileData> hashMap) {
        Gson gson = new Gson();
        String userProfileHashMapStr = gson.toJson(hashMap);
        EdunetPreferences.getInstance(context).setUserProfileMap(userProfileHashMapStr);
    }

    /**
     * Returns the list of schools from Preferences in the form of ArrayList
     *
     * @return list of schools
     */
    public static ArrayList<SchoolModel> getSchoolsListFromPreferences(Context context) {
        // Gson maps the List type token to an ArrayList, which is what makes the cast hold. When
        // the stored text is null or empty Gson returns null, so this method can return null, and
        // callers that loop over the result directly rely on at least one school having been
        // saved.
        ArrayList<SchoolModel> customList = (ArrayList<SchoolModel>) new Gson().fromJson(EdunetPreferences.getInstance(context).getSchoolModel(), new TypeToken<List<SchoolModel>>() {
        }.getType());
        return customList;
    }

    /**
     * Returns the list of failed push hosts from Preferences in the form of ArrayList
     *
     * @return list of PushFailureModels
     */
    public static ArrayList<PushFailureModel> getFailedHostsFromPreferences(Context context) {
        // Parsed the same way as the school list: an ArrayList of failed push hosts, or null when
        // nothing is stored.
        ArrayList<PushFailureModel> edunetPreferences = (ArrayList<PushFailureModel>) new Gson().fromJson(EdunetPreferences.getInstance(context).getFailedHostsList(), new TypeToken<List<PushFailureModel>>() {
        }.getType());
        return edunetPreferences;
    }

    /**
     * Method to insert the Unique ID along with last accessed date into Preferences
     * @param installUniqueID   key stored in the map
     * @param lastAccessedDate  last accessed date
     */


    public static void insertNotificationRequestDataToPreferences(Context context, String installUniqueID, String lastAccessedDate) {

        HashMap<String, String> notificationRequestMap = getNotificationRequestDataFromPreferences(context);

        if (notificationRequestMap == null) {
            notificationRequestMap = new HashMap<>();
        }

        // Keyed by install id. Putting the same id again replaces its last accessed date, and then
        // the full map is written back as JSON.
        notificationRequestMap.put(installUniqueID, lastAccessedDate);
        String notificationRequestStr = new Gson().toJson(notificationRequestMap);
        EdunetPreferences.getInstance(context).setNotificationRequestMap(notificationRequestStr);

    }

    /**
     * Method to retrieve the Notification Request Data
     *
     * @return  HashMap with the data
     */
    public static HashMap<String, String> getNotificationRequestDataFromPreferences(Context context) {

        // Reads the map written by insertNotificationRequestDataToPreferences and returns an empty
        // map, not null, when nothing is stored.
        String notificationRequestMap = EdunetPreferences.getInstance(context).getNotificationRequestMap();

        if (!TextUtils.isEmpty(notificationRequestMap)) {
            Gson gson = new Gson();
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            return gson.fromJson(notificationRequestMap, type);
        }
        return new HashMap<>();

    }

    /**
     * Only the six exact density buckets are matched, and any other densityDpi keeps the hdpi
     * default. For example, a 420 dpi screen returns hdpi, and so does a 560 dpi screen, even
     * though it is denser than xxhdpi.
     */
    public static String DeviceResolution(Context context){
        String resolution = "hdpi";
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        switch (metrics.densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                resolution = "ldpi";
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                resolution = "mdpi";
                break;
            case DisplayMetrics.DENSITY_HIGH:
                resolution = "hdpi";
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                resolution = "xhdpi";
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                resolution = "xxhdpi";
                break;

            case DisplayMetrics.DENSITY_XXXHIGH:
                resolution = "xxxhdpi";
                break;
        }
        return resolution;
    }

    /**
     * store the favourites staff list in prefs.
     *
     * @param url
     * @param items
     */
    public static void writeStaffDetails(Context mContext, String url, List<Item> items) {


        // Section header items are dropped so that only real staff entries are saved. For example,
        // items [header A, staff 1, header B, staff 2] store [staff 1, staff 2].
        ArrayList<Item> staffDetails = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).isSection()) {
                staffDetails.add(items.get(i));
            }
        }

        HashMap<String, List<Item>> userStaff = Utils.getStaffFavorites(mContext);

        if (userStaff == null) {
            userStaff = new HashMap<>();
        }

        // The filtered list for this URL replaces whatever was saved for it before. Lists for
        // other URLs already in the map are left untouched.
        userStaff.put(url, staffDetails);

        // inserting given list to currently selected school
        Gson gson = new Gson();

        String jsonString = gson.toJson(userStaff);

        EdunetPreferences.getInstance(mContext).setFavoritesStaffMap(jsonString);
    }

    /**
     * Shows error layout with corresponding drawable and text messages.
     *
     * @param displayDrawable
     * @param title           optional
     * @param description     optional
     * @param tryAgainText
     * @param hideTryAgain
     */
    public static void setErrorView(View mainView, View errorView, final Context mContext, Drawable displayDrawable, String title, String description, String tryAgainText, boolean hideTryAgain) {
        // The main content is hidden, the error view shown and the progress dialog closed before
        // the try block. This way the switch happens even if filling the layout fails below.
        ViewUtils.hideTheViews(mainView);
        ViewUtils.showTheViews(errorView);
        DialogUtils.hideProgressDialog();
        // Any exception while filling the layout is caught and ignored, leaving the views in
        // whatever state they reached. A null description throws on the first equalsIgnoreCase and
        // ends here, with only the visibility switch done.
        try {
            if (null != mContext) {
                // The context must be an Activity for this cast. The offset itself is applied only
                // when it is a NavigationActivity.
                setOffsetforErrorView(errorView, (Activity) mContext);
            }
            // The marker description LAYOUT_FOR_UPDATE swaps to the update layout. In that case
            // title carries the store URL that viewupdate opens, not display text.
            if (description.equalsIgnoreCase("LAYOUT_FOR_UPDATE")) {
                RelativeLayout errorLayout = errorView.findViewById(R.id.rl_error_view);
                RelativeLayout updateLayout = errorView.findViewById(R.id.rl_updateview);
                errorLayout.setVisibility(View.GONE);
                updateLayout.setVisibility(View.VISIBLE);
                viewupdate(mContext, errorView, title);

            } else {
                RelativeLayout errorLayout = errorView.findViewById(R.id.rl_error_view);
                RelativeLayout updateLayout = errorView.findViewById(R.id.rl_updateview);
                errorLayout.setVisibility(View.VISIBLE);
                updateLayout.setVisibility(View.GONE);
                // Only this exact no-connection message, compared ignoring case, also sends an
                // APPWIDGET_UPDATE broadcast to AppWidget. The broadcast carries every current
                // widget id so each home screen widget refreshes.
                if (description.equalsIgnoreCase("Oops... Your internet connection seems off. Please try again.")) {
                    // refresh the home screen widgets
                    Intent updateIntent = new Intent(mContext, AppWidget.class);
                    updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);

                    AppWidgetManager mgr = AppWidgetManager.getInstance(mContext);

                    int[] ids = mgr.getAppWidgetIds(new ComponentName(mContext, AppWidget.class));
                    updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
                    mContext.sendBroadcast(updateIntent);

                }
                viewError(mContext, errorView, displayDrawable, tryAgainText, title, description, hideTryAgain);
            }

        } catch (Exception e) {

        }
    }


    /**
     * Method that hits the google analytics
     * @param action        - action type
     * @param category      - module name
     * @param label         - unique value for each module like websiteid of schools etc.
     */

    public static void googleAnalyticsHitsUpdate(Context mContext, String action, String category, String label) {
        // The event fields are prefixed with the selected school id so that hits can be split by
        // school. For example, selected id 42, category News and label 7 give item_name
        // 42~Android~News and item_id 42~Android~7. The three school-picking categories, or an
        // empty selected id, use the bare Android~ prefix.
        try {
            String prefix = "Android~";
            if (!category.equalsIgnoreCase("Find School") && !category.equalsIgnoreCase("Choose your school")
                    && !category.equalsIgnoreCase("Delete School")
                    && !EdunetPreferences.getInstance(mContext).getUserSelectedSchoolId().isEmpty()) {
                prefix = EdunetPreferences.getInstance(mContext).getUserSelectedSchoolId() + "~Android~";
            }
            Bundle bundle = new Bundle();
            bundle.putString("item_name", prefix + category);
            bundle.putString("item_id", prefix + label);
            bundle.putString("content_type", prefix + action);
            // Logged as the select_content event. Any exception, such as a null category, is
            // printed and the hit is dropped.
            BaseActivity.mFirebaseAnalytics.logEvent("select_content", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the store badge in the update layout to open playstoreurl with ACTION_VIEW. The URL
     * arrives as the title argument of setErrorView.
     */
    private static void viewupdate(final Context mContext, View errorView, final String playstoreurl) {
        ImageView imageView = errorView.findViewById(R.id.iv_google_play);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final String appPackageName = mContext.getPackageName();
                mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(playstoreurl)));
                Log.e("APP_PATH", "PATH " + playstoreurl);
                return;

            }
        });
    }


    public static void switchToNotificationReceivedSchool(Context mContext, String websiteID) {

        // The search uses website id ignoring case. On the first match, that school becomes the
        // selected one: the global URL domain and the stored selected id and URL are updated. No
        // match leaves everything unchanged.
        ArrayList<SchoolModel> listSchools = Utils.getSchoolsListFromPreferences(mContext);
        for (int i = 0; i < listSchools.size(); i++) {

            SchoolModel school = listSchools.get(i);

            if (school.getWebsiteID().equalsIgnoreCase(websiteID)) {


                Constants.URL_DOMAIN = school.getWWWSiteURL();

                EdunetPreferences.getInstance(mContext).setUserSelectedSchoolId(listSchools.get(i).getWebsiteID());
                EdunetPreferences.getInstance(mContext).setURL(listSchools.get(i).getWWWSiteURL());

                // The network service reset comes only after the new URL has been written to
                // Constants and to preferences.
                NetworkManager.getInstance(mContext).resetApiService();

                googleanalyticssession(mContext, school.getDisplayName());

                break;
            }
        }

    }

    /**
     * Returns the list index of the matching school, or 0 when none matches. Since 0 is also the
     * index of the first school, callers cannot tell a miss from a match on the first entry.
     */
    public static int getIdForNotificationReceivedSchool(Context mContext, String websiteID) {

        ArrayList<SchoolModel> listSchools = Utils.getSchoolsListFromPreferences(mContext);

        int position = 0;        // Default Position


        for (int i = 0; i < listSchools.size(); i++) {
            if (listSchools.get(i).getWebsiteID().equalsIgnoreCase(websiteID)) {
                position = i;
                break;
            }
        }
        Log.d("Notification Id","Id="+position);
        return position;
    }

    /**
     * Returns the status weather the received notification is from currently selected school or not.
     *
     * @param mContext
     * @param websiteID
     * @return
     */

    public static boolean isNotificationReceivedFromCurrentSelectedSchool(Context mContext, String websiteID) {
        // The comparison ignores case, so ids that differ only in letter case count as the same
        // school.
        String selectedSchoolWebsiteId = EdunetPreferences.getInstance(mContext).getUserSelectedSchoolId();
        return selectedSchoolWebsiteId.equalsIgnoreCase(websiteID);
    }

    /**
     * Shows error layout with corresponding drawable and text messages.
     *
     * @param displayDrawable
     * @param title           optional
     * @param description     optional
     * @param tryAgainText
     * @param hideTryAgain
     */
    private static void viewError(final Context mContext, View view, Drawable displayDrawable, String tryAgainText, final String title, final String description, boolean hideTryAgain) {

        // Fills the standard error layout in this order: retry label, title and click-here link,
        // description actions chosen by marker phrases inside the text, and pull-to-refresh. Title
        // and description drive every branch, and a null description throws, which setErrorView
        // then swallows.
        TextView titleTxt = view.findViewById(R.id.text_title),
                descriptionTxt = view.findViewById(R.id.text_sub_title);
        ImageView imageView = view.findViewById(R.id.img_error_image);
        LinearLayout llTitle = view.findViewById(R.id.ll_subtitle);
        TextView clickHere = view.findViewById(R.id.txt_clickhere);
        SwipeRefreshLayout mSwipeRefreshErrorLayout = view.findViewById(R.id.swipe_refresh_errorlayout);
        imageView.setVisibility(View.GONE);
        TextView tryAgainTxt = view.findViewById(R.id.text_try_again);
        if (null != displayDrawable) {
            imageView.setImageDrawable(displayDrawable);
        }

        tryAgainTxt.setText(tryAgainText);

        // With no title, the title view is hidden and the link is given the same empty text, so
        // the link row shows nothing.
        if (TextUtils.isEmpty(title)) {
            ViewUtils.hideTheViews(titleTxt);
            clickHere.setText(title);
        } else {
            ViewUtils.showTheViews(titleTxt);
            titleTxt.setText(title);
            // Only these two exact titles, ignoring case, show the add link. Every other title
            // hides it.
            if (title.equalsIgnoreCase("Currently no Classes!") || title.equalsIgnoreCase("Currently no assignment!")) {
                clickHere.setVisibility(View.VISIBLE);
                String content = "To add " + "Click here";
                Spannable wordtoSpan = new SpannableString(content);
                // The colored span starts at index 7, the length of "To add ", so only "Click
                // here" takes the theme link color. The content is 17 characters, so the span
                // covers indices 7 to 17.
                wordtoSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, ViewUtils.getThemeColors(mContext.getTheme(), R.attr.link_color))), 7, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                clickHere.setText(wordtoSpan, TextView.BufferType.SPANNABLE);
            } else {
                clickHere.setVisibility(View.GONE);
            }
        }


        // Either phrase turns the description into a link to earlier homework, with larger 18sp
        // text, a theme color and top padding. The host must be a HomeworkActivity or a
        // NewHomeworkActivity, because the click casts to the second type whenever the host is not
        // the first.
        if (description.contains("Click here to see past assignments") || description.contains("View old homeworks")) {

            descriptionTxt.setTextColor(ContextCompat.getColor(mContext, ViewUtils.getThemeColors(mContext.getTheme(), R.attr.tab_icons)));
            descriptionTxt.setPadding(0, 10, 0, 0);
            descriptionTxt.setTextSize(18);
            titleTxt.setTextSize(18);
            descriptionTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mContext instanceof HomeworkActivity) {
                        ((HomeworkActivity) mContext).Intenttoprevioushomework();

                    } else {
                        ((NewHomeworkActivity) mContext).Intenttoprevioushomework();
                    }
                }
            });

        }


        // The test is a case-sensitive substring match, so any description containing add shows
        // the click-here row instead of the description. In TeacherHomeworkActivity the link adds
        // homework. In any other activity it sets the two Constants flags and finishes that
        // activity.
        if (description.contains("add")) {
            ViewUtils.hideTheViews(descriptionTxt);
            llTitle.setVisibility(View.VISIBLE);
            clickHere.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mContext instanceof TeacherHomeworkActivity) {
                        ((TeacherHomeworkActivity) mContext).navigatetoaddhomework();
                    } else {
                        Constants.isFromMyClasses = true;
                        Constants.classshow = true;
                        ((Activity) mContext).finish();
                    }
                }
            });
        } else if (TextUtils.isEmpty(description)) {
            // An empty description hides the description view and attaches no refresh listener.
            ViewUtils.hideTheViews(descriptionTxt);
        } else {
            ViewUtils.showTheViews(descriptionTxt);
            // Text containing Comeback Later gets a slightly smaller 16sp description.
            if (description.contains("Comeback Later")) {
                descriptionTxt.setTextSize(16);

            }
            clickHere.setVisibility(View.GONE);
            // Pull-to-refresh is configured only on this plain-description path. Its spinner color
            // follows the theme accent.
            mSwipeRefreshErrorLayout.setColorSchemeColors(ContextCompat.getColor(mContext, ViewUtils.getThemeColors(mContext.getTheme(), R.attr.colorAccent)));
            mSwipeRefreshErrorLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {

                    // When online, the fragment in content_frame is matched against the known
                    // screens and its own load call is repeated. If no fragment matches, a
                    // TeacherHomeworkActivity host reloads instead. The host must be a
                    // FragmentActivity.
                    if (NetworkUtil.isConnectionAvailable(mContext)) {
                        Fragment fragment = ((FragmentActivity) mContext).getSupportFragmentManager().findFragmentById(R.id.content_frame);
                        if (fragment instanceof NewsFragment) {
                            ((NewsFragment) fragment).makeNewsApiCall();
                        } else if (fragment instanceof DashboardFragment) {
                            ((DashboardFragment) fragment).makeDashboardApiCall();
                        } else if (fragment instanceof DepartmentsFragment) {
                            ((DepartmentsFragment) fragment).makedepartmentApiCall();
                        } else if (fragment instanceof BulletinBoardFragment) {
                            ((BulletinBoardFragment) fragment).bulletinApicall();
                        } else if (fragment instanceof ClassDepartmentsFragment) {
                            ((ClassDepartmentsFragment) fragment).classesApiCall();
                        } else if (fragment instanceof EventsStickyFragment) {
                            ((EventsStickyFragment) fragment).eventsApiCall();
                        } else if (fragment instanceof LinksFragment) {
                            ((LinksFragment) fragment).eventApicall();
                        } else if (fragment instanceof NotificationsFragment) {
                            ((NotificationsFragment) fragment).makeNotificationsApiCall();
                        } else if (fragment instanceof PhotoAlbumListFragment) {
                            ((PhotoAlbumListFragment) fragment).photoalbumapicall();
                        } else if (fragment instanceof PhotoAlbumListFragmentNew) {
                            ((PhotoAlbumListFragmentNew) fragment).photoalbumapicall();
                        } else if (fragment instanceof StaffFragment) {
                            ((StaffFragment) fragment).staffApicall();
                        } else if (fragment instanceof VideosFragment) {
                            ((VideosFragment) fragment).videoApicall();
                        } else if (fragment instanceof SpotlightListFragment) {
                            ((SpotlightListFragment) fragment).spotlightApicall();
                        } else if (fragment instanceof BellSchedulesListFragment) {
                            ((BellSchedulesListFragment) fragment).makeBellScheduleApiCall();
                        } else if (mContext instanceof TeacherHomeworkActivity) {
                            ((TeacherHomeworkActivity) mContext).makeApiCall();
                        }
                        // The spinner is stopped right after the reload call starts, so it never
                        // waits for the request to finish. When offline, nothing reloads and the
                        // spinner simply stops.
                        mSwipeRefreshErrorLayout.setRefreshing(false);
                    } else {
                        mSwipeRefreshErrorLayout.setRefreshing(false);
                    }
                }
            });
            descriptionTxt.setText(description);
        }
        // A true value hides the retry label. A false value leaves the label's visibility as the
        // layout had it.
        if (hideTryAgain)
            ViewUtils.hideTheViews(tryAgainTxt);
    }

    /*
   This method is used to create space between bottom of error/empty layout and bottom navigation bar
    */
    public static void setOffsetforErrorView(View errorView, Activity activity) {
        // The error view is lifted only when the bottom navigation bar is fully shown, with a
        // translation of 0. A bar that is hidden or moving leaves the view's translation
        // unchanged.
        if (activity instanceof NavigationActivity) {
            NavigationActivity activityInstance = (NavigationActivity) activity;
            if (activityInstance.mBottomNavigationView.getTranslationY() == 0) {
                // Half the bar's height is taken as a negative offset. For example, a 112 px bar
                // moves the error view up 56 px.
                errorView.setTranslationY(-(activityInstance.mBottomNavigationView.getHeight()) / 2);
            }
        }
    }

    /*
    Shows the dashboard error layout; its "click here" link opens the classes list
     */
    public static void setErrorViewNew(View mainView, View errorView, final Context mContext, Drawable
            drawable, String title, String description, String buttonText, boolean retryButtonVisibility, final HomescreenItem bundlevalue) {
        // Dashboard variant of the error layout. It has no exception handler, no widget refresh
        // and no pull-to-refresh, so a null description throws to the caller. The click-here row
        // starts hidden and appears only for descriptions containing add.
        ViewUtils.hideTheViews(mainView);
        ViewUtils.showTheViews(errorView);
        if (null != mContext) {
            setOffsetforErrorView(errorView, (Activity) mContext);
        }
        TextView titleTxt = errorView.findViewById(R.id.text_title);
        TextView descriptionTxt = errorView.findViewById(R.id.text_sub_title);
        ImageView imageView = errorView.findViewById(R.id.img_error_image);
        LinearLayout llTitle = errorView.findViewById(R.id.ll_subtitle);
        TextView clickHere = errorView.findViewById(R.id.txt_clickhere);
        llTitle.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        TextView tryAgainTxt = errorView.findViewById(R.id.text_try_again);
        if (null != drawable) {
            imageView.setImageDrawable(drawable);
        }
        tryAgainTxt.setText(buttonText);
        if (TextUtils.isEmpty(title)) {
            ViewUtils.hideTheViews(titleTxt);
        } else {
            ViewUtils.showTheViews(titleTxt);
            titleTxt.setText(title);
        }
        // The link replaces content_frame with a ClassesFragment for the given home screen item,
        // using slide animations. It adds the transaction to the back stack so Back returns to the
        // screen that showed the error. The host must be a FragmentActivity.
        if (description.contains("add")) {
            ViewUtils.hideTheViews(descriptionTxt);
            llTitle.setVisibility(View.VISIBLE);
            clickHere.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClassesFragment fragment = new ClassesFragment();
                    Bundle args = new Bundle();
                    args.putBoolean("is_from_departments", true);
                    args.putParcelable("homescreen_module", bundlevalue);
                    args.putString("actionbar_title", "");

                    fragment.setArguments(args);
                    FragmentManager fragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager
                            .beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);

                    fragmentTransaction.replace(R.id.content_frame, fragment).addToBackStack(null).commit();


                }
            });
        } else if (TextUtils.isEmpty(description)) {
            ViewUtils.hideTheViews(descriptionTxt);
        } else {
            ViewUtils.showTheViews(descriptionTxt);
            descriptionTxt.setText(description);
        }
        // A true value hides the retry label.
        if (retryButtonVisibility)
            ViewUtils.hideTheViews(tryAgainTxt);


    }

    /**
     * Two equal gradient stops give a solid fill of instructorColor with square corners.
     */
    public static GradientDrawable appThemeColor(int instructorColor) {

        int[] gradientColors = {instructorColor, instructorColor};

        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors);
        gradientDrawable.setCornerRadius(0.0f);

        return gradientDrawable;
    }


    /**
     * Adds one styled button per video category to predicateLayout, and each button opens
     * VideosFragment filtered to that category. A null or empty category list hides the layout
     * instead.
     */
    public static void setTagsToVideo(final VideosModel videosModel, final Context mContext, PredicateLayout predicateLayout, final HomescreenItem bundlevalue) {

        if (videosModel.getCategories() != null && videosModel.getCategories().size() > 0) {
            // The tags theme attribute holds a style resource id. Each button is created inside a
            // ContextThemeWrapper of that style so the style's attributes apply to it.
            final TypedArray styledAttributes1 = mContext.obtainStyledAttributes(new int[]{R.attr.tags});
            for (int i = 0; i < videosModel.getCategories().size(); i++) {
                final Category category = videosModel.getCategories().get(i);
                Button btntags = new Button(new ContextThemeWrapper(mContext, styledAttributes1.getResourceId(0, 0)), null, 0);
                btntags.setText(category.getName());
                // Uses 10 dp horizontal and 2 dp vertical padding, then 2 dp margins on every
                // side, each converted to pixels for this screen.
                btntags.setPadding(DataBindingUtils.dpToPx(10, mContext), DataBindingUtils.dpToPx(2, mContext), DataBindingUtils.dpToPx(10, mContext), DataBindingUtils.dpToPx(2, mContext));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(DataBindingUtils.dpToPx(2, mContext), DataBindingUtils.dpToPx(2, mContext), DataBindingUtils.dpToPx(2, mContext), DataBindingUtils.dpToPx(2, mContext));
                btntags.setLayoutParams(params);
                predicateLayout.addView(btntags);
                // The index is captured so that the click reads the category id from the model
                // again at click time. The category name is passed as actionbar_title for the new
                // screen.
                final int finalI = i;
                btntags.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VideosFragment fragment = new VideosFragment();
                        Bundle args = new Bundle();
                        args.putBoolean("is_from_departments", true);
                        args.putParcelable("bundle_id_homescreen", bundlevalue);
                        args.putString("actionbar_title", category.getName());
                        args.putString("rec_id", videosModel.getCategories().get(finalI).getCategoryRECID());

                        fragment.setArguments(args);
                        FragmentManager fragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager
                                .beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                        // Replaces content_frame and adds the transaction to the back stack, so
                        // Back returns to the video that showed the tags. The host must be a
                        // FragmentActivity.
                        fragmentTransaction.replace(R.id.content_frame, fragment).addToBackStack(null).commit();
                    }
                });

            }
        } else {
            ViewUtils.hideTheViews(predicateLayout);
        }
    }


    /**
     * Method to get the file icon for a file extension
     *
     * @param fileName
     */

    public static int getFileIcon(String fileName, Context mContext) {

        // fileName is compared as a bare extension such as pdf, not a full file name. Known
        // extensions map to fixed icons. Any other extension is looked up by name as ic_file_ plus
        // the lower-cased extension, so ZIP looks for ic_file_zip.
        int mResID;

        if (fileName.equalsIgnoreCase("png") ||
                fileName.equalsIgnoreCase("jpg") ||
                fileName.equalsIgnoreCase("jpeg")) {

            mResID = R.drawable.ic_files_jpg;

        } else if (fileName.equalsIgnoreCase("mp4")) {

            mResID = R.drawable.ic_files_mp4;

        } else if (fileName.equalsIgnoreCase("pdf")) {

            mResID = R.drawable.ic_files_pdf;

        } else if (fileName.equalsIgnoreCase("m4a")) {

            mResID = R.drawable.ic_file_mp3;

        } else if (fileName.equalsIgnoreCase("xls") ||
                fileName.equalsIgnoreCase("xlsx")) {

            mResID = R.drawable.ic_files_xls;

        } else if (fileName.equalsIgnoreCase("doc") ||
                fileName.equalsIgnoreCase("docx") ||
                fileName.equalsIgnoreCase("txt")) {

            mResID = R.drawable.ic_files_doc;

        } else {
            mResID = mContext.getResources().getIdentifier("ic_file_" + fileName.toLowerCase(), "drawable", mContext.getPackageName());
        }

        // getIdentifier returns 0 when no drawable has that name, so unknown extensions fall back
        // to the generic icon.
        if (mResID == 0) {

            mResID = R.drawable.ic_files_generic;

        }

        return mResID;

    }

    /**
     * Stores the list as JSON under schoolList in the private MANAGE_SCHOOLS preferences file. The
     * final commit writes the value synchronously and replaces any earlier list.
     */
    public static void save_ManageSchool_List(ArrayList<String> list, Context mcontext) {
        SharedPreferences settings;
        SharedPreferences.Editor editor;

        settings = mcontext.getSharedPreferences("MANAGE_SCHOOLS", Context.MODE_PRIVATE);

        editor = settings.edit();

        Gson gson = new Gson();
        String jsonFavorites = gson.toJson(list);

        editor.apply();

        editor.putString("schoolList", jsonFavorites);

        editor.commit();

    }

    public static ArrayList<String> get_Manage_School_List(Context mcontext) {
        SharedPreferences settings;

        settings = mcontext.getSharedPreferences("MANAGE_SCHOOLS",
                Context.MODE_PRIVATE);

        // A missing key gives an empty string, for which Gson returns null. Callers therefore get
        // null rather than an empty list before the first save.
        String jsonFavorites = settings.getString("schoolList", "");

        TypeToken<ArrayList<String>> token = new TypeToken<ArrayList<String>>() {
        };
        ArrayList<String> list;
        Gson gson = new Gson();
        list = gson.fromJson(jsonFavorites, token.getType());
        return list;


    }

    /**
     * Method to Get Optimum School Name to Display in App Toolbar
     *
     * @param schoolModel
     * @return
     */
    public static String getOptimumDisplayName(SchoolModel schoolModel, TextView toolbartitle, Context mContext) {


        // Returns the first of the long, medium and short names that fits the space to the right
        // of the title view, decoded for display. A null school, context or title view gives an
        // empty string.
        if ((schoolModel == null) || (mContext == null))
            return "";
        if (toolbartitle == null)
            return "";

        // mContext must be an Activity, because the cast is needed to read the window's display
        // size.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay()
                .getMetrics(displayMetrics);

        // The available width is the screen width minus the title's x position. For example, a
        // 1080 px screen with the title at 160 gives 920 px.
        int width = (int) (displayMetrics.widthPixels - toolbartitle.getX());

        String displayNameToDisplay = null;

        if (!TextUtils.isEmpty(schoolModel.getDisplayNameLong())) {

            displayNameToDisplay = StringUtils.stringDecode(schoolModel.getDisplayNameLong());


            // The width test measures the raw name, while the decoded text is what gets returned.
            if (StringUtils.doesTextFitWidth(schoolModel.getDisplayNameLong(), toolbartitle.getPaint(), width, mContext))
                return displayNameToDisplay;
        }

        if (!TextUtils.isEmpty(schoolModel.getDisplayNameMedium())) {

            displayNameToDisplay = StringUtils.stringDecode(schoolModel.getDisplayNameMedium());


            if (StringUtils.doesTextFitWidth(schoolModel.getDisplayNameMedium(), toolbartitle.getPaint(), width, mContext))
                return displayNameToDisplay;
        }


        if (!TextUtils.isEmpty(schoolModel.getDisplayNameShort())) {

            displayNameToDisplay = StringUtils.stringDecode(schoolModel.getDisplayNameShort());


            if (StringUtils.doesTextFitWidth(schoolModel.getDisplayNameShort(), toolbartitle.getPaint(), width, mContext))
                return displayNameToDisplay;
        }


        // If no name fits, the last non-empty decoded name tried is returned: short before medium
        // before long. The app name appears only when all three names are empty.
        if (displayNameToDisplay == null)
            return mContext.getString(R.string.app_name);

        return displayNameToDisplay;

    }


    /**
     * A null target is rejected. Otherwise the whole text must match Android's built-in email
     * pattern, not just part of it.
     */
    public static boolean isValidEmail(CharSequence target) {
        return target != null && Patterns.EMAIL_ADDRESS.matcher(target).matches();

    }

    /**
     * Needs a focused view for its window token. With nothing focused, the keyboard is left as it
     * is.
     */
    public static void hideKeyboard(Activity activity) {
        // Check if no view has focus:
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Uses the given view's window token, so it works without focus, provided the view is attached
     * and has a token.
     */
    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }


    /**
     * Toggles the soft keyboard with SHOW_FORCED, so calling it while the keyboard is already up
     * hides it.
     */
    public static void showKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

    }

    public static void showKeyboardForced(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }


    /**
     * Also a toggle: it hides the keyboard only if it is showing, and would show it otherwise. The
     * view argument is not used.
     */
    public static void hideKeyboardForced(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    /**
     * Acts through the window's soft input mode rather than the input method manager. A null
     * activity is ignored.
     */
    public static void showKeyboardNew(Activity activity) {
        if (null != activity)
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Counterpart of showKeyboardNew that asks the window to keep the keyboard hidden. A null
     * activity is ignored.
     */
    public static void hideKeyboardNew(Activity activity) {
        if (null != activity)
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }


    /**
     * Loads one image into an existing view, usually inside a ShimmerFrameLayout parent. An empty
     * path hides both the view and the parent and returns early. Otherwise the view is sized from
     * the image's reported width and height before the Glide request starts.
     */
    public static void downloadAndSetImage(final ImageView imageView, final ViewGroup parent,
                                           final Context context, ImagesInfo img) {
        String path = img.getPath();

        if (TextUtils.isEmpty(path)) {
            ViewUtils.hideTheViews(imageView);
            ViewUtils.hideTheViews(parent);
            return;
        }
        final String imageUrl;

        if (path.startsWith("http://") || path.startsWith("https://") || path.contains("www.")) {

            imageUrl = img.getPath().replaceAll(" ", "%20");
        } else {
            // When bannerImagePath is set, it replaces this image's relative path in the built
            // URL.
            if (null != bannerImagePath) {
                imageUrl = "http://" + EdunetPreferences.getInstance(context).getURL() + bannerImagePath.replaceAll(" ", "%20");
            } else {
                imageUrl = "http://" + EdunetPreferences.getInstance(context).getURL() + img.getPath().replaceAll(" ", "%20");
            }
            Log.v("url....", "url ...." + bannerImagePath);
        }

        Integer width = img.getWidth();
        Integer height = img.getHeight();

        // Missing sizes default from the device width: 60% wide and 36% high. For example, a 1080
        // px screen gives 648 by 388.
        int deviceWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

        if (width == null) {
            width = (int) (deviceWidth * 0.60);
        }


        if (height == null) {
            height = (int) (deviceWidth * 0.60 * 0.60);
        }

        // The view's layout params must already be FrameLayout params. That holds when the view
        // sits in a FrameLayout such as ShimmerFrameLayout.
        FrameLayout.LayoutParams imgParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();


        // A zero or negative size in either direction leaves the existing params unchanged.
        if (width != null && width > 0 && height != null && height > 0) {
            int finalWidth = width;
            int finalHeight = height;

            if (width > Resources.getSystem().getDisplayMetrics().widthPixels) {
                finalWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                // The width clamp keeps the aspect ratio. For example, 2000 x 1000 on a 1080 px
                // screen becomes 1080 x 540, since 1000 / (2000 / 1080) is 540.
                finalHeight = (int) (height / ((float) width / finalWidth));
            }

            if (height > Resources.getSystem().getDisplayMetrics().heightPixels) {
                finalHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400,
                        context.getResources().getDisplayMetrics());
                // The height check uses the original size, not the width-clamped one, and replaces
                // both values. For example, 1500 x 3000 at density 2.625 becomes 400 dp, which is
                // 1050 px high, and 525 px wide.
                finalWidth = (int) (width / ((float) height / finalHeight));
            }

            imgParams.width = finalWidth;
            imgParams.height = finalHeight;
        }

        imageView.setLayoutParams(imgParams);

        imageView.setVisibility(View.VISIBLE);

        if (context == null) return;

        // The request is keyed on the image signature as well as the URL, so a changed signature
        // bypasses the cached bitmap. Only the decoded resource is kept on disk, and the border
        // drawable shows while loading.
        Glide
                .with(context).asBitmap()
                .load(imageUrl)
                .apply(new RequestOptions().priority(Priority.IMMEDIATE).placeholder(R.drawable.border).signature(new ObjectKey(DataBindingUtils.getImageSignature(img))).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .listener(new RequestListener<Bitmap>() {
                              @Override
                              public boolean onLoadFailed
                                      (@Nullable GlideException e, Object model, Target<Bitmap> target,
                                       boolean isFirstResource) {
                                  // A non-null parent must be a ShimmerFrameLayout. On failure the
                                  // shimmer stops and both views are hidden.
                                  if (null != parent) {
                                      ((ShimmerFrameLayout) parent).stopShimmerAnimation();
                                      ViewUtils.hideTheViews(parent);
                                  }
                                  ViewUtils.hideTheViews(imageView);
                                  // Returning true tells Glide the failure is handled, so the
                                  // target does not apply an error drawable.
                                  return true;
                              }

                              @Override
                              public boolean onResourceReady
                                      (Bitmap resource, Object model, Target<Bitmap> target,
                                       DataSource dataSource, boolean
                                               isFirstResource) {
                                  if (null != parent)
                                      ((ShimmerFrameLayout) parent).stopShimmerAnimation();

                                  // Success records that an image loaded and which URL it was, in
                                  // global Constants fields that later callers can read.
                                  Constants.isImageLoaded = true;
                                  Constants.strimageURL = imageUrl;

                                  // Returning false lets Glide put the bitmap into the view as
                                  // usual.
                                  return false;
                              }
                          }
                ).into(imageView);


    }

    /**
     * For each entry with a non-empty path, builds a shimmer wrapper and an image view, appends
     * the wrapper to parent and loads the image with Glide. A loaded image opens
     * PhotoDetailActivity with its URL when tapped. Entries with empty paths are skipped and never
     * added to parent.
     */
    public static void addImagesToParent(ViewGroup parent, final Context context, List<ImagesInfo> images) {
        List<String> listUrls = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {

            // index this image's url will get in listUrls
            final int finalI = listUrls.size();
            final ShimmerFrameLayout shimmerFrameLayout = new ShimmerFrameLayout(context);
            final ImageView imageView = new ImageView(context);
            String path = images.get(i).getPath();

            if (!TextUtils.isEmpty(path)) {
                final String imageUrl;
                if (path.startsWith("http://") || path.startsWith("https://") || path.contains("www.")) {
                    imageUrl = path.replaceAll(" ", "%20");
                } else {

                    imageUrl = "http://" + EdunetPreferences.getInstance(context).getURL() + path.replaceAll(" ", "%20");
                }

                Integer width = images.get(i).getWidth();
                Integer height = images.get(i).getHeight();

                int deviceWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

                if (width == null) {
                    width = (int) (deviceWidth * 0.60);
                }


                if (height == null) {
                    height = (int) (deviceWidth * 0.60 * 0.60);
                }

                // The new params are sized like in downloadAndSetImage: defaults from the device
                // width and the same two clamps. They stay wrap_content when a size is zero or
                // negative.
                FrameLayout.LayoutParams imgParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);


                if (width != null && width > 0 && height != null && height > 0) {
                    int finalWidth = width;
                    int finalHeight = height;

                    if (width > Resources.getSystem().getDisplayMetrics().widthPixels) {
                        finalWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
                        finalHeight = (int) (height / ((float) width / finalWidth));
                    }

                    if (height > Resources.getSystem().getDisplayMetrics().heightPixels) {
                        finalHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400,
                                context.getResources().getDisplayMetrics());
                        finalWidth = (int) (width / ((float) height / finalHeight));
                    }

                    imgParams.width = finalWidth;
                    imgParams.height = finalHeight;
                }

                // Centered horizontally with 5 dp above and below. FIT_XY then stretches the
                // bitmap to exactly these bounds.
                imgParams.gravity = Gravity.CENTER_HORIZONTAL;
                imgParams.setMargins(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5,
                        context.getResources().getDisplayMetrics()),
                        0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                5, context.getResources().getDisplayMetrics()));

                imageView.setLayoutParams(imgParams);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                FrameLayout.LayoutParams shimmerParam = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                shimmerParam.gravity = Gravity.CENTER_HORIZONTAL;
                shimmerFrameLayout.setLayoutParams(shimmerParam);

                // Adding the URL only here keeps listUrls in step with finalI. For paths [a,
                // empty, b], a gets index 0 and b gets index 1.
                listUrls.add(imageUrl);

                shimmerFrameLayout.addView(imageView);
                parent.addView(shimmerFrameLayout);

                if (context == null) {
                    return;
                }

                // Uses the same cache rule as downloadAndSetImage, with the signature taken from
                // this entry.
                Glide
                        .with(context).asBitmap()
                        .load(imageUrl)
                        .apply(new RequestOptions().priority(Priority.IMMEDIATE).placeholder(R.drawable.border).signature(new ObjectKey(DataBindingUtils.getImageSignature(images.get(i)))).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .listener(new RequestListener<Bitmap>() {
                                      @Override
                                      public boolean onLoadFailed
                                              (@Nullable GlideException e, Object model, Target<Bitmap> target,
                                               boolean isFirstResource) {
                                          // Failure stops the shimmer and hides only the image.
                                          // The empty wrapper stays in parent.
                                          shimmerFrameLayout.stopShimmerAnimation();

                                          ViewUtils.hideTheViews(imageView);
                                          return true;
                                      }

                                      @Override
                                      public boolean onResourceReady
                                              (Bitmap resource, Object model, Target<Bitmap> target,
                                               DataSource dataSource, boolean
                                                       isFirstResource) {
                                          shimmerFrameLayout.stopShimmerAnimation();

                                          // The click listener is attached only after a successful
                                          // load, so a failed image never opens the detail screen.
                                          imageView.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View view) {
                                                  Intent intent = new Intent(context, PhotoDetailActivity.class);
                                                  ArrayList<String> bannerimages = new ArrayList<>();
                                                  bannerimages.add(listUrls.get(finalI));
                                                  intent.putExtra("from", "bannerimage");
                                                  intent.putStringArrayListExtra("IMAGE_URLS", bannerimages);
                                                  context.startActivity(intent);
                                              }
                                          });

                                          return false;
                                      }
                                  }
                        ).into(imageView);
            } else {
                ViewUtils.hideTheViews(imageView);
            }
        }
    }

    /**
     * Uses the same URL rule as downloadAndSetImage but ignores bannerImagePath. It leaves the
     * view's size alone and sets no placeholder.
     */
    public static void setImageWithoutAlteration(final ImageView imageView, final ViewGroup parent,
                                                 final Context context, ImagesInfo img) {
        String path = img.getPath();

        if (TextUtils.isEmpty(path)) {
            ViewUtils.hideTheViews(imageView);
            ViewUtils.hideTheViews(parent);
            return;
        }
        final String imageUrl;

        if (path.startsWith("http://") || path.startsWith("https://") || path.contains("www.")) {

            imageUrl = img.getPath().replaceAll(" ", "%20");
        } else {

            imageUrl = "http://" + EdunetPreferences.getInstance(context).getURL() + img.getPath().replaceAll(" ", "%20");
        }

        imageView.setVisibility(View.VISIBLE);

        if (context == null) return;

        Glide
                .with(context).asBitmap()
                .load(imageUrl)
                .apply(new RequestOptions().priority(Priority.IMMEDIATE).signature(new ObjectKey(DataBindingUtils.getImageSignature(img))).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .listener(new RequestListener<Bitmap>() {
                              @Override
                              public boolean onLoadFailed
                                      (@Nullable GlideException e, Object model, Target<Bitmap> target,
                                       boolean isFirstResource) {
                                  // Failure hides the image. If a parent was given, it must be a
                                  // ShimmerFrameLayout, and it is hidden too after its shimmer
                                  // stops.
                                  ViewUtils.hideTheViews(imageView);
                                  if (null != parent) {
                                      ((ShimmerFrameLayout) parent).stopShimmerAnimation();
                                      ViewUtils.hideTheViews(parent);
                                  }

                                  return true;
                              }

                              @Override
                              public boolean onResourceReady
                                      (Bitmap resource, Object model, Target<Bitmap> target,
                                       DataSource dataSource, boolean
                                               isFirstResource) {
                                  if (null != parent)
                                      ((ShimmerFrameLayout) parent).stopShimmerAnimation();

                                  // Success updates the same global last-image fields as
                                  // downloadAndSetImage.
                                  Constants.isImageLoaded = true;
                                  Constants.strimageURL = imageUrl;

                                  return false;
                              }
                          }
                ).into(imageView);
    }

    /**
     * From Android P on, reads the night bits of the current configuration and sets the global
     * theme constant and color code to match. Older versions always get the default theme.
     */
    public static boolean isDarkTheme(Context mContext) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Only the yes and no values are handled. Any other value leaves isDarkMode and both
            // Constants fields as the last call set them.
            switch (mContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) {
                case Configuration.UI_MODE_NIGHT_YES:
                    isDarkMode = true;
                    Constants.CURRENT_THEME = Constants.THEME_DARK;
                    Constants.colorcode = "#FBFBFB";
                    break;
                case Configuration.UI_MODE_NIGHT_NO:
                    isDarkMode = false;
                    Constants.CURRENT_THEME = Constants.THEME_DEFAULT;
                    Constants.colorcode = "#004196";
                    break;
            }
        } else {
            Constants.CURRENT_THEME = Constants.THEME_DEFAULT;
            Constants.colorcode = "#004196";
            isDarkMode = false;

        }
        return isDarkMode;
    }

    /**
     * Checks four flavor string resources in order. The first whose value equals nonBranded,
     * ignoring case, sets that theme and color code. If none matches, the default theme is used.
     */
    public static void setAppTheme(Context mContext) {
        if ("nonBranded".equalsIgnoreCase(mContext.getString(R.string.larimorePublicSchool))) {
            Constants.colorcode = "#DF4307";
            Constants.CURRENT_THEME = Constants.THEME_DEEP_ORANGE;
        } else if ("nonBranded".equalsIgnoreCase(mContext.getString(R.string.enderlinAreaSchools))) {
            Constants.colorcode = "#1a1c1c";
            Constants.CURRENT_THEME = Constants.THEME_BLACK;
        } else if ("nonBranded".equalsIgnoreCase(mContext.getString(R.string.bleckleyCountySchoolDistrict))) {
            Constants.colorcode = "#461d7c";
            Constants.CURRENT_THEME = Constants.THEME_PURPLE;
        } else if ("nonBranded".equalsIgnoreCase(mContext.getString(R.string.eastWillistonSchoolDistrict))) {
            Constants.colorcode = "#781c15";
            Constants.CURRENT_THEME = Constants.THEME_RED;
        } else {
            Constants.colorcode = "#004196";
            Constants.CURRENT_THEME = Constants.THEME_DEFAULT;
        }
    }

    /**
     * Treats size as kilobytes: size/1024 is the MB value and size/1024² the GB value, each
     * rounded to a whole number. For example, 500 gives 500KB, 2048 gives 2MB and 3,145,728 gives
     * 3GB. Exactly 1024 is not above 1 MB, so it gives 1024KB.
     */
    public static String filesize(int size) {
        double filesizeMb = size / 1024.0;

        double filesize = size / (1024.0 * 1024.0);
        String hrSize = "";
        DecimalFormat dec = new DecimalFormat("0.00");

        if (filesize > 1) {
            hrSize = String.valueOf(Math.round(filesize)).concat("GB");
        } else if (filesizeMb > 1) {
            hrSize = String.valueOf(Math.round(filesizeMb)).concat("MB");
        } else {
            hrSize = String.valueOf(Math.round(size)).concat("KB");
        }
        return hrSize;
    }

    /**
     * Upper-cases only the first character and leaves the rest as it is. Null or empty input gives
     * an empty string.
     */
    public static String capitalizeWord(String str) {
        if (TextUtils.isEmpty(str)) {
            return ("");
        }
        String word = str.substring(0, 1).toUpperCase() + str.substring(1);
        return word;
    }

    /**
     * Capitalizes the first character, then splits at the last space. Everything before the space
     * stays on the first line, and the last word, capitalized, moves to a second line. For
     * example, good morning team gives Good morning, a newline, then Team.
     */
    public static String capitalizeWorduserdashboard(String str) {
        String original = str.substring(0, 1).toUpperCase() + str.substring(1);
        // The text must contain a space. Without one, lastIndexOf returns -1 and the substring
        // below throws. Null or empty input throws earlier.
        int index = original.lastIndexOf(" ");
        String whole = original.substring(0, index);
        String part = original.substring(index);
        part = capitalizeWord(part.trim());
        String finalText = whole + "\n" + part;

        return finalText;
    }


    /**
     * Converts the screen width to dp and rounds the ratio to the nearest whole column. For
     * example, 1080 px at density 2.625 is about 411 dp, and 411 / 180 is 2.29, which plus 0.5
     * truncates to 2.
     */
    public static int calculateNoOfColumns(Context context, float columnWidthDp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float screenWidthDp = displayMetrics.widthPixels / displayMetrics.density;
        return (int) (screenWidthDp / columnWidthDp + 0.5);
    }

    public static boolean isPreviousday(Date datetim) {

        Calendar c1 = Calendar.getInstance();
        c1.add(Calendar.YEAR, 0);

        Calendar c2 = Calendar.getInstance();
        c2.setTime(datetim);

        // Compares calendar years only. Yesterday in the same year returns false, while any date
        // in an earlier year returns true.
        return (c1.get(Calendar.YEAR) > c2.get(Calendar.YEAR));


    }


    /**
     * Collapses the shared app bar through NavigationActivity's static fields. It sets a fixed 150
     * px height, collapses the bar and applies the theme's primary color.
     */
    public static void collapstoolbar(Activity activity) {

        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) NavigationActivity.mAppBarLayout.getLayoutParams();
        layoutParams.height = 150;
        NavigationActivity.mAppBarLayout.setLayoutParams(layoutParams);
        NavigationActivity.mAppBarLayout.setExpanded(false);
        NavigationActivity.mAppBarLayout.setBackgroundColor(ContextCompat.getColor(activity, ViewUtils.getThemeColors(activity.getTheme(), R.attr.primaryThemeColor)));
        // Only a NavigationActivity with an action bar gets the up arrow and the drawer call.
        if (activity != null && activity instanceof NavigationActivity) {
            NavigationActivity navigationActivity = (NavigationActivity) activity;
            if (navigationActivity.getSupportActionBar() != null) {
                navigationActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                navigationActivity.disableSwipeDrawer(false);
            }
        }
        // Hides the user info row.
        NavigationActivity.llUserInfo.setVisibility(View.GONE);
        AppBarLayout.LayoutParams params =
                (AppBarLayout.LayoutParams) NavigationActivity.mCollapsingToolbarLayout.getLayoutParams();
        // Clearing the scroll flags stops the collapsing toolbar from expanding or collapsing as
        // content scrolls.
        params.setScrollFlags(0);
    }

    public static void googleanalyticssession(final Context mContext, final String name) {

    }


    public static void settokeninkeystore(String token) {
        KeyStore keyStore = null;
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.getProvider().put("x-auth", token);
            Log.e("x-auth_Insert", "keystore " + (keyStore.getProvider().get("x-auth") != null));
            keyStore.getProvider().remove("x-auth");
            Log.e("x-auth_delete", "keystore " + (keyStore.getProvider().get("x-auth") != null));
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the logged state for one school, merged into the stored map one key at a time. A
     * repeated school id overwrites its earlier status.
     */
    public static void insertloggedHashMapToPreferences(Context context, String userSelectedSchoolID, String status) {
        HashMap<String, String> userProfileData1 = getLoggedHashMap(context);

        if (userProfileData1 == null) {
            userProfileData1 = new HashMap<>();
        }

        userProfileData1.put(userSelectedSchoolID, status);
        Gson gson = new Gson();
        String userProfileHashMapStr = gson.toJson(userProfileData1);
        EdunetPreferences.getInstance(context).setloggedUser(userProfileHashMapStr);

    }

    /**
     * Reads the per-school logged state map written by insertloggedHashMapToPreferences, or
     * returns an empty map when nothing is stored.
     */
    public static HashMap<String, String> getLoggedHashMap(Context context) {
        Gson gson = new Gson();
        String userProfilePreferenceMap = EdunetPreferences.getInstance(context).getloggedUser();
        if (!TextUtils.isEmpty(userProfilePreferenceMap)) {
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            return gson.fromJson(userProfilePreferenceMap, type);
        }
        return new HashMap<>();
    }

    /**
     * Per-school biometric status, stored with the same merge-and-rewrite steps as
     * insertloggedHashMapToPreferences.
     */
    public static void insertbiometricToPreferences(Context context, String userSelectedSchoolID, String status) {
        HashMap<String, String> userProfileData1 = getbiometricHashMap(context);

        if (userProfileData1 == null) {
            userProfileData1 = new HashMap<>();
        }

        userProfileData1.put(userSelectedSchoolID, status);
        Gson gson = new Gson();
        String userProfileHashMapStr = gson.toJson(userProfileData1);
        EdunetPreferences.getInstance(context).setbiometricsuccess(userProfileHashMapStr);

    }

    /**
     * Returns an empty map when no biometric status has been stored.
     */
    public static HashMap<String, String> getbiometricHashMap(Context context) {
        Gson gson = new Gson();
        String userProfilePreferenceMap = EdunetPreferences.getInstance(context).getbiometricsuccess();
        if (!TextUtils.isEmpty(userProfilePreferenceMap)) {
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            return gson.fromJson(userProfilePreferenceMap, type);
        }
        return new HashMap<>();
    }

    /**
     * Reads the per-school lock map written by insertLockEnablePreferences and
     * updatelockedHashMap. It returns an empty map when nothing is stored.
     */
    public static HashMap<String, String> getLockEnableHashMap(Context context) {
        Gson gson = new Gson();
        String userProfilePreferenceMap = EdunetPreferences.getInstance(context).getlockedenabled();
        if (!TextUtils.isEmpty(userProfilePreferenceMap)) {
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            return gson.fromJson(userProfilePreferenceMap, type);
        }
        return new HashMap<>();
    }

    /**
     * Reads the per-school remembered data written by insertRemembereddataPreferences, or returns
     * an empty map when nothing is stored.
     */
    public static HashMap<String, String> getRemembereddataHashMap(Context context) {
        Gson gson = new Gson();
        String userProfilePreferenceMap = EdunetPreferences.getInstance(context).getremeberedUser();
        if (!TextUtils.isEmpty(userProfilePreferenceMap)) {
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            return gson.fromJson(userProfilePreferenceMap, type);
        }
        return new HashMap<>();
    }

    /**
     * Stores data for one school in the remembered-user map. Entries for other schools are kept,
     * and a repeated id replaces its data.
     */
    public static void insertRemembereddataPreferences(Context context, String userSelectedSchoolID, String data) {
        HashMap<String, String> lockedenabled = getRemembereddataHashMap(context);

        if (lockedenabled == null) {
            lockedenabled = new HashMap<>();
        }

        lockedenabled.put(userSelectedSchoolID, data);
        Gson gson = new Gson();
        String userProfileHashMapStr = gson.toJson(lockedenabled);
        EdunetPreferences.getInstance(context).setremeberedUser(userProfileHashMapStr);

    }

    /**
     * Per-school lock status, merged into the stored map. A repeated school id replaces its
     * status.
     */
    public static void insertLockEnablePreferences(Context context, String userSelectedSchoolID, String status) {
        HashMap<String, String> lockedenabled = getLockEnableHashMap(context);

        if (lockedenabled == null) {
            lockedenabled = new HashMap<>();
        }

        lockedenabled.put(userSelectedSchoolID, status);
        Gson gson = new Gson();
        String userProfileHashMapStr = gson.toJson(lockedenabled);
        EdunetPreferences.getInstance(context).setlockedenabled(userProfileHashMapStr);

    }


    /**
     * Writes hashMap as the whole lock map, so any school missing from it is dropped.
     */
    public static void updatelockedHashMap(Context context, HashMap<String, String> hashMap) {
        Gson gson = new Gson();
        String userProfileHashMapStr = gson.toJson(hashMap);
        EdunetPreferences.getInstance(context).setlockedenabled(userProfileHashMapStr);
    }

    /**
     * Writes through the static NavigationActivity.context rather than the context argument,
     * replacing the whole remembered-user map with hashMap.
     */
    public static void updaterememberHashMap(NavigationActivity context, HashMap<String, String> hashMap) {
        Gson gson = new Gson();
        String userProfileHashMapStr = gson.toJson(hashMap);
        EdunetPreferences.getInstance(NavigationActivity.context).setremeberedUser(userProfileHashMapStr);
    }

    /**
     * Like updaterememberHashMap, uses the static NavigationActivity.context and replaces the
     * whole biometric map with hashMap.
     */
    public static void updatebiometricHashMap(NavigationActivity context, HashMap<String, String> hashMap) {
        Gson gson = new Gson();
        String userProfileHashMapStr = gson.toJson(hashMap);
        EdunetPreferences.getInstance(NavigationActivity.context).setbiometricsuccess(userProfileHashMapStr);
    }

    /**
     * Uses the static NavigationActivity.context and replaces the whole logged state map with
     * hashMap, dropping schools not in it.
     */
    public static void updateloggedoutHashMap(NavigationActivity context, HashMap<String, String> hashMap) {
        Gson gson = new Gson();
        String userProfileHashMapStr = gson.toJson(hashMap);
        EdunetPreferences.getInstance(NavigationActivity.context).setloggedUser(userProfileHashMapStr);
    }
}
