/*
 * Declares the typed binding for the white-theme landscape news item layout. It keeps final
 * references to the layout's views and the current NewsModel, plus static factories that inflate
 * the layout or bind an already inflated view. The factories go through ViewDataBinding, which
 * picks the concrete subclass by layout id; that subclass implements setNews and supplies these
 * view fields through the constructor. Callers read views straight from the public fields and
 * change the model only through setNews.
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

public abstract class LayoutLandscapeImageWithPaddingWhitethemeBinding extends ViewDataBinding {
  /**
   * Root of the layout, filled from slot 0 of the bindings array by the subclass.
   */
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

  @NonNull
  public final TextView tvHeight;

  /**
   * Model last passed to setNews; the subclass reads it again on each rebind.
   */
  @Bindable
  protected NewsModel mNews;

  /**
   * Views arrive by position and several share a type, so this parameter order must match the
   * subclass call exactly; swapping two RelativeLayout arguments would still compile but wire the
   * wrong views.
   */
  protected LayoutLandscapeImageWithPaddingWhitethemeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout cardView, TextView dateView, ImageView imgNewsThumbnail,
      ImageView imgShare, ShimmerFrameLayout rlImageHolder, RelativeLayout rlModuleType,
      RelativeLayout rlNewsHolder, RelativeLayout rlNewsItemHolder,
      RelativeLayout rlShareLayoutHolder, View separator, View separatorTop, TextView textDate,
      TextView textModuleType, TextView textSummary, TextView textTitle, TextView tvHeight) {
    // The local field count comes from the subclass, which passes 0 because nothing is observed.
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

  /**
   * The subclass stores the model, marks the binding dirty and schedules a rebind.
   */
  public abstract void setNews(@Nullable NewsModel news);

  /**
   * Null until setNews is called, and again after setNews(null).
   */
  @Nullable
  public NewsModel getNews() {
    return mNews;
  }

  /**
   * Uses the component set through DataBindingUtil, which is null when none has been set.
   */
  @NonNull
  public static LayoutLandscapeImageWithPaddingWhitethemeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLandscapeImageWithPaddingWhitethemeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutLandscapeImageWithPaddingWhitethemeBinding>inflateInternal(inflater, R.layout.layout_landscape_image_with_padding_whitetheme, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static LayoutLandscapeImageWithPaddingWhitethemeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLandscapeImageWithPaddingWhitethemeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutLandscapeImageWithPaddingWhitethemeBinding>inflateInternal(inflater, R.layout.layout_landscape_image_with_padding_whitetheme, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, reusing its views instead of inflating new
   * ones.
   */
  public static LayoutLandscapeImageWithPaddingWhitethemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLandscapeImageWithPaddingWhitethemeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id choosing this type's subclass.
    return (LayoutLandscapeImageWithPaddingWhitethemeBinding)bind(component, view, R.layout.layout_landscape_image_with_padding_whitetheme);
  }
}
