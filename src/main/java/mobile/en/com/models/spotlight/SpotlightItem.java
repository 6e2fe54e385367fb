/*
 * Groups Item entries under one date string, as Gson maps them from the date and items keys. The
 * group is passed between components as a Parcelable: writeToParcel writes the date, then the list
 * through Item's own parceling. The Parcel constructor reads both back in that order using
 * Item.CREATOR.
 */
package mobile.en.com.models.spotlight;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SpotlightItem implements Parcelable {
    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("items")
    @Expose
    private List<Item> items = new ArrayList<>();

    public SpotlightItem() {
    }

    protected SpotlightItem(Parcel in) {
        date = in.readString();
        // If the list written was null, createTypedArrayList returns null here, replacing the
        // empty default.
        items = in.createTypedArrayList(Item.CREATOR);
    }

    public static final Creator<SpotlightItem> CREATOR = new Creator<SpotlightItem>() {
        @Override
        public SpotlightItem createFromParcel(Parcel in) {
            return new SpotlightItem(in);
        }

        @Override
        public SpotlightItem[] newArray(int size) {
            return new SpotlightItem[size];
        }
    };

    /**
     * A missing date is returned as an empty string rather than null.
     */
    public String getDate() {
        return date == null ? "" : date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(date);
        parcel.writeTypedList(items);
    }
}
