/*
 * Represents one homework submission with its user, deserialized by Gson and passed as a
 * Parcelable. The fields are public as well as wrapped by getters and setters, so code can read or
 * change them without the accessors. The outer class parcels six strings followed by the nested
 * Users, and Users parcels its three strings. Both layouts follow field declaration order.
 */
package mobile.en.com.models.userdashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeworkSubmissions implements Parcelable {

    @SerializedName("vREC_ID")
    @Expose
    public String vREC_ID;

    @SerializedName("classREC_ID")
    @Expose
    public String classREC_ID;

    @SerializedName("submissionDate")
    @Expose
    public String submissionDate;

    @SerializedName("submissionText")
    @Expose
    public String submissionText;

    @SerializedName("submissionStatus")
    @Expose
    public String submissionStatus;

    @SerializedName("assignmentREC_ID")
    @Expose
    public String assignmentREC_ID;

    /**
     * Typed as the nested Users class defined below, not HomeworkMessages.UserAccount. Its getters
     * return the names unchanged.
     */
    @SerializedName("user")
    @Expose
    public Users user;

    /**
     * Reads six strings and then user, matching writeToParcel. A user written as null is read back
     * as null.
     */
    protected HomeworkSubmissions(Parcel in) {
        vREC_ID = in.readString();
        classREC_ID = in.readString();
        submissionDate = in.readString();
        submissionText = in.readString();
        submissionStatus = in.readString();
        assignmentREC_ID = in.readString();
        user = in.readParcelable(Users.class.getClassLoader());
    }

    public static final Creator<HomeworkSubmissions> CREATOR = new Creator<HomeworkSubmissions>() {
        @Override
        public HomeworkSubmissions createFromParcel(Parcel in) {
            return new HomeworkSubmissions(in);
        }

        @Override
        public HomeworkSubmissions[] newArray(int size) {
            return new HomeworkSubmissions[size];
        }
    };

    public String getvREC_ID() {
        return vREC_ID;
    }

    public void setvREC_ID(String vREC_ID) {
        this.vREC_ID = vREC_ID;
    }

    public String getClassREC_ID() {
        return classREC_ID;
    }

    public void setClassREC_ID(String classREC_ID) {
        this.classREC_ID = classREC_ID;
    }

    public String getSubmissionDate() {
        return submissionDate;
    }

    public void setSubmissionDate(String submissionDate) {
        this.submissionDate = submissionDate;
    }

    public String getSubmissionText() {
        return submissionText;
    }

    public void setSubmissionText(String submissionText) {
        this.submissionText = submissionText;
    }

    public String getSubmissionStatus() {
        return submissionStatus;
    }

    public void setSubmissionStatus(String submissionStatus) {
        this.submissionStatus = submissionStatus;
    }

    public String getAssignmentREC_ID() {
        return assignmentREC_ID;
    }

    public void setAssignmentREC_ID(String assignmentREC_ID) {
        this.assignmentREC_ID = assignmentREC_ID;
    }


    public Users getUser() {
        return user;
    }

    public void setUser(Users user) {
        this.user = user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(vREC_ID);
        parcel.writeString(classREC_ID);
        parcel.writeString(submissionDate);
        parcel.writeString(submissionText);
        parcel.writeString(submissionStatus);
        parcel.writeString(assignmentREC_ID);
        parcel.writeParcelable(user, i);
    }


    /**
     * A static nested class, so the Parcel can create it through its own CREATOR without an outer
     * instance. It holds only the first name, last name and id.
     */
    public static class Users implements Parcelable {

        @SerializedName("fName")
        @Expose
        public String fName;

        @SerializedName("lName")
        @Expose
        public String lName;

        @SerializedName("REC_ID")
        @Expose
        public String REC_ID;


        /**
         * Reads fName, lName and REC_ID in the same order writeToParcel writes them.
         */
        protected Users(Parcel in) {
            fName = in.readString();
            lName = in.readString();
            REC_ID = in.readString();

        }

        public static final Creator<Users> CREATOR = new Creator<Users>() {
            @Override
            public Users createFromParcel(Parcel in) {
                return new Users(in);
            }

            @Override
            public Users[] newArray(int size) {
                return new Users[size];
            }
        };

        /**
         * Returns the name exactly as stored, with no capitalization, unlike
         * HomeworkMessages.UserAccount.getfName.
         */
        public String getfName() {
            return fName;
        }

        public void setfName(String fName) {
            this.fName = fName;
        }

        public String getlName() {
            return lName;
        }

        public void setlName(String lName) {
            this.lName = lName;
        }

        public String getREC_ID() {
            return REC_ID;
        }

        public void setREC_ID(String REC_ID) {
            this.REC_ID = REC_ID;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(fName);
            parcel.writeString(lName);
            parcel.writeString(REC_ID);
        }
    }

}
