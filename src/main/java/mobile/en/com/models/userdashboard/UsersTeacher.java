/*
 * Gson fills the five teacher strings and the getters hand them back unchanged. image and
 * thumbnail are separate values from the response, and either may be null if its key is absent.
 */
package mobile.en.com.models.userdashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of HOME_USER_TEACHERS: a teacher of the user's classes, shown as a staff card.
 */
public class UsersTeacher {

    @Expose
    @SerializedName("REC_ID")
    private String REC_ID;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("thumbnail")
    private String thumbnail;

    @Expose
    @SerializedName("link")
    private String link;

    public String getREC_ID() {
        return REC_ID;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getLink() {
        return link;
    }
}
