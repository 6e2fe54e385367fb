/*
 * Holds typed references to the views of the fragment_video_player layout plus a bindable
 * VideosModel, and leaves setVideo and the copying of model values into views to a subclass.
 * Instances come from the static factories, not the protected constructor. The inflate overloads
 * build a new view tree from the layout resource, and the bind overloads wrap a tree already
 * inflated from it. Each overload without a component argument passes DataBindingUtil's default
 * component to the deprecated overload that takes one, so every path ends in the base class's
 * inflateInternal or bind.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.utils.PredicateLayout;
import mobile.en.com.models.videos.VideosModel;

public abstract class FragmentVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final PredicateLayout llTagsContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final RelativeLayout textLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final LinearLayout videoHolder;

  @NonNull
  public final VideoView videoView;

  /**
   * Model last passed to setVideo; it stays null until then, and getVideo returns it unchanged.
   */
  @Bindable
  protected VideosModel mVideo;

  /**
   * _localFieldCount is how many observable fields the base class tracks for the subclass. Each
   * view argument is stored as passed, so the argument order must match the field it lands in.
   */
  protected FragmentVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, PredicateLayout llTagsContainer, ProgressBar progressBar,
      RelativeLayout rlContainer, TextView textCategory, TextView textDate,
      TextView textDescription, RelativeLayout textLayout, TextView textTitle,
      LinearLayout videoHolder, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.llTagsContainer = llTagsContainer;
    this.progressBar = progressBar;
    this.rlContainer = rlContainer;
    this.textCategory = textCategory;
    this.textDate = textDate;
    this.textDescription = textDescription;
    this.textLayout = textLayout;
    this.textTitle = textTitle;
    this.videoHolder = videoHolder;
    this.videoView = videoView;
  }

  public abstract void setVideo(@Nullable VideosModel Video);

  @Nullable
  public VideosModel getVideo() {
    return mVideo;
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters, as
    // LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoPlayerBinding>inflateInternal(inflater, mobile.en.com.educationalnetworksmobile.R.layout.fragment_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout parameters taken from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoPlayerBinding>inflateInternal(inflater, mobile.en.com.educationalnetworksmobile.R.layout.fragment_video_player, null, false, component);
  }

  @NonNull
  public static FragmentVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a tree inflated from fragment_video_player.
    return (FragmentVideoPlayerBinding)bind(component, view, mobile.en.com.educationalnetworksmobile.R.layout.fragment_video_player);
  }
}
