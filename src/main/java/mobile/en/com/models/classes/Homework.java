/*
 * Models one homework entry with due and modified strings, a description, attached Files, links,
 * record ids, a flag for digital submission, and submission and discussion counts kept as strings.
 * Gson fills it from JSON. In a Parcel round trip the twelve values are written in a fixed order
 * that the Parcel constructor reads back, ending with the links list.
 */
package mobile.en.com.models.classes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Homework implements Parcelable {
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
    /**
     * Null by default, so an entry with no "links" key holds null here until getLinks replaces it
     * with an empty list.
     */
    @SerializedName("links")
    @Expose
    private List<String> links = null;

    @SerializedName("vREC_ID")
    @Expose
    private String vREC_ID;

    @SerializedName("noOfSubmissions")
    @Expose
    private String noOfSubmissions;

    @SerializedName("reviewPendingCount")
    @Expose
    private String reviewPendingCount;

    @SerializedName("vStatus")
    @Expose
    private String vStatus;

    @SerializedName("discussionCount")
    @Expose
    private String discussionCount;


    @SerializedName("isDigitalSubmitAllowed")
    @Expose
    private boolean isDigitalSubmitAllowed;

    /**
     * Leaves every field at its default: null for references and false for the flag.
     */
    public Homework() {
    }

    public Homework(Parcel in) {
        due = in.readString();
        lastModified = in.readString();
        description = in.readString();
        // The Files class loader resolves the class name that writeParcelable stored. A null files
        // value comes back as null.
        files = in.readParcelable(Files.class.getClassLoader());
        rECID = in.readString();
        vREC_ID = in.readString();
        noOfSubmissions=in.readString();
        reviewPendingCount=in.readString();
        vStatus=in.readString();
        discussionCount=in.readString();
        // Any non-zero byte reads as true, while writeToParcel only writes 0 or 1.
        isDigitalSubmitAllowed = in.readByte() != 0;
        // Read last because writeToParcel writes the list last. A list written as null comes back
        // as null here, not as an empty list.
        links = in.createStringArrayList();

    }

    public static final Creator<Homework> CREATOR = new Creator<Homework>() {
        @Override
        public Homework createFromParcel(Parcel in) {
            return new Homework(in);
        }

        @Override
        public Homework[] newArray(int size) {
            return new Homework[size];
        }
    };

    public String getDue() {
        return due;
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

    public String getRECID() {
        return rECID;
    }

    public void setRECID(String rECID) {
        this.rECID = rECID;
    }

    public String getvREC_ID() {
        return vREC_ID;
    }

    public void setvREC_ID(String vREC_ID) {
        this.vREC_ID = vREC_ID;
    }

    public boolean isDigitalSubmitAllowed() {
        return isDigitalSubmitAllowed;
    }

    public void setDigitalSubmitAllowed(boolean digitalSubmitAllowed) {
        isDigitalSubmitAllowed = digitalSubmitAllowed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(due);
        parcel.writeString(lastModified);
        parcel.writeString(description);
        parcel.writeParcelable(files, i);
        parcel.writeString(rECID);
        parcel.writeString(vREC_ID);
        parcel.writeString(noOfSubmissions);
        parcel.writeString(reviewPendingCount);
        parcel.writeString(vStatus);
        parcel.writeString(discussionCount);
        parcel.writeByte((byte) (isDigitalSubmitAllowed ? 1 : 0));
        // Written last to match the read order. A null list is sent as a null marker and read back
        // as null.
        parcel.writeStringList(links);
    }

    public String getNoOfSubmissions() {
        return noOfSubmissions;
    }

    public void setNoOfSubmissions(String noOfSubmissions) {
        this.noOfSubmissions = noOfSubmissions;
    }

    /**
     * Creates and stores an empty list when links is null, so the result is never null and
     * additions made through the returned list are kept. After the first call, writeToParcel sends
     * that empty list instead of null.
     */
    public List<String> getLinks() {
        if (links == null) {
            links = new ArrayList<>();
        }
        return links;
    }

    public void setLinks(List<String> links) {
        this.links = links;
    }

    /**
     * Reads the same rECID field as getRECID, and setrECID writes the same field as setRECID, so
     * the two pairs always agree.
     */
    public String getrECID() {
        return rECID;
    }

    public void setrECID(String rECID) {
        this.rECID = rECID;
    }

    public String getvStatus() {
        return vStatus;
    }

    public void setvStatus(String vStatus) {
        this.vStatus = vStatus;
    }

    public String getReviewPendingCount() {
        return reviewPendingCount;
    }

    public void setReviewPendingCount(String reviewPendingCount) {
        this.reviewPendingCount = reviewPendingCount;
    }

    public String getDiscussionCount() {
        return discussionCount;
    }

    public void setDiscussionCount(String discussionCount) {
        this.discussionCount = discussionCount;
    }
}
