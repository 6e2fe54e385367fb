/*
 * Holds a user's profile that Gson decodes from JSON, and carries it between Android components as
 * a Parcelable. Role flags for student, parent, alumnus, teacher, admin and other sit beside the
 * year and id fields tied to those roles, along with name, contact and image data. The three name
 * getters return a re-cased display form, and getVerificationCode turns null into an empty string.
 * writeToParcel and the Parcel constructor share one fixed field order, and imagesInfo is handed
 * to its own Parcelable.
 */
package mobile.en.com.models.userprofile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mobile.en.com.models.ImagesInfo;

public class UserProfile implements Parcelable
{


    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("fName")
    private String fName;

    /**
     * Starts null and stays null unless the JSON has imagesInfo; writeParcelable and
     * readParcelable carry the null through.
     */
    @Expose
    @SerializedName("imagesInfo")
    private ImagesInfo imagesInfo = null;

    @Expose
    @SerializedName("mName")
    private String mName;
    @Expose
    @SerializedName("lName")
    private String lName;
    @Expose
    @SerializedName("tel")
    private String tel;
    @Expose
    @SerializedName("email")
    private String email;
    /**
     * Each role flag is a separate boolean, so one profile can hold several roles at once, and a
     * key absent from the JSON leaves its flag false.
     */
    @Expose
    @SerializedName("isStudent")
    private boolean isStudent;
    /**
     * Read and set through isAdmin and setIsAdmin, whose names differ from this field and its JSON
     * key.
     */
    @Expose
    @SerializedName("isAdminUser")
    private boolean isAdminUser;
    /**
     * Grad years and ids are kept as strings exactly as sent, with no parsing or range check here.
     */
    @Expose
    @SerializedName("studentGradYear")
    private String studentGradYear;
    @Expose
    @SerializedName("studentID")
    private String studentID;
    @Expose
    @SerializedName("verificationCode")
    private String verificationCode;
    @Expose
    @SerializedName("isParent")
    private boolean isParent;
    @Expose
    @SerializedName("childGradYear")
    private String childGradYear;
    @Expose
    @SerializedName("isAlumnus")
    private boolean isAlumnus;

    @Expose
    @SerializedName("isTeacher")
    private boolean isTeacher;
    @Expose
    @SerializedName("alumnusGradYear")
    private String alumnusGradYear;
    @Expose
    @SerializedName("isOther")
    private boolean isOther;

    /**
     * The JSON key REC_ID maps onto this field, which getRECID and setRECID expose.
     */
    @Expose
    @SerializedName("REC_ID")
    private String rECID;

    @Expose
    @SerializedName("isStudentIDActive")
    private boolean isStudentIDActive;

    @Expose
    @SerializedName("position")
    private String position;

    @Expose
    @SerializedName("thumbnail")
    private String thumbnail;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("isThumbnailRound")
    private boolean isThumbnailRound;

    /**
     * No-arg constructor for Gson and for callers that fill the profile through setters.
     */
    public UserProfile() {
    }




    // Reads fields in the same order and encoding as writeToParcel
    protected UserProfile(Parcel in) {
        // readValue consumes the type tag that writeValue wrote before each string, so a null
        // string comes back as null.
        this.username = (String) in.readValue(String.class.getClassLoader());
        this.title = (String) in.readValue(String.class.getClassLoader());
        this.fName = (String) in.readValue(String.class.getClassLoader());
        this.mName = (String) in.readValue(String.class.getClassLoader());
        this.lName = (String) in.readValue(String.class.getClassLoader());
        this.tel = (String) in.readValue(String.class.getClassLoader());
        this.email = (String) in.readValue(String.class.getClassLoader());
        this.position = (String) in.readValue(String.class.getClassLoader());
        this.thumbnail = (String) in.readValue(String.class.getClassLoader());
        this.image = (String) in.readValue(String.class.getClassLoader());
        // Booleans are plain bytes, 1 or 0, placed between the strings in the order writeToParcel
        // uses.
        this.isStudent = in.readByte() != 0;
        this.studentGradYear = (String) in.readValue(String.class.getClassLoader());
        this.studentID = (String) in.readValue(String.class.getClassLoader());
        this.verificationCode = (String) in.readValue(String.class.getClassLoader());
        this.isParent = in.readByte() != 0;
        this.childGradYear = (String) in.readValue(String.class.getClassLoader());
        this.isAlumnus = in.readByte() != 0;
        this.alumnusGradYear = (String) in.readValue(String.class.getClassLoader());
        this.isOther = in.readByte() != 0;
        this.isAdminUser = in.readByte() != 0;
        this.isTeacher = in.readByte() != 0;
        this.isThumbnailRound = in.readByte() != 0;
        this.rECID = (String) in.readValue(String.class.getClassLoader());
        // Unlike the other flags, this one was written with writeValue as a boxed Boolean, so it
        // is read with readValue and unboxed. Reading it with readByte would shift every later
        // read.
        this.isStudentIDActive = (Boolean) in.readValue(boolean.class.getClassLoader());
        // Read last; a null imagesInfo comes back as null.
        this.imagesInfo = in.readParcelable(ImagesInfo.class.getClassLoader());
    }

