/*
 * Gson holder for one list entry; albumIsFolder decides which cover field applies, albumCover for
 * an album and folderCover for a folder. The counts and the flag are boxed, so each is null when
 * its key is absent.
 */
package mobile.en.com.models.photoalbum;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One entry of an album list: either a photo album (with a cover photo) or a folder of further
 * albums (with up to four covers of its albums in folderCover).
 */
public class SubAlbum {

    @SerializedName("albumName")
    @Expose
    private String albumName;

    @SerializedName("albumREC_ID")
    @Expose
    private String albumRECID;

    /**
     * A null here would throw on unboxing in an if, so compare with Boolean.TRUE.equals when the
     * key may be missing.
     */
    @SerializedName("albumIsFolder")
    @Expose
    private Boolean albumIsFolder;

    @SerializedName("albumCover")
    @Expose
    private AlbumCover albumCover;

    @SerializedName("folderCover")
    @Expose
    private List<AlbumCover> folderCover;

    /**
     * Boxed like numSubAlbums, so a missing count reads as null, not 0.
     */
    @SerializedName("numPhotos")
    @Expose
    private Integer numPhotos;

    @SerializedName("numSubAlbums")
    @Expose
    private Integer numSubAlbums;

    public String getAlbumName() {
        return albumName;
    }

    public String getAlbumRECID() {
        return albumRECID;
    }

    public Boolean getAlbumIsFolder() {
        return albumIsFolder;
    }

    public AlbumCover getAlbumCover() {
        return albumCover;
    }

    public List<AlbumCover> getFolderCover() {
        return folderCover;
    }

    public Integer getNumPhotos() {
        return numPhotos;
    }

    public Integer getNumSubAlbums() {
        return numSubAlbums;
    }
}
