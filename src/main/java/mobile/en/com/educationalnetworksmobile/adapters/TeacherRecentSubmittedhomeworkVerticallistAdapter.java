/*
 * Shows every homework submission in the list as a row with the student's name, the submission
 * text (hidden when empty), a reformatted submission date and a review-status spinner. The status
 * string, "0", "1" or "2", is parsed into the spinner position. Choosing another entry sends that
 * index as the new status through HomeworkStatusChangeHelper on a background thread, with the
 * row's holder as the callback. A tap on the row opens NewTeacherHomeworkSubmissionActivity with
 * the assignment, class and user ids and the parcelled submission.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

public class TeacherRecentSubmittedhomeworkVerticallistAdapter extends RecyclerView.Adapter<TeacherRecentSubmittedhomeworkVerticallistAdapter.UserDashboardTeacherlistViewHolder> {

    List<HomeworkSubmissions> mList;
    Context mContext;

    public TeacherRecentSubmittedhomeworkVerticallistAdapter(Context context, List<HomeworkSubmissions> mList) {
        this.mList = mList;
        mContext = context;
    }

    @Override
    public UserDashboardTeacherlistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recently_submitted_homework_vertical_list_item, parent, false);
        return new UserDashboardTeacherlistViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final UserDashboardTeacherlistViewHolder holder, final int position) {
        // model is the same object as mList.get(position), which later lines read again.
        HomeworkSubmissions model = mList.get(position);
        holder.name.setText(Utils.capitalizeWord(mList.get(position).getUser().getfName()) + " " + Utils.capitalizeWord(mList.get(position).getUser().getlName()));
        // TextUtils.isEmpty treats null and "" alike, so either one hides the description.
        if (TextUtils.isEmpty(mList.get(position).getSubmissionText())) {
            holder.description.setVisibility(View.GONE);
        } else {
            holder.description.setText(mList.get(position).getSubmissionText());
        }
        try {
            // Parses with the given pattern and converts between two zones, both the device
            // default. If parsing fails, the exception is printed and the date text is not set.
            String s_dt = DateUtils.smartDate2("yyyy-MM-dd HH:mm:ss.S", model.getSubmissionDate(), TimeZone.getDefault().toString(), TimeZone.getDefault().toString());
            holder.text_date.setText(s_dt);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        // Only "0" and "1" are tested; any other value falls to the last branch. The label passed
        // differs per branch, but the initial selection comes from parsing the same status string.
        if (model.getSubmissionStatus().equalsIgnoreCase("0")) {
            setAdapter("Not Reviewed", holder.mStudentSpinner, holder, position, model.getSubmissionStatus());
        } else if (model.getSubmissionStatus().equalsIgnoreCase("1")) {
            setAdapter("Review in Process", holder.mStudentSpinner, holder, position, model.getSubmissionStatus());
        } else {
            setAdapter("Review Completed", holder.mStudentSpinner, holder, position, model.getSubmissionStatus());
        }

        // position is fixed at bind time, so a tap always opens the submission that was bound to
        // this row.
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
     * Creates a new three-entry adapter on every bind. The order in which entries are added
     * matches status codes 0 to 2, and that match carries both the initial selection and the value
     * sent on change.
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
                // No view reuse: every dropdown row is inflated anew, and its text colour is
                // resolved from the theme's color_dark attribute.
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
        // The adapter's own row layout shows the closed spinner, while the dropdown rows come from
        // the getDropDownView override above.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapter.add("Not Reviewed");
        adapter.add("Review in Process");
        adapter.add("Review Completed");
        if (spinner != null) {
            spinner.setAdapter(adapter);
            // One-element array holding the last known position, mutable from the anonymous
            // listener. Status "2" gives position 2, "Review Completed".
            final int[] lastSelected = {Integer.parseInt(submissionStatus)};
            spinner.setSelection(lastSelected[0]);

            // onItemSelected also fires for the initial selection; a position equal to the last
            // known one is ignored so binding sends nothing.
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, final int position, final long id) {
                    if (position == lastSelected[0]) {
                        return;
                    }
                    // Recorded before the request starts, so a later event at this position
                    // returns early.
                    lastSelected[0] = position;
                    // The analytics hit and the status request run on a new thread, which sleeps
                    // two seconds after the request and then ends.
                    new Thread() {
                        public void run() {
                            try {
                                // The label joins the submission date and the selected entry's
                                // text with a colon.
                                Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "Review Assignment", mList.get(adapterposition).getSubmissionDate() + ":" + spinner.getSelectedItem().toString());
                                // The spinner index is sent as a string status, for example 1
                                // becomes "1". The holder is passed as the response listener.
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
        // The row count always follows the list's current size.
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives each position its own pool, so a holder is
        // never rebound to a different position.
        return position;
    }

    /**
     * Implements the status-change callbacks with empty bodies, so a response or failure does not
     * update the row.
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
