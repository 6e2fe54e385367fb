/*
 * Wraps a subscription list and an error object that Gson decodes from the subscription_list and
 * error keys. Unlike the other models here, it implements neither Parcelable nor Serializable.
 */
package mobile.en.com.models.subscriptions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubscriptionData {

    @SerializedName("subscription_list")
    @Expose
    private ArrayList<Subscription> subscriptionList = new ArrayList<>();
    @SerializedName("error")
    @Expose
    private mobile.en.com.models.Error error;

    public SubscriptionData() {
    }

    public SubscriptionData(ArrayList<Subscription> subscriptionList) {
        this.subscriptionList = subscriptionList;
    }

    public mobile.en.com.models.Error getError() {
        return error;
    }

    public void setError(mobile.en.com.models.Error error) {
        this.error = error;
    }

    public ArrayList<Subscription> getSubscriptionList() {
        return subscriptionList;
    }

    public void setSubscriptionList(ArrayList<Subscription> subscriptionList) {
        this.subscriptionList = subscriptionList;
    }
}
