/*
 * Describes one homework message entry: its id, creation date, staff member, files, message body
 * and user account, mapped from JSON by Gson and passed between components as a Parcelable. The
 * outer class parcels its two strings and then three nested Parcelables in turn: staff, the nested
 * Messages and the nested UserAccount. Each nested type parcels only its own strings, in
 * declaration order. The name getters of UserAccount return values passed through
 * Utils.capitalizeWord, while the stored and parcelled values stay exactly as received.
 */
package mobile.en.com.models.userdashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.bulletin.Files;
import mobile.en.com.models.classes.Staff;

public class HomeworkMessages implements Parcelable {

    @SerializedName("vREC_ID")
    @Expose
    private String vREC_ID;

    @SerializedName("creationDate")
    @Expose
    private String creationDate;

    /**
     * The JSON key "staffMember" fills the field staff; the server response must match the
     * annotation, not the Java name.
     */
    @SerializedName("staffMember")
    @Expose
    private Staff staff;

    /**
     * This Files is the bulletin package type, a separate class from the classes.Files in
     * ReviewHomeworkModel and the news.Files in NotSubmittedHomework.
     */
    @SerializedName("files")
    @Expose
    private Files files;

    @SerializedName("message")
    @Expose
    private Messages messages;

    @SerializedName("user")
    @Expose
    private UserAccount user;


    /**
     * Reads in the exact order writeToParcel writes: vREC_ID, creationDate, then staff, messages
     * and user. Each nested object is loaded with its own class's loader and comes back null if it
     * was written as null.
     */
    protected HomeworkMessages(Parcel in) {
        vREC_ID = in.readString();
        creationDate = in.readString();
        staff = in.readParcelable(Staff.class.getClassLoader());
        messages = in.readParcelable(Messages.class.getClassLoader());
        user = in.readParcelable(UserAccount.class.getClassLoader());
    }

    public static final Creator<HomeworkMessages> CREATOR = new Creator<HomeworkMessages>() {
        @Override
        public HomeworkMessages createFromParcel(Parcel in) {
            return new HomeworkMessages(in);
        }

        @Override
        public HomeworkMessages[] newArray(int size) {
            return new HomeworkMessages[size];
        }
    };

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public Staff getStaff() {
        return staff;
    }

    public void setStaff(Staff staff) {
        this.staff = staff;
    }

    public Files getFiles() {
        return files;
    }

    public void setFiles(Files files) {
        this.files = files;
    }

    public Messages getMessages() {
        return messages;
    }

    public void setMessages(Messages messages) {
        this.messages = messages;
    }

    public String getvREC_ID() {
        return vREC_ID;
    }

    public void setvREC_ID(String vREC_ID) {
        this.vREC_ID = vREC_ID;
    }

    public UserAccount getUser() {
        return user;
    }

    public void setUser(UserAccount user) {
        this.user = user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(vREC_ID);
        parcel.writeString(creationDate);
        parcel.writeParcelable(staff,  i);
        parcel.writeParcelable(messages, i);
        parcel.writeParcelable(user, i);
    }

    /**
     * A static nested class, so it can be created and parcelled without an outer HomeworkMessages
     * instance. Its Parcel layout is four strings in field order.
     */
    public static class Messages implements Parcelable {

        @SerializedName("dlText")
        @Expose
        private String dlText;

        @SerializedName("dlREC_ID")
        @Expose
        private String dlREC_ID;

        @SerializedName("creationDate")
        @Expose
        private String creationDate;

        @SerializedName("uREC_ID")
        @Expose
        private String uREC_ID;

        /**
         * This creator's read order and Messages.writeToParcel define the same four-string layout,
         * so the two must change together.
         */
        public static final Creator<Messages> CREATOR = new Creator<Messages>() {
            @Override
            public Messages createFromParcel(Parcel in) {
                return new Messages(in);
            }

            @Override
            public Messages[] newArray(int size) {
                return new Messages[size];
            }
        };

