/*
 * Declares the view handles and the newsDetails variable for the white-theme news-details layout,
 * plus static factories that either inflate that layout or wrap a view already built from it. Each
 * factory without a component argument fetches the default component from DataBindingUtil and
 * delegates to the overload that takes one. That overload calls inflateInternal or bind with the
 * fixed layout resource, and the concrete subclass assigns every field once in its constructor.
 * setNewsDetails is abstract, so storing the value and scheduling a rebind are left to the
 * subclass, while getNewsDetails returns whatever was last stored.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.news.NewsDetails;

public abstract class ActivityNewsDetailsLayoutWhitethemeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarLayout;

  @NonNull
  public final ImageView imgNews;

  @NonNull
  public final View includedErrorLayout;

  @NonNull
  public final LinearLayout llFilesHolder;

  /**
   * Holds a RecyclerView, unlike llFilesHolder and llPlaceholder, which are LinearLayouts.
   */
  @NonNull
  public final RecyclerView llImagesHolder;

  @NonNull
  public final LinearLayout llPlaceholder;

  @NonNull
  public final LinearLayout newsDetailHolder;

  @NonNull
  public final View progressBar;

  @NonNull
  public final View progressBarLayout;

  @NonNull
  public final RelativeLayout rlBottomBar;

  @NonNull
  public final ShimmerFrameLayout rlImageHolder;

  @NonNull
  public final RelativeLayout rlWeblinkHolder;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textAttachments;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textSource;

  @NonNull
  public final TextView textStory;

  @NonNull
  public final TextView textSummary;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbarNews;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView txtLink;

  @NonNull
  public final WebView webview;

  @Bindable
  protected NewsDetails mNewsDetails;

  /**
   * The subclass must pass views in exactly this parameter order. Many parameters share a type,
   * such as the eight TextViews, so a swapped pair still compiles but wires the wrong widget to a
   * field. _localFieldCount tells the base class how many observed fields to track.
   */
  protected ActivityNewsDetailsLayoutWhitethemeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbarLayout,
      ImageView imgNews, View includedErrorLayout, LinearLayout llFilesHolder,
      RecyclerView llImagesHolder, LinearLayout llPlaceholder, LinearLayout newsDetailHolder,
      View progressBar, View progressBarLayout, RelativeLayout rlBottomBar,
      ShimmerFrameLayout rlImageHolder, RelativeLayout rlWeblinkHolder, ScrollView scrollView,
      TextView textAttachments, TextView textDate, TextView textSource, TextView textStory,
      TextView textSummary, TextView textTitle, Toolbar toolbarNews, TextView toolbarTitle,
      TextView txtLink, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.imgNews = imgNews;
    this.includedErrorLayout = includedErrorLayout;
    this.llFilesHolder = llFilesHolder;
    this.llImagesHolder = llImagesHolder;
    this.llPlaceholder = llPlaceholder;
    this.newsDetailHolder = newsDetailHolder;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
    this.rlBottomBar = rlBottomBar;
    this.rlImageHolder = rlImageHolder;
    this.rlWeblinkHolder = rlWeblinkHolder;
    this.scrollView = scrollView;
    this.textAttachments = textAttachments;
    this.textDate = textDate;
    this.textSource = textSource;
    this.textStory = textStory;
    this.textSummary = textSummary;
    this.textTitle = textTitle;
    this.toolbarNews = toolbarNews;
    this.toolbarTitle = toolbarTitle;
    this.txtLink = txtLink;
    this.webview = webview;
  }

  /**
   * Abstract, so each concrete layout decides whether setting the value also marks bindings dirty
   * and requests a rebind.
   */
  public abstract void setNewsDetails(@Nullable NewsDetails newsDetails);

  @Nullable
  public NewsDetails getNewsDetails() {
    return mNewsDetails;
  }

  @NonNull
  public static ActivityNewsDetailsLayoutWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsDetailsLayoutWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed white-theme news-details layout and returns its binding; the component
    // may be null.
    return ViewDataBinding.<ActivityNewsDetailsLayoutWhitethemeBinding>inflateInternal(inflater, R.layout.activity_news_details_layout_whitetheme, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsDetailsLayoutWhitethemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is detached until the caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsDetailsLayoutWhitethemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsDetailsLayoutWhitethemeBinding>inflateInternal(inflater, R.layout.activity_news_details_layout_whitetheme, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static ActivityNewsDetailsLayoutWhitethemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsDetailsLayoutWhitethemeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed in selects the binding created for the view, and the result is cast to
    // this type.
    return (ActivityNewsDetailsLayoutWhitethemeBinding)bind(component, view, R.layout.activity_news_details_layout_whitetheme);
  }
}
