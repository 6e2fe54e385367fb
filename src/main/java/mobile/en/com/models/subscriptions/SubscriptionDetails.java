/*
 * Describes one subscription: its id, title, description, two subscription flags, a noPost string
 * and its list of posts, all mapped by Gson from the named JSON keys. It moves between components
 * as a Parcelable. writeToParcel writes six fields with writeValue and the post list with
 * writeList, and the Parcel constructor, reached through CREATOR, reads them back in the same
 * order. Gson maps fields directly, so the isIsAutoSubscribed and isIsSubscribed accessor names
 * have no effect on the JSON keys.
 */
package mobile.en.com.models.subscriptions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionDetails implements Parcelable {
    @SerializedName("mlREC_ID")
    @Expose
    private String mlRECID;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("isAutoSubscribed")
    @Expose
    private boolean isAutoSubscribed;
    @SerializedName("isSubscribed")
    @Expose
    private boolean isSubscribed;
    @SerializedName("noPost")
    @Expose
    private String noPost;
    @SerializedName("posts")
    @Expose
    private List<Post> posts = null;

    public SubscriptionDetails() {
    }

    protected SubscriptionDetails(Parcel in) {
        this.mlRECID = ((String) in.readValue((String.class.getClassLoader())));
        this.title = ((String) in.readValue((String.class.getClassLoader())));
        this.description = ((String) in.readValue((String.class.getClassLoader())));
        // writeValue boxed the flag as a Boolean, so readValue returns a Boolean that the cast
        // unboxes. This holds only while both flags keep their place between description and
        // noPost in both methods.
        this.isAutoSubscribed = ((boolean) in.readValue((boolean.class.getClassLoader())));
        this.isSubscribed = ((boolean) in.readValue((boolean.class.getClassLoader())));
        this.noPost = ((String) in.readValue((String.class.getClassLoader())));
        // readList fills an existing list, so it must not be null
        this.posts = new ArrayList<>();
        // A -1 length from writeList(null) makes readList add nothing, so a missing post list
        // comes back empty.
        in.readList(this.posts, (mobile.en.com.models.subscriptions.Post.class.getClassLoader()));
    }

    public static final Creator<SubscriptionDetails> CREATOR = new Creator<SubscriptionDetails>() {

        @SuppressWarnings({
                "unchecked"
        })
        public SubscriptionDetails createFromParcel(Parcel in) {
            return new SubscriptionDetails(in);
        }

        public SubscriptionDetails[] newArray(int size) {
            return (new SubscriptionDetails[size]);
        }

    }
            ;

    public String getMlRECID() {
        return mlRECID;
    }

    public void setMlRECID(String mlRECID) {
        this.mlRECID = mlRECID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isIsAutoSubscribed() {
        return isAutoSubscribed;
    }

    public void setIsAutoSubscribed(boolean isAutoSubscribed) {
        this.isAutoSubscribed = isAutoSubscribed;
    }

    public boolean isIsSubscribed() {
        return isSubscribed;
    }

    public void setIsSubscribed(boolean isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public String getNoPost() {
        return noPost;
    }

    public void setNoPost(String noPost) {
        this.noPost = noPost;
    }

    public List<Post> getPosts() {
        return posts;
    }

    public void setPosts(List<Post> posts) {
        this.posts = posts;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor: id, title, description, auto
        // flag, subscribed flag, noPost, posts.
        dest.writeValue(mlRECID);
        dest.writeValue(title);
        dest.writeValue(description);
        dest.writeValue(isAutoSubscribed);
        dest.writeValue(isSubscribed);
        dest.writeValue(noPost);
        dest.writeList(posts);
    }

    public int describeContents() {
        return 0;
    }

}
