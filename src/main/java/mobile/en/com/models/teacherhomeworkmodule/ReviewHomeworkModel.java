/*
 * Holds one homework submission as a teacher reviews it. Gson fills the annotated fields from
 * JSON, and Android can pass the object between components as a Parcelable. The Parcel constructor
 * and writeToParcel must handle the fields in exactly the same order, so adding, removing or
 * moving a field means changing both together. Nested files, user, discussions and staff travel
 * through their own Parcelable code. Two getters shape values on the way out: the submission date
 * is reformatted, and a missing discussion list reads as empty.
 */
package mobile.en.com.models.teacherhomeworkmodule;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.models.classes.Discussions;
import mobile.en.com.models.classes.Files;
import mobile.en.com.models.classes.Staff;

public class ReviewHomeworkModel implements Parcelable {
    @Expose
    @SerializedName("vREC_ID")
    private String vREC_ID;
    @Expose
    @SerializedName("classREC_ID")
    private String classREC_ID;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("files")
    private Files files;
    @Expose
    @SerializedName("user")
    private User user;
    @Expose
    @SerializedName("discussions")
    private List<Discussions> discussions;
    @Expose
    @SerializedName("staff")
    private List<Staff> staff;
    @Expose
    @SerializedName("REC_ID")
    private String REC_ID;
    @Expose
    @SerializedName("className")
    private String className;
    @Expose
    @SerializedName("assignmentDueDate")
    private String assignmentDueDate;
    @Expose
    @SerializedName("submissionDate")
    private String submissionDate;
    @Expose
    @SerializedName("submissionText")
    private String submissionText;
    /**
     * Kept as the JSON string; nothing here derives it from the size of the discussions list, so
     * the two can disagree.
     */
    @Expose
    @SerializedName("discussionCount")
    private String discussionCount;
    @Expose
    @SerializedName("submissionStatus")
    private String submissionStatus;
    @Expose
    @SerializedName("assignmentREC_ID")
    private String assignmentREC_ID;

    /**
     * Rebuilds the object by reading values back in the order writeToParcel wrote them. One
     * mismatched read shifts every later read onto the wrong field.
     */
    protected ReviewHomeworkModel(Parcel in) {
        vREC_ID = in.readString();
        classREC_ID = in.readString();
        description = in.readString();
        // Each nested Parcelable is read with its own class's loader so its CREATOR can be found
        // when unparcelling.
        files = in.readParcelable(Files.class.getClassLoader());
        user = in.readParcelable(User.class.getClassLoader());
        // A list that was written as null comes back as null here, not as an empty list.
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


    @Override
    public int describeContents() {
        // No file descriptors are written among the contents, so no flag bits are needed.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence is the wire format that the Parcel constructor reads back field by
        // field.
        dest.writeString(vREC_ID);
        dest.writeString(classREC_ID);
        dest.writeString(description);
        // The caller's flags are passed on so the nested objects are written under the same
        // conditions as this one.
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

    /**
     * Android looks up this static field by name to rebuild instances. newArray lets typed arrays
     * of this class be unparcelled.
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

    /**
     * Reformats the stored date through DateUtils.smartDate2, using the pattern "yyyy-MM-dd
     * HH:mm:ss.S" and the default time zone's toString for both zone arguments. It then
     * upper-cases only the first character, so a result beginning "m" comes back beginning "M" and
     * the rest is unchanged. The stored field itself is never modified.
     */
    public String getSubmissionDate() {
        try {

            String source = DateUtils.smartDate2("yyyy-MM-dd HH:mm:ss.S", submissionDate, TimeZone.getDefault().toString(), TimeZone.getDefault().toString());

            return source.substring(0, 1).toUpperCase() + source.substring(1);
        } catch (ParseException e) {
            // If smartDate2 throws a ParseException, the raw stored text is shown instead of
            // failing.
            return submissionDate;
        }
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

    public List<Discussions> getDiscussions() {
        // When no list was set, this returns the shared immutable empty list. Callers can iterate
        // without a null check, but they must not add to the result in that case.
        return discussions == null ? Collections.<Discussions>emptyList() : discussions;
    }

    public void setDiscussions(List<Discussions> discussions) {
        this.discussions = discussions;
    }

    public List<Staff> getStaff() {
        // Unlike getDiscussions, this can return null when JSON or the parcel carried no staff
        // list.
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


}
