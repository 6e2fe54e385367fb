/*
 * Models a submitted homework record that Gson reads from JSON through the SerializedName and
 * Expose mappings, and lets it travel between Android components as a Parcelable. The outer record
 * holds the submission text and dates, files, discussions, staff, a review status and a nested
 * HomeworkAssignment for the original assignment, which is parcelled inside it through its own
 * CREATOR. Each Parcelable pairs a protected Parcel constructor with writeToParcel, and both must
 * walk the fields in the same order. Some getters reshape data on the way out: status codes become
 * labels and the assignment due date is reformatted.
 */
package mobile.en.com.models.classes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.utils.DateUtils;

public class SubmittedHomeworks implements Parcelable {

    @SerializedName("vREC_ID")
    @Expose
    private String vREC_ID;
    @SerializedName("classREC_ID")
    @Expose
    private String classREC_ID;

    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("files")
    @Expose
    private Files files;

    /**
     * May stay null when the JSON omits the key or null is set; getDiscussions hides that from
     * callers, getStaff returns its list as stored.
     */
    @SerializedName("discussions")
    @Expose
    private List<Discussions> discussions;

    @SerializedName("staff")
    @Expose
    private List<Staff> staff;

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
    @SerializedName("homeworkAssignment")
    @Expose
    private HomeworkAssignment homeworkAssignment;
    /**
     * Holds the raw status code from JSON until getVstatus replaces it with a readable label.
     */
    @SerializedName("vStatus")
    @Expose
    private String vstatus;

    @SerializedName("isTeacherCommented")
    @Expose
    private boolean isTeacherCommented;

