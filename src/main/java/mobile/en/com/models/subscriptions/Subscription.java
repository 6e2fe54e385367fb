/*
 * Gson sets the record id, the title and two booleans from one list entry, and nothing changes
 * them afterwards. The booleans are primitives, so an entry that lacks either key reads as false.
 */
package mobile.en.com.models.subscriptions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One mailing list of the user's subscriptions list, with the user's subscription flags.
 */
public class Subscription {

    @SerializedName("REC_ID")
    @Expose
    private String rECID;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("isAutoSubscribed")
    @Expose
    private boolean isAutoSubscribed;

    @SerializedName("isSubscribed")
    @Expose
    private boolean isSubscribed;

    public String getRECID() {
        return rECID;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Name keeps the doubled "is" prefix, like SubscriptionDetails.
     */
    public boolean isIsAutoSubscribed() {
        return isAutoSubscribed;
    }

    /**
     * Whether the user is on this list now; this is kept separately from isIsAutoSubscribed.
     */
    public boolean isIsSubscribed() {
        return isSubscribed;
    }
}
