/*
 * Holds the data for one item of a widget list, filled from JSON by Gson through the
 * @SerializedName keys on @Expose fields, or rebuilt from an Android Parcel by the protected
 * constructor. One flat type carries event, album, video, person and link values, and any item
 * uses only the fields its content needs. The Parcel constructor reads values in one fixed
 * sequence, so it depends on the writer producing that same sequence. Three getters turn a null
 * text into an empty string. The other methods each read or write a single field, and several
 * pairs of accessors share the same field.
 */
package mobile.en.com.educationalnetworksmobile.widgets;

import android.graphics.Bitmap;
import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.models.ImagesInfo;
import mobile.en.com.models.events.Event;
import mobile.en.com.models.photoalbum.AlbumCover;
import mobile.en.com.models.schoolverification.Param;
import mobile.en.com.models.videos.Category;
import mobile.en.com.models.videos.VideoInfo;

/**
 * Class to store data for each item in widget list.
 */

public class WidgetListData {
    /**
     * dateFrom and dateTo are filled only from the "date_from" and "date_to" JSON keys or by their
     * setters; the Parcel constructor does not read them, so an item rebuilt from a Parcel has
     * both null.
     */
    @SerializedName("date_from")
    @Expose
    private String dateFrom;
    @SerializedName("date_to")
    @Expose
    private String dateTo;
    @SerializedName("link")
    private
    @Expose
    String link;
    @SerializedName("title")
    private
    @Expose
    String title;
    @SerializedName("date")
    private
    @Expose
    String date;
    @SerializedName("dateStr")
    private
    @Expose
    String dateStr;
    @SerializedName("REC_ID")
    private
    @Expose
    String recId;
    @SerializedName("thumbnail")
    private
    @Expose
    String thumbnail;
    @SerializedName("hasMoreInfo")
    private
    @Expose
    boolean hasMoreInfo;
    @SerializedName("description")
    private
    @Expose
    String description;
    @SerializedName("module")
    private
    @Expose
    String module;

