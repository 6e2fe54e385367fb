/*
 * Gson fills the department's id and name from the class JSON, and Parcelable lets the object
 * travel inside a parcelled class. writeToParcel writes rECID then name, and the Parcel
 * constructor behind CREATOR reads them back in that order.
 */
package mobile.en.com.models.classes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A department a class belongs to, as listed in the class JSON.
 */
public class Department implements Parcelable {

    @SerializedName("REC_ID")
    @Expose
    private String rECID;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * A new field must be added at the same position here and in writeToParcel, or later fields
     * read shifted values.
     */
    protected Department(Parcel in) {
        rECID = in.readString();
        name = in.readString();
    }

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

    public String getName() {
        return name;
    }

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
