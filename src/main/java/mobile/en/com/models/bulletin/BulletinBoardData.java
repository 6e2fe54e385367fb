/*
 * Wraps a bulletin list response: Gson reads "bulletin_list" into BulletinBoard items and "error"
 * into an Error object.
 */
package mobile.en.com.models.bulletin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import mobile.en.com.models.Error;

public class BulletinBoardData implements Serializable {

    @SerializedName("error")
    @Expose
    private Error error;

    @SerializedName("bulletin_list")
    @Expose
    private ArrayList<BulletinBoard> bulletinList=new ArrayList<BulletinBoard>();

    public BulletinBoardData() {
    }

    public BulletinBoardData(ArrayList<BulletinBoard> bulletinList) {
        this.bulletinList = bulletinList;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public ArrayList<BulletinBoard> getBulletinList() {
        return bulletinList;
    }

    public void setBulletinList(ArrayList<BulletinBoard> bulletinList) {
        this.bulletinList = bulletinList;
    }
}
