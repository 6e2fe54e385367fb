/*
 * Holds one calendar event mapped from JSON keys through Gson annotations, plus list-row flags
 * that let the same type also stand for a section header, a year header or a progress row. The
 * JSON-mapped and header fields travel through an Android Parcel: the Parcel constructor reads
 * them in exactly the order writeToParcel writes them, so the two must always be changed together.
 * The copy constructor builds an independent instance, with its own ImagesInfo object and
 * webViewURL turned from null into "". getDateFrom, getDateTo and getWebViewURL return "" in place
 * of null; the other string getters can return null.
 */
package mobile.en.com.models.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mobile.en.com.models.ImagesInfo;

public class Event implements Parcelable {

    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("date_from")
    private String dateFrom;
    @Expose
    @SerializedName("date_to")
    private String dateTo;
    @Expose
    @SerializedName("time_from")
    private String timeFrom;
    @Expose
    @SerializedName("time_to")
    private String timeTo;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("isAllDayEvent")
    private boolean isAllDayEvent;
    @Expose
    @SerializedName("isRecurringgEvent")
    private boolean isRecurringgEvent;
    @Expose
    @SerializedName("isMultiDayEvent")
    private boolean isMultiDayEvent;
    @Expose
    @SerializedName("isFirstDayOfMultiDayEvent")
    private boolean isFirstDayOfMultiDayEvent;
    @Expose
    @SerializedName("isLastDayOfMultiDayEvent")
    private boolean isLastDayOfMultiDayEvent;
    @Expose
    @SerializedName("REC_ID")
    private String rECID;
    @Expose
    @SerializedName("location")
    private String location;
    @Expose
    @SerializedName("thumbnail")
    private String thumbnail;
    @Expose
    @SerializedName("imagesInfo")
    private ImagesInfo image;
    @Expose
    @SerializedName("hasHTMLContent")
    private boolean hasHTMLContent;
    @Expose
    @SerializedName("webViewURL")
    private String webViewURL;

    @Expose
    @SerializedName("shortURL")
    private String shortURL;


    /**
     * Boxed flag with no JSON key that starts false; it is not written to the Parcel, so an event
     * rebuilt from a Parcel always has it false.
     */
    private Boolean isAnimated = false;

    private boolean isYearHeader;
    private boolean isSection = false;
    private boolean isProgress = false;
    /**
     * Position in the main list that the header or progress row is tied to, as the constructor
     * docs describe.
     */
    private int sectionFirstPosition;
    private int eventsCount;

    public Event() {

    }

    /**
     * Reads values in the same order writeToParcel writes them; reading one out of order shifts
     * every later value and corrupts the rest of the object.
     */
    protected Event(Parcel in) {
        date = in.readString();
        title = in.readString();
        dateFrom = in.readString();
        dateTo = in.readString();
        timeFrom = in.readString();
        timeTo = in.readString();
        description = in.readString();
        // Booleans travel as single bytes, where 0 means false and any other value means true.
        isAllDayEvent = in.readByte() != 0;
        isRecurringgEvent = in.readByte() != 0;
        isMultiDayEvent = in.readByte() != 0;
        isFirstDayOfMultiDayEvent = in.readByte() != 0;
        isLastDayOfMultiDayEvent = in.readByte() != 0;
        rECID = in.readString();
        location = in.readString();
        thumbnail = in.readString();
        // The ImagesInfo class loader is needed to rebuild the nested object; a null image written
        // as null comes back as null.
        image = in.readParcelable(ImagesInfo.class.getClassLoader());
        hasHTMLContent = in.readByte() != 0;
        webViewURL = in.readString();
        shortURL = in.readString();
        // This tail mirrors the last five writes: isSection, isProgress, sectionFirstPosition,
        // isYearHeader, eventsCount; isAnimated is not among them.
        isSection = in.readByte() != 0;
        isProgress = in.readByte() != 0;
        sectionFirstPosition = in.readInt();
        isYearHeader = in.readByte() != 0;
        eventsCount = in.readInt();
    }

