/*
 * Declares the typed views of the submitted-homework details layout, one bindable
 * SubmittedHomeworks model, and the static ways to obtain a binding. A subclass maps the view tree
 * and calls the protected constructor, which stores each view in a final field; setting the model
 * is left to that subclass. The inflate overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which call inflateInternal with
 * R.layout.activity_submitted_homework_details. bind does the same for a view that is already
 * inflated.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import mobile.en.com.educationalnetworksmobile.R;

/**
 * Each view field is final and set once in the constructor, so callers can keep these references
 * for the binding's whole life.
 */
public abstract class ActivitySubmittedHomeworkDetailsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView attachmentsContainerHomework;
    @NonNull
    public final android.widget.RelativeLayout cardView;
    @NonNull
    public final android.widget.TextView homeworkAttachments;
    @NonNull
    public final android.widget.RelativeLayout homeworkContainer;
    @NonNull
    public final android.widget.RelativeLayout homeworkLinkContainer;
    @NonNull
    public final android.widget.ImageView imgArrow1;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imgStaff;
    @NonNull
    public final android.widget.RelativeLayout rlAttachmentsHolder;
    @NonNull
    public final android.widget.RelativeLayout rlClasesHolder;
    /**
     * Receives slot 0 from ActivitySubmittedHomeworkDetailsBindingImpl, the root of the layout.
     */
    @NonNull
    public final android.widget.RelativeLayout rlClassDetails;
    @NonNull
    public final android.view.View separator;
    @NonNull
    public final android.widget.RelativeLayout staffDataHolder;
    @NonNull
    public final android.widget.TextView textDate;
    @NonNull
    public final android.widget.TextView textDueDateTitle;
    @NonNull
    public final android.widget.TextView textHomeworkDescription;
    @NonNull
    public final android.widget.TextView textHomeworkLinkOne;
    @NonNull
    public final android.widget.TextView textHomeworkLinkTwo;
    @NonNull
    public final android.widget.TextView textStaffName;
    @NonNull
    public final android.widget.TextView textTitle;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final android.widget.TextView viewMore;
    @Bindable
    protected mobile.en.com.models.classes.SubmittedHomeworks mHomeworkdetails;

    /**
     * The view parameters must stay in this exact order, because the subclass passes array slots
     * by position; swapping two views of the same type would still compile but bind the wrong
     * view.
     */
    protected ActivitySubmittedHomeworkDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarLayout
        , androidx.recyclerview.widget.RecyclerView attachmentsContainerHomework
        , android.widget.RelativeLayout cardView
        , android.widget.TextView homeworkAttachments
        , android.widget.RelativeLayout homeworkContainer
        , android.widget.RelativeLayout homeworkLinkContainer
        , android.widget.ImageView imgArrow1
        , de.hdodenhof.circleimageview.CircleImageView imgStaff
        , android.widget.RelativeLayout rlAttachmentsHolder
        , android.widget.RelativeLayout rlClasesHolder
        , android.widget.RelativeLayout rlClassDetails
        , android.view.View separator
        , android.widget.RelativeLayout staffDataHolder
        , android.widget.TextView textDate
        , android.widget.TextView textDueDateTitle
        , android.widget.TextView textHomeworkDescription
        , android.widget.TextView textHomeworkLinkOne
        , android.widget.TextView textHomeworkLinkTwo
        , android.widget.TextView textStaffName
        , android.widget.TextView textTitle
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView toolbarTitle
        , android.widget.TextView viewMore
    ) {
        // The base constructor runs first, as Java requires, and receives the root and the number
        // of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.attachmentsContainerHomework = attachmentsContainerHomework;
        this.cardView = cardView;
        this.homeworkAttachments = homeworkAttachments;
        this.homeworkContainer = homeworkContainer;
        this.homeworkLinkContainer = homeworkLinkContainer;
        this.imgArrow1 = imgArrow1;
        this.imgStaff = imgStaff;
        this.rlAttachmentsHolder = rlAttachmentsHolder;
        this.rlClasesHolder = rlClasesHolder;
        this.rlClassDetails = rlClassDetails;
        this.separator = separator;
        this.staffDataHolder = staffDataHolder;
        this.textDate = textDate;
        this.textDueDateTitle = textDueDateTitle;
        this.textHomeworkDescription = textHomeworkDescription;
        this.textHomeworkLinkOne = textHomeworkLinkOne;
        this.textHomeworkLinkTwo = textHomeworkLinkTwo;
        this.textStaffName = textStaffName;
        this.textTitle = textTitle;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.viewMore = viewMore;
    }
    /**
     * Left abstract, so the subclass decides whether a new model marks the binding dirty.
     */
    public abstract void setHomeworkdetails(@Nullable mobile.en.com.models.classes.SubmittedHomeworks Homeworkdetails);
    /**
     * Returns the last value passed to setHomeworkdetails, or null if none was set.
     */
    @Nullable
    public mobile.en.com.models.classes.SubmittedHomeworks getHomeworkdetails() {
        return mHomeworkdetails;
    }
    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivitySubmittedHomeworkDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is typed Object and goes to inflateInternal unchanged;
     * DataBindingUtil.getDefaultComponent returns null unless a default was set.
     */
    @NonNull
    @Deprecated
    public static ActivitySubmittedHomeworkDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivitySubmittedHomeworkDetailsBinding>inflateInternal(inflater, R.layout.activity_submitted_homework_details, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so layout attributes that need a parent are
     * not applied to the root.
     */
    @NonNull
    public static ActivitySubmittedHomeworkDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubmittedHomeworkDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivitySubmittedHomeworkDetailsBinding>inflateInternal(inflater, R.layout.activity_submitted_homework_details, null, false, component);
    }
    /**
     * For a view already inflated from this layout; the cast at the end assumes the view came from
     * R.layout.activity_submitted_homework_details.
     */
    @NonNull
    public static ActivitySubmittedHomeworkDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubmittedHomeworkDetailsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivitySubmittedHomeworkDetailsBinding)bind(component, view, R.layout.activity_submitted_homework_details);
    }
}
