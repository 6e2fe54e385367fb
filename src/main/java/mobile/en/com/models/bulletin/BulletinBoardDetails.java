package mobile.en.com.models.bulletin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One bulletin post as item.jsp returns it: title, message, the optional contact and the attached
 * files and images. An empty instance (null title) stands for a post not loaded yet.
 */
public class BulletinBoardDetails implements Serializable {

    @SerializedName("REC_ID")
    @Expose
    private String rECID;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("contact")
    @Expose
    private Contact contact;

    @SerializedName("files")
    @Expose
    private Files files;

    public String getRECID() {
        return rECID;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public Contact getContact() {
        return contact;
    }

    public Files getFiles() {
        return files;
    }
}
