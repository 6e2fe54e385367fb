/*
 * Gson maps each entry of the state list by its name and abbreviation keys. A missing key leaves
 * its field null, and nothing changes the fields after parsing.
 */
package mobile.en.com.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One US state of the assets file us_states.json, read with Gson.
 */
public class State {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("abbreviation")
    @Expose
    private String abbreviation;

    public String getName() {
        return name;
    }

    public String getAbbreviation() {
        return abbreviation;
    }
}
