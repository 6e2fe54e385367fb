/*
 * Gson fills one reply. The lists have no initializers, so a reply without subAlbums or photos
 * leaves that list null, and error is set only when the reply carries one. Nothing here decides
 * which form a reply takes.
 */
package mobile.en.com.models.photoalbum;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import mobile.en.com.models.Error;

/**
 * Reply of /m/api/photo_album/list.jsp: without an albumREC_ID the albums of a directory (in
 * subAlbums); with one, that album's name, its own albums and its photos.
 */
public class PhotoAlbumModel {

    @SerializedName("error")
    @Expose
    private Error error;

    @SerializedName("albumName")
    @Expose
    private String albumName;

    @SerializedName("subAlbums")
    @Expose
    private List<SubAlbum> subAlbums;

    @SerializedName("photos")
    @Expose
    private List<Photo> photos;

    public Error getError() {
        return error;
    }

    public String getAlbumName() {
        return albumName;
    }

    public List<SubAlbum> getSubAlbums() {
        return subAlbums;
    }

    public List<Photo> getPhotos() {
        return photos;
    }
}
