/*
 * Wraps a homework list response: Gson reads "homework_list" into Homework items and "error" into
 * an Error object.
 */
package mobile.en.com.models.classes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import mobile.en.com.models.Error;

public class HomeworkData {



    /**
     * Starts empty, so with the no-argument constructor a response lacking "homework_list" leaves
     * an empty list. The other constructor and the setter keep whatever list they are given.
     */
    @SerializedName("homework_list")

    @Expose

    private ArrayList<Homework> homeworkList = new ArrayList<>();



    public HomeworkData() {

    }

    /**
     * Declared after the constructor, but Gson matches fields by key, so declaration order does
     * not affect parsing.
     */
    @SerializedName("error")
    @Expose
    private Error error;

    public HomeworkData(ArrayList<Homework> homeworkList) {

        this.homeworkList = homeworkList;

    }



    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public ArrayList<Homework> getHomeworkList() {

        return homeworkList;

    }



    public void setHomeworkList(ArrayList<Homework> homeworkList) {

        this.homeworkList = homeworkList;

    }



}
