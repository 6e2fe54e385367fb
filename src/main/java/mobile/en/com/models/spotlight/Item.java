/*
 * Represents one list entry that Gson fills from JSON: name, image, image details, person id and
 * description, each from the key named in its @SerializedName. The date and isSection fields carry
 * no Gson annotations, and the two-argument constructor builds an instance holding only those two.
 * Instances move between components as Parcelables, so the Parcel constructor must read fields in
 * the same order writeToParcel writes them.
 */
package mobile.en.com.models.spotlight;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mobile.en.com.models.ImagesInfo;

public class Item implements Parcelable {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("imagesInfo")
    @Expose
    private ImagesInfo imagesInfo;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("personREC_ID")
    @Expose
    private String personRECID;
    @SerializedName("description")
    @Expose
    private String description;
    private String date;
    private boolean isSection;

    public Item(String date, boolean isSection) {
        this.date = date;
        this.isSection = isSection;
    }

    public Item() {
    }

    /**
     * The order here must match writeToParcel: name, image, imagesInfo, description, personRECID,
     * date, then isSection as a single byte, where any nonzero value reads as true.
     */
    protected Item(Parcel in) {
        name = in.readString();
        image = in.readString();
        imagesInfo = in.readParcelable(ImagesInfo.class.getClassLoader());
        description = in.readString();
        personRECID = in.readString();
        date = in.readString();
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

    /**
     * Returns an empty string for a missing name, so callers can use the result without a null
     * check.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Strips every U+200B zero width space from the description. When description is null,
     * replaceAll throws, the catch prints the stack trace, and the method returns null.
     */
    public String getDescription() {
        try {
            return description.replaceAll("\u200B", "");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPersonRECID() {
        return personRECID;
    }

    public ImagesInfo getImagesInfo() {
        return imagesInfo;
    }

    public void setImagesInfo(ImagesInfo imagesInfo) {
        this.imagesInfo = imagesInfo;
    }

    public void setPersonRECID(String personRECID) {
        this.personRECID = personRECID;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isSection() {
        return isSection;
    }

    public void setSection(boolean section) {
        isSection = section;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(image);
        parcel.writeParcelable(imagesInfo, i);
        parcel.writeString(description);
        parcel.writeString(personRECID);
        parcel.writeString(date);
        // The flag goes out as byte 1 or 0 and is decoded by the != 0 test in the Parcel
        // constructor.
        parcel.writeByte((byte) (isSection ? 1 : 0));
    }
}
