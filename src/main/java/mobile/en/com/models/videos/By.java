/*
 * Holds a name and a user record id that Gson reads from the JSON keys name and userREC_ID. As a
 * Parcelable it can be passed between Android components, writing and reading its fields in one
 * fixed order.
 */
package mobile.en.com.models.videos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class By implements Parcelable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("userREC_ID")
    @Expose
    private String userRECID;

    public By() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserRECID() {
        return userRECID;
    }

    public void setUserRECID(String userRECID) {
        this.userRECID = userRECID;
    }

    /**
     * Must read name first and then userRECID, the same order writeToParcel writes them, or each
     * value lands in the other field. readValue also restores a null that writeValue recorded for
     * an unset field.
     */
    protected By(Parcel in) {
        name = (String) in.readValue(String.class.getClassLoader());
        userRECID = (String) in.readValue(String.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name);
        dest.writeValue(userRECID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<By> CREATOR = new Creator<By>() {
        @Override
        public By createFromParcel(Parcel in) {
            return new By(in);
        }

        @Override
        public By[] newArray(int size) {
            return new By[size];
        }
    };

}
