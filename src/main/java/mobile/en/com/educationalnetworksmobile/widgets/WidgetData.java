/*
 * Gson model for the widget's dashboard response: a list of Widgets rows, an error object and a
 * notification count read from the X-Push key.
 */
package mobile.en.com.educationalnetworksmobile.widgets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class WidgetData {

    /**
     * Starts as an empty list, so a response without dashboard_list leaves it empty, while an
     * explicit JSON null replaces it with null.
     */
    @SerializedName("dashboard_list")
    @Expose
    private ArrayList<Widgets> dashboardList = new ArrayList<Widgets>();

    @SerializedName("error")
    @Expose
    private mobile.en.com.models.Error error;

    /**
     * Declared as Integer, so a response without X-Push leaves it null rather than zero.
     */
    @Expose
    @SerializedName("X-Push")
    private Integer newNotificationsCount;

    public WidgetData() {
    }

    public WidgetData(ArrayList<Widgets> dashboardList) {
        this.dashboardList = dashboardList;
    }

    public mobile.en.com.models.Error getError() {
        return error;
    }

    public void setError(mobile.en.com.models.Error error) {
        this.error = error;
    }

    public ArrayList<Widgets> getDashboardList() {
        return dashboardList;
    }

    public void setDashboardList(ArrayList<Widgets> dashboardList) {
        this.dashboardList = dashboardList;
    }

    public Integer getNewNotificationsCount() {
        return newNotificationsCount;
    }

    public void setNewNotificationsCount(Integer newNotificationsCount) {
        this.newNotificationsCount = newNotificationsCount;
    }
}