    /**
     * Android uses this factory to rebuild an Event from a Parcel and to create typed arrays of
     * events.
     */
    public static final Creator<Event> CREATOR = new Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel in) {
            return new Event(in);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };

    /**
     * For Sorting Header object
     *
     * @param date Date
     * @param isSection TO tell that the date will be Section Heading or not
     * @param sectionFirstPosition Specify which position related to the main list will be considered first
     */
    public Event(String date, boolean isSection, int sectionFirstPosition, int eventsCount) {
        this.date = date;
        this.isSection = isSection;
        this.sectionFirstPosition = sectionFirstPosition;
        this.eventsCount = eventsCount;
    }

    /**
     * For Sorting Header object
     *
     * @param date Date
     * @param isSection TO tell that the date will be Section Heading or not
     * @param sectionFirstPosition Specify which position related to the main list will be considered first
     */
    public Event(String date, boolean isSection, int sectionFirstPosition, int eventsCount, boolean isYearHeader) {
        // Only this header constructor sets isYearHeader; the four-argument one leaves it false,
        // and both leave every event field unset, so getTitle returns null and getDateFrom returns
        // "".
        this.date = date;
        this.isSection = isSection;
        this.sectionFirstPosition = sectionFirstPosition;
        this.eventsCount = eventsCount;
        this.isYearHeader = isYearHeader;
    }

    /**
     * Copy Constructor
     *
     * @param eventModel Model
     */
    public Event(Event eventModel) {
        this.date = eventModel.getDate();
        this.title = eventModel.getTitle();
        this.dateFrom = eventModel.getDateFrom();
        this.dateTo = eventModel.getDateTo();
        this.timeFrom = eventModel.getTimeFrom();
        this.timeTo = eventModel.getTimeTo();
        this.description = eventModel.getDescription();
        // Each flag is boxed and then unboxed back into the primitive field, so only the value is
        // copied and no state is shared with the source.
        this.isAllDayEvent = new Boolean(eventModel.getIsAllDayEvent());
        this.isRecurringgEvent = new Boolean(eventModel.getIsRecurringgEvent());
        this.isMultiDayEvent = new Boolean(eventModel.getIsMultiDayEvent());
        this.isFirstDayOfMultiDayEvent = new Boolean(eventModel.getIsFirstDayOfMultiDayEvent());
        this.isLastDayOfMultiDayEvent = new Boolean(eventModel.getIsLastDayOfMultiDayEvent());
        this.rECID = eventModel.getRECID();
        this.location = eventModel.getLocation();
        this.thumbnail = eventModel.getThumbnail();
        // A null image stays null; otherwise the copy gets a new ImagesInfo built from the
        // source's, not the same reference.
        this.image = eventModel.getImage() == null ? null : new ImagesInfo(eventModel.getImage());
        this.hasHTMLContent = new Boolean(eventModel.isHasHTMLContent());
        // Because getWebViewURL already returns "" for null, a copied event always holds a
        // non-null webViewURL.
        this.webViewURL = eventModel.getWebViewURL() == null ? "" : eventModel.getWebViewURL();
        this.shortURL = eventModel.getShortURL();
        // The source's isAnimated is unboxed here, so it must not have been set to null through
        // setIsAnimated, or this line throws NullPointerException.
        this.isAnimated = new Boolean(eventModel.isAnimated());
        this.isSection = new Boolean(eventModel.isSection());
        this.isProgress = new Boolean(eventModel.isProgress());
        this.sectionFirstPosition = new Integer(eventModel.getSectionFirstPosition());
        this.eventsCount = new Integer(eventModel.getEventsCount());
        this.isYearHeader = new Boolean(eventModel.isYearHeader());

    }

    /**
     * Constructor to set the progress item to show progress bar item
     *
     * @param isProgress To determine that the view_holder will have progress
     * @param sectionFirstPosition Specify which position related to the main one the progress will be considered first
     */
    public Event(boolean isProgress, int sectionFirstPosition) {
        // Every event field stays at its default, so a progress row has a null date and title and
        // false flags apart from isProgress.
        this.isProgress = isProgress;
        this.sectionFirstPosition = sectionFirstPosition;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns "" when no start date was set, so callers never receive null from here; getDateTo
     * does the same for the end date.
     */
    public String getDateFrom() {
        return (dateFrom == null) ? "" : dateFrom;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public String getDateTo() {
        return (dateTo == null) ? "" : dateTo;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public String getTimeFrom() {
        return timeFrom;
    }

    public void setTimeFrom(String timeFrom) {
        this.timeFrom = timeFrom;
    }

    public String getTimeTo() {
        return timeTo;
    }

    public void setTimeTo(String timeTo) {
        this.timeTo = timeTo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Boxes the primitive field, so the result is never null; the matching setter unboxes its
     * argument and throws NullPointerException if given null.
     */
    public Boolean getIsAllDayEvent() {
        return isAllDayEvent;
    }

    public void setIsAllDayEvent(Boolean isAllDayEvent) {
        this.isAllDayEvent = isAllDayEvent;
    }

    public Boolean getIsRecurringgEvent() {
        return isRecurringgEvent;
    }

    public void setIsRecurringgEvent(Boolean isRecurringgEvent) {
        this.isRecurringgEvent = isRecurringgEvent;
    }

    public Boolean getIsMultiDayEvent() {
        return isMultiDayEvent;
    }

    public void setIsMultiDayEvent(Boolean isMultiDayEvent) {
        this.isMultiDayEvent = isMultiDayEvent;
    }

    public Boolean getIsFirstDayOfMultiDayEvent() {
        return isFirstDayOfMultiDayEvent;
    }

    public void setIsFirstDayOfMultiDayEvent(Boolean isFirstDayOfMultiDayEvent) {
        this.isFirstDayOfMultiDayEvent = isFirstDayOfMultiDayEvent;
    }

    public Boolean getIsLastDayOfMultiDayEvent() {
        return isLastDayOfMultiDayEvent;
    }

    public void setIsLastDayOfMultiDayEvent(Boolean isLastDayOfMultiDayEvent) {
        this.isLastDayOfMultiDayEvent = isLastDayOfMultiDayEvent;
    }

    public String getRECID() {
        return rECID;
    }

    public void setRECID(String rECID) {
        this.rECID = rECID;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public boolean isProgress() {
        return isProgress;
    }

    public void setProgress(boolean progress) {
        isProgress = progress;
    }

    /**
     * There is no setter, so isSection only comes from a header constructor, the copy constructor
     * or a Parcel.
     */
    public boolean isSection() {
        return isSection;
    }

    public int getEventsCount() {
        return eventsCount;
    }

    public void setEventsCount(int eventsCount) {
        this.eventsCount = eventsCount;
    }

    /**
     * Returns the boxed field itself, which is null only after setIsAnimated(null).
     */
    public Boolean isAnimated() {
        return isAnimated;
    }

    public void setIsAnimated(Boolean animated) {
        isAnimated = animated;
    }

    public void setSectionFirstPosition(int sectionFirstPosition) {
        this.sectionFirstPosition = sectionFirstPosition;
    }

    public int getSectionFirstPosition() {
        return sectionFirstPosition;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isYearHeader() {
        return isYearHeader;
    }

    public void setYearHeader(boolean yearHeader) {
        isYearHeader = yearHeader;
    }

    public ImagesInfo getImage() {
        return image;
    }

    public void setImage(ImagesInfo image) {
        this.image = image;
    }

    /**
     * 0 means the contents include no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used here; the image is written with flags 0.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(date);
        parcel.writeString(title);
        parcel.writeString(dateFrom);
        parcel.writeString(dateTo);
        parcel.writeString(timeFrom);
        parcel.writeString(timeTo);
        parcel.writeString(description);
        parcel.writeByte((byte) (isAllDayEvent ? 1 : 0));
        parcel.writeByte((byte) (isRecurringgEvent ? 1 : 0));
        parcel.writeByte((byte) (isMultiDayEvent ? 1 : 0));
        parcel.writeByte((byte) (isFirstDayOfMultiDayEvent ? 1 : 0));
        parcel.writeByte((byte) (isLastDayOfMultiDayEvent ? 1 : 0));
        parcel.writeString(rECID);
        parcel.writeString(location);
        parcel.writeString(thumbnail);
        // A null image is written as a null marker, so readParcelable restores null on the other
        // side.
        parcel.writeParcelable(image, 0);
        parcel.writeByte((byte) (hasHTMLContent ? 1 : 0));
        parcel.writeString(webViewURL);
        parcel.writeString(shortURL);
        parcel.writeByte((byte) (isSection ? 1 : 0));
        parcel.writeByte((byte) (isProgress ? 1 : 0));
        parcel.writeInt(sectionFirstPosition);
        parcel.writeByte((byte) (isYearHeader ? 1 : 0));
        parcel.writeInt(eventsCount);
    }

    public boolean isHasHTMLContent() {
        return hasHTMLContent;
    }

    public void setHasHTMLContent(boolean hasHTMLContent) {
        this.hasHTMLContent = hasHTMLContent;
    }

    /**
     * Returns "" instead of null, which the copy constructor relies on to keep webViewURL
     * non-null.
     */
    public String getWebViewURL() {
        return (webViewURL == null) ? "" :  webViewURL;
    }

    public void setWebViewURL(String webViewURL) {
        this.webViewURL = webViewURL;
    }

    public String getShortURL() {
        return shortURL;
    }

    public void setShortURL(String shortURL) {
        this.shortURL = shortURL;
    }
}
