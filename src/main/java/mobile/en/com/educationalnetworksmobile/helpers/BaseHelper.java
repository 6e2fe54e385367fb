/*
 * Holds the Context that request helpers use for network, dialogs and resources.
 */
package mobile.en.com.educationalnetworksmobile.helpers;

import android.content.Context;

public class BaseHelper {

    protected Context mContext;

    public BaseHelper(Context context) {
        mContext = context;
    }
}
