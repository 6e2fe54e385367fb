/*
 * Describes one class record: names, code, location, assignment counts, subscription flag, record
 * id, description, web view URL, student count, nested lists of departments, terms, staff and
 * detail items, and a Files object. Gson fills it from JSON keys. A Parcel carries it between
 * components, with writeToParcel and the Parcel constructor walking the same seventeen fields in
 * the same order. The lists travel as typed lists rebuilt through each element type's CREATOR, and
 * files travels through writeParcelable.
 */
package mobile.en.com.models.classes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import mobile.en.com.models.department.DepartmentDetail;

public class Class implements Parcelable {

    @SerializedName("courseName")
    @Expose
    private String courseName;

    @SerializedName("className")
    @Expose
    private String className;

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("numAssignments")
    @Expose
    private int numAssignments;

    /**
     * No parameter of the long constructor sets this count, so an instance built there has 0 new
     * assignments until setNumNewAssignments is called. From JSON it is 0 when the key is absent.
     */
    @SerializedName("numNewAssignments")
    @Expose
    private int numNewAssignments;

    @SerializedName("location")
    @Expose
    private String location;

    /**
     * These four lists start as null, so a record whose JSON lacks the key keeps a null list, and
     * the getters return it unchanged.
     */
    @SerializedName("departments")
    @Expose
    private List<Department> departments = null;

    @SerializedName("terms")
    @Expose
    private List<Term> terms = null;

    @SerializedName("staff")
    @Expose
    private List<Staff> staff = null;

    @SerializedName("subscribed")
    @Expose
    private boolean subscribed;

    @SerializedName("items")
    @Expose
    private List<DepartmentDetail> items = null;

    @SerializedName("REC_ID")
    @Expose
    private String rECID;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("hasHTMLContent")
    @Expose
    private boolean hasHTMLContent;

    @SerializedName("files")
    @Expose
    private Files files;

    @SerializedName("webViewURL")
    @Expose
    private String webViewURL;

    /**
     * Kept as the string received from JSON. Nothing here parses it as a number.
     */
    @SerializedName("numStudents")
    @Expose
    private String numStudents;

    protected Class(Parcel in) {
        courseName = in.readString();
        className = in.readString();
        code = in.readString();
        numAssignments = in.readInt();
        numNewAssignments = in.readInt();
        location = in.readString();
        // Each element is rebuilt with Department.CREATOR. A list written as null by
        // writeTypedList comes back as null, and an empty list comes back empty.
        departments = in.createTypedArrayList(Department.CREATOR);
        terms = in.createTypedArrayList(Term.CREATOR);
        staff = in.createTypedArrayList(Staff.CREATOR);
        subscribed = in.readByte() != 0;
        items = in.createTypedArrayList(DepartmentDetail.CREATOR);
        rECID = in.readString();
        description = in.readString();
        hasHTMLContent = in.readByte() != 0;
        // The Files class loader lets readParcelable find the class recorded by writeParcelable. A
        // null files value round-trips as null.
        files = in.readParcelable(Files.class.getClassLoader());
        webViewURL = in.readString();
        numStudents = in.readString();
    }

    public static final Creator<Class> CREATOR = new Creator<Class>() {
        @Override
        public Class createFromParcel(Parcel in) {
            return new Class(in);
        }

        @Override
        public Class[] newArray(int size) {
            return new Class[size];
        }
    };

    /**
     * The parameter order differs from the field and Parcel order: location comes before
     * numAssignments, and items comes before isSubscribed. Callers must follow this positional
     * order, not the field order.
     */
    public Class(String courseName, String className, String code, String location, int numAssignments,
                 List<Department> departments, List<Term> terms, List<Staff> staff, List<DepartmentDetail> items,
                 boolean isSubscribed, String rECID, String description, Files files, boolean hasHTMLContent,
                 String webViewURL, String numStudents) {
        this.courseName = courseName;
        this.className = className;
        this.code = code;
        this.location = location;
        this.numAssignments = numAssignments;
        this.departments = departments;
        this.terms = terms;
        this.staff = staff;
        this.items = items;
        this.subscribed = isSubscribed;
        this.rECID = rECID;
        this.description = description;
        this.files = files;
        this.hasHTMLContent = hasHTMLContent;
        this.webViewURL = webViewURL;
        this.numStudents = numStudents;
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
     * Boxes the primitive, so the result is never null. A count missing from JSON reads as 0.
     */
    public Integer getNumAssignments() {
        return numAssignments;
    }

    /**
     * The value is unboxed into the int field, so null throws NullPointerException. A call with a
     * plain int argument resolves to the int overload further down.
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

    public void setNumAssignments(int numAssignments) {
        this.numAssignments = numAssignments;
    }

    public String getNumStudents() {
        return numStudents;
    }

    public void setNumStudents(String numStudents) {
        this.numStudents = numStudents;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(courseName);
        parcel.writeString(className);
        parcel.writeString(code);
        // Both counts are written as ints right after code, and the Parcel constructor reads
        // numAssignments first, then numNewAssignments.
        parcel.writeInt(numAssignments);
        parcel.writeInt(numNewAssignments);
        parcel.writeString(location);
        // writeTypedList calls each element's writeToParcel. The order departments, terms, staff
        // must match the three createTypedArrayList calls.
        parcel.writeTypedList(departments);
        parcel.writeTypedList(terms);
        parcel.writeTypedList(staff);
        parcel.writeByte((byte) (subscribed ? 1 : 0));
        parcel.writeTypedList(items);
        parcel.writeString(rECID);
        parcel.writeString(description);
        parcel.writeByte((byte) (hasHTMLContent ? 1 : 0));
        // The flags are passed on to the nested Files object's writeToParcel.
        parcel.writeParcelable(files, i);
        parcel.writeString(webViewURL);
        parcel.writeString(numStudents);
    }

    public int getNumNewAssignments() {
        return numNewAssignments;

    }

    public void setNumNewAssignments(int numNewAssignments) {
        this.numNewAssignments = numNewAssignments;
    }
}
