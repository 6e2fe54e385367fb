/*
 * Gson fills the four fields from the JSON keys, and the Parcel constructor behind CREATOR
 * rebuilds the object on the receiving screen. writeToParcel and that constructor must keep the
 * same field order (id, name, pages, classes); changing one side alone scrambles every field.
 */
package mobile.en.com.models.department;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One department (or class group) of the school: its record id, name and how many pages and
 * classes it has. Parcelled to the sub-department and department detail screens.
 */
public class Department implements Parcelable, Serializable {

    @SerializedName("REC_ID")
    @Expose
    private String rECID;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("numPages")
    @Expose
    private Integer numPages;

    @SerializedName("numClasses")
    @Expose
    private Integer numClasses;

    public Department() {
    }

    protected Department(Parcel in) {
        rECID = in.readString();
        name = in.readString();
        // The counts go through readValue and writeValue, so a null count survives the round trip
        // instead of turning into zero.
        numPages = (Integer) in.readValue(Integer.class.getClassLoader());
        numClasses = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Required by Parcelable: createFromParcel delegates to the protected constructor, and
     * newArray returns an array of nulls of the given size.
     */
    public static final Creator<Department> CREATOR = new Creator<Department>() {
        @Override
        public Department createFromParcel(Parcel in) {
            return new Department(in);
        }

        @Override
        public Department[] newArray(int size) {
            return new Department[size];
        }
    };

    public String getRECID() {
        return rECID;
    }

    public void setRECID(String rECID) {
        this.rECID = rECID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getNumPages() {
        return numPages;
    }

    public Integer getNumClasses() {
        return numClasses;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(rECID);
        parcel.writeString(name);
        parcel.writeValue(numPages);
        parcel.writeValue(numClasses);
    }
}
