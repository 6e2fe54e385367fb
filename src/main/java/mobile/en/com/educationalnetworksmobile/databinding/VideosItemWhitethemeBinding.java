/*
 * Declares the typed data-binding handle for the white-theme video list item layout: it holds
 * final references to that layout's views, a bindable VideosModel and static factories. The
 * inflate overloads inflate R.layout.videos_item_whitetheme through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. The concrete
 * subclass assigns the views and implements setVideo, which pushes model values into the text
 * views. Callers inflate or bind first, then set the video and let the binding refresh the views.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.PredicateLayout;
import mobile.en.com.models.videos.VideosModel;

/**
 * Abstract so the data-binding runtime can return the concrete implementation from inflateInternal
 * or bind while callers only see this type.
 */
public abstract class VideosItemWhitethemeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardHolder;

  @NonNull
  public final RelativeLayout contentHolder;

  @NonNull
  public final ImageView imgPlayButton;

  @NonNull
  public final ImageView imgviewItem;

  @NonNull
  public final PredicateLayout llTagsContainer;

  @NonNull
  public final RelativeLayout rlModuleType;

  @NonNull
  public final RelativeLayout rlVideosContainer;

  @NonNull
  public final RelativeLayout rlVideosHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textModuleType;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textVideoTitle;

  @NonNull
  public final FrameLayout videoHolder;

  @NonNull
  public final View viewSeparator;

  /**
   * Holds the last model passed to setVideo and is the source that executeBindings reads in the
   * implementation; getVideo returns it unchanged, and it is null before any call.
   */
  @Bindable
  protected VideosModel mVideo;

  /**
   * Receives each view already located by the subclass and stores it in the matching public field;
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected VideosItemWhitethemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardHolder, RelativeLayout contentHolder, ImageView imgPlayButton,
      ImageView imgviewItem, PredicateLayout llTagsContainer, RelativeLayout rlModuleType,
      RelativeLayout rlVideosContainer, RelativeLayout rlVideosHolder, View separator,
      TextView textDate, TextView textDescription, TextView textDuration, TextView textModuleType,
      TextView textTitle, TextView textVideoTitle, FrameLayout videoHolder, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardHolder = cardHolder;
    this.contentHolder = contentHolder;
    this.imgPlayButton = imgPlayButton;
    this.imgviewItem = imgviewItem;
    this.llTagsContainer = llTagsContainer;
    this.rlModuleType = rlModuleType;
    this.rlVideosContainer = rlVideosContainer;
    this.rlVideosHolder = rlVideosHolder;
    this.separator = separator;
    this.textDate = textDate;
    this.textDescription = textDescription;
    this.textDuration = textDuration;
    this.textModuleType = textModuleType;
    this.textTitle = textTitle;
    this.textVideoTitle = textVideoTitle;
    this.videoHolder = videoHolder;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind instead of updating the
   * views at once; null is accepted.
   */
  public abstract void setVideo(@Nullable VideosModel video);

  @Nullable
  public VideosModel getVideo() {
    return mVideo;
  }

  @NonNull
  public static VideosItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideosItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideosItemWhitethemeBinding>inflateInternal(inflater, R.layout.videos_item_whitetheme, root, attachToRoot, component);
  }

  @NonNull
  public static VideosItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no layout params from a parent are
    // applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideosItemWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideosItemWhitethemeBinding>inflateInternal(inflater, R.layout.videos_item_whitetheme, null, false, component);
  }

  @NonNull
  public static VideosItemWhitethemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideosItemWhitethemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from videos_item_whitetheme, because bind
    // looks up the binding for that layout id.
    return (VideosItemWhitethemeBinding)bind(component, view, R.layout.videos_item_whitetheme);
  }
}
