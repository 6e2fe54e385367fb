/*
 * Lists the items of one bell schedule, each as a data-bound row with a time text that follows the
 * device's 12- or 24-hour setting. onBindViewHolder builds the time with getTime, shows or hides
 * the time view, and then sets the item as the binding variable. The caller's list is kept and
 * edited in place, and every edit redraws all rows.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.bellschedules.Item;

public class BellSchedulesDetailsAdapter extends RecyclerView.Adapter<BellSchedulesDetailsAdapter.BellSchedulesDetailsHolder> {

  Activity mContext;

  private LayoutInflater mLayoutInflater;

  private final List<Item> mBellScheduleDetailsList;

  public BellSchedulesDetailsAdapter(List<Item> bblist, Activity mContext, RecyclerView recyclerView) {
    mBellScheduleDetailsList = bblist;
    this.mContext = mContext;
    mLayoutInflater = LayoutInflater.from(mContext);
  }

  @Override
  public BellSchedulesDetailsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.schedule_detail_item, parent, false);
    BellSchedulesDetailsHolder holder = new BellSchedulesDetailsHolder(binding);
    return holder;
  }

  /**
   * Input times are "HH:mm:ss" and are reformatted through DateUtils.convertedDate. For example,
   * "13:05:00" and "14:00:00" on a 12-hour device give "1:05 PM - 2:00 PM", and a start with no
   * end gives "1:05 PM". When both are empty the second branch runs with the empty start, so the
   * final empty return is reached by no input.
   */
  public String getTime(String startTime, String endTime) {

    String format;

    // Follows the user's system clock setting, which can change while the app runs, so the format
    // is picked on each call.
    if (DateFormat.is24HourFormat(mContext)) {
      format = "HH:mm";
    } else {
      format = "h:mm a";
    }

    if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
      return DateUtils.convertedDate(startTime, "HH:mm:ss", format) + " - " + DateUtils.convertedDate(endTime, "HH:mm:ss", format);
    } else if (TextUtils.isEmpty(endTime)) {
      return DateUtils.convertedDate(startTime, "HH:mm:ss", format);
    } else if (TextUtils.isEmpty(startTime)) {
      return DateUtils.convertedDate(endTime, "HH:mm:ss", format);
    }

    return "";
  }

  @Override
  public void onBindViewHolder(final BellSchedulesDetailsHolder holder, final int position) {
    final Item myModel = mBellScheduleDetailsList.get(position);
    holder.bellScheduleModel = myModel;
    String time = getTime(myModel.getStart(), myModel.getEnd());

    // Because getTime can return empty text, the time view is shown or hidden on every bind.
    if (!TextUtils.isEmpty(time)) {
      holder.mTextViewTime.setText(time);
      holder.mTextViewTime.setVisibility(View.VISIBLE);
    } else {
      // The view is hidden here and shown again above when a recycled holder gets a row with a time.
      ViewUtils.hideTheViews(holder.mTextViewTime);
    }

    // generated binding variable id
    holder.mBinding.setVariable(BR.bellSchedule, myModel);
  }

  @Override
  public int getItemCount() {
    return (mBellScheduleDetailsList != null) ? mBellScheduleDetailsList.size() : 0;
  }

  /**
   * Clears, then copies; passing the adapter's own list leaves it empty.
   */
  public void setList(List<Item> myModelList) {
    mBellScheduleDetailsList.clear();
    mBellScheduleDetailsList.addAll(myModelList);
    notifyDataSetChanged();
  }

  /**
   * Appends to the kept list and redraws every row, not just the new one.
   */
  public void addItem(Item myModel) {
    mBellScheduleDetailsList.add(myModel);
    notifyDataSetChanged();
  }


  /**
   * Looks up the time view once per holder so binds can show or hide it directly.
   */
  public class BellSchedulesDetailsHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding mBinding;
    public Item bellScheduleModel;
    private TextView mTextViewTime;

    public BellSchedulesDetailsHolder(ViewDataBinding binding) {
      super(binding.getRoot());
      this.mBinding = binding;
      mTextViewTime = (TextView) binding.getRoot().findViewById(R.id.text_time);
    }

    /**
     * Sets the BR.bulletin variable and forces pending bindings to run now.
     */
    public void bindItem(Object obj) {
      mBinding.setVariable(BR.bulletin, obj);
      mBinding.executePendingBindings();
    }
  }
}
