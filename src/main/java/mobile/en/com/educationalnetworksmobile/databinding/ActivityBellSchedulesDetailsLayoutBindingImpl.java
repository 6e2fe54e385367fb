/*
 * Fills the title and description text views of the bell schedule details screen from the bound
 * Schedule and shows each only when its text is non-empty. setSchedule and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and writes the values into the views. Bit 0x1 marks a newly set schedule and bit 0x2
 * a full refresh, so either bit passes the 0x3 test and runs the whole update. The constructor
 * maps the layout's views once and ends with invalidateAll, so the first pass always runs.
 */
package mobile.en.com.educationalnetworksmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.models.bellschedules.Schedule;

public class ActivityBellSchedulesDetailsLayoutBindingImpl extends ActivityBellSchedulesDetailsLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to their slot in the bindings array. Slots 1 and 2 hold the title and
    // description views; they are not listed here, and they are the views whose tags the
    // constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar_layout, 3);
    sViewsWithIds.put(R.id.toolbar_bell_schedules_details, 4);
    sViewsWithIds.put(R.id.toolbar_title, 5);
    sViewsWithIds.put(R.id.ll_bulletin_holder, 6);
    sViewsWithIds.put(R.id.schedule_list, 7);
    sViewsWithIds.put(R.id.img_scroll_top, 8);
  }
  /**
   * The root CoordinatorLayout in slot 0; it is only used in this class to clear its tag.
   */
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public ActivityBellSchedulesDetailsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: 0 for the root, 1 and 2 for the bound text views, and 3 to 8 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityBellSchedulesDetailsLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Passes 0 observed local fields, which matches onFieldChange never reporting a change.
    // Changes made inside a Schedule after it is set therefore need another setSchedule call to
    // reach the views.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textScheduleDescription.setTag(null);
    this.textTitle.setTag(null);
    // Associates this binding with the root view so that it can be found again from that view.
    setRootTag(root);
    // Runs after every view field and tag is set, so the scheduled bind finds them ready; it also
    // replaces the all-ones start value of mDirtyFlags with 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which drops any pending 0x1. This is harmless because 0x2 alone
        // passes the 0x3 test in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true right after construction and after any setter call, until executeBindings
        // clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only this variable id is accepted; any other id returns false, so the caller knows nothing
    // was set.
    if (26 == variableId) {
      setSchedule((Schedule) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSchedule(@Nullable Schedule Schedule) {
    this.mSchedule = Schedule;
    synchronized(this) {
      // ORed so that a pending 0x2 from invalidateAll is kept.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners using the same id that setVariable dispatches on, before the rebind is
    // requested.
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock. A setSchedule that arrives while the views
    // are being updated sets fresh bits and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String scheduleTitle = null;
    java.lang.String scheduleDescription = null;
    Schedule schedule = mSchedule;
    boolean scheduleDescriptionEmpty = false;
    boolean scheduleTitleEmpty = false;
    boolean schedulescheduleDescription = false;
    boolean scheduleTitleScheduleTitleEmpty = false;
    int textScheduleDescriptionVisibility = 0;
    int textTitleVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null schedule both strings stay null. Because TextUtils.isEmpty(null) is true,
        // both views become GONE and their text is set to null.
        if (schedule != null) {
          // read schedule.description
          scheduleDescription = schedule.getDescription();
          // read schedule.title
          scheduleTitle = schedule.getTitle();
        }


        // read !TextUtils.isEmpty(schedule.description)
        scheduleDescriptionEmpty = !android.text.TextUtils.isEmpty(scheduleDescription);
        // read !TextUtils.isEmpty(schedule.title)
        scheduleTitleEmpty = !android.text.TextUtils.isEmpty(scheduleTitle);
        // read (!TextUtils.isEmpty(schedule.description)) ? a : b
        schedulescheduleDescription = ((scheduleDescriptionEmpty) ? (true) : (false));
        // read (!TextUtils.isEmpty(schedule.title)) ? a : b
        scheduleTitleScheduleTitleEmpty = ((scheduleTitleEmpty) ? (true) : (false));
        if((dirtyFlags & 0x3L) != 0) {
          if(schedulescheduleDescription) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(scheduleTitleScheduleTitleEmpty) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }

        // read (!TextUtils.isEmpty(schedule.description)) ? View.VISIBLE : View.GONE
        textScheduleDescriptionVisibility = ((scheduleDescriptionEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read (!TextUtils.isEmpty(schedule.title)) ? View.VISIBLE : View.GONE
        textTitleVisibility = ((scheduleTitleEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Views are touched only when a bit in 0x3 was set. For example, a title of "Period 1" with an
    // empty description gives textTitle VISIBLE with that text and textScheduleDescription GONE.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textScheduleDescription, scheduleDescription);
      this.textScheduleDescription.setVisibility(textScheduleDescriptionVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, scheduleTitle);
      this.textTitle.setVisibility(textTitleVisibility);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before any bind
   * runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
