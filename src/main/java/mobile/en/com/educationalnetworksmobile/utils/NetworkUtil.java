/*
 * Answers one yes/no question from Android's ConnectivityManager: is there an active network that
 * is connected or about to be? Each missing piece (context, service, active network) is read as no
 * connection.
 */
package mobile.en.com.educationalnetworksmobile.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a usable network connection before a request is made.
 */
public class NetworkUtil {

    /**
     * True when the active network is connected (or connecting). A null context, e.g. a
     * fragment's activity after it was detached, counts as no connection.
     */
    public static boolean isConnectionAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null for this service, and that case is treated as no
        // network instead of being thrown.
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}
