/*
 * Gson builds one Dashboard per block of the response, mapping each key by @SerializedName, and
 * all fields are read-only. params and items start as empty lists through their initializers, so a
 * block whose JSON omits them yields empty lists. The social fields stay null when the block omits
 * them.
 */
package mobile.en.com.models.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.models.schoolverification.Param;

/**
 * One module block of the dashboard response (/m/api/dashboard.jsp): the module name, its title,
 * the params that open the module, its items, and for the social feeds the account they come from.
 */
public class Dashboard {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("module")
    @Expose
    private String module;

    /**
     * Param is the type from the schoolverification package, reused here rather than a
     * dashboard-specific type.
     */
    @SerializedName("params")
    @Expose
    private List<Param> params = new ArrayList<>();

    @SerializedName("items")
    @Expose
    private List<DashboardItem> items = new ArrayList<>();

    @SerializedName("socialMediaID")
    @Expose
    private String socialMediaID;

    @SerializedName("socialMediaName")
    @Expose
    private String socialMediaName;

    @SerializedName("profileImageURL")
    @Expose
    private String profileImageURL;

    public String getTitle() {
        return title;
    }

    public String getModule() {
        return module;
    }

    public List<Param> getParams() {
        return params;
    }

    public List<DashboardItem> getItems() {
        return items;
    }

    public String getSocialMediaID() {
        return socialMediaID;
    }

    public String getSocialMediaName() {
        return socialMediaName;
    }

    public String getProfileImageURL() {
        return profileImageURL;
    }
}
