/*
 * Represents one album entry: its name, description, record id and a nested AlbumCover, mapped by
 * Gson from the album JSON keys. In a Parcel round trip the cover is nested with writeParcelable,
 * which records its class name so that readParcelable can rebuild it through AlbumCover.CREATOR.
 */
package mobile.en.com.models.album;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlbumSubAlbum implements Parcelable {

    @SerializedName("albumName")
    @Expose
    private String albumName;

    /**
     * The cover is a nested JSON object, not a string. Gson builds an AlbumCover from it, and the
     * field stays null when the key is absent.
     */
    @SerializedName("albumCover")
    @Expose
    private AlbumCover albumCover;

    @SerializedName("albumREC_ID")
    @Expose
    private String albumRECID;

    @SerializedName("albumDesc")
    @Expose
    private String albumDesc;

    /**
     * Reads the fields in writeToParcel order: name, cover, id, description.
     */
    protected AlbumSubAlbum(Parcel in) {
        albumName = in.readString();
        // The AlbumCover class loader lets the Parcel resolve the class name stored by
        // writeParcelable. A cover written as null is read back as null.
        albumCover = in.readParcelable(AlbumCover.class.getClassLoader());
        albumRECID = in.readString();
        albumDesc = in.readString();
    }

    public static final Creator<AlbumSubAlbum> CREATOR = new Creator<AlbumSubAlbum>() {
        @Override
        public AlbumSubAlbum createFromParcel(Parcel in) {
            return new AlbumSubAlbum(in);
        }

        @Override
        public AlbumSubAlbum[] newArray(int size) {
            return new AlbumSubAlbum[size];
        }
    };

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public AlbumCover getAlbumCover() {
        return albumCover;
    }

    public void setAlbumCover(AlbumCover albumCover) {
        this.albumCover = albumCover;
    }

    public String getAlbumRECID() {
        return albumRECID;
    }

    public void setAlbumRECID(String albumRECID) {
        this.albumRECID = albumRECID;
    }

    public String getAlbumDesc() {
        return albumDesc;
    }

    public void setAlbumDesc(String albumDesc) {
        this.albumDesc = albumDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is name, cover, id, description. It must stay in step with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(albumName);
        // The flags received here are passed on to the nested cover's own writeToParcel.
        parcel.writeParcelable(albumCover, i);
        parcel.writeString(albumRECID);
        parcel.writeString(albumDesc);
    }
}
