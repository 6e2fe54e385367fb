package mobile.en.com.educationalnetworksmobile.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.utils.StringUtils;
import mobile.en.com.models.userdashboard.TeacherHomeworkAssignment;

public class ActiveHomeworkListAdapter extends RecyclerView.Adapter<ActiveHomeworkListAdapter.UserDashboardTeacherlistViewHolder> {

    Context mContext;
    List<TeacherHomeworkAssignment> mList;

    /**
     * The list is stored by reference, so changes the caller makes to it show only after the
     * adapter is notified.
     */
    public ActiveHomeworkListAdapter(Context applicationContext, List<TeacherHomeworkAssignment> cachedTeacherHomeworkAssignmentLis) {

        mList = cachedTeacherHomeworkAssignmentLis;
        mContext = applicationContext;
    }

    @Override
    public UserDashboardTeacherlistViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.active_homework_list_item, parent, false);
        return new UserDashboardTeacherlistViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UserDashboardTeacherlistViewHolder holder, final int position) {
        TeacherHomeworkAssignment homework = mList.get(position);
        holder.textView.setText(homework.getCourseName());
        holder.textViewDescription.setText(homework.getHomeworkAssignment().getDescription());
        // The due date is read as yyyy-MM-dd and shown as short month and two-digit day; for
        // example "2021-03-07" becomes "Mar 07" in an English locale.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outputFormat = new SimpleDateFormat("MMM dd");
        // A missing assignment or due date surfaces here as a NullPointerException, which is
        // swallowed and leaves the date view as it was.
        try {
            String due_date = StringUtils.ChangeDateFormatTo(homework.getHomeworkAssignment().getDue(), inputFormat, outputFormat);
            holder.text_date.setText(due_date);
        }catch (NullPointerException e){
        }
        List<String> filesandimages = new ArrayList<String>();
        filesandimages.clear();
        try {
            // Files are added before images, so the attachment adapter lists them in that order;
            // each part has its own null check and catch, so a missing file list does not drop the
            // images.
            List<String> files = new ArrayList<String>();
            files.clear();
            try {
                if(homework.getHomeworkAssignment().getFiles().getFiles()!=null)
                {
                    files.addAll(homework.getHomeworkAssignment().getFiles().getFiles());
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            try {
                if(homework.getHomeworkAssignment().getFiles().getImages()!=null)
                {
                    files.addAll(homework.getHomeworkAssignment().getFiles().getImages());
                }
            } catch (NullPointerException e) {

            }

            // Visibility persists on a reused holder, so the nested list is hidden explicitly when
            // this row has no attachments.
            if (files.size() == 0) {
                holder.mrecyclerview.setVisibility(View.GONE);

            } else {

                // A new layout manager and attachment adapter are built on every bind; the count
                // passed is the combined number of files and images.
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
                holder.mrecyclerview.setLayoutManager(layoutManager);
                holder.mrecyclerview.setHasFixedSize(true);
                NewClassesAttachmentAdapter adapter = new NewClassesAttachmentAdapter(files, mContext,homework.getHomeworkAssignment().getFiles().getPath(),files.size());
                holder.mrecyclerview.setAdapter(adapter);

                holder.mrecyclerview.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            // Any other failure while building the attachments also hides the nested list.
            e.printStackTrace();
            holder.mrecyclerview.setVisibility(View.GONE);
        }

        // get(0) throws when the links list is null or empty, and the catch then hides the first
        // link view.
        try {
            String link1 = homework.getHomeworkAssignment().getLinks().get(0);
            if (!link1.startsWith("http://") && !link1.startsWith("https://"))
                link1 = "http://" + link1;

            // The anonymous listener can capture only effectively final locals, and link1 is
            // reassigned above, hence this separate variable.
            String finalUrl = link1;
            holder.text_homework_link_one.setText(finalUrl);
            holder.text_homework_link_one.setVisibility(View.VISIBLE);
            holder.text_homework_link_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent openLink = new Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl));
                    mContext.startActivity(openLink);
                }
            });
        }catch (Exception e){
            holder.text_homework_link_one.setVisibility(View.GONE);
        }

        // Same steps for the second link; an assignment with only one link throws
        // IndexOutOfBoundsException on get(1), which hides this view.
        try {
            String link2 = homework.getHomeworkAssignment().getLinks().get(1);
            if (!link2.startsWith("http://") && !link2.startsWith("https://"))
                link2 = "http://" + link2;

            String finalUrl = link2;
            holder.text_homework_link_two.setText(finalUrl);
            holder.text_homework_link_two.setVisibility(View.VISIBLE);
            holder.text_homework_link_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent openLink = new Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl));
                    mContext.startActivity(openLink);
                }
            });
        }catch (Exception e){
            holder.text_homework_link_two.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Using the position as the view type makes every row its own type, so a holder is only reused
     * for the same position; onCreateViewHolder ignores the type and inflates the same layout for
     * all of them.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class UserDashboardTeacherlistViewHolder extends RecyclerView.ViewHolder {
        TextView textView,textViewDescription;
        TextView text_homework_link_one,text_homework_link_two;
        TextView text_attachments,text_date;
        RecyclerView mrecyclerview;

        /**
         * Looks up each child view once, so binding does not search the row's tree again.
         */
        public UserDashboardTeacherlistViewHolder(@NonNull View itemView) {
            super(itemView);
            textView=itemView.findViewById(R.id.text_class_name);

            textViewDescription=itemView.findViewById(R.id.tv_description);
            text_homework_link_one=itemView.findViewById(R.id.text_homework_link_one);
            text_homework_link_two=itemView.findViewById(R.id.text_homework_link_two);
            text_attachments=itemView.findViewById(R.id.text_attachments);
            text_date=itemView.findViewById(R.id.text_date);

            mrecyclerview=itemView.findViewById(R.id.attachments_container_homework);

        }
    }
}
