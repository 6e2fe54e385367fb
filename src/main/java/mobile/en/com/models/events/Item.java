/*
 * Read-only Gson holder with no constructor of its own, so Gson builds it empty and sets each
 * field from its key. date and time arrive as separate strings and are never parsed here, and an
 * absent key leaves its field null.
 */
package mobile.en.com.models.events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An event as the dashboard's event cards show it.
 */
public class Item {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("time")
    private String time;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("location")
    private String location;

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getDescription() {
        return description;
    }

    public String getLocation() {
        return location;
    }
}
