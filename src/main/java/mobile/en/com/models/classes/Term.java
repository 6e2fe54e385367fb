/*
 * Gson fills the term's id and name, but with no getters nothing reads them back except
 * writeToParcel. It writes rECID then name, for the Parcel constructor behind CREATOR to read in
 * the same order.
 */
package mobile.en.com.models.classes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A school term a class runs in, as listed in the class JSON. Only carried along with the class.
 */
public class Term implements Parcelable {

    @SerializedName("REC_ID")
    @Expose
    private String rECID;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * The order must match writeToParcel, or name and id swap.
     */
    protected Term(Parcel in) {
        rECID = in.readString();
        name = in.readString();
    }

    public static final Creator<Term> CREATOR = new Creator<Term>() {
        @Override
        public Term createFromParcel(Parcel in) {
            return new Term(in);
        }

        @Override
        public Term[] newArray(int size) {
            return new Term[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(rECID);
        dest.writeString(name);
    }
}
