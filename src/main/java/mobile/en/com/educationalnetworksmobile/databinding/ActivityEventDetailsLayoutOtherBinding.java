/*
 * Declares the typed view references and the bindable event for the
 * activity_event_details_layout_other layout, leaving setEvents to a concrete subclass. The
 * inflate overloads all end in ViewDataBinding.inflateInternal with that layout id, and the bind
 * overloads wrap a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component. The protected constructor only stores the views it is
 * handed, so the subclass is responsible for locating them in the inflated tree and casting them
 * to these types.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.events.EventDetails;

public abstract class ActivityEventDetailsLayoutOtherBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView imgNews;

  /**
   * Declared as a plain View, so the error layout's children are not exposed through typed fields
   * of this binding.
   */
  @NonNull
  public final View includedErrorLayout;

  @NonNull
  public final LinearLayout llFilesHolder;

  @NonNull
  public final LinearLayout llImagesHolder;

  @NonNull
  public final RelativeLayout rlEventsHolder;

  /**
   * Holds a ShimmerFrameLayout despite the rl prefix that the three RelativeLayout fields share.
   */
  @NonNull
  public final ShimmerFrameLayout rlImageHolder;

  @NonNull
  public final RelativeLayout rlSubEventHolder;

  @NonNull
  public final RelativeLayout rlTimeHolder;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textConjugator;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textSummary;

  @NonNull
  public final TextView textTimeFrom;

  @NonNull
  public final TextView textTimeTo;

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

  @Bindable
  protected EventDetails mEvents;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; every
   * view argument is stored as given, without null checks.
   */
  protected ActivityEventDetailsLayoutOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, ImageView imgNews,
      View includedErrorLayout, LinearLayout llFilesHolder, LinearLayout llImagesHolder,
      RelativeLayout rlEventsHolder, ShimmerFrameLayout rlImageHolder,
      RelativeLayout rlSubEventHolder, RelativeLayout rlTimeHolder, ScrollView scrollView,
      TextView textConjugator, TextView textDate, TextView textLocation, TextView textSummary,
      TextView textTimeFrom, TextView textTimeTo, TextView textTitle, Toolbar toolbarEvents,
      TextView toolbarTitle, View viewSeparator1, View viewSeparator2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.imgNews = imgNews;
    this.includedErrorLayout = includedErrorLayout;
    this.llFilesHolder = llFilesHolder;
    this.llImagesHolder = llImagesHolder;
    this.rlEventsHolder = rlEventsHolder;
    this.rlImageHolder = rlImageHolder;
    this.rlSubEventHolder = rlSubEventHolder;
    this.rlTimeHolder = rlTimeHolder;
    this.scrollView = scrollView;
    this.textConjugator = textConjugator;
    this.textDate = textDate;
    this.textLocation = textLocation;
    this.textSummary = textSummary;
    this.textTimeFrom = textTimeFrom;
    this.textTimeTo = textTimeTo;
    this.textTitle = textTitle;
    this.toolbarEvents = toolbarEvents;
    this.toolbarTitle = toolbarTitle;
    this.viewSeparator1 = viewSeparator1;
    this.viewSeparator2 = viewSeparator2;
  }

  /**
   * Each subclass decides whether storing a new event also marks views dirty and schedules a
   * rebind.
   */
  public abstract void setEvents(@Nullable EventDetails events);

  @Nullable
  public EventDetails getEvents() {
    return mEvents;
  }

  /**
   * Passing root lets its layout params apply to the inflated view; attachToRoot decides whether
   * the view is also added to it.
   */
  @NonNull
  public static ActivityEventDetailsLayoutOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is forwarded untyped to inflateInternal, which supplies it to the new
   * binding.
   */
  @NonNull
  @Deprecated
  public static ActivityEventDetailsLayoutOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEventDetailsLayoutOtherBinding>inflateInternal(inflater, R.layout.activity_event_details_layout_other, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityEventDetailsLayoutOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventDetailsLayoutOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEventDetailsLayoutOtherBinding>inflateInternal(inflater, R.layout.activity_event_details_layout_other, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityEventDetailsLayoutOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the view with this layout id and casts it to this type.
   */
  @Deprecated
  public static ActivityEventDetailsLayoutOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEventDetailsLayoutOtherBinding)bind(component, view, R.layout.activity_event_details_layout_other);
  }
}
