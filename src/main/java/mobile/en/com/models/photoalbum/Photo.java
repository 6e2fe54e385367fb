/*
 * Read-only Gson holder; both locations are stored exactly as sent, so code that shows a photo
 * must itself tell a site-relative path from a full URL.
 */
package mobile.en.com.models.photoalbum;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One photo of an album: its location (site-relative or a full URL) and thumbnail.
 */
public class Photo {

    @SerializedName("photoLocation")
    @Expose
    private String photoLocation;

    @SerializedName("thumbnailLocation")
    @Expose
    private String thumbnailLocation;

    public String getPhotoLocation() {
        return photoLocation;
    }

    public String getThumbnailLocation() {
        return thumbnailLocation;
    }
}
