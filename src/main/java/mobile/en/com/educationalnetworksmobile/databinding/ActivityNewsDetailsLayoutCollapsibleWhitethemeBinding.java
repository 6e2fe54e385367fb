/*
 * Declares the handles for the collapsible white-theme news details layout. These include a nested
 * DetailsScreenHolderBinding and the NewsDetails variable that a subclass binds through
 * setNewsDetails. Static inflate and bind factories resolve
 * R.layout.activity_news_details_layout_collapsible_whitetheme. The overloads without a component
 * pass DataBindingUtil's default one to the deprecated overloads, which do the work.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.news.NewsDetails;

public abstract class ActivityNewsDetailsLayoutCollapsibleWhitethemeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * This is a binding of its own rather than a view, so its views are reached through it, for
   * example detailsHolder.getRoot().
   */
  @NonNull
  public final DetailsScreenHolderBinding detailsHolder;

  @NonNull
  public final ImageView imgNews;

  /**
   * Both this and progressBar are plain View references, so only View methods such as
   * setVisibility are available without a cast.
   */
  @NonNull
  public final View includedErrorLayout;

  @NonNull
  public final View progressBar;

  @NonNull
  public final RelativeLayout rlBottomBar;

  @NonNull
  public final Toolbar toolbarNews;

  /**
   * Holds the model last passed to setNewsDetails. getNewsDetails returns it unchanged, and it is
   * null until one is stored.
   */
  @Bindable
  protected NewsDetails mNewsDetails;

  protected ActivityNewsDetailsLayoutCollapsibleWhitethemeBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppBarLayout appbarLayout,
      CollapsingToolbarLayout collapsingToolbar, DetailsScreenHolderBinding detailsHolder,
      ImageView imgNews, View includedErrorLayout, View progressBar, RelativeLayout rlBottomBar,
      Toolbar toolbarNews) {
    // Tells the base class how many observable fields to track before the view references are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.detailsHolder = detailsHolder;
    this.imgNews = imgNews;
    this.includedErrorLayout = includedErrorLayout;
    this.progressBar = progressBar;
    this.rlBottomBar = rlBottomBar;
    this.toolbarNews = toolbarNews;
  }

  public abstract void setNewsDetails(@Nullable NewsDetails newsDetails);

  @Nullable
  public NewsDetails getNewsDetails() {
    return mNewsDetails;
  }

  @NonNull
  public static ActivityNewsDetailsLayoutCollapsibleWhitethemeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsDetailsLayoutCollapsibleWhitethemeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsDetailsLayoutCollapsibleWhitethemeBinding>inflateInternal(inflater, R.layout.activity_news_details_layout_collapsible_whitetheme, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsDetailsLayoutCollapsibleWhitethemeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsDetailsLayoutCollapsibleWhitethemeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsDetailsLayoutCollapsibleWhitethemeBinding>inflateInternal(inflater, R.layout.activity_news_details_layout_collapsible_whitetheme, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout; the cast assumes the view came from it.
   */
  public static ActivityNewsDetailsLayoutCollapsibleWhitethemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsDetailsLayoutCollapsibleWhitethemeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNewsDetailsLayoutCollapsibleWhitethemeBinding)bind(component, view, R.layout.activity_news_details_layout_collapsible_whitetheme);
  }
}
