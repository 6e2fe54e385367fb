/*
 * Holds one home-screen entry: a title, a module string and a list of Param objects. Gson fills it
 * from the "title", "module" and "params" keys, and Android components pass it around as a
 * Parcelable. The parcel constructor reads the fields in the order writeToParcel writes them
 * (title, module, then params), so the two must change together.
 */
package mobile.en.com.models.schoolverification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Model class for holding home screen item information
 */

public class HomescreenItem implements Parcelable, Serializable {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("module")
    @Expose
    private String module;
    @SerializedName("params")
    @Expose
    private List<Param> params = new ArrayList<>();


    /**
     * Stores the given list itself, so passing null replaces the default empty list.
     */
    public HomescreenItem(String title, String module, List<Param> params) {
        this.title = title;
        this.module = module;
        this.params = params;
    }

    public String getTitle() {
        // Returns an empty string for a null title, so callers can trim and lowercase it without a
        // null check.
        return (title == null) ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public List<Param> getParams() {
        return params;
    }

    public void setParams(List<Param> params) {
        this.params = params;
    }

    protected HomescreenItem(Parcel in) {
        title = in.readString();
        module = in.readString();
        // Gets null back if the written list was null, because writeTypedList marks a null list
        // and createTypedArrayList reads that mark.
        params = in.createTypedArrayList(Param.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(module);
        dest.writeTypedList(params);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HomescreenItem> CREATOR = new Creator<HomescreenItem>() {
        @Override
        public HomescreenItem createFromParcel(Parcel in) {
            return new HomescreenItem(in);
        }

        @Override
        public HomescreenItem[] newArray(int size) {
            return new HomescreenItem[size];
        }
    };
}
