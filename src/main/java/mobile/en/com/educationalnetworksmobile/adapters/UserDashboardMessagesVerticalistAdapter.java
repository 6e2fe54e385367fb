/*
 * Shows a fixed number of homework messages as rows, each with the staff member's photo, the
 * user's full name, the message text and its formatted creation date. Tapping a row opens the
 * teacher discussion screen for that message. The row count comes from the constructor argument,
 * not from the list. Each position gets its own view type, so a holder is only ever reused for the
 * same position.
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
import com.bumptech.glide.RequestBuilder;

import java.text.ParseException;
import java.util.List;
import java.util.TimeZone;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.classes.HomeworkContactTeacherActivty;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.models.userdashboard.HomeworkMessages;

public class UserDashboardMessagesVerticalistAdapter extends RecyclerView.Adapter<UserDashboardMessagesVerticalistAdapter.UserDashboardTeacherlistViewHolder> {
    private final List<HomeworkMessages> mList;
    private final LayoutInflater mLayoutInflater;
    Context mContext;
    /**
     * Number of rows reported to the RecyclerView. Each position from 0 to ListSize-1 is read with
     * mList.get, so this must not exceed the list's size, or binding throws
     * IndexOutOfBoundsException.
     */
    int ListSize=0;

    /**
     * @param context
     * @param List      data list
     * @param ListSize      listsize
     */
    public UserDashboardMessagesVerticalistAdapter(Context context, List<HomeworkMessages> List,int ListSize) {
        this.mList = List;
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.ListSize=ListSize;
    }
    @Override
    public UserDashboardTeacherlistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.teacher_message_vertical_list_item, parent, false);
        return new UserDashboardTeacherlistViewHolder(view);
    }
    @Override
    public void onBindViewHolder(UserDashboardTeacherlistViewHolder holder, final int position) {
        HomeworkMessages model = mList.get(position);
        try {
            // A null staff object makes this chain throw NullPointerException, which falls back to
            // setting the placeholder directly. Otherwise Glide shows the placeholder until the
            // image at URL_DOMAIN plus the relative path has loaded.
            Glide.with(mContext).load(Constants.URL_DOMAIN + model.getStaff().getImage()).placeholder(R.drawable.ic_staff_placeholder).into(holder.iv_profile);
        } catch (NullPointerException e) {
            holder.iv_profile.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_staff_placeholder));

        }
        try {
            // Joins the first, middle and last names with single spaces. If the user is null, the
            // exception is swallowed and the name view keeps whatever text it already had.
            holder.name.setText(model.getUser().getfName() + " " + model.getUser().getmName() + " " + model.getUser().getlName());
        }catch (NullPointerException e){}
        holder.description.setText(model.getMessages().getDlText());
        try {
            // The creation date is parsed with the pattern yyyy-MM-dd HH:mm:ss.S, using the
            // default time zone string for both zone arguments. On a ParseException the date view
            // is left unchanged.
            String dateStr = DateUtils.smartDate2("yyyy-MM-dd HH:mm:ss.S", model.getMessages().getCreationDate(), TimeZone.getDefault().toString(), TimeZone.getDefault().toString());
            holder.date.setText(dateStr);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The message's vREC_ID tells the contact-teacher screen which discussion to open.
                // The title is always Discussion, and FROM is passed as an empty string.
                Intent intent=new Intent(mContext, HomeworkContactTeacherActivty.class);
                intent.putExtra("title","Discussion");
                intent.putExtra("vREC_ID",model.getvREC_ID());
                intent.putExtra("FROM","");
                mContext.startActivity(intent);


            }
        });
    }

    /**
     * Here returning ListSize to decide the list size
     *
     * @return return size of list
     */
    @Override
    public int getItemCount() {
        // Independent of mList.size(), so a caller can show only the first ListSize messages of a
        // longer list.
        return ListSize;
    }

    /**
     * By overriding this method we can setup different layouts for items in list
     *
     * @param position position
     * @return the position, so each item gets its own view type
     */
    @Override
    public int getItemViewType(int position) {
        // Because the type is unique per position, RecyclerView never hands a holder made for one
        // row to another row.
        return position;
    }
    /**
     * ViewHolder.
     */
    public class UserDashboardTeacherlistViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_profile;
        TextView name,description,date;
        public UserDashboardTeacherlistViewHolder(View view) {
            super(view);
            iv_profile = (ImageView) view.findViewById(R.id.civ_profile);
            name = (TextView) view.findViewById(R.id.text_title);
            description = (TextView)  view.findViewById(R.id.text_description);
            date = (TextView) view.findViewById(R.id.text_date);

        }
        }
    }
