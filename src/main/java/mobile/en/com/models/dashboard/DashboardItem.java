/*
 * Holds one dashboard entry as Gson maps it from JSON, with one field for each key that any kind
 * of entry may carry: news text, events, photo albums, videos, social posts, alerts, user profiles
 * and rotating image sets. Gson fills the fields after the no-argument constructor runs, so field
 * initializers and that constructor's empty image list supply defaults for absent keys. The copy
 * constructor builds a separate instance. It turns most null strings into empty ones and rebuilds
 * nested lists and objects through their own copy constructors. The remaining members are plain
 * accessors that read and replace fields without copying.
 */
package mobile.en.com.models.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import mobile.en.com.models.ImagesInfo;
import mobile.en.com.models.RotateImage;
import mobile.en.com.models.events.Event;
import mobile.en.com.models.photoalbum.AlbumCover;
import mobile.en.com.models.schoolverification.Param;
import mobile.en.com.models.videos.Category;
import mobile.en.com.models.videos.VideoInfo;

/**
 * Java serialization of an instance also writes every non-null nested object: params, events,
 * categories, album cover, images info, video info and rotate images. Each of those types must
 * therefore be serializable too, or writing fails with NotSerializableException.
 */
public class DashboardItem implements Serializable {

    @Expose
    @SerializedName("link")
    private String link;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("dateStr")
    private String dateStr;

    @Expose
    @SerializedName("summary")
    private String summary;

    /**
     * The JSON key "REC_ID" fills recId; the copy constructor turns a null value into "".
     */
    @Expose
    @SerializedName("REC_ID")
    private String recId;

    @Expose
    @SerializedName("thumbnail")
    private String thumbnail;

    @Expose
    @SerializedName("hasMoreInfo")
    private boolean hasMoreInfo;

    @Expose
    @SerializedName("time")
    private String time;

    @Expose
    @SerializedName("location")
    private String location;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("api_link")
    private String apiLink;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("personREC_ID")
    private String personRECID;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("albumName")
    private String albumName;

    @Expose
    @SerializedName("albumIsFolder")
    private Boolean albumIsFolder;

    @Expose
    @SerializedName("albumCover")
    private AlbumCover albumCover;

    @Expose
    @SerializedName("numSubAlbums")
    private Integer numSubAlbums;

    @Expose
    @SerializedName("numPhotos")
    private Integer numPhotos;

    @Expose
    @SerializedName("albumREC_ID")
    private String albumRECID;

    @Expose
    @SerializedName("albumDesc")
    private String albumDesc;

    @Expose
    @SerializedName("videoLink")
    private String videoLink;

    @Expose
    @SerializedName("duration")
    private String duration;

    @Expose
    @SerializedName("featured")
    private String featured;

    /**
     * params starts as an empty list, so an item built by the no-argument constructor, or by Gson
     * when the key is absent, has a non-null params. The copy constructor also leaves this empty
     * list in place when the source's params is null.
     */
    @Expose
    @SerializedName("params")
    private List<Param> params = new ArrayList<>();

    @Expose
    @SerializedName("module")
    private String module;

    /**
     * events has no initializer, so unlike params it stays null when the JSON lacks the key or the
     * copied source holds null; categories behaves the same way.
     */
    @Expose
    @SerializedName("events")
    private ArrayList<Event> events;

    @Expose
    @SerializedName("hasHTMLContent")
    private boolean hasHTMLContent;

    @Expose
    @SerializedName("webViewURL")
    private String webViewURL;

    @Expose
    @SerializedName("shortURL")
    private String shortURL;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("mediaType")
    private String mediaType;

    @Expose
    @SerializedName("mediaUrl")
    private String mediaUrl;

    @Expose
    @SerializedName("feedPageUrl")
    private String feedPageUrl;

    /**
     * The JSON key "createdDate" is read into createDate, and the accessors use the createDate
     * spelling.
     */
    @Expose
    @SerializedName("createdDate")
    private String createDate;

    @Expose
    @SerializedName("updatedDate")
    private String updatedDate;

    @Expose
    @SerializedName("socialMediaID")
    private String socialMediaID;

    @Expose
    @SerializedName("socialMediaName")
    private String socialMediaName;

    @Expose
    @SerializedName("alertHeader")
    private String alertHeader;