    /**
     * Rebuilds an instance in exactly the order writeToParcel wrote it; reading one field out of
     * step shifts every later read, so a new field must be added at the same position in both
     * methods.
     */
    protected SubmittedHomeworks(Parcel in) {
        vREC_ID = in.readString();
        classREC_ID = in.readString();
        description = in.readString();
        // Nested Parcelables are read with their own class loader so the matching CREATOR can be
        // found.
        files = in.readParcelable(Files.class.getClassLoader());
        // A list written as null by writeTypedList comes back as null here, not as an empty list.
        discussions = in.createTypedArrayList(Discussions.CREATOR);
        staff = in.createTypedArrayList(Staff.CREATOR);
        REC_ID = in.readString();
        className = in.readString();
        assignmentDueDate = in.readString();
        submissionDate = in.readString();
        submissionText = in.readString();
        homeworkAssignment = in.readParcelable(HomeworkAssignment.class.getClassLoader());
        vstatus = in.readString();
        // The boolean travels as a byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        isTeacherCommented = in.readByte() != 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them. Because getVstatus overwrites
     * vstatus, an instance whose status was already read writes the label, for example Review in
     * Process, instead of the code 1.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vREC_ID);
        dest.writeString(classREC_ID);
        dest.writeString(description);
        dest.writeParcelable(files, flags);
        dest.writeTypedList(discussions);
        dest.writeTypedList(staff);
        dest.writeString(REC_ID);
        dest.writeString(className);
        dest.writeString(assignmentDueDate);
        dest.writeString(submissionDate);
        dest.writeString(submissionText);
        dest.writeParcelable(homeworkAssignment, flags);
        dest.writeString(vstatus);
        dest.writeByte((byte) (isTeacherCommented ? 1 : 0));
    }

    /**
     * Returning 0 declares no special contents such as file descriptors among the written fields.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to recreate instances and arrays from a Parcel; newArray only allocates,
     * leaving every slot null.
     */
    public static final Creator<SubmittedHomeworks> CREATOR = new Creator<SubmittedHomeworks>() {
        @Override
        public SubmittedHomeworks createFromParcel(Parcel in) {
            return new SubmittedHomeworks(in);
        }

        @Override
        public SubmittedHomeworks[] newArray(int size) {
            return new SubmittedHomeworks[size];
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
     * Returns an empty list when none was parsed or set, so callers can iterate without a null
     * check. That empty list is immutable and adding to it throws UnsupportedOperationException,
     * while a stored list is returned as is, so changes to it reach this object.
     */
    public List<Discussions> getDiscussions() {
        if (discussions == null) {
            return Collections.emptyList();
        } else {
            return discussions;
        }
    }

    public void setDiscussions(List<Discussions> discussions) {
        this.discussions = discussions;
    }

    public List<Staff> getStaff() {
        return staff;
    }

    public void setStaff(List<Staff> staff) {
        this.staff = staff;
    }

    public HomeworkAssignment getHomeworkAssignment() {
        return homeworkAssignment;
    }

    public void setHomeworkAssignment(HomeworkAssignment homeworkAssignment) {
        this.homeworkAssignment = homeworkAssignment;
    }

    /**
     * Translates codes case-insensitively: 0 becomes Not Reviewed, 1 Review in Process and 2
     * Review completed, while any other value, such as 3, is returned unchanged. The label is
     * written back into the field, so a second call matches no code and returns the label as is.
     */
    public String getVstatus() {
        if (vstatus.equalsIgnoreCase("0")) {
            vstatus = "Not Reviewed";
        } else if (vstatus.equalsIgnoreCase("1")) {
            vstatus = "Review in Process";
        } else if (vstatus.equalsIgnoreCase("2")) {
            vstatus = "Review completed";
        }
        return vstatus;
    }

    public void setVstatus(String vstatus) {
        this.vstatus = vstatus;
    }

    public boolean isTeacherCommented() {
        return isTeacherCommented;
    }

    public void setTeacherCommented(boolean teacherCommented) {
        isTeacherCommented = teacherCommented;
    }

    /**
     * Returns the same raw, unformatted value as getAssignmentDueDate.
     */
    public String getUnassignmentDueDate() {
        return assignmentDueDate;
    }


    /**
     * Describes the assignment a submission answers; it is parcelled inside SubmittedHomeworks and
     * read back through its own CREATOR.
     */
    public static class HomeworkAssignment implements Parcelable {


        @SerializedName("due")
        @Expose
        private String due;
        @SerializedName("last_modified")
        @Expose
        private String lastModified;
        @SerializedName("description")
        @Expose
        private String description;
        @SerializedName("files")
        @Expose
        private Files files;
        @SerializedName("REC_ID")
        @Expose
        private String rECID;
        @SerializedName("noOfSubmissions")
        @Expose
        private String noOfSubmissions;
        @SerializedName("isDigitalSubmitAllowed")
        @Expose
        private boolean isDigitalSubmitAllowed;

        public List<String> getLinks() {
            return links;
        }

        public void setLinks(List<String> links) {
            this.links = links;
        }

        /**
         * Stays null unless the JSON or setLinks supplies a list, and getLinks returns it without
         * a null check.
         */
        @SerializedName("links")
        @Expose
        private List<String> links = null;

        /**
         * Reads in the same order writeToParcel writes, with links last; createStringArrayList
         * gives back null for a list written as null.
         */
        protected HomeworkAssignment(Parcel in) {
            due = in.readString();
            lastModified = in.readString();
            description = in.readString();
            files = in.readParcelable(Files.class.getClassLoader());
            rECID = in.readString();
            noOfSubmissions = in.readString();
            isDigitalSubmitAllowed = in.readByte() != 0;
            links=in.createStringArrayList();
        }

        public static final Creator<HomeworkAssignment> CREATOR = new Creator<HomeworkAssignment>() {
            @Override
            public HomeworkAssignment createFromParcel(Parcel in) {
                return new HomeworkAssignment(in);
            }

            @Override
            public HomeworkAssignment[] newArray(int size) {
                return new HomeworkAssignment[size];
            }
        };

        /**
         * Passes the stored value to DateUtils.convertedDate with input pattern yyyy-MM-dd and
         * output pattern MMMM dd. Any exception, for instance from a value in another form, makes
         * it return the raw stored string. setDue stores raw text, so the conversion runs on every
         * call.
         */
        public String getDue() {
            try {
                return DateUtils.convertedDate(due, "yyyy-MM-dd","MMMM dd");
            } catch (Exception e) {
                return due;
            }
        }

        public void setDue(String due) {
            this.due = due;
        }

        public String getLastModified() {
            return lastModified;
        }

        public void setLastModified(String lastModified) {
            this.lastModified = lastModified;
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

        public String getrECID() {
            return rECID;
        }

        public void setrECID(String rECID) {
            this.rECID = rECID;
        }

        public boolean isDigitalSubmitAllowed() {
            return isDigitalSubmitAllowed;
        }

        public void setDigitalSubmitAllowed(boolean digitalSubmitAllowed) {
            isDigitalSubmitAllowed = digitalSubmitAllowed;
        }

        public String getNoOfSubmissions() {
            return noOfSubmissions;
        }

        public void setNoOfSubmissions(String noOfSubmissions) {
            this.noOfSubmissions = noOfSubmissions;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Must mirror the Parcel constructor field for field, ending with the links list.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(due);
            dest.writeString(lastModified);
            dest.writeString(description);
            dest.writeParcelable(files, flags);
            dest.writeString(rECID);
            dest.writeString(noOfSubmissions);
            // Stores the flag as a byte, 1 for true and 0 for false, as the constructor expects.
            dest.writeByte((byte) (isDigitalSubmitAllowed ? 1 : 0));
            dest.writeStringList(links);
        }
    }
}
