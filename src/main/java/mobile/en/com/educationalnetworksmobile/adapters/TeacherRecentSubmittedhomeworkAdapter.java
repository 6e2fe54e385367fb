/*
 * Shows homework submissions as rows with the student's capitalized name, the submission text, a
 * reformatted submission date and a three-state review spinner. The row count comes from the size
 * passed to the constructor, not from the list. A row's status string is parsed into the spinner
 * position, so "0", "1" and "2" map to the three labels in the order they are added. Picking a
 * different label posts its index as the new status on a background thread through
 * HomeworkStatusChangeHelper. Tapping a row opens NewTeacherHomeworkSubmissionActivity with that
 * submission's ids and the parcelled submission.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.util.List;
import java.util.TimeZone;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.helpers.HomeworkStatusChangeHelper;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.NewTeacherHomeworkSubmissionActivity;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.userdashboard.HomeworkSubmissions;

public class TeacherRecentSubmittedhomeworkAdapter extends RecyclerView.Adapter<TeacherRecentSubmittedhomeworkAdapter.UserDashboardTeacherlistViewHolder> {

    List<HomeworkSubmissions> mList;
    Context mContext;
    /**
     * Row count returned by getItemCount; the caller must keep it at or below mList.size(), since
     * onBindViewHolder indexes mList by position.
     */
    int Size;

    public TeacherRecentSubmittedhomeworkAdapter(Context context, List<HomeworkSubmissions> mList, int Size) {
        this.mList = mList;
        mContext = context;
        this.Size = Size;
    }

    @Override
    public UserDashboardTeacherlistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recently_submitted_homework_list_item, parent, false);
        return new UserDashboardTeacherlistViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final UserDashboardTeacherlistViewHolder holder, final int position) {
        HomeworkSubmissions model = mList.get(position);
        holder.name.setText(Utils.capitalizeWord(mList.get(position).getUser().getfName()) + " " + Utils.capitalizeWord(mList.get(position).getUser().getlName()));
        holder.description.setText(mList.get(position).getSubmissionText());
        try {
            // The pattern describes the raw submission date string, and both zone arguments are
            // the device's default zone. On a ParseException the date view is left as it was.
            String s_dt = DateUtils.smartDate2("yyyy-MM-dd HH:mm:ss.S", model.getSubmissionDate(), TimeZone.getDefault().toString(), TimeZone.getDefault().toString());
            holder.text_date.setText(s_dt);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // Only "0" and "1" are matched; every other value takes the last branch. The label
        // argument differs per branch, but setAdapter picks the selected entry by parsing the
        // status itself.
        if (model.getSubmissionStatus().equalsIgnoreCase("0")) {
            setAdapter("Not Reviewed", holder.mStudentSpinner, holder, position, model.getSubmissionStatus());
        } else if (model.getSubmissionStatus().equalsIgnoreCase("1")) {
            setAdapter("Review in Process", holder.mStudentSpinner, holder, position, model.getSubmissionStatus());
        } else {
            setAdapter("Review Completed", holder.mStudentSpinner, holder, position, model.getSubmissionStatus());
        }

        // The listener captures the bind-time position and reads mList at tap time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                Intent i = new Intent(mContext, NewTeacherHomeworkSubmissionActivity.class);
                i.putExtra("rec_id", mList.get(position).getAssignmentREC_ID());
                i.putExtra("class_rec_id", mList.get(position).getClassREC_ID());
                i.putExtra("FILTER_FLAG", "DASHBOARD");
                i.putExtra("UserDetails", mList.get(position).getUser().getREC_ID());
                bundle.putParcelable("Homeworkdata", mList.get(position));
                i.putExtras(bundle);
                i.putExtra("TITLE", "Submissions");
                mContext.startActivity(i);
            }
        });
    }

    /**
     * Builds a new three-entry adapter on each bind. The entry order must stay aligned with the
     * status codes, because the parsed status is used as the selected position and the selected
     * position is sent back as the status.
     */
    public void setAdapter(String hintText, Spinner spinner, UserDashboardTeacherlistViewHolder holder,
                           int adapterposition, String submissionStatus) {

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, R.layout.simple_drop_down_item_review) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                return view;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // Inflates a fresh dropdown row on every call instead of reusing convertView, and
                // tints its text with the theme's color_dark attribute.
                LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View v;
                v = mInflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);

                TextView itemTextView = (TextView) v.findViewById(android.R.id.text1);
                itemTextView.setText(getItem(position));
                itemTextView.setTextColor(ContextCompat.getColor(mContext, ViewUtils.getThemeColors(mContext.getTheme(), R.attr.color_dark)));

                return v;
            }

            @Override
            public int getCount() {
                return super.getCount();
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapter.add("Not Reviewed");
        adapter.add("Review in Process");
        adapter.add("Review Completed");
        if (spinner != null) {
            spinner.setAdapter(adapter);
            // A one-element array lets the anonymous listener update the remembered position,
            // which a plain final local cannot. Example: status "1" selects position 1, "Review in
            // Process".
            final int[] shownStatus = {Integer.parseInt(submissionStatus)};
            spinner.setSelection(shownStatus[0]);

            // Spinner fires onItemSelected for the initial selection as well, so a selection that
            // matches the status already shown is not sent again.
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, final int position, final long id) {
                    if (position == shownStatus[0]) {
                        return;
                    }
                    // Updated before the thread starts, so a repeated event for the same position
                    // is skipped.
                    shownStatus[0] = position;
                    // Runs the analytics hit and the status request off the main thread. The
                    // thread then sleeps two seconds before ending.
                    new Thread() {
                        public void run() {
                            try {
                                // The analytics label is the submission date, a colon, then the
                                // selected label, for example "<date>:Review Completed".
                                Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "Review Assignment", mList.get(adapterposition).getSubmissionDate() + ":" + spinner.getSelectedItem().toString());
                                // The holder receives the helper's callbacks. position + "" turns
                                // the spinner index into the status string, so index 2 is sent as
                                // "2".
                                new HomeworkStatusChangeHelper(mContext).HomeworkStatusChange(holder, mList.get(adapterposition).getvREC_ID(), mList.get(adapterposition).getUser().getREC_ID(), position + "");
                                Thread.sleep(2000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();

                            }
                        }
                    }.start();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return Size;
    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Both callback methods are empty, so neither a response nor a failure changes the row.
     */
    public class UserDashboardTeacherlistViewHolder extends RecyclerView.ViewHolder implements HomeworkStatusChangeHelper.OnHomeworkStatusChangeResponseReceived {

        TextView name, description;
        TextView text_date;

        AppCompatSpinner mStudentSpinner;


        public UserDashboardTeacherlistViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.text_title);
            description = (TextView) itemView.findViewById(R.id.text_description);
            text_date = (TextView) itemView.findViewById(R.id.text_date);
            // The review spinner is looked up under the id spinner_student_graduation in this row
            // layout.
            mStudentSpinner = (AppCompatSpinner) itemView.findViewById(R.id.spinner_student_graduation);
        }

        @Override
        public void onHomeworkStatusChangeResponseReceived() {
        }

        @Override
        public void onFailure(int errorResponse) {

        }
    }
}
