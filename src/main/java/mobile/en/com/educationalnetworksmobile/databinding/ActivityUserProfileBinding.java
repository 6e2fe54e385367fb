/*
 * Declares the typed view references and the UserProfile variable for the user profile layout. It
 * also provides static factories that inflate that layout or bind a view that is already inflated.
 * The class is abstract: a subclass supplies setUserProfileData, while this class stores the views
 * handed to its constructor and returns the current model from getUserProfileData. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which name R.layout.activity_user_profile.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import mobile.en.com.educationalnetworksmobile.R;

/**
 * Every view field is final and marked non-null, and each is set once in the constructor, so
 * callers can read them without null checks.
 */
public abstract class ActivityUserProfileBinding extends ViewDataBinding {

    @NonNull
    public final TextView alumnusGraduationYear;

    @NonNull
    public final TextView alumnusGraduationYearLabel;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final TextView graduationYear;

    @NonNull
    public final TextView graduationYearLabel;

    @NonNull
    public final CircleImageView imgUserPic;

    @NonNull
    public final LinearLayout llToolbarContainer;

    @NonNull
    public final RelativeLayout rlAlumnusInfoHolder;

    @NonNull
    public final RelativeLayout rlImageHolder;

    @NonNull
    public final RelativeLayout rlOtherInfoHolder;

    @NonNull
    public final RelativeLayout rlParentInfoHolder;

    @NonNull
    public final RelativeLayout rlStudentInfoHolder;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final View separator1;

    @NonNull
    public final View separator2;

    @NonNull
    public final View separator3;

    @NonNull
    public final View separator4;

    @NonNull
    public final View separator5;

    @NonNull
    public final TextView studentGraduationYear;

    @NonNull
    public final TextView studentGraduationYearLabel;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView textAlumnusLabel;

    @NonNull
    public final TextView textDesignation;

    @NonNull
    public final TextView textEmail;

    @NonNull
    public final TextView textId;

    @NonNull
    public final TextView textIdLabel;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textOtherLabel;

    @NonNull
    public final TextView textParentLabel;

    @NonNull
    public final TextView textRolesLabel;

    @NonNull
    public final TextView textStudentLabel;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @Nullable
    @Bindable
    protected mobile.en.com.models.userprofile.UserProfile mUserProfileData;

    /**
     * Views are assigned to fields purely by argument position. Swapping two arguments of the same
     * type, and many are TextView or View, would attach the wrong view with no error.
     */
    protected ActivityUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView alumnusGraduationYear, TextView alumnusGraduationYearLabel,
        AppBarLayout appbarLayout, TextView graduationYear, TextView graduationYearLabel,
        CircleImageView imgUserPic, LinearLayout llToolbarContainer,
        RelativeLayout rlAlumnusInfoHolder, RelativeLayout rlImageHolder,
        RelativeLayout rlOtherInfoHolder, RelativeLayout rlParentInfoHolder,
        RelativeLayout rlStudentInfoHolder, ScrollView scrollView, View separator1,
        View separator2, View separator3, View separator4, View separator5,
        TextView studentGraduationYear, TextView studentGraduationYearLabel,
        SwipeRefreshLayout swipeRefreshLayout, TextView textAlumnusLabel, TextView textDesignation,
        TextView textEmail, TextView textId, TextView textIdLabel, TextView textName,
        TextView textOtherLabel, TextView textParentLabel, TextView textRolesLabel,
        TextView textStudentLabel, Toolbar toolbar, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alumnusGraduationYear = alumnusGraduationYear;
        this.alumnusGraduationYearLabel = alumnusGraduationYearLabel;
        this.appbarLayout = appbarLayout;
        this.graduationYear = graduationYear;
        this.graduationYearLabel = graduationYearLabel;
        this.imgUserPic = imgUserPic;
        this.llToolbarContainer = llToolbarContainer;
        this.rlAlumnusInfoHolder = rlAlumnusInfoHolder;
        this.rlImageHolder = rlImageHolder;
        this.rlOtherInfoHolder = rlOtherInfoHolder;
        this.rlParentInfoHolder = rlParentInfoHolder;
        this.rlStudentInfoHolder = rlStudentInfoHolder;
        this.scrollView = scrollView;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.separator4 = separator4;
        this.separator5 = separator5;
        this.studentGraduationYear = studentGraduationYear;
        this.studentGraduationYearLabel = studentGraduationYearLabel;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textAlumnusLabel = textAlumnusLabel;
        this.textDesignation = textDesignation;
        this.textEmail = textEmail;
        this.textId = textId;
        this.textIdLabel = textIdLabel;
        this.textName = textName;
        this.textOtherLabel = textOtherLabel;
        this.textParentLabel = textParentLabel;
        this.textRolesLabel = textRolesLabel;
        this.textStudentLabel = textStudentLabel;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Only declared here; the subclass decides how a new model reaches the views.
     */
    public abstract void setUserProfileData(@Nullable mobile.en.com.models.userprofile.UserProfile UserProfileData);

    @Nullable
    public mobile.en.com.models.userprofile.UserProfile getUserProfileData() {
        // Returns whatever was last stored, or null before any model has been set.
        return mUserProfileData;
    }

    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. The root may be null, and attachToRoot keeps its
        // usual LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the matching binding. The result is cast
        // to this type, so the layout must produce an ActivityUserProfileBinding.
        return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root carries no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must add binding.getRoot() to a
        // view tree itself.
        return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, null, false, component);
    }

    public static ActivityUserProfileBinding bind(@NonNull View view) {
        // Attaches to a view tree that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of activity_user_profile for the lookup to build
        // this binding type.
        return (ActivityUserProfileBinding)bind(component, view, R.layout.activity_user_profile);
    }
}
