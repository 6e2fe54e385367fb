/*
 * Holds one cached reply per content type in a lazily created singleton, so a screen can check for
 * a stored value before asking the server. Each field is written by its setter and read by its
 * getter. Nothing expires: a value stays until it is replaced or until makeNullInstance discards
 * the whole holder. Getters return null for anything not yet stored.
 */
package mobile.en.com.educationalnetworksmobile.utils;

import mobile.en.com.models.bellschedules.BellSchedules;
import mobile.en.com.models.bulletin.BulletinBoardData;
import mobile.en.com.models.bulletin.BulletinBoardDetails;
import mobile.en.com.models.classes.ClassData;
import mobile.en.com.models.department.DepartmentDetailsData;
import mobile.en.com.models.department.DepartmentsData;
import mobile.en.com.models.events.EventDetails;
import mobile.en.com.models.events.EventsData;
import mobile.en.com.models.links.CategoriesData;
import mobile.en.com.models.links.LinksData;
import mobile.en.com.models.news.NewsData;
import mobile.en.com.models.news.NewsDetails;
import mobile.en.com.models.photoalbum.PhotoAlbumModel;
import mobile.en.com.models.schoolverification.SchoolData;
import mobile.en.com.models.spotlight.Spotlight;
import mobile.en.com.models.videos.VideosData;

/**
 * In-memory cache of the last replies of the school's lists and details, shared by the screens so
 * that one re-created or re-opened skips its request. makeNullInstance drops everything, e.g. when
 * the user switches school.
 */
public class DataBuilder {

    /**
     * makeNullInstance replaces this rather than clearing it, so code holding a reference from an
     * earlier getInstance keeps the old replies.
     */
    private static DataBuilder instance;

    private BellSchedules bellSchedules;
    private BulletinBoardData bulletinBoardData;
    /**
     * Only the most recently stored details are kept; storing another item's details replaces
     * them. The same holds for the department, event and news details.
     */
    private BulletinBoardDetails bulletinDetails;
    private CategoriesData categories;
    private ClassData classData;
    private DepartmentsData department;
    private DepartmentDetailsData departmentDetails;
    private EventDetails eventDetails;
    private EventsData eventsData;
    private LinksData links;
    private NewsData newsData;
    private NewsDetails newsDetails;
    /**
     * Two separate slots of the same type, set independently of each other.
     */
    private PhotoAlbumModel photoAlbum;
    private PhotoAlbumModel photoAlbumMain;
    /**
     * School data is dropped together with everything else by makeNullInstance.
     */
    private SchoolData schoolData;
    private Spotlight spotlight;
    private VideosData videosData;

    private DataBuilder() {
    }

    /**
     * Synchronized so that two threads calling at once cannot each create a holder and split the
     * cache.
     */
    public static synchronized DataBuilder getInstance() {
        if (instance == null) {
            instance = new DataBuilder();
        }
        return instance;
    }

    /**
     * Forgets every cached reply; the next getInstance starts empty.
     */
    public static synchronized void makeNullInstance() {
        // The old holder's fields are not cleared one by one. The holder is dropped, and the next
        // getInstance creates a new one with every field null.
        instance = null;
    }

    /**
     * Null until setBellSchedules has been called on this instance.
     */
    public BellSchedules getBellSchedules() {
        return bellSchedules;
    }

    /**
     * Keeps the reference as given; passing null empties this slot only. Every setter below works
     * the same way.
     */
    public void setBellSchedules(BellSchedules bellSchedules) {
        this.bellSchedules = bellSchedules;
    }

    public BulletinBoardData getBulletinBoardData() {
        return bulletinBoardData;
    }

    public void setBulletinBoardData(BulletinBoardData bulletinBoardData) {
        this.bulletinBoardData = bulletinBoardData;
    }

    public BulletinBoardDetails getBulletinDetails() {
        return bulletinDetails;
    }

    public void setBulletinDetails(BulletinBoardDetails bulletinDetails) {
        this.bulletinDetails = bulletinDetails;
    }

    public CategoriesData getCategories() {
        return categories;
    }

    public void setCategories(CategoriesData categories) {
        this.categories = categories;
    }

    public ClassData getClassData() {
        return classData;
    }

    public void setClassData(ClassData classData) {
        this.classData = classData;
    }

    public DepartmentsData getDepartment() {
        return department;
    }

    public void setDepartment(DepartmentsData department) {
        this.department = department;
    }

    public DepartmentDetailsData getDepartmentDetails() {
        return departmentDetails;
    }

    public void setDepartmentDetails(DepartmentDetailsData departmentDetails) {
        this.departmentDetails = departmentDetails;
    }

    public EventDetails getEventDetails() {
        return eventDetails;
    }

    public void setEventDetails(EventDetails eventDetails) {
        this.eventDetails = eventDetails;
    }

    public void setEventsData(EventsData eventsData) {
        this.eventsData = eventsData;
    }

    public void setLinks(LinksData links) {
        this.links = links;
    }

    /**
     * The list reply, kept separately from the single-item details below.
     */
    public NewsData getNewsData() {
        return newsData;
    }

    public void setNewsData(NewsData newsData) {
        this.newsData = newsData;
    }

    public NewsDetails getNewsDetails() {
        return newsDetails;
    }

    public void setNewsDetails(NewsDetails newsDetails) {
        this.newsDetails = newsDetails;
    }

    public void setPhotoAlbum(PhotoAlbumModel photoAlbum) {
        this.photoAlbum = photoAlbum;
    }

    public void setPhotoAlbumMain(PhotoAlbumModel photoAlbumMain) {
        this.photoAlbumMain = photoAlbumMain;
    }

    /**
     * Null after makeNullInstance until school data is stored again.
     */
    public SchoolData getSchoolData() {
        return schoolData;
    }

    public void setSchoolData(SchoolData schoolData) {
        this.schoolData = schoolData;
    }

    public Spotlight getSpotlight() {
        return spotlight;
    }

    public void setSpotlight(Spotlight spotlight) {
        this.spotlight = spotlight;
    }

    /**
     * Null until setVideosData has been called on this instance.
     */
    public VideosData getVideosData() {
        return videosData;
    }

    public void setVideosData(VideosData videosData) {
        this.videosData = videosData;
    }
}
