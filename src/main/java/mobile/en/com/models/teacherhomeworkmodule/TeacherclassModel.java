/*
 * Holds one teaching class as the homework screens use it. It carries course and class names, a
 * code, a location, assignment and student counts, lists of departments, terms, staff and detail
 * items, a subscription flag and a selection flag. Gson fills it from JSON, and it travels between
 * Android components as a Parcelable. The Parcel constructor must read fields in the exact order
 * writeToParcel writes them. The nullable selection flag is treated as false both by its getter
 * and when the object is written to a parcel.
 */
package mobile.en.com.models.teacherhomeworkmodule;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import mobile.en.com.models.classes.Department;
import mobile.en.com.models.classes.Files;
import mobile.en.com.models.classes.Staff;
import mobile.en.com.models.classes.Term;
import mobile.en.com.models.department.DepartmentDetail;

public class TeacherclassModel implements Parcelable {
    @Expose
    @SerializedName("courseName")
    private String courseName;
    @Expose
    @SerializedName("className")
    private String className;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("location")
    private String location;
    @Expose
    @SerializedName("numAssignments")
    private int numAssignments = 0;
    @Expose
    @SerializedName("numStudents")
    private int numStudents = 0;
    @Expose
    @SerializedName("departments")
    private List<Department> departments = null;
    @Expose
    @SerializedName("terms")
    private List<Term> terms = null;
    @Expose
    @SerializedName("staff")
    private List<Staff> staff = null;
    @Expose
    @SerializedName("items")
    private List<DepartmentDetail> items = null;
    @Expose
    @SerializedName("subscribed")
    private boolean subscribed;
    @Expose
    @SerializedName("REC_ID")
    private String rECID;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("files")
    private Files files;
    @Expose
    @SerializedName("hasHTMLContent")
    private boolean hasHTMLContent;
    /**
     * Boxed so it can be absent (null) after JSON parsing. Only this flag in the class can be
     * null.
     */
    @Expose
    @SerializedName("ischecked")
    private Boolean ischecked;
    @Expose
    @SerializedName("webViewURL")
    private String webViewURL;
    @Expose
    @SerializedName("dueDate")
    private String dueDate;

    /**
     * Reads fields back in the order writeToParcel wrote them. A change to one method's order must
     * be mirrored in the other, or later fields receive the wrong values.
     */
    protected TeacherclassModel(Parcel in) {
        courseName = in.readString();
        className = in.readString();
        code = in.readString();
        location = in.readString();
        numAssignments = in.readInt();
        numStudents = in.readInt();
        departments = in.createTypedArrayList(Department.CREATOR);
        terms = in.createTypedArrayList(Term.CREATOR);
        staff = in.createTypedArrayList(Staff.CREATOR);
        items = in.createTypedArrayList(DepartmentDetail.CREATOR);
        // Booleans travel as one byte each, and any nonzero byte reads as true.
        subscribed = in.readByte() != 0;
        rECID = in.readString();
        description = in.readString();
        files = in.readParcelable(Files.class.getClassLoader());
        hasHTMLContent = in.readByte() != 0;
        // Because it is read from a byte, ischecked is never null after unparcelling, unlike after
        // JSON parsing.
        ischecked = in.readByte() != 0;
        webViewURL = in.readString();
        dueDate = in.readString();
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Boxes the int field, so the result is never null.
     */
    public Integer getNumAssignments() {
        return numAssignments;
    }

    /**
     * The argument is unboxed into an int field, so passing null throws NullPointerException. A
     * primitive int argument selects the int overload further down instead.
     */
    public void setNumAssignments(Integer numAssignments) {
        this.numAssignments = numAssignments;
    }

    public List<Department> getDepartments() {
        return departments;
    }

    public void setDepartments(List<Department> departments) {
        this.departments = departments;
    }

    public List<Term> getTerms() {
        return terms;
    }

    public void setTerms(List<Term> terms) {
        this.terms = terms;
    }

    public List<Staff> getStaff() {
        return staff;
    }

    public void setStaff(List<Staff> staff) {
        this.staff = staff;
    }

    public List<DepartmentDetail> getItems() {
        return items;
    }

    public void setItems(List<DepartmentDetail> items) {
        this.items = items;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    /**
     * Returns the same field as getrECID. Both names read and write one value.
     */
    public String getRECID() {
        return rECID;
    }

    public void setRECID(String rECID) {
        this.rECID = rECID;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Files getFiles() {
        return files;
    }

    public void setFiles(Files files) {
        this.files = files;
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

    @Override
    public int describeContents() {
        return 0;
    }


    public Integer getNumStudents() {
        return numStudents;
    }

    public void setNumStudents(Integer numStudents) {
        this.numStudents = numStudents;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(courseName);
        parcel.writeString(className);
        parcel.writeString(code);
        parcel.writeString(location);
        parcel.writeInt(numAssignments);
        parcel.writeInt(numStudents);
        parcel.writeTypedList(departments);
        parcel.writeTypedList(terms);
        parcel.writeTypedList(staff);
        parcel.writeTypedList(items);
        // Written as 1 for true and 0 for false, which the constructor reads back with a nonzero
        // test.
        parcel.writeByte((byte) (subscribed ? 1 : 0));
        parcel.writeString(rECID);
        parcel.writeString(description);
        parcel.writeParcelable(files, i);
        parcel.writeByte((byte) (hasHTMLContent ? 1 : 0));
        // A null flag is replaced by false in the field itself before writing. Writing to a parcel
        // therefore changes the stored value, matching what getIschecked already reported.
        if (ischecked == null)
            ischecked = false;
        parcel.writeByte((byte) (ischecked ? 1 : 0));
        parcel.writeString(webViewURL);
        parcel.writeString(dueDate);
    }

    /**
     * This overload takes a primitive int and so cannot receive null, unlike the Integer version
     * above.
     */
    public void setNumAssignments(int numAssignments) {
        this.numAssignments = numAssignments;
    }

    public void setNumStudents(int numStudents) {
        this.numStudents = numStudents;
    }

    /**
     * An alias of getRECID over the same field.
     */
    public String getrECID() {
        return rECID;
    }

    public void setrECID(String rECID) {
        this.rECID = rECID;
    }

    public static final Creator<TeacherclassModel> CREATOR = new Creator<TeacherclassModel>() {
        @Override
        public TeacherclassModel createFromParcel(Parcel in) {
            return new TeacherclassModel(in);
        }

        @Override
        public TeacherclassModel[] newArray(int size) {
            return new TeacherclassModel[size];
        }
    };

    public Boolean getIschecked() {
        // Reports an absent flag as false, so callers get a plain true or false.
        return ischecked == null ? false : ischecked;
    }

    public void setIschecked(Boolean ischecked) {
        this.ischecked = ischecked;
    }


    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }
}
