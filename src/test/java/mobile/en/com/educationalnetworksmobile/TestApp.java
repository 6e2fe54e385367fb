package mobile.en.com.educationalnetworksmobile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.activites.SplashScreenActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.schoolverification.SchoolModel;
import mobile.en.com.networkmanager.NetworkManager;

/** Shared start-up helpers for the Robolectric tests of every part (test support, not app code). */
public final class TestApp {
    /** The stand-in server's data file, as the build hands it to the server. */
    public static final String DATA = "stubs/server/data.json";
    private static final String FIRST_DOMAIN = Constants.URL_DOMAIN;

    /** The application context of the running test. */
    public static Application app() { return RuntimeEnvironment.getApplication(); }

    /** Makes the app a fresh install: empty preferences, a new EdunetPreferences, no chosen domain. */
    public static void freshInstall() throws ReflectiveOperationException {
        Field instance = EdunetPreferences.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        app().getSharedPreferences("EdunetPrefsFile", Context.MODE_PRIVATE).edit().clear().commit();
        Constants.URL_DOMAIN = FIRST_DOMAIN;
        NetworkManager.getInstance(app()).resetApiService();
        // A new process reads FileProvider's roots again: each test has its own cache folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // A phone has an ANDROID_ID (the app's device id for push); Robolectric's is unset.
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
    }

    /** The stub data's school with this websiteID, as the directory hands it to the app. */
    public static SchoolModel school(String websiteId) throws IOException {
        String data = new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8);
        for (JsonElement school : JsonParser.parseString(data).getAsJsonObject().getAsJsonArray("schools")) {
            if (websiteId.equals(school.getAsJsonObject().get("websiteID").getAsString())) {
                return new Gson().fromJson(school, SchoolModel.class);
            }
        }
        throw new IllegalArgumentException("no school " + websiteId + " in " + DATA);
    }

    /** Adds the stub school as the chosen one, with the preferences AddSchoolsActivity writes on a pick. */
    public static SchoolModel chooseSchool(String websiteId) throws IOException {
        SchoolModel school = school(websiteId);
        EdunetPreferences prefs = EdunetPreferences.getInstance(app());
        prefs.setAppTourShown(true);
        prefs.setIsSchoolCodeVerified(true);
        prefs.setURL(school.getWWWSiteURL());
        prefs.setDisplayName(school.getDisplayName());
        prefs.setName(school.getWebsiteName());
        prefs.setPhone(school.getSchoolPhone());
        prefs.setAddress(school.getSchoolAddress().getSchoolAddress1());
        prefs.setCity(school.getSchoolAddress().getSchoolCity());
        prefs.setState(school.getSchoolAddress().getSchoolState());
        prefs.setZip(school.getSchoolAddress().getSchoolZIP());
        prefs.setdisplayNotificationIconFlag(school.getdisplayNotificationIcon());
        prefs.setdisplayLoginIconFlag(school.getdisplayLoginIcon());
        prefs.setsecureLinkKeywords(school.getsecureLinkKeywords());
        prefs.setisUploadOptional(school.getPublicAccounts().isUploadOptional());
        ArrayList<SchoolModel> schools = Utils.getSchoolsListFromPreferences(app());
        if (schools == null) {
            schools = new ArrayList<>();
        }
        schools.add(school);
        prefs.setSchoolModel(new Gson().toJson(schools));
        prefs.setUserSelectedSchoolIndex(schools.size() - 1);
        prefs.setUserSelectedSchoolId(school.getWebsiteID());
        Constants.URL_DOMAIN = school.getWWWSiteURL();
        NetworkManager.getInstance(app()).resetApiService();
        return school;
    }

    /** Starts the launcher activity with this intent (null: a plain launch) and returns the intent it hands on to. */
    public static Intent splash(Intent intent) {
        Intent launch = intent == null ? new Intent() : intent;
        launch.setClass(app(), SplashScreenActivity.class);
        Robolectric.buildActivity(SplashScreenActivity.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return nextStarted();
    }

    /** The next activity intent the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Creates, starts and resumes the activity that this (started) intent names, and runs the main looper. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Starts the app as a phone would (launcher, splash) and returns the screen it hands on to. */
    public static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        return open(splash(intent));
    }

    /** Runs the main looper (where Retrofit 2.8.1 calls back) until the condition holds; false on timeout. */
    public static boolean waitFor(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /** The texts of the shown TextViews (buttons included) under this view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (!view.isShown()) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Taps the shown row of the list that holds this text, once it is there. */
    public static void tap(RecyclerView list, String text) throws InterruptedException {
        assertTrue(waitFor(() -> texts(list).contains(text), 10000));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
    }

    /** Chooses the bottom bar's tab with this id. */
    public static void selectTab(int tabId) {
        for (int i = 0; i < BaseActivity.mBottomNavigationView.getTabCount(); i++) {
            if (BaseActivity.mBottomNavigationView.getTabAtPosition(i).getId() == tabId) {
                BaseActivity.mBottomNavigationView.selectTabAtPosition(i);
            }
        }
    }

    /** The school's shell with the profile tab chosen. */
    public static NavigationActivity profileTab() throws Exception {
        NavigationActivity nav = open(new Intent(app(), NavigationActivity.class));
        selectTab(R.id.action_user_profile);
        waitFor(() -> false, 300);
        return nav;
    }

    /** The fragment the shell shows in its content frame. */
    public static Fragment shown(NavigationActivity nav) {
        return nav.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }
}
