/*
 * Gson fills the record id, name, email and graduation year as strings, and the two status flags
 * as primitives, so a missing flag reads as false. The getters return each value unchanged. The
 * graduation year stays text, so a caller comparing years must parse it.
 */
package mobile.en.com.models.userprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One student of a teacher's student list: name, email, graduation year, and whether the account
 * is verified and subscribed to the teacher's class.
 */
public class MyStudents {

    @SerializedName("REC_ID")
    @Expose
    private String recID;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("gradyear")
    @Expose
    private String gradyear;

    @SerializedName("isVerified")
    @Expose
    private boolean isVerified;

    @SerializedName("isSubscribed")
    @Expose
    private boolean isSubscribed;

    public String getRecID() {
        return recID;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getGradyear() {
        return gradyear;
    }

    /**
     * Read from the JSON key isVerified; the getter name drops the field's prefix.
     */
    public boolean isVerified() {
        return isVerified;
    }

    public boolean isSubscribed() {
        return isSubscribed;
    }
}
