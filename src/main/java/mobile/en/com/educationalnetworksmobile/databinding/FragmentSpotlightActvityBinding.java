/*
 * Gives typed access to the twelve views of the fragment_spotlight_actvity layout and to the
 * spotlight Item shown in it. A subclass passes the views to the constructor and implements
 * setSpotlight, which stores mSpotlight for getSpotlight to return. The static inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * existing view of it. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.spotlight.Item;

public abstract class FragmentSpotlightActvityBinding extends ViewDataBinding {
  public final RelativeLayout cardView;

  public final RoundedImageView imgSpotlight;

  /**
   * Held as a plain View, so callers reach its children only through findViewById or a cast.
   */
  public final View includedErrorLayout;

  public final RelativeLayout rlImgItemHolder;

  public final RelativeLayout rlMainview;

  public final RelativeLayout rlSpotlightDetailsHolder;

  public final ScrollView scrollView;

  public final LinearLayout spolightsSingleDayHolder;

  public final TextView textDescription;

  public final TextView textDescriptionDetailed;

  public final TextView textNameDetailed;

  public final TextView viewMore;

  /**
   * Backing field for getSpotlight; a subclass writes it in setSpotlight.
   */
  @Bindable
  protected Item mSpotlight;

  protected FragmentSpotlightActvityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout cardView, RoundedImageView imgSpotlight,
      View includedErrorLayout, RelativeLayout rlImgItemHolder, RelativeLayout rlMainview,
      RelativeLayout rlSpotlightDetailsHolder, ScrollView scrollView,
      LinearLayout spolightsSingleDayHolder, TextView textDescription,
      TextView textDescriptionDetailed, TextView textNameDetailed, TextView viewMore) {
    // The Impl subclass passes 0 local fields, and its onFieldChange reports no change for any
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgSpotlight = imgSpotlight;
    this.includedErrorLayout = includedErrorLayout;
    this.rlImgItemHolder = rlImgItemHolder;
    this.rlMainview = rlMainview;
    this.rlSpotlightDetailsHolder = rlSpotlightDetailsHolder;
    this.scrollView = scrollView;
    this.spolightsSingleDayHolder = spolightsSingleDayHolder;
    this.textDescription = textDescription;
    this.textDescriptionDetailed = textDescriptionDetailed;
    this.textNameDetailed = textNameDetailed;
    this.viewMore = viewMore;
  }

  /**
   * The Impl subclass stores the item, sets a dirty bit and requests a rebind.
   */
  public abstract void setSpotlight(@Nullable Item spotlight);

  @Nullable
  public Item getSpotlight() {
    return mSpotlight;
  }

  @NonNull
  public static FragmentSpotlightActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSpotlightActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpotlightActvityBinding>inflateInternal(inflater, R.layout.fragment_spotlight_actvity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpotlightActvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSpotlightActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the view detached and without layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentSpotlightActvityBinding>inflateInternal(inflater, R.layout.fragment_spotlight_actvity, null, false, component);
  }

  public static FragmentSpotlightActvityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentSpotlightActvityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the base bind returns the spotlight binding for the view, cast to
    // this type.
    return (FragmentSpotlightActvityBinding)bind(component, view, R.layout.fragment_spotlight_actvity);
  }
}