    String headerurl;
    Bitmap bitmaps;
    /**
     * Starts as an empty list, so getParams returns an empty list rather than null when the JSON
     * has no "params" key; the Parcel constructor replaces it with whatever createTypedArrayList
     * reads.
     */
    @SerializedName("params")
    @Expose
    private List<Param> params = new ArrayList<Param>();
    @SerializedName("isMultiDayEvent")
    private
    @Expose
    boolean isMultiDayEvent;
    @SerializedName("isFirstDayOfMultiDayEvent")
    private
    @Expose
    boolean isFirstDayOfMultiDayEvent;
    @SerializedName("isAllDayEvent")
    private
    @Expose
    boolean isAllDayEvent;
    @SerializedName("time_from")
    private
    @Expose
    String timeFrom;
    @SerializedName("isLastDayOfMultiDayEvent")
    private
    @Expose
    boolean isLastDayOfMultiDayEvent;
    @SerializedName("time_to")
    private
    @Expose
    String timeTo;
    Event eventdata;
    //Comman to multiple
    @SerializedName("hasHTMLContent")
    private
    @Expose
    boolean hasHTMLContent;
    //Event detail
    @SerializedName("summary")
    private
    @Expose
    String summary;
    @SerializedName("webViewURL")
    private
    @Expose
    String webViewURL;
    @SerializedName("shortURL")
    private
    @Expose
    String shortURL;
    /**
     * The list of Event objects from the "events" key, replaced as a whole by setItems; with no
     * initializer it stays null when the key is absent.
     */
    @SerializedName("events")
    private
    @Expose
    ArrayList<Event> events;
    //Event detail | More Info Detail
    @SerializedName("time")
    private
    @Expose
    String time;
    @SerializedName("location")
    private
    @Expose
    String location;
    //User info
    @SerializedName("api_link")
    private
    @Expose
    String apiLink;
    @SerializedName("url")
    private
    @Expose
    String url;
    @SerializedName("name")
    private
    @Expose
    String name;
    @SerializedName("image")
    private
    @Expose
    String image;
    @SerializedName("imagesInfo")
    private
    @Expose
    ImagesInfo imagesInfo;
    @SerializedName("personREC_ID")
    private
    @Expose
    String personRECID;
    @SerializedName("message")
    private
    @Expose
    String message;
    /**
     * albumCover is not part of the Parcel sequence, so an item rebuilt from a Parcel has no
     * cover.
     */
    @SerializedName("albumCover")
    @Expose
    private AlbumCover albumCover;
    @SerializedName("albumName")
    private
    @Expose
    String albumName;
    /**
     * albumIsFolder, numSubAlbums and numPhotos are boxed, so null can stand for a value that was
     * not sent; the Parcel constructor keeps that null through a leading flag byte.
     */
    @SerializedName("albumIsFolder")
    private
    @Expose
    Boolean albumIsFolder;
    @SerializedName("numSubAlbums")
    private
    @Expose
    Integer numSubAlbums;
    @SerializedName("numPhotos")
    private
    @Expose
    Integer numPhotos;
    @SerializedName("albumREC_ID")
    private
    @Expose
    String albumRECID;
    @SerializedName("albumDesc")
    private
    @Expose
    String albumDesc;
    @SerializedName("videoLink")
    private
    @Expose
    String videoLink;
    @SerializedName("videoInfo")
    private
    @Expose
    VideoInfo videoInfo;
    @SerializedName("duration")
    private
    @Expose
    String duration;
    @SerializedName("featured")
    private
    @Expose
    String featured;
    @SerializedName("categories")
    private
    @Expose
    List<Category> categories;
    /**
     * Maps the JSON key "imageType"; it keeps the default 0 when that key is missing or the item
     * is built in code.
     */
    @SerializedName("imageType")
    private
    @Expose
    int type = 0;
    /**
     * Filled from the JSON key "summaryLines", not from a key named after the field.
     */
    @SerializedName("summaryLines")
    private
    @Expose
    boolean summaryMultiLine;
    /**
     * Defaults to true, so a separator shows unless the JSON key "separatorVisibility" or
     * setSeparatorVisible turns it off.
     */
    @SerializedName("separatorVisibility")
    private
    @Expose
    boolean separatorVisible = true;


    /**
     * Leaves every field at its declared initializer: params is an empty list, type is 0 and
     * separatorVisible is true.
     */
    public WidgetListData() {
    }

    /**
     * Reads values in the exact order they were written to the Parcel, one read per field, so
     * moving, adding or removing any line shifts every later value onto the wrong field. dateFrom,
     * dateTo, albumCover, headerurl, bitmaps and eventdata are not in the sequence.
     */
    protected WidgetListData(Parcel in) {
        link = in.readString();
        title = in.readString();
        date = in.readString();
        dateStr = in.readString();
        recId = in.readString();
        thumbnail = in.readString();
        // Booleans travel as one byte each, and any nonzero byte reads as true.
        hasMoreInfo = in.readByte() != 0;
        description = in.readString();
        module = in.readString();
        // createTypedArrayList builds a new list with Param.CREATOR and overwrites the empty list
        // from the field initializer.
        params = in.createTypedArrayList(Param.CREATOR);
        hasHTMLContent = in.readByte() != 0;
        isMultiDayEvent = in.readByte() != 0;
        isFirstDayOfMultiDayEvent = in.readByte() != 0;
        isAllDayEvent = in.readByte() != 0;
        timeFrom = in.readString();
        isLastDayOfMultiDayEvent = in.readByte() != 0;
        timeTo = in.readString();
        summary = in.readString();
        webViewURL = in.readString();
        shortURL = in.readString();
        events = in.createTypedArrayList(Event.CREATOR);
        time = in.readString();
        location = in.readString();
        apiLink = in.readString();
        url = in.readString();
        name = in.readString();
        image = in.readString();
        // The ImagesInfo class loader lets the Parcel find the class of the nested object; the
        // result can be null if null was written.
        imagesInfo = in.readParcelable(ImagesInfo.class.getClassLoader());
        personRECID = in.readString();
        message = in.readString();
        albumName = in.readString();
        // A three-way byte keeps the Boolean null: 0 gives null, 1 gives true, and any other value
        // gives false. For example, a byte of 2 becomes false.
        byte tmpAlbumIsFolder = in.readByte();
        albumIsFolder = tmpAlbumIsFolder == 0 ? null : tmpAlbumIsFolder == 1;
        // A flag byte comes before the int. For example, bytes 1 then 5 give numSubAlbums 5, while
        // a flag of 0 gives null and consumes no int, so the next read starts at numPhotos' flag.
        if (in.readByte() == 0) {
            numSubAlbums = null;
        } else {
            numSubAlbums = in.readInt();
        }
        // Same flag-then-int layout as numSubAlbums.
        if (in.readByte() == 0) {
            numPhotos = null;
        } else {
            numPhotos = in.readInt();
        }
        albumRECID = in.readString();
        albumDesc = in.readString();
        videoLink = in.readString();
        videoInfo = in.readParcelable(VideoInfo.class.getClassLoader());
        duration = in.readString();
        featured = in.readString();
        // categories is rebuilt with Category.CREATOR in the same way as params and events.
        categories = in.createTypedArrayList(Category.CREATOR);
        type = in.readInt();
        summaryMultiLine = in.readByte() != 0;
        // These two flags must stay the final reads, in this order, to match the end of the
        // written sequence.
        separatorVisible = in.readByte() != 0;
    }


