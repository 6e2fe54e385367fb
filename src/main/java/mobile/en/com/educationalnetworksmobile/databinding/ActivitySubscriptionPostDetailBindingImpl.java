/*
 * Fills a post detail screen from one PostDetails object. The subject goes to the title view and
 * the text to the description view, while the date string and the whole object go to
 * DataBindingUtils helpers for the date and author views. The constructor maps views into a
 * twelve-slot array and invalidates everything, and setPostDetails stores the object and sets bit
 * 0x1. executeBindings snapshots and clears mDirtyFlags under a lock and then writes to the four
 * bound views.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class ActivitySubscriptionPostDetailBindingImpl extends ActivitySubscriptionPostDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 5 to 11. Slot 0 is the root, and slots 1 to 4 are textTitle,
        // textAuthor, textDescription and date, as the constructor casts show.
        sViewsWithIds.put(R.id.appbar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
        sViewsWithIds.put(R.id.rl_image_holder, 8);
        sViewsWithIds.put(R.id.img_news, 9);
        sViewsWithIds.put(R.id.ll_images_holder, 10);
        sViewsWithIds.put(R.id.ll_files_holder, 11);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivitySubscriptionPostDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, indexes 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionPostDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the lookup tags on the root and the four bound views now that they are held in
        // fields.
        this.date.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAuthor.setTag(null);
        this.textDescription.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Forces a first pass. With no PostDetails set, the date helper and both text views
        // receive null, and setAuthorText receives a null object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Either 0x1 or 0x2 satisfies the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the one variable id accepted here. Other ids return false without touching any
        // state.
        if (24 == variableId) {
            setPostDetails((mobile.en.com.models.subscriptions.PostDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPostDetails(@Nullable mobile.en.com.models.subscriptions.PostDetails PostDetails) {
        this.mPostDetails = PostDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 24 before the rebind is requested.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing keeps a concurrent setPostDetails from being lost, because its
            // bit lands after the reset and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postDetailsMlpText = null;
        java.lang.String postDetailsDate = null;
        java.lang.String postDetailsMlpSubject = null;
        // A single read means every view in this pass uses the same object.
        mobile.en.com.models.subscriptions.PostDetails postDetails = mPostDetails;

        if ((dirtyFlags & 0x3L) != 0) {



                // When postDetails is null, all three strings stay null.
                if (postDetails != null) {
                    // read postDetails.mlpText
                    postDetailsMlpText = postDetails.getMlpText();
                    // read postDetails.date
                    postDetailsDate = postDetails.getDate();
                    // read postDetails.mlpSubject
                    postDetailsMlpSubject = postDetails.getMlpSubject();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setPostDetailsDate(this.date, postDetailsDate);
            // Unlike the other views, the author helper receives the whole object rather than one
            // property, so its handling of null lies with DataBindingUtils.setAuthorText.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setAuthorText(this.textAuthor, postDetails);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, postDetailsMlpText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, postDetailsMlpSubject);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): postDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
