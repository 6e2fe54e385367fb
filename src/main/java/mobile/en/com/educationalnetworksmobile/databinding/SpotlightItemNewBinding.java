/*
 * Declares the holder for one spotlight list row. Seven views taken from the spotlight_item_new
 * layout are exposed as public final fields, and the bound Item is kept in mSpotlight. The static
 * inflate overloads build a binding from that layout, with or without a parent. The bind overloads
 * attach a binding to a view that is already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, and the concrete setSpotlight
 * decides how the item reaches the views.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.spotlight.Item;

public abstract class SpotlightItemNewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final CircleImageView imgSpotlight;

  @NonNull
  public final RelativeLayout rlNewsHolder;

  @NonNull
  public final RelativeLayout rlNewsItemHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textName;

  /**
   * Holds the item last passed to setSpotlight. It is null until then, and getSpotlight returns it
   * as it is.
   */
  @Bindable
  protected Item mSpotlight;

  protected SpotlightItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardView, CircleImageView imgSpotlight, RelativeLayout rlNewsHolder,
      RelativeLayout rlNewsItemHolder, View separator, TextView textDescription,
      TextView textName) {
    // _localFieldCount is the number of observable fields the binding tracks;
    // SpotlightItemNewBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgSpotlight = imgSpotlight;
    this.rlNewsHolder = rlNewsHolder;
    this.rlNewsItemHolder = rlNewsItemHolder;
    this.separator = separator;
    this.textDescription = textDescription;
    this.textName = textName;
  }

  public abstract void setSpotlight(@Nullable Item spotlight);

  @Nullable
  public Item getSpotlight() {
    return mSpotlight;
  }

  @NonNull
  public static SpotlightItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpotlightItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new row is added to root. root may be null, in which case
    // the layout is inflated without a parent's layout parameters.
    return ViewDataBinding.<SpotlightItemNewBinding>inflateInternal(inflater, R.layout.spotlight_item_new, root, attachToRoot, component);
  }

  @NonNull
  public static SpotlightItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpotlightItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is detached, so the caller must add it
    // to a container.
    return ViewDataBinding.<SpotlightItemNewBinding>inflateInternal(inflater, R.layout.spotlight_item_new, null, false, component);
  }

  public static SpotlightItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpotlightItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from spotlight_item_new.
    return (SpotlightItemNewBinding)bind(component, view, R.layout.spotlight_item_new);
  }
}
