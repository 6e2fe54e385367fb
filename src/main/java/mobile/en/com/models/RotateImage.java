/*
 * Carries an image name and caption, which Gson fills from "name" and "caption", between Android
 * components through a Parcel. CREATOR rebuilds an instance by reading the two strings in the same
 * order writeToParcel wrote them.
 */
package mobile.en.com.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RotateImage implements Parcelable {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("caption")
    @Expose
    private String caption;

    public RotateImage(Parcel in) {
        name = in.readString();
        caption = in.readString();
    }
    /**
     * Copies both fields from another instance, so a null argument throws NullPointerException at
     * the first getter. Strings are immutable, so later setter calls on the copy never change the
     * source.
     */
    public RotateImage(RotateImage rotateImage) {
        this.name = rotateImage.getName();
        this.caption = rotateImage.getCaption();
    }

    public static final Creator<RotateImage> CREATOR = new Creator<RotateImage>() {
        @Override
        public RotateImage createFromParcel(Parcel in) {
            return new RotateImage(in);
        }

        @Override
        public RotateImage[] newArray(int size) {
            return new RotateImage[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Name is written before caption, and the Parcel constructor reads them in that order.
        // Changing the order on only one side would swap the two values.
        parcel.writeString(name);
        parcel.writeString(caption);
    }
}
