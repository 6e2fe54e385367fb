/*
 * Wraps a Retrofit ApiService to start asynchronous requests for news, events, classes, homework,
 * user accounts, push registration and other school site content. Each method hands its result to
 * a caller-supplied Retrofit Callback. One shared instance keeps two lazily built services: a
 * general one with 60-second timeouts and an upload one with 5-minute timeouts. Both point at the
 * site in Constants.URL_DOMAIN and add a User-Agent header, plus an x-auth header when the stored
 * profile for that domain has a token. Login, signup, school verification and push provisioning
 * instead build a fresh service per call that never adds x-auth. Callers must go through
 * getInstance so the static context read by the interceptors is set, and should call
 * resetApiService after the domain changes.
 */
package mobile.en.com.networkmanager;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.FileUtils;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.StringUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.educationalnetworksmobile.widgets.Widgets;
import mobile.en.com.models.bellschedules.BellSchedules;
import mobile.en.com.models.bulletin.BulletinBoard;
import mobile.en.com.models.bulletin.BulletinBoardDetails;
import mobile.en.com.models.classes.Discussions;
import mobile.en.com.models.classes.Homework;
import mobile.en.com.models.classes.SubmittedHomeworks;
import mobile.en.com.models.dashboard.Dashboard;
import mobile.en.com.models.department.DepartmentDetail;
import mobile.en.com.models.department.DepartmentWrapper;
import mobile.en.com.models.events.EventDetails;
import mobile.en.com.models.events.EventsModel;
import mobile.en.com.models.links.LinksModel;
import mobile.en.com.models.news.NewsDetails;
import mobile.en.com.models.news.NewsModel;
import mobile.en.com.models.photoalbum.PhotoAlbumModel;
import mobile.en.com.models.push.Notification;
import mobile.en.com.models.schoolverification.SchoolModel;
import mobile.en.com.models.spotlight.Spotlight;
import mobile.en.com.models.staff.Staff;
import mobile.en.com.models.subscriptions.PostDetails;
import mobile.en.com.models.subscriptions.Subscription;
import mobile.en.com.models.subscriptions.SubscriptionDetails;
import mobile.en.com.models.teacherhomeworkmodule.ReviewHomeworkModel;
import mobile.en.com.models.teacherhomeworkmodule.TeacherclassModel;
import mobile.en.com.models.userdashboard.UserDashboardData;
import mobile.en.com.models.userprofile.MyStudents;
import mobile.en.com.models.userprofile.UserProfile;
import mobile.en.com.models.videos.VideosModel;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * NetworkManager Singleton class to handle all API Communication
 */
@SuppressWarnings("CanBeFinal")
public class NetworkManager {
    /**
     * Log tag, taken from the class's simple name, so it reads "NetworkManager".
     */
    private static final String TAG = NetworkManager.class.getSimpleName();
    /**
     * Static and replaced on every getInstance call. The interceptors read stored profiles and
     * string resources through whichever context was passed most recently, even for services built
     * earlier.
     */
    private static Context mContext;
    /**
     * Created on the first getInstance call and returned unchanged by every later call.
     */
    private static NetworkManager ourInstance;
    /**
     * General service, built on first use by getApiService and kept until resetApiService clears
     * it. Its base URL is fixed from Constants.URL_DOMAIN at the moment it is built.
     */
    private ApiService apiService;
    /**
     * Service for multipart uploads with longer timeouts, cached and cleared the same way as
     * apiService.
     */
    private ApiService uploadApiService;

    /**
     * Stores the context before the null check, so even a call that finds an existing instance
     * changes the context used by all later requests.
     */
    public static NetworkManager getInstance(Context context) {
        mContext = context;

        if (ourInstance == null) {
            ourInstance = new NetworkManager();
        }

        return ourInstance;
    }

    /**
     * Builds a socket factory from an "SSL" context with default key managers and a fresh
     * SecureRandom. If the algorithm is unavailable or initialisation fails, it returns null
     * instead of throwing, so callers must check the result before use.
     */
    public static SSLSocketFactory getSSLSocketFactory() {
        SSLContext sslContext;
        try {
            sslContext = SSLContext.getInstance("SSL");
            // Null trust managers select the platform's default certificate validation
            sslContext.init(null, null, new SecureRandom());

            return sslContext.getSocketFactory();
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            return null;
        }

    }

