/*
 * Gson fills the name and the category id. The copy constructor duplicates an existing tag. The
 * Parcel constructor and writeToParcel carry the two strings, name first and then the id. Because
 * it is also Serializable, it can be stored inside a Serializable video.
 */
package mobile.en.com.models.videos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A video's category tag: its name and the categoryREC_ID that lists the category's videos.
 */
public class Category implements Parcelable, Serializable {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("categoryREC_ID")
    @Expose
    private String categoryRECID;

    /**
     * Copy constructor; the other category must not be null.
     */
    public Category(Category other) {
        this.name = other.name;
        this.categoryRECID = other.categoryRECID;
    }

    /**
     * Reads name before categoryRECID, the order writeToParcel writes. Swapping the order on
     * either side alone would swap the two values.
     */
    protected Category(Parcel in) {
        name = in.readString();
        categoryRECID = in.readString();
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getCategoryRECID() {
        return categoryRECID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(categoryRECID);
    }
}
