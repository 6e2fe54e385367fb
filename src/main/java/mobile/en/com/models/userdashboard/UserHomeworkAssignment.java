/*
 * Groups homework by submission state into three lists, which Gson fills from the NOT_SUBMITTED,
 * REVIEW_PENDING and REVIEW_COMPLETED keys. All three lists hold NotSubmittedHomework elements, so
 * the list an entry sits in is the only sign of its state.
 */
package mobile.en.com.models.userdashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserHomeworkAssignment {

    /**
     * A list whose key is absent from the JSON stays null.
     */
    @Expose
    @SerializedName("NOT_SUBMITTED")
    public List<NotSubmittedHomework> NOT_SUBMITTED;
    @Expose
    @SerializedName("REVIEW_PENDING")
    public List<NotSubmittedHomework> REVIEW_PENDING;
    @Expose
    @SerializedName("REVIEW_COMPLETED")
    public List<NotSubmittedHomework> REVIEW_COMPLETED;


    public List<NotSubmittedHomework> getNOT_SUBMITTED() {
        return NOT_SUBMITTED;
    }

    public void setNOT_SUBMITTED(List<NotSubmittedHomework> NOT_SUBMITTED) {
        this.NOT_SUBMITTED = NOT_SUBMITTED;
    }

    public List<NotSubmittedHomework> getREVIEW_PENDING() {
        return REVIEW_PENDING;
    }

    public void setREVIEW_PENDING(List<NotSubmittedHomework> REVIEW_PENDING) {
        this.REVIEW_PENDING = REVIEW_PENDING;
    }

    public List<NotSubmittedHomework> getREVIEW_COMPLETED() {
        return REVIEW_COMPLETED;
    }

    public void setREVIEW_COMPLETED(List<NotSubmittedHomework> REVIEW_COMPLETED) {
        this.REVIEW_COMPLETED = REVIEW_COMPLETED;
    }


}
