/*
 * Gson fills the department name and its member rows from one element of the staff listing. items
 * starts as an empty list, so a department without an items key yields no rows rather than null.
 * The getter returns the list itself, not a copy.
 */
package mobile.en.com.models.staff;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One department of the staff list (GET /m/api/staff/list.jsp answers an array of these): its name
 * and its staff members. StaffFragment turns them into the flat row list of the adapters.
 */
public class Staff implements Serializable {

    @SerializedName("department")
    @Expose
    private String department;

    @SerializedName("items")
    @Expose
    private ArrayList<Item> items = new ArrayList<>();

    public String getDepartment() {
        return department;
    }

    public ArrayList<Item> getItems() {
        return items;
    }
}
