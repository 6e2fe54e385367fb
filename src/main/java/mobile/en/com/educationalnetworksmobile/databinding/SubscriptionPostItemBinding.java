/*
 * Declares the typed handle for the subscription_post_item layout. It holds references to the card
 * root, content holder, title text, arrow image and separator, plus a bound Post. Callers inflate
 * the layout or bind an existing view through the static factories. ViewDataBinding supplies the
 * concrete subclass that fills the view fields.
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
import mobile.en.com.models.userprofile.Post;

public abstract class SubscriptionPostItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RelativeLayout rlContentHolder;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textTitle;

  /**
   * The post given to setPost; getPost returns it unchanged, so it may be null.
   */
  @Bindable
  protected Post mPost;

  /**
   * Takes views the subclass has already located. The fields are final, so the views are fixed for
   * the life of the binding.
   */
  protected SubscriptionPostItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardView, ImageView imgArrow, RelativeLayout rlContentHolder, View separator,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgArrow = imgArrow;
    this.rlContentHolder = rlContentHolder;
    this.separator = separator;
    this.textTitle = textTitle;
  }

  public abstract void setPost(@Nullable Post post);

  @Nullable
  public Post getPost() {
    return mPost;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the view is returned unattached
   * and root only supplies layout parameters.
   */
  @NonNull
  public static SubscriptionPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscriptionPostItemBinding>inflateInternal(inflater, R.layout.subscription_post_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view, so the layout root gets no parent layout parameters.
   */
  @NonNull
  public static SubscriptionPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubscriptionPostItemBinding>inflateInternal(inflater, R.layout.subscription_post_item, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating one. The layout id picks the
   * binding class.
   */
  public static SubscriptionPostItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionPostItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubscriptionPostItemBinding)bind(component, view, R.layout.subscription_post_item);
  }
}
