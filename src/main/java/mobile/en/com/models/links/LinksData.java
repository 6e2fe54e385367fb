/*
 * Wraps a response holding an error object and a list of LinksModel entries under links_list, the
 * same shape as the categories and news envelopes.
 */
package mobile.en.com.models.links;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import mobile.en.com.models.Error;

public class LinksData implements Serializable {

    @SerializedName("error")
    @Expose
    private Error error;

    @SerializedName("links_list")
    @Expose
    private ArrayList<LinksModel> linksList = new ArrayList<>();

    public LinksData() {
    }

    public LinksData(ArrayList<LinksModel> linksList) {
        this.linksList = linksList;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public ArrayList<LinksModel> getLinksList() {
        return linksList;
    }

    public void setLinksList(ArrayList<LinksModel> linksList) {
        this.linksList = linksList;
    }
}
