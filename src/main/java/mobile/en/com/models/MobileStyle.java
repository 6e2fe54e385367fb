/*
 * Holds one style value, a background string that Gson reads from the "background" key. Android
 * components pass it to each other as a Parcelable that carries only that string.
 */
package mobile.en.com.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MobileStyle implements Parcelable {

    @SerializedName("background")
    @Expose
    private String background;

    public MobileStyle(String background) {
        this.background = background;
    }

    protected MobileStyle(Parcel in) {
        background = in.readString();
    }

    public static final Creator<MobileStyle> CREATOR = new Creator<MobileStyle>() {
        @Override
        public MobileStyle createFromParcel(Parcel in) {
            return new MobileStyle(in);
        }

        @Override
        public MobileStyle[] newArray(int size) {
            return new MobileStyle[size];
        }
    };

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A null background is allowed: it is written as a null string, and readString returns
        // null on the receiving side.
        parcel.writeString(background);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
