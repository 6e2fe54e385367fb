/*
 * Represents one news item that Gson fills from JSON and that Android passes between components as
 * a Parcelable. writeToParcel and the Parcel constructor write and read the fields in one fixed
 * order, and CREATOR ties the two together for the framework. Three getters turn a missing title,
 * summary or web view URL into an empty string. The other string getters hand back null as stored.
 */
package mobile.en.com.models.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import mobile.en.com.models.ImagesInfo;

public class NewsModel implements Parcelable, Serializable {

    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("summary")
    @Expose
    private String summary;

    @SerializedName("REC_ID")
    @Expose
    private String recId;

    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;

    @SerializedName("imagesInfo")
    @Expose
    private ImagesInfo image;

    @SerializedName("hasMoreInfo")
    @Expose
    private boolean hasMoreInfo;

    @SerializedName("hasHTMLContent")
    @Expose
    private boolean hasHTMLContent;

    @SerializedName("webViewURL")
    @Expose
    private String webViewURL;

    @SerializedName("shortURL")
    @Expose
    private String shortURL;

    /**
     * Stays -1 for items built by the public constructor, which does not set it. The Parcel
     * constructor overwrites it with the stored value.
     */
    @SerializedName("imageType")
    @Expose
    private int type = -1;

    /**
     * The JSON key summaryLines maps to a boolean here, not a count.
     */
    @SerializedName("summaryLines")
    @Expose
    private boolean summaryMultiLine;

    /**
     * Leaves type at -1 and summaryMultiLine false. The image is not a parameter, so it stays null
     * until setImage is called.
     */
    public NewsModel(String link, String title, String date, String summary, String recId, String thumbnail, boolean hasMoreInfo, boolean hasHTMLContent, String webViewURL, String shortURL) {
        this.link = link;
        this.title = title;
        this.date = date;
        this.summary = summary;
        this.recId = recId;
        this.thumbnail = thumbnail;
        this.image = image;
        this.hasMoreInfo = hasMoreInfo;
        this.hasHTMLContent = hasHTMLContent;
        this.webViewURL = webViewURL;
        this.shortURL = shortURL;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Returns an empty string when no title was set, so callers need no null check. getDate,
     * getLink and the other plain getters do not do this.
     */
    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSummary() {
        return summary == null ? "" : summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getRecId() {
        return recId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public boolean isHasMoreInfo() {
        return hasMoreInfo;
    }

    public void setHasMoreInfo(boolean hasMoreInfo) {
        this.hasMoreInfo = hasMoreInfo;
    }

    public String getWebViewURL() {
        return webViewURL == null ? "" : webViewURL;
    }

    public void setWebViewURL(String webViewURL) {
        this.webViewURL = webViewURL;
    }

    public String getShortURL() {
        return shortURL;
    }

    public void setShortURL(String shortURL) {
        this.shortURL = shortURL;
    }

    public boolean isHasHTMLContent() {
        return hasHTMLContent;
    }

    public void setHasHTMLContent(boolean hasHTMLContent) {
        this.hasHTMLContent = hasHTMLContent;
    }

    public int getType() {
        return type;
    }

    public ImagesInfo getImage() {
        return image;
    }

    public void setImage(ImagesInfo image) {
        this.image = image;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSummaryMultiLine() {
        return summaryMultiLine;
    }

    public void setSummaryMultiLine(boolean summaryMultiLine) {
        this.summaryMultiLine = summaryMultiLine;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A field added, removed or moved
     * in one method must change the other the same way, or later values are read from the wrong
     * positions.
     */
    protected NewsModel(Parcel in) {
        link = in.readString();
        title = in.readString();
        date = in.readString();
        summary = in.readString();
        recId = in.readString();
        thumbnail = in.readString();
        // Needs the ImagesInfo class loader to rebuild the nested Parcelable. A null image written
        // by writeParcelable comes back as null.
        image = in.readParcelable(ImagesInfo.class.getClassLoader());
        // Booleans travel as single bytes, and any nonzero byte reads back as true.
        hasMoreInfo = in.readByte() != 0;
        hasHTMLContent = in.readByte() != 0;
        webViewURL = in.readString();
        shortURL = in.readString();
        type = in.readInt();
        summaryMultiLine = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(link);
        parcel.writeString(title);
        parcel.writeString(date);
        parcel.writeString(summary);
        parcel.writeString(recId);
        parcel.writeString(thumbnail);
        // Passes the flags on so the nested image is written under the same conditions as this
        // object.
        parcel.writeParcelable(image, i);
        parcel.writeByte((byte) (hasMoreInfo ? 1 : 0));
        parcel.writeByte((byte) (hasHTMLContent ? 1 : 0));
        parcel.writeString(webViewURL);
        parcel.writeString(shortURL);
        parcel.writeInt(type);
        parcel.writeByte((byte) (summaryMultiLine ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Lets the Android framework rebuild NewsModel instances and arrays from a Parcel through the
     * protected constructor.
     */
    public static final Creator<NewsModel> CREATOR = new Creator<NewsModel>() {
        @Override
        public NewsModel createFromParcel(Parcel in) {
            return new NewsModel(in);
        }

        @Override
        public NewsModel[] newArray(int size) {
            return new NewsModel[size];
        }
    };
}