    @Expose
    @SerializedName("alertFooter")
    private String alertFooter;

    @Expose
    @SerializedName("alertBody")
    private String alertBody;

    @Expose
    @SerializedName("categories")
    private List<Category> categories;

    /**
     * The JSON key "summaryLines" is stored as the boolean summaryMultiLine and reads as false
     * when absent.
     */
    @Expose
    @SerializedName("summaryLines")
    private boolean summaryMultiLine;

    /**
     * The all-day and multi-day flags are primitive booleans exposed through Boolean getters, so
     * those getters never return null, and an absent key reads as false.
     */
    @Expose
    @SerializedName("isAllDayEvent")
    private boolean isAllDayEvent;

    @Expose
    @SerializedName("time_from")
    private String timeFrom;

    @Expose
    @SerializedName("isFirstDayOfMultiDayEvent")
    private boolean isFirstDayOfMultiDayEvent;

    @Expose
    @SerializedName("isLastDayOfMultiDayEvent")
    private boolean isLastDayOfMultiDayEvent;

    @Expose
    @SerializedName("time_to")
    private String timeTo;

    @Expose
    @SerializedName("isMultiDayEvent")
    private boolean isMultiDayEvent;

    @Expose
    @SerializedName("imagesInfo")
    private ImagesInfo imagesInfo;
    /**
     * The JSON key "imageType" fills type. It defaults to 0 when the key is absent, because this
     * initializer runs in the no-argument constructor before Gson sets any field.
     */
    @Expose
    @SerializedName("imageType")
    private int type = 0;
    /**
     * Defaults to true, unlike the other booleans, so an entry without "separatorVisibility" keeps
     * its separator visible.
     */
    @Expose
    @SerializedName("separatorVisibility")
    private boolean separatorVisible = true;

    @Expose
    @SerializedName("showAlertIcon")
    private boolean showAlertIcon;

    @Expose
    @SerializedName("username")
    private String username;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("isStudent")
    private boolean isStudent;

    @Expose
    @SerializedName("studentGradYear")
    private String studentGradYear;

    /**
     * isParent is a String, not a boolean, so its getter returns whatever text the JSON carried;
     * the copy constructor maps null to "".
     */
    @Expose
    @SerializedName("isParent")
    private String isParent;

    @Expose
    @SerializedName("fName")
    private String fname;

    @Expose
    @SerializedName("lName")
    private String lname;

    @Expose
    @SerializedName("profileImageURL")
    private String profileImageURL;

    @Expose
    @SerializedName("verificationCode")
    private String verificationCode;

    @Expose
    @SerializedName("videoInfo")
    private VideoInfo videoInfo;

    /**
     * The JSON key "dir" fills directory, which the copy constructor turns into "" when null.
     */
    @Expose
    @SerializedName("dir")
    private String directory;


    @Expose
    @SerializedName("width")
    private int width;

    @Expose
    @SerializedName("height")
    private int height;

    @Expose
    @SerializedName("showNavigation")
    private boolean showNavigation;

    @Expose
    @SerializedName("shuffle")
    private boolean shuffle;

    /**
     * transition is the one String among the rotating-image settings that the copy constructor
     * copies as is, so a null value stays null.
     */
    @Expose
    @SerializedName("transition")
    private String transition;

    @Expose
    @SerializedName("loop")
    private boolean loop;

    @Expose
    @SerializedName("rotateTime")
    private int rotateTime;

    @Expose
    @SerializedName("enableCaptions")
    private boolean enableCaptions;

    @Expose
    @SerializedName("showCaptions")
    private boolean showCaptions;

    /**
     * The JSON key "images" fills rotateImages. Both constructors set it to an empty list, so
     * after either constructor it is non-null until something replaces it.
     */
    @Expose
    @SerializedName("images")
    private List<RotateImage> rotateImages;

