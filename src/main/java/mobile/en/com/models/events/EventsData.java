/*
 * Maps a JSON response holding an "error" object and an "events_list" array of EventsModel through
 * Gson annotations, and is Serializable so it can be passed as a whole. The list starts empty when
 * the no-argument constructor is used.
 */
package mobile.en.com.models.events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import mobile.en.com.models.Error;

public class EventsData implements Serializable {

    @Expose
    @SerializedName("error")
    private Error error;
    @Expose
    @SerializedName("events_list")
    private ArrayList<EventsModel> eventsList = new ArrayList<>();

    public EventsData() {
    }

    /**
     * Stores the caller's list as is, without copying it, so later changes to that list show
     * through getEventsList.
     */
    public EventsData(ArrayList<EventsModel> eventsList) {
        this.eventsList = eventsList;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public ArrayList<EventsModel> getEventsList() {
        return eventsList;
    }

    public void setEventsList(ArrayList<EventsModel> eventsList) {
        this.eventsList = eventsList;
    }
}
