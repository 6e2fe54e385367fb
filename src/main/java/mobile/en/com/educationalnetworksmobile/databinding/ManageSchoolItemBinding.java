/*
 * Declares the view handles and the SchoolModel slot for the manage_school_item layout, plus the
 * static ways to inflate or bind it. Each variant reaches ViewDataBinding.inflateInternal or bind
 * with R.layout.manage_school_item, using DataBindingUtil's default component when none is given.
 * The result is cast to this type. setSchool is left abstract, so a subclass decides how a new
 * school reaches the views.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ManageSchoolItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout cardView;
    @NonNull
    public final ImageView imgDelete;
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
     * Takes the six views in a fixed order that the subclass must match when casting its bindings
     * array. _localFieldCount is passed to ViewDataBinding.
     */
    protected ManageSchoolItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout cardView, ImageView imgDelete, RelativeLayout listItemContainer, RelativeLayout rlHolder,
        TextView textAddress, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imgDelete = imgDelete;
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
    public static ManageSchoolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps the caller's root and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ManageSchoolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root; with false, root only provides layout
        // parameters.
        return (ManageSchoolItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.manage_school_item, root, attachToRoot, component);
    }
    @NonNull
    public static ManageSchoolItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ManageSchoolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attachment, so the row stands alone until the caller adds it
        // somewhere.
        return (ManageSchoolItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.manage_school_item, null, false, component);
    }
    public static ManageSchoolItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ManageSchoolItemBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from manage_school_item; a view from another layout fails
        // the cast or the lookup.
        return (ManageSchoolItemBinding)bind(component, view, R.layout.manage_school_item);
    }
}
