/*
 * Holds the parsed profile, the session token and the error. Unlike error, userProfile and token
 * have setters, so code can attach the token after parsing or replace the profile before saving.
 */
package mobile.en.com.models.userprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mobile.en.com.models.Error;

/**
 * A signed-in user of one school: the profile the sign-in call returns and the session token from
 * its "x-auth" header. Stored per school domain in the preferences; a refused sign-in is parsed
 * into it too, and then only error is set.
 */
public class UserProfileData {

    @SerializedName("userProfile")
    @Expose
    private UserProfile userProfile;

    @SerializedName("token")
    @Expose
    private String token;

    /**
     * Null on a successful sign-in. It has no setter, so its value only ever comes from parsing.
     */
    @SerializedName("error")
    @Expose
    private Error error;

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Error getError() {
        return error;
    }
}
