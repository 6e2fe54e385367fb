/*
 * Wraps a response holding a list of SchoolModel entries under "school_list" and an error object
 * under "error". It is only Serializable, not Parcelable.
 */
package mobile.en.com.models.schoolverification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Model class for holding different School list information
 */

public class SchoolData implements Serializable {
    /**
     * Starts empty, so an instance made with the no-argument constructor has a list rather than
     * null until a setter or Gson replaces it.
     */
    @SerializedName("school_list")
    @Expose
    private ArrayList<SchoolModel> schoolList = new ArrayList<>();
    @SerializedName("error")
    @Expose
    private mobile.en.com.models.Error error;

    public SchoolData() {
    }

    public SchoolData(ArrayList<SchoolModel> schoolList) {
        this.schoolList = schoolList;
    }

    public mobile.en.com.models.Error getError() {
        return error;
    }

    public void setError(mobile.en.com.models.Error error) {
        this.error = error;
    }

    public ArrayList<SchoolModel> getSchoolList() {
        return schoolList;
    }

    public void setSchoolList(ArrayList<SchoolModel> schoolList) {
        this.schoolList = schoolList;
    }
}
