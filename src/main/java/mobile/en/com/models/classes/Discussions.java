/*
 * Gson builds each message from JSON, and Parcelable carries it between screens. writeToParcel
 * writes name, date, message and then the nested Files, and the Parcel constructor behind CREATOR
 * reads them back in that order. date stays the string the server sent; nothing here parses it.
 */
package mobile.en.com.models.classes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One message of a homework discussion between a student and the teacher: who wrote it ("Me" for
 * the signed-in user), when, the text and any attached files.
 */
public class Discussions implements Parcelable {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * This is the Parcelable Files of the classes package, which is what lets writeParcelable and
     * readParcelable carry it.
     */
    @SerializedName("files")
    @Expose
    private Files files;

    protected Discussions(Parcel in) {
        name = in.readString();
        date = in.readString();
        message = in.readString();
        // readParcelable needs a class loader that can see Files to find Files.CREATOR; a null
        // files written by writeParcelable comes back as null.
        files = in.readParcelable(Files.class.getClassLoader());
    }

    public static final Creator<Discussions> CREATOR = new Creator<Discussions>() {
        @Override
        public Discussions createFromParcel(Parcel in) {
            return new Discussions(in);
        }

        @Override
        public Discussions[] newArray(int size) {
            return new Discussions[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getMessage() {
        return message;
    }

    public Files getFiles() {
        return files;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(date);
        dest.writeString(message);
        dest.writeParcelable(files, flags);
    }
}
