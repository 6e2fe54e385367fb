/*
 * Lists student submissions for a teacher to review, one data-bound card per submission. Each card
 * has a messages button that opens that submission's discussion, a horizontal list of attachment
 * files then images, and a status spinner. The spinner positions 0, 1 and 2 stand for not
 * reviewed, review in process and review completed. Picking a different position sends that index
 * through HomeworkStatusChangeHelper on a background thread, with the card's holder as the
 * callback. The list is the caller's own and is changed in place by remove.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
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

public class NewTeachersReviewHomeworkAdapter extends RecyclerView.Adapter<NewTeachersReviewHomeworkAdapter.ViewHolder> {

    private final List<ReviewHomeworkModel> mList;
    Activity mContext;
    public boolean mIsEditMode = false;
    private LayoutInflater mLayoutInflater;

    /**
     * Takes no scroll listener and does no paging; the list is shown as given.
     */
    public NewTeachersReviewHomeworkAdapter(List<ReviewHomeworkModel> list, Activity context,
                                            RecyclerView recyclerView) {
        this.mList = list;
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(
                mLayoutInflater, R.layout.new_teacher_homework_submission_item,
                parent, false);

        return new ViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ReviewHomeworkModel homework = mList.get(position);
        holder.myModel = homework;
        // BR.reviewhomeworkmodel is the binding variable id for the submission in this layout, while bindItem uses BR.homeworksubmission.
        holder.mBinding.setVariable(BR.reviewhomeworkmodel, homework);
        // Opens the discussion screen for this submission, passing the submission, user, class and
        // assignment ids plus the parcelled model; result code 22222 goes to the host activity.
        holder.mbtn_message.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, NewHomeworkContactTeacherActivty.class);
            intent.putExtra("title", "Discussion");
            intent.putExtra("FROM", "TEACHERS");
            intent.putExtra("vREC_ID", homework.getvREC_ID());
            intent.putExtra("uREC_ID", homework.getUser().getREC_ID());
            intent.putExtra("ClassREC_ID", homework.getClassREC_ID());
            intent.putExtra("Assignment_ID", homework.getAssignmentREC_ID());
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", homework);
            intent.putExtras(bundle);
            mContext.startActivityForResult(intent, 22222);
        });

        // Status "0" and "1" choose their labels; any other value falls to the completed label.
        // The spinner's actual selection is set from the numeric status inside setAdapter.
        if (homework.getSubmissionStatus().equalsIgnoreCase("0")) {
            setAdapter("Not Reviewed", holder.mStudentSpinner, holder, position, homework.getSubmissionStatus());
        } else if (homework.getSubmissionStatus().equalsIgnoreCase("1")) {
            setAdapter("Review in Process", holder.mStudentSpinner, holder, position, homework.getSubmissionStatus());
        } else {
            setAdapter("Review Completed", holder.mStudentSpinner, holder, position, homework.getSubmissionStatus());
        }
        // A count of "0" shows "Send Message"; a count of "3" shows "Messages (3)".
        if (mList.get(position).getDiscussionCount().equalsIgnoreCase("0")) {
            holder.mbtn_message.setText("Send Message");
        } else {
            holder.mbtn_message.setText("Messages (" + mList.get(position).getDiscussionCount() + ")");
        }

        // Visibility is reset on each bind because a recycled holder may have been hidden by the
        // catch below.
        holder.mrvattachmenthomework.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        holder.mrvattachmenthomework.setVisibility(View.VISIBLE);
        try {

            List<String> homeworkTopicsList = new ArrayList<>();
            homeworkTopicsList.clear();
            if (mList.get(position).getFiles().getFiles() != null)
                homeworkTopicsList.addAll(mList.get(position).getFiles().getFiles());


            if (mList.get(position).getFiles().getImages() != null)
                homeworkTopicsList.addAll(mList.get(position).getFiles().getImages());

            // An empty combined list still gets an adapter and the list stays visible; only an
            // exception, such as a missing files object, hides it.
            AttachmentAdapter classesAttachmentAdapter = new AttachmentAdapter(homeworkTopicsList, mContext, mList.get(position).getFiles().getPath());
            holder.mrvattachmenthomework.setAdapter(classesAttachmentAdapter);

        } catch (Exception e) {
            holder.mrvattachmenthomework.setVisibility(View.GONE);
        }

    }

    /**
     * Builds a fresh spinner adapter on each bind. The labels are added in status order, so
     * position equals status code.
     */
    public void setAdapter(String platform, Spinner spinner, ViewHolder holder, int adapterposition, String submissionStatus) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, R.layout.simple_drop_down_item_review) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return super.getView(position, convertView, parent);
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // Each dropdown row is inflated anew and its text colored with the theme's
                // color_dark.
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
                TextView tv = (TextView) view.findViewById(android.R.id.text1);

                tv.setText(getItem(position));
                tv.setTextColor(ContextCompat.getColor(mContext, ViewUtils.getThemeColors(mContext.getTheme(), R.attr.color_dark)));


                return view;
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
            // submissionStatus must be a numeric string from 0 to 2; for example, "1" selects
            // "Review in Process". The one-element array lets the anonymous listener update the
            // last value.
            final int[] lastSelected = {Integer.parseInt(submissionStatus)};
            spinner.setSelection(lastSelected[0]);
            // The listener is set after setSelection, but Spinner reports selections during
            // layout, so a report matching the last selected value is ignored.
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    if (position == lastSelected[0]) return;
                    // Recorded before the thread starts, so a repeated report of the same position
                    // is ignored.
                    lastSelected[0] = position;
                    // The status change runs off the main thread, sending the position as a
                    // string, such as "2".
                    new Thread() {
                        public void run() {
                            try {
                                // Reads the entry at the position captured when the row was bound.
                                Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "Review Assignment", mList.get(adapterposition).getAssignmentDueDate() + ":" + spinner.getSelectedItem().toString());
                                // The holder is passed as the callback for the status change
                                // response.
                                new HomeworkStatusChangeHelper(mContext).HomeworkStatusChange(holder, mList.get(adapterposition).getvREC_ID(), mList.get(adapterposition).getUser().getREC_ID(), position + "");
                                sleep(2000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (mList != null)
            return mList.size();
        else return 0;
    }

    /**
     * Stores the flag and rebinds every row.
     */
    public void setEditMode(boolean isEditMode) {
        mIsEditMode = isEditMode;
        notifyDataSetChanged();
    }

    /**
     * Removes by equality and refreshes the whole list, since the position is not known.
     */
    public void remove(Object object) {
        mList.remove(object);
        notifyDataSetChanged();
    }

    /**
     * Caches the message button, status spinner and attachment list of one submission card.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
            implements HomeworkStatusChangeHelper.OnHomeworkStatusChangeResponseReceived {

        AppCompatSpinner mStudentSpinner;
        private final ViewDataBinding mBinding;
        public ReviewHomeworkModel myModel;
        TextView mbtn_message, mhomeworkattachmentscount;
        RecyclerView mrvattachmenthomework;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
            View layoutView = binding.getRoot();
            this.mbtn_message = (TextView) layoutView.findViewById(R.id.btn_message);
            this.mStudentSpinner = (AppCompatSpinner) layoutView.findViewById(R.id.spinner_student_graduation);
            this.mrvattachmenthomework = (RecyclerView) layoutView.findViewById(R.id.attachments_container_homework);

        }


        /**
         * Applies the binding immediately instead of waiting for the next frame.
         */
        public void bindItem(Object object) {
            mBinding.setVariable(BR.homeworksubmission, object);
            mBinding.executePendingBindings();

        }

        @Override
        public void onHomeworkStatusChangeResponseReceived() {
        }

        @Override
        public void onFailure(int errorCode) {

        }
    }

}
