/*
 * Gson fills the four strings from one schedule period, and the Parcelable part moves an Item
 * between screens. writeToParcel writes start, end, duration and description in that order, and
 * the Parcel constructor reads them back in the same order; the two must stay matched. All values,
 * duration included, stay strings as sent, so arithmetic on them needs parsing first.
 */
package mobile.en.com.models.bellschedules;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One period of a bell schedule: start and end as "HH:mm:ss", its length in minutes and what it
 * is (e.g. "Period 1").
 */
public class Item implements Parcelable, Serializable {

    @Expose
    @SerializedName("start")
    private String start;

    @Expose
    @SerializedName("end")
    private String end;

    @Expose
    @SerializedName("duration")
    private String duration;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * Item has no no-argument constructor, so Gson creates it without running any constructor, and
     * no field gets a default.
     */
    protected Item(Parcel in) {
        start = in.readString();
        end = in.readString();
        duration = in.readString();
        description = in.readString();
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Item(in);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public String getDuration() {
        return duration;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(start);
        parcel.writeString(end);
        parcel.writeString(duration);
        parcel.writeString(description);
    }
}
