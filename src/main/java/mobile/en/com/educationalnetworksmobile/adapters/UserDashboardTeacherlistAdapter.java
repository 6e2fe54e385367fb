/*
 * Binds each dashboard teacher into the teacher_list_item layout through data binding. On tap, it
 * copies that teacher into a staff Item and passes it as a Parcelable to StaffDetailsActivity. The
 * adapter reads directly from the list given to the constructor and reports that list's full size.
 * Each position gets its own view type.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.modules.staff.StaffDetailsActivity;
import mobile.en.com.models.staff.Item;
import mobile.en.com.models.userdashboard.UsersTeacher;

public class UserDashboardTeacherlistAdapter extends RecyclerView.Adapter<UserDashboardTeacherlistAdapter.UserDashboardTeacherlistViewHolder> {
    private final List<UsersTeacher> mList;
    private final LayoutInflater mLayoutInflater;
    Context mContext;

    /**
     * @param context
     * @param List      data list
     */
    public UserDashboardTeacherlistAdapter(Context context, List<UsersTeacher> List) {
        this.mList = List;
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
    }
    @Override
    public UserDashboardTeacherlistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.teacher_list_item, parent, false);
        return new UserDashboardTeacherlistViewHolder(binding);
    }
    @Override
    public void onBindViewHolder(UserDashboardTeacherlistViewHolder holder, final int position) {
        UsersTeacher model = mList.get(position);
        // BR.userdashboardteacherlist is the generated binding variable id for the teacher model in teacher_list_item; it
        // must match the layout's variable.
        holder.mBinding.setVariable(BR.userdashboardteacherlist, model);
        // The handler re-reads the list at the bound position when it is tapped, so it sees any
        // entry replaced in that list since binding. The details screen receives a staff Item
        // under the key staff_details, not the teacher model itself.
        holder.itemView.setOnClickListener(view -> {
            Item item = new Item();
            item.setThumbnail(mList.get(position).getThumbnail());
            // The numeric record id is stored as text, e.g. 42 becomes "42".
            item.setRecordId(String.valueOf(mList.get(position).getREC_ID()));
            item.setLink(mList.get(position).getLink());
            item.setImage(mList.get(position).getImage());
            // Line breaks in the name become spaces in the title, e.g. "A\nB" becomes "A B".
            item.setTitle(mList.get(position).getName().replace("\n", " "));
            Intent intent = new Intent(mContext, StaffDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("staff_details", item);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });
    }
    /**
     * Here returning the data list size
     *
     * @return return size of list
     */
    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * By overriding this method we can setup different layouts for items in list
     *
     * @param position position
     * @return the position, so each item gets its own view type
     */
    @Override
    public int getItemViewType(int position) {
        // Unique per position, so a holder created for one row is never reused for another.
        return position;
    }
    /**
     * ViewHolder.
     */
    public class UserDashboardTeacherlistViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding mBinding;
        public UsersTeacher itemModel;

        public UserDashboardTeacherlistViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            binding.getRoot();
        }
        /**
         * Sets the same variable as onBindViewHolder, but also runs executePendingBindings, so the
         * views update at once instead of on the next frame.
         */
        public void bindItem(Object object) {
            mBinding.setVariable(BR.userdashboardteacherlist, object);
            mBinding.executePendingBindings();
        }
    }
}