    /**
     * Builds the Retrofit instance behind the general service. It is called only from
     * getApiService, so the domain, timeouts and interceptor setup here are read once per cached
     * service, not once per request.
     */
    private Retrofit getRetroFit() {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

        // Level NONE logs nothing. The header redaction below only matters if the level is raised;
        // the x-auth value is then masked in the log output.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        logging.redactHeader("x-auth");

        OkHttpClient.Builder okClientBuilder = new OkHttpClient.Builder();

        // These 60-second limits for reading, connecting and writing apply to every request made
        // through the general service.
        okClientBuilder.readTimeout(60, TimeUnit.SECONDS);
        okClientBuilder.connectTimeout(60, TimeUnit.SECONDS);
        okClientBuilder.writeTimeout(60, TimeUnit.SECONDS);

        // Runs on every request. It looks up the profile stored for the current domain and adds
        // headers before passing the request down the chain.
        okClientBuilder.interceptors().add(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request;
                String token;

                // Profiles are kept in a map keyed by domain, so a token only applies to the site
                // named in Constants.URL_DOMAIN at request time. With no profile for that domain,
                // the request goes out without a token.
                if (Utils.getUserProfileHashMap(mContext).get(Constants.URL_DOMAIN) != null) {

                    // Any exception while reading the token counts the same as having no token, so
                    // the request still goes out, just without x-auth, instead of failing inside
                    // the interceptor.
                    try {
                        token = Utils.getUserProfileHashMap(mContext).get(Constants.URL_DOMAIN).getToken();
                    } catch (Exception e) {
                        token = "";
                    }

                } else {
                    token = "";
                }


                // TextUtils.isEmpty is true for both null and "", so either value skips the x-auth
                // header.
                if (!TextUtils.isEmpty(token)){


                    // User-Agent is USER_AGENT, an underscore and VERSION, followed by "/" plus
                    // BRANDED_WEBSITE_ID when that id is set. When the id is empty, the
                    // brandedWebsiteID string resource is appended instead, with no slash. For
                    // example USER_AGENT "App", VERSION "3" and id "42" give "App_3/42". The
                    // header value for x-auth is read from the profile map again rather than from
                    // the token variable.
                    request= chain.request().newBuilder().addHeader("User-Agent",Constants.USER_AGENT+"_"+Constants.VERSION+(TextUtils.isEmpty(Constants.BRANDED_WEBSITE_ID)?mContext.getString(R.string.brandedWebsiteID):("/"+Constants.BRANDED_WEBSITE_ID))).addHeader("x-auth", Utils.getUserProfileHashMap(mContext).get(Constants.URL_DOMAIN).getToken()).build();

                }else{

                    // Same User-Agent string as above but without x-auth, for requests made while
                    // no token is stored for the domain.
                    request =chain.request().newBuilder().addHeader("User-Agent",Constants.USER_AGENT+"_"+Constants.VERSION+(TextUtils.isEmpty(Constants.BRANDED_WEBSITE_ID)?mContext.getString(R.string.brandedWebsiteID):("/"+Constants.BRANDED_WEBSITE_ID))).build();

                }

                // Writes the computed User-Agent to the debug log on each request, under the tag
                // "User-Agent".
                android.util.Log.d("User-Agent", Constants.USER_AGENT+"_"+Constants.VERSION+(TextUtils.isEmpty(Constants.BRANDED_WEBSITE_ID)?mContext.getString(R.string.brandedWebsiteID):("/"+Constants.BRANDED_WEBSITE_ID)));

                // Proceeding with the rebuilt request, not the original, is what carries the added
                // headers to the server.
                return chain.proceed(request);
            }
        });

        // Added after the header interceptor. Application interceptors run in the order they were
        // added, so the logger, when enabled, sees the added headers.
        okClientBuilder.interceptors().add(logging);

        return new Retrofit.Builder()
                .baseUrl("https://" + Constants.URL_DOMAIN + "/m/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okClientBuilder.build())
                .build();
    }

    /**
     * Builds the Retrofit instance for uploads. It matches getRetroFit in base URL, token lookup
     * and User-Agent, and differs in timeouts and in the logger setup.
     */
    private Retrofit getRetroFitUpload() {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

        // Logging is off here too, and no header is marked for redaction on this logger.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder okClientBuilder = new OkHttpClient.Builder();
        // Five-minute limits instead of 60 seconds give multipart file uploads longer to connect,
        // send and receive a reply before OkHttp aborts the call.
        okClientBuilder.readTimeout(5, TimeUnit.MINUTES);
        okClientBuilder.connectTimeout(5, TimeUnit.MINUTES);
        okClientBuilder.writeTimeout(5, TimeUnit.MINUTES);

        // Same token lookup and header rules as the general client, so uploads carry the x-auth
        // token for the current domain whenever one is stored.
        okClientBuilder.interceptors().add(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request;
                String token;

                // A missing profile for the domain and an exception while reading its token both
                // lead to an empty token here.
                if (Utils.getUserProfileHashMap(mContext).get(Constants.URL_DOMAIN) != null) {

                    try {
                        token = Utils.getUserProfileHashMap(mContext).get(Constants.URL_DOMAIN).getToken();
                    } catch (Exception e) {
                        token = "";
                    }

                } else {
                    token = "";
                }


                // As in the general client, a null or empty token leaves out x-auth and only
                // User-Agent is added.
                if (!TextUtils.isEmpty(token)){


                    request= chain.request().newBuilder().addHeader("User-Agent",Constants.USER_AGENT+"_"+Constants.VERSION+(TextUtils.isEmpty(Constants.BRANDED_WEBSITE_ID)?mContext.getString(R.string.brandedWebsiteID):("/"+Constants.BRANDED_WEBSITE_ID))).addHeader("x-auth", Utils.getUserProfileHashMap(mContext).get(Constants.URL_DOMAIN).getToken()).build();

                }else{
                    request =chain.request().newBuilder().addHeader("User-Agent",Constants.USER_AGENT+"_"+Constants.VERSION+(TextUtils.isEmpty(Constants.BRANDED_WEBSITE_ID)?mContext.getString(R.string.brandedWebsiteID):("/"+Constants.BRANDED_WEBSITE_ID))).build();

                }
                android.util.Log.d("User-Agent", Constants.USER_AGENT+"_"+Constants.VERSION+(TextUtils.isEmpty(Constants.BRANDED_WEBSITE_ID)?mContext.getString(R.string.brandedWebsiteID):("/"+Constants.BRANDED_WEBSITE_ID)));

                return chain.proceed(request);
            }
        });

        // Placed after the header interceptor, matching the order used by the general client.
        okClientBuilder.interceptors().add(logging);

        // Same base URL as the general service, so uploads reach the same site and resolve the
        // same relative paths.
        return new Retrofit.Builder()
                .baseUrl("https://" + Constants.URL_DOMAIN + "/m/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okClientBuilder.build())
                .build();
    }

    /**
     * Sends the record id, push token, device id and device type through the general service, so
     * the request carries x-auth if a token is stored for the current domain.
     */
    public void registerFirebasePushToken(Callback<ResponseBody> registerForPushServicesCallback, String recordID, String firebaseToken, String deviceID, String deviceType) {
        Log.d(TAG, "registerFirebasePushToken");

        // The result arrives only through registerForPushServicesCallback; nothing is returned or
        // stored here.
        getApiService().registerFirebasePushToken(recordID, firebaseToken, deviceID, deviceType).enqueue(registerForPushServicesCallback);
    }


    public void pushProvisionServices(Callback<ResponseBody> pushProvisionServicesCallback, String function, String deviceId, String devicetype, String firebaseToken) {
        Log.d(TAG, "pushProvisionServices");
        // Provisioning on the current domain through the cached general service; function selects
        // what the call does, as passed by the caller.
        getApiService().pushProvisionServices(function, deviceId, devicetype, firebaseToken).enqueue(pushProvisionServicesCallback);
    }


    /* Push notifications for branded district */
    public void pushProvisionServicesForBrandedDistrict(Callback<ResponseBody> pushProvisionServicesCallback, String baseUrl, String function, String deviceId, String devicetype, String firebaseToken, String websiteIds) {
        Log.d(TAG, "pushProvisionServices");
        // Unlike pushProvisionServices, this targets the host given in baseUrl through a one-off
        // service that sends no x-auth, and adds the website ids for the branded district.
        getApiServiceForPushProvisioning(baseUrl).pushProvisionServicesForbrandedDistrict(function, deviceId, devicetype, firebaseToken, websiteIds).enqueue(pushProvisionServicesCallback);
    }


    /**
     * NEWS
     */
    //NEWS LIST
    public void getNews(Callback<ArrayList<NewsModel>> newsCallback, HashMap<String, String> URLMap, int start, int show) {
        Log.d(TAG, "getNews");
        // The first argument is StringUtils.encryptToMD5 applied to "get:", the domain, ":" and
        // the endpoint path, lowercased as one string; with a domain "AbC" the input is
        // "get:abc:/m/api/news/list.jsp". Most request methods below build this argument the same
        // way from their own method word and path. URLMap, start and show pass through unchanged
        // for filtering and paging.
        Call<ArrayList<NewsModel>> call = getApiService().getNewsList(
                StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/news/list.jsp").toLowerCase()),
                URLMap,
                start,
                show
        );

        // enqueue runs the request off the calling thread and reports to newsCallback. On Android,
        // Retrofit delivers the callback on the main thread.
        call.enqueue(newsCallback);
    }

    // NEWS DETAILS
    public void getNewsDetails(Callback<NewsDetails> newsDetailsCallback, int recordId, HashMap<String, String> URLMap) {
        Log.d(TAG, "getNewsDetails");
        // Same hashing pattern with the item path; recordId selects the article, and URLMap passes
        // through as in the list call.
        Call<NewsDetails> call = getApiService().getNewsDetails(
                StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/news/item.jsp").toLowerCase()), recordId, URLMap
        );
        call.enqueue(newsDetailsCallback);
    }

    /**
     * BULLETIN BOARD
     */
    //Bulletin Board List
    public void getBulletinBoard(Callback<ArrayList<BulletinBoard>> bulletinBoardCallback, int start, int show) {
        Log.d(TAG, "getBulletinBoard");

        // Pages the bulletin list with start and show; unlike getNews, no URL map is sent.
        Call<ArrayList<BulletinBoard>> call = getApiService().getBulletinBoardList(
                StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/bulletin_board/list.jsp").toLowerCase()),
                start,
                show
        );
        call.enqueue(bulletinBoardCallback);
    }

    //Bulletin Board Details
    public void getBulletinBoardDetails(Callback<BulletinBoardDetails> bulletinDetailsCallback, int recordId) {
        Log.d(TAG, "getBulletinBoardDetails");
        // Hashes the bulletin item path and sends only recordId with it.
        Call<BulletinBoardDetails> bulletinBoardDetailsCall = getApiService().getBulletinBoardDetails(
                StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/bulletin_board/item.jsp").toLowerCase()),
                recordId
        );
        bulletinBoardDetailsCall.enqueue(bulletinDetailsCallback);
    }

    /**
     * LINKS
     */
    // Get Reference Links
    public void getLinks(Callback<ArrayList<LinksModel>> linksCallback, String rec_Id, String uRecordId, int start, int show) {
        Log.d(TAG, "getLinks");
        // Sends the category id rec_Id along with the user record id and the paging values.
        Call<ArrayList<LinksModel>> linksCall = getApiService().getLinks(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/links/list.jsp").toLowerCase()),
                rec_Id, uRecordId, start, show);
        linksCall.enqueue(linksCallback);
    }

    // Get Reference Links with out categoryid
    public void getLinksNew(Callback<ArrayList<LinksModel>> linksCallback, String uRecordId, int start, int show) {
        Log.d(TAG, "getLinks");
        // Hashes the same list path as getLinks but leaves out the category id, so both variants
        // share one hashed value.
        Call<ArrayList<LinksModel>> linksCall = getApiService().getLinksNew(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/links/list.jsp").toLowerCase()),
                uRecordId, start, show);
        linksCall.enqueue(linksCallback);
    }

    // Get Reference Categories
    public void getCategories(Callback<ArrayList<String>> categoriesCallback, String uRecordId) {
        Log.d(TAG, "getCategories");
        // Asks for the link categories of the same section; the callback receives them as a list
        // of plain strings.
        Call<ArrayList<String>> categoriesCall = getApiService().getCategories(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/links/categories.jsp").toLowerCase()),
                uRecordId);
        categoriesCall.enqueue(categoriesCallback);
    }

    /**
     * VIDEOS
     */
    //Get Videos
    public void getVideos(Callback<ArrayList<VideosModel>> videosCallback, String dominAlias, String rec_id) {
        Log.d(TAG, "getVideos");
        // Passes dominAlias and rec_id as given; no paging values are sent for videos.
        Call<ArrayList<VideosModel>> videosCall = getApiService().getVideos(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/video/list.jsp").toLowerCase()),
                dominAlias, rec_id);
        videosCall.enqueue(videosCallback);
    }

    /**
     * SCHOOL VERIFICATION
     */
    //Update search School Url
    public void updateSearchSchoolUrl(Callback<ResponseBody> updateSearchSchoolCallback, String XPUSH, String baseDomain, String interFaceVersion) {
        Log.d(TAG, "updateSearchSchoolUrl");

        // The hashed string names a fixed host instead of Constants.URL_DOMAIN, while the request
        // itself still goes through the general service and its base URL.
        Call<ResponseBody> updateSearchSchoolCall = getApiService().updateSearchSchoolUrl(
                StringUtils.encryptToMD5(("get:www.campus-portal.example:/servlet/mobileapi/statistics/SearchSchool").toLowerCase()),
                XPUSH,
                baseDomain,
                interFaceVersion
        );
        updateSearchSchoolCall.enqueue(updateSearchSchoolCallback);
    }

    //School Search Result
    public void getSchoolData(Callback<ArrayList<SchoolModel>> schoolDataCallback, String schoolName, String x_push, String gridData, String userID, String userName) {
        Log.d(TAG, "getSchoolData");

        // Uses a freshly built school verification service with a fixed base URL and no x-auth,
        // and "post:" as the method word in the hashed string. The last argument is the system
        // display size as width, "x", height; a 1080 by 1920 pixel screen gives "1080x1920".
        getApiServiceForSchoolVerification().getSchoolData(
                StringUtils.encryptToMD5(("post:www.campus-portal.example:/m/api/verify.jsp").toLowerCase()),
                schoolName,
                x_push,
                gridData,
                userID,
                userName,
                String.valueOf(Resources.getSystem().getDisplayMetrics().widthPixels) + "x" + String.valueOf(Resources.getSystem().getDisplayMetrics().heightPixels)
        ).enqueue(schoolDataCallback);
    }

    //Get Menu Update
    public void getMenuUpdate(Callback<ArrayList<SchoolModel>> schoolDataCallback, String schoolName, String x_push, String gridData, String userID, String userName, long dropDownVersionName) {
        Log.d(TAG, "getSchoolData");

        // Same verification service and fixed host as getSchoolData but hashed with "get:". It
        // sends dropDownVersionName in place of the screen size.
        Call<ArrayList<SchoolModel>> schoolModelCall = getApiServiceForSchoolVerification().getMenuUpdate(
                StringUtils.encryptToMD5(("get:www.campus-portal.example:/m/api/verify.jsp").toLowerCase()),
                schoolName,
                x_push,
                gridData,
                userID,
                userName,
                dropDownVersionName
        );
        schoolModelCall.enqueue(schoolDataCallback);
    }


    /**
     * EVENTS
     */
    // Events List
    public void getEvents(Callback<ArrayList<EventsModel>> eventsCallback, HashMap<String, String> URLMap, int year, int month, int first, int days) {
        Log.d(TAG, "getEvents");
        // Any exception while building or enqueuing the call is caught and dropped. In that case
        // eventsCallback never receives onResponse or onFailure, so a caller waiting on it gets no
        // signal.
        try {
            Call<ArrayList<EventsModel>> eventsCall = getApiService().getEvents(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/events/list.jsp").toLowerCase()),
                    URLMap, year, month, first, days);
            eventsCall.enqueue(eventsCallback);
        } catch (Exception ignored) {
        }
    }

    // Events Details
    public void getEventDetails(Callback<EventDetails> eventDetailsCallback, HashMap<String, String> URLMap, String recordId) {
        Log.d(TAG, "getEventDetails");
        // Hashes the event item path; URLMap and the string recordId follow it in that order.
        Call<EventDetails> eventDetailsCall = getApiService().getEventDetails(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/events/item.jsp").toLowerCase()) ,URLMap, recordId);
        eventDetailsCall.enqueue(eventDetailsCallback);
    }

    /**
     * STAFF
     */
    // Get Staff List
    public void getStaff(Callback<ArrayList<Staff>> staffCallback, String uRecordId) {
        Log.d(TAG, "getStaff");
        // Staff list for the given user record id, hashed with the staff list path.
        Call<ArrayList<Staff>> staffCall = getApiService().getStaff(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/staff/list.jsp").toLowerCase()), uRecordId);
        staffCall.enqueue(staffCallback);
    }

    //Get Favourite Staff List
    public void getFavouriteStaff(Callback<ArrayList<Staff>> staffCallback) {
        Log.d(TAG, "getFavouriteStaff");
        // The hashed string joins the domain with a fixed absolute address instead of a site path;
        // the request still goes through the general service.
        Call<ArrayList<Staff>> staffCall = getApiService().getFavouriteStaff(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":" + "http://www.mocky.io/v2/5bdfd84a32000083006492af").toLowerCase()));
        staffCall.enqueue(staffCallback);
    }

    /**
     * PHOTOALBUM
     */
    // Photo Album
    public void getPhotoAlbum(Callback<PhotoAlbumModel> photoAlbumCallback, String domainAlias, String uRecordId) {
        Log.d(TAG, "getPhotoAlbum");
        // Photo albums for domainAlias and uRecordId; the callback gets a single PhotoAlbumModel
        // rather than a list.
        Call<PhotoAlbumModel> photoAlbumModelCall = getApiService().getPhotoAlbum(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/photo_album/list.jsp").toLowerCase()), domainAlias, uRecordId);
        photoAlbumModelCall.enqueue(photoAlbumCallback);
    }

    /**
     * BELL SCHEDULE
     */
    // Bell Schedule List
    public void getBellSchedules(Callback<BellSchedules> bellSchedulesCallback, String uRecordId) {
        Log.d(TAG, "getBellSchedules");
        // Bell schedules for uRecordId, returned as one BellSchedules object.
        Call<BellSchedules> bellSchedulesCall = getApiService().getBellSchedules(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/bell_schedules/list.jsp").toLowerCase()), uRecordId);
        bellSchedulesCall.enqueue(bellSchedulesCallback);
    }


    /**
     * SPOTLIGHT
     */
    // Spotlight
    public void getSpotlight(Callback<Spotlight> spotlightCallback, HashMap<String, String> URLMap, String year, String month, String first, int days) {
        Log.d(TAG, "getSpotlight");
        // year, month and first are strings here, unlike getEvents where they are ints; days stays
        // an int in both.
        Call<Spotlight> spotlightCall = getApiService().getSpotlight(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/spotlight/list.jsp").toLowerCase()), URLMap, year, month, first, days);
        spotlightCall.enqueue(spotlightCallback);
    }

    /**
     * ABOUT US
     */
    //Departments
    public void getDepartments(Callback<ArrayList<DepartmentWrapper>> departmentsCallback, String dRecordId) {
        Log.d(TAG, "getDepartments");
        // Departments list keyed by dRecordId.
        Call<ArrayList<DepartmentWrapper>> departmentsCall = getApiService().getDepartments(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/departments/list.jsp").toLowerCase()), dRecordId);
        departmentsCall.enqueue(departmentsCallback);
    }

    // Department Details
    public void getDepartmentDetails(Callback<ArrayList<DepartmentDetail>> departmentDetailsCallback, String rec_id, String dRecordId) {
        Log.d(TAG, "getDepartmentDetails");
        // Hashes the pages list path rather than a departments path, and always sends 1 as the
        // last argument after rec_id and dRecordId.
        Call<ArrayList<DepartmentDetail>> departmentDetailsCall = getApiService().getDepartmentDetails(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/pages/list.jsp").toLowerCase()), rec_id, dRecordId, 1);
        departmentDetailsCall.enqueue(departmentDetailsCallback);
    }

    /**
     * HOMEWORK
     */
    // Get Classes
    public void getClasses(Callback<ArrayList<mobile.en.com.models.classes.Class>> classesCallback, String uRecordId, String showAll) {
        Log.d(TAG, "getClasses");
        // showAll is passed as a string, exactly as the caller gives it.
        Call<ArrayList<mobile.en.com.models.classes.Class>> classCall = getApiService().getClasses(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/classes/list.jsp").toLowerCase()), uRecordId, showAll);
        classCall.enqueue(classesCallback);
    }

    // Get My Classes
    public void getMyClasses(Callback<ArrayList<mobile.en.com.models.classes.Class>> myClassesCallback) {
        Log.d(TAG, "getMyClasses");
        Call<ArrayList<mobile.en.com.models.classes.Class>> classCall;
        // No user id is sent, so on the client side only the x-auth header added by the
        // interceptor ties this request to a user.
        classCall = getApiService().getMyClasses(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/classes/my.jsp").toLowerCase()));
        classCall.enqueue(myClassesCallback);
    }

    //Get My Classes Subscriptions
    public void getMySubscriptions(Callback<ArrayList<Subscription>> mySubscriptionsCallback) {
        Log.d(TAG, "getMyClasses");
        Call<ArrayList<Subscription>> subscriptionsCall;
        // Uses the same absolute-address hashing as getFavouriteStaff; getSubscriptionDetails
        // below hashes the identical string.
        subscriptionsCall = getApiService().getMySubscriptions(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":" + "http://www.mocky.io/v2/5b4daebb3100006e0b5ebd16").toLowerCase()));
        subscriptionsCall.enqueue(mySubscriptionsCallback);
    }

    // Get Subscription Details
    public void getSubscriptionDetails(Callback<SubscriptionDetails> subscriptionDetailsCallback) {
        Log.d(TAG, "getSubscriptionDetails");
        Call<SubscriptionDetails> subscriptionDetailsCall;
        // Same hashed value as getMySubscriptions, but the response is read as a single
        // SubscriptionDetails.
        subscriptionDetailsCall = getApiService().getSubscriptionDetails(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":" + "http://www.mocky.io/v2/5b4daebb3100006e0b5ebd16").toLowerCase()));
        subscriptionDetailsCall.enqueue(subscriptionDetailsCallback);
    }

    // Post Details
    public void getPostDetails(Callback<PostDetails> postDetailsCallback) {
        Log.d(TAG, "getPostDetails");
        // Takes no parameters beyond the callback; only the hashed value is sent.
        Call<PostDetails> postDetailsCall = getApiService().getPostDetails(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":" + "http://www.mocky.io/v2/5b55b265320000231b827f0f").toLowerCase()));
        postDetailsCall.enqueue(postDetailsCallback);
    }

    // Spotlight
    public void getSpotlightsNew(Callback<Spotlight> spotlightCallback) {
        Log.d(TAG, "getPostDetails");
        // Takes no filters, unlike getSpotlight, and hashes a fixed absolute address instead of
        // the spotlight list path.
        Call<Spotlight> spotlightCall = getApiService().getSpotlightNew(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":" + "http://www.mocky.io/v2/5b8f66dc32000041317b3c68").toLowerCase()));
        spotlightCall.enqueue(spotlightCallback);
    }

    // Get Homework
    public void getHomework(Callback<ArrayList<Homework>> homeworkCallback, String cRecordId, String showAll) {
        Log.d(TAG, "getHomework");
        // Homework for class cRecordId; showAll is passed through as a string.
        Call<ArrayList<Homework>> homeworkCall = getApiService().getHomework(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/homework/list.jsp").toLowerCase()), cRecordId, showAll);
        homeworkCall.enqueue(homeworkCallback);
    }

    public void getPreviousHomework(Callback<ArrayList<Homework>> homeworkCallback, String cRecordId, int page, String pastdates) {
        Log.d(TAG, "getHomework");
        // Same hashed path as getHomework, with a page number and the pastdates filter in place of
        // showAll.
        Call<ArrayList<Homework>> homeworkCall = getApiService().getPreviousHomework(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/homework/list.jsp").toLowerCase()),
                cRecordId, page, pastdates);
        homeworkCall.enqueue(homeworkCallback);
    }

    //Get Studentlist (the page argument is not sent)
    public void getStudent(Callback<ArrayList<MyStudents>> Callback, int page) {
        Log.d(TAG, "getHomework");
        // Only the hashed teacher student-list value is sent.
        Call<ArrayList<MyStudents>> homeworkCall = getApiService().getstudents(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/servlet/mobileapi/teacher/studentList").toLowerCase()));
        homeworkCall.enqueue(Callback);
    }

    //Get Studentlist by class
    public void getStudentlistbyclass(Callback<ArrayList<MyStudents>> Callback, String classrecId) {
        Log.d(TAG, "getHomework");
        // Hashes the by-class student list path and sends classrecId with it.
        Call<ArrayList<MyStudents>> homeworkCall = getApiService().getStudentlistbyclass(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/servlet/mobileapi/teacher/StudentListByClass").toLowerCase()),
                classrecId);
        homeworkCall.enqueue(Callback);
    }

    /**
     * DASHBOARD
     */
    // Get Dashboard
    public void getDashboard(Callback<ArrayList<Dashboard>> dashboardCallback, String XPUSH, boolean showPast) {
        Log.d(TAG, "getDashboard" + Constants.URL_DOMAIN);

        // The log line above includes the current domain. Only the hashed dashboard value and
        // XPUSH are sent.
        Call<ArrayList<Dashboard>> dashboardCall = getApiService().getDashboard(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/dashboard.jsp").toLowerCase()), XPUSH);
        dashboardCall.enqueue(dashboardCallback);
    }

    //Get User Dashboard
    public void getUserDashboard(Callback<UserDashboardData> dashboardCallback, String XPUSH, boolean showPast) {
        Log.d(TAG, "getDashboard" + Constants.URL_DOMAIN);

        // Hashes the user home servlet path rather than the dashboard page, and the callback
        // receives one UserDashboardData.
        Call<UserDashboardData> dashboardCall = getApiService().getUsersDashboard(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/servlet/mobileapi/user/home").toLowerCase()), XPUSH);
        dashboardCall.enqueue(dashboardCallback);
    }

    /**
     * PUSH NOTIFICATION
     */
    // Notifications List
    public void getNotifications(Callback<ArrayList<Notification>> notificationCallback, String REC_ID, String after) {
        Log.d(TAG, "getNotifications");
        // REC_ID and after pass through unchanged as the list filters.
        Call<ArrayList<Notification>> notificationCall = getApiService().getNotifications(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/push_notifications/list.jsp").toLowerCase()), REC_ID, after);
        notificationCall.enqueue(notificationCallback);
    }

    // Notifications Details
    public void getNotificationDetails(Callback<Notification> notificationsCallback, int recordId) {
        Log.d(TAG, "getNotificationDetails");
        // Single notification by integer record id.
        Call<Notification> notificationDetailsCall = getApiService().getNotificationDetails(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/push_notifications/item.jsp").toLowerCase()), recordId);
        notificationDetailsCall.enqueue(notificationsCallback);
    }

    //LOGIN & USER PROFILE
    // Get User Profile & Login
    public void getUserProfile(Callback<UserProfile> userProfileCallback, String credential) {
        Log.d(TAG, "getUserProfile/Login");
        // Goes through a fresh service that never adds x-auth, so this login request carries only
        // the hashed value, the credential and User-Agent, even if a token is already stored.
        Call<UserProfile> loginCall = getRetroFitWithoutSessionToken().getUserProfile(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/users/login.jsp").toLowerCase()), credential);
        loginCall.enqueue(userProfileCallback);
    }


    // Get User Profile using Session Token
    public void getUserProfileUsingSessionToken(Callback<UserProfile> userProfileCallback) {
        Log.d(TAG, "getUserProfile/Login");
        // Same login path as getUserProfile but through the general service, so the only identity
        // sent is the stored token in x-auth.
        Call<UserProfile> loginCall = getApiService().getUserProfileUsingSessionToken(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/users/login.jsp").toLowerCase()));
        loginCall.enqueue(userProfileCallback);
    }


    // Logout
    public void logout(Callback<ResponseBody> logoutCallback) {
        Log.d(TAG, "Logout");
        // Sent through the general service, so x-auth carries the stored token if present. This
        // method clears neither the stored profile nor the cached services.
        Call<ResponseBody> logoutCall = getApiService().logout(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/users/logout.jsp").toLowerCase()));
        logoutCall.enqueue(logoutCallback);
    }

    // Forgot Password
    public void forgotPassword(Callback<ResponseBody> forgotPasswordCallback, String email) {
        Log.d(TAG, "Forgot Password");
        // Sends the email through the general service; x-auth is added only if a token happens to
        // be stored.
        Call<ResponseBody> forgotPasswordCall = getApiService().forgotPassword(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/users/forgot_password.jsp").toLowerCase()), email);
        forgotPasswordCall.enqueue(forgotPasswordCallback);
    }

    // Change Password
    public void changePassword(Callback<ResponseBody> changePasswordCalback, String oldPassword, String newPassword) {
        Log.d(TAG, "Change Password");
        // Hashed with "post:"; the old and new passwords follow in that order.
        Call<ResponseBody> changePasswordCall = getApiService().changePassword(StringUtils.encryptToMD5(("post:" + Constants.URL_DOMAIN + ":/m/api/users/change_password.jsp").toLowerCase()), oldPassword, newPassword);
        changePasswordCall.enqueue(changePasswordCalback);
    }

    // SignUp
    public void signUp(Callback<ResponseBody> signUpCallback, String title, String fName, String mName, String lName, String phone, String userName, String password, boolean isStudent, String studentGradYear, String studentId, boolean isParent, String parentGradYear, boolean isAlumnus, String alumnusGradYea, boolean isOther) {
        Log.d(TAG, "signUp");
        // Uses the token-free service like login. Each boolean is sent as the string "true" or
        // "false"; isStudent true and isParent false become "true" and "false".
        Call<ResponseBody> signUpCall = getRetroFitWithoutSessionToken().signUp(StringUtils.encryptToMD5(("post:" + Constants.URL_DOMAIN + ":/m/api/users/signup.jsp").toLowerCase()),
                title, fName, mName, lName, phone, userName, password, isStudent ? "true" : "false", studentGradYear, studentId, isParent ? "true" : "false", parentGradYear, isAlumnus ? "true" : "false", alumnusGradYea, isOther ? "true" : "false");
        signUpCall.enqueue(signUpCallback);
    }

    // Edit Classes
    public void manageClasses(Callback<ResponseBody> manageClassesCallback, String addClasses, String deleteClasses) {
        Log.d(TAG, "Manage Classes");
        // addClasses and deleteClasses go as single strings, hashed with "get:".
        Call<ResponseBody> manageClassesCall = getApiService().manageClasses(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/classes/manage.jsp").toLowerCase()), addClasses, deleteClasses);
        manageClassesCall.enqueue(manageClassesCallback);
    }

    //Update User Profile
    public void updateUserProfile(Callback<ResponseBody> updateUserProfileCallback, String title, String fName, String mName, String lName, String phone, String userName, String password, String oldPassword, boolean isStudent, String studentGradYear, String studentId, boolean isParent, String parentGradYear, boolean isAlumnus, String alumnusGradYea, boolean isOther) {
        Log.d(TAG, "Update User Profile");
        // Same field order and boolean-to-string conversion as signUp, with oldPassword after
        // password, and sent through the general service so x-auth is included.
        Call<ResponseBody> updateProfileCall = getApiService().updateUserProfile(
                StringUtils.encryptToMD5(("post:" + Constants.URL_DOMAIN + ":/m/api/users/update.jsp").toLowerCase()),
                title, fName, mName, lName, phone, userName, password, oldPassword, isStudent ? "true" : "false", studentGradYear, studentId, isParent ? "true" : "false", parentGradYear, isAlumnus ? "true" : "false", alumnusGradYea, isOther ? "true" : "false");
        updateProfileCall.enqueue(updateUserProfileCallback);
    }

    /**
     * BRANDED DISTRICT CALLS
     */
    public void getAppwidget(Callback<ArrayList<Widgets>> dashboardCallback, String XPUSH, String Domain) {
        Log.d(TAG, "getDashboard : " + Domain + ":/m/api/dashboard.jsp");
        // The hashed string uses the Domain argument, while the request still goes to the base URL
        // captured from Constants.URL_DOMAIN when the general service was built.
        Call<ArrayList<Widgets>> dashboardCall = getApiService().getWidgets(StringUtils.encryptToMD5(("get:" + Domain + ":/m/api/dashboard.jsp").toLowerCase()), XPUSH);
        dashboardCall.enqueue(dashboardCallback);

    }

    public void postEmailtoStaff(Callback<ResponseBody> postEmailToStaffCallback, String recordId, String sName, String sEmail, String sSubject, String sMessage) {
        Log.d(TAG, "postEmailtoStaff");
        // Hashed with "post:"; the staff record id comes first, then sender name, email, subject
        // and message.
        Call<ResponseBody> postEmailToStaffCall = getApiService().postEmailtoStaff(StringUtils.encryptToMD5(("post:" + Constants.URL_DOMAIN + ":/m/api/staff/contact.jsp").toLowerCase()), recordId, sName, sEmail, sSubject, sMessage);
        postEmailToStaffCall.enqueue(postEmailToStaffCallback);
    }

    /**
     * SUBMIT HOMEWORK
     */

    public void getsubmittedHomework(Callback<ArrayList<SubmittedHomeworks>> mSubmitHomeworkListCallback, String bsRecordId) {
        // Sends only the hashed classes list value.
        Call<ArrayList<SubmittedHomeworks>> submittedHomeworkstCall = getApiService().submittedhomwork(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/classes/list.jsp").toLowerCase()));
        submittedHomeworkstCall.enqueue(mSubmitHomeworkListCallback);
    }

    public void getsubmittedHomeworkparitcular(Callback<ArrayList<SubmittedHomeworks>> mSubmitHomeworkListCallback, String bsRecordId) {
        // Same hashed classes list path as getsubmittedHomework, adding bsRecordId.
        Call<ArrayList<SubmittedHomeworks>> submittedHomeworkstCall = getApiService().submittedhomworkparitcular(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/classes/list.jsp").toLowerCase()), bsRecordId);
        submittedHomeworkstCall.enqueue(mSubmitHomeworkListCallback);
    }

    public void submithomework(Callback<ResponseBody> mSubmitHomeworkListCallback, List<MultipartBody.Part> attachment, String text, String assgre_id, String Input_id) {

        // The upload service is used so multipart attachments get the 5-minute timeouts.
        ApiService apiService = getUploadApiService();
        // Each text field becomes a plain-text request body part. OkHttp's create takes a non-null
        // string, so these arguments must not be null.
        RequestBody textproperty = RequestBody.create(text, MediaType.parse("text/plain"));
        RequestBody text1property = RequestBody.create(assgre_id, MediaType.parse("text/plain"));
        RequestBody text2property = RequestBody.create(Input_id, MediaType.parse("text/plain"));

        // Part order is the assignment id part, the Input_id part, the text part, then the
        // attachment list.
        Call<ResponseBody> submithomeworkCall = apiService.submithomework(text1property, text2property, textproperty, attachment);
        submithomeworkCall.enqueue(mSubmitHomeworkListCallback);
    }

    public void addhomework(Callback<ResponseBody> maddhomeworkCallback, List<MultipartBody.Part> attachment, String
            classid, String assignmentId,
                            String date, String name, String link1, String link2, String notify, boolean isEdit, String selectedids) {

        // Goes through the general service, so attachments here fall under the 60-second timeouts.
        ApiService apiService = getApiService();
        RequestBody textproperty = RequestBody.create(name, MediaType.parse("text/plain"));
        RequestBody text1property = RequestBody.create(link1, MediaType.parse("text/plain"));
        RequestBody text2property = RequestBody.create(link2, MediaType.parse("text/plain"));
        RequestBody text3property = RequestBody.create(notify, MediaType.parse("text/plain"));
        RequestBody text4property = RequestBody.create(selectedids, MediaType.parse("text/plain"));
        Call<ResponseBody> addhomeworkCall;
        // When editing, the assignment id part goes first and the selected ids part comes after
        // the attachments. When adding, there is no assignment id part and selected ids come
        // before the attachments.
        if (isEdit) {
            RequestBody text5property = RequestBody.create(assignmentId, MediaType.parse("text/plain"));
            addhomeworkCall = apiService.teacheredithomework(text5property, textproperty, text1property, text2property, text3property, attachment, text4property);

        } else {
            addhomeworkCall = apiService.teacheraddhomework(textproperty, text1property, text2property, text3property, text4property, attachment);
        }
        addhomeworkCall.enqueue(maddhomeworkCallback);
    }

    public void sendmessage(Callback<ResponseBody> mSubmitHomeworkListCallback, List<MultipartBody.Part> attachment, String assgre_id, String text) {

        // General service; parts go in the order assignment id, message text, then attachments.
        ApiService apiService = getApiService();
        RequestBody textproperty = RequestBody.create(text, MediaType.parse("text/plain"));
        RequestBody text1property = RequestBody.create(assgre_id, MediaType.parse("text/plain"));

        Call<ResponseBody> submithomeworkCall = apiService.sendmessage(text1property, textproperty, attachment);
        submithomeworkCall.enqueue(mSubmitHomeworkListCallback);
    }

    public void sendmessageTeacher(Callback<ResponseBody> mSubmitHomeworkListCallback, List<MultipartBody.Part> attachment, String assgre_id, String sid, String text) {

        // Like sendmessage, but a student id part sits between the assignment id and the text.
        ApiService apiService = getApiService();
        RequestBody textproperty = RequestBody.create(text, MediaType.parse("text/plain"));
        RequestBody assgnt_id_property = RequestBody.create(assgre_id, MediaType.parse("text/plain"));
        RequestBody studid = RequestBody.create(sid, MediaType.parse("text/plain"));

        Call<ResponseBody> sendmessage = apiService.sendmessageTeacher(assgnt_id_property, studid, textproperty, attachment);
        sendmessage.enqueue(mSubmitHomeworkListCallback);
    }

    public void contactus(Callback<ResponseBody> mCallback, String name, String email, String message) {
        Log.d(TAG, "contactus");
        // Hashed with "post:" and the links contact path; name, email and message follow.
        Call<ResponseBody> call = getApiService().contactus(StringUtils.encryptToMD5(("post:" + Constants.URL_DOMAIN + ":/m/api/links/contact.jsp").toLowerCase()), name, email, message);
        call.enqueue(mCallback);
    }

    public void deleteHomework(Callback<ResponseBody> mDeleteHomeworkCallback, String recid) {
        Log.d(TAG, "deleteHomework");
        // Uses "delete:" as the method word in the hashed string; recid is the only value sent
        // with it.
        Call<ResponseBody> homeworkCall = getApiService().deletehomework(StringUtils.encryptToMD5(("delete:" + Constants.URL_DOMAIN + ":/servlet/mobileapi/homework/submission").toLowerCase()), recid);
        homeworkCall.enqueue(mDeleteHomeworkCallback);
    }

    public void deleteTeacherHomework(Callback<ResponseBody> mDeleteHomeworkCallback, String recid) {
        Log.d(TAG, "deleteTeacherHomework");
        // Hashed with "get:" and the teacher homework servlet path, with recid.
        Call<ResponseBody> homeworkCall = getApiService().deletehomeworkfromlist(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/servlet/mobileapi/teacher/homework").toLowerCase()), recid);
        homeworkCall.enqueue(mDeleteHomeworkCallback);
    }

    public void homeworkstatuschange(Callback<ResponseBody> mHomeworkStatusChangeCallback, String assgnmtId, String stud_Id, String statusId) {
        Log.d(TAG, "homeworkstatuschange");
        // Hashes the same submissions path as getreviewHomework, adding the assignment, student
        // and status ids.
        Call<ResponseBody> homeworkstatuschangeCall = getApiService().homeworkstatuschangeapi(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/servlet/mobileapi/teacher/submissions").toLowerCase()), assgnmtId, stud_Id, statusId);
        homeworkstatuschangeCall.enqueue(mHomeworkStatusChangeCallback);
    }

    public void mVerifyStudent(Callback<ResponseBody> mVerifyStudentCallback, String domain, String studnetRec) {
        // Hashes the links contact path as contactus does, but with "get:"; sends domain and the
        // student record, and writes no log line.
        Call<ResponseBody> mVerifyStudentCall = getApiService().verifystudent(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/links/contact.jsp").toLowerCase()), domain, studnetRec);
        mVerifyStudentCall.enqueue(mVerifyStudentCallback);
    }

    // Get Classes For Teachers
    public void getTeachersClasses(Callback<ArrayList<TeacherclassModel>> classesCallback, String uRecordId, String showAll) {
        Log.d(TAG, "getClasses");
        // Sends only the hashed classes list value and returns teacher class models.
        Call<ArrayList<TeacherclassModel>> classCall = getApiService().getTeachersClasses(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/classes/list.jsp").toLowerCase()));
        classCall.enqueue(classesCallback);
    }

    // Get Classes For Teachers
    public void getNewTeachersClasses(Callback<ArrayList<mobile.en.com.models.classes.Class>> classesCallback, String uRecordId, String showAll) {
        Log.d(TAG, "getClasses");
        // Same hashed path as getTeachersClasses, but the response is parsed into Class models.
        Call<ArrayList<mobile.en.com.models.classes.Class>> classCall = getApiService().getNewTeachersClasses(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/classes/list.jsp").toLowerCase()));
        classCall.enqueue(classesCallback);
    }

    // Get Homework for Teachers
    public void getTeacherHomework(Callback<ArrayList<Homework>> homeworkCallback, String classId, String dateValue, int tstudents) {
        Log.d(TAG, "getHomework");
        // Always sends true as the last argument after classId and dateValue.
        Call<ArrayList<Homework>> homeworkCall = getApiService().getTeacherHomework(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/m/api/homework/list.jsp").toLowerCase()), classId, dateValue, true);
        homeworkCall.enqueue(homeworkCallback);
    }

    //Get Discussion for Teachers
    public void getdisscusstionteacher(Callback<ArrayList<Discussions>> mTeacherDiscusstionlistcallback, String Studetrecid, String assignmrntid, String classid) {
        // Sends the student, assignment and class ids with the hashed discussion log path.
        Call<ArrayList<Discussions>> getDiscusstionTeacher = getApiService().getteachersdiscussion(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/servlet/mobileapi/teacher/GetDiscussionLog").toLowerCase()),
                Studetrecid, assignmrntid, classid);
        getDiscusstionTeacher.enqueue(mTeacherDiscusstionlistcallback);
    }

    //Get Review Homeworks for Teachers
    public void getreviewHomework(Callback<ArrayList<ReviewHomeworkModel>> mReviewHomeworkCallback, String assignmrntid, String classid) {
        // Sends the assignment and class ids with the hashed submissions path.
        Call<ArrayList<ReviewHomeworkModel>> getReviewhomework = getApiService().reviewHomework(StringUtils.encryptToMD5(("get:" + Constants.URL_DOMAIN + ":/servlet/mobileapi/teacher/submissions").toLowerCase()),
                assignmrntid, classid);
        getReviewhomework.enqueue(mReviewHomeworkCallback);
    }


    //Download attachment
    public void downloadFile(final Context context, String fileUrl, final String newFileName) {
        // With no connection the method returns without a dialog, toast or any other signal.
        if (NetworkUtil.isConnectionAvailable(context)) {
            // The progress dialog is shown before enqueueing and hidden in both onResponse and
            // onFailure, so every finished request closes it.
            DialogUtils.displayProgressDialog(context);
            ApiService apiService = getApiService();

            // fileUrl is handed to the general service, so the interceptor adds User-Agent and,
            // when stored, x-auth to the download request.
            Call<ResponseBody> call = apiService.downloadFileWithDynamicUrlSync(fileUrl);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    // Only a successful response is written to disk under newFileName, and the
                    // returned path is then opened. Any other status shows the failure toast
                    // instead.
                    if (response.isSuccessful()) {
                        Log.d(TAG, "server contacted and has file");
                        String Path = FileUtils.writeResponseBodyToDisk(context, response.body(), newFileName);
                        FileUtils.openFile(context, Path);
                        Log.d(TAG, "file download was a success. Downloaded Path - " + Path);
                    } else {
                        ViewUtils.showToast(context, "Failed to download Attachment. Please try again later!");
                    }
                    // Hiding after either branch keeps the dialog from staying on screen after a
                    // server error.
                    DialogUtils.hideProgressDialog();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Network errors and exceptions while running the call end up here, with the
                    // same message as a failed status.
                    DialogUtils.hideProgressDialog();
                    ViewUtils.showToast(context, "Failed to download Attachment. Please try again later!");
                }
            });
        }
    }

    /**
     * API SERVICE
     */
    public void resetApiService() {
        // Clears both cached services so the next request rebuilds them and picks up a changed
        // Constants.URL_DOMAIN for the base URL. The interceptors already read the domain per
        // request for the profile lookup.
        apiService = null;
        uploadApiService = null;
    }

    private ApiService getApiService() {
        // Built on the first call and reused by every request method until resetApiService sets it
        // back to null.
        if (apiService == null) {
            apiService = getRetroFit().create(ApiService.class);
        }
        return apiService;
    }

    private ApiService getUploadApiService() {
        // Built only by upload calls, so the longer-timeout client exists only after the first
        // upload.
        if (uploadApiService == null) {
            uploadApiService = getRetroFitUpload().create(ApiService.class);
        }
        return uploadApiService;
    }

    /**
     * Builds a new client and service on every call, with a fixed base host, no x-auth and full
     * body logging. Its User-Agent appends nothing when BRANDED_WEBSITE_ID is empty, giving
     * "App_3" where the general client would append the string resource.
     */
    private ApiService getApiServiceForSchoolVerification() {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder okClientBuilder = new OkHttpClient.Builder();

        okClientBuilder.readTimeout(60, TimeUnit.SECONDS);
        okClientBuilder.connectTimeout(60, TimeUnit.SECONDS);
        okClientBuilder.writeTimeout(60, TimeUnit.SECONDS);

        okClientBuilder.interceptors().add(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request().newBuilder().addHeader("User-Agent",Constants.USER_AGENT+"_"+Constants.VERSION+(TextUtils.isEmpty(Constants.BRANDED_WEBSITE_ID)?"":("/"+Constants.BRANDED_WEBSITE_ID))).build();
                return chain.proceed(request);
            }
        });

        // Logger runs after the header interceptor, so logged requests show the User-Agent.
        okClientBuilder.interceptors().add(logging);

        return new Retrofit.Builder()
                .baseUrl("https://www.campus-portal.example")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okClientBuilder.build())
                .build()
                .create(ApiService.class);
    }

    //APIService for push provisioning
    private ApiService getApiServiceForPushProvisioning(String baseUrl) {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder okClientBuilder = new OkHttpClient.Builder();
        okClientBuilder.readTimeout(60, TimeUnit.SECONDS);
        okClientBuilder.connectTimeout(60, TimeUnit.SECONDS);
        okClientBuilder.writeTimeout(60, TimeUnit.SECONDS);
        okClientBuilder.interceptors().add(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request().newBuilder().addHeader("User-Agent", Constants.USER_AGENT+"_"+Constants.VERSION+(TextUtils.isEmpty(Constants.BRANDED_WEBSITE_ID)?"":("/"+Constants.BRANDED_WEBSITE_ID))).build();
                return chain.proceed(request);
            }
        });

        okClientBuilder.interceptors().add(logging);

        // Each call gets its own OkHttp client and Retrofit instance; nothing here is cached or
        // reset by resetApiService.
        return new Retrofit.Builder()
                .baseUrl("https://" + baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okClientBuilder.build())
                .build()
                .create(ApiService.class);
    }

    /**
     * Returns a fresh, uncached service on the current domain's "/m/" base that adds only
     * User-Agent, so login and signup never carry a stored token. When no branded id is set, its
     * User-Agent has no suffix.
     */
    private ApiService getRetroFitWithoutSessionToken() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder okClientBuilder = new OkHttpClient.Builder();
        okClientBuilder.readTimeout(60, TimeUnit.SECONDS);
        okClientBuilder.connectTimeout(60, TimeUnit.SECONDS);
        okClientBuilder.writeTimeout(60, TimeUnit.SECONDS);
        okClientBuilder.interceptors().add(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request().newBuilder().addHeader("User-Agent",Constants.USER_AGENT+"_"+Constants.VERSION+(TextUtils.isEmpty(Constants.BRANDED_WEBSITE_ID)?"":("/"+Constants.BRANDED_WEBSITE_ID))).build();
                android.util.Log.d("User-Agent", Constants.USER_AGENT+"_"+Constants.VERSION+(TextUtils.isEmpty(Constants.BRANDED_WEBSITE_ID)?"":("/"+Constants.BRANDED_WEBSITE_ID)));
                return chain.proceed(request);
            }
        });

        // Placed after the header interceptor like the other clients, with logging left at NONE.
        okClientBuilder.interceptors().add(logging);

        return new Retrofit.Builder()
                .baseUrl("https://" + Constants.URL_DOMAIN + "/m/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okClientBuilder.build())
                .build()
                .create(ApiService.class);
    }
}
