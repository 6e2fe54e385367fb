/*
 * Holds a person's ID and first and last names read from JSON. It is parcelled as lname, REC_ID,
 * then fname, the same order the constructor reads them back. The name getters pass the stored
 * values through Utils.capitalizeWord, while the fields and the parcel keep the text exactly as
 * received.
 */
package mobile.en.com.models.teacherhomeworkmodule;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mobile.en.com.educationalnetworksmobile.utils.Utils;

public class User implements Parcelable {
    @Expose
    @SerializedName("lName")
    private String lname;
    @Expose
    @SerializedName("REC_ID")
    private String REC_ID;
    @Expose
    @SerializedName("fName")
    private String fname;

    protected User(Parcel in) {
        lname = in.readString();
        REC_ID = in.readString();
        fname = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(lname);
        parcel.writeString(REC_ID);
        parcel.writeString(fname);
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    public String getLname() {
        // Only the returned copy is capitalized. The field keeps the raw value, and the setter
        // stores its argument unchanged.
        return Utils.capitalizeWord(lname);
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public String getREC_ID() {
        return REC_ID;
    }

    public void setREC_ID(String REC_ID) {
        this.REC_ID = REC_ID;
    }

    public String getFname() {
        return Utils.capitalizeWord(fname);
    }

    public void setFname(String fname) {
        this.fname = fname;
    }
}
