/*
 * Holds one teacher-side homework assignment that Gson decodes from JSON, and carries it between
 * Android components as a Parcelable. The outer type holds the class and course context: class id,
 * course name, class name and location. It nests one homeworkAssignment that holds the assignment
 * itself. Each type writes its fields to a Parcel in a fixed order and reads them back in that
 * same order through its CREATOR, and the outer writeToParcel hands the nested object to
 * writeParcelable. A field added to either type must go at the same position in both its
 * writeToParcel and its Parcel constructor.
 */
package mobile.en.com.models.userdashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import mobile.en.com.models.news.Files;

public class TeacherHomeworkAssignment implements Parcelable {


    /**
     * Expose has an effect only if the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation; otherwise each field is mapped by its SerializedName
     * key alone.
     */
    @Expose
    @SerializedName("classREC_ID")
    public String classREC_ID;
    @Expose
    @SerializedName("homeworkAssignment")
    public homeworkAssignment homeworkAssignment;

    @Expose
    @SerializedName("location")
    public String location;
    @Expose
    @SerializedName("courseName")
    public String courseName;
    @Expose
    @SerializedName("className")
    public String className;


    /**
     * Reads class id, course name, class name, location, then the nested assignment. Swapping two
     * of the string reads would silently put each value in the other field, because all four are
     * plain strings.
     */
    protected TeacherHomeworkAssignment(Parcel in) {
        classREC_ID = in.readString();
        courseName = in.readString();
        className = in.readString();
        location = in.readString();
        // The nested class's loader lets readParcelable resolve the class named in the parcel, and
        // a null assignment written by writeToParcel comes back as null.
        homeworkAssignment = in.readParcelable(homeworkAssignment.class.getClassLoader());
    }

    /**
     * Parcel, Intent and Bundle readers use this to rebuild instances; newArray only allocates an
     * array of nulls for the caller to fill.
     */
    public static final Creator<TeacherHomeworkAssignment> CREATOR = new Creator<TeacherHomeworkAssignment>() {
        @Override
        public TeacherHomeworkAssignment createFromParcel(Parcel in) {
            return new TeacherHomeworkAssignment(in);
        }

        @Override
        public TeacherHomeworkAssignment[] newArray(int size) {
            return new TeacherHomeworkAssignment[size];
        }
    };

    public String getClassREC_ID() {
        return classREC_ID;
    }

    public void setClassREC_ID(String classREC_ID) {
        this.classREC_ID = classREC_ID;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public homeworkAssignment getHomeworkAssignment() {
        return homeworkAssignment;
    }

    public void setHomeworkAssignment(homeworkAssignment homeworkAssignment) {
        this.homeworkAssignment = homeworkAssignment;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(classREC_ID);
        dest.writeString(courseName);
        dest.writeString(className);
        dest.writeString(location);
        // The incoming flags are passed on, so the nested writeToParcel sees the same write
        // context.
        dest.writeParcelable(homeworkAssignment, flags);
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * This static nested record has its own CREATOR, so it can be parceled alone or inside
     * TeacherHomeworkAssignment.
     */
    public static class homeworkAssignment implements Parcelable {

        @Expose
        @SerializedName("vREC_ID")
        public String vREC_ID;
        @Expose
        @SerializedName("REC_ID")
        public String REC_ID;
        @Expose
        @SerializedName("description")
        public String description;
        @Expose
        @SerializedName("due")
        public String due;
        @Expose
        @SerializedName("lastModified")
        public String lastModified;
        @Expose
        @SerializedName("hasHTMLContent")
        public boolean hasHTMLContent;
        /**
         * The outer object has the same JSON key; the two are decoded independently, and nothing
         * in this class keeps them equal.
         */
        @Expose
        @SerializedName("classREC_ID")
        public String classREC_ID;

        @Expose
        @SerializedName("isDigitalSubmitAllowed")
        public boolean isDigitalSubmitAllowed;

        @Expose
        @SerializedName("files")
        public Files files;

        @Expose
        @SerializedName("links")
        public List<String> links;

        /**
         * Reads REC_ID, vREC_ID, due, description, lastModified, two flag bytes, links, then
         * classREC_ID, matching writeToParcel field for field.
         */
        protected homeworkAssignment(Parcel in) {
            REC_ID = in.readString();
            vREC_ID = in.readString();
            due = in.readString();
            description = in.readString();
            lastModified = in.readString();
            // Each flag travels as one byte, 1 for true and 0 for false, and any nonzero byte
            // reads as true.
            hasHTMLContent = in.readByte() != 0;
            isDigitalSubmitAllowed = in.readByte() != 0;
            // Pairs with writeStringList: a null list written there is read back as null, and an
            // empty list comes back as a new empty ArrayList.
            links = in.createStringArrayList();
            classREC_ID = in.readString();
        }

        public static final Creator<homeworkAssignment> CREATOR = new Creator<homeworkAssignment>() {
            @Override
            public homeworkAssignment createFromParcel(Parcel in) {
                return new homeworkAssignment(in);
            }

            @Override
            public homeworkAssignment[] newArray(int size) {
                return new homeworkAssignment[size];
            }
        };

        public String getREC_ID() {
            return REC_ID;
        }

        public void setREC_ID(String REC_ID) {
            this.REC_ID = REC_ID;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getLastModified() {
            return lastModified;
        }

        public void setLastModified(String lastModified) {
            this.lastModified = lastModified;
        }

        public boolean isHasHTMLContent() {
            return hasHTMLContent;
        }

        public void setHasHTMLContent(boolean hasHTMLContent) {
            this.hasHTMLContent = hasHTMLContent;
        }

        public boolean isDigitalSubmitAllowed() {
            return isDigitalSubmitAllowed;
        }

        public void setDigitalSubmitAllowed(boolean digitalSubmitAllowed) {
            isDigitalSubmitAllowed = digitalSubmitAllowed;
        }

        public List<String> getLinks() {
            return links;
        }

        public void setLinks(List<String> links) {
            this.links = links;
        }

        public Files getFiles() {
            return files;
        }

        public void setFiles(Files files) {
            this.files = files;
        }

        public String getDue() {
            return due;
        }

        public void setDue(String due) {
            this.due = due;
        }

        public String getClassREC_ID() {
            return classREC_ID;
        }

        public void setClassREC_ID(String classREC_ID) {
            this.classREC_ID = classREC_ID;
        }

        public String getvREC_ID() {
            return vREC_ID;
        }

        public void setvREC_ID(String vREC_ID) {
            this.vREC_ID = vREC_ID;
        }
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(REC_ID);
            dest.writeString(vREC_ID);
            dest.writeString(due);
            dest.writeString(description);
            dest.writeString(lastModified);
            // This 1 or 0 encoding must match the readByte() != 0 checks in the constructor.
            dest.writeByte((byte) (hasHTMLContent ? 1 : 0));
            dest.writeByte((byte) (isDigitalSubmitAllowed ? 1 : 0));
            dest.writeStringList(links);
            dest.writeString(classREC_ID);
        }
    }
}
