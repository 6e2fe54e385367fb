/*
 * Declares the binding contract for the layout_landscape_image layout: final references to its
 * thirteen views plus a bindable NewsModel. The inflate overloads without a component fill in
 * DataBindingUtil's default component and chain to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal with R.layout.layout_landscape_image, and bind does the same for
 * a view tree that already exists. A concrete subclass implements setNews and decides which views
 * react to the model.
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

public abstract class LayoutLandscapeImageBinding extends ViewDataBinding {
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

  @Bindable
  protected NewsModel mNews;

  protected LayoutLandscapeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setNews(@Nullable NewsModel News);

  @Nullable
  public NewsModel getNews() {
    return mNews;
  }

  @NonNull
  public static LayoutLandscapeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutLandscapeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; root supplies layout parameters
    // and, when attachToRoot is true, also receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLandscapeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLandscapeImageBinding>inflateInternal(inflater, R.layout.layout_landscape_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutLandscapeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree unattached, so the caller must
    // add getRoot() to a parent itself.
    return ViewDataBinding.<LayoutLandscapeImageBinding>inflateInternal(inflater, R.layout.layout_landscape_image, null, false, component);
  }

  public static LayoutLandscapeImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLandscapeImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along so the library builds this layout's binding; the view should
    // be the root of a layout_landscape_image tree.
    return (LayoutLandscapeImageBinding)bind(component, view, R.layout.layout_landscape_image);
  }
}
