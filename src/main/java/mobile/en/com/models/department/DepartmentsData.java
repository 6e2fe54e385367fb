/*
 * Holds a departments response decoded by Gson, with an optional error and the list of department
 * wrappers, and is marked Serializable so it can be passed as a whole.
 */
package mobile.en.com.models.department;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import mobile.en.com.models.Error;

/**
 * Purpose: Provides the information about the dynamic departments data
 * It holds the list of dynamic departments like album , links , resources.
 */

public class DepartmentsData implements Serializable{

    @SerializedName("error")
    @Expose
    private Error error;

    /**
     * Starts empty, so a response without departments_list still yields an empty list; the
     * constructor and setter replace it with whatever is passed, including null.
     */
    @SerializedName("departments_list")
    @Expose
    private ArrayList<DepartmentWrapper> departmentsList = new ArrayList<>();

    public DepartmentsData() {
    }

    public DepartmentsData(ArrayList<DepartmentWrapper> departmentsList) {
        this.departmentsList = departmentsList;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public ArrayList<DepartmentWrapper> getDepartmentsList() {
        return departmentsList;
    }

    public void setDepartmentsList(ArrayList<DepartmentWrapper> departmentsList) {
        this.departmentsList = departmentsList;
    }
}