    public String getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Returns an empty string instead of null, so callers can use the title without a null check.
     */
    public String getTitle() {
        return title != null ? title : "";
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    /**
     * Like getTitle, a missing summary comes back as an empty string.
     */
    public String getSummary() {
        return summary != null ? summary : "";
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getRecId() {
        return recId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public boolean isHasMoreInfo() {
        return hasMoreInfo;
    }

    public void setHasMoreInfo(boolean hasMoreInfo) {
        this.hasMoreInfo = hasMoreInfo;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * A missing description comes back as an empty string; the other text getters can return null.
     */
    public String getDescription() {
        return description != null ? description : "";
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getApiLink() {
        return apiLink;
    }

    public void setApiLink(String apiLink) {
        this.apiLink = apiLink;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPersonRECID() {
        return personRECID;
    }

    public void setPersonRECID(String personRECID) {
        this.personRECID = personRECID;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    /**
     * Can return null when no value was sent, so callers must not unbox the result without
     * checking.
     */
    public Boolean getAlbumIsFolder() {
        return albumIsFolder;
    }

    public void setAlbumIsFolder(Boolean albumIsFolder) {
        this.albumIsFolder = albumIsFolder;
    }

    /**
     * Boxes the primitive field, so the result is never null; it reads the same field as
     * isMultiDayEvent.
     */
    public Boolean getIsMultiDayEvent() {
        return isMultiDayEvent;
    }

    /**
     * Unboxes its argument, so passing null throws a NullPointerException; it writes the same
     * field as setMultiDayEvent.
     */
    public void setIsMultiDayEvent(Boolean isMultiDayEvent) {
        this.isMultiDayEvent = isMultiDayEvent;
    }

    public AlbumCover getAlbumCover() {
        return albumCover;
    }

    public void setAlbumCover(AlbumCover albumCover) {
        this.albumCover = albumCover;
    }

    /**
     * Null when the JSON omitted the count or the Parcel flag byte was 0.
     */
    public Integer getNumSubAlbums() {
        return numSubAlbums;
    }

    public void setNumSubAlbums(Integer numSubAlbums) {
        this.numSubAlbums = numSubAlbums;
    }

    public Integer getNumPhotos() {
        return numPhotos;
    }

    public void setNumPhotos(Integer numPhotos) {
        this.numPhotos = numPhotos;
    }

    public String getAlbumRECID() {
        return albumRECID;
    }

    public void setAlbumRECID(String albumRECID) {
        this.albumRECID = albumRECID;
    }

    public String getAlbumDesc() {
        return albumDesc;
    }

    public void setAlbumDesc(String albumDesc) {
        this.albumDesc = albumDesc;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getFeatured() {
        return featured;
    }

    public void setFeatured(String featured) {
        this.featured = featured;
    }

    /**
     * Null unless the JSON had "categories" or setCategories was called.
     */
    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this item.
     */
    public List<Param> getParams() {
        return params;
    }

    public void setParams(List<Param> params) {
        this.params = params;
    }

    /**
     * Null unless the JSON had "events" or setItems supplied a list.
     */
    public ArrayList<Event> getEvents() {
        return events;
    }

    /**
     * Replaces the events list that getEvents returns; it does not touch eventdata.
     */
    public void setItems(ArrayList<Event> events) {
        this.events = events;
    }

    public boolean isHasHTMLContent() {
        return hasHTMLContent;
    }

    public void setHasHTMLContent(boolean hasHTMLContent) {
        this.hasHTMLContent = hasHTMLContent;
    }

    public String getWebViewURL() {
        return webViewURL;
    }

    public void setWebViewURL(String webViewURL) {
        this.webViewURL = webViewURL;
    }

    public String getShortURL() {
        return shortURL;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSummaryMultiLine() {
        return summaryMultiLine;
    }

    public void setSummaryMultiLine(boolean summaryMultiLine) {
        this.summaryMultiLine = summaryMultiLine;
    }

    public void setShortURL(String shortURL) {
        this.shortURL = shortURL;
    }

    public ImagesInfo getImagesInfo() {
        return imagesInfo;
    }

    public void setImagesInfo(ImagesInfo imagesInfo) {
        this.imagesInfo = imagesInfo;
    }

    public boolean isSeparatorVisible() {
        return separatorVisible;
    }

    public void setSeparatorVisible(boolean separatorVisible) {
        this.separatorVisible = separatorVisible;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    /**
     * Boxes the primitive, so it never returns null; the field is written through
     * setFirstDayOfMultiDayEvent.
     */
    public Boolean getIsFirstDayOfMultiDayEvent() {
        return isFirstDayOfMultiDayEvent;
    }

    /**
     * Never null for the same reason; setAllDayEvent writes this field.
     */
    public Boolean getIsAllDayEvent() {
        return isAllDayEvent;
    }

    public String getTimeFrom() {
        return timeFrom;
    }

    /**
     * Never null; setLastDayOfMultiDayEvent writes this field.
     */
    public Boolean getIsLastDayOfMultiDayEvent() {
        return isLastDayOfMultiDayEvent;
    }

    public String getTimeTo() {
        return timeTo;
    }

    /**
     * Returns null unless setheaderurl was called, since neither the Parcel constructor nor a JSON
     * key fills it in.
     */
    public String getheaderurl() {
        return headerurl;
    }

    public void setheaderurl(String url) {
        this.headerurl = url;
    }

    /**
     * Same field as getIsMultiDayEvent, returned as a primitive.
     */
    public boolean isMultiDayEvent() {
        return isMultiDayEvent;
    }

    public void setMultiDayEvent(boolean multiDayEvent) {
        isMultiDayEvent = multiDayEvent;
    }

    public void setFirstDayOfMultiDayEvent(boolean firstDayOfMultiDayEvent) {
        isFirstDayOfMultiDayEvent = firstDayOfMultiDayEvent;
    }

    public void setAllDayEvent(boolean allDayEvent) {
        isAllDayEvent = allDayEvent;
    }

    public void setTimeFrom(String timeFrom) {
        this.timeFrom = timeFrom;
    }

    public void setLastDayOfMultiDayEvent(boolean lastDayOfMultiDayEvent) {
        isLastDayOfMultiDayEvent = lastDayOfMultiDayEvent;
    }

    public void setTimeTo(String timeTo) {
        this.timeTo = timeTo;
    }

    /**
     * Stores one Event in eventdata, which getEventdata returns; the events list is left as it is.
     */
    public void setEvents(Event events) {
        this.eventdata = events;
    }

    /**
     * Returns the single Event stored by setEvents, or null if it was never set.
     */
    public Event getEventdata() {
        return eventdata;
    }
}
