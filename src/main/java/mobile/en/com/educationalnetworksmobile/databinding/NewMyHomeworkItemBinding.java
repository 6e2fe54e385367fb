/*
 * Declares the typed view handles and the SubmittedHomeworks variable for the new_my_homework_item
 * layout, together with static factories that inflate or bind that layout. Each factory without a
 * component argument forwards to its overload with DataBindingUtil's default component. Those
 * overloads call the ViewDataBinding helpers with this layout's resource id and cast the result to
 * this type. A concrete subclass implements setHomeworksubmission and the binding pass that copies
 * the model into the views.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.classes.SubmittedHomeworks;

public abstract class NewMyHomeworkItemBinding extends ViewDataBinding {
    /**
     * Set once by the constructor and final, so each handle refers to the same view for the whole
     * life of the binding.
     */
    public final RecyclerView attachmentsContainer;
    public final RecyclerView attachmentsContainerHomework;
    public final ImageView imgDelete;
    public final RelativeLayout mainView;
    public final LinearLayout rlHomeworkContentHolder;
    public final View separator;
    public final TextView textAttachments;
    public final TextView textContactTeacher;
    public final TextView textDate;
    public final TextView textDueDateTitle;
    public final TextView textHomewokTitle;
    public final TextView textHomeworkDescription;
    public final TextView textSubmissionsLabel;
    public final TextView textSubmissionsMesage;
    public final TextView textSubmitDate;
    public final TextView textSubmitDateTitle;
    public final TextView textTitle;
    public final TextView tvStatus;
    public final TextView userAttachmentCount;
    public final TextView userAttachmentHomeworkCount;
    /**
     * Holds the model written by the subclass setter. The getter returns it, and the subclass's
     * binding pass reads it.
     */
    @Bindable
    protected SubmittedHomeworks mHomeworksubmission;

    /**
     * Receives the views in a fixed order that a subclass must match. _localFieldCount sizes the
     * base class's tracking of observable fields.
     */
    protected NewMyHomeworkItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView attachmentsContainer, RecyclerView attachmentsContainerHomework, ImageView imgDelete, RelativeLayout mainView, LinearLayout rlHomeworkContentHolder, View separator, TextView textAttachments, TextView textContactTeacher, TextView textDate, TextView textDueDateTitle, TextView textHomewokTitle, TextView textHomeworkDescription, TextView textSubmissionsLabel, TextView textSubmissionsMesage, TextView textSubmitDate, TextView textSubmitDateTitle, TextView textTitle, TextView tvStatus, TextView userAttachmentCount, TextView userAttachmentHomeworkCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentsContainer = attachmentsContainer;
        this.attachmentsContainerHomework = attachmentsContainerHomework;
        this.imgDelete = imgDelete;
        this.mainView = mainView;
        this.rlHomeworkContentHolder = rlHomeworkContentHolder;
        this.separator = separator;
        this.textAttachments = textAttachments;
        this.textContactTeacher = textContactTeacher;
        this.textDate = textDate;
        this.textDueDateTitle = textDueDateTitle;
        this.textHomewokTitle = textHomewokTitle;
        this.textHomeworkDescription = textHomeworkDescription;
        this.textSubmissionsLabel = textSubmissionsLabel;
        this.textSubmissionsMesage = textSubmissionsMesage;
        this.textSubmitDate = textSubmitDate;
        this.textSubmitDateTitle = textSubmitDateTitle;
        this.textTitle = textTitle;
        this.tvStatus = tvStatus;
        this.userAttachmentCount = userAttachmentCount;
        this.userAttachmentHomeworkCount = userAttachmentHomeworkCount;
    }

    /**
     * The implementation stores the model, marks the binding dirty and requests a rebind. The
     * views change on the next binding pass, not during this call.
     */
    public abstract void setHomeworksubmission(SubmittedHomeworks Homeworksubmission);

    /**
     * Returns the last model set, or null before any set.
     */
    public SubmittedHomeworks getHomeworksubmission() {
        return mHomeworksubmission;
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root. Otherwise root only
     * supplies layout parameters.
     */
    public static NewMyHomeworkItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewMyHomeworkItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates new_my_homework_item and creates the binding for it. The cast
        // narrows the result to this base type.
        return (NewMyHomeworkItemBinding)ViewDataBinding.<NewMyHomeworkItemBinding>inflateInternal(inflater, R.layout.new_my_homework_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the new root is not attached anywhere and gets no layout
     * parameters from a parent.
     */
    public static NewMyHomeworkItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewMyHomeworkItemBinding inflate(LayoutInflater inflater, Object component) {
        return (NewMyHomeworkItemBinding)ViewDataBinding.<NewMyHomeworkItemBinding>inflateInternal(inflater, R.layout.new_my_homework_item, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from new_my_homework_item, instead of inflating a new
     * one.
     */
    public static NewMyHomeworkItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewMyHomeworkItemBinding bind(View view, Object component) {
        return (NewMyHomeworkItemBinding)bind(component, view, R.layout.new_my_homework_item);
    }
}
