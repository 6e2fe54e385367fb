package mobile.en.com.models.department;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import mobile.en.com.models.Error;

/**
 * Purpose: provides the information about all types of department details
 * It holds the list of data of all department types( albums , course , links).
 */
public class DepartmentDetailsData implements Serializable{

    @SerializedName("error")
    @Expose
    private Error error;

    @SerializedName("departments_detail_list")
    @Expose
    private ArrayList<DepartmentDetail> departmentDetailsList = new ArrayList<>();

    public DepartmentDetailsData(){}

    public DepartmentDetailsData(ArrayList<DepartmentDetail> departmentDetailsList) {
        this.departmentDetailsList = departmentDetailsList;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public ArrayList<DepartmentDetail> getDepartmentDetailsList() {
        return departmentDetailsList;
    }

    public void setDepartmentDetailsList(ArrayList<DepartmentDetail> departmentDetailsList) {
        this.departmentDetailsList = departmentDetailsList;
    }

}
