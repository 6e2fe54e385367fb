/*
 * Holds one push-notification topic: an integer record id and a name. Gson maps them from
 * "mnrtREC_ID" and "mnrtName", and they travel through Parcels as an int followed by a string.
 */
package mobile.en.com.models.schoolverification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Model class for holding different PushnotificationTopic information
 */

public class PushNotificationTopic implements Parcelable, Serializable {

    @SerializedName("mnrtREC_ID")
    @Expose
    private int mnrtRECID;
    @SerializedName("mnrtName")
    @Expose
    private String mnrtName;

    protected PushNotificationTopic(Parcel in) {
        mnrtRECID = in.readInt();
        mnrtName = in.readString();
    }

    /**
     * The primitive int is boxed on return, so this never returns null.
     */
    public Integer getMnrtRECID() {
        return mnrtRECID;
    }

    /**
     * The argument is unboxed on assignment, so passing null throws NullPointerException.
     */
    public void setMnrtRECID(Integer mnrtRECID) {
        this.mnrtRECID = mnrtRECID;
    }

    public String getMnrtName() {
        return mnrtName;
    }

    public void setMnrtName(String mnrtName) {
        this.mnrtName = mnrtName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order the parcel constructor reads them: id first, then name.
        dest.writeInt(mnrtRECID);
        dest.writeString(mnrtName);
    }

    public static final Creator<PushNotificationTopic> CREATOR = new Creator<PushNotificationTopic>() {
        @Override
        public PushNotificationTopic createFromParcel(Parcel in) {
            return new PushNotificationTopic(in);
        }

        @Override
        public PushNotificationTopic[] newArray(int size) {
            return new PushNotificationTopic[size];
        }
    };
}
