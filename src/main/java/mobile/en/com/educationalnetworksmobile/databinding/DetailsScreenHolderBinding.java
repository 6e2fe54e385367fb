/*
 * Gives typed access to the views of the details_screen_holder layout and holds the NewsDetails
 * value those views display. The static inflate and bind methods create or attach a binding for
 * that layout through ViewDataBinding. The subclass hands the located views to the protected
 * constructor, which stores each one in a final field. setNewsDetails is abstract so the subclass
 * can store the value and schedule a rebind, while getNewsDetails only reads the stored field.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.news.NewsDetails;

/**
 * Each view field is assigned once in the constructor and never reassigned, so callers may keep
 * the references for as long as they keep the binding.
 */
public abstract class DetailsScreenHolderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentHolder;

  @NonNull
  public final LinearLayout llFilesHolder;

  @NonNull
  public final RecyclerView llImagesHolder;

  @NonNull
  public final LinearLayout llPlaceholder;

  /**
   * Typed as a plain View, so code that needs a specific widget type has to cast it.
   */
  @NonNull
  public final View progressBarLayout;

  @NonNull
  public final RelativeLayout rlWeblinkHolder;

  @NonNull
  public final NestedScrollView scrollView;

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
  public final TextView txtLink;

  @NonNull
  public final WebView webview;

  @Bindable
  protected NewsDetails mNewsDetails;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Several views share a type, so a swapped
   * argument would still compile but would put the wrong widget in a field.
   */
  protected DetailsScreenHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentHolder, LinearLayout llFilesHolder, RecyclerView llImagesHolder,
      LinearLayout llPlaceholder, View progressBarLayout, RelativeLayout rlWeblinkHolder,
      NestedScrollView scrollView, TextView textAttachments, TextView textDate,
      TextView textSource, TextView textStory, TextView textSummary, TextView textTitle,
      TextView txtLink, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentHolder = contentHolder;
    this.llFilesHolder = llFilesHolder;
    this.llImagesHolder = llImagesHolder;
    this.llPlaceholder = llPlaceholder;
    this.progressBarLayout = progressBarLayout;
    this.rlWeblinkHolder = rlWeblinkHolder;
    this.scrollView = scrollView;
    this.textAttachments = textAttachments;
    this.textDate = textDate;
    this.textSource = textSource;
    this.textStory = textStory;
    this.textSummary = textSummary;
    this.textTitle = textTitle;
    this.txtLink = txtLink;
    this.webview = webview;
  }

  /**
   * Null is accepted. Implementations store the value and request a rebind rather than updating
   * views directly.
   */
  public abstract void setNewsDetails(@Nullable NewsDetails newsDetails);

  @Nullable
  public NewsDetails getNewsDetails() {
    return mNewsDetails;
  }

  @NonNull
  public static DetailsScreenHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent from DataBindingUtil, which is null unless
    // one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsScreenHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<DetailsScreenHolderBinding>inflateInternal(inflater, R.layout.details_screen_holder, root, attachToRoot, component);
  }

  @NonNull
  public static DetailsScreenHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsScreenHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container until it is added to
    // one.
    return ViewDataBinding.<DetailsScreenHolderBinding>inflateInternal(inflater, R.layout.details_screen_holder, null, false, component);
  }

  @NonNull
  public static DetailsScreenHolderBinding bind(@NonNull View view) {
    // The view must be the root of an inflated details_screen_holder layout, because the lookup is
    // keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsScreenHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because bind resolves this layout id to a DetailsScreenHolderBinding.
    return (DetailsScreenHolderBinding)bind(component, view, R.layout.details_screen_holder);
  }
}
