/*
 * Shows a list of a student's homework submissions, one row per entry, using data binding. Each
 * row fills two horizontal attachment lists: one for the submission's own files and one for the
 * assignment's files. It also colours the review status and titles the row with the class name and
 * due date. Taps on a row open the attachments, the submission details, messaging or account
 * verification, or start a delete. The adapter and its holders share mList: holders look up their
 * entry through getAdapterPosition, and a confirmed delete removes that entry. The context must be
 * an Activity, and for the empty state a SubmittedHomeworkListActivity.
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
import mobile.en.com.educationalnetworksmobile.modules.classes.HomeworkContactTeacherActivty;
import mobile.en.com.educationalnetworksmobile.modules.classes.SubmittedHomeworkDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.classes.SubmittedHomeworkListActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.VerifyAccountActivity;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.classes.SubmittedHomeworks;
import mobile.en.com.models.userprofile.UserProfileData;

public class SubmittedHomeworkAdapter extends RecyclerView.Adapter<SubmittedHomeworkAdapter.HomeworkSubmissionViewHolder> {


    /**
     * Kept as an Activity because the contact tap calls startActivityForResult and the delete
     * callback casts it to the list screen.
     */
    Activity mContext;
    /**
     * The caller's list is stored as passed. remove() and the delete callback change it in place,
     * so the caller sees the removals.
     */
    private final List<SubmittedHomeworks> mList;
    public boolean mIsEditMode = false;
    private LayoutInflater mLayoutInflater;

    public SubmittedHomeworkAdapter(List<SubmittedHomeworks> list, final Activity context, RecyclerView recyclerView) {

        mList = list;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);


    }

    @Override
    public HomeworkSubmissionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder keeps this binding and reads its child views once. Later binds only swap the
        // bound model.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.my_homework_item, parent, false);
        return new HomeworkSubmissionViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(HomeworkSubmissionViewHolder holder, final int position) {


        final SubmittedHomeworks model = mList.get(position);

        // The holder's click listeners are created once in its constructor, so they read the
        // current row through this field, which is reset on every bind.
        holder.myModel = model;
        // The variable id BR.homeworksubmission must match the binding variable declared in my_homework_item;
        // bindItem uses the same id.
        holder.mBinding.setVariable(BR.homeworksubmission, model);


        // The profile is keyed by Constants.URL_DOMAIN. With no profile, the label keeps whatever
        // text the recycled view had. An empty verification code takes the verified path, which
        // shows the thread count, e.g. "Messages (3)" for three discussions. A pending code always
        // shows "Send Message".
        UserProfileData userProfileData = Utils.getUserProfileHashMap(mContext).get(Constants.URL_DOMAIN);
        if (null != userProfileData) {
            if (TextUtils.isEmpty(userProfileData.getUserProfile().getVerificationCode())) {
                if (!model.getDiscussions().isEmpty()) {
                    holder.mtvcontactTeacher.setText("Messages (" + model.getDiscussions().size() + ")");
                } else {
                    holder.mtvcontactTeacher.setText("Send Message");
                }

            } else {
                holder.mtvcontactTeacher.setText("Send Message");
            }
        }


        // Documents and images are gathered in separate tries so a null documents list still lets
        // images through. If getFiles() itself is null, both adds are skipped, then getPath()
        // below throws and the outer catch hides the list.
        try {
            final List<String> fileshw = new ArrayList<>();
            fileshw.clear();
            try {
                fileshw.addAll(model.getFiles().getFiles());
            } catch (NullPointerException e) {

            }
            try {
                fileshw.addAll(model.getFiles().getImages());

            } catch (NullPointerException e) {

            }
            // Both layout managers are set here, before the assignment block, so the assignment
            // list has one even when its own block fails.
            holder.mrvattachment.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            holder.mrvattachmenthomework.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

            holder.mrvattachment.setHasFixedSize(true);
            AttachmentAdapter attachmentAdapter = new AttachmentAdapter(fileshw, mContext, model.getSubmissionDate(), model.getFiles().getPath());
            holder.mrvattachment.setAdapter(attachmentAdapter);
            holder.mrvattachment.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            // A later successful bind sets the list back to VISIBLE.
            holder.mrvattachment.setVisibility(View.GONE);
            e.printStackTrace();

        }
        // Null documents or images lists are simply skipped here. A null assignment or a null
        // files object throws instead, and that hides the assignment list.
        try {
            final List<String> fileshw = new ArrayList<>();
            fileshw.clear();
            if (null != model.getHomeworkAssignment().getFiles().getFiles()) {
                fileshw.addAll(model.getHomeworkAssignment().getFiles().getFiles());
            }
            if (null != model.getHomeworkAssignment().getFiles().getImages()) {
                fileshw.addAll(model.getHomeworkAssignment().getFiles().getImages());

            }


            AttachmentAdapter attachmentAdapter = new
                    AttachmentAdapter(fileshw, mContext, model.getHomeworkAssignment().getFiles().getPath());
            holder.mrvattachmenthomework.setAdapter(attachmentAdapter);
            holder.mrvattachmenthomework.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            holder.mrvattachmenthomework.setVisibility(View.GONE);

        }


        // The status is matched case-insensitively against the two review states. Any other value,
        // including a deletable one, gets the button colour.
        if (model.getVstatus().equalsIgnoreCase("Review in Process") ||
                model.getVstatus().equalsIgnoreCase("Review completed")) {
            /**
             * Review has started: show the status in gray.
             */
            holder.mtv_status.setTextColor(ContextCompat.getColor(mContext,
                    ViewUtils.getThemeColors(mContext.getTheme(), R.attr.color_gray)));
        } else {
            /**
             * Review has not started.
             */
            holder.mtv_status.setTextColor(ContextCompat.getColor(mContext,
                    ViewUtils.getThemeColors(mContext.getTheme(), R.attr.homework_button_color)));
        }


        // A new listener is attached on every bind so it captures this row's final model instead
        // of the holder's field.
        holder.mattachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // AttachmentsActivity receives a single FILES list, so documents and images are
                // merged only when both exist; otherwise whichever list is non-null is sent. If
                // getFiles() itself is null there is nothing to open.
                if (model.getFiles() == null) {
                    return;
                }
                if (model.getFiles().getFiles() == null) {
                    Intent intent = new Intent(mContext, AttachmentsActivity.class);
                    Bundle args = new Bundle();
                    args.putSerializable("PATH", model.getFiles().getPath());
                    args.putSerializable("FILES", (Serializable) model.getFiles().getImages());
                    intent.putExtra("BUNDLE", args);
                    mContext.startActivity(intent);

                } else if (model.getFiles().getImages() == null) {
                    Intent intent = new Intent(mContext, AttachmentsActivity.class);
                    Bundle args = new Bundle();
                    args.putSerializable("PATH", model.getFiles().getPath());
                    args.putSerializable("FILES", (Serializable) model.getFiles().getFiles());
                    intent.putExtra("BUNDLE", args);
                    mContext.startActivity(intent);
                } else {
                    // In the merged list, documents come first and images follow, under the one
                    // PATH.
                    final List<String> allfiles = new ArrayList<>();
                    allfiles.addAll(model.getFiles().getFiles());
                    allfiles.addAll(model.getFiles().getImages());
                    Intent intent = new Intent(mContext, AttachmentsActivity.class);
                    Bundle args = new Bundle();
                    args.putSerializable("PATH", model.getFiles().getPath());
                    args.putSerializable("FILES", (Serializable) allfiles);
                    intent.putExtra("BUNDLE", args);
                    mContext.startActivity(intent);
                }

            }
        });
        holder.mtvtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Missing assignment files or a missing path are tolerated, giving an empty list
                // and an empty path; a missing assignment sends an empty link list.
                final List<String> fileshw = new ArrayList<>();
                try {
                    fileshw.addAll(model.getHomeworkAssignment().getFiles().getFiles());
                } catch (NullPointerException e) {

                }
                try {
                    fileshw.addAll(model.getHomeworkAssignment().getFiles().getImages());
                } catch (NullPointerException e) {

                }
                String path = "";
                try {
                    path = model.getHomeworkAssignment().getFiles().getPath();

                } catch (NullPointerException e) {

                }
                // The analytics label joins the class name and the raw due date with a hyphen.
                Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "My Submission", model.getClassName() + '-' + model.getAssignmentDueDate());

                // Unlike the attachments screen, which reads a nested "BUNDLE" extra, these keys
                // are copied straight into the intent's extras by putExtras.
                Intent intent = new Intent(mContext, SubmittedHomeworkDetailsActivity.class);
                Bundle args = new Bundle();
                args.putSerializable("PATH", path);
                args.putSerializable("FILES", (Serializable) fileshw);
                args.putSerializable("staff", (Serializable) model.getStaff());
                args.putSerializable("classname", model.getClassName());
                args.putSerializable("assigmentdue", model.getAssignmentDueDate());
                args.putSerializable("description", model.getDescription());
                args.putSerializable("links", model.getHomeworkAssignment() != null ? (Serializable) model.getHomeworkAssignment().getLinks() : new ArrayList<String>());

                intent.putExtras(args);
                mContext.startActivity(intent);

            }
        });

        // The year test is a substring check on the raw due date. A yyyy-MM-dd value containing
        // the current year's digits is shown as "MMMM dd". Any other year gets "MMMM dd, yyyy".
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);

        if (model.getAssignmentDueDate().contains(String.valueOf(year))) {
            holder.mtvtitle.setText(model.getClassName() + " - " + DateUtils.convertedDate(model.getAssignmentDueDate(), "yyyy-MM-dd", "MMMM dd"));
        } else {
            holder.mtvtitle.setText(model.getClassName() + " - " + DateUtils.convertedDate(model.getAssignmentDueDate(), "yyyy-MM-dd", "MMMM dd, yyyy"));
        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, although binding and the holder clicks still index mList
        // directly.
        return mList != null ? mList.size() : 0;
    }

    /**
     * The flag is public and rebinding every row is how a change reaches the visible items.
     */
    public void setEditMode(boolean isEditMode) {
        this.mIsEditMode = isEditMode;
        notifyDataSetChanged();
    }

    /**
     * List.remove(Object) drops the first element equal to the argument. The full refresh then
     * renumbers every row.
     */
    public void remove(Object model) {
        mList.remove(model);
        notifyDataSetChanged();

    }

    /**
     * The holder itself is the delete helper's callback, so the response comes back to the row
     * that asked for the delete and can reach the adapter's list.
     */
    public class HomeworkSubmissionViewHolder extends RecyclerView.ViewHolder implements DeleteHomeworkHelper.OnDeleteHomeworkResponseReceived {
        private final ViewDataBinding mBinding;
        TextView mtv_status, mattachment;
        TextView mtvtitle, mtvcontactTeacher, mtext_submissions_label;
        RecyclerView mrvattachment, mrvattachmenthomework;
        ImageView mDelete;
        public SubmittedHomeworks myModel;
        /**
         * Captured when OK is pressed, so the callback removes the same object even if positions
         * shift while the request is running.
         */
        private SubmittedHomeworks mDeletingModel;


        public HomeworkSubmissionViewHolder(final ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;

            View view = binding.getRoot();
            mtvcontactTeacher = view.findViewById(R.id.text_contact_teacher);
            mtvtitle = view.findViewById(R.id.text_homewok_title);
            mDelete = view.findViewById(R.id.img_delete);
            mattachment = view.findViewById(R.id.text_attachments);
            mrvattachment = view.findViewById(R.id.attachments_container);
            mrvattachmenthomework = view.findViewById(R.id.attachments_container_homework);
            mtext_submissions_label = view.findViewById(R.id.text_submissions_label);
            mtv_status = view.findViewById(R.id.tv_status);


            // Registered once per holder, so it resolves the entry at tap time through myModel and
            // getAdapterPosition instead of a captured model.
            mtvcontactTeacher.setOnClickListener(view1 -> {


                UserProfileData userProfileData = Utils.getUserProfileHashMap(mContext).get(Constants.URL_DOMAIN);
                if (null != userProfileData) {
                    if (TextUtils.isEmpty(userProfileData.getUserProfile().getVerificationCode())) {

                        // On the verified path, the row's title view is overwritten with
                        // unformatted text, and that text becomes the "title" extra. The
                        // assignment's own due value is used when present; otherwise the
                        // submission's due date is used. The next bind restores the formatted
                        // title.
                        if (!TextUtils.isEmpty(myModel.getClassName()) && myModel.getHomeworkAssignment() != null && !TextUtils.isEmpty(myModel.getHomeworkAssignment().getDue())) {
                            mtvtitle.setText(myModel.getClassName() + " - " + myModel.getHomeworkAssignment().getDue());
                        } else {
                            mtvtitle.setText(myModel.getClassName() + " - " + myModel.getAssignmentDueDate());
                        }
                        Intent intent = new Intent(mContext, HomeworkContactTeacherActivty.class);
                        intent.putExtra("title", mtvtitle.getText().toString());
                        intent.putExtra("vREC_ID", mList.get(getAdapterPosition()).getvREC_ID());
                        intent.putExtra("FROM", "");
                        // Request code 1111 delivers the result to the host activity's
                        // onActivityResult.
                        mContext.startActivityForResult(intent, 1111);

                    } else {
                        // On the unverified path, the verify screen is opened with FROM "HOMEWORK"
                        // plus this entry's record id and its discussions as text, instead of
                        // opening the message screen.
                        Intent intent = new Intent(mContext, VerifyAccountActivity.class);
                        intent.putExtra("vREC_ID", mList.get(getAdapterPosition()).getvREC_ID());
                        intent.putExtra("FROM", "HOMEWORK");
                        intent.putExtra("DISCUSSIONCUNT", "" + mList.get(getAdapterPosition()).getDiscussions());

                        mContext.startActivity(intent);
                    }
                }

            });

            // If the teacher has commented, a review state does nothing, and any other state shows
            // the cannot-delete alert. Without a comment, only a label reading "Delete" (any case)
            // asks for confirmation.
            mtv_status.setOnClickListener(view1 -> {

                if (mList.get(getAdapterPosition()).isTeacherCommented()) {

                    /**
                     * A submission the teacher has commented on can not be deleted.
                     */

                    if (mList.get(getAdapterPosition()).getVstatus().equalsIgnoreCase("Review in Process")
                            || mList.get(getAdapterPosition()).getVstatus().equalsIgnoreCase("Review completed")) {
                        /**
                         * can not delete submission.
                         */

                    } else {

                        DialogUtils.showCustomAlertDialog(mContext, null, "", "Your assignment can not be deleted.\n\n" +
                                "Your teacher has already started working on it.", "OK", "Cancel", false, false, false, null);
                    }

                } else {

                    if (mtv_status.getText().toString().equalsIgnoreCase("Delete")) {
                        DialogUtils.showCustomAlertDialog(mContext, null, mContext.getString(R.string.homework_delete_title),
                                mContext.getString(R.string.homework_delete_message), "OK", "Cancel", true, false,
                                false, new OkClickListener() {
                                    @Override
                                    public void onOkClicked() {
                                        Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "Delete Submission", myModel.getClassName() + '-' + myModel.getAssignmentDueDate());

                                        mDeletingModel = mList.get(getAdapterPosition());
                                        DeleteHomeworkHelper deleteHomeworkHelper = new DeleteHomeworkHelper(mContext);
                                        // The record id goes to the helper. The outcome arrives in
                                        // onDeleteHomeworkResponseReceived or onFailure below.
                                        deleteHomeworkHelper.deletehomework(HomeworkSubmissionViewHolder.this, mDeletingModel.getvREC_ID());

                                    }

                                    @Override
                                    public void onCancelClicked() {
                                    }
                                });

                    }
                }
            });
        }

        /**
         * Sets the same binding variable as onBindViewHolder and flushes it immediately with
         * executePendingBindings, instead of waiting for the next frame.
         */
        public void bindItem(Object model) {
            mBinding.setVariable(BR.homeworksubmission, model);
            mBinding.executePendingBindings();
        }

        @Override
        public void onDeleteHomeworkResponseReceived() {
            // The submission chosen for deletion is removed once the server confirms. Emptying the
            // list asks the host activity, which must be a SubmittedHomeworkListActivity, to show
            // its empty state.
            mList.remove(mDeletingModel);
            notifyDataSetChanged();
            if (mList.size() == 0) {
                ((SubmittedHomeworkListActivity) mContext).showError();
            }
        }

        /**
         * On failure, only the progress dialog is closed. The list and mDeletingModel are left as
         * they were, and the error code is not used.
         */
        @Override
        public void onFailure(int code) {
            DialogUtils.hideProgressDialog();
        }
    }


}
