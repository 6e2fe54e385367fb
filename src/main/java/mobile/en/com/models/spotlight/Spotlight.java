/*
 * Gson maps a response onto the three fields below through their SerializedName keys, and callers
 * read them back through plain getters. Because the item list is initialised, a response without
 * the spotlightItems key leaves an empty list instead of null.
 */
package mobile.en.com.models.spotlight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.models.Error;

/**
 * A page of spotlight items grouped by period, newest first, or an error. The type ("daily",
 * "weekly", "monthly", "yearly" or "indefinite") tells how the group dates read and how the next
 * page is asked for.
 */
public class Spotlight {

    @SerializedName("error")
    @Expose
    private Error error;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("spotlightItems")
    @Expose
    private List<SpotlightItem> spotlightItems = new ArrayList<>();

    public Error getError() {
        return error;
    }

    public String getType() {
        return type;
    }

    public List<SpotlightItem> getSpotlightItems() {
        return spotlightItems;
    }
}
