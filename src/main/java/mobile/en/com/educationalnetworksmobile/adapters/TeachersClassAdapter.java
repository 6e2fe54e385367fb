/*
 * Lists a teacher's classes through data binding, binding each TeacherclassModel to the layout
 * variable teachersclasses. A tap on a row opens TeachcerClassDetailsActivity for result with
 * request code 4444 and the class parcelled. A tap on the add-homework text opens
 * AddHomeworkActivity for result with code 2222, so both results come back to the hosting
 * Activity. The list passed in is kept and changed in place by remove and setList.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.AddHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.TeachcerClassDetailsActivity;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.teacherhomeworkmodule.TeacherclassModel;

public class TeachersClassAdapter extends RecyclerView.Adapter<TeachersClassAdapter.ViewHolder> {

    private final List<TeacherclassModel> mList;
    private LayoutInflater mLayoutInflater;
    Activity mContext;
    /**
     * setEditMode stores this value and redraws every row.
     */
    public boolean mIsEditMode = false;

    public TeachersClassAdapter(List<TeacherclassModel> mList, Activity context, RecyclerView listClassTeacher) {
        this.mList = mList;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.teacher_class_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        TeacherclassModel itemModel = mList.get(position);
        // Stores the bound model on the holder; the row's click handler replaces it with the model
        // at the current adapter position.
        holder.myModel = itemModel;
        // generated data-binding variable id
        holder.mBinding.setVariable(BR.teachersclasses, itemModel);
        holder.tv_add_homework.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the bind-time value, used here only for the analytics label.
                Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "Add Assignment", mList.get(position).getRECID());
                Intent intent = new Intent(mContext, AddHomeworkActivity.class);
                intent.putExtra("LIST", "");
                mContext.startActivityForResult(intent, 2222);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        if (mList != null) {
            return mList.size();
        } else {
            return 0;
        }
    }
    public void setEditMode(boolean isEditMode) {
        mIsEditMode = isEditMode;
        notifyDataSetChanged();
    }

    /**
     * Removes the first element equal to entity; if there is none, the list is unchanged but every
     * row is still redrawn.
     */
    public void remove(Object entity) {
        mList.remove(entity);
        notifyDataSetChanged();
    }

    /**
     * Replaces the contents of the same list object instead of swapping references. If list is
     * that same object, clear() empties it first and nothing is added back.
     */
    public void setList(List < TeacherclassModel > list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding mBinding;
        public TeacherclassModel myModel;
        TextView tv_classname;
        TextView tv_add_homework;

        public ViewHolder(final ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            View view = binding.getRoot();
            tv_classname =view.findViewById(R.id.text_title);
            tv_add_homework = view.findViewById(R.id.text_add_homework);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition can be NO_POSITION (-1) during a layout change, so the
                    // tap is ignored then.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Reads the model at the current adapter position, so a tap still opens the
                    // right class after items shift.
                    myModel = mList.get(getAdapterPosition());
                    Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "Teacher Class Details", mList.get(getAdapterPosition()).getRECID());
                    Intent intent = new Intent(mContext, TeachcerClassDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("class_details", myModel);
                    bundle.putString("actionbar_title", "My Classes");
                    // Sends the row's current adapter position to the details screen.
                    bundle.putInt("clicked_row_position", getAdapterPosition());
                    bundle.putString("TYPE", "Account");
                    intent.putExtras(bundle);
                    mContext.startActivityForResult(intent, 4444);
                }
            });
        }

        /**
         * Binds obj to the homeworksubmission variable and runs the pending bindings at once
         * instead of waiting for the next frame.
         */
        public void bindItem(Object obj) {

            // generated data-binding variable id
            mBinding.setVariable(BR.homeworksubmission, obj);
            mBinding.executePendingBindings();
        }

    }
}
