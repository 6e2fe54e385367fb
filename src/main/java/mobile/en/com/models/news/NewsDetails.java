/*
 * Gson maps each JSON key onto its field. Only summary and story have setters, which the details
 * screen uses to strip blank lines before binding. The screen treats a response with an error
 * object as a failure, whatever else it holds. The files object may be absent, in which case the
 * article has no images or attachments.
 */
package mobile.en.com.models.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import mobile.en.com.models.Error;

/**
 * One news article as item.jsp returns it (or its error). An empty instance (null title) stands
 * for an article not loaded yet.
 */
public class NewsDetails implements Serializable {

    @SerializedName("error")
    @Expose
    private Error error;

    @SerializedName("REC_ID")
    @Expose
    private String rECID;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("summary")
    @Expose
    private String summary;

    @SerializedName("story")
    @Expose
    private String story;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("newsDate")
    @Expose
    private String newsDate;

    @SerializedName("source")
    @Expose
    private String source;

    @SerializedName("url")
    @Expose
    private String url;

    /**
     * Address of embedded external content (e.g. a video page) shown in the article's web view.
     */
    @SerializedName("externalContent")
    @Expose
    private String externalContent;

    @SerializedName("files")
    @Expose
    private Files files;

    public Error getError() {
        return error;
    }

    public String getRECID() {
        return rECID;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getStory() {
        return story;
    }

    public void setStory(String story) {
        this.story = story;
    }

    public String getDate() {
        return date;
    }

    public String getNewsDate() {
        return newsDate;
    }

    public String getSource() {
        return source;
    }

    public String getUrl() {
        return url;
    }

    public String getExternalContent() {
        return externalContent;
    }

    public Files getFiles() {
        return files;
    }
}
