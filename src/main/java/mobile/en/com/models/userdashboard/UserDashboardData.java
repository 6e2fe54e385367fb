/*
 * The root object Gson fills from a dashboard JSON response, one field per top-level key such as
 * HOME_USER_TEACHERS or HOMEWORK_ASSIGNMENTS. Most sections are lists of their own model types.
 * HOMEWORK_ASSIGNMENTS is one UserHomeworkAssignment that groups lists by state, and USER_INFO is
 * a single object. The class does no parsing or checking of its own, and callers read each section
 * through a getter or the public field, which give the same reference.
 */
package mobile.en.com.models.userdashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Unlike TeacherHomeworkAssignment this class is not Parcelable, so an instance cannot go into an
 * Intent or Bundle as is; its parcelable parts have to be passed one by one.
 */
public class UserDashboardData  {

    /**
     * Gson leaves a field null when its key is missing from the JSON, so each list here may be
     * null rather than empty and needs a null check before iterating.
     */
    @Expose
    @SerializedName("HOME_USER_TEACHERS")
    public List<UsersTeacher> HOME_USER_TEACHERS;
    @Expose
    @SerializedName("TEACHER_HOMEWORK_ASSIGNMENTS")
    public List<TeacherHomeworkAssignment> teacherHomeworkAssignments;

    /**
     * Unlike the other sections, this key maps to one object, not a list.
     */
    @Expose
    @SerializedName("HOMEWORK_ASSIGNMENTS")
    public UserHomeworkAssignment HOMEWORK_ASSIGNMENTS;

    @Expose
    @SerializedName("HOMEWORK_MESSAGES")
    public List<HomeworkMessages> HOMEWORK_MESSAGES;

    @Expose
    @SerializedName("CLASSES")
    public List<UsersClasses> CLASSES;

    @Expose
    @SerializedName("HOMEWORK_SUBMISSIONS")
    public List<HomeworkSubmissions> homeworkSubmissions;

    @Expose
    @SerializedName("USER_INFO")
    public UserInfo userInfo;

    @Expose
    @SerializedName("UNVERIFIED_STUDENT_ACCOUNTS")
    public List<UnVerfiedStudents> unVerfiedStudents;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }


    public List<UsersTeacher> getHOME_USER_TEACHERS() {
        return HOME_USER_TEACHERS;
    }

    public void setHOME_USER_TEACHERS(List<UsersTeacher> HOME_USER_TEACHERS) {
        this.HOME_USER_TEACHERS = HOME_USER_TEACHERS;
    }

    public List<UsersClasses> getCLASSES() {
        return CLASSES;
    }

    public void setCLASSES(List<UsersClasses> CLASSES) {
        this.CLASSES = CLASSES;
    }

    public UserHomeworkAssignment getHOMEWORK_ASSIGNMENTS() {
        return HOMEWORK_ASSIGNMENTS;
    }

    public void setHOMEWORK_ASSIGNMENTS(UserHomeworkAssignment HOMEWORK_ASSIGNMENTS) {
        this.HOMEWORK_ASSIGNMENTS = HOMEWORK_ASSIGNMENTS;
    }

    public List<HomeworkMessages> getHOMEWORK_MESSAGES() {
        return HOMEWORK_MESSAGES;
    }

    public void setHOMEWORK_MESSAGES(List<HomeworkMessages> HOMEWORK_MESSAGES) {
        this.HOMEWORK_MESSAGES = HOMEWORK_MESSAGES;
    }

    public List<UnVerfiedStudents> getUnVerfiedStudents() {
        return unVerfiedStudents;
    }

    public void setUnVerfiedStudents(List<UnVerfiedStudents> unVerfiedStudents) {
        this.unVerfiedStudents = unVerfiedStudents;
    }

    public List<HomeworkSubmissions> getHomeworkSubmissions() {
        return homeworkSubmissions;
    }

    public void setHomeworkSubmissions(List<HomeworkSubmissions> homeworkSubmissions) {
        this.homeworkSubmissions = homeworkSubmissions;
    }

    public List<TeacherHomeworkAssignment> getTeacherHomeworkAssignments() {
        return teacherHomeworkAssignments;
    }

    public void setTeacherHomeworkAssignments(List<TeacherHomeworkAssignment> teacherHomeworkAssignments) {
        this.teacherHomeworkAssignments = teacherHomeworkAssignments;
    }
}
