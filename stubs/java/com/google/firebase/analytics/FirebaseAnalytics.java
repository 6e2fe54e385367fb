/*
 * Stand-in for Firebase Analytics, which no registry serves: analytics is a service that is not
 * rebuilt here. It keeps the calls the app makes in the log and sends nothing anywhere.
 */
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    /**
     * The context is ignored here, whereas the library's getInstance uses it to set up analytics.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        Log.d(TAG, "screen: " + screenName);
    }

    public void logEvent(String name, Bundle params) {
        Log.d(TAG, "event: " + name + " " + params);
    }
}
