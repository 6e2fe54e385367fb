/*
 * Declares the typed binding for the news item layout without an image. It keeps final references
 * to the layout's views and the current NewsModel, and offers static factories that inflate the
 * layout or bind an existing view through ViewDataBinding. ViewDataBinding picks the concrete
 * subclass by layout id, and that subclass implements setNews and passes the views into the
 * constructor.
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

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.news.NewsModel;

public abstract class LayoutNoImageBinding extends ViewDataBinding {
  /**
   * Root of the layout, filled from slot 0 by the subclass.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView imgShare;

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
   * Model from the last setNews call; read back by the subclass when it rebinds.
   */
  @Bindable
  protected NewsModel mNews;

  /**
   * Views are matched by position and several share RelativeLayout or TextView types, so the order
   * here must match the subclass call or the wrong views are wired silently.
   */
  protected LayoutNoImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardView, ImageView imgShare, RelativeLayout rlModuleType,
      RelativeLayout rlNewsHolder, RelativeLayout rlNewsItemHolder,
      RelativeLayout rlShareLayoutHolder, View separator, TextView textDate,
      TextView textModuleType, TextView textSummary, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgShare = imgShare;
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
   * The subclass also sets a dirty flag and requests a rebind.
   */
  public abstract void setNews(@Nullable NewsModel news);

  /**
   * Null before any setNews call.
   */
  @Nullable
  public NewsModel getNews() {
    return mNews;
  }

  /**
   * Uses the component registered with DataBindingUtil, which is null when none is set.
   */
  @NonNull
  public static LayoutNoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoImageBinding>inflateInternal(inflater, R.layout.layout_no_image, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so nothing is attached.
   */
  @NonNull
  public static LayoutNoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNoImageBinding>inflateInternal(inflater, R.layout.layout_no_image, null, false, component);
  }

  /**
   * For a view already inflated from this layout.
   */
  public static LayoutNoImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this type's subclass.
    return (LayoutNoImageBinding)bind(component, view, R.layout.layout_no_image);
  }
}
