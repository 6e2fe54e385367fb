/*
 * Declares the typed view handles and the MyStudents variable for the new_my_student_list_item
 * layout. Static factories inflate or bind that layout through the ViewDataBinding helpers. Each
 * overload without a component argument uses DataBindingUtil's default component. A concrete
 * subclass implements setStudentlist and the pass that copies the student into the views.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public abstract class NewMyStudentListItemBinding extends ViewDataBinding {
    /**
     * Final handles assigned once in the constructor, so each refers to the same view for the
     * binding's life.
     */
    public final RelativeLayout mainView;
    public final LinearLayout rlHomeworkContentHolder;
    public final View separator;
    public final TextView textName;
    public final TextView textSubmissionsLabel;
    public final TextView textVerify;
    public final TextView txtGredYear;
    public final TextView txtSubcribed;
    /**
     * Model written by the subclass setter and returned by getStudentlist.
     */
    @Bindable
    protected mobile.en.com.models.userprofile.MyStudents mStudentlist;

    /**
     * Views arrive in a fixed order that the subclass must match. _localFieldCount sizes the base
     * class's tracking of observable fields.
     */
    protected NewMyStudentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout mainView, LinearLayout rlHomeworkContentHolder, View separator, TextView textName, TextView textSubmissionsLabel, TextView textVerify, TextView txtGredYear, TextView txtSubcribed) {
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

    /**
     * The implementation stores the student and schedules a rebind. The views update on the next
     * pass.
     */
    public abstract void setStudentlist(mobile.en.com.models.userprofile.MyStudents Studentlist);

    /**
     * Null until a student is set.
     */
    public mobile.en.com.models.userprofile.MyStudents getStudentlist() {
        return mStudentlist;
    }

    /**
     * When attachToRoot is true, the inflated row is added to root. Otherwise root only supplies
     * layout parameters.
     */
    public static NewMyStudentListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewMyStudentListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (NewMyStudentListItemBinding)ViewDataBinding.<NewMyStudentListItemBinding>inflateInternal(inflater, R.layout.new_my_student_list_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the row is not attached and gets no layout parameters from a
     * parent.
     */
    public static NewMyStudentListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewMyStudentListItemBinding inflate(LayoutInflater inflater, Object component) {
        return (NewMyStudentListItemBinding)ViewDataBinding.<NewMyStudentListItemBinding>inflateInternal(inflater, R.layout.new_my_student_list_item, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from new_my_student_list_item.
     */
    public static NewMyStudentListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewMyStudentListItemBinding bind(View view, Object component) {
        return (NewMyStudentListItemBinding)bind(component, view, R.layout.new_my_student_list_item);
    }
}
