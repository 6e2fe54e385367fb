/*
 * Holds five color values as strings. Gson fills them from the JSON keys named in each
 * @SerializedName, and the object is passed between Android components either as a Parcelable or
 * through Java serialization. Parcel reading goes only through CREATOR, which calls the protected
 * constructor. writeToParcel and that constructor must handle the fields in the same order,
 * because a Parcel stores values by position, not by name.
 */
package mobile.en.com.models.schoolverification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ThemeStyle implements Parcelable, Serializable {

    @SerializedName("colorAccent")
    @Expose
    private String colorAccent;
    @SerializedName("colorPrimary")
    @Expose
    private String colorPrimary;
    @SerializedName("colorPrimaryDark")
    @Expose
    private String colorPrimaryDark;
    @SerializedName("colorPrimaryLight")
    @Expose
    private String colorPrimaryLight;
    @SerializedName("colorSecondary")
    @Expose
    private String colorSecondary;

    /**
     * Android looks up this static field by reflection when unparceling, so its name and its
     * public static final modifiers must stay as they are.
     */
    public final static Creator<ThemeStyle> CREATOR = new Creator<ThemeStyle>() {

        @SuppressWarnings({
                "unchecked"
        })
        public ThemeStyle createFromParcel(Parcel in) {
            return new ThemeStyle(in);
        }

        public ThemeStyle[] newArray(int size) {
            return (new ThemeStyle[size]);
        }

    }
            ;

    /**
     * Reads the five fields in the order writeToParcel wrote them: accent, primary, dark, light,
     * secondary. Adding or moving a field means changing both methods together, or each value
     * lands in the wrong field.
     */
    protected ThemeStyle(Parcel in) {
        this.colorAccent = ((String) in.readValue((String.class.getClassLoader())));
        this.colorPrimary = ((String) in.readValue((String.class.getClassLoader())));
        this.colorPrimaryDark = ((String) in.readValue((String.class.getClassLoader())));
        this.colorPrimaryLight = ((String) in.readValue((String.class.getClassLoader())));
        this.colorSecondary = ((String) in.readValue((String.class.getClassLoader())));
    }

    public ThemeStyle() {
    }

    public String getColorAccent() {
        return colorAccent;
    }

    public void setColorAccent(String colorAccent) {
        this.colorAccent = colorAccent;
    }

    public String getColorPrimary() {
        return colorPrimary;
    }

    public void setColorPrimary(String colorPrimary) {
        this.colorPrimary = colorPrimary;
    }

    public String getColorPrimaryDark() {
        return colorPrimaryDark;
    }

    public void setColorPrimaryDark(String colorPrimaryDark) {
        this.colorPrimaryDark = colorPrimaryDark;
    }

    public String getColorPrimaryLight() {
        return colorPrimaryLight;
    }

    public void setColorPrimaryLight(String colorPrimaryLight) {
        this.colorPrimaryLight = colorPrimaryLight;
    }

    public String getColorSecondary() {
        return colorSecondary;
    }

    public void setColorSecondary(String colorSecondary) {
        this.colorSecondary = colorSecondary;
    }

    /**
     * writeValue tags each entry with its type, so a null color is written and read back as null
     * instead of failing.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(colorAccent);
        dest.writeValue(colorPrimary);
        dest.writeValue(colorPrimaryDark);
        dest.writeValue(colorPrimaryLight);
        dest.writeValue(colorSecondary);
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }
}
