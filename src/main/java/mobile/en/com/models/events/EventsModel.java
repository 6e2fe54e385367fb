/*
 * Gson holder for one day; events starts as an empty list through the initializer. Serializable
 * lets the whole day list be passed as one value, which Java serialization allows only if Event is
 * Serializable too.
 */
package mobile.en.com.models.events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One day of the events list: the day ("yyyy-MM-dd") and the events on it. The list call answers
 * an array of these, one per day that has events.
 */
public class EventsModel implements Serializable {

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("events")
    private ArrayList<Event> events = new ArrayList<>();

    public String getDate() {
        return date;
    }

    public ArrayList<Event> getEvents() {
        return events;
    }
}
