/*
 * Holds everything the app keeps for one school: names in several lengths, site URL, phone,
 * addresses, home-screen items, push topics, theme, signup settings, record ids, version and
 * display flags. Gson fills it from the JSON key on each field, and it moves between components as
 * a Parcelable. writeToParcel and the parcel constructor walk the fields in one fixed order that
 * must stay identical in both. schoolList is mapped by Gson but not parcelled, so after a parcel
 * round trip it holds only its empty initializer. Reading home-screen items through
 * getHomescreenItems also filters the stored list.
 */
package mobile.en.com.models.schoolverification;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.constants.Constants;

/**
 * Model class for holding different School information
 */

public class SchoolModel implements Parcelable, Serializable {
    @SerializedName("websiteID")
    @Expose
    private String websiteID;
    @SerializedName("websiteName")
    @Expose
    private String websiteName;
    @SerializedName("displayName")
    @Expose
    private String displayName;
    @SerializedName("displayNameShort")
    @Expose
    private String displayNameShort;
    @SerializedName("displayNameMedium")
    @Expose
    private String displayNameMedium;
    @SerializedName("displayNameLong")
    @Expose
    private String displayNameLong;
    @Expose
    private String schoolPhone;
    @SerializedName("mandatory")
    @Expose
    private boolean mandatory;
    /**
     * Carries no Gson annotations, unlike the other fields. Neither value-taking constructor sets
     * it, but it does travel through parcels.
     */
    private String uniqueID;
    @SerializedName("homescreen_items")
    @Expose
    private List<HomescreenItem> homescreenItems = new ArrayList<>();
    /**
     * Stays null when the JSON has no such key, because Gson builds the object through the
     * no-argument constructor. Callers must therefore check it for null, unlike homescreenItems.
     */
    @SerializedName("additionalAddresses")
    @Expose
    private List<AdditionalAddress> additionalAddresses = null;
    @SerializedName("WWWSiteURL")
    @Expose
    private String WWWSiteURL;
    @SerializedName("schoolAddress")
    @Expose
    private SchoolAddress schoolAddress;
    @SerializedName("pushNotificationTopics")
    @Expose
    private List<PushNotificationTopic> pushNotificationTopics = null;
    /**
     * Lets a school entry hold nested schools under the same "school_list" key that SchoolData
     * uses. It is never written to parcels.
     */
    @SerializedName("school_list")
    @Expose
    private ArrayList<SchoolModel> schoolList = new ArrayList<>();
    @SerializedName("themeStyle")
    @Expose
    private ThemeStyle themeStyle;
    @SerializedName("publicAccounts")
    @Expose
    private PublicAccounts publicAccounts;

    @SerializedName("secureLinkKeywords")
    @Expose
    private String secureLinkKeywords;

    @SerializedName("searchREC_ID")
    @Expose
    private String searchRecID;
    @SerializedName("schoolREC_ID")
    @Expose
    private String schoolRecID;
    @SerializedName("version")
    @Expose
    private long version;
    @SerializedName("displayNotificationIcon")
    @Expose
    private boolean displayNotificationIcon;
    @SerializedName("displayLoginButton")
    @Expose
    private boolean displayLoginButton;


    /**
     * Mapped from JSON and carried through parcels, but the value-taking constructor leaves it
     * false.
     */
    @SerializedName("selected")
    @Expose
    private boolean selected;

    public SchoolModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a field read out of place takes
     * another field's bytes. For example, swapping two readString calls swaps two names. Each
     * boolean comes back from one byte, where any nonzero byte means true. schoolList is not read,
     * so it keeps its empty initializer.
     */
    protected SchoolModel(Parcel in) {
        version = in.readLong();
        websiteID = in.readString();
        WWWSiteURL = in.readString();
        websiteName = in.readString();
        displayName = in.readString();
        displayNameShort = in.readString();
        displayNameMedium = in.readString();
        displayNameLong = in.readString();
        schoolPhone = in.readString();
        // readParcelable returns null when null was written, so schoolAddress, themeStyle and
        // publicAccounts may be null after unparcelling.
        schoolAddress = in.readParcelable(SchoolAddress.class.getClassLoader());
        additionalAddresses = in.createTypedArrayList(AdditionalAddress.CREATOR);
        pushNotificationTopics = in.createTypedArrayList(PushNotificationTopic.CREATOR);
        homescreenItems = in.createTypedArrayList(HomescreenItem.CREATOR);
        mandatory = in.readByte() != 0;
        themeStyle = in.readParcelable(ThemeStyle.class.getClassLoader());
        publicAccounts = in.readParcelable(PublicAccounts.class.getClassLoader());
        selected = in.readByte() != 0;
        uniqueID = in.readString();
        displayNotificationIcon = in.readByte() != 0;
        displayLoginButton = in.readByte() != 0;
        secureLinkKeywords = in.readString();
        searchRecID = in.readString();
        schoolRecID = in.readString();
    }

