/*
 * Shows unverified students as rows of name and email using the
 * unverified_student_virtical_list_item layout. Tapping a row or its approve text opens
 * NewVerifyUserActivity for that student. Apart from the layout, binding and clicks match
 * UnVerifiedStudentsAdapter, and each bind reads the student at its position from the caller's
 * list.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.NewVerifyUserActivity;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.userdashboard.UnVerfiedStudents;

public class UnVerifiedStudentsVerticalListAdapter extends RecyclerView.Adapter<UnVerifiedStudentsVerticalListAdapter.UserDashboardTeacherlistViewHolder> {

    Context mContext;
    List<UnVerfiedStudents> mList;

    public UnVerifiedStudentsVerticalListAdapter(Context mContext, List<UnVerfiedStudents> unVerfiedStudentsList) {
        mList = unVerfiedStudentsList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public UserDashboardTeacherlistViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.unverified_student_virtical_list_item, parent, false);
        return new UserDashboardTeacherlistViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UserDashboardTeacherlistViewHolder holder, final int position) {
        UnVerfiedStudents model = mList.get(position);
        // First and last names are capitalized one by one with Utils.capitalizeWord and joined by
        // a space. The email fills the second line.
        holder.name.setText(Utils.capitalizeWord(mList.get(position).getfName()) + " " + Utils.capitalizeWord(mList.get(position).getlName()));
        holder.description.setText(mList.get(position).getEmail());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(mContext, NewVerifyUserActivity.class);
                // Extras for the verify screen: uREC_ID is the record id turned into a String (17
                // becomes "17"), NAME is the uncapitalized first and last names, and EMAIL is the
                // address.
                in.putExtra("uREC_ID", String.valueOf(mList.get(position).getREC_ID()));
                in.putExtra("NAME", mList.get(position).getfName() + " " + mList.get(position).getlName());
                in.putExtra("EMAIL", mList.get(position).getEmail());
                mContext.startActivity(in);
            }
        });
        // Tapping the approve text starts the same intent as tapping the row, so both paths give
        // the verify screen identical extras.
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
        // Gives one row per student in the list, with no upper limit.
        return mList.size();
    }

    public class UserDashboardTeacherlistViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView description;
        TextView text_approve;

        public UserDashboardTeacherlistViewHolder(View view) {
            super(view);


            // Views are found by id once, when the holder is created, and kept in fields for every
            // later bind.
            name = (TextView) view.findViewById(R.id.text_title);
            description = (TextView) view.findViewById(R.id.text_description);
            text_approve = (TextView) view.findViewById(R.id.text_approve);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is reported as its own view type, so RecyclerView only recycles a holder
        // for the same position. onCreateViewHolder ignores the value.
        return (position);
    }

}
