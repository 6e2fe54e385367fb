/*
 * Lists students through data binding and colours each row's verify text by whether the student is
 * verified. Tapping that text on an unverified student starts the verify screen for a result and
 * logs an analytics hit. animateTo brings the shared list in line with a new one by first removing
 * and then inserting items, matched with equals, using per-item notifications so the RecyclerView
 * can animate each change.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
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
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.VerifyUserActivity;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.userprofile.MyStudents;

public class MyStudentsAdapter extends RecyclerView.Adapter<MyStudentsAdapter.MyStudentsViewHolder> {

    /**
     * Held by reference, so every change made here also reaches the caller's list.
     */
    private final List<MyStudents> mList;
    private LayoutInflater mLayoutInflater;
    Activity mContext;
    public boolean mIsEditMode = false;

    public MyStudentsAdapter(List<MyStudents> list, Activity context, RecyclerView RecyclerView) {
        this.mList = list;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public MyStudentsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil
                .inflate(mLayoutInflater, R.layout.my_student_list_item, parent, false);
        return new MyStudentsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyStudentsViewHolder holder, final int position) {
        MyStudents myState = mList.get(position);
        holder.myModel = myState;
        // Verified students get grey text and others green.
        if (myState.isVerified())
            holder.mtext.setTextColor(mContext.getResources().getColor(R.color.color_9E9E9E));
        else holder.mtext.setTextColor(mContext.getResources().getColor(R.color.color_558A18));

        // The listener is replaced on every bind and captures this row's model, so a recycled view
        // acts on the student it now shows.
        holder.mtext.setOnClickListener(view -> {
            Log.e("test", "click");
            if (!myState.isVerified()) {
                Intent intent = new Intent(mContext, VerifyUserActivity.class);
                intent.putExtra("uREC_ID", myState.getRecID());
                intent.putExtra("NAME", myState.getName());
                mContext.startActivityForResult(intent, 1001);
                Utils.googleAnalyticsHitsUpdate(mContext, "button_press", "Verify User", "uREC_ID : " + myState.getRecID());
            }
        });
        // The row binds to variable id BR.studentlist, while bindItem binds to BR.homeworksubmission. Only onBindViewHolder is
        // called by the adapter.
        holder.mBinding.setVariable(BR.studentlist, myState);
    }

    @Override
    public int getItemCount() {
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }


    public class MyStudentsViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding mBinding;
        public MyStudents myModel;

        TextView mtext;

        public MyStudentsViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            View root = binding.getRoot();
            mtext = root.findViewById(R.id.text_verify);
        }

        public void bindItem(Object object) {
            mBinding.setVariable(BR.homeworksubmission, object);
            mBinding.executePendingBindings();
        }
    }

    /**
     * Removes by equals and then rebinds every row, even when nothing matched.
     */
    public void remove(Object object) {
        mList.remove(object);
        notifyDataSetChanged();
    }

    /**
     * Removals run before additions. Example: with the current list [A, B, C] and the new list [B,
     * D], the removals drop C at index 2 and then A at index 0, leaving [B]; the additions skip B
     * and insert D at index 1, giving [B, D].
     */
    public void animateTo(List<MyStudents> models) {
        applyAndAnimateRemovals(models);
        applyAndAnimateAdditions(models);
    }

    private void applyAndAnimateRemovals(List<MyStudents> newModels) {
        // Walks from the end so that removing index i does not shift the indices still to be
        // visited.
        for (int i = mList.size() - 1; i >= 0; i--) {
            final MyStudents model = mList.get(i);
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
        // Inserts each missing item at its index in the new list, notifying just that insertion.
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


    /**
     * Clears before copying, so passing the adapter's own list would empty it.
     */
    public void setList(List<MyStudents> itemsList) {
        mList.clear();
        mList.addAll(itemsList);
        notifyDataSetChanged();
    }
}
