/*
 * Declares the binding type for the news item layout. It holds final references to the layout's
 * views and the bound NewsModel, and offers static inflate and bind factories that produce a
 * binding for R.layout.news_item_layout. A subclass implements setNews and writes the model into
 * the views. The factory overloads without a component argument pass DataBindingUtil's default
 * component to the overloads that take one.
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

/**
 * Callers hold this type, while the concrete subclass supplies setNews and the view updates.
 */
public abstract class NewsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView imgNewsThumbnail;

  @NonNull
  public final RelativeLayout rlDateHolder;

  @NonNull
  public final RelativeLayout rlNewsHolder;

  @NonNull
  public final RelativeLayout rlNewsItemHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textSummary;

  @NonNull
  public final TextView textTitle;

  /**
   * The bound model, which stays null until setNews is called; getNews returns it unchanged.
   */
  @Bindable
  protected NewsModel mNews;

  /**
   * Receives views the subclass has already located and stores each one once, since the fields are
   * final; _localFieldCount is passed on to ViewDataBinding as the number of observed fields.
   */
  protected NewsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardView, ImageView imgNewsThumbnail, RelativeLayout rlDateHolder,
      RelativeLayout rlNewsHolder, RelativeLayout rlNewsItemHolder, View separator,
      TextView textDate, TextView textSummary, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgNewsThumbnail = imgNewsThumbnail;
    this.rlDateHolder = rlDateHolder;
    this.rlNewsHolder = rlNewsHolder;
    this.rlNewsItemHolder = rlNewsItemHolder;
    this.separator = separator;
    this.textDate = textDate;
    this.textSummary = textSummary;
    this.textTitle = textTitle;
  }

  public abstract void setNews(@Nullable NewsModel news);

  @Nullable
  public NewsModel getNews() {
    return mNews;
  }

  /**
   * Inflates the layout into root with the default component, and attaches it only when
   * attachToRoot is true.
   */
  @NonNull
  public static NewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.news_item_layout, root, attachToRoot, component)
   *   instead.
   */
  @Deprecated
  @NonNull
  public static NewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every binding returned has the news item layout's view
    // structure.
    return ViewDataBinding.<NewsItemLayoutBinding>inflateInternal(inflater, R.layout.news_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static NewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.news_item_layout, null, false, component)
   *   instead.
   */
  @Deprecated
  @NonNull
  public static NewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsItemLayoutBinding>inflateInternal(inflater, R.layout.news_item_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from news_item_layout, using the default component.
   */
  public static NewsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   *   instead.
   */
  @Deprecated
  public static NewsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from news_item_layout; a view from another layout
    // produces a different binding type.
    return (NewsItemLayoutBinding)bind(component, view, R.layout.news_item_layout);
  }
}
