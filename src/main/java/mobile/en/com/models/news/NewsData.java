/*
 * Carries a news response: an error object plus a list of NewsModel items read from news_list.
 */
package mobile.en.com.models.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import mobile.en.com.models.Error;

public class NewsData implements Serializable {

    @SerializedName("error")
    @Expose
    private Error error;

    /**
     * Starts empty, so code reading getNewsList sees no items rather than null, unless a
     * constructor or setter passes null.
     */
    @SerializedName("news_list")
    @Expose
    private ArrayList<NewsModel> newsList = new ArrayList<>();

    public NewsData() {
    }

    public NewsData(ArrayList<NewsModel> newsList) {
        this.newsList = newsList;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public ArrayList<NewsModel> getNewsList() {
        return newsList;
    }

    public void setNewsList(ArrayList<NewsModel> newsList) {
        this.newsList = newsList;
    }
}
