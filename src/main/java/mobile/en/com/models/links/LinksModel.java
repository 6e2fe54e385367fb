/*
 * Gson fills title, description and url, and the object travels either as a Parcelable or as a
 * Serializable. writeToParcel writes the three strings in the order title, description, url, and
 * the Parcel constructor behind CREATOR reads them in that same order.
 */
package mobile.en.com.models.links;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One link of GET /m/api/links/list.jsp: its title, description and address.
 */
public class LinksModel implements Parcelable, Serializable {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("url")
    @Expose
    private String url;

    /**
     * Gives Gson and callers an empty instance; with no setters, only Gson or the Parcel path fill
     * the fields.
     */
    public LinksModel() {
    }

    /**
     * Must stay in step with writeToParcel; reading out of order swaps the strings.
     */
    protected LinksModel(Parcel in) {
        title = in.readString();
        description = in.readString();
        url = in.readString();
    }

    public static final Creator<LinksModel> CREATOR = new Creator<LinksModel>() {
        @Override
        public LinksModel createFromParcel(Parcel in) {
            return new LinksModel(in);
        }

        @Override
        public LinksModel[] newArray(int size) {
            return new LinksModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }
}
