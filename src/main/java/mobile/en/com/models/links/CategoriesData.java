/*
 * Holds a parsed response with an optional error object and a list of category strings, mapped
 * from the JSON keys error and categories_list. Callers read the list through getCategoriesList.
 */
package mobile.en.com.models.links;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import mobile.en.com.models.Error;

public class CategoriesData implements Serializable {

    @SerializedName("error")
    @Expose
    private Error error;

    /**
     * Starts empty, so a response without categories_list still yields a usable list when the
     * no-argument constructor is used.
     */
    @SerializedName("categories_list")
    @Expose
    private ArrayList<String> categoriesList = new ArrayList<>();

    public CategoriesData() {
    }

    public CategoriesData(ArrayList<String> categoriesList) {
        this.categoriesList = categoriesList;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public ArrayList<String> getCategoriesList() {
        return categoriesList;
    }

    public void setCategoriesList(ArrayList<String> categoriesList) {
        this.categoriesList = categoriesList;
    }
}
