/*
 * Gson fills whichever of the two keys the reply carries, and a missing key makes its getter
 * return null. A reply can therefore hold an empty schedule list, or no list at all.
 */
package mobile.en.com.models.bellschedules;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mobile.en.com.models.Error;

/**
 * The answer of the bell schedules call: the school's schedules, or an error.
 */
public class BellSchedules {

    @Expose
    @SerializedName("error")
    private Error error;

    @Expose
    @SerializedName("schedules")
    private ArrayList<Schedule> schedules;

    public Error getError() {
        return error;
    }

    public ArrayList<Schedule> getSchedules() {
        return schedules;
    }
}
