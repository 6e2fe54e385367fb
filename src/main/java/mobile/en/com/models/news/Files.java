package mobile.en.com.models.news;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import mobile.en.com.models.ImagesInfo;

/**
 * The "files" object of a news item or an assignment: the folder path on the school's site, the
 * attached file names and images under it, and the images' sizes.
 */
public class Files implements Serializable {

    @SerializedName("path")
    @Expose
    private String path;

    @SerializedName("files")
    @Expose
    private List<String> files;

    @SerializedName("images")
    @Expose
    private List<String> images;

    @SerializedName("imagesInfo")
    @Expose
    private List<ImagesInfo> imagesInfo;

    public String getPath() {
        return path;
    }

    public List<String> getFiles() {
        return files;
    }

    public List<String> getImages() {
        return images;
    }

    public List<ImagesInfo> getImagesInfo() {
        return imagesInfo;
    }
}
