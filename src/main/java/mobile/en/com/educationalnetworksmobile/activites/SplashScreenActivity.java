/*
 * Runs the launch screen: it clears the logged-in user and biometric state, deletes the document
 * cache, records the app version, and runs a one-time migration of the stored school list. It then
 * sends the user onward. A push-notification launch with saved schools goes straight to the
 * notifications screen. Any other launch waits SPLASH_TIME_OUT and opens the school list, the app
 * tour or the main navigation, depending on the build type and what preferences hold. It also
 * receives school-data callbacks from SchoolDataHelper, turns a school list into the next screen,
 * and offers helpers for the Play in-app update flow.
 */
package mobile.en.com.educationalnetworksmobile.activites;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.gson.Gson;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.ArrayList;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.SchoolDataHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.FilePath;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.MobileStyle;
import mobile.en.com.models.schoolverification.SchoolAddress;
import mobile.en.com.models.schoolverification.SchoolData;
import mobile.en.com.models.schoolverification.SchoolModel;
import mobile.en.com.networkmanager.NetworkManager;

public class SplashScreenActivity extends BaseActivity implements SchoolDataHelper.OnSchoolDataResponseRecieved {

    /**
     * Delay in milliseconds passed to every postDelayed call in launchFresh, so each normal launch
     * stays on this screen for 3000 ms before moving on.
     */
    private static int SPLASH_TIME_OUT = 3000;
    RelativeLayout fullscreen_content_controls;
    ImageView _imgLogo;
    private EdunetPreferences mEdunetPreferences;
    private SchoolDataHelper mSchoolDataHelper;
    private ProgressBar mProgressBar;
    private Gson mGson;
    /**
     * Extras key that holds the target school's id on a notification launch.
     */
    String websiteId = "websiteID";
    /**
     * Created in onCreate and shared by startUpdate and the restart snackbar, so those helpers
     * must not run before onCreate.
     */
    private AppUpdateManager appUpdateManager;

    private boolean mNeedsFlexibleUpdate = false;
    // A single code for uniquely identifying the update flow request.
    public static final int REQUEST_CODE = 1234;

