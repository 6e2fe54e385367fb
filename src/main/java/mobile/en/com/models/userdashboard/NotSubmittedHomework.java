/*
 * Describes a homework item for a class: ids, class and course names, discussions, a discussion
 * count, and a nested assignment object holding the due date, files, description, links and two
 * flags. Gson fills it from JSON. Unlike the other models here, it does not implement Parcelable,
 * so it cannot be written to a Parcel as it stands.
 */
package mobile.en.com.models.userdashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import mobile.en.com.models.classes.Discussions;
import mobile.en.com.models.news.Files;

public class NotSubmittedHomework{

    @SerializedName("vREC_ID")
    @Expose
    public String vREC_ID;

    @SerializedName("classREC_ID")
    @Expose
    public String classREC_ID;

    @SerializedName("className")
    @Expose
    public String className;

    @SerializedName("discussions")
    @Expose
    public List<Discussions> discussion;

    /**
     * The count is kept as a string as sent, so it must be parsed before any arithmetic.
     */
    @SerializedName("discussionCount")
    @Expose
    public String discussionCount;

    @SerializedName("courseName")
    @Expose
    public String courseName;

    /**
     * The field and its type share the name homeworkAssignment. Java resolves type names and field
     * names separately, so both uses compile.
     */
    @SerializedName("homeworkAssignment")
    @Expose
    public homeworkAssignment homeworkAssignment;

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

    public String getDiscussionCount() {
        return discussionCount;
    }

    public void setDiscussionCount(String discussionCount) {
        this.discussionCount = discussionCount;
    }

    public String getvREC_ID() {
        return vREC_ID;
    }

    public void setvREC_ID(String vREC_ID) {
        this.vREC_ID = vREC_ID;
    }

    public List<Discussions> getDiscussion() {
        return discussion;
    }

    public void setDiscussion(List<Discussions> discussion) {
        this.discussion = discussion;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * A non-static inner class, so constructing it in Java code needs an enclosing
     * NotSubmittedHomework instance, as in outer.new homeworkAssignment().
     */
    public class homeworkAssignment{

        @SerializedName("due")
        @Expose
        public String due;

        /**
         * This Files is the news package type, a separate class from the Files types in the other
         * models.
         */
        @SerializedName("files")
        @Expose
        public Files files;

        @SerializedName("REC_ID")
        @Expose
        public String REC_ID;

        @SerializedName("description")
        @Expose
        public String description;

        @SerializedName("lastModified")
        @Expose
        public String lastModified;

        /**
         * Primitive booleans default to false, so a missing key reads as false rather than as
         * absent; the same holds for isDigitalSubmitAllowed.
         */
        @SerializedName("hasHTMLContent")
        @Expose
        public boolean hasHTMLContent;

        @SerializedName("isDigitalSubmitAllowed")
        @Expose
        public boolean isDigitalSubmitAllowed;

        @SerializedName("links")
        @Expose
        public List<String> links;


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

        /**
         * The setter name drops the "is" prefix that the field and getter keep, but it writes the
         * same isDigitalSubmitAllowed field.
         */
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
    }
}
