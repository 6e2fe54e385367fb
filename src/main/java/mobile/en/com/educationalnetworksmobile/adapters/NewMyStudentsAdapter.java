/*
 * Shows a list of MyStudents rows through data binding and lets the user open verification for
 * unverified students. Each row's verify text is grey when the student is verified and green when
 * not. Tapping it on an unverified row starts NewVerifyUserActivity for a result and logs an
 * analytics hit. The adapter keeps the caller's list object, so remove, animateTo and setList
 * change that same list and then notify the RecyclerView.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.NewVerifyUserActivity;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.userprofile.MyStudents;

public class NewMyStudentsAdapter extends RecyclerView.Adapter<NewMyStudentsAdapter.MyStudentsViewHolder> {
    /**
     * This is the list object passed to the constructor, not a copy, so changes made here are
     * visible to the caller.
     */
    private final List<MyStudents> mList;
    public boolean mIsEditMode = false;
    Activity mContext;
    private LayoutInflater mLayoutInflater;

    public NewMyStudentsAdapter(List<MyStudents> ItemsList, Activity context, RecyclerView recyclerView) {
        mList = ItemsList;
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyStudentsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.new_my_student_list_item, parent, false);
        return new MyStudentsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyStudentsViewHolder holder, final int position) {
        // The listener below captures this item, so a tap acts on the student bound most recently
        // to this holder.
        final MyStudents item = mList.get(position);
        holder.myModel = item;
        if (item.isVerified()) {
            holder.mtext.setTextColor(mContext.getResources().getColor(R.color.color_9E9E9E));
        } else {
            holder.mtext.setTextColor(mContext.getResources().getColor(R.color.color_558A18));
        }

        // Setting a listener on every bind replaces the one left from the student this holder
        // showed before, so a tap never acts on an old row.
        holder.mtext.setOnClickListener(view -> {
            Log.e("test", "click");
            // Verified rows keep the listener, but a tap does nothing.
            if (!item.isVerified()) {
                Intent intent = new Intent(mContext, NewVerifyUserActivity.class);
                intent.putExtra("uREC_ID", String.valueOf(item.getRecID()));
                intent.putExtra("NAME", item.getName());
                intent.putExtra("EMAIL", item.getEmail());
                // Request code 1001 brings the result back to this Activity's onActivityResult,
                // which is why the context must be an Activity.
                mContext.startActivityForResult(intent, 1001);
                Utils.googleAnalyticsHitsUpdate(mContext,
                        "button_press",
                        "Verify User",
                        "uREC_ID : " + item.getRecID());

            }
        });


        // generated data-binding variable id
        holder.mBinding.setVariable(BR.studentlist, item);

    }

    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    public void remove(Object item) {
        mList.remove(item);
        notifyDataSetChanged();
    }

    public void animateTo(List<MyStudents> models) {
        applyAndAnimateRemovals(models);
        applyAndAnimateAdditions(models);
    }

    private void applyAndAnimateRemovals(List<MyStudents> newModels) {
        // The loop runs backwards so that removing index i does not shift entries not yet checked.
        // For example, removing index 3 of five leaves indexes 0 to 2 in place.
        for (int i = mList.size() - 1; i >= 0; i--) {
            final MyStudents model = mList.get(i);
            // contains compares with MyStudents.equals, so "same student" means whatever that
            // method defines.
            if (!newModels.contains(model)) {
                removeItem(i);
            }
        }
    }

    private MyStudents removeItem(int position) {
        final MyStudents model = mList.remove(position);
        notifyItemRemoved(position);
        return model;
    }

    private void applyAndAnimateAdditions(List<MyStudents> newModels) {
        // Each model missing from mList is inserted at its index in newModels. For example, with
        // mList [A, C] and newModels [A, B, C], B is inserted at index 1.
        for (int i = 0, count = newModels.size(); i < count; i++) {
            final MyStudents model = newModels.get(i);
            if (!mList.contains(model)) {
                addItem(i, model);
            }
        }
    }

    private void addItem(int position, MyStudents model) {
        mList.add(position, model);
        notifyItemInserted(position);
    }


    public void setList(List<MyStudents> imagesItemsList) {
        // Clearing and refilling the same list keeps the shared reference and refreshes every row
        // without item animations.
        mList.clear();
        mList.addAll(imagesItemsList);
        notifyDataSetChanged();

    }


    public class MyStudentsViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding mBinding;

        public MyStudents myModel;
        TextView mtext;


        public MyStudentsViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            // The verify text view is looked up once per holder and reused on every bind.
            mtext = binding.getRoot().findViewById(R.id.text_verify);

        }


        public void bindItem(Object item) {
            // generated data-binding variable id
            mBinding.setVariable(BR.homeworksubmission, item);
            mBinding.executePendingBindings();

        }
    }
}
