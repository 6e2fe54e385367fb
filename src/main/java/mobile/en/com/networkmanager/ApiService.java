/*
 * Declares the Retrofit contract the app uses to talk to its school-website backend. Each method
 * describes one HTTP request: its verb, path, headers, and query, form or multipart values. It
 * returns a Call whose body is either converted to the declared model or handed back raw as
 * ResponseBody. The String constants hold endpoint paths; because they are compile-time constants
 * they can be used inside the request annotations. Most methods take the session value as the
 * Authorization header, and several also send an X-Push header. Each invocation yields a fresh
 * Call, which the caller runs once with execute or enqueue, or clones to repeat.
 */
package mobile.en.com.networkmanager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mobile.en.com.educationalnetworksmobile.widgets.Widgets;
import mobile.en.com.models.bellschedules.BellSchedules;
import mobile.en.com.models.bulletin.BulletinBoard;
import mobile.en.com.models.bulletin.BulletinBoardDetails;
import mobile.en.com.models.classes.Class;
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

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation of this interface at runtime from the annotations, and the
 * fields are implicitly public static final. A path that starts with "/" resolves from the root of
 * the base URL's host, so any path segment in the configured base URL is dropped for these
 * requests.
 */
public interface ApiService {

    /**
     * Dashboard path served to both getDashboard and getWidgets, whose annotations spell out the
     * same literal rather than naming this constant, so editing it alone does not move those
     * requests.
     */
    String dashboardURL = "/m/api/dashboard.jsp";

