/*
 * Process-wide holder of one DashboardData, reached through a lazily created singleton. Readers
 * get null until the setter runs, and again after makeNullInstance, since the next getInstance
 * builds an empty holder.
 */
package mobile.en.com.educationalnetworksmobile.utils;

import mobile.en.com.models.dashboard.DashboardData;

/**
 * In-memory cache of the chosen school's last dashboard reply, shared by the navigation screen,
 * the dashboard and the widget. makeNullInstance drops it, e.g. when the school changes.
 */
public class DashBoardDataBuilder {

    private static DashBoardDataBuilder instance;

    /**
     * A caller still holding the old instance keeps seeing this value after makeNullInstance.
     */
    private DashboardData dashBoardData;

    private DashBoardDataBuilder() {
    }

    public static synchronized DashBoardDataBuilder getInstance() {
        if (instance == null) {
            instance = new DashBoardDataBuilder();
        }
        return instance;
    }

    public static synchronized void makeNullInstance() {
        instance = null;
    }

    public DashboardData getDashBoardData() {
        return dashBoardData;
    }

    public void setDashBoardData(DashboardData dashBoardData) {
        this.dashBoardData = dashBoardData;
    }
}
