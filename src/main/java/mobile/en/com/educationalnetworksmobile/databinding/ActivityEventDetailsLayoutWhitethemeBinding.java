/*
 * Declares the typed view references and the bindable event for the
 * activity_event_details_layout_whitetheme layout, leaving setEvents to a concrete subclass.
 * Besides the title, date, location and summary text views, it exposes a calendar button, share
 * controls, a placeholder, a progress layout, a weblink holder with its text, a web view and a
 * RecyclerView for images. The inflate overloads all delegate to ViewDataBinding.inflateInternal
 * with this layout id, and the bind overloads wrap an existing view. The overloads lacking a
 * component argument use DataBindingUtil's default component.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.events.EventDetails;

public abstract class ActivityEventDetailsLayoutWhitethemeBinding extends ViewDataBinding {
  @NonNull
  public final Button addToCalendar;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView imgNews;

  /**
   * A plain View, so the error layout's children are not exposed through typed fields of this
   * binding.
   */
  @NonNull
  public final View includedErrorLayout;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llFilesHolder;

  /**
   * A RecyclerView despite the ll prefix; it is filled through an adapter and layout manager, not
   * by adding child views.
   */
  @NonNull
  public final RecyclerView llImagesHolder;

  @NonNull
  public final LinearLayout llPlaceholder;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Also a plain View, so the progress layout's children are reached outside this binding.
   */
  @NonNull
  public final View progressBarLayout;

  @NonNull
  public final RelativeLayout rlDateHolder;

  @NonNull
  public final RelativeLayout rlEventsHolder;

  /**
   * A ShimmerFrameLayout despite the rl prefix used by the RelativeLayout fields.
   */
  @NonNull
  public final ShimmerFrameLayout rlImageHolder;

  @NonNull
  public final RelativeLayout rlSubEventHolder;

  @NonNull
  public final RelativeLayout rlTimeHolder;

  @NonNull
  public final RelativeLayout rlWeblinkHolder;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textAttachments;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textLink;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textSummary;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbarEvents;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View viewSeparator1;

  @NonNull
  public final View viewSeparator2;

  /**
   * This class only stores the web view; nothing here loads content into it.
   */
  @NonNull
  public final WebView webview;

  @Bindable
  protected EventDetails mEvents;

  /**
   * Each view argument is stored unchanged in the matching final field; _localFieldCount goes to
   * the base class as the number of fields the subclass observes.
   */
  protected ActivityEventDetailsLayoutWhitethemeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addToCalendar, AppBarLayout appbarLayout, ImageView imgNews,
      View includedErrorLayout, ImageView ivShare, LinearLayout llFilesHolder,
      RecyclerView llImagesHolder, LinearLayout llPlaceholder, LinearLayout llShare,
      View progressBarLayout, RelativeLayout rlDateHolder, RelativeLayout rlEventsHolder,
      ShimmerFrameLayout rlImageHolder, RelativeLayout rlSubEventHolder,
      RelativeLayout rlTimeHolder, RelativeLayout rlWeblinkHolder, ScrollView scrollView,
      TextView textAttachments, TextView textDate, TextView textLink, TextView textLocation,
      TextView textSummary, TextView textTitle, Toolbar toolbarEvents, TextView toolbarTitle,
      View viewSeparator1, View viewSeparator2, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCalendar = addToCalendar;
    this.appbarLayout = appbarLayout;
    this.imgNews = imgNews;
    this.includedErrorLayout = includedErrorLayout;
    this.ivShare = ivShare;
    this.llFilesHolder = llFilesHolder;
    this.llImagesHolder = llImagesHolder;
    this.llPlaceholder = llPlaceholder;
    this.llShare = llShare;
    this.progressBarLayout = progressBarLayout;
    this.rlDateHolder = rlDateHolder;
    this.rlEventsHolder = rlEventsHolder;
    this.rlImageHolder = rlImageHolder;
    this.rlSubEventHolder = rlSubEventHolder;
    this.rlTimeHolder = rlTimeHolder;
    this.rlWeblinkHolder = rlWeblinkHolder;
    this.scrollView = scrollView;
    this.textAttachments = textAttachments;
    this.textDate = textDate;
    this.textLink = textLink;
    this.textLocation = textLocation;
    this.textSummary = textSummary;
    this.textTitle = textTitle;
    this.toolbarEvents = toolbarEvents;
    this.toolbarTitle = toolbarTitle;
    this.viewSeparator1 = viewSeparator1;
    this.viewSeparator2 = viewSeparator2;
    this.webview = webview;
  }

  /**
   * The subclass decides whether storing a new event also marks views dirty and schedules a
   * rebind.
   */
  public abstract void setEvents(@Nullable EventDetails events);

  @Nullable
  public EventDetails getEvents() {
    return mEvents;
  }

  /**
   * root supplies layout params for the inflated view; attachToRoot decides whether the view is
   * also added to root.
   */
  @NonNull
  public static ActivityEventDetailsLayoutWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component instead of the default one when creating the binding.
   */
  @NonNull
  @Deprecated
  public static ActivityEventDetailsLayoutWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEventDetailsLayoutWhitethemeBinding>inflateInternal(inflater, R.layout.activity_event_details_layout_whitetheme, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root itself.
   */
  @NonNull
  public static ActivityEventDetailsLayoutWhitethemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventDetailsLayoutWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEventDetailsLayoutWhitethemeBinding>inflateInternal(inflater, R.layout.activity_event_details_layout_whitetheme, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityEventDetailsLayoutWhitethemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up this layout's binding for the existing view and casts it to this type.
   */
  @Deprecated
  public static ActivityEventDetailsLayoutWhitethemeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEventDetailsLayoutWhitethemeBinding)bind(component, view, R.layout.activity_event_details_layout_whitetheme);
  }
}