    /**
     * Parcel and Bundle readers use this to rebuild a profile; createFromParcel runs the
     * constructor above, which reads the parcel from its current position.
     */
    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel in) {
            return new UserProfile(in);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };

    public String getUsername() {
        return username;
    }

    /**
     * 
     * @param username
     *     The username
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * 
     * @return
     *     The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * 
     * @param title
     *     The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 
     * @return
     *     The fName
     */
    public String getFName()
    {
        // A null or empty name gives an empty string, so callers can join the name parts without
        // null checks.
        if(fName == null || fName.isEmpty()){
            return "";
        }
        // The first character is upper-cased and the rest lower-cased under the default locale, so
        // "mARY" gives "Mary", and a one-letter "j" gives "J" because substring(1) is empty.
        return fName.substring(0, 1).toUpperCase() + fName.substring(1).toLowerCase();
    }

    /**
     * 
     * @param fName
     *     The fName
     */
    public void setFName(String fName) {
        this.fName = fName;
    }

    /**
     * 
     * @return
     *     The mName
     */
    public String getMName() {

        if(mName == null || mName.isEmpty()){
            return "";
        }
        // Same rule as getFName: "ann" gives "Ann". A string of spaces is not empty, so it comes
        // back as the same spaces.
        return mName.substring(0, 1).toUpperCase() + mName.substring(1).toLowerCase();
    }

    /**
     * 
     * @param mName
     *     The mName
     */
    public void setMName(String mName) {
        this.mName = mName;
    }

    /**
     * 
     * @return
     *     The lName
     */
    public String getLName() {

        if(lName == null || lName.isEmpty()){
            return "";
        }
        // Only the first character is upper-cased, so "SMITH-JONES" becomes "Smith-jones".
        return lName.substring(0, 1).toUpperCase() + lName.substring(1).toLowerCase();
    }

    /**
     * 
     * @param lName
     *     The lName
     */
    public void setLName(String lName) {
        this.lName = lName;
    }

    /**
     * 
     * @return
     *     The tel
     */
    public String getTel() {
        return tel;
    }

    /**
     * 
     * @param tel
     *     The tel
     */
    public void setTel(String tel) {
        this.tel = tel;
    }

    /**
     * 
     * @return
     *     The email
     */
    public String getEmail() {
        return email;
    }

    /**
     * 
     * @param email
     *     The email
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * 
     * @return
     *     The isStudent
     */
    public boolean isStudent() {
        return isStudent;
    }

    /**
     * 
     * @param isStudent
     *     The isStudent
     */
    public void setIsStudent(boolean isStudent) {
        this.isStudent = isStudent;
    }

    /**
     * 
     * @return
     *     The studentGradYear
     */

    public String getStudentGradYear() {
        return studentGradYear;
    }

    /**
     * 
     * @param studentGradYear
     *     The studentGradYear
     */
    public void setStudentGradYear(String studentGradYear) {
        this.studentGradYear = studentGradYear;
    }

    /**
     * 
     * @return
     *     The studentID
     */
    public String getStudentID() {
        return studentID;
    }

    /**
     * 
     * @param studentID
     *     The studentID
     */
    public void setStudentID(String studentID) {
        this.studentID = studentID;
    }

    /**
     * 
     * @return
     *     The verificationCode
     */
    public String getVerificationCode() {

        // Only null is replaced; an empty code stays empty, and the text is not re-cased.
        if(verificationCode== null)
        {
            return "";
        }
        return verificationCode;
    }

    /**
     * 
     * @param verificationCode
     *     The verificationCode
     */
    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    /**
     * 
     * @return
     *     The isParent
     */
    public boolean isParent() {
        return isParent;
    }

    /**
     * 
     * @param isParent
     *     The isParent
     */
    public void setIsParent(boolean isParent) {
        this.isParent = isParent;
    }

    /**
     * 
     * @return
     *     The childGradYear
     */
    public String getChildGradYear() {
        return childGradYear;
    }

    /**
     * 
     * @param childGradYear
     *     The childGradYear
     */
    public void setChildGradYear(String childGradYear) {
        this.childGradYear = childGradYear;
    }

    /**
     * 
     * @return
     *     The isAlumnus
     */
    public boolean isAlumnus() {
        return isAlumnus;
    }

    /**
     * 
     * @param isAlumnus
     *     The isAlumnus
     */
    public void setIsAlumnus(boolean isAlumnus) {
        this.isAlumnus = isAlumnus;
    }

    public boolean isAdmin() {
        return isAdminUser;
    }

    public void setIsAdmin(boolean isAdmin) {
        this.isAdminUser = isAdmin;
    }




    /**
     * 
     * @return
     *     The alumnusGradYear
     */
    public String getAlumnusGradYear() {
        return alumnusGradYear;
    }

    /**
     * 
     * @param alumnusGradYear
     *     The alumnusGradYear
     */
    public void setAlumnusGradYear(String alumnusGradYear) {
        this.alumnusGradYear = alumnusGradYear;
    }

    /**
     * 
     * @return
     *     The isOther
     */
    public boolean isOther() {
        return isOther;
    }

    /**
     * 
     * @param isOther
     *     The isOther
     */
    public void setIsOther(boolean isOther) {
        this.isOther = isOther;
    }

    /**
     * 
     * @return
     *     The rECID
     */
    public String getRECID() {
        return rECID;
    }

    /**
     * 
     * @param rECID
     *     The REC_ID
     */
    public void setRECID(String rECID) {
        this.rECID = rECID;
    }

    /**
     * 
     * @return
     *     The isStudentIDActive
     */
    public boolean isStudentIDActive() {
        return isStudentIDActive;
    }

    /**
     * 
     * @param isStudentIDActive
     *     The isStudentIDActive
     */
    public void setStudentIDActive(boolean isStudentIDActive) {
        this.isStudentIDActive = isStudentIDActive;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue puts a type tag before each value, and the constructor's readValue relies on
        // it; changing one side to writeString would break the pairing.
        dest.writeValue(username);
        dest.writeValue(title);
        dest.writeValue(fName);
        dest.writeValue(mName);
        dest.writeValue(lName);
        dest.writeValue(tel);
        dest.writeValue(email);
        dest.writeValue(position);
        dest.writeValue(thumbnail);
        dest.writeValue(image);
        dest.writeByte((byte) (isStudent ? 1 : 0));
        dest.writeValue(studentGradYear);
        dest.writeValue(studentID);
        dest.writeValue(verificationCode);
        dest.writeByte((byte) (isParent ? 1 : 0));
        dest.writeValue(childGradYear);
        dest.writeByte((byte) (isAlumnus ? 1 : 0));
        dest.writeValue(alumnusGradYear);
        dest.writeByte((byte) (isOther ? 1 : 0));
        // The admin, teacher and thumbnail-round flags follow isOther here and in the constructor,
        // and a new flag must go at the same point in both.
        dest.writeByte((byte) (isAdminUser ? 1 : 0));
        dest.writeByte((byte) (isTeacher ? 1 : 0));
        dest.writeByte((byte) (isThumbnailRound ? 1 : 0));
        dest.writeValue(rECID);
        // The boolean is autoboxed to Boolean and written as a tagged value, not a byte, and the
        // constructor reads it back the same way.
        dest.writeValue(isStudentIDActive);
        // Written last, after rECID and isStudentIDActive; the flags passed in reach ImagesInfo's
        // own writeToParcel.
        dest.writeParcelable(imagesInfo, flags);
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public boolean isTeacher() {
        return isTeacher;
    }

    public void setTeacher(boolean teacher) {
        isTeacher = teacher;
    }
}
