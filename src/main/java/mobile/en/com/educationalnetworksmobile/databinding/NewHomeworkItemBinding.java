/*
 * Declares the view handles and the bindable Homework for the new_homework_item layout, with
 * static factories to inflate or bind it. The overloads without a component pass DataBindingUtil's
 * default component to their deprecated twins. Those twins give the layout id to ViewDataBinding,
 * which builds the concrete subclass. That subclass resolves the twelve views, feeds them to the
 * constructor and implements setHomework.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public abstract class NewHomeworkItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView attachmentsContainerHomework;
    @NonNull
    public final android.widget.TextView btnHomework;
    @NonNull
    public final android.widget.TextView btnStatus;
    @NonNull
    public final android.widget.RelativeLayout cardView;
    @NonNull
    public final android.widget.RelativeLayout homeworkContainer;
    @NonNull
    public final android.widget.TextView textDate;
    @NonNull
    public final android.widget.TextView textDueDateTitle;
    @NonNull
    public final android.widget.TextView textHomeworkAssinedDate;
    @NonNull
    public final android.widget.TextView textHomeworkDescription;
    @NonNull
    public final android.widget.TextView userAttachmentCount;
    @NonNull
    public final android.view.View view;
    @NonNull
    public final android.view.View viewLine;
    @Bindable
    protected mobile.en.com.models.classes.Homework mHomework;

    /**
     * Stores each view resolved by the implementing subclass. Several parameters share a type
     * (TextView, RelativeLayout, View), so a swapped argument compiles but binds the wrong view.
     */
    protected NewHomeworkItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView attachmentsContainerHomework
        , android.widget.TextView btnHomework
        , android.widget.TextView btnStatus
        , android.widget.RelativeLayout cardView
        , android.widget.RelativeLayout homeworkContainer
        , android.widget.TextView textDate
        , android.widget.TextView textDueDateTitle
        , android.widget.TextView textHomeworkAssinedDate
        , android.widget.TextView textHomeworkDescription
        , android.widget.TextView userAttachmentCount
        , android.view.View view
        , android.view.View viewLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentsContainerHomework = attachmentsContainerHomework;
        this.btnHomework = btnHomework;
        this.btnStatus = btnStatus;
        this.cardView = cardView;
        this.homeworkContainer = homeworkContainer;
        this.textDate = textDate;
        this.textDueDateTitle = textDueDateTitle;
        this.textHomeworkAssinedDate = textHomeworkAssinedDate;
        this.textHomeworkDescription = textHomeworkDescription;
        this.userAttachmentCount = userAttachmentCount;
        this.view = view;
        this.viewLine = viewLine;
    }
    /**
     * Implementations store the Homework and schedule a rebind. Due date, assigned date and
     * description update on the next binding pass.
     */
    public abstract void setHomework(@Nullable mobile.en.com.models.classes.Homework Homework);
    @Nullable
    public mobile.en.com.models.classes.Homework getHomework() {
        // Returns the stored reference directly, which may be null.
        return mHomework;
    }
    @NonNull
    public static NewHomeworkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewHomeworkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties the inflated result to this binding type, which makes the cast to
        // this abstract class valid.
        return ViewDataBinding.<NewHomeworkItemBinding>inflateInternal(inflater, R.layout.new_homework_item, root, attachToRoot, component);
    }
    @NonNull
    public static NewHomeworkItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewHomeworkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NewHomeworkItemBinding>inflateInternal(inflater, R.layout.new_homework_item, null, false, component);
    }
    @NonNull
    public static NewHomeworkItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewHomeworkItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing a view from a different layout makes this cast throw ClassCastException.
        return (NewHomeworkItemBinding)bind(component, view, R.layout.new_homework_item);
    }
}
