/*
 * Shows one bell-schedule entry. setBellSchedule stores the Item, sets bit 0x1 and requests a
 * rebind; executeBindings then copies the description and the duration, with a " mins" suffix
 * added, into two text views. Each of those views is hidden with GONE when its source string is
 * empty and shown otherwise. The setters and executeBindings share mDirtyFlags under the object's
 * lock.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;

public class ScheduleDetailItemBindingImpl extends ScheduleDetailItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_time_description_container, 3);
        sViewsWithIds.put(R.id.text_time, 4);
        sViewsWithIds.put(R.id.separator, 5);
    }

    public ScheduleDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScheduleDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The root view is also cardView, so one tag clear covers both; textTime is not written by
        // executeBindings.
        this.cardView.setTag(null);
        this.textDescription.setTag(null);
        this.textDuration.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 so the first pass runs every branch even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 3 is the only accepted id; it routes to setBellSchedule, and the same id goes to
        // notifyPropertyChanged.
        if (3 == variableId) {
            setBellSchedule((mobile.en.com.models.bellschedules.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBellSchedule(@Nullable mobile.en.com.models.bellschedules.Item BellSchedule) {
        this.mBellSchedule = BellSchedule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Nothing inside Item is observed, so edits to an Item that is already set show only after
     * setBellSchedule or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a setter racing with this
        // pass raises bits for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final mobile.en.com.models.bellschedules.Item bellSchedule = mBellSchedule;
        java.lang.String bellScheduleDescription = null;
        java.lang.String bellScheduleDurationTimemins = null;
        java.lang.String bellScheduleDuration = null;
        boolean isDurationEmpty = false;
        boolean isDescriptionEmpty = false;

        // With a null item, both strings stay null and count as empty, which hides both text
        // views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bellSchedule != null) {
                    // read bellSchedule.description
                    bellScheduleDescription = bellSchedule.getDescription();
                    // read bellSchedule.duration
                    bellScheduleDuration = bellSchedule.getDuration();
                }


                // read TextUtils.isEmpty(bellSchedule.description)
                isDescriptionEmpty = android.text.TextUtils.isEmpty(bellScheduleDescription);
                // read TextUtils.isEmpty(bellSchedule.duration)
                isDurationEmpty = android.text.TextUtils.isEmpty(bellScheduleDuration);
            // Bits 0x10/0x20 and 0x4/0x8 record which side of each visibility choice was taken, in
            // the local copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(isDescriptionEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read bellSchedule.duration + " mins"
                bellScheduleDurationTimemins = bellScheduleDuration + " mins";
            // Example: a duration of "45" gives "45 mins" and bit 0x8, and the view is visible; a
            // null duration still concatenates to "null mins", but isDurationEmpty is true so the
            // view is GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(isDurationEmpty) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Both views get new text on every pass, even when they are hidden.
            this.textDescription.setVisibility((isDescriptionEmpty) ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, bellScheduleDescription);
            this.textDuration.setVisibility((isDurationEmpty) ? android.view.View.GONE : android.view.View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDuration, bellScheduleDurationTimemins);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bellSchedule
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(bellSchedule.duration) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(bellSchedule.duration) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(bellSchedule.description) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(bellSchedule.description) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
