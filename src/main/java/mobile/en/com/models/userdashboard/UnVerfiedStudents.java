/*
 * Read-only holder that Gson fills from the keys named in each annotation. The getters keep the
 * casing of those keys. There is no full-name accessor, so a display name has to be joined from
 * getfName and getlName.
 */
package mobile.en.com.models.userdashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of UNVERIFIED_STUDENT_ACCOUNTS: a student account a teacher has yet to verify.
 */
public class UnVerfiedStudents {

    @Expose
    @SerializedName("REC_ID")
    private String REC_ID;

    @Expose
    @SerializedName("fName")
    private String fName;

    @Expose
    @SerializedName("lName")
    private String lName;

    @Expose
    @SerializedName("email")
    private String email;

    public String getREC_ID() {
        return REC_ID;
    }

    public String getfName() {
        return fName;
    }

    public String getlName() {
        return lName;
    }

    public String getEmail() {
        return email;
    }
}