    /**
     * Wraps the base context with ViewPumpContextWrapper so that view inflation for this activity
     * goes through ViewPump.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets static flags held in Constants before the layout is inflated; other code that reads
        // them sees them already set.
        Constants.isLoadedActivity = true;
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        Constants.onConfigCalled = true;
        setContentView(R.layout.activity_splash_screen);

        appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());

        // Both values are cleared on every pass through this screen, so any later screen starts
        // with no logged user and no biometric success.
        EdunetPreferences.getInstance(this).setloggedUser(null);
        EdunetPreferences.getInstance(this).setbiometricsuccess(null);
        mEdunetPreferences = EdunetPreferences.getInstance(this);
        mProgressBar = findViewById(R.id.progress_bar);
        // Passes this activity, which implements OnSchoolDataResponseRecieved, so the helper's
        // results arrive in onSchoolDataResponseRecieved or onFailure below.
        mSchoolDataHelper = new SchoolDataHelper(this);
        fullscreen_content_controls = (RelativeLayout) findViewById(R.id.fullscreen_content_controls);
        // Runs before any routing, so both the notification path and launchFresh read the migrated
        // school list.
        updateSharedPreferenceDataForOlderVersions();
        _imgLogo = (ImageView) findViewById(R.id.imgLogo);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Only the dark and default themes set a status-bar color; any other theme keeps the
            // window's existing color.
            if (Constants.CURRENT_THEME == Constants.THEME_DARK) {
                window.setStatusBarColor(getResources().getColor(R.color.color_1d1c1b));
            } else if (Constants.CURRENT_THEME == Constants.THEME_DEFAULT) {
                window.setStatusBarColor(getResources().getColor(R.color.color_004196));
            }
        }
        // Leftover cached documents are deleted on every launch through this screen.
        File fDocumentCacheDir = FilePath.getDocumentCacheDir(this);
        FilePath.deleteDir(fDocumentCacheDir);

        Utils.setAppTheme(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // FLAG_LAYOUT_NO_LIMITS lets the splash layout extend under the system bars.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        try {
            // If the package lookup throws, Constants.VERSION keeps whatever value it held before.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            Log.d("SPLASH", "Version " + version);
            // Keeps only the part of versionName before the first '-', e.g. "4.2.1-release" gives
            // "4.2.1". With no '-' in the name, the whole versionName is kept.
            int hyphenIndex = version.indexOf("-");
            Constants.VERSION = hyphenIndex >= 0 ? version.substring(0, hyphenIndex) : version;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The launch counts as coming from a push notification only when the extras exist and
        // carry a non-empty google.sent_time value; any other launch takes the normal startup
        // path.
        if (getIntent().getExtras() != null && getIntent().getExtras().get("google.sent_time") != null && !TextUtils.isEmpty(getIntent().getExtras().get("google.sent_time").toString())) {
            final ArrayList<SchoolModel> schoolModelList = Utils.getSchoolsListFromPreferences(this);
            // With no saved schools there is nothing to show notifications for, so the
            // notification launch falls back to normal startup.
            if (schoolModelList == null || schoolModelList.size() == 0) {
                launchFresh();
            } else {
                // The school is switched only when the websiteID extra is present and non-empty;
                // otherwise the currently selected school stays active.
                if (getIntent().getExtras().get(websiteId) != null && !TextUtils.isEmpty(getIntent().getExtras().get(websiteId).toString())) {
                    Utils.switchToNotificationReceivedSchool(this, getIntent().getExtras().get("websiteID").toString());
                }
                Utils.isNotificationRecieved = true;
                Intent start = new Intent(this, NavigationActivity.class);
                // These flags clear the task, so NavigationActivity becomes its root and Back does
                // not return here; rec_id is null when the pnREC_ID extra is absent.
                start.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                start.putExtra("show_notifications_screen", true);
                start.putExtra("rec_id", getIntent().getExtras().getString("pnREC_ID"));
                startActivity(start);
                finish();
            }
        } else {
            launchFresh();
        }
    }

    /**
     * Starts the Play in-app update flow on a new thread for the given type. The outcome is
     * reported to this activity's onActivityResult under REQUEST_CODE, and a SendIntentException
     * is only printed.
     */
    private void startUpdate(AppUpdateInfo appUpdateInfo1, int type) {
        Activity activity = this;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                            // Pass the intent that is returned by 'getAppUpdateInfo()'.
                            appUpdateInfo1,
                            // Or 'AppUpdateType.FLEXIBLE' for flexible updates.
                            type,
                            // The current activity making the update request.
                            activity,
                            // Include a request code to later monitor this update request.
                            REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void popupSnackbarForCompleteUpdate() {
        // The snackbar stays until acted on; RESTART calls completeUpdate, which installs an
        // already downloaded flexible update and restarts the app.
        Snackbar snackbar =
                Snackbar.make(
                        findViewById(R.id.fullscreen_content_controls),
                        "An update has just been downloaded.",
                        Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RESTART", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appUpdateManager.completeUpdate();
            }
        });
        snackbar.setActionTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }

    private void showFlexibleUpdateNotification() {
        // Shows a short notice, anchored to the same container view, that an update is available.
        Snackbar.make(findViewById(R.id.fullscreen_content_controls), "An update is available and accessible in More.", Snackbar.LENGTH_LONG)
                .show();
    }

    private void launchFresh() {
        // The branded website id is set only when the resource is non-empty; an empty resource
        // leaves Constants.BRANDED_WEBSITE_ID as it was.
        if (!TextUtils.isEmpty(getString(R.string.brandedWebsiteID))) {
            Constants.BRANDED_WEBSITE_ID = getString(R.string.brandedWebsiteID);
        }

        NetworkManager.getInstance(this).resetApiService();

        // mGson must be set here or in the migration before launchSchoolSelectionActivity runs,
        // because its single-school branch uses it.
        mGson = new Gson();

        Constants.isClassesLoaded = false;

        // The build is treated as non-branded when either resource equals "nonBranded" ignoring
        // case, so a value of "NONBRANDED" also matches.
        if ("nonBranded".equalsIgnoreCase(getString(R.string.nonBranded)) || "nonBranded".equalsIgnoreCase(getString(R.string.nonBrandedTest))) {

            ViewUtils.hideTheViews(mProgressBar);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent;

                    // On a non-branded build, once the app tour has been shown the user goes to
                    // the school list; otherwise the tour runs first.
                    if (EdunetPreferences.getInstance((Context) SplashScreenActivity.this).IsAppTourShown()) {
                        intent = new Intent(SplashScreenActivity.this, AddSchoolsActivity.class);
                    } else {
                        intent = new Intent(SplashScreenActivity.this, AppTourActivity.class);
                    }

                    startActivity(intent);
                    finish();
                }
            }, SPLASH_TIME_OUT);

        } else {
            // A branded build with a verified school code rebuilds the saved school from the
            // fields stored in preferences. The values passed as false and null are ones
            // preferences do not hold.
            if (mEdunetPreferences.getIsSchoolCodeVerified()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SchoolAddress schoolAddress = new SchoolAddress(mEdunetPreferences.getLat(), mEdunetPreferences.getLon(), mEdunetPreferences.getAddress(), mEdunetPreferences.getCity(), mEdunetPreferences.getState(), mEdunetPreferences.getZip());
                        MobileStyle mobileStyle = new MobileStyle(mEdunetPreferences.getBackground());
                        SchoolModel schoolModel = new SchoolModel(mEdunetPreferences.getWebsiteID(), mEdunetPreferences.getURL(), mEdunetPreferences.getName(),
                                mEdunetPreferences.getDisplayName(), mEdunetPreferences.getDisplayNameShort(), mEdunetPreferences.getDisplayNameMedium(),
                                mEdunetPreferences.getDisplayNameLong(),
                                mEdunetPreferences.getPhone(), schoolAddress, false, null, null, null, null, null, mEdunetPreferences.getdisplayNotificationIconFlag(),
                                mEdunetPreferences.getsecureLinkKeywords(), mEdunetPreferences.getdisplayLoginIconFlag(), null,null);
                        Intent intent;
                        // Only the navigation route starts an analytics session; a user who has
                        // not seen the tour goes to AppTourActivity with the same school extras.
                        if (EdunetPreferences.getInstance(SplashScreenActivity.this).IsAppTourShown()) {
                            intent = new Intent(SplashScreenActivity.this, NavigationActivity.class);
                            Utils.googleanalyticssession(getApplicationContext(), mEdunetPreferences.getDisplayName());
                        } else {
                            intent = new Intent(SplashScreenActivity.this, AppTourActivity.class);
                        }
                        // URL_DOMAIN is set from the stored site URL before the next screen
                        // starts, so that screen can rely on it.
                        Constants.URL_DOMAIN = schoolModel.getWWWSiteURL();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("school_details", schoolModel);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                    }
                }, SPLASH_TIME_OUT);
            } else {
                // A branded build without a verified school code always starts with the app tour.
                new Handler().postDelayed(() -> {
                    Intent intent = new Intent(SplashScreenActivity.this, AppTourActivity.class);
                    startActivity(intent);
                    finish();
                }, SPLASH_TIME_OUT);
            }
        }
    }

    /*
    This method updates the Data in the sharedPreference for older versions
     */
    public void updateSharedPreferenceDataForOlderVersions() {
        // Runs at most once: after a pass that finds a stored list, it sets
        // isSharedPreferenceDataUpToDate. A null list leaves the flag unset, so the check repeats
        // on the next launch.
        final ArrayList<SchoolModel> schoolModelList = Utils.getSchoolsListFromPreferences(this);
        if ("nonBranded".equalsIgnoreCase(getString(R.string.nonBranded)) || "nonBranded".equalsIgnoreCase(getString(R.string.nonBrandedTest))) {
            // On non-branded builds every stored school is marked selected and the list is saved
            // back as JSON; for example, three unselected schools become three selected ones.
            if (schoolModelList != null && !EdunetPreferences.getInstance(this).isSharedPreferenceDataUpToDate()) {
                Log.d("SplashScreenActivity", "setting isSelectedFlag for all added schools of nonBranded App");
                for (int i = 0; i < schoolModelList.size(); i++) {
                    schoolModelList.get(i).setSelected(true);
                }
                mGson = new Gson();
                String schoolModels = mGson.toJson(schoolModelList);
                EdunetPreferences.getInstance(this).setSchoolModel(schoolModels);
                Log.d("SplashScreenActivity", "updating sharedPreference of nonBranded App");
                EdunetPreferences.getInstance(this).setIsSharedPreferenceDataUpToDate(true);
            }
        } else {
            // Among branded builds, only the "CLNGSWSD" website id is migrated; other branded
            // builds skip this block and never set the up-to-date flag here.
            if (getString(R.string.brandedWebsiteID).equalsIgnoreCase("CLNGSWSD") && schoolModelList != null && !EdunetPreferences.getInstance(this).isSharedPreferenceDataUpToDate()) {
                boolean isAnySchoolSelected = false;
                for (int i = 0; i < schoolModelList.size(); i++) {
                    if (schoolModelList.get(i).isSelected()) {
                        isAnySchoolSelected = true;
                        break;
                    }
                }
                // Schools are marked selected only when none is selected yet. If one of three is
                // already selected, the list is left as it is, but the flag below is still set.
                if (!isAnySchoolSelected) {
                    Log.d("SplashScreenActivity", "setting isSelectedFlag for all added schools of Branded App");
                    for (int i = 0; i < schoolModelList.size(); i++) {
                        schoolModelList.get(i).setSelected(true);
                    }
                    mGson = new Gson();
                    String schoolModels = mGson.toJson(schoolModelList);
                    EdunetPreferences.getInstance(this).setSchoolModel(schoolModels);
                }

                Log.d("SplashScreenActivity", "updating sharedPreference of Branded App");
                EdunetPreferences.getInstance(this).setIsSharedPreferenceDataUpToDate(true);
            }
        }

    }

    /**
     * With more than one school, the full list goes to AddSchoolsActivity with is_from_splash set.
     * The other branch uses the first school, so the list must hold at least one entry, since size
     * 0 reaches get(0).
     */
    public void launchSchoolSelectionActivity(ArrayList<SchoolModel> schoolList) {
        if (schoolList.size() > 1) {
            Intent intent = new Intent(SplashScreenActivity.this, AddSchoolsActivity.class);
            intent.putParcelableArrayListExtra("school_details", schoolList);
            intent.putExtra("is_from_splash", true);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(SplashScreenActivity.this, AppTourActivity.class);
            // The single-school route clears the task so the app tour becomes its root.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            Constants.URL_DOMAIN = schoolList.get(0).getWWWSiteURL();
            // The school is stored in preferences and the list saved as JSON, so the next launch
            // finds a verified school and rebuilds it in launchFresh.
            updateDataInSharedPreference(schoolList.get(0));
            String schoolModels = mGson.toJson(schoolList);
            EdunetPreferences.getInstance(this).setSchoolModel(schoolModels);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onSchoolDataResponseRecieved(SchoolData schoolData) {
        // A null error means success and the returned list decides the next screen; otherwise the
        // server's message is shown and OK closes this activity.
        if (schoolData.getError() == null) {
            launchSchoolSelectionActivity(schoolData.getSchoolList());
        } else {
            DialogUtils.showCustomAlertDialogWithoutStyle(SplashScreenActivity.this, null, "",
                    schoolData.getError().getMessage(), getString(R.string.OK), "",
                    false, false, new OkClickListener() {
                        @Override
                        public void onOkClicked() {
                            finish();
                        }

                        @Override
                        public void onCancelClicked() {

                        }
                    });
        }
    }

    @Override
    public void onFailure() {
        // The dialog is skipped while the activity is finishing; its buttons do nothing, so the
        // user stays on this screen.
        if (!isFinishing()) {
            DialogUtils.showCustomAlertDialog(SplashScreenActivity.this, null, getString(R.string.failure),
                    getString(R.string.something_went_wrong), getString(R.string.OK),
                    "", false, false, false, new OkClickListener() {
                        @Override
                        public void onCancelClicked() {

                        }

                        @Override
                        public void onOkClicked() {

                        }
                    });
        }
    }

    /**
     * Copies the school's URL, names, phone, address and icon flags into preferences, the same
     * fields launchFresh reads back, and marks the school code verified. getSchoolAddress() and
     * getPublicAccounts() must both return non-null.
     */
    private void updateDataInSharedPreference(SchoolModel schoolModel) {
        mEdunetPreferences.setIsSchoolCodeVerified(true);
        mEdunetPreferences.setURL(schoolModel.getWWWSiteURL());
        mEdunetPreferences.setName(schoolModel.getWebsiteName());
        mEdunetPreferences.setDisplayName(schoolModel.getDisplayName());
        mEdunetPreferences.setDisplayNameShort(schoolModel.getDisplayNameShort());
        mEdunetPreferences.setDisplayNameMedium(schoolModel.getDisplayNameMedium());
        mEdunetPreferences.setDisplayNameLong(schoolModel.getDisplayNameLong());
        mEdunetPreferences.setPhone(schoolModel.getSchoolPhone());
        mEdunetPreferences.setLat(schoolModel.getSchoolAddress().getLat());
        mEdunetPreferences.setLon(schoolModel.getSchoolAddress().getLon());
        mEdunetPreferences.setAddress(schoolModel.getSchoolAddress().getSchoolAddress1());
        mEdunetPreferences.setCity(schoolModel.getSchoolAddress().getSchoolCity());
        mEdunetPreferences.setState(schoolModel.getSchoolAddress().getSchoolState());
        mEdunetPreferences.setZip(schoolModel.getSchoolAddress().getSchoolZIP());
        mEdunetPreferences.setdisplayNotificationIconFlag(schoolModel.getdisplayNotificationIcon());
        mEdunetPreferences.setdisplayLoginIconFlag(schoolModel.getdisplayLoginIcon());
        mEdunetPreferences.setsecureLinkKeywords(schoolModel.getsecureLinkKeywords());
        mEdunetPreferences.setIsSchoolCodeVerified(true);

        mEdunetPreferences.setsecureLinkKeywords(schoolModel.getsecureLinkKeywords());
        mEdunetPreferences.setisUploadOptional(schoolModel.getPublicAccounts().isUploadOptional());
        Log.e("SECURE KEYS..", "SECURE KEYWORDS..." + mEdunetPreferences.getsecureLinkKeywords() + mEdunetPreferences.getIsSchoolCodeVerified());
    }

}
