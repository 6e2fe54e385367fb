/*
 * Wraps a staff list and an error object that Gson decodes from the staff_list and error keys. It
 * implements Serializable so the wrapper can pass through Java serialization.
 */
package mobile.en.com.models.staff;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class StaffData implements Serializable {
    @SerializedName("staff_list")
    @Expose
    private ArrayList<Staff> staffList = new ArrayList<>();
    @SerializedName("error")
    @Expose
    private mobile.en.com.models.Error error;

    public StaffData() {
    }

    public StaffData(ArrayList<Staff> staffList) {
        this.staffList = staffList;
    }

    public mobile.en.com.models.Error getError() {
        return error;
    }

    public void setError(mobile.en.com.models.Error error) {
        this.error = error;
    }

    public ArrayList<Staff> getStaffList() {
        return staffList;
    }

    public void setStaffList(ArrayList<Staff> staffList) {
        this.staffList = staffList;
    }
}
