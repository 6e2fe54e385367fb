/*
 * Fills an app-details screen with the app version, the OS release and the device model, and gives
 * it a toolbar whose navigation icon acts as back. It then starts a VersionChecker, and that
 * checker's onPostExecute decides whether to show an update button and message. The button opens
 * this package's store listing, first through the market: scheme and then through the web page.
 * All of this runs once, inside onCreate.
 */
package mobile.en.com.educationalnetworksmobile.activites;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import mobile.en.com.educationalnetworksmobile.BuildConfig;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.helpers.VersionChecker;

public class AppDetailsActivity extends BaseActivity {

    private TextView mtext_app_version, mtext_os_version, mtext_manufacturer;

    Button button_update;

    private Toolbar toolbar;

    TextView mtext_message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_details);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        // getSupportActionBar only returns the toolbar after setSupportActionBar has run, so these
        // two calls must stay in this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        mtext_app_version = (TextView) findViewById(R.id.text_app_version);
        mtext_os_version = (TextView) findViewById(R.id.text_os_version);
        mtext_manufacturer = (TextView) findViewById(R.id.text_manufacturer);
        button_update = (Button) findViewById(R.id.button_update);
        mtext_message = (TextView) findViewById(R.id.text_message);

        String revision = Build.VERSION.RELEASE;
        mtext_os_version.setText(revision);
        // Only the part before the first hyphen is shown, so "3.0.20.180122-nonBranded" is
        // displayed as "3.0.20.180122".
        mtext_app_version.setText(BuildConfig.VERSION_NAME.split("-")[0]);
        mtext_manufacturer.setText(Build.MODEL);

        // Read once here and captured as final, because the anonymous click listener created later
        // uses it.
        final String appPackageName = getPackageName();
        // The check runs off the UI thread, and the update offer is shown or hidden when it ends.
        // On failure latestVersion is null and the update prompt stays hidden.
        new VersionChecker() {
            @Override
            protected void onPostExecute(String latestVersion) {
                // Offer the store update only when a different published version is known
                if (latestVersion != null && !latestVersion.equalsIgnoreCase(BuildConfig.VERSION_NAME.replace("-debug", ""))) {
                    button_update.setVisibility(View.VISIBLE);
                    mtext_message.setVisibility(View.VISIBLE);
                    button_update.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                // This opens the store app through the market: scheme. If no
                                // activity handles that scheme, startActivity throws
                                // ActivityNotFoundException.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                            } catch (ActivityNotFoundException anfe) {
                                // The fallback opens the same listing as an https page, which a
                                // browser can handle.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                            }
                        }
                    });
                } else {
                    // Both views are hidden here explicitly, so this branch does not depend on the
                    // visibility set in the layout.
                    button_update.setVisibility(View.GONE);
                    mtext_message.setVisibility(View.GONE);
                }
            }
        }.execute();
    }
}