    /**
     * Relative endpoint paths are joined to the base URL set on the Retrofit instance. Changing a
     * constant affects every method whose annotation names it, but not methods that repeat the
     * path as a string literal.
     */
    String departmentsURL = "/m/api/departments/list.jsp";
    String departmentDetailsUrl = "/m/api/pages/list.jsp";
    String homeworkURL = "/m/api/homework/list.jsp";
    String classesURL = "/m/api/classes/list.jsp";
    String linksURL = "/m/api/links/list.jsp";
    String newsDetailsUrl = "/m/api/news/item.jsp";
    String staffUrl = "/m/api/staff/list.jsp";
    /**
     * Same path as the literal on the POST overload of postEmailtoStaff; this constant is what the
     * GET overload of postEmailtoStaff uses.
     */
    String postEmailtoStaffURL = "/m/api/staff/contact.jsp";
    String contactus = "/m/api/links/contact.jsp";
    String videosUrl = "/m/api/video/list.jsp";
    String eventsUrl = "/m/api/events/list.jsp";
    String bulletinUrl = "/m/api/bulletin_board/list.jsp";
    String bulletinDetailsUrl = "/m/api/bulletin_board/item.jsp";
    String myClassesUrl = "/m/api/classes/my.jsp";
    /**
     * Holds the same text as the literal path on manageClasses.
     */
    String manageClassesUrl = "/m/api/classes/manage.jsp";
    String newsUrl = "/m/api/news/list.jsp";
    String eventsDetailsUrl = "/m/api/events/item.jsp";
    /**
     * These are absolute URLs, unlike the paths above. Retrofit sends their requests straight to
     * the host written here and ignores the configured base URL. They are used by
     * getMySubscriptions, getPostDetails, getSubscriptionDetails and, with the constant after
     * next, getFavouriteStaff.
     */
    String mySubscriptionsUrl = "http://www.mocky.io/v2/5b4daebb3100006e0b5ebd16";
    String postDetailsUrl = "http://www.mocky.io/v2/5b55b265320000231b827f0f";
    String subscriptionDetailsUrl = "http://www.mocky.io/v2/5b55b9093200002a22827f5c";
    String myFavouritesUrl = "http://www.mocky.io/v2/5bdfd84a32000083006492af";
    String signUpUrl = "/m/api/users/signup.jsp";
    String updateUserProfileUrl = "/m/api/users/update.jsp";
    /**
     * getUserProfile and getUserProfileUsingSessionToken both GET this path; the only difference
     * is that the first also sends an x-auth header.
     */
    String loginUrl = "/m/api/users/login.jsp";
    String registerFirebasePushTokenUrl = "/m/api/register.jsp";
    String logoutUrl = "/m/api/users/logout.jsp";
    String forgotPasswordUrl = "/m/api/users/forgot_password.jsp";
    String notificationsUrl = "/m/api/push_notifications/list.jsp";
    String notificationDetailsUrl = "/m/api/push_notifications/item.jsp";
    String changePasswordUrl = "/m/api/users/change_password.jsp";
    String photoAlbumUrl = "/m/api/photo_album/list.jsp";
    /**
     * Holds the same path as menuUpdateUrl, so getSchoolData and getMenuUpdate POST to one
     * endpoint and differ only in their last form field.
     */
    String verifyCodeUrl = "/m/api/verify.jsp";
    String spotlightUrl = "/m/api/spotlight/list.jsp";
    String pushProvisionsUrl = "/m/api/push_notifications/provision.jsp";
    /**
     * Absolute URL read by getSpotlightNew, bypassing the base URL like the other absolute
     * constants.
     */
    String spotlightsNew = "http://www.mocky.io/v2/5b8f66dc32000041317b3c68";
    /**
     * Same text as linksURL; the link requests are annotated with linksURL.
     */
    String linksUrl = "/m/api/links/list.jsp";
    String categoriesUrl = "/m/api/links/categories.jsp";
    String formUrl = "https://run.mocky.io/v3/07ff442e-b90b-4500-8ba9-27aa83b7a4e4";
    String menuUpdateUrl = "/m/api/verify.jsp";
    /**
     * Same path as the literal on getBellSchedules.
     */
    String bellSchedulesUrl = "/m/api/bell_schedules/list.jsp";
    /**
     * These paths use a /servlet/mobileapi prefix instead of the /m/api JSP paths, but they
     * resolve against the base URL host in the same way.
     */
    String updateSearchSchoolUrl = "/servlet/mobileapi/statistics/SearchSchool";
    String UsersDashboardUrl = "/servlet/mobileapi/user/home";
    String mystudentsUrl = "/servlet/mobileapi/teacher/studentList";
    String mystudentsbyclassUrl = "/servlet/mobileapi/teacher/StudentListByClass";
    /**
     * reviewHomeworkApi holds this same path. The verb separates the uses: homeworkstatuschangeapi
     * sends PUT here and reviewHomework sends GET.
     */
    String TeacherHomeworkStatusChangeApi = "/servlet/mobileapi/teacher/submissions";
    String getteacherdiscussion = "/servlet/mobileapi/teacher/GetDiscussionLog";
    /**
     * Both multipart message methods POST to this path; they differ only by an extra uREC_ID part.
     */
    String SendMessageUrl = "/servlet/mobileapi/homework/discussion";
    /**
     * One path serves four teacher homework requests: GET lists homework, DELETE removes an
     * assignment, and multipart POST either adds or edits, depending on whether an
     * assignmentREC_ID part is sent.
     */
    String TeacherHomeworklistsUrl = "/servlet/mobileapi/teacher/homework";
    /**
     * One path serves four student homework requests: GET for all submissions, GET with vREC_ID
     * for one, DELETE with vREC_ID, and multipart POST to submit.
     */
    String StudentHomeworkUrl = "/servlet/mobileapi/homework/submission";
    /**
     * getTeachersClasses and getNewTeachersClasses both GET this path and read the same response
     * into different model classes.
     */
    String TeacherclasssUrl = "/servlet/mobileapi/teacher/class";
    String VerifyStudentUrl = "/servlet/mobileapi/teacher/verifyAccount";
    String reviewHomeworkApi = "/servlet/mobileapi/teacher/submissions";


