/*
 * Declares the view handles and the LinksModel slot for the links_item layout, plus the static
 * ways to obtain a binding for it. Each inflate and bind variant funnels into
 * ViewDataBinding.inflateInternal or bind with R.layout.links_item, using DataBindingUtil's
 * default component when none is passed. The result is cast to this type. Storing the model in
 * setLink is left to the concrete class.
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
import mobile.en.com.models.links.LinksModel;

public abstract class LinksItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout cardView;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final RelativeLayout rlContentHolder;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView textSummary;
    @NonNull
    public final TextView textTitle;
    @Bindable
    protected LinksModel mLink;

    /**
     * Keeps each view reference as passed in. _localFieldCount goes to ViewDataBinding, which
     * sizes its tracking of observed fields with it.
     */
    protected LinksItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout cardView, ImageView imgArrow, RelativeLayout rlContentHolder, View separator, TextView textSummary,
        TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imgArrow = imgArrow;
        this.rlContentHolder = rlContentHolder;
        this.separator = separator;
        this.textSummary = textSummary;
        this.textTitle = textTitle;
    }

    public abstract void setLink(@Nullable LinksModel Link);

    @Nullable
    public LinksModel getLink() {
        return mLink;
    }

    @NonNull
    public static LinksItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LinksItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // parameters, following LayoutInflater rules.
        return (LinksItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.links_item, root, attachToRoot, component);
    }
    @NonNull
    public static LinksItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LinksItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated row is attached nowhere and gets no
        // parent layout parameters.
        return (LinksItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.links_item, null, false, component);
    }
    public static LinksItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LinksItemBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from links_item; the cast holds only if the view came from
        // that layout.
        return (LinksItemBinding)bind(component, view, R.layout.links_item);
    }
}
