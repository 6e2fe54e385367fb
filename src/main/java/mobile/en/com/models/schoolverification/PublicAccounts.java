/*
 * Holds a school's signup settings as six booleans: whether student, parent, alumni and other
 * signups are allowed, whether a student ID is active, and whether upload is optional. Gson fills
 * them from matching JSON keys, and the class moves between components as a Parcelable. Each flag
 * is written with writeValue and read back with readValue in the same order. Adding a flag
 * therefore means adding it at the same position in both methods.
 */
package mobile.en.com.models.schoolverification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Model class for holding different PublicAccounts information
 */

public class PublicAccounts implements Parcelable, Serializable {


    @SerializedName("allowStudentSignup")
    @Expose
    private boolean allowStudentSignup;
    @SerializedName("allowParentSignup")
    @Expose
    private boolean allowParentSignup;
    @SerializedName("allowAlumniSignup")
    @Expose
    private boolean allowAlumniSignup;
    @SerializedName("allowOtherSignup")
    @Expose
    private boolean allowOtherSignup;
    /**
     * The JSON key keeps the "is" prefix, while the accessors are isStudentIDActive and
     * setStudentIDActive.
     */
    @SerializedName("isStudentIDActive")
    @Expose
    private boolean isStudentIDActive;

    /**
     * The accessors for isUploadOptional sit above its field declaration; Java allows this because
     * field order inside a class does not limit access from methods.
     */
    public boolean isUploadOptional() {
        return isUploadOptional;
    }

    public void setUploadOptional(boolean uploadOptional) {
        isUploadOptional = uploadOptional;
    }

    @SerializedName("isUploadOptional")
    @Expose
    private boolean isUploadOptional;

    protected PublicAccounts(Parcel in) {
        // writeValue boxed the boolean to a Boolean, so readValue returns a Boolean that the cast
        // unboxes. boolean.class has no class loader, so null is passed here, and the value type
        // comes from the tag that writeValue stored.
        allowStudentSignup = (Boolean) in.readValue(boolean.class.getClassLoader());
        allowParentSignup = (Boolean) in.readValue(boolean.class.getClassLoader());
        allowAlumniSignup = (Boolean) in.readValue(boolean.class.getClassLoader());
        allowOtherSignup = (Boolean) in.readValue(boolean.class.getClassLoader());
        isStudentIDActive = (Boolean) in.readValue(boolean.class.getClassLoader());
        isUploadOptional = (Boolean) in.readValue(boolean.class.getClassLoader());
    }

    /**
     * Leaves every flag false until setters or Gson assign them.
     */
    public PublicAccounts() {
    }

    public boolean isAllowStudentSignup() {
        return allowStudentSignup;
    }

    public void setAllowStudentSignup(boolean allowStudentSignup) {
        this.allowStudentSignup = allowStudentSignup;
    }

    public boolean isAllowParentSignup() {
        return allowParentSignup;
    }

    public void setAllowParentSignup(boolean allowParentSignup) {
        this.allowParentSignup = allowParentSignup;
    }

    public boolean isAllowAlumniSignup() {
        return allowAlumniSignup;
    }

    public void setAllowAlumniSignup(boolean allowAlumniSignup) {
        this.allowAlumniSignup = allowAlumniSignup;
    }


    public boolean isAllowOtherSignup() {
        return allowOtherSignup;
    }

    public void setAllowOtherSignup(boolean allowOtherSignup) {
        this.allowOtherSignup = allowOtherSignup;
    }

    public boolean isStudentIDActive() {
        return isStudentIDActive;
    }

    public void setStudentIDActive(boolean studentIDActive) {
        isStudentIDActive = studentIDActive;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the parcel constructor: student, parent, alumni, other, student ID
        // active, upload optional.
        dest.writeValue(allowStudentSignup);
        dest.writeValue(allowParentSignup);
        dest.writeValue(allowAlumniSignup);
        dest.writeValue(allowOtherSignup);
        dest.writeValue(isStudentIDActive);
        dest.writeValue(isUploadOptional);
    }

    public static final Creator<PublicAccounts> CREATOR = new Creator<PublicAccounts>() {
        @Override
        public PublicAccounts createFromParcel(Parcel in) {
            return new PublicAccounts(in);
        }

        @Override
        public PublicAccounts[] newArray(int size) {
            return new PublicAccounts[size];
        }
    };
}
