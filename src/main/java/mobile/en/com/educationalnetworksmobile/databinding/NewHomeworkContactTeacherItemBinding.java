/*
 * Declares the typed view handles and the bindable Discussions for the
 * new_homework_contact_teacher_item layout, plus static factories that inflate or bind that
 * layout. Each inflate and bind overload without a component delegates to its deprecated twin,
 * passing DataBindingUtil's default component. Those twins hand the layout id to ViewDataBinding,
 * which returns the matching implementing subclass. That subclass supplies the resolved views to
 * the constructor and implements setHomeworkcontactteacher.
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

public abstract class NewHomeworkContactTeacherItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView attachmentsContainer;
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.RelativeLayout mainView;
    @NonNull
    public final android.widget.LinearLayout rlHomeworkContentHolder;
    @NonNull
    public final android.widget.TextView textAttachments;
    @NonNull
    public final android.widget.TextView textMessage;
    @NonNull
    public final android.widget.TextView textTitle;
    @NonNull
    public final android.widget.TextView txtDate;
    @Bindable
    protected mobile.en.com.models.classes.Discussions mHomeworkcontactteacher;

    /**
     * Stores each view passed in by the implementing subclass, which resolves them from the
     * inflated layout. Views of the same type can be swapped in the argument list without a
     * compile error, so the order must match the subclass's super call.
     */
    protected NewHomeworkContactTeacherItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView attachmentsContainer
        , android.widget.ImageView ivArrow
        , android.widget.RelativeLayout mainView
        , android.widget.LinearLayout rlHomeworkContentHolder
        , android.widget.TextView textAttachments
        , android.widget.TextView textMessage
        , android.widget.TextView textTitle
        , android.widget.TextView txtDate
    ) {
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
     * Implementations store the value in mHomeworkcontactteacher and schedule a rebind. The text
     * views change on the next binding pass, not during this call.
     */
    public abstract void setHomeworkcontactteacher(@Nullable mobile.en.com.models.classes.Discussions Homeworkcontactteacher);
    @Nullable
    public mobile.en.com.models.classes.Discussions getHomeworkcontactteacher() {
        // Returns the stored reference as is. It may be null if nothing was set, or if null was
        // set.
        return mHomeworkcontactteacher;
    }
    @NonNull
    public static NewHomeworkContactTeacherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewHomeworkContactTeacherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast to this abstract type relies on the layout id being tied to this binding class.
        return ViewDataBinding.<NewHomeworkContactTeacherItemBinding>inflateInternal(inflater, R.layout.new_homework_contact_teacher_item, root, attachToRoot, component);
    }
    @NonNull
    public static NewHomeworkContactTeacherItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewHomeworkContactTeacherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NewHomeworkContactTeacherItemBinding>inflateInternal(inflater, R.layout.new_homework_contact_teacher_item, null, false, component);
    }
    @NonNull
    public static NewHomeworkContactTeacherItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NewHomeworkContactTeacherItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binding a view from another layout makes this cast fail with ClassCastException.
        return (NewHomeworkContactTeacherItemBinding)bind(component, view, R.layout.new_homework_contact_teacher_item);
    }
}
