/*
 * Declares the binding for a homework contact-teacher row that shows a Discussions item. It holds
 * final references to the row's views: an attachments RecyclerView, an arrow icon, the main and
 * content layouts, and text views for attachments, message, title and date. Static inflate and
 * bind factories create an instance from new_homework_contact_teacher_item2. Callers then pass the
 * item to setHomeworkcontactteacher, which a concrete subclass must implement to update the views.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.classes.Discussions;

public abstract class NewHomeworkContactTeacherItem2Binding extends ViewDataBinding {
    @NonNull
    public final RecyclerView attachmentsContainer;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final RelativeLayout mainView;

    @NonNull
    public final LinearLayout rlHomeworkContentHolder;

    @NonNull
    public final TextView textAttachments;

    @NonNull
    public final TextView textMessage;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView txtDate;

    /**
     * Holds the Discussions item last passed to the setter; getHomeworkcontactteacher returns it
     * as stored, or null before any set.
     */
    @Bindable
    protected Discussions mHomeworkcontactteacher;

    /**
     * Each view argument fills one final field, so the row's view set is fixed when the binding is
     * built.
     */
    protected NewHomeworkContactTeacherItem2Binding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView attachmentsContainer, ImageView ivArrow,
            RelativeLayout mainView, LinearLayout rlHomeworkContentHolder, TextView textAttachments,
            TextView textMessage, TextView textTitle, TextView txtDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentsContainer = attachmentsContainer;
        this.ivArrow = ivArrow;
        this.mainView = mainView;
        this.rlHomeworkContentHolder = rlHomeworkContentHolder;
        this.textAttachments = textAttachments;
        this.textMessage = textMessage;
        this.textTitle = textTitle;
        this.txtDate = txtDate;
    }

    /**
     * Abstract here, so storing the item and any view updates depend entirely on the implementing
     * subclass.
     */
    public abstract void setHomeworkcontactteacher(@Nullable Discussions Homeworkcontactteacher);

    @Nullable
    public Discussions getHomeworkcontactteacher() {
        return mHomeworkcontactteacher;
    }

    /**
     * Uses the default binding component. attachToRoot true adds the row to root; false uses root
     * only for layout parameters.
     */
    @NonNull
    public static NewHomeworkContactTeacherItem2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads differ only in passing a caller-chosen component to inflateInternal
     * for the same layout.
     */
    @NonNull
    @Deprecated
    public static NewHomeworkContactTeacherItem2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewHomeworkContactTeacherItem2Binding>inflateInternal(inflater, R.layout.new_homework_contact_teacher_item2, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent, so the caller attaches the returned root view and gives it
     * layout parameters.
     */
    @NonNull
    public static NewHomeworkContactTeacherItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewHomeworkContactTeacherItem2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<NewHomeworkContactTeacherItem2Binding>inflateInternal(inflater, R.layout.new_homework_contact_teacher_item2, null, false, component);
    }

    /**
     * Wraps a view already inflated from new_homework_contact_teacher_item2; the cast below
     * depends on the view coming from that layout.
     */
    @NonNull
    public static NewHomeworkContactTeacherItem2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewHomeworkContactTeacherItem2Binding bind(@NonNull View view,
            @Nullable Object component) {
        return (NewHomeworkContactTeacherItem2Binding)bind(component, view, R.layout.new_homework_contact_teacher_item2);
    }
}
