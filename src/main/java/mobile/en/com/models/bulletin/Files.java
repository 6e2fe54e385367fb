package mobile.en.com.models.bulletin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import mobile.en.com.models.ImagesInfo;

/**
 * The "files" object of a bulletin post or a homework message: the folder path on the school's
 * site, the attached file names under it and its images.
 */
public class Files implements Serializable {

    @SerializedName("path")
    @Expose
    private String path;

    @SerializedName("files")
    @Expose
    private List<String> files;

    @SerializedName("imagesInfo")
    @Expose
    private List<ImagesInfo> imagesInfo;

    public String getPath() {
        return path;
    }

    public List<String> getFiles() {
        return files;
    }

    public List<ImagesInfo> getImagesInfo() {
        return imagesInfo;
    }
}