    /**
     * Assigns every mapped field except version, selected, uniqueID and schoolList, which keep
     * their defaults of 0, false, null and an empty list. In the parameter list schoolRecID comes
     * before searchRecID; the assignments match by name. Lists are stored as given, not copied.
     */
    public SchoolModel(String websiteID, String WWWSiteURL, String websiteName, String displayName, String displayNameShort, String displayNameMedium, String displayNameLong, String schoolPhone, SchoolAddress schoolAddress, boolean mandatory, List<PushNotificationTopic> pushNotificationTopics, List<AdditionalAddress> additionalAddresses, List<HomescreenItem> homescreenItems, ThemeStyle themeStyle, PublicAccounts publicAccounts, boolean displayNotificationIcon, String secureLinkKeywords, boolean displayLoginButton, String schoolRecID, String searchRecID) {
        this.websiteID = websiteID;
        this.WWWSiteURL = WWWSiteURL;
        this.websiteName = websiteName;
        this.displayName = displayName;
        this.displayNameShort = displayNameShort;
        this.displayNameMedium = displayNameMedium;
        this.displayNameLong = displayNameLong;
        this.schoolPhone = schoolPhone;
        this.schoolAddress = schoolAddress;
        this.additionalAddresses = additionalAddresses;
        this.homescreenItems = homescreenItems;
        this.mandatory = mandatory;
        this.pushNotificationTopics = pushNotificationTopics;
        this.themeStyle = themeStyle;
        this.publicAccounts = publicAccounts;
        this.displayNotificationIcon = displayNotificationIcon;
        this.displayLoginButton = displayLoginButton;
        this.secureLinkKeywords = secureLinkKeywords;
        this.searchRecID = searchRecID;
        this.schoolRecID = schoolRecID;
    }


    public ArrayList<SchoolModel> getSchoolList() {
        return schoolList;
    }

    public void setSchoolList(ArrayList<SchoolModel> schoolList) {
        this.schoolList = schoolList;
    }

    public String getWebsiteID() {
        return websiteID;
    }

    public void setWebsiteID(String websiteID) {
        this.websiteID = websiteID;
    }

    public String getWWWSiteURL() {
        return WWWSiteURL;
    }

    public void setWWWSiteURL(String WWWSiteURL) {
        this.WWWSiteURL = WWWSiteURL;
    }

    public String getWebsiteName() {
        return websiteName;
    }

    public void setWebsiteName(String websiteName) {
        this.websiteName = websiteName;
    }

    public String getSearchRecID() {
        return searchRecID;
    }

    public void setSearchRecID(String searchRecID) {
        this.searchRecID = searchRecID;
    }

    public String getSchoolRecID() {
        return schoolRecID;
    }

    public void setSchoolRecID(String schoolRecID) {
        this.schoolRecID = schoolRecID;
    }

    public boolean getdisplayNotificationIcon() {
        return displayNotificationIcon;
    }

    public void setdisplayNotificationIcon(boolean displayNotificationIcon) {
        this.displayNotificationIcon = displayNotificationIcon;
    }

    /**
     * Reads and writes displayLoginButton, even though the accessor names say Icon.
     */
    public boolean getdisplayLoginIcon() {
        return displayLoginButton;
    }

    public void setdisplayLoginIcon(boolean displayLoginButton) {
        this.displayLoginButton = displayLoginButton;
    }

    public String getSchoolPhone() {
        return schoolPhone;
    }

    public void setSchoolPhone(String schoolPhone) {
        this.schoolPhone = schoolPhone;
    }

    public SchoolAddress getSchoolAddress() {
        return schoolAddress;
    }

    public void setSchoolAddress(SchoolAddress schoolAddress) {
        this.schoolAddress = schoolAddress;
    }

