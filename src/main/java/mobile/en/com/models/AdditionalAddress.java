package mobile.en.com.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One more address of a school (a sports field, an annex), from the additionalAddresses key. The
 * school model's copy, models.schoolverification.AdditionalAddress, is this class with its parcel
 * creator, so either list can feed AddressAdapter.
 */
public class AdditionalAddress implements Parcelable, Serializable {

    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;

    public AdditionalAddress() {
    }

    protected AdditionalAddress(Parcel in) {
        address = in.readString();
        lat = in.readString();
        lon = in.readString();
    }

    public String getAddress() {
        return address;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address);
        dest.writeString(lat);
        dest.writeString(lon);
    }
}
