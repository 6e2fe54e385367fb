/*
 * Holds a dashboard response decoded by Gson: an optional error, the list of dashboard entries and
 * a new-notification count taken from the X-Push key.
 */
package mobile.en.com.models.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mobile.en.com.models.Error;

/**
 * Purpose:  Provides the information about dashboard data
 * It holds the list of dashboard entries and the count of new notifications.
 */

public class DashboardData {

    @SerializedName("error")
    @Expose
    private Error error;

    /**
     * A response that omits dashboard_list leaves this empty list in place, because the
     * no-argument constructor runs first; the other constructor and the setter store whatever is
     * passed.
     */
    @SerializedName("dashboard_list")
    @Expose
    private ArrayList<Dashboard> dashboardList = new ArrayList<>();

    /**
     * Boxed Integer, so it stays null rather than 0 when the key is absent.
     */
    @SerializedName("X-Push")
    @Expose
    private Integer newNotificationsCount;

    public DashboardData(){}

    public DashboardData(ArrayList<Dashboard> dashboardList) {
        this.dashboardList = dashboardList;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public ArrayList<Dashboard> getDashboardList() {
        return dashboardList;
    }

    public void setDashboardList(ArrayList<Dashboard> dashboardList) {
        this.dashboardList = dashboardList;
    }

    public Integer getNewNotificationsCount() {
        return newNotificationsCount;
    }

    public void setNewNotificationsCount(Integer newNotificationsCount) {
        this.newNotificationsCount = newNotificationsCount;
    }
}
