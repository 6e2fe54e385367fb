/*
 * Records a push-related request by host, mode and status, with an optional string of website ids,
 * in a form Gson can write or read under the keys shown.
 */
package mobile.en.com.models.push;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PushFailureModel {
    /**
     * The two values stored in pushMode. No other mode constants are defined here.
     */
    public static final int MODE_INSERT = 0;
    public static final int MODE_DELETE = 1;

    @SerializedName("host")
    @Expose
    private String host;

    /**
     * Boxed types let pushMode and pushStatus be null, so unboxing them into int or boolean
     * without a check throws NullPointerException.
     */
    @SerializedName("pushMode")
    @Expose
    private Integer pushMode;

    @SerializedName("pushStatus")
    @Expose
    private Boolean pushStatus;

    @SerializedName("websiteIds")
    @Expose
    private String websiteIds;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public Integer getPushMode() {
        return pushMode;
    }

    public void setPushMode(Integer pushMode) {
        this.pushMode = pushMode;
    }

    public Boolean getPushStatus() {
        return pushStatus;
    }

    public void setPushStatus(Boolean pushStatus) {
        this.pushStatus = pushStatus;
    }

    public String getWebsiteIds() {
        return websiteIds;
    }

    public void setWebsiteIds(String websiteIds) {
        this.websiteIds = websiteIds;
    }

    /**
     * Leaves websiteIds null. Use the four-argument form when the ids are known.
     */
    public PushFailureModel(String host, Integer pushMode, Boolean pushStatus) {
        this.host = host;
        this.pushMode = pushMode;
        this.pushStatus = pushStatus;
    }

    public PushFailureModel(String host, Integer pushMode, Boolean pushStatus, String webSiteIds) {
        this.host = host;
        this.pushMode = pushMode;
        this.pushStatus = pushStatus;
        this.websiteIds=webSiteIds;
    }
}
