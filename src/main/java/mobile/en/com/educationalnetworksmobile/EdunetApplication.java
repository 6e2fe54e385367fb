/*
 * Fonts and Firebase are set up once per process, before any activity is created. The application
 * then registers itself for activity lifecycle callbacks. Only the resume and pause callbacks do
 * any work, so mCurrentActivity follows whichever activity is in the foreground and is cleared in
 * between.
 */
package mobile.en.com.educationalnetworksmobile;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.firebase.FirebaseApp;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

/**
 * Sets up what the app uses everywhere (fonts through ViewPump and Calligraphy, Firebase) and
 * keeps the activity that is in front, for the push service.
 */
public class EdunetApplication extends Application implements Application.ActivityLifecycleCallbacks {
    private Activity mCurrentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        // This must run before any activity inflates views, so that each view with no font of its
        // own falls back to this asset path.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/roboto_regular.ttf")
                        .build()))
                .build());
        FirebaseApp.initializeApp(this);
        // Registered after the libraries are ready; from here on, the resume and pause callbacks
        // below keep mCurrentActivity up to date.
        registerActivityLifecycleCallbacks(this);
    }

    /**
     * The activity in front, or null when none is.
     */
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mCurrentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Only a pause of the stored activity clears the field: if B is already stored when a late
        // pause for A arrives, B stays.
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
