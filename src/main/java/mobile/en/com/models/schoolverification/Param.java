/*
 * Holds the parameters of one home-screen item: an id, a category record id, a uREC_ID value and a
 * web view URL. All four are strings that Gson maps from JSON and that travel through Parcels.
 * Both writeToParcel and the parcel constructor handle them in one fixed order: id,
 * categoryRecordId, uREC_ID, webViewURL.
 */
package mobile.en.com.models.schoolverification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Model class for holding home screen item parameter information
 */

public class Param implements Parcelable, Serializable {
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * The Java name differs from the JSON key "categoryREC_ID";
     * getSerialisedKeyNameofCategoryRecordId returns that key.
     */
    @SerializedName("categoryREC_ID")
    @Expose
    private String categoryRecordId;
    @SerializedName("uREC_ID")
    @Expose
    private String uREC_ID;
    @SerializedName("webViewURL")
    @Expose
    private String webViewURL;

    protected Param(Parcel in) {
        id = in.readString();
        categoryRecordId = in.readString();
        uREC_ID = in.readString();
        webViewURL = in.readString();
    }

    /**
     * Copies the four fields through the source's getters. Strings are immutable, so later setter
     * calls on either object do not affect the other. A null argument throws NullPointerException
     * at the first getter.
     */
    public Param(Param copyParam) {
        this.id = copyParam.getId();
        this.categoryRecordId = copyParam.getCategoryRecordId();
        this.uREC_ID = copyParam.getuREC_ID();
        this.webViewURL = copyParam.getWebViewURL();
    }


    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryRecordId() {
        return this.categoryRecordId;
    }

    public void setCategoryRecordId(String categoryRecordId) {
        this.categoryRecordId = categoryRecordId;
    }

    public String getuREC_ID() {
        return uREC_ID;
    }

    public void setuREC_ID(String uREC_ID) {
        this.uREC_ID = uREC_ID;
    }

    public String getWebViewURL() {
        return webViewURL;
    }

    public void setWebViewURL(String webViewURL) {
        this.webViewURL = webViewURL;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(categoryRecordId);
        dest.writeString(uREC_ID);
        dest.writeString(webViewURL);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Param> CREATOR = new Creator<Param>() {
        @Override
        public Param createFromParcel(Parcel in) {
            return new Param(in);
        }

        @Override
        public Param[] newArray(int size) {
            return new Param[size];
        }
    };

    public String getSerialisedKeyNameofId() {
        return "id";
    }

    public String getSerialisedKeyNameofCategoryRecordId() {
        return "categoryREC_ID";
    }


}
