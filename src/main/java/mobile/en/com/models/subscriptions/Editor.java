/*
 * Wraps a single editor name, read by Gson and parcelled as that one string.
 */
package mobile.en.com.models.subscriptions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One editor of a subscription post. Parcelable because PostDetails writes its editors with
 * writeList.
 */
public class Editor implements Parcelable {

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * This protected constructor is the only one, so outside code gets instances from CREATOR or
     * from JSON parsing, not by calling new. It reads the one string that writeToParcel writes.
     */
    protected Editor(Parcel in) {
        name = in.readString();
    }

    public static final Creator<Editor> CREATOR = new Creator<Editor>() {
        @Override
        public Editor createFromParcel(Parcel in) {
            return new Editor(in);
        }

        @Override
        public Editor[] newArray(int size) {
            return new Editor[size];
        }
    };

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
