/*
 * Gives typed access to the views of the news item layout with a small image, including the
 * thumbnail ImageView and its ShimmerFrameLayout holder, and holds the NewsModel they show.
 * Instances come from inflating R.layout.layout_small_size_image or from binding a view already
 * inflated from it. The overloads without a component use DataBindingUtil's default component and
 * delegate to the deprecated ones, so each path reaches ViewDataBinding.inflateInternal or bind
 * with this one layout id. A subclass supplies setNews and the binding logic.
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

public abstract class LayoutSmallSizeImageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardView;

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
  public final TextView textDate;

  @NonNull
  public final TextView textModuleType;

  @NonNull
  public final TextView textSummary;

  @NonNull
  public final TextView textTitle;

  /**
   * Model shown by the views; getNews returns it and the subclass's setNews writes it together
   * with a dirty flag, so writing the field alone would not refresh the views.
   */
  @Bindable
  protected NewsModel mNews;

  /**
   * The subclass passes each view already cast from its mapped array, in this parameter order;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected LayoutSmallSizeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardView, ImageView imgNewsThumbnail, ImageView imgShare,
      ShimmerFrameLayout rlImageHolder, RelativeLayout rlModuleType, RelativeLayout rlNewsHolder,
      RelativeLayout rlNewsItemHolder, RelativeLayout rlShareLayoutHolder, View separator,
      TextView textDate, TextView textModuleType, TextView textSummary, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgNewsThumbnail = imgNewsThumbnail;
    this.imgShare = imgShare;
    this.rlImageHolder = rlImageHolder;
    this.rlModuleType = rlModuleType;
    this.rlNewsHolder = rlNewsHolder;
    this.rlNewsItemHolder = rlNewsItemHolder;
    this.rlShareLayoutHolder = rlShareLayoutHolder;
    this.separator = separator;
    this.textDate = textDate;
    this.textModuleType = textModuleType;
    this.textSummary = textSummary;
    this.textTitle = textTitle;
  }

  /**
   * Implementations keep the model in mNews and request a rebind; null is accepted.
   */
  public abstract void setNews(@Nullable NewsModel news);

  @Nullable
  public NewsModel getNews() {
    return mNews;
  }

  @NonNull
  public static LayoutSmallSizeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only lends layout parameters, as in LayoutInflater, and the
    // view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSmallSizeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSmallSizeImageBinding>inflateInternal(inflater, R.layout.layout_small_size_image, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSmallSizeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSmallSizeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches getRoot() wherever the item belongs.
    return ViewDataBinding.<LayoutSmallSizeImageBinding>inflateInternal(inflater, R.layout.layout_small_size_image, null, false, component);
  }

  public static LayoutSmallSizeImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSmallSizeImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_small_size_image, the layout id given
    // here.
    return (LayoutSmallSizeImageBinding)bind(component, view, R.layout.layout_small_size_image);
  }
}
