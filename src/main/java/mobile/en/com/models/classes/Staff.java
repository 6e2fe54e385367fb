/*
 * Gson fills a teacher's id, name, position, email, image and thumbnail addresses and a
 * round-thumbnail flag, and Parcelable lets the teacher travel with its class or submission.
 * writeToParcel writes the six strings and then the flag, and the Parcel constructor behind
 * CREATOR reads them back in the same order.
 */
package mobile.en.com.models.classes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A teacher of a class (or of a submission's class) as the class and homework JSON lists it.
 */
public class Staff implements Parcelable {

    @SerializedName("REC_ID")
    @Expose
    private String rECID;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("position")
    @Expose
    private String position;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;

    /**
     * A primitive, so it is false when the JSON omits the key, never null.
     */
    @SerializedName("isThumbnailRound")
    @Expose
    private boolean isThumbnailRound;

    /**
     * Mirrors writeToParcel field by field; reordering either side alone shifts every later value.
     */
    protected Staff(Parcel in) {
        rECID = in.readString();
        name = in.readString();
        position = in.readString();
        email = in.readString();
        image = in.readString();
        thumbnail = in.readString();
        // The flag travels as a single byte: writeToParcel writes 1 for true and 0 for false, and
        // here any non-zero byte reads as true.
        isThumbnailRound = in.readByte() != 0;
    }

    public static final Creator<Staff> CREATOR = new Creator<Staff>() {
        @Override
        public Staff createFromParcel(Parcel in) {
            return new Staff(in);
        }

        @Override
        public Staff[] newArray(int size) {
            return new Staff[size];
        }
    };

    public String getRECID() {
        return rECID;
    }

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }

    public String getEmail() {
        return email;
    }

    public String getImage() {
        return image;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public boolean isThumbnailRound() {
        return isThumbnailRound;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rECID);
        dest.writeString(name);
        dest.writeString(position);
        dest.writeString(email);
        dest.writeString(image);
        dest.writeString(thumbnail);
        dest.writeByte((byte) (isThumbnailRound ? 1 : 0));
    }
}
