/*
 * Holds one staff-directory row that Gson builds from the listing. The row moves between screens
 * as a Parcelable or is kept as Serializable. The nine annotated fields come from JSON, while
 * favorite, favoriteHeader and isSection are set by the section constructor, the setters or the
 * copy constructor. The Parcel constructor and writeToParcel walk all twelve fields in the same
 * order, with booleans as single bytes, so a new field must go at the same spot in both.
 */
package mobile.en.com.models.staff;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One row of the staff directory: a staff member, or (isSection) the header row of a department.
 * Favourites are copies kept under "My Teachers" whose real department is in favoriteHeader; the
 * app stores them with Gson, so every field is plain.
 */
public class Item implements Parcelable, Serializable {

    @SerializedName("REC_ID")
    @Expose
    private String recordId;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("position")
    @Expose
    private String position;

    @SerializedName("department")
    @Expose
    private String department;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;

    @SerializedName("isThumbnailRound")
    @Expose
    private boolean isThumbnailRound;

    @SerializedName("link")
    @Expose
    private String link;

    /**
     * These fields have no SerializedName, so Gson uses the field names themselves as keys. This
     * lets a favourite saved with Gson keep its flag and header when it is read back.
     */
    private boolean favorite;
    private String favoriteHeader;
    private boolean isSection;

    /**
     * No-argument constructor for Gson and for callers that fill a row through the setters.
     */
    public Item() {
    }

    /**
     * A section header row for a department.
     */
    public Item(String department, boolean isSection) {
        // Only the department and the flag are set; title, email and the rest stay null, so a
        // header row carries just its department name.
        this.department = department;
        this.isSection = isSection;
    }

    /**
     * Copies every field, so setting favorite or favoriteHeader on the copy leaves the directory
     * row untouched. The strings are shared, which is harmless because strings are immutable.
     * other must not be null.
     */
    public Item(Item other) {
        recordId = other.recordId;
        title = other.title;
        position = other.position;
        department = other.department;
        email = other.email;
        image = other.image;
        thumbnail = other.thumbnail;
        isThumbnailRound = other.isThumbnailRound;
        link = other.link;
        favorite = other.favorite;
        favoriteHeader = other.favoriteHeader;
        isSection = other.isSection;
    }

    /**
     * The order must match writeToParcel exactly: seven strings, the round-thumbnail byte, link,
     * the favourite byte, favoriteHeader, then the section byte.
     */
    protected Item(Parcel in) {
        recordId = in.readString();
        title = in.readString();
        position = in.readString();
        department = in.readString();
        email = in.readString();
        image = in.readString();
        thumbnail = in.readString();
        // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
        isThumbnailRound = in.readByte() != 0;
        link = in.readString();
        favorite = in.readByte() != 0;
        favoriteHeader = in.readString();
        isSection = in.readByte() != 0;
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Item(in);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(recordId);
        dest.writeString(title);
        dest.writeString(position);
        dest.writeString(department);
        dest.writeString(email);
        dest.writeString(image);
        dest.writeString(thumbnail);
        dest.writeByte((byte) (isThumbnailRound ? 1 : 0));
        dest.writeString(link);
        dest.writeByte((byte) (favorite ? 1 : 0));
        dest.writeString(favoriteHeader);
        dest.writeByte((byte) (isSection ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setIsThumbnailRound(boolean isThumbnailRound) {
        this.isThumbnailRound = isThumbnailRound;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getFavoriteHeader() {
        return favoriteHeader;
    }

    public void setFavoriteHeader(String favoriteHeader) {
        this.favoriteHeader = favoriteHeader;
    }

    /**
     * True for header rows made by the two-argument constructor with true, and kept by the copy
     * constructor and by parcelling.
     */
    public boolean isSection() {
        return isSection;
    }
}
