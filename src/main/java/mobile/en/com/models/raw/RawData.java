/*
 * Gson holder whose only field is error; getError returns null when the reply has no error key.
 */
package mobile.en.com.models.raw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mobile.en.com.models.Error;

/**
 * Body of a reply that carries nothing but an optional error, e.g. a failed sign-up or logout.
 */
public class RawData {

    @SerializedName("error")
    @Expose
    private Error error;

    public Error getError() {
        return error;
    }
}
