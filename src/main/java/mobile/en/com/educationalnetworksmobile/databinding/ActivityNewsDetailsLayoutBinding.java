/*
 * Declares the view handles and the NewsDetails variable for the news details layout. It also
 * offers static factories that either inflate R.layout.activity_news_details_layout or wrap a view
 * already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which do the work through inflateInternal or bind.
 * setNewsDetails is left to a subclass, and getNewsDetails returns whatever was last stored in
 * mNewsDetails.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.appbar.AppBarLayout;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.news.NewsDetails;

public abstract class ActivityNewsDetailsLayoutBinding extends ViewDataBinding {
  /**
   * Each final view field is set once by the constructor from the mapped views.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView imgNews;

  /**
   * Typed as plain View, so callers get only View methods on the error layout without a cast.
   */
  @NonNull
  public final View includedErrorLayout;

  @NonNull
  public final LinearLayout llFilesHolder;

  @NonNull
  public final RecyclerView llImagesHolder;

  @NonNull
  public final RelativeLayout rlDateHolder;

  @NonNull
  public final ShimmerFrameLayout rlImageHolder;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textDate;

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

  @Bindable
  protected NewsDetails mNewsDetails;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive in the same order as the fields are declared.
   */
  protected ActivityNewsDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, ImageView imgNews, View includedErrorLayout,
      LinearLayout llFilesHolder, RecyclerView llImagesHolder, RelativeLayout rlDateHolder,
      ShimmerFrameLayout rlImageHolder, ScrollView scrollView, TextView textDate, TextView textStory,
      TextView textSummary, TextView textTitle, Toolbar toolbarNews, TextView toolbarTitle,
      TextView txtLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.imgNews = imgNews;
    this.includedErrorLayout = includedErrorLayout;
    this.llFilesHolder = llFilesHolder;
    this.llImagesHolder = llImagesHolder;
    this.rlDateHolder = rlDateHolder;
    this.rlImageHolder = rlImageHolder;
    this.scrollView = scrollView;
    this.textDate = textDate;
    this.textStory = textStory;
    this.textSummary = textSummary;
    this.textTitle = textTitle;
    this.toolbarNews = toolbarNews;
    this.toolbarTitle = toolbarTitle;
    this.txtLink = txtLink;
  }

  public abstract void setNewsDetails(@Nullable NewsDetails newsDetails);

  @Nullable
  public NewsDetails getNewsDetails() {
    return mNewsDetails;
  }

  @NonNull
  public static ActivityNewsDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the inflated view is added to root,
    // and the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_news_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_news_details_layout, null, false, component);
  }

  /**
   * For a view already inflated from this layout. The cast at the end assumes the view came from
   * it.
   */
  public static ActivityNewsDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsDetailsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNewsDetailsLayoutBinding)bind(component, view, R.layout.activity_news_details_layout);
  }
}
