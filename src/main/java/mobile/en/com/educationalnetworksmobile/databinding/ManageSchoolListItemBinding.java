/*
 * Declares the view handles and the SchoolModel slot for the manage_school_list_item layout, plus
 * the static ways to inflate or bind it. Compared with the manage_school_item row, it adds a
 * checkbox, an arrow and two mandatory-status icons. Each inflate and bind variant reaches
 * ViewDataBinding.inflateInternal or bind with R.layout.manage_school_list_item, with
 * DataBindingUtil's default component when none is passed. The result is cast to this type, and
 * setSchool is left to the concrete class.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.schoolverification.SchoolModel;

public abstract class ManageSchoolListItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout cardView;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final ImageView imgMandatory;
    @NonNull
    public final ImageView imgNonmandatory;
    @NonNull
    public final RelativeLayout listItemContainer;
    @NonNull
    public final RelativeLayout rlHolder;
    @NonNull
    public final TextView textAddress;
    @NonNull
    public final TextView textTitle;
    @Bindable
    protected SchoolModel mSchool;

    /**
     * Takes the nine views in a fixed order that the subclass's casts of its bindings array must
     * follow. _localFieldCount is passed to ViewDataBinding.
     */
    protected ManageSchoolListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout cardView, CheckBox checkbox, ImageView imgArrow, ImageView imgMandatory, ImageView imgNonmandatory,
        RelativeLayout listItemContainer, RelativeLayout rlHolder, TextView textAddress, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.checkbox = checkbox;
        this.imgArrow = imgArrow;
        this.imgMandatory = imgMandatory;
        this.imgNonmandatory = imgNonmandatory;
        this.listItemContainer = listItemContainer;
        this.rlHolder = rlHolder;
        this.textAddress = textAddress;
        this.textTitle = textTitle;
    }

    public abstract void setSchool(@Nullable SchoolModel School);

    @Nullable
    public SchoolModel getSchool() {
        return mSchool;
    }

    @NonNull
    public static ManageSchoolListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps the caller's root and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ManageSchoolListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row joins root; with false, root only provides layout
        // parameters.
        return (ManageSchoolListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.manage_school_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ManageSchoolListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ManageSchoolListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attachment; the caller must add the returned root to a container
        // itself.
        return (ManageSchoolListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.manage_school_list_item, null, false, component);
    }
    public static ManageSchoolListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ManageSchoolListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from manage_school_list_item; other layouts fail the cast or
        // lookup.
        return (ManageSchoolListItemBinding)bind(component, view, R.layout.manage_school_list_item);
    }
}
