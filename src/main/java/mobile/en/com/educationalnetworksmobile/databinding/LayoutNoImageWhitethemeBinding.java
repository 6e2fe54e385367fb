/*
 * Gives typed access to the views of the white-theme news item layout without an image, and holds
 * the NewsModel those views show. Callers get an instance by inflating
 * R.layout.layout_no_image_whitetheme or by binding a view already inflated from it. The overloads
 * without a component argument fill in DataBindingUtil's default component and fall through to the
 * deprecated overloads, so every route ends in ViewDataBinding.inflateInternal or bind with the
 * same layout id. A subclass supplies setNews and the code that copies the model into the views.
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

public abstract class LayoutNoImageWhitethemeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RelativeLayout rlModuleType;

  @NonNull
  public final RelativeLayout rlModuleType1;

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
   * Current model, read by getNews and written by the subclass's setNews, which also marks the
   * binding dirty; assigning it directly would skip the rebind.
   */
  @Bindable
  protected NewsModel mNews;

  /**
   * Each view argument arrives already cast by the subclass from its mapped view array;
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected LayoutNoImageWhitethemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardView, TextView dateView, ImageView imgShare, RelativeLayout rlModuleType,
      RelativeLayout rlModuleType1, RelativeLayout rlNewsHolder, RelativeLayout rlNewsItemHolder,
      RelativeLayout rlShareLayoutHolder, View separator, View separatorTop, TextView textDate,
      TextView textModuleType, TextView textSummary, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.dateView = dateView;
    this.imgShare = imgShare;
    this.rlModuleType = rlModuleType;
    this.rlModuleType1 = rlModuleType1;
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
   * Implementations store the model in mNews and schedule a rebind; null is accepted and clears
   * what the views show.
   */
  public abstract void setNews(@Nullable NewsModel news);

  @Nullable
  public NewsModel getNews() {
    return mNews;
  }

  @NonNull
  public static LayoutNoImageWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep LayoutInflater's meaning: with attachToRoot false the root only
    // supplies layout parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoImageWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoImageWhitethemeBinding>inflateInternal(inflater, R.layout.layout_no_image_whitetheme, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoImageWhitethemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoImageWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the view detached, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<LayoutNoImageWhitethemeBinding>inflateInternal(inflater, R.layout.layout_no_image_whitetheme, null, false, component);
  }

  public static LayoutNoImageWhitethemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoImageWhitethemeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_no_image_whitetheme, the layout
    // id passed along here.
    return (LayoutNoImageWhitethemeBinding)bind(component, view, R.layout.layout_no_image_whitetheme);
  }
}
