/*
 * Gson fills the three fields from one dashboard module object. The lists start empty, so a module
 * whose JSON lacks "params" or "items" still returns a list; an explicit JSON null would replace
 * it with null. Nothing writes the fields after parsing.
 */
package mobile.en.com.educationalnetworksmobile.widgets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.models.schoolverification.Param;

/**
 * One module block of the dashboard response (/m/api/dashboard.jsp) as the home-screen widget
 * reads it: the module name, the params that open it, and its items.
 */
public class Widgets {

    @SerializedName("module")
    @Expose
    private String module;

    @SerializedName("params")
    @Expose
    private List<Param> params = new ArrayList<>();

    @SerializedName("items")
    @Expose
    private List<WidgetListData> items = new ArrayList<>();

    public String getModule() {
        return module;
    }

    public List<Param> getParams() {
        return params;
    }

    public List<WidgetListData> getItems() {
        return items;
    }
}
