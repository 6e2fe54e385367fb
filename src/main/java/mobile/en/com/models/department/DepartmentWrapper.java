/*
 * Gson fills a group's title and departments, and the expandable-list library reads the group
 * through ParentListItem. getChildItemList hands it the same departments list, so setDepartments
 * also changes the children the list shows. Every group starts collapsed.
 */
package mobile.en.com.models.department;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A group of departments under one title, as the departments list call answers them; the groups
 * are the parents of an expandable list whose children are the departments.
 */
public class DepartmentWrapper implements ParentListItem, Serializable {

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Starts empty through the initializer, so a group whose JSON omits the key has no children
     * rather than a null list.
     */
    @SerializedName("departments")
    @Expose
    private List<Department> departments = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public List<Department> getDepartments() {
        return departments;
    }

    public void setDepartments(List<Department> departments) {
        this.departments = departments;
    }

    @Override
    public List<?> getChildItemList() {
        return departments;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }
}
