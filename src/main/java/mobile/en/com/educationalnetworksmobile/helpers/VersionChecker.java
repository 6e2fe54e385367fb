/*
 * Runs off the main thread as an AsyncTask. It downloads the app's public store listing using the
 * application id, joins the page lines, and pulls a version string out with a regular expression.
 * Any failure, whether a non-200 response, a timeout, an exception or a page the pattern does not
 * match, yields null instead of throwing. The connection is always closed afterwards.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mobile.en.com.educationalnetworksmobile.BuildConfig;

/**
 * Finds the newest version of the app that the store publishes, by reading the app's store page.
 * The result is null when the store cannot be reached or its page names no version; callers treat
 * null as "no newer version known".
 */
public class VersionChecker extends AsyncTask<String, Void, String> {
    private static final String TAG = VersionChecker.class.getSimpleName();
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?hl=en&id=";
    // The version follows the "Current Version" label, or sits in the softwareVersion element.
    private static final Pattern VERSION = Pattern.compile(
            "(?:Current Version</div><span[^>]*><div[^>]*><span[^>]*>|itemprop=\"softwareVersion\">)\\s*([^<]+?)\\s*<");

    @Override
    protected String doInBackground(String... params) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(STORE_PAGE + BuildConfig.APPLICATION_ID).openConnection();
            // Ten seconds each for connecting and reading, so a stalled request ends in an
            // exception that the catch below turns into null.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            StringBuilder page = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    // readLine drops the line breaks, so markup split across lines still reaches
                    // the pattern as one run.
                    page.append(line);
                }
            }
            Matcher matcher = VERSION.matcher(page);
            // Group 1 is the text trimmed up to the next tag. For example,
            // itemprop="softwareVersion">  1.2.3 </div> yields "1.2.3".
            return matcher.find() ? matcher.group(1) : null;
        } catch (Exception e) {
            Log.d(TAG, "No store version: " + e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
