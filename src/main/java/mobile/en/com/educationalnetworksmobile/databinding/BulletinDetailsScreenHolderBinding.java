/*
 * Declares the typed view references and the bindable BulletinBoardDetails variable for the
 * bulletin details screen. These cover the title, description, attachment and image holders, and
 * the contact name, phone and email views inside a scroll view. Static factories inflate the
 * bulletin_details_screen_holder layout, or wrap an existing view, through the data binding
 * library. The subclass supplies setBulletinDetails and the code that writes the views. The
 * overloads without a component forward to DataBindingUtil's default component.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.bulletin.BulletinBoardDetails;

public abstract class BulletinDetailsScreenHolderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBulletinHolder;

  @NonNull
  public final LinearLayout llContactHolder;

  @NonNull
  public final LinearLayout llFilesHolder;

  /**
   * Typed as a RecyclerView, so it shows items only once an adapter and layout manager are
   * attached.
   */
  @NonNull
  public final RecyclerView llImagesHolder;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textAttachments;

  @NonNull
  public final TextView textBulletinDescription;

  @NonNull
  public final TextView textBulletinTitle;

  @NonNull
  public final TextView textContactEmail;

  @NonNull
  public final TextView textContactName;

  @NonNull
  public final TextView textContactPhone;

  @NonNull
  public final LinearLayout tvContactContainer;

  /**
   * Set by the subclass setter and read by getBulletinDetails. It is null until details are
   * provided.
   */
  @Bindable
  protected BulletinBoardDetails mBulletinDetails;

  /**
   * Stores the views that the subclass resolved from the inflated layout as final fields, in the
   * parameter order the subclass passes them.
   */
  protected BulletinDetailsScreenHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBulletinHolder, LinearLayout llContactHolder,
      LinearLayout llFilesHolder, RecyclerView llImagesHolder, NestedScrollView scrollView,
      TextView textAttachments, TextView textBulletinDescription, TextView textBulletinTitle,
      TextView textContactEmail, TextView textContactName, TextView textContactPhone,
      LinearLayout tvContactContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBulletinHolder = llBulletinHolder;
    this.llContactHolder = llContactHolder;
    this.llFilesHolder = llFilesHolder;
    this.llImagesHolder = llImagesHolder;
    this.scrollView = scrollView;
    this.textAttachments = textAttachments;
    this.textBulletinDescription = textBulletinDescription;
    this.textBulletinTitle = textBulletinTitle;
    this.textContactEmail = textContactEmail;
    this.textContactName = textContactName;
    this.textContactPhone = textContactPhone;
    this.tvContactContainer = tvContactContainer;
  }

  public abstract void setBulletinDetails(@Nullable BulletinBoardDetails bulletinDetails);

  @Nullable
  public BulletinBoardDetails getBulletinDetails() {
    return mBulletinDetails;
  }

  @NonNull
  public static BulletinDetailsScreenHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BulletinDetailsScreenHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bulletin_details_screen_holder. If attachToRoot is true the view is added to root.
    return ViewDataBinding.<BulletinDetailsScreenHolderBinding>inflateInternal(inflater, R.layout.bulletin_details_screen_holder, root, attachToRoot, component);
  }

  @NonNull
  public static BulletinDetailsScreenHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BulletinDetailsScreenHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view detached, with a null parent and no parent layout params.
    return ViewDataBinding.<BulletinDetailsScreenHolderBinding>inflateInternal(inflater, R.layout.bulletin_details_screen_holder, null, false, component);
  }

  public static BulletinDetailsScreenHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BulletinDetailsScreenHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that is already inflated. The cast holds only if the view came from
    // bulletin_details_screen_holder.
    return (BulletinDetailsScreenHolderBinding)bind(component, view, R.layout.bulletin_details_screen_holder);
  }
}
