/*
 * Shows teacher dashboard message rows, each with the staff photo, the user's full name, the
 * message text and a relative creation time. A tap opens the discussion screen for that message's
 * record id. The row count comes from the constructor rather than from the list.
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
import mobile.en.com.educationalnetworksmobile.modules.classes.NewHomeworkContactTeacherActivty;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.models.userdashboard.HomeworkMessages;

public class TeacherDashboardMessagesAdapter extends RecyclerView.Adapter<TeacherDashboardMessagesAdapter.UserDashboardTeacherlistViewHolder> {

// ------------------------------ FIELDS ------------------------------

    private final LayoutInflater mLayoutInflater;
    Context mContext;
    /**
     * Returned as the item count, so it must not exceed mList.size(), since binding indexes mList
     * by position.
     */
    int ListSize = 0;

    private final List<HomeworkMessages> mList;

// --------------------------- CONSTRUCTORS ---------------------------


    public TeacherDashboardMessagesAdapter(Context context, List<HomeworkMessages> list, int listSize) {
        mList = list;
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        ListSize = listSize;
    }


// ------------------------ OVERRIDING METHODS ------------------------

    @Override
    public UserDashboardTeacherlistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.mLayoutInflater.inflate(R.layout.teacher_message_list_item, parent, false);
        return new UserDashboardTeacherlistViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final UserDashboardTeacherlistViewHolder holder, final int position) {

        final HomeworkMessages model = mList.get(position);
        try {
            // The image URL is the domain followed by the staff image path. A null staff makes
            // getImage() throw, and the placeholder drawable is set directly instead.
            Glide.with(mContext)
                    .load(Constants.URL_DOMAIN + model.getStaff().getImage())
                    .placeholder(R.drawable.ic_staff_placeholder)
                    .into(holder.iv_profile);
        } catch (NullPointerException e) {
            holder.iv_profile.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_staff_placeholder));

        }
        try {

            // First, middle and last names are joined with single spaces. A null user leaves the
            // recycled view's previous name in place.
            holder.name.setText(model.getUser().getfName() + " " + model.getUser().getmName() + " " + model.getUser().getlName());
        } catch (NullPointerException e) {

        }

        holder.description.setText(model.getMessages().getDlText());


        try {
            // The creation date is parsed with the pattern yyyy-MM-dd HH:mm:ss.S. On a
            // ParseException the date view keeps its earlier text.
            String datecreation = DateUtils.smartDate2("yyyy-MM-dd HH:mm:ss.S",
                    model.getMessages().getCreationDate(), TimeZone.getDefault().toString(), TimeZone.getDefault().toString());
            holder.date.setText(datecreation);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // navigate replies
                Intent intent = new Intent(mContext, NewHomeworkContactTeacherActivty.class);
                intent.putExtra("title", "Discussion");
                // The message's uREC_ID is passed under the "vREC_ID" key the discussion screen
                // reads.
                intent.putExtra("vREC_ID", model.getMessages().getuREC_ID());
                intent.putExtra("FROM", "");
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ListSize;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, and RecyclerView recycles holders only within one
        // type, so a holder is reused only for the row at that same position.
        return position;
    }

// -------------------------- INNER CLASSES --------------------------

    public class UserDashboardTeacherlistViewHolder extends RecyclerView.ViewHolder {
        TextView name, description, date;
        ImageView iv_profile;

        public UserDashboardTeacherlistViewHolder(View itemView) {
            super(itemView);
            iv_profile = itemView.findViewById(R.id.civ_profile);
            name = itemView.findViewById(R.id.text_title);
            description = itemView.findViewById(R.id.text_description);
            date = itemView.findViewById(R.id.text_date);
        }
    }
}
