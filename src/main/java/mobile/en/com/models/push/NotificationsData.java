/*
 * Wraps a push notification list response: an error object and the Notification entries read from
 * the notification_list key, in the same envelope shape as the other data classes.
 */
package mobile.en.com.models.push;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import mobile.en.com.models.Error;

public class NotificationsData implements Serializable {

    @SerializedName("error")
    @Expose
    private Error error;

    /**
     * The field name differs from its JSON key. Gson matches by the serialized name, so renaming
     * this field is harmless, but changing the annotation breaks parsing.
     */
    @SerializedName("notification_list")
    @Expose
    private ArrayList<Notification> notifications = new ArrayList<>();

    public NotificationsData() {
    }

    public NotificationsData(ArrayList<Notification> notifications) {
        this.notifications = notifications;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public ArrayList<Notification> getNotifications() {
        return notifications;
    }

    public void setNotifications(ArrayList<Notification> notifications) {
        this.notifications = notifications;
    }
}
