/*
 * Wraps a videos response parsed by Gson: an error object under error and a list of VideosModel
 * entries under videos_list. Java serialization of it succeeds only if Error and VideosModel are
 * serializable too.
 */
package mobile.en.com.models.videos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import mobile.en.com.models.Error;

public class VideosData implements Serializable {

    @SerializedName("error")
    @Expose
    private Error error;
    @SerializedName("videos_list")
    @Expose
    private ArrayList<VideosModel> videosList = new ArrayList<VideosModel>();

    public VideosData() {
    }

    public VideosData(ArrayList<VideosModel> videosList) {
        // Keeps the caller's list itself, not a copy, so later changes to that list show here.
        this.videosList = videosList;
    }

    /**
     *
     * @return
     * The error
     */
    public Error getError() {
        return error;
    }

    /**
     *
     * @param error
     * The error
     */
    public void setError(Error error) {
        this.error = error;
    }

    /**
     *
     * @return
     * The videosList
     */
    public ArrayList<VideosModel> getVideosList() {
        return videosList;
    }

    /**
     *
     * @param videosList
     * The videos_list
     */
    public void setVideosList(ArrayList<VideosModel> videosList) {
        this.videosList = videosList;
    }

}
