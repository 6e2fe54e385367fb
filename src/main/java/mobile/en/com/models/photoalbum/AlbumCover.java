/*
 * Describes an album's cover photo as read from JSON: its location, caption, record id, thumbnail
 * location and image details.
 */
package mobile.en.com.models.photoalbum;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mobile.en.com.models.ImagesInfo;

public class AlbumCover {
    @SerializedName("photoLocation")
    @Expose
    private String photoLocation;

    @SerializedName("photoCaption")
    @Expose
    private String photoCaption;

    @SerializedName("photoREC_ID")
    @Expose
    private String photoRECID;

    @SerializedName("thumbnailLocation")
    @Expose
    private String thumbnailLocation;

    @SerializedName("imagesInfo")
    @Expose
    private ImagesInfo imagesInfo;

    /**
     * Copy constructor. The four strings are shared, which is harmless since String cannot change.
     * imagesInfo is replaced by a new ImagesInfo built from the source's, so the copy does not
     * hold the same object. A null imagesInfo stays null, but a null albumCover argument throws
     * NullPointerException. This is the only constructor declared.
     */
    public AlbumCover(AlbumCover albumCover){
        this.photoLocation=albumCover.getPhotoLocation();
        this.photoCaption=albumCover.getPhotoCaption();
        this.photoRECID=albumCover.getPhotoRECID();
        this.thumbnailLocation=albumCover.getThumbnailLocation();
        this.imagesInfo=albumCover.getImagesInfo()==null?null:new ImagesInfo(albumCover.getImagesInfo());
    }

    public String getPhotoLocation() {
        return photoLocation;
    }

    public void setPhotoLocation(String photoLocation) {
        this.photoLocation = photoLocation;
    }

    public String getPhotoCaption() {
        return photoCaption;
    }

    public void setPhotoCaption(String photoCaption) {
        this.photoCaption = photoCaption;
    }

    public String getPhotoRECID() {
        return photoRECID;
    }

    public void setPhotoRECID(String photoRECID) {
        this.photoRECID = photoRECID;
    }

    public String getThumbnailLocation() {
        return thumbnailLocation;
    }

    public void setThumbnailLocation(String thumbnailLocation) {
        this.thumbnailLocation = thumbnailLocation;
    }

    public ImagesInfo getImagesInfo() {
        return imagesInfo;
    }

    public void setImagesInfo(ImagesInfo imagesInfo) {
        this.imagesInfo = imagesInfo;
    }
}
