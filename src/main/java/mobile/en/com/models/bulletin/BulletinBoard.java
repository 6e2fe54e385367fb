/*
 * Models one bulletin item with a title, message, record id, optional web view URL and three
 * flags. Instances are filled by Gson or built directly, and are sent between components either as
 * a Parcelable or as a Serializable. In the Parcel form, strings and flags go in a fixed order
 * that the Parcel constructor reads back, with each boolean stored as one byte.
 */
package mobile.en.com.models.bulletin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BulletinBoard implements Parcelable, Serializable {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("REC_ID")
    @Expose
    private String rECID;

    @SerializedName("hasHTMLContent")
    @Expose
    private boolean hasHTMLContent;

    /**
     * This flag is boxed, unlike the other two, so it stays null when Gson finds no key or the
     * constructor receives null. After a Parcel round trip that null comes back as false.
     */
    @SerializedName("hasMoreInfo")
    @Expose
    private Boolean hasMoreInfo;

    @SerializedName("webViewURL")
    @Expose
    private String webViewURL;


    /**
     * The JSON key "summaryLines" maps to this field. The public constructor never sets it, so
     * there it keeps its default of false.
     */
    @SerializedName("summaryLines")
    @Expose
    private boolean summaryMultiLine;

    protected BulletinBoard(Parcel in) {
        title = in.readString();
        message = in.readString();
        rECID = in.readString();
        hasHTMLContent = in.readByte() != 0;
        // Any non-zero byte reads as true, although writeToParcel only ever writes 0 or 1.
        hasMoreInfo = in.readByte() != 0;
        webViewURL = in.readString();
        summaryMultiLine = in.readByte() != 0;
    }

    /**
     * The hasHTMLContent argument is a Boolean stored in a primitive field, so passing null throws
     * NullPointerException on unboxing. hasMoreinfo is stored boxed and may be null.
     */
    public BulletinBoard(String title, String message, Boolean hasMoreinfo, String recID,Boolean hasHTMLContent, String webViewURL) {
        this.title = title;
        this.message = message;
        this.hasMoreInfo = hasMoreinfo;
        this.rECID = recID;
        this.hasHTMLContent = hasHTMLContent;
        this.webViewURL= webViewURL;
    }


    public static final Creator<BulletinBoard> CREATOR = new Creator<BulletinBoard>() {
        @Override
        public BulletinBoard createFromParcel(Parcel in) {
            return new BulletinBoard(in);
        }

        @Override
        public BulletinBoard[] newArray(int size) {
            return new BulletinBoard[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getHasMoreInfo() {
        return hasMoreInfo;
    }

    public void setHasMoreInfo(Boolean hasMoreInfo) {
        this.hasMoreInfo = hasMoreInfo;
    }

    public String getRECID() {
        return rECID;
    }

    public void setRECID(String rECID) {
        this.rECID = rECID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(message);
        parcel.writeString(rECID);
        parcel.writeByte((byte) (hasHTMLContent ? 1 : 0));
        // A null hasMoreInfo, for example when Gson found no "hasMoreInfo" key, is written as
        // false.
        parcel.writeByte((byte) (Boolean.TRUE.equals(hasMoreInfo) ? 1 : 0));
        parcel.writeString(webViewURL);
        parcel.writeByte((byte) (summaryMultiLine ? 1 : 0));
    }

    /**
     * Returns an empty string instead of null, so callers can test the URL with isEmpty. A URL
     * never set, for example because the JSON key was missing, comes out as "".
     */
    public String getWebViewURL() {
        if(this.webViewURL == null)
            return "";
        else
            return this.webViewURL;
    }

    public void setWebViewURL(String webViewURL) {
        this.webViewURL = webViewURL;
    }

    public boolean isHasHTMLContent() {
        return hasHTMLContent;
    }

    public void setHasHTMLContent(boolean hasHTMLContent) {
        this.hasHTMLContent = hasHTMLContent;
    }

    public void setSummaryMultiLine(boolean summaryMultiLine) {
        this.summaryMultiLine = summaryMultiLine;
    }

    public boolean isSummaryMultiLine() {
        return summaryMultiLine;
    }
}
