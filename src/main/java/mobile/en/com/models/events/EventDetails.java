/*
 * Gson fills every field from the item reply except date, which only setDate writes; all the other
 * fields are read-only. Dates and times stay the strings the server sent, and files uses the Files
 * type of this package, which has no plain images list.
 */
package mobile.en.com.models.events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mobile.en.com.models.Error;

/**
 * The answer of the event item call: one event's full text, place, link, external content and
 * files, or an error.
 */
public class EventDetails {

    /**
     * Null when the reply carries no error key; Error is the shared type from the models package.
     */
    @Expose
    @SerializedName("error")
    private Error error;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * Not sent by the item call; the screen sets the day the event was opened from.
     */
    @Expose
    @SerializedName("date")
    private String date;

    /**
     * The date and the two times come as separate strings; nothing here joins or parses them.
     */
    @Expose
    @SerializedName("date_from")
    private String dateFrom;

    @Expose
    @SerializedName("time_from")
    private String timeFrom;

    @Expose
    @SerializedName("time_to")
    private String timeTo;

    /**
     * The JSON key is description, but the field and its getter are named desc.
     */
    @Expose
    @SerializedName("description")
    private String desc;

    @Expose
    @SerializedName("location")
    private String location;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("externalContent")
    private String externalContent;

    @Expose
    @SerializedName("files")
    private Files files;

    public Error getError() {
        return error;
    }

    public String getTitle() {
        return title;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public String getTimeFrom() {
        return timeFrom;
    }

    public String getTimeTo() {
        return timeTo;
    }

    public String getDesc() {
        return desc;
    }

    public String getLocation() {
        return location;
    }

    public String getUrl() {
        return url;
    }

    public String getExternalContent() {
        return externalContent;
    }

    public Files getFiles() {
        return files;
    }
}