    /**
     * Builds an independent copy of obj, which must be non-null because its getters are called at
     * once. Most String fields become "" when null. Nested lists, the images info and the album
     * cover are rebuilt through their own copy constructors. timeFrom, timeTo and transition are
     * copied as they are, nulls included. For example, a source with title null, params holding
     * two Param objects and events null gives a copy with title "", two new Param objects and
     * events still null.
     */
    public DashboardItem(DashboardItem obj) {

        // rotateImages is created first because the loop at the end only appends to it; without
        // this line that loop would throw NullPointerException.
        rotateImages = new ArrayList<>();
        // getLink already returns "" for a null link, so this null branch is never taken. The same
        // holds for getTitle, getSummary, getMessage and getAlbumRECID.
        link = obj.getLink() == null ? "" : obj.getLink();
        title = obj.getTitle() == null ? "" : obj.getTitle();
        date = obj.getDate() == null ? "" : obj.getDate();
        dateStr = obj.getDateStr() == null ? "" : obj.getDateStr();
        recId = obj.getRecId() == null ? "" : obj.getRecId();
        thumbnail = obj.getThumbnail() == null ? "" : obj.getThumbnail();
        // new Boolean(...) is unboxed straight back into the primitive field, so the result is
        // simply the source's flag; the same pattern copies the later primitive flags and type.
        hasMoreInfo = new Boolean(obj.isHasMoreInfo());
        description = obj.getDescription() == null ? "" : obj.getDescription();
        module = obj.getModule() == null ? "" : obj.getModule();
        socialMediaID = obj.getSocialMediaID() == null ? "" : obj.getSocialMediaID();
        socialMediaName = obj.getSocialMediaName() == null ? "" : obj.getSocialMediaName();

        // When obj's params is null, the field keeps the empty list from its initializer rather
        // than becoming null. Otherwise a new list receives a Param copy of each element in order.
        // Adding to or removing from one list then does not change the other.
        if (obj.getParams() != null) {
            params = new ArrayList<Param>();
            for (int count = 0; count < obj.getParams().size(); count++) {
                params.add(new Param(obj.getParams().get(count)));
            }
        }

        hasHTMLContent = new Boolean(obj.isHasHTMLContent());
        summary = obj.getSummary() == null ? "" : obj.getSummary();
        webViewURL = obj.getWebViewURL() == null ? "" : obj.getWebViewURL();
        shortURL = obj.getShortURL() == null ? "" : obj.getShortURL();

        // Each Event is copied through Event's copy constructor. A null source list leaves events
        // null, since this field has no initializer to fall back on.
        if (obj.getEvents() != null) {
            events = new ArrayList<Event>();
            for (int count = 0; count < obj.getEvents().size(); count++) {
                events.add(new Event(obj.getEvents().get(count)));
            }
        }

        time = obj.getTime() == null ? "" : obj.getTime();
        location = obj.getLocation() == null ? "" : obj.getLocation();
        apiLink = obj.getApiLink() == null ? "" : obj.getApiLink();
        url = obj.getUrl() == null ? "" : obj.getUrl();
        name = obj.getName() == null ? "" : obj.getName();
        image = obj.getImage() == null ? "" : obj.getImage();
        // imagesInfo keeps a null as null instead of creating an empty object, so readers of a
        // copy must still check it.
        imagesInfo = (obj.getImagesInfo() == null) ? null : new ImagesInfo(obj.getImagesInfo());
        personRECID = obj.getPersonRECID() == null ? "" : obj.getPersonRECID();
        message = obj.getMessage() == null ? "" : obj.getMessage();
        albumName = obj.getAlbumName() == null ? "" : obj.getAlbumName();
        // The album flag and both counts are boxed types and keep null as null, so a copy can
        // still tell an unsent value apart from false or 0. When present, new Boolean and new
        // Integer make fresh boxes with the same value.
        albumIsFolder = obj.getAlbumIsFolder() == null ? null:new Boolean(obj.getAlbumIsFolder());
        albumCover = obj.getAlbumCover() == null ? null:new AlbumCover(obj.getAlbumCover());
        numSubAlbums = obj.getNumSubAlbums() == null ? null:new Integer(obj.getNumSubAlbums());
        numPhotos = (obj.getNumPhotos() == null) ? null:new Integer(obj.getNumPhotos());
        albumRECID = obj.getAlbumRECID() == null ? "" : obj.getAlbumRECID();
        albumDesc = obj.getAlbumDesc() == null ? "" : obj.getAlbumDesc();
        videoLink = obj.getVideoLink() == null ? "" : obj.getVideoLink();
        // VideoInfo has no setters, so the copy can share it.
        videoInfo = obj.getVideoInfo();
        duration = obj.getDuration() == null ? "" : obj.getDuration();
        featured = obj.getFeatured() == null ? "" : obj.getFeatured();

        id = obj.getId()==null ? "" : obj.getId();
        mediaType = obj.getMediaType()==null ? "" : obj.getMediaType();
        mediaUrl = obj.getMediaUrl()==null ? "" : obj.getMediaUrl();
        feedPageUrl = obj.getFeedPageUrl()==null ? "" : obj.getFeedPageUrl();
        createDate = obj.getCreateDate() == null ? "" : obj.getCreateDate();
        updatedDate = obj.getUpdatedDate()== null ? "" : obj.getUpdatedDate();

        alertHeader = obj.getAlertHeader() == null ? "" : obj.getAlertHeader();
        alertFooter = obj.getAlertFooter() == null ? "" : obj.getAlertFooter();
        alertBody = obj.getAlertBody() == null ? "" : obj.getAlertBody();


        // Categories are copied like events: one Category copy per element, and a null source list
        // stays null.
        if (obj.getCategories() != null) {
            categories = new ArrayList<Category>();
            for (int count = 0; count < obj.getCategories().size(); count++) {
                categories.add(new Category(obj.getCategories().get(count)));
            }
        }

        // type is an int, so the new Integer is unboxed back, and the copy carries the source's
        // imageType value, 0 if it was never set.
        type = new Integer(obj.getType());
        summaryMultiLine = new Boolean(obj.isSummaryMultiLine());
        separatorVisible = new Boolean(obj.isSeparatorVisible());
        isAllDayEvent = new Boolean(obj.getIsAllDayEvent());
        // timeFrom and timeTo skip the null-to-"" step, so a missing start or end time remains
        // null in the copy.
        timeFrom = obj.getTimeFrom();
        isFirstDayOfMultiDayEvent = new Boolean(obj.getIsFirstDayOfMultiDayEvent());
        isLastDayOfMultiDayEvent = new Boolean(obj.getIsLastDayOfMultiDayEvent());
        timeTo = obj.getTimeTo();
        isMultiDayEvent = new Boolean(obj.getIsMultiDayEvent());
        showAlertIcon = new Boolean(obj.isShowAlertIcon());

        username = obj.getUsername() == null ? "" : obj.getUsername();
        email = obj.getEmail() == null ? "" : obj.getEmail();
        // isStudent is copied directly as a primitive, which gives the same result as the boxed
        // copies above.
        isStudent = obj.isStudent();
        studentGradYear = obj.getStudentGradYear() == null ? "" : obj.getStudentGradYear();
        isParent = obj.getIsParent() == null ? "" : obj.getIsParent();
        fname = obj.getFname() == null ? "" : obj.getFname();
        lname = obj.getLname() == null ? "" : obj.getLname();
        profileImageURL = obj.getProfileImageURL() == null ? "" : obj.getProfileImageURL();
        verificationCode = obj.getVerificationCode() == null ? "" : obj.getVerificationCode();
        // Reads message again through the same getter, which never returns null, so the field ends
        // with the same non-null value set earlier.
        message = obj.getMessage() == null ? "" : obj.getMessage();

        // directory becomes "" when null. The ints and booleans that follow copy their values
        // directly.
        this.directory = obj.getDirectory() != null ? obj.getDirectory() : "";
        this.width = obj.getWidth();
        this.height = obj.getHeight();
        this.showNavigation = obj.getShowNavigation();
        this.shuffle = obj.getShuffle();
        this.transition = obj.getTransition();
        this.loop = obj.getLoop();
        this.rotateTime = obj.getRotateTime();
        this.enableCaptions = obj.getEnableCaptions();
        this.showCaptions = obj.getShowCaptions();

        // Each RotateImage is copied into the list created at the start. A null source list leaves
        // the copy with an empty list, not null.
        if(obj.getRotateImages() != null) {
            for (int count = 0; count < obj.getRotateImages().size(); count++) {
                this.rotateImages.add(new RotateImage(obj.getRotateImages().get(count)));
            }
        }
    }

