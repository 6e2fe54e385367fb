/*
 * Holds one post's date, subject, text, editor list, files object and id as Gson maps them from
 * JSON, and moves between components as a Parcelable. writeToParcel writes the six fields in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them in that same order.
 * The editor list goes through writeList and readList; every other field goes through writeValue
 * and readValue.
 */
package mobile.en.com.models.subscriptions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PostDetails implements Parcelable {
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("mlpSubject")
    @Expose
    private String mlpSubject;
    @SerializedName("mlpText")
    @Expose
    private String mlpText;
    @SerializedName("editors")
    @Expose
    private List<Editor> editors = null;
    @SerializedName("files")
    @Expose
    private Files files;
    @SerializedName("REC_ID")
    @Expose
    private String rECID;

    public PostDetails() {
    }

    protected PostDetails(Parcel in) {
        this.date = ((String) in.readValue((String.class.getClassLoader())));
        this.mlpSubject = ((String) in.readValue((String.class.getClassLoader())));
        this.mlpText = ((String) in.readValue((String.class.getClassLoader())));
        // readList fills an existing list, so it must not be null
        this.editors = new ArrayList<>();
        // writeList records a null list as a -1 length, so readList adds nothing and the field
        // comes back empty rather than null.
        in.readList(this.editors, (mobile.en.com.models.subscriptions.Editor.class.getClassLoader()));
        // readValue returns whatever type writeValue tagged for files, and the cast relies on that
        // matching Files; a null files value comes back as null.
        this.files = ((Files) in.readValue((Files.class.getClassLoader())));
        this.rECID = ((String) in.readValue((String.class.getClassLoader())));
    }

    public static final Creator<PostDetails> CREATOR = new Creator<PostDetails>() {

        @SuppressWarnings({
                "unchecked"
        })
        public PostDetails createFromParcel(Parcel in) {
            return new PostDetails(in);
        }

        public PostDetails[] newArray(int size) {
            return (new PostDetails[size]);
        }

    }
            ;


    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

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

    public List<Editor> getEditors() {
        return editors;
    }

    public void setEditors(List<Editor> editors) {
        this.editors = editors;
    }

    public Files getFiles() {
        return files;
    }

    public void setFiles(Files files) {
        this.files = files;
    }

    public String getRECID() {
        return rECID;
    }

    public void setRECID(String rECID) {
        this.rECID = rECID;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(date);
        dest.writeValue(mlpSubject);
        dest.writeValue(mlpText);
        dest.writeList(editors);
        dest.writeValue(files);
        dest.writeValue(rECID);
    }

    public int describeContents() {
        return 0;
    }

}
