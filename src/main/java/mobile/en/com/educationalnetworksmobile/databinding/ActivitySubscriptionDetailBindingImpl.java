/*
 * Fills a subscription detail screen from one SubscriptionDetails object. The title and
 * description go into text views, and the post count becomes a label such as "Posts(3)". The
 * description view is hidden when its text is empty, and the subscribed flag is handed to
 * DataBindingUtils.setSubscriptionPrefix for the toggle view. The constructor resolves views into
 * a slot array and calls invalidateAll, and setSubscriptionDetails stores the object and sets a
 * dirty bit. executeBindings, run later through requestRebind, takes and clears those bits under a
 * lock and pushes the values to the views, so mDirtyFlags is the state these methods share.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class ActivitySubscriptionDetailBindingImpl extends ActivitySubscriptionDetailBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that only have an id get slots 5 to 9 in the array built by mapBindings. Slot 0
        // holds the root, and slots 1 to 4 hold the four views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbar_title, 7);
        sViewsWithIds.put(R.id.separator, 8);
        sViewsWithIds.put(R.id.posts_container, 9);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivitySubscriptionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the slot count, one past the highest index, 9, used in the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. Each cast must match the view type found
        // in that slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tags used to find views during mapping are cleared once those views sit in fields.
        this.mboundView0.setTag(null);
        this.posts.setTag(null);
        this.textDescription.setTag(null);
        this.textTitle.setTag(null);
        this.toggleButtonSubscribe.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass runs even if no details object is ever set. The
        // views then show the empty state: null title and description, "Posts(0)", the description
        // hidden and the toggle given false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 rather than OR-ing it, which drops earlier bits. That is
                // enough, because either 0x1 or 0x2 passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a pass is due, and executeBindings resets the field to 0.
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
        // 33 is the one variable id this binding accepts. Any other id returns false so the caller
        // can tell the variable belongs elsewhere.
        if (33 == variableId) {
            setSubscriptionDetails((mobile.en.com.models.subscriptions.SubscriptionDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubscriptionDetails(@Nullable mobile.en.com.models.subscriptions.SubscriptionDetails SubscriptionDetails) {
        // The field is written outside the lock, and executeBindings reads it after it has taken
        // the flags.
        this.mSubscriptionDetails = SubscriptionDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that variable 33 changed, before the rebind is
        // requested.
        notifyPropertyChanged(33);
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
            // Copying and clearing under the lock means a setter call arriving during this pass
            // sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean subscriptionDetailsIsSubscribed = false;
        java.util.List<mobile.en.com.models.subscriptions.Post> subscriptionDetailsPosts = null;
        java.lang.String postsIntMaddingToPostsString = null;
        int postsSizeInt = 0;
        boolean androidTextTextUtilsIsEmptyTextDescription = false;
        int textDescriptionAndroidVisibilityVISIBLEGoneTextDescription = 0;
        java.lang.String subscriptionDetailsTitle = null;
        java.lang.String postsStringValueOfPostsSizeIntAddingToPostsString = null;
        java.lang.String subscriptionDetailsDescription = null;
        // Reading the field once keeps every view in this pass fed from the same object, even if
        // the setter swaps it in the meantime.
        mobile.en.com.models.subscriptions.SubscriptionDetails subscriptionDetails = mSubscriptionDetails;

        // 0x3 covers both the details bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null details, every local keeps its default: false, a null list, and a null
                // title and description.
                if (subscriptionDetails != null) {
                    // read subscriptionDetails.isSubscribed
                    subscriptionDetailsIsSubscribed = subscriptionDetails.isIsSubscribed();
                    // read subscriptionDetails.posts
                    subscriptionDetailsPosts = subscriptionDetails.getPosts();
                    // read subscriptionDetails.title
                    subscriptionDetailsTitle = subscriptionDetails.getTitle();
                    // read subscriptionDetails.description
                    subscriptionDetailsDescription = subscriptionDetails.getDescription();
                }


                // read subscriptionDetails.posts != null ? subscriptionDetails.posts.size() : 0
                postsSizeInt = ((subscriptionDetailsPosts) != null) ? (subscriptionDetailsPosts.size()) : (0);
                // read android.text.TextUtils.isEmpty(subscriptionDetails.description)
                androidTextTextUtilsIsEmptyTextDescription = android.text.TextUtils.isEmpty(subscriptionDetailsDescription);
                // read "Posts(" + postsSizeInt
                postsIntMaddingToPostsString = "Posts(" + postsSizeInt;

                if((dirtyFlags & 0x3L) != 0) {
                    if(androidTextTextUtilsIsEmptyTextDescription) {
                            dirtyFlags |= 0x4L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }




                // read android.text.TextUtils.isEmpty(subscriptionDetails.description) ? View.GONE : View.VISIBLE
                textDescriptionAndroidVisibilityVISIBLEGoneTextDescription = ((androidTextTextUtilsIsEmptyTextDescription) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read ("Posts(" + postsSizeInt) + ")"
                postsStringValueOfPostsSizeIntAddingToPostsString = ((postsIntMaddingToPostsString) + (")"));
        }
        // Example: details with three posts and an empty description give "Posts(3)" in the posts
        // view, View.GONE and empty text for the description view, and the title as is.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.posts, postsStringValueOfPostsSizeIntAddingToPostsString);
            this.textDescription.setVisibility(textDescriptionAndroidVisibilityVISIBLEGoneTextDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, subscriptionDetailsDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, subscriptionDetailsTitle);
            // How the toggle looks for each subscribed state is left to
            // DataBindingUtils.setSubscriptionPrefix, which receives false when the details are
            // null.
            mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils.setSubscriptionPrefix(this.toggleButtonSubscribe, subscriptionDetailsIsSubscribed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscriptionDetails
        flag 1 (0x2L): null
        flag 2 (0x4L): subscriptionDetails.description is empty
        flag 3 (0x8L): subscriptionDetails.description is not empty
    flag mapping end*/
}
