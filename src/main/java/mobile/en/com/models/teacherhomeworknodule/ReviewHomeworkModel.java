/*
 * Carries one homework submission record, with its class, assignment, due date, files,
 * discussions, staff and user, which Gson fills from the JSON keys named in each @SerializedName
 * and which moves between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must walk the fields in the same order, and that order is not the declaration
 * order. It runs three leading strings, then the two nested Parcelables, then the two typed lists,
 * then the remaining eight strings. Accessors read and write the fields directly, except
 * getDiscussions, which substitutes an empty list for a missing one.
 */
package mobile.en.com.models.teacherhomeworknodule;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import mobile.en.com.models.classes.Discussions;
import mobile.en.com.models.classes.Files;
import mobile.en.com.models.classes.Staff;
import mobile.en.com.models.teacherhomeworkmodule.User;

public class ReviewHomeworkModel implements Parcelable {

    @SerializedName("vREC_ID")
    @Expose
    private String vREC_ID;

    @SerializedName("classREC_ID")
    @Expose
    private String classREC_ID;

    @SerializedName("REC_ID")
    @Expose
    private String REC_ID;

    @SerializedName("className")
    @Expose
    private String className;

    @SerializedName("assignmentDueDate")
    @Expose
    private String assignmentDueDate;

    @SerializedName("submissionDate")
    @Expose
    private String submissionDate;

    @SerializedName("submissionText")
    @Expose
    private String submissionText;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("files")
    @Expose
    private Files files;

    @SerializedName("discussions")
    @Expose
    private List<Discussions> discussions;

    @SerializedName("staff")
    @Expose
    private List<Staff> staff;

    @SerializedName("user")
    @Expose
    private User user;

    @SerializedName("discussionCount")
    @Expose
    private String discussionCount;

    @SerializedName("submissionStatus")
    @Expose
    private String submissionStatus;

    @SerializedName("assignmentREC_ID")
    @Expose
    private String assignmentREC_ID;

    /**
     * Rebuilds an instance only from data written by writeToParcel. Each read must match the write
     * at the same position, so adding, removing or moving a field means changing both methods
     * together. Otherwise every later field reads shifted data.
     */
    protected ReviewHomeworkModel(Parcel in) {
        vREC_ID = in.readString();
        classREC_ID = in.readString();
        description = in.readString();
        // Nested Parcelables are read with their own class loader so the Parcel can instantiate
        // Files and User. A null written by writeParcelable comes back as null.
        files = in.readParcelable(Files.class.getClassLoader());
        user = in.readParcelable(User.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given null, so a missing list
        // survives the round trip as null rather than as an empty list.
        discussions = in.createTypedArrayList(Discussions.CREATOR);
        staff = in.createTypedArrayList(Staff.CREATOR);
        REC_ID = in.readString();
        className = in.readString();
        assignmentDueDate = in.readString();
        submissionDate = in.readString();
        submissionText = in.readString();
        discussionCount = in.readString();
        submissionStatus = in.readString();
        assignmentREC_ID = in.readString();
    }

    /**
     * The Parcelable contract requires this static field; the framework looks it up to recreate
     * single instances and arrays.
     */
    public static final Creator<ReviewHomeworkModel> CREATOR = new Creator<ReviewHomeworkModel>() {
        @Override
        public ReviewHomeworkModel createFromParcel(Parcel in) {
            return new ReviewHomeworkModel(in);
        }

        @Override
        public ReviewHomeworkModel[] newArray(int size) {
            return new ReviewHomeworkModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vREC_ID);
        dest.writeString(classREC_ID);
        dest.writeString(description);
        dest.writeParcelable(files, flags);
        dest.writeParcelable(user, flags);
        dest.writeTypedList(discussions);
        dest.writeTypedList(staff);
        dest.writeString(REC_ID);
        dest.writeString(className);
        dest.writeString(assignmentDueDate);
        dest.writeString(submissionDate);
        dest.writeString(submissionText);
        dest.writeString(discussionCount);
        dest.writeString(submissionStatus);
        dest.writeString(assignmentREC_ID);
    }

    public String getvREC_ID() {
        return vREC_ID;
    }

    public void setvREC_ID(String vREC_ID) {
        this.vREC_ID = vREC_ID;
    }

    public String getClassREC_ID() {
        return classREC_ID;
    }

    public void setClassREC_ID(String classREC_ID) {
        this.classREC_ID = classREC_ID;
    }

    public String getREC_ID() {
        return REC_ID;
    }

    public void setREC_ID(String REC_ID) {
        this.REC_ID = REC_ID;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getAssignmentDueDate() {
        return assignmentDueDate;
    }

    public void setAssignmentDueDate(String assignmentDueDate) {
        this.assignmentDueDate = assignmentDueDate;
    }

    public String getSubmissionDate() {
        return submissionDate;
    }

    public void setSubmissionDate(String submissionDate) {
        this.submissionDate = submissionDate;
    }

    public String getSubmissionText() {
        return submissionText;
    }

    public void setSubmissionText(String submissionText) {
        this.submissionText = submissionText;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Files getFiles() {
        return files;
    }

    public void setFiles(Files files) {
        this.files = files;
    }

    /**
     * Never returns null: when the field is missing it returns the shared immutable empty list, so
     * callers can iterate the result but must not add to it. For example, JSON without
     * "discussions" leaves the field null, and this returns a list of size 0.
     */
    public List<Discussions> getDiscussions() {
        return discussions == null ? Collections.<Discussions>emptyList() : discussions;
    }

    public void setDiscussions(List<Discussions> discussions) {
        this.discussions = discussions;
    }

    /**
     * Unlike getDiscussions, this returns null when the JSON had no "staff" array.
     */
    public List<Staff> getStaff() {
        return staff;
    }

    public void setStaff(List<Staff> staff) {
        this.staff = staff;
    }

    public String getDiscussionCount() {
        return discussionCount;
    }

    public void setDiscussionCount(String discussionCount) {
        this.discussionCount = discussionCount;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getSubmissionStatus() {
        return submissionStatus;
    }

    public void setSubmissionStatus(String submissionStatus) {
        this.submissionStatus = submissionStatus;
    }

    public String getAssignmentREC_ID() {
        return assignmentREC_ID;
    }

    public void setAssignmentREC_ID(String assignmentREC_ID) {
        this.assignmentREC_ID = assignmentREC_ID;
    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