        /**
         * Reads dlText, dlREC_ID, creationDate and uREC_ID in the order writeToParcel writes them.
         * For example, writing "a", "1", "d", "u" reads back the same values into the same fields.
         */
        protected Messages(Parcel in) {
            dlText = in.readString();
            dlREC_ID = in.readString();
            creationDate = in.readString();
            uREC_ID = in.readString();
        }

        public String getDlText() {
            return dlText;
        }

        public void setDlText(String dlText) {
            this.dlText = dlText;
        }

        public String getDlREC_ID() {
            return dlREC_ID;
        }

        public void setDlREC_ID(String dlREC_ID) {
            this.dlREC_ID = dlREC_ID;
        }

        public String getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(String creationDate) {
            this.creationDate = creationDate;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(dlText);
            parcel.writeString(dlREC_ID);
            parcel.writeString(creationDate);
            parcel.writeString(uREC_ID);
        }

        public String getuREC_ID() {
            return uREC_ID;
        }

        public void setuREC_ID(String uREC_ID) {
            this.uREC_ID = uREC_ID;
        }


        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Nested account record for the message's user. It parcels all nine string fields in
     * declaration order.
     */
    public static class UserAccount implements Parcelable {

        @SerializedName("REC_ID")
        @Expose
        private String REC_ID;

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("fName")
        @Expose
        private String fName;

        @SerializedName("mName")
        @Expose
        private String mName;

        @SerializedName("lName")
        @Expose
        private String lName;

        @SerializedName("tel")
        @Expose
        private String tel;

        @SerializedName("email")
        @Expose
        private String email;

        @SerializedName("isStudent")
        @Expose
        private String isStudent;

        @SerializedName("verificationCode")
        @Expose
        private String verificationCode;

        /**
         * The read order must mirror writeToParcel: REC_ID, title, fName, mName, lName, tel,
         * email, isStudent, verificationCode.
         */
        protected UserAccount(Parcel in) {
            REC_ID = in.readString();
            title = in.readString();
            fName = in.readString();
            mName = in.readString();
            lName = in.readString();
            tel = in.readString();
            email = in.readString();
            isStudent = in.readString();
            verificationCode = in.readString();
        }

        public static final Creator<UserAccount> CREATOR = new Creator<UserAccount>() {
            @Override
            public UserAccount createFromParcel(Parcel in) {
                return new UserAccount(in);
            }

            @Override
            public UserAccount[] newArray(int size) {
                return new UserAccount[size];
            }
        };

        public String getREC_ID() {
            return REC_ID;
        }

        public void setREC_ID(String REC_ID) {
            this.REC_ID = REC_ID;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Runs the stored first name through Utils.capitalizeWord on every call while the field
         * keeps the raw value. So setfName followed by getfName may return a differently cased
         * string.
         */
        public String getfName() {
            return Utils.capitalizeWord(fName);
        }

        public void setfName(String fName) {
            this.fName = fName;
        }

        /**
         * Same treatment as getfName, applied to the middle name.
         */
        public String getmName() {
            return Utils.capitalizeWord(mName);
        }

        public void setmName(String mName) {
            this.mName = mName;
        }

        /**
         * Same treatment as getfName, applied to the last name.
         */
        public String getlName() {
            return Utils.capitalizeWord(lName);
        }

        public void setlName(String lName) {
            this.lName = lName;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        /**
         * isStudent stays a string exactly as received; callers compare or parse it themselves.
         */
        public String getIsStudent() {
            return isStudent;
        }

        public void setIsStudent(String isStudent) {
            this.isStudent = isStudent;
        }

        public String getVerificationCode() {
            return verificationCode;
        }

        public void setVerificationCode(String verificationCode) {
            this.verificationCode = verificationCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(REC_ID);
            parcel.writeString(title);
            parcel.writeString(fName);
            parcel.writeString(mName);
            parcel.writeString(lName);
            parcel.writeString(tel);
            parcel.writeString(email);
            parcel.writeString(isStudent);
            parcel.writeString(verificationCode);
        }
    }

}
