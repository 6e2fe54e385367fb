/*
 * Declares the typed view fields of the videos_item_new layout and the bindable VideosModel, and
 * gives static inflate and bind entry points that return the concrete binding for that layout. The
 * overloads without a component fall back to DataBindingUtil's default component and delegate to
 * the deprecated overloads that take one. Those pass R.layout.videos_item_new to ViewDataBinding,
 * which picks the implementation class. Subclasses supply setVideo and the code that writes the
 * model into the views.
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

import mobile.en.com.educationalnetworksmobile.utils.PredicateLayout;
import mobile.en.com.models.videos.VideosModel;

public abstract class VideosItemNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPlayButton;

  @NonNull
  public final ImageView imgviewItem;

  @NonNull
  public final PredicateLayout llTagsContainer;

  @NonNull
  public final RelativeLayout rlVideoItemHolder;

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
  public final TextView textVideoTitle;

  @NonNull
  public final RelativeLayout videoDetailsContainer;

  @NonNull
  public final RelativeLayout videoHolder;

  @NonNull
  public final View viewSeparator;

  @Bindable
  protected VideosModel mVideo;

  /**
   * The subclass locates these views in the inflated layout and passes them in. This constructor
   * only stores them, so each field is assigned once.
   */
  protected VideosItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPlayButton, ImageView imgviewItem, PredicateLayout llTagsContainer,
      RelativeLayout rlVideoItemHolder, RelativeLayout rlVideosHolder, View separator,
      TextView textDate, TextView textDescription, TextView textDuration, TextView textVideoTitle,
      RelativeLayout videoDetailsContainer, RelativeLayout videoHolder, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPlayButton = imgPlayButton;
    this.imgviewItem = imgviewItem;
    this.llTagsContainer = llTagsContainer;
    this.rlVideoItemHolder = rlVideoItemHolder;
    this.rlVideosHolder = rlVideosHolder;
    this.separator = separator;
    this.textDate = textDate;
    this.textDescription = textDescription;
    this.textDuration = textDuration;
    this.textVideoTitle = textVideoTitle;
    this.videoDetailsContainer = videoDetailsContainer;
    this.videoHolder = videoHolder;
    this.viewSeparator = viewSeparator;
  }

  public abstract void setVideo(@Nullable VideosModel video);

  @Nullable
  public VideosModel getVideo() {
    // Returns null until setVideo has stored a model.
    return mVideo;
  }

  @NonNull
  public static VideosItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideosItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
     // The cast holds because inflateInternal builds the binding registered for
     // R.layout.videos_item_new. With attachToRoot false, root only supplies layout parameters.
     return (VideosItemNewBinding) ViewDataBinding.inflateInternal(inflater, mobile.en.com.educationalnetworksmobile.R.layout.videos_item_new, root, attachToRoot, component);
  }

  @NonNull
  public static VideosItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideosItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
     // Inflates with no parent, so the caller must attach the returned root itself.
     return (VideosItemNewBinding) ViewDataBinding.inflateInternal(inflater, mobile.en.com.educationalnetworksmobile.R.layout.videos_item_new, null, false, component);
  }

  @NonNull
  public static VideosItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideosItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view should be the root of a videos_item_new
    // layout.
    return (VideosItemNewBinding)bind(component, view, mobile.en.com.educationalnetworksmobile.R.layout.videos_item_new);
  }
}
