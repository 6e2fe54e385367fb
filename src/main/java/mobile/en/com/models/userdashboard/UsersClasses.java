/*
 * Gson fills the fields straight from the JSON keys. Departments, terms, staff and files use the
 * models.classes types, not the department or news packages' types of the same names. It
 * implements neither Parcelable nor Serializable, so it cannot be put into an Intent extra as it
 * is.
 */
package mobile.en.com.models.userdashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import mobile.en.com.models.classes.Department;
import mobile.en.com.models.classes.Files;
import mobile.en.com.models.classes.Staff;
import mobile.en.com.models.classes.Term;

/**
 * One entry of CLASSES in the dashboard response: a class the user follows, with the same JSON
 * names as models.classes.Class plus the count of new assignments.
 */
public class UsersClasses {

    @Expose
    @SerializedName("REC_ID")
    private String rECID;

    @Expose
    @SerializedName("courseName")
    private String courseName;

    @Expose
    @SerializedName("className")
    private String className;

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("location")
    private String location;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * The primitive counts and flags default to 0 and false when their key is absent, whereas the
     * String fields stay null.
     */
    @Expose
    @SerializedName("numAssignments")
    private int numAssignments;

    @Expose
    @SerializedName("numNewAssignments")
    private int numNewAssignments;

    /**
     * The student count arrives as a string rather than a number, so it must be parsed before any
     * arithmetic.
     */
    @Expose
    @SerializedName("numStudents")
    private String numStudents;

    @Expose
    @SerializedName("subscribed")
    private boolean subscribed;

    @Expose
    @SerializedName("hasHTMLContent")
    private boolean hasHTMLContent;

    @Expose
    @SerializedName("webViewURL")
    private String webViewURL;

    /**
     * These lists are null when their key is absent, not empty.
     */
    @Expose
    @SerializedName("departments")
    private List<Department> departments;

    @Expose
    @SerializedName("terms")
    private List<Term> terms;

    @Expose
    @SerializedName("staff")
    private List<Staff> staff;

    @Expose
    @SerializedName("files")
    private Files files;

    /**
     * The getter is spelled getrECID, unlike the getRECID of the other models.
     */
    public String getrECID() {
        return rECID;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getClassName() {
        return className;
    }

    public String getCode() {
        return code;
    }

    public String getLocation() {
        return location;
    }

    public String getDescription() {
        return description;
    }

    public int getNumAssignments() {
        return numAssignments;
    }

    public int getNumNewAssignments() {
        return numNewAssignments;
    }

    public String getNumStudents() {
        return numStudents;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public boolean isHasHTMLContent() {
        return hasHTMLContent;
    }

    public String getWebViewURL() {
        return webViewURL;
    }

    public List<Department> getDepartments() {
        return departments;
    }

    public List<Term> getTerms() {
        return terms;
    }

    public List<Staff> getStaff() {
        return staff;
    }

    public Files getFiles() {
        return files;
    }
}
