/*
 * Lists unverified students by name and email. Tapping a row or its approve text sends the user to
 * NewVerifyUserActivity for that student. Each bind reads the student at its position from the
 * caller's list, and both click handlers build the same intent.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.NewVerifyUserActivity;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.userdashboard.UnVerfiedStudents;

public class UnVerifiedStudentsAdapter extends RecyclerView.Adapter<UnVerifiedStudentsAdapter.UserDashboardTeacherlistViewHolder> {

    Context mContext;
    List<UnVerfiedStudents> mList;

    public UnVerifiedStudentsAdapter(Context mContext, List<UnVerfiedStudents> unVerfiedStudentsList) {
        mList = unVerfiedStudentsList;
        this.mContext = mContext;
    }

    @Override
    public UserDashboardTeacherlistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.unverified_student_list_item, parent, false);
        return new UserDashboardTeacherlistViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserDashboardTeacherlistViewHolder holder, final int position) {
        UnVerfiedStudents model = mList.get(position);
        // The displayed name capitalizes the first and last names separately with
        // Utils.capitalizeWord and joins them with one space.
        holder.name.setText(Utils.capitalizeWord(mList.get(position).getfName()) + " " + Utils.capitalizeWord(mList.get(position).getlName()));
        holder.description.setText(mList.get(position).getEmail());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(mContext, NewVerifyUserActivity.class);
                // The record id is passed as a String, e.g. 17 becomes "17". The NAME extra joins
                // the raw first and last names, without the capitalization used in the row.
                in.putExtra("uREC_ID", String.valueOf(mList.get(position).getREC_ID()));
                in.putExtra("NAME", mList.get(position).getfName() + " " + mList.get(position).getlName());
                in.putExtra("EMAIL", mList.get(position).getEmail());
                mContext.startActivity(in);
            }
        });
        // The approve text opens the same screen with the same three extras as tapping the whole
        // row.
        holder.text_approve.setOnClickListener(view -> {
            Intent in = new Intent(mContext, NewVerifyUserActivity.class);
            in.putExtra("uREC_ID", String.valueOf(mList.get(position).getREC_ID()));
            in.putExtra("NAME", mList.get(position).getfName() + " " + mList.get(position).getlName());
            in.putExtra("EMAIL", mList.get(position).getEmail());
            mContext.startActivity(in);
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class UserDashboardTeacherlistViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView description;
        TextView text_approve;

        public UserDashboardTeacherlistViewHolder(View view) {
            super(view);


            // The title, description and approve views are found by id once per holder and reused
            // on every bind.
            name = (TextView) view.findViewById(R.id.text_title);
            description = (TextView) view.findViewById(R.id.text_description);
            text_approve = (TextView) view.findViewById(R.id.text_approve);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are only reused for the same position.
        // onCreateViewHolder ignores the value.
        return (position);
    }

}
