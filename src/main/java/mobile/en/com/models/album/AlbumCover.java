/*
 * Describes an album's cover photo by a location string and a record id, which Gson reads from
 * "photoLocation" and "photoREC_ID". It is Parcelable so that AlbumSubAlbum can nest it with
 * writeParcelable and readParcelable, which rebuild it through CREATOR.
 */
package mobile.en.com.models.album;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlbumCover implements Parcelable {

    @SerializedName("photoLocation")
    @Expose
    private String photoLocation;

    @SerializedName("photoREC_ID")
    @Expose
    private String photoRECID;

    /**
     * This is the only constructor, and it is protected. Code outside this package therefore gets
     * instances through CREATOR or through Gson, which fills the fields reflectively from JSON.
     */
    protected AlbumCover(Parcel in) {
        photoLocation = in.readString();
        photoRECID = in.readString();
    }

    public static final Creator<AlbumCover> CREATOR = new Creator<AlbumCover>() {
        @Override
        public AlbumCover createFromParcel(Parcel in) {
            return new AlbumCover(in);
        }

        @Override
        public AlbumCover[] newArray(int size) {
            return new AlbumCover[size];
        }
    };

    public String getPhotoLocation() {
        return photoLocation;
    }

    public void setPhotoLocation(String photoLocation) {
        this.photoLocation = photoLocation;
    }

    public String getPhotoRECID() {
        return photoRECID;
    }

    public void setPhotoRECID(String photoRECID) {
        this.photoRECID = photoRECID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Location goes before id, matching the read order in the Parcel constructor.
        parcel.writeString(photoLocation);
        parcel.writeString(photoRECID);
    }
}
