/*
 * Gson fills the folder path, the file-name list and the image list. The Parcel constructor and
 * writeToParcel carry them in that order: the names as a string list, and the images as a typed
 * list rebuilt through ImagesInfo.CREATOR. Neither list is initialised, so either one is null when
 * the JSON lacks its key.
 */
package mobile.en.com.models.subscriptions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import mobile.en.com.models.ImagesInfo;

/**
 * The "files" object of a subscription post: the folder path on the school's site, the attached
 * file names under it and the post's images. Parcelable because PostDetails writes it with
 * writeValue.
 */
public class Files implements Parcelable {

    @SerializedName("path")
    @Expose
    private String path;

    @SerializedName("files")
    @Expose
    private List<String> files;

    @SerializedName("imagesInfo")
    @Expose
    private List<ImagesInfo> imagesInfo;

    protected Files(Parcel in) {
        path = in.readString();
        // createStringArrayList and createTypedArrayList return null when the matching write was
        // given null. A missing list therefore survives the round trip as null instead of turning
        // into an empty list.
        files = in.createStringArrayList();
        imagesInfo = in.createTypedArrayList(ImagesInfo.CREATOR);
    }

    public static final Creator<Files> CREATOR = new Creator<Files>() {
        @Override
        public Files createFromParcel(Parcel in) {
            return new Files(in);
        }

        @Override
        public Files[] newArray(int size) {
            return new Files[size];
        }
    };

    public String getPath() {
        return path;
    }

    public List<String> getFiles() {
        return files;
    }

    public List<ImagesInfo> getImagesInfo() {
        return imagesInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeStringList(files);
        dest.writeTypedList(imagesInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
