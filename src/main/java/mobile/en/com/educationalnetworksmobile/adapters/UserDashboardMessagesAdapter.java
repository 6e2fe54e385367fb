/*
 * Lists homework discussion messages with the staff photo, the user's full name, the message text
 * and a date. Tapping a row opens HomeworkContactTeacherActivty for that message's discussion. The
 * row count comes from a size passed to the constructor rather than from the list, and
 * onBindViewHolder reads mList at every index below it, so that size must not exceed the list's
 * length.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.util.List;
import java.util.TimeZone;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.classes.HomeworkContactTeacherActivty;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.models.userdashboard.HomeworkMessages;

public class UserDashboardMessagesAdapter extends RecyclerView.Adapter<UserDashboardMessagesAdapter.UserDashboardTeacherlistViewHolder> {

    Context mContext;
    private final List<HomeworkMessages> mList;
    int ListSize = 0;
    private final LayoutInflater mLayoutInflater;

    public UserDashboardMessagesAdapter(Context mContext, List<HomeworkMessages> teacherlist, int size) {
        this.mList = teacherlist;
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.ListSize = size;
    }

    @Override
    public UserDashboardTeacherlistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.user_message_list_item, parent, false);
        return new UserDashboardTeacherlistViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserDashboardTeacherlistViewHolder holder, final int position) {

        final HomeworkMessages model = mList.get(position);

        try{
            // The photo URL is Constants.URL_DOMAIN followed by the staff image path. A message
            // with no staff object throws NullPointerException here and gets the staff placeholder
            // instead.
            Glide.with(mContext).load(Constants.URL_DOMAIN+model.getStaff().getImage()).placeholder(R.drawable.ic_staff_placeholder).into(holder.iv_profile);
        }catch (NullPointerException ex){
            holder.iv_profile.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_staff_placeholder));
        }

        try {
            // Joins the first, middle and last names with single spaces, e.g. Ann, an empty middle
            // name and Lee give "Ann  Lee". A missing user leaves the title unchanged.
            holder.name.setText(model.getUser().getfName() + " " + model.getUser().getmName() + " " + model.getUser().getlName());

        }catch (NullPointerException ex){

        }
        holder.description.setText(model.getMessages().getDlText());
        try {
            // The creation date is parsed with the pattern yyyy-MM-dd HH:mm:ss.S, and the default
            // time zone's toString is passed for both zone arguments. On ParseException the date
            // text is left unchanged.
            String date = DateUtils.smartDate2("yyyy-MM-dd HH:mm:ss.S", model.getMessages().getCreationDate(), TimeZone.getDefault().toString(), TimeZone.getDefault().toString());
            holder.date.setText(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the discussion screen with the fixed title Discussion, the message's
                // vREC_ID and an empty FROM value.
                Intent in = new Intent(mContext, HomeworkContactTeacherActivty.class);
                in.putExtra("title", "Discussion");
                in.putExtra("vREC_ID", model.getvREC_ID());
                in.putExtra("FROM", "");
                mContext.startActivity(in);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ListSize;
    }

    public class UserDashboardTeacherlistViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView description;
        TextView date;
        ImageView iv_profile;
        public UserDashboardTeacherlistViewHolder(View view) {
            super(view);

            iv_profile = (ImageView) view.findViewById(R.id.civ_profile);
            name = (TextView) view.findViewById(R.id.text_title);
            description = (TextView) view.findViewById(R.id.text_description);
            date = (TextView) view.findViewById(R.id.text_date);

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is reported as its own view type, so holders are only recycled for the
        // same position.
        return (position);
    }

}