    /**
     * This POST declares no body parameter, so every value goes in the query string and Retrofit
     * sends an empty body. A null argument is simply left out of the URL. For example, staffREC_ID
     * "7" and subject "Hi" become ?staffREC_ID=7&...&subject=Hi, with spaces and reserved
     * characters percent-encoded. Java picks between this overload and the one-argument GET
     * overload by argument count.
     */
    @Headers("Accept: application/json")
    @POST("/m/api/staff/contact.jsp")
    Call<ResponseBody> postEmailtoStaff(@Header("Authorization") String authorization,
                                        @Query("staffREC_ID") String staffREC_ID,
                                        @Query("name") String name,
                                        @Query("email") String email,
                                        @Query("subject") String subject,
                                        @Query("message") String message);


    /**
     * Same query-only POST pattern: name, email and message travel in the URL over an empty body.
     * Unlike the staff contact call, no Accept header is declared.
     */
    @POST("/m/api/links/contact.jsp")
    Call<ResponseBody> contactus(@Header("Authorization") String authorization,
                                        @Query("name") String name,
                                        @Query("email") String email,
                                        @Query("message") String message);

    /**
     * X-Push is sent only when the argument is non-null; Retrofit omits a header whose value is
     * null. The JSON array response is converted element by element into Dashboard objects.
     */
    @GET("/m/api/dashboard.jsp")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<ArrayList<Dashboard>> getDashboard(@Header("Authorization") String authorization,
                                            @Header("X-Push") String xPush);


    /**
     * Sends exactly the request getDashboard sends; only the declared element type differs, so the
     * same response is read as Widgets objects.
     */
    @GET("/m/api/dashboard.jsp")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<ArrayList<Widgets>> getWidgets(@Header("Authorization") String authorization,
                                        @Header("X-Push") String xPush);

