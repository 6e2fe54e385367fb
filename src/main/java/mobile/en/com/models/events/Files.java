/*
 * Read-only Gson holder; any key missing from the JSON leaves its field null, so files and
 * imagesInfo need a null check before looping. Unlike the news and classes Files, it has no plain
 * images list.
 */
package mobile.en.com.models.events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import mobile.en.com.models.ImagesInfo;

/**
 * The attachments of an event: the folder they live in on the school's site, the file names in
 * it, and the event's images.
 */
public class Files {

    @Expose
    @SerializedName("path")
    private String path;

    @Expose
    @SerializedName("files")
    private List<String> files;

    @Expose
    @SerializedName("imagesInfo")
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