    /**
     * Filters the stored list in place before returning it. Unless Constants.mLatestVersionName
     * equals the literal in the condition (case ignored), every item whose trimmed, lowercased
     * title contains "covid", "corona" or "covic" is removed. Because removal changes the field
     * itself, those items are gone for later calls, for writeToParcel and for anyone already
     * holding the list.
     */
    public List<HomescreenItem> getHomescreenItems() {
        // Logs at error level on every call, tagged "enter".
        Log.e("enter", "covide");
        { //removes COVID-related items unless the app runs the specific non-branded version
            // Any exception, such as one from a null list, a null version name or an iterator
            // without remove support, is printed. The list is then returned as it stands, possibly
            // only part-filtered.
            try {
                if (!Constants.mLatestVersionName.equalsIgnoreCase("3.0.20.180122-nonBranded")) {
                    Iterator itt = homescreenItems.iterator();
                    while (itt.hasNext()) {
                        HomescreenItem mHomescreenItems = (HomescreenItem) itt.next();
                        // getTitle maps a null title to an empty string, which matches none of the
                        // words. For example, " Corona Updates " becomes "corona updates",
                        // contains "corona" and is removed; "Covic Info" is removed by "covic".
                        if (mHomescreenItems.getTitle().trim().toLowerCase().contains("covid") || mHomescreenItems.getTitle().trim().toLowerCase().contains("corona") || mHomescreenItems.getTitle().trim().toLowerCase().contains("covic")) {
                            // Removing through the iterator rather than the list avoids
                            // ConcurrentModificationException during the walk.
                            itt.remove();
                            Log.e("enter", "covid_true");
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return homescreenItems;
    }

    public void setHomescreenItems(List<HomescreenItem> homescreenItems) {
        this.homescreenItems = homescreenItems;
    }

    public List<PushNotificationTopic> getPushNotificationTopics() {
        return pushNotificationTopics;
    }

    public void setPushNotificationTopics(List<PushNotificationTopic> pushNotificationTopics) {
        this.pushNotificationTopics = pushNotificationTopics;
    }


    public String getUniqueID() {
        return uniqueID;
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public String getsecureLinkKeywords() {
        return secureLinkKeywords;
    }

    public void setsecureLinkKeywords(String secureLinkKeywords) {
        this.secureLinkKeywords = secureLinkKeywords;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getDisplayNameShort() {
        return displayNameShort;
    }

    public void setDisplayNameShort(String displayNameShort) {
        this.displayNameShort = displayNameShort;
    }

    public String getDisplayNameMedium() {
        return displayNameMedium;
    }

    public void setDisplayNameMedium(String displayNameMedium) {
        this.displayNameMedium = displayNameMedium;
    }

    public String getDisplayNameLong() {
        return displayNameLong;
    }

    public void setDisplayNameLong(String displayNameLong) {
        this.displayNameLong = displayNameLong;
    }

    public List<AdditionalAddress> getAdditionalAddresses() {
        return additionalAddresses;
    }

    public void setAdditionalAddresses(List<AdditionalAddress> additionalAddresses) {
        this.additionalAddresses = additionalAddresses;
    }

    public ThemeStyle getThemeStyle() {
        return themeStyle;
    }

    public void setThemeStyle(ThemeStyle themeStyle) {
        this.themeStyle = themeStyle;
    }

    public PublicAccounts getPublicAccounts() {
        return publicAccounts;
    }

    public void setPublicAccounts(PublicAccounts publicAccounts) {
        this.publicAccounts = publicAccounts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the parcel layout that the parcel constructor reads back; a new field
        // must go at the same position in both.
        dest.writeLong(version);
        dest.writeString(websiteID);
        dest.writeString(WWWSiteURL);
        dest.writeString(websiteName);
        dest.writeString(displayName);
        dest.writeString(displayNameShort);
        dest.writeString(displayNameMedium);
        dest.writeString(displayNameLong);
        dest.writeString(schoolPhone);
        // writeParcelable and writeTypedList accept null and record it, so null nested objects and
        // lists come back as null.
        dest.writeParcelable(schoolAddress, flags);
        dest.writeTypedList(additionalAddresses);
        dest.writeTypedList(pushNotificationTopics);
        dest.writeTypedList(homescreenItems);
        // Each boolean is stored as one byte: 1 for true, 0 for false.
        dest.writeByte((byte) (mandatory ? 1 : 0));
        dest.writeParcelable(themeStyle, flags);
        dest.writeParcelable(publicAccounts, flags);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(uniqueID);
        dest.writeByte((byte) (displayNotificationIcon ? 1 : 0));
        dest.writeByte((byte) (displayLoginButton ? 1 : 0));
        dest.writeString(secureLinkKeywords);
        dest.writeString(searchRecID);
        dest.writeString(schoolRecID);
    }

    public static final Creator<SchoolModel> CREATOR = new Creator<SchoolModel>() {
        @Override
        public SchoolModel createFromParcel(Parcel in) {
            return new SchoolModel(in);
        }

        @Override
        public SchoolModel[] newArray(int size) {
            return new SchoolModel[size];
        }
    };
}
