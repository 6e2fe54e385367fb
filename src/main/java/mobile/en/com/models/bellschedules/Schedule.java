/*
 * Schedule is filled by Gson from its title, description and items keys and then sent between
 * screens. writeToParcel flattens it as title, description, items, and the Parcel constructor
 * behind CREATOR rebuilds it in that same order.
 */
package mobile.en.com.models.bellschedules;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One bell schedule (e.g. "Regular Day") with its periods. It travels to the detail screen both
 * as a Parcelable and, inside the whole list, as a Serializable.
 */
public class Schedule implements Parcelable, Serializable {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("items")
    private ArrayList<Item> items = new ArrayList<>();

    /**
     * Reads must mirror writeToParcel exactly; a field read out of order takes another field's
     * bytes.
     */
    protected Schedule(Parcel in) {
        title = in.readString();
        description = in.readString();
        items = in.createTypedArrayList(Item.CREATOR);
    }

    public static final Creator<Schedule> CREATOR = new Creator<Schedule>() {
        @Override
        public Schedule createFromParcel(Parcel in) {
            return new Schedule(in);
        }

        @Override
        public Schedule[] newArray(int size) {
            return new Schedule[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<Item> getItems() {
        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeString(description);
        // Each Item is written by its own writeToParcel, so Item must stay Parcelable. When the
        // list is sent as a Serializable instead, Item must also be Serializable, or Java
        // serialization fails.
        parcel.writeTypedList(items);
    }
}
