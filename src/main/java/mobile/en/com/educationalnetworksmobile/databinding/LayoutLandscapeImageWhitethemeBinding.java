/*
 * Declares the binding contract for the layout_landscape_image_whitetheme layout: final references
 * to its sixteen views and a bindable NewsModel. Compared with the plain landscape binding it adds
 * dateView, separatorTop and tvHeight. Inflate overloads without a component pass
 * DataBindingUtil's default component to those with one. Those call
 * ViewDataBinding.inflateInternal with R.layout.layout_landscape_image_whitetheme, and bind wraps
 * an existing tree the same way. setNews is left to a concrete subclass.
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

public abstract class LayoutLandscapeImageWhitethemeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardView;

  /**
   * A TextView distinct from textDate; the subclass writes only textDate, so anything in dateView
   * comes from the layout or from callers.
   */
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
   * Like dateView and separatorTop, no binding expression writes to it; callers use the field
   * directly.
   */
  @NonNull
  public final TextView tvHeight;

  @Bindable
  protected NewsModel mNews;

  /**
   * Parameter order is alphabetical by field and must match the subclass's casts slot for slot; a
   * mismatch shows up only at run time, as a ClassCastException or a wrong view in a field.
   */
  protected LayoutLandscapeImageWhitethemeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout cardView, TextView dateView,
      ImageView imgNewsThumbnail, ImageView imgShare, ShimmerFrameLayout rlImageHolder,
      RelativeLayout rlModuleType, RelativeLayout rlNewsHolder, RelativeLayout rlNewsItemHolder,
      RelativeLayout rlShareLayoutHolder, View separator, View separatorTop, TextView textDate,
      TextView textModuleType, TextView textSummary, TextView textTitle, TextView tvHeight) {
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
    this.tvHeight = tvHeight;
  }

  public abstract void setNews(@Nullable NewsModel News);

  @Nullable
  public NewsModel getNews() {
    return mNews;
  }

  @NonNull
  public static LayoutLandscapeImageWhitethemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLandscapeImageWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; a non-null root provides layout parameters and, with attachToRoot
    // true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLandscapeImageWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLandscapeImageWhitethemeBinding>inflateInternal(inflater, R.layout.layout_landscape_image_whitetheme, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLandscapeImageWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: with no root and attachToRoot false, the caller must add getRoot() to a
    // parent itself.
    return ViewDataBinding.<LayoutLandscapeImageWhitethemeBinding>inflateInternal(inflater, R.layout.layout_landscape_image_whitetheme, null, false, component);
  }

  public static LayoutLandscapeImageWhitethemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLandscapeImageWhitethemeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build, so the view should be the root of a
    // layout_landscape_image_whitetheme tree.
    return (LayoutLandscapeImageWhitethemeBinding)bind(component, view, R.layout.layout_landscape_image_whitetheme);
  }
}
