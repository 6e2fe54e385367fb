/*
 * Models one department detail entry decoded by Gson and passed between Android components either
 * as a Parcelable or through Java serialization. Its fields are several identifiers, a module
 * name, a title, an album count and a URL. The Parcel constructor and writeToParcel must handle
 * all nine fields in the same order, with numAlbums the only int among strings.
 */
package mobile.en.com.models.department;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Purpose: provides the information about single department detail type like albums , course , links etc.
 */
public class DepartmentDetail implements Parcelable, Serializable{

    @SerializedName("module")
    @Expose
    private String module;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("REC_ID")
    @Expose
    private String rECID;

    @SerializedName("uREC_ID")
    @Expose
    private String uREC_ID;

    @SerializedName("categoryREC_ID")
    @Expose
    private String categoryREC_ID;

    @SerializedName("classREC_ID")
    @Expose
    private String classREC_ID;

    @SerializedName("courseREC_ID")
    @Expose
    private String courseREC_ID;

    /**
     * Primitive int, so it is 0 when the JSON has no numAlbums key.
     */
    @SerializedName("numAlbums")
    @Expose
    private int numAlbums;

    @SerializedName("url")
    @Expose
    private String url;

    /**
     * Creates an empty instance for Gson or for callers that fill it with setters; Parcel data
     * goes through the protected constructor instead.
     */
    public DepartmentDetail(){}

    /**
     * Reads the nine fields in the order writeToParcel writes them; numAlbums uses readInt and all
     * others readString, so moving a field in only one method misreads everything after it.
     */
    protected DepartmentDetail(Parcel in) {
        module = in.readString();
        title = in.readString();
        rECID = in.readString();
        uREC_ID = in.readString();
        categoryREC_ID = in.readString();
        classREC_ID = in.readString();
        courseREC_ID = in.readString();
        numAlbums = in.readInt();
        url = in.readString();
    }

    /**
     * Android calls this to rebuild instances and arrays from a Parcel; newArray leaves every slot
     * null.
     */
    public static final Parcelable.Creator<DepartmentDetail> CREATOR = new Parcelable.Creator<DepartmentDetail>() {
        @Override
        public DepartmentDetail createFromParcel(Parcel in) {
            return new DepartmentDetail(in);
        }

        @Override
        public DepartmentDetail[] newArray(int size) {
            return new DepartmentDetail[size];
        }
    };

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRECID() {
        return rECID;
    }

    public void setRECID(String rECID) {
        this.rECID = rECID;
    }


    public String getuREC_ID() {
        return uREC_ID;
    }

    public void setuREC_ID(String uREC_ID) {
        this.uREC_ID = uREC_ID;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returning 0 declares no file descriptors among the written fields.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCategoryREC_ID() {
        return categoryREC_ID;
    }

    public void setCategoryREC_ID(String categoryREC_ID) {
        this.categoryREC_ID = categoryREC_ID;
    }

    public String getClassREC_ID() {
        return classREC_ID;
    }

    public void setClassREC_ID(String classREC_ID) {
        this.classREC_ID = classREC_ID;
    }

    public String getCourseREC_ID() {
        return courseREC_ID;
    }

    public void setCourseREC_ID(String courseREC_ID) {
        this.courseREC_ID = courseREC_ID;
    }

    /**
     * Keeps the order module, title, the five identifiers, numAlbums, url, matching the
     * constructor; the flags argument goes unused since no nested Parcelable is written.
     */
    @Override
    public void writeToParcel( Parcel parcel, int i ) {
        parcel.writeString( module );
        parcel.writeString( title );
        parcel.writeString( rECID );
        parcel.writeString( uREC_ID );
        parcel.writeString( categoryREC_ID );
        parcel.writeString( classREC_ID );
        parcel.writeString( courseREC_ID );
        parcel.writeInt( numAlbums );
        parcel.writeString( url );
    }

    public int getNumAlbums() {
        return numAlbums;
    }

    public void setNumAlbums(int numAlbums) {
        this.numAlbums = numAlbums;
    }
}
