/*
 * Lists bell schedules with a data-bound row and an arrow, and opens BellScheduleSwipeActivity
 * with the tapped schedule and the whole list. onBindViewHolder stores each schedule in its
 * holder, and the click listener, attached once when the holder is built, reads it from there. A
 * single rule decides both whether the arrow shows and whether a tap opens details: items must be
 * non-null and either non-empty or paired with an ellipsized description. The caller's list is
 * kept and edited in place, and every edit redraws the whole list.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.modules.bellschedules.BellScheduleSwipeActivity;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.bellschedules.Schedule;
import mobile.en.com.models.schoolverification.HomescreenItem;

public class BellSchedulesAdapter extends RecyclerView.Adapter<BellSchedulesAdapter.BellSchedulesHolder> {

  Activity mContext;
  /**
   * Its title is the analytics category for row taps.
   */
  HomescreenItem homescreenItem;

  private LayoutInflater mLayoutInflater;

  /**
   * The caller's own list, not a copy; the edit methods change it in place, and the click handler
   * passes it whole to the next screen.
   */
  private final List<Schedule> mBellScheduleList;

  public BellSchedulesAdapter(List<Schedule> bblist, Activity mContext, RecyclerView recyclerView, HomescreenItem homescreenItem) {
    mBellScheduleList = bblist;
    this.mContext = mContext;
    mLayoutInflater = LayoutInflater.from(mContext);
    this.homescreenItem = homescreenItem;
    if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
      final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    }
  }

  @Override
  public BellSchedulesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.bell_schedules_item, parent, false);
    BellSchedulesHolder holder = new BellSchedulesHolder(binding);
    return holder;
  }

  @Override
  public void onBindViewHolder(final BellSchedulesHolder holder, final int position) {
    // setVariable only schedules the binding, so the bound values show on the next frame;
    // bindItem, which runs them at once, is not called here.
    final Schedule myModel = mBellScheduleList.get(position);
    holder.bellScheduleModel = myModel;
    // generated binding variable id
    holder.mBinding.setVariable(BR.bellSchedule, myModel);

    holder.descriptionText.setText(myModel.getDescription());

    // ellipsizing is only known after layout, so check on the next loop pass
    new Handler().post(() -> {
      // Null items hide the arrow even for an ellipsized description. Empty items with a
      // description that fits hide it; empty items with a cut-off description show it.
      if (myModel != null && myModel.getItems() != null && (myModel.getItems().size() > 0 || ViewUtils.isTextEllipsized(holder.descriptionText)))
        ViewUtils.showTheViews(holder.arrow);
      else
        ViewUtils.hideTheViews(holder.arrow);
    });
  }

  @Override
  public int getItemCount() {
    return (mBellScheduleList != null) ? mBellScheduleList.size() : 0;
  }

  /**
   * List.remove(Object) drops the first equal element; an absent object changes nothing, but the
   * whole list is still redrawn.
   */
  public void remove(Object object) {
    mBellScheduleList.remove(object);
    notifyDataSetChanged();
  }

  public void removeAll() {
    mBellScheduleList.clear();
    notifyDataSetChanged();
  }

  /**
   * Copies into the kept list; passing the adapter's own list empties it, because it is cleared
   * before the copy.
   */
  public void setList(List<Schedule> myModelList) {
    mBellScheduleList.clear();
    mBellScheduleList.addAll(myModelList);
    notifyDataSetChanged();
  }

  public void addItem(Schedule myModel) {
    mBellScheduleList.add(myModel);
    notifyDataSetChanged();
  }


  /**
   * Keeps the schedule last bound to it, so the listener set once in the constructor acts on the
   * row now shown.
   */
  public class BellSchedulesHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding mBinding;
    public Schedule bellScheduleModel;
    public TextView descriptionText;
    public ImageView arrow;

    public BellSchedulesHolder(ViewDataBinding binding) {
      super(binding.getRoot());
      this.mBinding = binding;
      View view = binding.getRoot();
      arrow = view.findViewById(R.id.img_arrow);
      descriptionText = view.findViewById(R.id.text_description);

      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Utils.googleAnalyticsHitsUpdate(mContext, "list_select", homescreenItem.getTitle(), bellScheduleModel.getTitle());
          // Same test as the arrow, so rows with no arrow only send the analytics hit.
          if (bellScheduleModel != null && bellScheduleModel.getItems() != null && (bellScheduleModel.getItems().size() > 0 || ViewUtils.isTextEllipsized(descriptionText))) {
            Intent intent = new Intent(mContext, BellScheduleSwipeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("bell_schedule_details", bellScheduleModel);
            // The whole list goes along so the swipe screen can page through schedules; the cast
            // needs a list whose runtime class implements Serializable, such as ArrayList, or it
            // throws ClassCastException.
            bundle.putSerializable("bell_schedule_list", (Serializable) mBellScheduleList);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
          }
        }
      });

    }

    /**
     * Sets the BR.bulletin variable rather than BR.bellSchedule and runs pending bindings at once.
     */
    public void bindItem(Object obj) {
      mBinding.setVariable(BR.bulletin, obj);
      mBinding.executePendingBindings();
    }
  }

}
