/*
 * Gives typed access to the views of the white-theme news item layout with a small image and holds
 * the NewsModel they display. Beyond the small-image layout's views it adds dateView and
 * separatorTop. Instances come from inflating R.layout.layout_small_size_image_whitetheme or
 * binding a view already inflated from it; the overloads that omit the component pass
 * DataBindingUtil's default component on to the deprecated overloads, so all routes reach
 * ViewDataBinding.inflateInternal or bind with this layout id. setNews is left to a subclass.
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

import com.facebook.shimmer.ShimmerFrameLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.news.NewsModel;

public abstract class LayoutSmallSizeImageWhitethemeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final ImageView imgNewsThumbnail;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ShimmerFrameLayout rlImageHolder;

  @NonNull
  public final RelativeLayout rlModuleType;

  @NonNull
  public final RelativeLayout rlNewsHolder;

  @NonNull
  public final RelativeLayout rlNewsItemHolder;

  @NonNull
  public final RelativeLayout rlShareLayoutHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textModuleType;

  @NonNull
  public final TextView textSummary;

  @NonNull
  public final TextView textTitle;

  /**
   * Model for the views; getNews reads it and the subclass's setNews writes it, and only that path
   * marks the binding for a rebind.
   */
  @Bindable
  protected NewsModel mNews;

  /**
   * Views arrive already cast from the subclass's mapped array, in this order; _localFieldCount is
   * forwarded unchanged.
   */
  protected LayoutSmallSizeImageWhitethemeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout cardView, TextView dateView, ImageView imgNewsThumbnail,
      ImageView imgShare, ShimmerFrameLayout rlImageHolder, RelativeLayout rlModuleType,
      RelativeLayout rlNewsHolder, RelativeLayout rlNewsItemHolder,
      RelativeLayout rlShareLayoutHolder, View separator, View separatorTop, TextView textDate,
      TextView textModuleType, TextView textSummary, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.dateView = dateView;
    this.imgNewsThumbnail = imgNewsThumbnail;
    this.imgShare = imgShare;
    this.rlImageHolder = rlImageHolder;
    this.rlModuleType = rlModuleType;
    this.rlNewsHolder = rlNewsHolder;
    this.rlNewsItemHolder = rlNewsItemHolder;
    this.rlShareLayoutHolder = rlShareLayoutHolder;
    this.separator = separator;
    this.separatorTop = separatorTop;
    this.textDate = textDate;
    this.textModuleType = textModuleType;
    this.textSummary = textSummary;
    this.textTitle = textTitle;
  }

  /**
   * Implementations store the model and schedule a rebind; null is a valid argument.
   */
  public abstract void setNews(@Nullable NewsModel news);

  @Nullable
  public NewsModel getNews() {
    return mNews;
  }

  @NonNull
  public static LayoutSmallSizeImageWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false makes root a source of layout parameters only, as with LayoutInflater,
    // and leaves the view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSmallSizeImageWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSmallSizeImageWhitethemeBinding>inflateInternal(inflater, R.layout.layout_small_size_image_whitetheme, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSmallSizeImageWhitethemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSmallSizeImageWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view stays detached until the caller adds getRoot().
    return ViewDataBinding.<LayoutSmallSizeImageWhitethemeBinding>inflateInternal(inflater, R.layout.layout_small_size_image_whitetheme, null, false, component);
  }

  public static LayoutSmallSizeImageWhitethemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSmallSizeImageWhitethemeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from layout_small_size_image_whitetheme, the
    // layout id passed here.
    return (LayoutSmallSizeImageWhitethemeBinding)bind(component, view, R.layout.layout_small_size_image_whitetheme);
  }
}
