/*
 * Every screen extends this class. Its onCreate refreshes the shared analytics instance, and the
 * static bottom bar is read whenever the badge changes, so a badge update from any screen reaches
 * the one bar. The storage check asks the user only on API 23 and later.
 */
package mobile.en.com.educationalnetworksmobile.activites;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.BottomBarTab;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.Utils;

/**
 * What every screen of the app shares: the bottom bar and analytics that NavigationActivity sets
 * up and the modules reach statically, the new-notification badge, and the storage permission.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Static and null until a screen assigns it; setNewNotificationIcon checks for that before
     * using it.
     */
    public static BottomBar mBottomNavigationView;
    public static FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Mirrors the last value passed to setNewNotificationIcon, even when no bar was there to show
     * it.
     */
    public boolean isNotificationBadgeSet = false;
    // Ids of the system notifications posted while this screen was in front.
    public List<Integer> notificationIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }

    /**
     * Shows or clears the badge on the bottom bar's notifications tab.
     */
    public void setNewNotificationIcon(boolean isNewNotification) {
        isNotificationBadgeSet = isNewNotification;
        // When there is no bar, or the bar has no notifications tab, only the flag is updated.
        BottomBarTab tab = mBottomNavigationView == null ? null : mBottomNavigationView.getTabWithId(R.id.action_notifications);
        if (tab != null) {
            tab.setIconResId(isNewNotification ? R.drawable.ic_notificaion_unselected_with_badge : R.drawable.ic_notifiactions_unselected);
        }
    }

    /**
     * Redraws the screen after a theme change; NavigationActivity redraws only its fragment.
     */
    public void loadFragment() {
        // recreate() tears the activity down and builds it again from its saved state.
        recreate();
    }

    public boolean isDarkTheme() {
        return Utils.isDarkTheme(this);
    }

    /**
     * Asks for the permission when it is missing and returns false at once; the answer arrives
     * later in onRequestPermissionsResult with request code 1.
     */
    public boolean isStoragePermissionGranted() {
        // Runtime permissions begin at API 23; below that the install-time grant is enough, so the
        // method returns true.
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return false;
        }
        return true;
    }
}
