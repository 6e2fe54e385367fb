/*
 * Holds one video's link, texts, categories, image info and size. Gson fills them from a listing,
 * or the eight-argument constructor sets them, and the video moves between screens as a
 * Parcelable. The Parcel constructor and writeToParcel walk ten fields in one order: seven
 * strings, the category list through Category.CREATOR, then imagesInfo and videoInfo as nested
 * parcelables. featured is carried through parcels but has no getter here.
 */
package mobile.en.com.models.videos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import mobile.en.com.models.ImagesInfo;

/**
 * One video of the gallery (an element of /m/api/video/list.jsp), also built from a dashboard
 * video card; passed to the player screens as "video_details".
 */
public class VideosModel implements Parcelable, Serializable {

    @SerializedName("videoLink")
    @Expose
    private String videoLink;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("duration")
    @Expose
    private String duration;

    @SerializedName("thumbnail")
    @Expose
    private String thumbnail;

    @SerializedName("featured")
    @Expose
    private String featured;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("categories")
    @Expose
    private List<Category> categories;

    @SerializedName("imagesInfo")
    @Expose
    private ImagesInfo imagesInfo;

    @SerializedName("videoInfo")
    @Expose
    private VideoInfo videoInfo;

    /**
     * Leaves imagesInfo and videoInfo null. A video built this way has no image info or size, and
     * any screen that reads them must handle both nulls.
     */
    public VideosModel(String videoLink, String title, String date, String duration, String thumbnail,
                       String featured, String description, List<Category> categories) {
        this.videoLink = videoLink;
        this.title = title;
        this.date = date;
        this.duration = duration;
        this.thumbnail = thumbnail;
        this.featured = featured;
        this.description = description;
        this.categories = categories;
    }

    protected VideosModel(Parcel in) {
        videoLink = in.readString();
        title = in.readString();
        date = in.readString();
        duration = in.readString();
        thumbnail = in.readString();
        featured = in.readString();
        description = in.readString();
        // Read before the two nested objects, matching writeTypedList in writeToParcel; a null
        // list written there comes back as null.
        categories = in.createTypedArrayList(Category.CREATOR);
        // readParcelable needs the nested type's class loader to find its CREATOR. When null was
        // written it returns null, so missing info survives parcelling.
        imagesInfo = in.readParcelable(ImagesInfo.class.getClassLoader());
        videoInfo = in.readParcelable(VideoInfo.class.getClassLoader());
    }

    public static final Creator<VideosModel> CREATOR = new Creator<VideosModel>() {
        @Override
        public VideosModel createFromParcel(Parcel in) {
            return new VideosModel(in);
        }

        @Override
        public VideosModel[] newArray(int size) {
            return new VideosModel[size];
        }
    };

    public String getVideoLink() {
        return videoLink;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getDuration() {
        return duration;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getDescription() {
        return description;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public ImagesInfo getImagesInfo() {
        return imagesInfo;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(videoLink);
        dest.writeString(title);
        dest.writeString(date);
        dest.writeString(duration);
        dest.writeString(thumbnail);
        dest.writeString(featured);
        dest.writeString(description);
        dest.writeTypedList(categories);
        // writeParcelable records the class name ahead of the object so that readParcelable can
        // rebuild it; the caller's flags are passed through unchanged.
        dest.writeParcelable(imagesInfo, flags);
        dest.writeParcelable(videoInfo, flags);
    }
}
