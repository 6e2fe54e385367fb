/*
 * Gson fills message, link, date, image and imagesInfo, and Parcelable carries the notification to
 * other screens together with its type. writeToParcel writes the four strings, then imagesInfo,
 * then type, and the Parcel constructor behind CREATOR reads them back in exactly that order.
 */
package mobile.en.com.models.push;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mobile.en.com.models.ImagesInfo;

/**
 * One push notification of a school, as the notifications list and item calls return it. The
 * type is not sent: the list screen sets it to the row layout it picks (0 for no image).
 */
public class Notification implements Parcelable {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("imagesInfo")
    @Expose
    private ImagesInfo imagesInfo;
    private int type;

    /**
     * Lets Gson and callers build an empty notification.
     */
    public Notification() {
    }

    protected Notification(Parcel in) {
        message = in.readString();
        link = in.readString();
        date = in.readString();
        image = in.readString();
        // readParcelable needs a class loader that sees ImagesInfo to find its CREATOR; a null
        // imagesInfo written by writeParcelable reads back as null.
        imagesInfo = in.readParcelable(ImagesInfo.class.getClassLoader());
        // Read last, matching writeToParcel, so the value set with setType survives the trip.
        type = in.readInt();
    }

    public String getMessage() {
        return message;
    }

    public String getLink() {
        return link;
    }

    public String getDate() {
        return date;
    }

    public String getImage() {
        return image;
    }

    public ImagesInfo getImagesInfo() {
        return imagesInfo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeString(link);
        dest.writeString(date);
        dest.writeString(image);
        dest.writeParcelable(imagesInfo, flags);
        dest.writeInt(type);
    }

    public static final Creator<Notification> CREATOR = new Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel in) {
            return new Notification(in);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };
}
