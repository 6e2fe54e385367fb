/*
 * Holds no state; each call passes the context on unchanged and returns the other class's answer
 * as it is.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;

/**
 * The same connectivity check as utils.NetworkUtil, under the package some screens import;
 * it hands on to that class.
 */
public class NetworkUtil {

    public static boolean isConnectionAvailable(Context context) {
        return mobile.en.com.educationalnetworksmobile.utils.NetworkUtil.isConnectionAvailable(context);
    }
}
