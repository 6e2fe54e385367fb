/*
 * Declares the typed view fields and the MyStudents variable for the my_student_list_item row. It
 * also provides static factories that inflate or bind that layout and cast the result to this
 * type. A concrete subclass fills the fields through the protected constructor and writes the
 * student's data in its binding pass. setStudentlist is abstract so that the subclass can mark the
 * row dirty whenever the student changes.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.userprofile.MyStudents;

public abstract class MyStudentListItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout mainView;
    @NonNull
    public final LinearLayout rlHomeworkContentHolder;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textSubmissionsLabel;
    @NonNull
    public final TextView textVerify;
    @NonNull
    public final TextView txtGredYear;
    @NonNull
    public final TextView txtSubcribed;

    /**
     * The student currently bound. It is null until set, and getStudentlist returns it as it is.
     */
    @Bindable
    protected MyStudents mStudentlist;

    /**
     * Receives views the subclass has already looked up. _localFieldCount tells the base class how
     * many observable fields it tracks.
     */
    protected MyStudentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout mainView
        , LinearLayout rlHomeworkContentHolder
        , View separator
        , TextView textName
        , TextView textSubmissionsLabel
        , TextView textVerify
        , TextView txtGredYear
        , TextView txtSubcribed
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainView = mainView;
        this.rlHomeworkContentHolder = rlHomeworkContentHolder;
        this.separator = separator;
        this.textName = textName;
        this.textSubmissionsLabel = textSubmissionsLabel;
        this.textVerify = textVerify;
        this.txtGredYear = txtGredYear;
        this.txtSubcribed = txtSubcribed;
    }
    public abstract void setStudentlist(@Nullable MyStudents studentlist);
    @Nullable
    public MyStudents getStudentlist() {
        return mStudentlist;
    }

    @NonNull
    public static MyStudentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyStudentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MyStudentListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_student_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static MyStudentListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyStudentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MyStudentListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_student_list_item, null, false, component);
    }
    /**
     * Attaches a binding to a view already inflated from my_student_list_item, instead of
     * inflating a new one.
     */
    public static MyStudentListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyStudentListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MyStudentListItemBinding)bind(component, view, R.layout.my_student_list_item);
    }
}
