/*
 * Holds a school's directory address as strings, coordinates included. It is filled either by Gson
 * or by the six-argument constructor, and rebuilt from a Parcel through CREATOR.
 */
package mobile.en.com.models.schoolverification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A school's main address from the directory, read from the schoolAddress key.
 */
public class SchoolAddress implements Parcelable, Serializable {

    /**
     * The coordinates are kept as text, so any numeric use must parse them first.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("schoolAddress1")
    @Expose
    private String schoolAddress1;
    @SerializedName("schoolCity")
    @Expose
    private String schoolCity;
    @SerializedName("schoolState")
    @Expose
    private String schoolState;
    @SerializedName("schoolZIP")
    @Expose
    private String schoolZIP;

    /**
     * The arguments go in the same order as the fields, and all six are stored as given, nulls
     * included.
     */
    public SchoolAddress(String lat, String lon, String schoolAddress1, String schoolCity, String schoolState, String schoolZIP) {
        this.lat = lat;
        this.lon = lon;
        this.schoolAddress1 = schoolAddress1;
        this.schoolCity = schoolCity;
        this.schoolState = schoolState;
        this.schoolZIP = schoolZIP;
    }

    /**
     * Reads the six strings in exactly the order writeToParcel wrote them: lat, lon, street, city,
     * state, ZIP. A change to one order must be made to the other as well.
     */
    protected SchoolAddress(Parcel in) {
        lat = in.readString();
        lon = in.readString();
        schoolAddress1 = in.readString();
        schoolCity = in.readString();
        schoolState = in.readString();
        schoolZIP = in.readString();
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getSchoolAddress1() {
        return schoolAddress1;
    }

    public String getSchoolCity() {
        return schoolCity;
    }

    public String getSchoolState() {
        return schoolState;
    }

    public String getSchoolZIP() {
        return schoolZIP;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lat);
        dest.writeString(lon);
        dest.writeString(schoolAddress1);
        dest.writeString(schoolCity);
        dest.writeString(schoolState);
        dest.writeString(schoolZIP);
    }

    /**
     * Required by Parcelable: createFromParcel delegates to the protected constructor, and
     * newArray returns an array of nulls of the given size.
     */
    public static final Creator<SchoolAddress> CREATOR = new Creator<SchoolAddress>() {
        @Override
        public SchoolAddress createFromParcel(Parcel in) {
            return new SchoolAddress(in);
        }

        @Override
        public SchoolAddress[] newArray(int size) {
            return new SchoolAddress[size];
        }
    };
}