    /**
     * The argument replaces the whole request URL. An absolute value is used as given, and a
     * relative one is resolved against the base URL. No headers are declared, and the body comes
     * back unconverted, so the caller must read and close the ResponseBody to release the
     * connection.
     */
    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String url);

    @GET(departmentsURL)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<ArrayList<DepartmentWrapper>> getDepartments(@Header("Authorization") String authorization,
                                                      @Query("type") String type);

    /**
     * Query parameters appear in parameter order. For example, uREC_ID "12" and type "my" produce
     * classes/list.jsp?uREC_ID=12&type=my.
     */
    @GET(classesURL)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<ArrayList<Class>> getClasses(@Header("Authorization") String authorization,
                                      @Query("uREC_ID") String uREC_ID,
                                      @Query("type") String type);


    /**
     * The Java parameter is named uREC_ID, but its value is sent under the key classREC_ID.
     * showAll is passed through as whatever text the caller supplies.
     */
    @GET(homeworkURL)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<ArrayList<Homework>> getHomework(@Header("Authorization") String authorization,
                                          @Query("classREC_ID") String uREC_ID,
                                          @Query("showAll") String showAll);

    /**
     * start is a primitive int, so it is always present in the URL. Even a first call with 0 sends
     * start=0, which is unlike the nullable String parameters.
     */
    @GET(homeworkURL)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<ArrayList<Homework>> getPreviousHomework(@Header("Authorization") String authorization,
                                                  @Query("classREC_ID") String classREC_ID,
                                                  @Query("start") int start,
                                                  @Query("showAll") String showAll);


    /**
     * nt is a primitive and always sent, after uREC_ID and type.
     */
    @GET(departmentDetailsUrl)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<ArrayList<DepartmentDetail>> getDepartmentDetails(@Header("Authorization") String authorization,
                                                           @Query("uREC_ID") String uREC_ID,
                                                           @Query("type") String type,
                                                           @Query("nt") int nt);

    /**
     * REC_ID is written first and the map entries follow in the map's own iteration order.
     * Retrofit throws IllegalArgumentException while building the request if the map, any key or
     * any value is null, so callers must pass an empty map rather than null.
     */
    @GET(newsDetailsUrl)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<NewsDetails> getNewsDetails(@Header("Authorization") String authorization,
                                     @Query("REC_ID") int uREC_ID,
                                     @QueryMap Map<String, String> map);

    /**
     * Uses GET even though it changes the class list. Either add or remove may be null to leave it
     * out; for example, add "5" with remove null sends only ?add=5.
     */
    @GET("/m/api/classes/manage.jsp")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<ResponseBody> manageClasses(@Header("Authorization") String authorization,
                                     @Query("add") String add,
                                     @Query("remove") String remove);

    /**
     * Only the Authorization header is sent; the response is read as a single UserProfile, not a
     * list.
     */
    @GET(loginUrl)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<UserProfile> getUserProfileUsingSessionToken(@Header("Authorization") String authorization);

    /**
     * For example, sREC_ID "3", linkLabel "Home", start 0 and show 20 produce
     * ?sREC_ID=3&linkLabel=Home&start=0&show=20. start and show are ints and always sent.
     */
    @GET(linksURL)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<ArrayList<LinksModel>> getLinks(@Header("Authorization") String authorization,
                                         @Query("sREC_ID") String sREC_ID,
                                         @Query("linkLabel") String linkLabel,
                                         @Query("start") int start,
                                         @Query("show") int show);

    /**
     * Same path and paging values as getLinks, but with no sREC_ID key at all.
     */
    @GET(linksURL)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<ArrayList<LinksModel>> getLinksNew(@Header("Authorization") String authorization,
                                            @Query("linkLabel") String linkLabel,
                                            @Query("start") int start,
                                            @Query("show") int show);


    /**
     * The Java parameter schoolREC_ID is sent under the key sREC_ID. The JSON array is read as
     * plain strings rather than model objects.
     */
    @GET(categoriesUrl)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<ArrayList<String>> getCategories(@Header("Authorization") String authorization,
                                          @Query("sREC_ID") String schoolREC_ID);


    @GET(staffUrl)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<ArrayList<Staff>> getStaff(@Header("Authorization") String authorization,
                                    @Query("uREC_ID") String uREC_ID);

    /**
     * Overload on the same path as the POST version, but it uses GET, carries only the
     * Authorization header, and declares a String result instead of a raw ResponseBody.
     */
    @GET(postEmailtoStaffURL)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<String> postEmailtoStaff(@Header("Authorization") String authorization);

    /**
     * Same GET as getUserProfileUsingSessionToken plus an x-auth header, which is omitted when
     * xAuth is null.
     */
    @GET(loginUrl)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<UserProfile> getUserProfile(@Header("Authorization") String authorization,
                                     @Header("x-auth") String xAuth);

    /**
     * Either id may be null to drop it from the query string.
     */
    @GET(videosUrl)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<ArrayList<VideosModel>> getVideos(@Header("Authorization") String authorization,
                                           @Query("categoryREC_ID") String categoryREC_ID,
                                           @Query("userREC_ID") String userREC_ID);

    /**
     * FormUrlEncoded writes each non-null field into the request body in parameter order, and null
     * fields are skipped. The declared Content-Type header matches the form encoding. The
     * screenSizeInDP value is sent under the field name screenSize.
     */
    @FormUrlEncoded
    @POST(verifyCodeUrl)
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Call<ArrayList<SchoolModel>> getSchoolData(@Header("Authorization") String authorization,
                                               @Header("X-Push") String xPush,
                                               @Field("websiteName") String websiteName,
                                               @Field("schoolState") String schoolState,
                                               @Field("websiteID") String websiteID,
                                               @Field("brandedWebsiteID") String brandedWebsiteID,
                                               @Field("screenSize") String screenSizeInDP);

    /**
     * Same endpoint and first four fields as getSchoolData, but the final field is version, a
     * primitive long that is always sent; for example 42 becomes version=42.
     */
    @FormUrlEncoded
    @POST(menuUpdateUrl)
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Call<ArrayList<SchoolModel>> getMenuUpdate(@Header("Authorization") String authorization,
                                               @Header("X-Push") String xPush,
                                               @Field("websiteName") String websiteName,
                                               @Field("schoolState") String schoolState,
                                               @Field("websiteID") String websiteID,
                                               @Field("brandedWebsiteID") String brandedWebsiteID,
                                               @Field("version") long version);


    /**
     * Map entries are written first, then y, m and d as the caller's strings, then s as an int.
     * Because y, m and d are strings, their formatting is kept as given, so "03" stays 03.
     */
    @GET(spotlightUrl)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<Spotlight> getSpotlight(@Header("Authorization") String
                                         authorization,
                                 @QueryMap Map<String, String> map,
                                 @Query("y") String y,
                                 @Query("m") String m,
                                 @Query("d") String d,
                                 @Query("s") int s);


    /**
     * Absolute URL, so the request ignores the base URL and carries no query values.
     */
    @GET(spotlightsNew)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<Spotlight> getSpotlightNew(@Header("Authorization") String authorization);


    /**
     * The albumID argument is sent under the key albumREC_ID.
     */
    @GET(photoAlbumUrl)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<PhotoAlbumModel> getPhotoAlbum(@Header("Authorization") String authorization,
                                        @Query("dir") String dir,
                                        @Query("albumREC_ID") String albumID);


    /**
     * Map entries come first, then start and show, which are always present because they are ints.
     */
    @GET(newsUrl)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<ArrayList<NewsModel>> getNewsList(@Header("Authorization") String authorization,
                                           @QueryMap Map<String, String> map,
                                           @Query("start") int start,
                                           @Query("show") int show);


    /**
     * Unlike getSpotlight, y, m and d are ints here, so they go out without padding; a month of 3
     * is sent as m=3, never 03.
     */
    @GET(eventsUrl)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<ArrayList<EventsModel>> getEvents(@Header("Authorization") String authorization,
                                           @QueryMap Map<String, String> map,
                                           @Query("y") int y,
                                           @Query("m") int m,
                                           @Query("d") int d,
                                           @Query("s") int s);

    /**
     * For example, start 0 and show 20 produce bulletin_board/list.jsp?start=0&show=20.
     */
    @GET(bulletinUrl)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<ArrayList<BulletinBoard>> getBulletinBoardList(@Header("Authorization") String authorization,
                                                        @Query("start") int start,
                                                        @Query("show") int show);

    /**
     * The REC_ID int is always sent; the response is one details object.
     */
    @GET(bulletinDetailsUrl)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<BulletinBoardDetails> getBulletinBoardDetails(@Header("Authorization") String authorization,
                                                       @Query("REC_ID") int REC_ID);


    /**
     * Map entries are written before REC_ID, which here is a String and is omitted when null.
     */
    @GET(eventsDetailsUrl)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<EventDetails> getEventDetails(@Header("Authorization") String authorization,
                                       @QueryMap Map<String, String> map,
                                       @Query("REC_ID") String REC_ID);

    @GET(myClassesUrl)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<ArrayList<Class>> getMyClasses(@Header("Authorization") String authorization);

    /**
     * Absolute URL; only the Authorization header accompanies the request.
     */
    @GET(mySubscriptionsUrl)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<ArrayList<Subscription>> getMySubscriptions(@Header("Authorization") String authorization);

    /**
     * Reuses the Staff model that getStaff reads, so both responses must share its JSON shape.
     */
    @GET(myFavouritesUrl)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<ArrayList<Staff>> getFavouriteStaff(@Header("Authorization") String authorization);

    /**
     * Absolute URL with no query values; the response is one PostDetails object.
     */
    @GET(postDetailsUrl)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<PostDetails> getPostDetails(@Header("Authorization") String authorization);


    /**
     * Absolute URL with no query values; the response is one SubscriptionDetails object.
     */
    @GET(subscriptionDetailsUrl)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<SubscriptionDetails> getSubscriptionDetails(@Header("Authorization") String authorization);


    /**
     * Each null field is left out of the form body, so only the values the caller sets are sent.
     * The flags such as isStudent are Strings, so the caller chooses their textual form. Unlike
     * signUp, this method also carries oldPassword.
     */
    @FormUrlEncoded
    @POST(updateUserProfileUrl)
    @Headers({"Content-Type: application/x-www-form-urlencoded",
            "Accept: application/json"})
    Call<ResponseBody> updateUserProfile(@Header("Authorization") String authorization,
                                         @Field("title") String title,
                                         @Field("fName") String fName,
                                         @Field("mName") String mName,
                                         @Field("lName") String lName,
                                         @Field("tel") String tel,
                                         @Field("email") String email,
                                         @Field("password") String password,
                                         @Field("oldPassword") String oldPassword,
                                         @Field("isStudent") String isStudent,
                                         @Field("studentGradYear") String studentGradYear,
                                         @Field("studentID") String studentID,
                                         @Field("isParent") String isParent,
                                         @Field("childGradYear") String childGradYear,
                                         @Field("isAlumnus") String isAlumnus,
                                         @Field("alumnusGradYear") String alumnusGradYear,
                                         @Field("isOther") String isOther);


    /**
     * Uses a literal path equal to bellSchedulesUrl and reads a single BellSchedules object.
     */
    @GET("/m/api/bell_schedules/list.jsp")
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<BellSchedules> getBellSchedules(@Header("Authorization") String authorization,
                                         @Query("bsREC_ID") String bsREC_ID);

    /**
     * GET with only the Authorization header; the raw body is returned for the caller to inspect
     * and close.
     */
    @GET(logoutUrl)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<ResponseBody> logout(@Header("Authorization") String authorization);


    /**
     * The email travels in the query string of a GET, not in a form body.
     */
    @GET(forgotPasswordUrl)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<ResponseBody> forgotPassword(@Header("Authorization") String authorization,
                                      @Query("email") String email);


    /**
     * Same field set and order as updateUserProfile, minus oldPassword; null fields are skipped
     * from the form body.
     */
    @FormUrlEncoded
    @POST(signUpUrl)
    @Headers({"Content-Type: application/x-www-form-urlencoded",
            "Accept: application/json"})
    Call<ResponseBody> signUp(@Header("Authorization") String authorization,
                              @Field("title") String title,
                              @Field("fName") String fName,
                              @Field("mName") String mName,
                              @Field("lName") String lName,
                              @Field("tel") String tel,
                              @Field("email") String email,
                              @Field("password") String password,
                              @Field("isStudent") String isStudent,
                              @Field("studentGradYear") String studentGradYear,
                              @Field("studentID") String studentID,
                              @Field("isParent") String isParent,
                              @Field("childGradYear") String childGradYear,
                              @Field("isAlumnus") String isAlumnus,
                              @Field("alumnusGradYear") String alumnusGradYear,
                              @Field("isOther") String isOther);


    /**
     * pnREC_ID is a primitive int, so it is always included.
     */
    @GET(notificationDetailsUrl)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<Notification> getNotificationDetails(@Header("Authorization") String authorization,
                                              @Query("pnREC_ID") int pnREC_ID);


    /**
     * Both passwords go in the form-encoded body, not the URL; a null value drops that field.
     */
    @FormUrlEncoded
    @POST(changePasswordUrl)
    @Headers({"Content-Type: application/x-www-form-urlencoded",
            "Accept: application/json"})
    Call<ResponseBody> changePassword(@Header("Authorization") String authorization,
                                      @Field("oldPassword") String oldPassword,
                                      @Field("password") String password);

    /**
     * The Java parameter is named title, but it is sent under the key after; null leaves after out
     * entirely.
     */
    @GET(notificationsUrl)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<ArrayList<Notification>> getNotifications(@Header("Authorization") String authorization,
                                                   @Header("X-Push") String xPush,
                                                   @Query("after") String title);

    /**
     * Declares neither Authorization nor X-Push. All four values go in the query string, and
     * Retrofit sends an empty POST body.
     */
    @POST(registerFirebasePushTokenUrl)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<ResponseBody> registerFirebasePushToken(@Query("mnrtREC_ID") String mnrtREC_ID,
                                                 @Query("mnrToken") String mnrToken,
                                                 @Query("mnrDeviceId") String mnrDeviceId,
                                                 @Query("mnrDeviceType") String mnrDeviceType);


    /**
     * Query-only POST with an empty body, sharing its path and first four keys with
     * pushProvisionServicesForbrandedDistrict.
     */
    @POST(pushProvisionsUrl)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<ResponseBody> pushProvisionServices(@Query("fn") String fn,
                                             @Query("pnsDeviceId") String pnsDeviceId,
                                             @Query("pnsDeviceType") String pnsDeviceType,
                                             @Query("pnsToken") String pnsToken);

    /**
     * Same request as pushProvisionServices plus pnsWebsiteIDs, which is dropped when null.
     */
    @POST(pushProvisionsUrl)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<ResponseBody> pushProvisionServicesForbrandedDistrict(@Query("fn") String fn,
                                                               @Query("pnsDeviceId") String pnsDeviceId,
                                                               @Query("pnsDeviceType") String pnsDeviceType,
                                                               @Query("pnsToken") String pnsToken,
                                                               @Query("pnsWebsiteIDs") String pnsWebsiteIDs);


    /**
     * The method shares its name with a constant. Java keeps fields and methods in separate
     * namespaces, so the annotation reads the path constant.
     */
    @FormUrlEncoded
    @POST(updateSearchSchoolUrl)
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Call<ResponseBody> updateSearchSchoolUrl(@Header("Authorization") String authorization,
                                             @Header("X-Push") String xPush,
                                             @Field("searchREC_ID") String searchREC_ID,
                                             @Field("selectedSchoolREC_ID") String selectedSchoolREC_ID
    );


    /**
     * Reads one UserDashboardData object; X-Push is omitted when null.
     */
    @GET(UsersDashboardUrl)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<UserDashboardData> getUsersDashboard(@Header("Authorization") String authorization,
                                              @Header("X-Push") String xPush);

    @GET(mystudentsUrl)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<ArrayList<MyStudents>> getstudents(@Header("Authorization") String authorization);


    /**
     * A null classREC_ID removes the key, which makes the request identical to the one getstudents
     * sends.
     */
    @GET(mystudentsbyclassUrl)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<ArrayList<MyStudents>> getStudentlistbyclass(@Header("Authorization") String authorization,
                                                      @Query("classREC_ID") String classREC_ID);


    /**
     * PUT with no body parameter and no declared headers, so Retrofit sends an empty body. The
     * ssesionId argument supplies the Authorization header, and vStatus travels as query text.
     */
    @PUT(TeacherHomeworkStatusChangeApi)
    Call<ResponseBody> homeworkstatuschangeapi(@Header("Authorization") String ssesionId,
                                               @Query("vREC_ID") String vREC_ID,
                                               @Query("uREC_ID") String uREC_ID,
                                               @Query("vStatus") String vStatus);

    /**
     * The assignmentAEC_ID argument is sent under the key assignmentREC_ID.
     */
    @DELETE(TeacherHomeworklistsUrl)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<ResponseBody> deletehomeworkfromlist(@Header("Authorization") String ssesionId,
                                              @Query("assignmentREC_ID") String assignmentAEC_ID);


    /**
     * GET on the same path as the status-change PUT. No headers are declared, so the converter's
     * defaults apply.
     */
    @GET(reviewHomeworkApi)
    Call<ArrayList<ReviewHomeworkModel>> reviewHomework(@Header("Authorization") String authorization,
                                                        @Query("assignmentREC_ID") String assignmentID,
                                                        @Query("classREC_ID") String classID);


    /**
     * Three query keys in parameter order; any null one is omitted.
     */
    @GET(getteacherdiscussion)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<ArrayList<Discussions>> getteachersdiscussion(@Header("Authorization") String authorization,
                                                       @Query("uREC_ID") String uREC_ID,
                                                       @Query("assignmentREC_ID") String assignmentREC_ID,
                                                       @Query("classREC_ID") String classREC_ID);


    @Multipart
    @POST(SendMessageUrl)
    Call<ResponseBody> sendmessage(@Part("vREC_ID") RequestBody vREC_ID,
                                   @Part("dlText") RequestBody dlText,
                                   @Part List<MultipartBody.Part> files);

    /**
     * Parts are written in parameter order, so uREC_ID sits between vREC_ID and dlText, followed
     * by the file parts.
     */
    @Multipart
    @POST(SendMessageUrl)
    Call<ResponseBody> sendmessageTeacher(@Part("vREC_ID") RequestBody vREC_ID,
                                          @Part("uREC_ID") RequestBody uREC_ID,
                                          @Part("dlText") RequestBody dlText,
                                          @Part List<MultipartBody.Part> files);

    /**
     * showAll is a boolean here and is sent as true or false, whereas getHomework sends
     * caller-supplied text.
     */
    @GET(TeacherHomeworklistsUrl)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<ArrayList<Homework>> getTeacherHomework(@Header("Authorization") String authorization,
                                                 @Query("classREC_ID") String classREC_ID,
                                                 @Query("userREC_ID") String userREC_ID,
                                                 @Query("showAll") boolean showAll);


    /**
     * Without vREC_ID the request covers all submissions; the sibling method below narrows it to
     * one.
     */
    @GET(StudentHomeworkUrl)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<ArrayList<SubmittedHomeworks>> submittedhomwork(@Header("Authorization") String authorization);

    @GET(StudentHomeworkUrl)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<ArrayList<SubmittedHomeworks>> submittedhomworkparitcular(@Header("Authorization") String authorization,
                                                                   @Query("vREC_ID") String vREC_ID);

    /**
     * Both the account id and the verification code travel in the URL of a GET.
     */
    @GET(VerifyStudentUrl)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<ResponseBody> verifystudent(@Header("Authorization") String authorization,
                                     @Query("uREC_ID") String uREC_ID,
                                     @Query("vCode") String vCode);


    /**
     * Same request as getNewTeachersClasses, read into TeacherclassModel objects instead of Class
     * objects.
     */
    @GET(TeacherclasssUrl)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<ArrayList<TeacherclassModel>> getTeachersClasses(@Header("Authorization") String authorization);

    @GET(TeacherclasssUrl)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<ArrayList<Class>> getNewTeachersClasses(@Header("Authorization") String authorization);


    /**
     * DELETE on the student homework path; vREC_ID picks the submission and is dropped if null.
     */
    @DELETE(StudentHomeworkUrl)
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    Call<ResponseBody> deletehomework(@Header("Authorization") String authorization,
                                      @Query("vREC_ID") String vREC_ID);



    /**
     * Text parts are written in parameter order, then the file parts; a null RequestBody part is
     * skipped.
     */
    @Multipart
    @POST(StudentHomeworkUrl)
    Call<ResponseBody> submithomework(@Part("classREC_ID") RequestBody classREC_ID,
                                      @Part("assignmentREC_ID") RequestBody assignmentREC_ID,
                                      @Part("vText") RequestBody vText,
                                      @Part List<MultipartBody.Part> files);


    /**
     * classDateArray is sent as one RequestBody part, whose format and content type the caller
     * sets, and it precedes the file parts.
     */
    @Multipart
    @POST(TeacherHomeworklistsUrl)
    Call<ResponseBody> teacheraddhomework(@Part("hwDesc") RequestBody hwDesc,
                                          @Part("hwLink1") RequestBody hwLink1,
                                          @Part("hwLink2") RequestBody hwLink2,
                                          @Part("canSubmitHomework") RequestBody canSubmitHomework,
                                          @Part("classDateArray") RequestBody classDateArray,
                                          @Part List<MultipartBody.Part> files);

    /**
     * Starts with assignmentREC_ID, and its file parts come before classDateArray, so its part
     * order on the wire differs from teacheraddhomework.
     */
    @Multipart
    @POST(TeacherHomeworklistsUrl)
    Call<ResponseBody> teacheredithomework(@Part("assignmentREC_ID") RequestBody assignmentREC_ID,
                                           @Part("hwDesc") RequestBody hwDesc,
                                           @Part("hwLink1") RequestBody hwLink1,
                                           @Part("hwLink2") RequestBody hwLink2,
                                           @Part("canSubmitHomework") RequestBody canSubmitHomework,
                                           @Part List<MultipartBody.Part> files,
                                           @Part("classDateArray") RequestBody classDateArray);


}
