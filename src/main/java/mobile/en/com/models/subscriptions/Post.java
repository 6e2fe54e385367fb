/*
 * Holds a subject, a text and an id, which Gson maps from the mlpSubject, mlpText and mlpREC_ID
 * keys, and travels between components as a Parcelable. CREATOR hands each Parcel to the protected
 * constructor, which reads the three values in the same order writeToParcel writes them.
 */
package mobile.en.com.models.subscriptions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Post implements Parcelable {

    @SerializedName("mlpSubject")
    @Expose
    private String mlpSubject;
    @SerializedName("mlpText")
    @Expose
    private String mlpText;
    @SerializedName("mlpREC_ID")
    @Expose
    private String mlpRECID;

    /**
     * Reads subject, text, then id. writeValue stores a type tag before each value, so nulls come
     * back as null, and the String casts hold as long as the write order stays the same.
     */
    protected Post(Parcel in) {
        this.mlpSubject = ((String) in.readValue((String.class.getClassLoader())));
        this.mlpText = ((String) in.readValue((String.class.getClassLoader())));
        this.mlpRECID = ((String) in.readValue((String.class.getClassLoader())));
    }

    public Post() {
    }

    public static final Creator<Post> CREATOR = new Creator<Post>() {

        @SuppressWarnings({
                "unchecked"
        })
        public Post createFromParcel(Parcel in) {
            return new Post(in);
        }

        public Post[] newArray(int size) {
            return (new Post[size]);
        }

    }
            ;

    public String getMlpSubject() {
        return mlpSubject;
    }

    public void setMlpSubject(String mlpSubject) {
        this.mlpSubject = mlpSubject;
    }

    public String getMlpText() {
        return mlpText;
    }

    public void setMlpText(String mlpText) {
        this.mlpText = mlpText;
    }

    public String getMlpRECID() {
        return mlpRECID;
    }

    public void setMlpRECID(String mlpRECID) {
        this.mlpRECID = mlpRECID;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(mlpSubject);
        dest.writeValue(mlpText);
        dest.writeValue(mlpRECID);
    }

    public int describeContents() {
        return 0;
    }
}
