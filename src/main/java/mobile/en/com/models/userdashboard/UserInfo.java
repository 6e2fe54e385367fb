/*
 * Gson fills both name strings. Either is null when its key is missing, so a caller joining them
 * for display must allow for that.
 */
package mobile.en.com.models.userdashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * USER_INFO of the dashboard response: the signed-in user's names for the welcome line.
 */
public class UserInfo {

    @Expose
    @SerializedName("fName")
    private String fName;

    @Expose
    @SerializedName("lName")
    private String lName;

    public String getfName() {
        return fName;
    }

    public String getlName() {
        return lName;
    }
}
