/*
 * Keeps one image's metadata as boxed values, so a field missing from the JSON stays null instead
 * of becoming zero. The Parcel constructor and writeToParcel carry each nullable number with
 * readValue and writeValue. These record the type along with the value, so null survives the round
 * trip.
 */
package mobile.en.com.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An image or file of an item: its path (site-relative or a full URL), pixel size, byte size and
 * modification time. Read from JSON by Gson; Parcelable and Serializable so the items holding it
 * can be passed between screens.
 */
public class ImagesInfo implements Parcelable, Serializable {

    @SerializedName("path")
    @Expose
    private String path;

    @SerializedName("width")
    @Expose
    private Integer width;

    @SerializedName("height")
    @Expose
    private Integer height;

    @SerializedName("size")
    @Expose
    private Long size;

    @SerializedName("modified")
    @Expose
    private Long modified;

    public ImagesInfo() {
    }

    /**
     * Copy constructor; the other object must not be null.
     */
    public ImagesInfo(ImagesInfo other) {
        // Path is a String and the numbers are immutable boxes, so this copy shares no changeable
        // state with the source.
        this.path = other.path;
        this.width = other.width;
        this.height = other.height;
        this.size = other.size;
        this.modified = other.modified;
    }

    protected ImagesInfo(Parcel in) {
        path = in.readString();
        // For Integer and Long, readValue returns that box or null, so the cast matches what
        // writeToParcel wrote.
        width = (Integer) in.readValue(Integer.class.getClassLoader());
        height = (Integer) in.readValue(Integer.class.getClassLoader());
        size = (Long) in.readValue(Long.class.getClassLoader());
        modified = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Creator<ImagesInfo> CREATOR = new Creator<ImagesInfo>() {
        @Override
        public ImagesInfo createFromParcel(Parcel in) {
            return new ImagesInfo(in);
        }

        @Override
        public ImagesInfo[] newArray(int size) {
            return new ImagesInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads.
        dest.writeString(path);
        dest.writeValue(width);
        dest.writeValue(height);
        dest.writeValue(size);
        dest.writeValue(modified);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPath() {
        return path;
    }

    /**
     * Setters exist only for path and the pixel size; size and modified keep the value that was
     * parsed, copied or unparcelled.
     */
    public void setPath(String path) {
        this.path = path;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Long getSize() {
        return size;
    }

    public Long getModified() {
        return modified;
    }
}
