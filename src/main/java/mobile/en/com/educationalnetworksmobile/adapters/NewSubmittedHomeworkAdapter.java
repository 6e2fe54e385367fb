/*
 * Shows a list of a student's submitted homework as RecyclerView rows, each bound through data
 * binding to a SubmittedHomeworks item. Binding fills the message-button label, two collapsible
 * attachment lists (the submission's own files and the assignment's files), the status colour and
 * the due and submission dates. It also wires taps to the attachments, class-details and messaging
 * screens. Listeners created once in the view holder read the row's current item at tap time. A
 * confirmed delete goes to DeleteHomeworkHelper, and its success callback removes the item from
 * the shared list and refreshes the whole adapter.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.DeleteHomeworkHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.modules.AttachmentsActivity;
import mobile.en.com.educationalnetworksmobile.modules.classes.NewClassDetailsActivitySwipe;
import mobile.en.com.educationalnetworksmobile.modules.classes.NewHomeworkContactTeacherActivty;
import mobile.en.com.educationalnetworksmobile.modules.classes.SubmittedHomeworkListActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.NewVerifyAccountActivity;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.classes.SubmittedHomeworks;
import mobile.en.com.models.userprofile.UserProfileData;

public class NewSubmittedHomeworkAdapter extends RecyclerView.Adapter<NewSubmittedHomeworkAdapter.HomeworkSubmissionViewHolder> {

    Activity mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * The caller's list is kept by reference, not copied, so removals done here change the
     * caller's list too.
     */
    private final List<SubmittedHomeworks> mList;
    /**
     * Set only through setEditMode, which also rebinds every row.
     */
    public boolean mIsEditMode = false;

    public NewSubmittedHomeworkAdapter(List<SubmittedHomeworks> list, Activity context, RecyclerView recyclerView) {
        mList = list;
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public HomeworkSubmissionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.new_my_homework_item, parent, false);
        return new HomeworkSubmissionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final HomeworkSubmissionViewHolder holder, final int position) {
        // Stored on the holder as well, because the contact-teacher listener built in the holder
        // constructor reads holder.myModel when it is tapped.
        final SubmittedHomeworks myModel = mList.get(position);

        holder.myModel = myModel;
        holder.mBinding.setVariable(BR.homeworksubmission, myModel);

        // The profile is looked up by the current domain key. With no profile, the message label
        // is not set here at all.
        UserProfileData mUserProfileData = Utils.getUserProfileHashMap(mContext).get(Constants.URL_DOMAIN);
        if (mUserProfileData != null) {
            // An empty verification code is treated as a verified user. Only verified users see
            // the count of past messages, for example "Messages (3)" for three discussions.
            if (TextUtils.isEmpty(mUserProfileData.getUserProfile().getVerificationCode())) {
                if (myModel.getDiscussions().isEmpty())
                    holder.mtvcontactTeacher.setText("Send Message");
                else {
                    int messageCount = myModel.getDiscussions().size();
                    holder.mtvcontactTeacher.setText("Messages (" + messageCount + ")");
                }
            } else {
                //if user is unverifed always show Send Message irrespective of past messages.
                holder.mtvcontactTeacher.setText("Send Message");
            }
        }

        //check where to show the attachment container.
        try {
            // Gathers the submission's own files and images into one list. A null files object or
            // null list throws NullPointerException, which is swallowed, so that part just adds
            // nothing.
            final List files = new ArrayList();
            files.clear();
            try {
                files.addAll(myModel.getFiles().getFiles());
            } catch (NullPointerException n) {
            }
            try {
                files.addAll(myModel.getFiles().getImages());
            } catch (NullPointerException n) {
            }

            // Layout managers for both attachment lists are set on every bind. The homework list's
            // manager is set here so the second block can reuse it.
            holder.mrvattachment.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            holder.mrvattachmenthomework.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            holder.mrvattachment.setHasFixedSize(true);
            holder.mrvattachment.setVisibility(View.VISIBLE);
            holder.user_attachment_count.setVisibility(View.VISIBLE);
            // Three cases follow. No files hides the list and its counter. More than two files
            // starts collapsed with a toggle. One or two files are all shown with no counter.
            if (files.size() == 0) {
                holder.mrvattachment.setVisibility(View.GONE);
                holder.user_attachment_count.setVisibility(View.GONE);

            } else if (files.size() > 2) {
                // With 5 files, the adapter is built with count 2 and the counter reads "+3 more".
                // A tap calls resetadapter(5) and shows "View Less", and the next tap goes back to
                // 2 and "+3 more".
                final NewClassesAttachmentAdapter mAdapter = new NewClassesAttachmentAdapter(files, mContext, myModel.getFiles().getPath(), 2);
                final int remaining_items = files.size() - 2;
                holder.mrvattachment.setAdapter(mAdapter);

                holder.user_attachment_count.setText("+" + remaining_items + " more");
                holder.user_attachment_count.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The toggle state is not stored. It is read back from the counter's
                        // current text, so changing these labels must keep both strings in step.
                        if (holder.user_attachment_count.getText().toString().equalsIgnoreCase("View Less")) {
                            mAdapter.resetadapter(2);
                            holder.user_attachment_count.setText("+" + remaining_items + " more");
                        } else {
                            mAdapter.resetadapter(files.size());
                            holder.user_attachment_count.setText("View Less");
                        }
                    }
                });
            } else {

                final NewClassesAttachmentAdapter mAdapter = new NewClassesAttachmentAdapter(files, mContext, myModel.getFiles().getPath(), files.size());
                holder.mrvattachment.setAdapter(mAdapter);
                holder.user_attachment_count.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any other failure while building the submission attachments hides the list and its
            // counter instead of breaking the row.
            holder.mrvattachment.setVisibility(View.GONE);
            holder.user_attachment_count.setVisibility(View.GONE);
            e.printStackTrace();
        }


        //check homework  attachment to be shown or not.
        try {
            final List files = new ArrayList();
            files.clear();
            holder.mrvattachmenthomework.setVisibility(View.VISIBLE);
            holder.user_attachment_homework_count.setVisibility(View.VISIBLE);
            // Unlike the block above, a null homework assignment or files object throws here and
            // ends in the catch, which hides the homework attachment views. Only null inner lists
            // are skipped quietly.
            if (myModel.getHomeworkAssignment().getFiles().getFiles() != null)
                files.addAll(myModel.getHomeworkAssignment().getFiles().getFiles());
            if (myModel.getHomeworkAssignment().getFiles().getImages() != null)
                files.addAll(myModel.getHomeworkAssignment().getFiles().getImages());

            if (files.size() == 0) {
                holder.mrvattachmenthomework.setVisibility(View.GONE);
                holder.user_attachment_homework_count.setVisibility(View.GONE);

            } else if (files.size() > 2) {

                // The same collapse rule as the submission attachments applies: the first two
                // files are shown and the rest sit behind the "+N more" / "View Less" toggle.
                final NewClassesAttachmentAdapter mAdapter = new NewClassesAttachmentAdapter(files, mContext, myModel.getHomeworkAssignment().getFiles().getPath(), 2);
                final int remaining_items = files.size() - 2;
                holder.mrvattachmenthomework.setAdapter(mAdapter);

                holder.user_attachment_homework_count.setText("+" + remaining_items + " more");
                holder.user_attachment_homework_count.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (holder.user_attachment_homework_count.getText().toString().equalsIgnoreCase("View Less")) {
                            mAdapter.resetadapter(2);
                            holder.user_attachment_homework_count.setText("+" + remaining_items + " more");
                        } else {
                            mAdapter.resetadapter(files.size());
                            holder.user_attachment_homework_count.setText("View Less");
                        }
                    }
                });
            } else {

                final NewClassesAttachmentAdapter mAdapter = new NewClassesAttachmentAdapter(files, mContext, myModel.getHomeworkAssignment().getFiles().getPath(), files.size());
                holder.mrvattachmenthomework.setAdapter(mAdapter);
                holder.user_attachment_homework_count.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            holder.mrvattachmenthomework.setVisibility(View.GONE);
            holder.user_attachment_homework_count.setVisibility(View.GONE);
        }


        // Submissions already under review or reviewed get the gray theme colour. All other
        // statuses use the homework button colour, which marks the status label as actionable.
        if (myModel.getVstatus().equalsIgnoreCase("Review in Process") || myModel.getVstatus().equalsIgnoreCase("Review completed")) {
            holder.mtv_status.setTextColor(ContextCompat.getColor(mContext, ViewUtils.getThemeColors(mContext.getTheme(), R.attr.color_gray)));

        } else {
            holder.mtv_status.setTextColor(ContextCompat.getColor(mContext, ViewUtils.getThemeColors(mContext.getTheme(), R.attr.homework_button_color)));
        }


        //attachment open
        holder.mattachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends only images when the files list is null, only files when images is null,
                // and otherwise both lists joined. If both are null, the first branch runs and
                // passes a null image list.
                if (myModel.getFiles().getFiles() == null) {
                    Intent i = new Intent(mContext, AttachmentsActivity.class);
                    Bundle b = new Bundle();
                    b.putSerializable("PATH", myModel.getFiles().getPath());
                    b.putSerializable("FILES", (Serializable) myModel.getFiles().getImages());
                    i.putExtra("BUNDLE", b);
                    mContext.startActivity(i);
                } else if (myModel.getFiles().getImages() == null) {
                    Intent i = new Intent(mContext, AttachmentsActivity.class);
                    Bundle b = new Bundle();
                    b.putSerializable("PATH", myModel.getFiles().getPath());
                    b.putSerializable("FILES", (Serializable) myModel.getFiles().getFiles());
                    i.putExtra("BUNDLE", b);
                    mContext.startActivity(i);
                } else {
                    // A fresh list is built here because the one made during binding is local to
                    // that block.
                    List files = new ArrayList();
                    files.addAll(myModel.getFiles().getFiles());
                    files.addAll(myModel.getFiles().getImages());
                    Intent I = new Intent(mContext, AttachmentsActivity.class);
                    Bundle b = new Bundle();
                    b.putSerializable("PATH", myModel.getFiles().getPath());
                    b.putSerializable("FILES", (Serializable) files);
                    I.putExtra("BUNDLE", b);
                    mContext.startActivity(I);
                }
            }
        });


        //my homework title
        //view class details
        holder.mtvtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The assignment files gathered here are not passed on. The class opened below
                // carries the submission's own files from myModel.getFiles().
                List files = new ArrayList();
                try {
                    files.addAll(myModel.getHomeworkAssignment().getFiles().getFiles());
                } catch (NullPointerException n) {
                }
                try {
                    files.addAll(myModel.getHomeworkAssignment().getFiles().getImages());
                } catch (NullPointerException n) {
                }
                try {
                    myModel.getHomeworkAssignment().getFiles().getPath();
                } catch (NullPointerException n) {
                }

                // Logs the tap, labelled with the class name and due date joined by a dash.
                Utils.googleAnalyticsHitsUpdate(mContext,"list_select","My Submission",myModel.getClassName()+"-"+myModel.getAssignmentDueDate());
                List<mobile.en.com.models.classes.Class> list = new ArrayList<>();

                // The details screen expects a list of classes plus one current class, so a
                // one-item list is built from the submission. It holds an equal second object with
                // the same fields as class0.
                list.add(new mobile.en.com.models.classes.Class(myModel.getClassName(), "", "","", 0,null,null, myModel.getStaff(),null,false,"",myModel.getDescription(),myModel.getFiles(),false,"","0"));
                mobile.en.com.models.classes.Class class0 = new mobile.en.com.models.classes.Class(myModel.getClassName(), "","","", 0,null,null, myModel.getStaff(),null,false,"",myModel.getDescription(),myModel.getFiles(),false,"","0");

                Intent intent = new Intent(mContext, NewClassDetailsActivitySwipe.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("class_details", class0);
                bundle.putSerializable("class_list", (Serializable) list);
                bundle.putString("current_screen_title", myModel.getClassName());
                bundle.putParcelable("bundle_id_homescreen", null);
                bundle.putString("actionbar_title", myModel.getClassName());
                // The TYPE extra tells the details screen it was opened from a submitted homework.
                bundle.putString("TYPE", "SUBMITTED_HOMEWORK");
                intent.putExtras(bundle);
                // Started for result with request code 10005, so the hosting activity gets the
                // result in its onActivityResult.
                mContext.startActivityForResult(intent,10005);
            }
        });





        Calendar c = Calendar.getInstance();
        // A plain substring check: if the due date text holds the current year's digits, the year
        // is left out of the shown date.
        if (myModel.getAssignmentDueDate().contains(String.valueOf(c.get(Calendar.YEAR)))) {

            holder.mtvtitle.setText(myModel.getClassName());
            holder.text_date.setText(DateUtils.convertedDate(myModel.getAssignmentDueDate(), "yyyy-MM-dd", "MMMM dd"));

        } else {
            holder.mtvtitle.setText(myModel.getClassName());
            holder.text_date.setText(DateUtils.convertedDate(myModel.getAssignmentDueDate(), "yyyy-MM-dd", "MMMM dd, yyyy"));
        }

        // The submission date's format also depends on whether the due date is in the current
        // year, not the submission date. It is parsed with a time and fractional-second pattern.
        if (myModel.getAssignmentDueDate().contains(String.valueOf(c.get(Calendar.YEAR)))) {

            holder.text_submit_date.setText(DateUtils.convertedDate(myModel.getSubmissionDate(), "yyyy-MM-dd HH:mm:ss.S", "MMMM dd"));

        } else {
            holder.text_submit_date.setText(DateUtils.convertedDate(myModel.getSubmissionDate(), "yyyy-MM-dd HH:mm:ss.S", "MMMM dd, yyyy"));
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the adapter is usable before data arrives.
        if (mList != null)
            return mList.size();
        else
            return 0;
    }

    /**
     * Holds the row's views and handles the delete callbacks for that row.
     */
    public class HomeworkSubmissionViewHolder extends RecyclerView.ViewHolder implements DeleteHomeworkHelper.OnDeleteHomeworkResponseReceived {
        private final ViewDataBinding mBinding;
        TextView mtv_status;
        TextView mtvtitle;
        TextView text_date;
        TextView mtvcontactTeacher;
        ImageView mDelete;
        TextView mattachment;
        RecyclerView mrvattachment;
        RecyclerView mrvattachmenthomework;
        TextView mtext_submissions_label;
        /**
         * Set on each bind and read by the contact-teacher listener when it is tapped.
         */
        public SubmittedHomeworks myModel;
        /**
         * Captured when the delete is confirmed, so the success callback removes the item that was
         * actually chosen.
         */
        private SubmittedHomeworks mDeletingModel;
        TextView user_attachment_count;
        TextView user_attachment_homework_count;
        TextView text_submit_date;

        /**
         * Views are looked up once, and the click listeners are attached once per holder. They
         * find their data at tap time through myModel or getAdapterPosition, so they follow
         * whatever item is bound at that moment.
         */
        public HomeworkSubmissionViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            View itemView = binding.getRoot();
            this.mBinding = binding;
            mtvcontactTeacher = (TextView) itemView.findViewById(R.id.text_contact_teacher);
            mtvtitle = (TextView) itemView.findViewById(R.id.text_homewok_title);
            mDelete = (ImageView) itemView.findViewById(R.id.img_delete);
            mattachment = (TextView) itemView.findViewById(R.id.text_attachments);
            mrvattachment = (RecyclerView) itemView.findViewById(R.id.attachments_container);
            mrvattachmenthomework = (RecyclerView) itemView.findViewById(R.id.attachments_container_homework);
            mtext_submissions_label = (TextView) itemView.findViewById(R.id.text_submissions_label);
            mtv_status = (TextView) itemView.findViewById(R.id.tv_status);
            user_attachment_homework_count = (TextView) itemView.findViewById(R.id.user_attachment_homework_count);
            user_attachment_count = (TextView) itemView.findViewById(R.id.user_attachment_count);
            text_date = itemView.findViewById(R.id.text_date);
            text_submit_date = itemView.findViewById(R.id.text_submit_date);

            //contact teacher click
            mtvcontactTeacher.setOnClickListener(v -> {
                // The same verification test as in binding: an empty code means verified, and a
                // missing profile makes the tap do nothing.
                UserProfileData mUserProfileData = Utils.getUserProfileHashMap(mContext).get(Constants.URL_DOMAIN);
                if (mUserProfileData != null) {
                    if (TextUtils.isEmpty(mUserProfileData.getUserProfile().getVerificationCode())) {
                        // Uses the assignment's due text when both it and the class name are
                        // present, and otherwise the submission's due date. The result is written
                        // into the row's title view and then read back as the "title" extra, so
                        // the visible title changes until the row is rebound.
                        if (!TextUtils.isEmpty(myModel.getClassName()) && myModel.getHomeworkAssignment() != null && !TextUtils.isEmpty(myModel.getHomeworkAssignment().getDue()))
                            mtvtitle.setText(myModel.getClassName() + " - " + myModel.getHomeworkAssignment().getDue());
                        else
                            mtvtitle.setText(myModel.getClassName() + " - " + myModel.getAssignmentDueDate());

                        Intent i = new Intent(mContext, NewHomeworkContactTeacherActivty.class);
                        i.putExtra("title", mtvtitle.getText().toString());
                        i.putExtra("vREC_ID", mList.get(getAdapterPosition()).getvREC_ID());
                        i.putExtra("FROM", "");
                        // Started for result with request code 1111, so the activity can react
                        // after messaging the teacher.
                        mContext.startActivityForResult(i, 1111);
                    } else {
                        //navigate to the verify account screen.
                        Intent i = new Intent(mContext, NewVerifyAccountActivity.class);
                        // Unverified users are sent to verification instead. The FROM value
                        // "HOMEWORK" marks where they came from.
                        i.putExtra("vREC_ID", mList.get(getAdapterPosition()).getvREC_ID());
                        i.putExtra("FROM", "HOMEWORK");
                        i.putExtra("DISCUSSIONCUNT", "" + mList.get(getAdapterPosition()).getDiscussions());
                        mContext.startActivity(i);
                    }

                }
            });

            mtv_status.setOnClickListener(v -> {
                // Once a teacher has commented, deletion is blocked. The notice appears only while
                // the status is not one of the two review states; in those states the tap does
                // nothing.
                if (mList.get(getAdapterPosition()).isTeacherCommented()) {
                    if (!mList.get(getAdapterPosition()).getVstatus().equalsIgnoreCase("Review in Process") && !mList.get(getAdapterPosition()).getVstatus().equalsIgnoreCase("Review completed")) {
                        //Show that delete is disabled by teacher.
                        DialogUtils.showCustomAlertDialog(mContext, null, "", "Your assignment can not be deleted.\n\nYour teacher has already started working on it.", "OK", "Cancel", false, false, false, null);
                    }
                } else {
                    // The dialog is shown only when the status label's text, filled in by the
                    // layout binding, reads "Delete".
                    if (mtv_status.getText().toString().equalsIgnoreCase("Delete"))//Delete dialog only if title is delete
                        //show delete homework dialog.
                        DialogUtils.showCustomAlertDialog(mContext, null, mContext.getString(R.string.homework_delete_title), mContext.getString(R.string.homework_delete_message), "OK", "Cancel", true, false, false, new OkClickListener() {
                            @Override
                            public void onOkClicked() {
                                //ok click
                                Utils.googleAnalyticsHitsUpdate(mContext,"list_select","Delete Submission",myModel.getClassName()+"-"+myModel.getAssignmentDueDate());

                                // A new helper is made for each confirmed delete. This holder is
                                // passed as the callback, so the result comes back to
                                // onDeleteHomeworkResponseReceived or onFailure.
                                DeleteHomeworkHelper mDeleteHeomworkHelper = new DeleteHomeworkHelper(mContext);
                                // The item is taken from the position at OK time, not at the time
                                // of the first tap.
                                mDeletingModel = mList.get(getAdapterPosition());
                                mDeleteHeomworkHelper.deletehomework(HomeworkSubmissionViewHolder.this, mDeletingModel.getvREC_ID());
                            }

                            @Override
                            public void onCancelClicked() {
                                //cancel -dialog dismissed
                            }
                        });
                }
            });

        }

        /**
         * Rebinds the layout variable and flushes pending bindings at once, rather than on the
         * next frame.
         */
        public void bindItem(Object item) {
            mBinding.setVariable(BR.homeworksubmission, item);
            mBinding.executePendingBindings();
        }

        /**
         * Runs after the server confirms the delete. The submission chosen for deletion is
         * removed, even if the holder was recycled or detached meanwhile.
         */
        @Override
        public void onDeleteHomeworkResponseReceived() {
            //On Delete homework successfully.
            mList.remove(mDeletingModel);
            // A full refresh instead of a single-item removal, since the removed item's position
            // is not kept.
            notifyDataSetChanged();
            // An empty list makes the hosting activity show its empty-state error. This cast
            // requires the adapter to be hosted by SubmittedHomeworkListActivity.
            if (mList.size() == 0) {
                //show empty message here
                ((SubmittedHomeworkListActivity) mContext).showError();
            }
        }

        /**
         * On failure only the progress dialog is closed. The list and the row stay unchanged.
         */
        @Override
        public void onFailure(int errorCode) {
            //On Delete homework failed.
            DialogUtils.hideProgressDialog();

        }
    }

    /**
     * Rebinds all rows so every row sees the new flag.
     */
    public void setEditMode(boolean editMode) {
        mIsEditMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * Removal uses the list's equals matching. When nothing matches, the list is unchanged but the
     * adapter still refreshes.
     */
    public void remove(Object object) {
        mList.remove(object);
        notifyDataSetChanged();
    }

    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only for the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