    /**
     * Gson calls this constructor when it exists, and field initializers still run here. As a
     * result params and rotateImages start empty, type is 0 and separatorVisible is true.
     */
    public DashboardItem(){
        rotateImages = new ArrayList<>();
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Returns "" instead of null, so callers can use the result without a null check; the copy
     * constructor receives the same non-null value.
     */
    public String getLink() {
        return link == null ? "" : link;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Unlike getLink and getTitle, this returns the stored value unchanged, so it can be null on
     * an item not built by the copy constructor.
     */
    public String getDate() { return date; }

    public void setDate(String date) { this.date = date; }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    /**
     * A null title reads as "", matching getLink.
     */
    public String getTitle() {
        return title == null ? "" : title;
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

    public String getDescription() {
        return description;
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

    /**
     * A null message reads as "". The copy constructor therefore always stores a non-null message.
     */
    public String getMessage() {
        return message == null ? "" : message;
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
     * A null summary reads as "", even though setSummary accepts and stores null.
     */
    public String getSummary() {
        return summary==null?"":summary;
    }

    public void setAlbumIsFolder(Boolean albumIsFolder) {
        this.albumIsFolder = albumIsFolder;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Boolean getIsMultiDayEvent() {
        return isMultiDayEvent;
    }

    /**
     * The Boolean argument is unboxed into a primitive, so passing null throws
     * NullPointerException.
     */
    public void setIsMultiDayEvent(Boolean isMultiDayEvent) {
        this.isMultiDayEvent = isMultiDayEvent;
    }

    /**
     * Can return null when the JSON lacked albumIsFolder or the setter stored null, so unboxing
     * the result needs a null check first.
     */
    public Boolean getAlbumIsFolder() {
        return albumIsFolder;
    }

    public void setAlbumCover(AlbumCover albumCover) {
        this.albumCover = albumCover;
    }

    public AlbumCover getAlbumCover() {
        return albumCover;
    }

    /**
     * Returns null when the count was never sent; unboxing it without a check would throw.
     */
    public Integer getNumSubAlbums() {
        return numSubAlbums;
    }

    public void setNumSubAlbums(Integer numSubAlbums) {
        this.numSubAlbums = numSubAlbums;
    }

    public void setNumPhotos(Integer numPhotos) {
        this.numPhotos = numPhotos;
    }

    /**
     * Like getNumSubAlbums, returns null when the count is absent.
     */
    public Integer getNumPhotos() {
        return numPhotos;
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
     * Returns the stored list itself, which may be null; changes made through it alter this item.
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
     * Returns the stored list itself, so a caller that adds or removes entries changes this item's
     * params.
     */
    public List<Param> getParams() {
        return params;
    }

    /**
     * Stores the given reference, null included. The copy constructor treats a null here as absent
     * and gives the copy an empty list.
     */
    public void setParams(List<Param> params) {
        this.params = params;
    }

    /**
     * Returns the stored list or null. It is filled from the JSON key "events" or replaced through
     * setItems.
     */
    public ArrayList<Event> getEvents() {
        return events;
    }

    /**
     * Despite its name, replaces the events list with the given reference without copying it.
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

    /**
     * Holds the JSON imageType value, 0 unless the key or setType supplied another.
     */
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

    /**
     * A null album id reads as "", like getLink and getTitle.
     */
    public String getAlbumRECID() { return (albumRECID==null)?"":albumRECID; }

    public void setImagesInfo(ImagesInfo imagesInfo) {
        this.imagesInfo = imagesInfo;
    }

    public boolean isSeparatorVisible() {
        return separatorVisible;
    }

    public void setSeparatorVisible(boolean separatorVisible) {
        this.separatorVisible = separatorVisible;
    }

    public ImagesInfo getImagesInfo() {
        return imagesInfo;
    }

    /**
     * An item made by the copy constructor returns the same VideoInfo object as its source.
     */
    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    /**
     * Boxes the primitive flag, so the result is never null; absent JSON reads as false.
     */
    public Boolean getIsFirstDayOfMultiDayEvent() {
        return isFirstDayOfMultiDayEvent;
    }

    public Boolean getIsAllDayEvent() {
        return isAllDayEvent;
    }

    /**
     * Can return null even on a copy, because the copy constructor keeps a null start time.
     */
    public String getTimeFrom() {
        return timeFrom;
    }

    public Boolean getIsLastDayOfMultiDayEvent() {
        return isLastDayOfMultiDayEvent;
    }

    /**
     * Like getTimeFrom, can return null on both originals and copies.
     */
    public String getTimeTo() {
        return timeTo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getFeedPageUrl() {
        return feedPageUrl;
    }

    public void setFeedPageUrl(String feedPageUrl) {
        this.feedPageUrl = feedPageUrl;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getSocialMediaName() {
        return socialMediaName;
    }

    public void setSocialMediaName(String socialMediaName) {
        this.socialMediaName = socialMediaName;
    }

    public String getSocialMediaID() {
        return socialMediaID;
    }

    public void setSocialMediaID(String socialMediaID) {
        this.socialMediaID = socialMediaID;
    }

    public String getAlertHeader(){
        return alertHeader;
    }

    public void setAlertHeader(String alertHeader){
        this.alertHeader = alertHeader;
    }

    public String getAlertBody(){
        return alertBody;
    }

    public void setAlertBody(String alertBody){
        this.alertBody = alertBody;
    }

    public String getAlertFooter(){
        return alertFooter;
    }

    public void setAlertFooter(String alertFooter){
        this.alertFooter = alertFooter;
    }

    public boolean isShowAlertIcon() {
        return showAlertIcon;
    }

    public void setShowAlertIcon(boolean showAlertIcon) {
        this.showAlertIcon = showAlertIcon;
    }

    public String getUsername(){
        return username;
    }

    public void setUsername(String username){
        this.username = username;
    }


    public String getEmail(){
        return email;
    }

    public void setEmail(String email){
        this.email = email;
    }

    public boolean isStudent() {
        return isStudent;
    }

    /**
     * Writes the isStudent field that the JSON key "isStudent" fills.
     */
    public void setStudent(boolean student) {
        isStudent = student;
    }


    public String getStudentGradYear(){
        return studentGradYear;
    }

    public void setStudentGradYear(String studentGradYear){
        this.studentGradYear = studentGradYear;
    }

    public String getVerificationCode(){
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode){
        this.verificationCode = verificationCode;
    }

    /**
     * Returns the raw text from the JSON key "isParent", not a parsed boolean.
     */
    public String getIsParent(){
        return isParent;
    }

    public void setIsParent(String isParent){
        this.isParent = isParent;
    }

    public String getFname(){
        return fname;
    }

    public void setFname(String fname){
        this.fname = fname;
    }

    public String getLname(){
        return lname;
    }

    public void setLname(String lname){
        this.lname = lname;
    }

    public String getProfileImageURL(){
        return profileImageURL;
    }

    public void setProfileImageURL(String profileImageURL){
        this.profileImageURL = profileImageURL;
    }

    /**
     * Holds the JSON "dir" value. It may be null on a Gson-built item but is "" at the least on a
     * copy.
     */
    public String getDirectory() { return directory; }

    public void setDirectory(String directory) { this.directory = directory; }

    public int getWidth() { return width; }

    public void setWidth(int width) { this.width = width; }

    public int getHeight() { return height; }

    public void setHeight(int height) { this.height = height; }

    /**
     * These rotating-image getters use the get prefix for booleans and return the primitive values
     * as stored.
     */
    public boolean getShowNavigation() { return showNavigation; }

    public void setShowNavigation(boolean showNavigation) { this.showNavigation = showNavigation; }

    public boolean getShuffle() { return shuffle; }

    public void setShuffle(boolean shuffle) { this.shuffle = shuffle; }

    public String getTransition() { return transition; }

    public void setTransition(String transition) { this.transition = transition; }

    public boolean getLoop() { return loop; }

    public void setLoop(boolean loop) { this.loop = loop; }

    /**
     * Returns the stored rotateTime as is, 0 when the key was absent.
     */
    public int getRotateTime() { return rotateTime; }

    public void setRotateTime(int rotateTime) { this.rotateTime = rotateTime; }

    public boolean getEnableCaptions() { return enableCaptions; }

    public void setEnableCaptions(boolean enableCaptions) { this.enableCaptions = enableCaptions; }

    public boolean getShowCaptions() { return showCaptions; }

    public void setShowCaptions(boolean showCaptions) { this.showCaptions = showCaptions; }

    /**
     * Returns the live list, so appending to it changes this item. It is non-null after either
     * constructor unless setRotateImages stored null.
     */
    public List<RotateImage> getRotateImages() { return rotateImages; }

    /**
     * Replaces the list by reference; if null is stored, a later copy of this item gets an empty
     * list rather than null.
     */
    public void setRotateImages(List<RotateImage> rotateImages) { this.rotateImages = rotateImages; }
}
