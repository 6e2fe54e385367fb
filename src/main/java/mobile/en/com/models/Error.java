/*
 * Read-only holder of an API error object, filled by Gson. Files that import it, such as
 * BellSchedules, get this class instead of java.lang.Error.
 */
package mobile.en.com.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The "error" object of an API reply: a code (e.g. "4001") and a message for the user.
 */
public class Error implements Serializable {

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("message")
    @Expose
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
