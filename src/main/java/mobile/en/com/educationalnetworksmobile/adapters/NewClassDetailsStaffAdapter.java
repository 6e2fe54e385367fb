/*
 * Rows are filled from Staff objects. A tap converts the tapped Staff into a staff Item, the type
 * the details screen reads from the "staff_details" extra. The click listener is set once per
 * holder and looks the person up by the holder's current position at tap time, so a recycled row
 * opens the person it now shows.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.modules.staff.StaffDetailsActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.models.classes.Staff;
import mobile.en.com.models.staff.Item;

/**
 * The teachers of a class on its details page: photo, name and position; a tap opens the teacher's
 * staff details.
 */
public class NewClassDetailsStaffAdapter extends RecyclerView.Adapter<NewClassDetailsStaffAdapter.StaffViewHolder> {

    private final Activity mContext;
    private final List<Staff> mStaffList;

    public NewClassDetailsStaffAdapter(Activity context, List<Staff> staffList) {
        mContext = context;
        mStaffList = staffList;
    }

    @Override
    public StaffViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StaffViewHolder(LayoutInflater.from(mContext).inflate(R.layout.new_class_details_staff_item, parent, false));
    }

    @Override
    public void onBindViewHolder(StaffViewHolder holder, int position) {
        Staff staff = mStaffList.get(position);
        holder.mName.setText(staff.getName());
        holder.mPosition.setText(staff.getPosition());
        // A row with no position hides the line with GONE, and a row with one makes it VISIBLE
        // again; both are needed because recycled holders keep their last visibility.
        holder.mPosition.setVisibility(TextUtils.isEmpty(staff.getPosition()) ? View.GONE : View.VISIBLE);
        // Calls the binding helper directly, because this row is inflated without data binding.
        DataBindingUtils.profileUrl(holder.mImage, staff.getThumbnail());
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list.
        return mStaffList == null ? 0 : mStaffList.size();
    }

    class StaffViewHolder extends RecyclerView.ViewHolder {
        final ImageView mImage;
        final TextView mName;
        final TextView mPosition;

        StaffViewHolder(View view) {
            super(view);
            mImage = view.findViewById(R.id.img_staff);
            mName = view.findViewById(R.id.text_staff_name);
            mPosition = view.findViewById(R.id.text_staff_position);
            view.setOnClickListener(v -> {
                // The position is taken at tap time, so the person matches the row as it is shown
                // now.
                Staff staff = mStaffList.get(getAdapterPosition());
                Item item = new Item();
                item.setTitle(staff.getName());
                item.setPosition(staff.getPosition());
                item.setIsThumbnailRound(staff.isThumbnailRound());
                item.setThumbnail(staff.getThumbnail());
                item.setImage(staff.getImage());
                item.setEmail(staff.getEmail());
                // RECID is carried over as the item's record id.
                item.setRecordId(staff.getRECID());
                Intent intent = new Intent(mContext, StaffDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("staff_details", item);
                // The details screen is given this string as its action bar title.
                bundle.putString("actionbar_title", mContext.getString(R.string.class_teachers));
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            });
        }
    }
}
