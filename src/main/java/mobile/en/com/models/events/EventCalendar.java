/*
 * Pairs a uri string with one Event so both can pass together through an Android Parcel.
 * writeToParcel writes the uri and then the event, and the Parcel constructor reads them back in
 * that same order, rebuilding the event with Event's class loader. Either field may be null.
 */
package mobile.en.com.models.events;

import android.os.Parcel;
import android.os.Parcelable;

public class EventCalendar implements Parcelable {

    private String uri;
    private Event event;

    public EventCalendar(String uri, Event event) {
        this.uri = uri;
        this.event = event;
    }

    protected EventCalendar(Parcel in) {
        uri = in.readString();
        event = in.readParcelable(Event.class.getClassLoader());
    }

    public static final Creator<EventCalendar> CREATOR = new Creator<EventCalendar>() {
        @Override
        public EventCalendar createFromParcel(Parcel in) {
            return new EventCalendar(in);
        }

        @Override
        public EventCalendar[] newArray(int size) {
            return new EventCalendar[size];
        }
    };

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(uri);
        // Passes the caller's flags on to Event's writeToParcel.
        parcel.writeParcelable(event, i);
    }
}
