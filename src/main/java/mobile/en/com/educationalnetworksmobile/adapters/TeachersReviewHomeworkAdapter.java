/*
 * Shows the students' submissions for one assignment so a teacher can review them. Each row has a
 * message button that opens the discussion screen, with a label showing the discussion count. It
 * also has a spinner of three review states, whose index is the same as the submission status
 * value, and a horizontal attachment strip. Choosing a different state sends the new index through
 * HomeworkStatusChangeHelper from a new thread, with the ViewHolder as the callback.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.helpers.HomeworkStatusChangeHelper;
import mobile.en.com.educationalnetworksmobile.modules.classes.NewHomeworkContactTeacherActivty;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.teacherhomeworkmodule.ReviewHomeworkModel;

public class TeachersReviewHomeworkAdapter extends RecyclerView.Adapter<TeachersReviewHomeworkAdapter.ViewHolder> {
    /**
     * The caller's list, kept by reference, so remove changes the caller's data too.
     */
    private final List<ReviewHomeworkModel> mList;
    public boolean mIsEditMode = false;
    private LayoutInflater mLayoutInflater;
    Activity mContext;

    public TeachersReviewHomeworkAdapter(List<ReviewHomeworkModel> List, Activity context, RecyclerView recyclerView) {
        mList = List;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; there is no progress row here.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.teacher_homework_submission_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final TeachersReviewHomeworkAdapter.ViewHolder holder, final int position) {
        final ReviewHomeworkModel model = mList.get(position);
        holder.myModel = model;
        holder.mBinding.setVariable(BR.reviewhomeworkmodel, model);

        holder.mbtn_message.setOnClickListener(view -> {

            // The discussion screen receives the submission, student, class and assignment ids,
            // plus a FROM of TEACHERS, and is started with request code 22222.
            Intent intent = new Intent(mContext, NewHomeworkContactTeacherActivty.class);
            intent.putExtra("title", "Discussion");
            intent.putExtra("FROM", "TEACHERS");
            intent.putExtra("vREC_ID", model.getvREC_ID());
            intent.putExtra("uREC_ID", model.getUser().getREC_ID());
            intent.putExtra("ClassREC_ID", model.getClassREC_ID());
            intent.putExtra("Assignment_ID", model.getAssignmentREC_ID());
            mContext.startActivityForResult(intent, 22222);
        });


        // A status of "0" or "1" maps to its own label, and any other value falls through to
        // "Review Completed".
        if (model.getSubmissionStatus().equalsIgnoreCase("0")) {
            setAdapter("Not Reviewed", holder.mStudentSpinner, holder, position, model.getSubmissionStatus());
        } else if (model.getSubmissionStatus().equalsIgnoreCase("1")) {
            setAdapter("Review in Process", holder.mStudentSpinner, holder, position, model.getSubmissionStatus());
        } else {
            setAdapter("Review Completed", holder.mStudentSpinner, holder, position, model.getSubmissionStatus());
        }

        // For example, a discussion count of "3" gives "Messages (3)", while "0" gives "Send
        // Message".
        if (mList.get(position).getDiscussionCount().equalsIgnoreCase("0")) {
            holder.mbtn_message.setText("Send Message");
        } else {
            holder.mbtn_message.setText("Messages (" + mList.get(position).getDiscussionCount() + ")");
        }

        //Attachments List Adapter
        holder.mrvattachmenthomework.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Made visible again on every bind because a recycled holder may have been hidden by an
        // earlier failure in the catch below.
        holder.mrvattachmenthomework.setVisibility(View.VISIBLE);
        try {
            List<String> stringArrayList = new ArrayList<>();
            stringArrayList.clear();
            // Files come first, then images; a null list is skipped.
            if (mList.get(position).getFiles().getFiles() != null)
                stringArrayList.addAll(mList.get(position).getFiles().getFiles());
            if (mList.get(position).getFiles().getImages() != null)
                stringArrayList.addAll(mList.get(position).getFiles().getImages());
            AttachmentAdapter attachmentAdapter = new AttachmentAdapter(stringArrayList, mContext, mList.get(position).getFiles().getPath());
            holder.mrvattachmenthomework.setAdapter(attachmentAdapter);
        } catch (Exception e) {
            holder.mrvattachmenthomework.setVisibility(View.GONE);
        }
    }

    /**
     * Creates a new adapter and listener on every bind. The spinner's index, not its label,
     * carries the status: it starts at the parsed status and sends the new index when it changes.
     */
    public void setAdapter(final String hint, final Spinner spinnernew, final ViewHolder holder, final int adapterposition, String submissionStatus) {

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(mContext, R.layout.new_simple_drop_down_item_filter) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return super.getView(position, convertView, parent);
            }

            @Override
            public View getDropDownView(final int position, View convertview, ViewGroup parent) {
                LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View mView1 = layoutInflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
                TextView textView = mView1.findViewById(android.R.id.text1);
                textView.setText(getItem(position));
                textView.setTextColor(ContextCompat.getColor(mContext, ViewUtils.getThemeColors(mContext.getTheme(), R.attr.color_dark)));
                return mView1;
            }

            @Override
            public int getCount() {
                return super.getCount();
            }
        };

        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The order must match the status codes: index 0, 1 and 2 are the status values that are
        // both parsed from the model and sent back to the server.
        arrayAdapter.add("Not Reviewed");
        arrayAdapter.add("Review in Process");
        arrayAdapter.add("Review Completed");

        if (spinnernew != null) {
            spinnernew.setAdapter(arrayAdapter);
            // The status must be a numeric string, or parseInt throws NumberFormatException; for
            // example, "2" selects "Review Completed".
            spinnernew.setSelection(Integer.parseInt(submissionStatus));
            spinnernew.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                // Starting from the bound status means the selection callback that fires for the
                // initial setSelection is ignored. For example, with status "1" the first call at
                // position 1 returns early, and a later pick at position 2 sends "2".
                private int mLastPosition = Integer.parseInt(submissionStatus);

                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, final int position, long l) {
                    if (position == mLastPosition) {
                        return;
                    }
                    mLastPosition = position;

                    // The request is made from a new thread, which sleeps for 2000 ms after the
                    // call; an interruption is only printed.
                    Thread thread = new Thread() {
                        @Override
                        public void run() {
                            try {
                                Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "Review Assignment", mList.get(adapterposition).getAssignmentDueDate() + ":" + spinnernew.getSelectedItem().toString());
                                HomeworkStatusChangeHelper helper = new HomeworkStatusChangeHelper(mContext);
                                // The spinner position is sent as the new status, turned into a
                                // string by concatenation.
                                helper.HomeworkStatusChange(holder, mList.get(adapterposition).getvREC_ID(), mList.get(adapterposition).getUser().getREC_ID(), position + "");
                                sleep(2000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    thread.start();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    public void setEditMode(boolean isEditMode) {
        mIsEditMode = isEditMode;
        notifyDataSetChanged();

    }

    public void remove(Object object) {
        mList.remove(object);
        notifyDataSetChanged();
    }


    /**
     * Receives the status-change result, but both callbacks are empty, so a row is not redrawn or
     * rolled back after the request.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements HomeworkStatusChangeHelper.OnHomeworkStatusChangeResponseReceived {
        private final ViewDataBinding mBinding;
        public ReviewHomeworkModel myModel;
        TextView mbtn_message, mhomeworkattachmentscount;
        AppCompatSpinner mStudentSpinner;
        RecyclerView mrvattachmenthomework;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            View view = binding.getRoot();

            mbtn_message = (TextView) view.findViewById(R.id.btn_message);
            mStudentSpinner = view.findViewById(R.id.spinner_student_graduation);
            mrvattachmenthomework = view.findViewById(R.id.attachments_container_homework);
        }

        /**
         * Binds through the homeworksubmission variable, whereas onBindViewHolder sets
         * reviewhomeworkmodel.
         */
        public void bindItem(Object object) {
            mBinding.setVariable(BR.homeworksubmission, object);
            mBinding.executePendingBindings();
        }

        @Override
        public void onHomeworkStatusChangeResponseReceived() {

        }

        @Override
        public void onFailure(int failure) {

        }

    }

}
