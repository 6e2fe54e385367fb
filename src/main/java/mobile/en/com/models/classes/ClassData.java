/*
 * Wraps a class list response: Gson reads "class_list" into Class items and "error" into an Error
 * object.
 */
package mobile.en.com.models.classes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mobile.en.com.models.Error;

public class ClassData {

    @SerializedName("error")
    @Expose
    private Error error;

    @SerializedName("class_list")
    @Expose
    private ArrayList<Class> classList = new ArrayList<>();

    public ClassData() {
    }

    public ClassData(ArrayList<Class> classList) {
        this.classList = classList;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public ArrayList<Class> getClassList() {
        return classList;
    }

    public void setClassList(ArrayList<Class> classList) {
        this.classList = classList;
    }
}
