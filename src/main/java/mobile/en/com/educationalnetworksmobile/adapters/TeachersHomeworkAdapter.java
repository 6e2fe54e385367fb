/*
 * Shows a teacher's homework list in a RecyclerView, where any null entry in the list is drawn as
 * a progress row. The constructor adds a scroll listener that calls the OnLoadMoreListener when
 * the user scrolls down near the end. It then sets a loading flag that the caller must clear with
 * setLoaded once the next page has been added. Each homework row opens the submission or
 * pending-review screens, shows a horizontal attachment strip, opens a full attachment viewer and
 * follows two links. In edit mode it also shows edit and delete icons. Deletion goes through
 * DeleteTeacherHomeworkHelper, whose callback removes the item and, when the list becomes empty,
 * updates the hosting TeacherHomeworkActivity.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.helpers.DeleteTeacherHomeworkHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.listeners.OnLoadMoreListener;
import mobile.en.com.educationalnetworksmobile.modules.AttachmentsActivity;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.AddHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.TeacherHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.TeacherHomeworkSubmissionActivity;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.classes.Homework;

public class TeachersHomeworkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's own list, kept by reference, so the adds and removals made here also change the
     * caller's data; a null element stands for the load-more progress row.
     */
    private final List<Homework> mList;
    /**
     * Read again on every bind, so changing it only shows once setEditMode triggers a full
     * refresh.
     */
    public boolean mIsEditMode = false;
    private LayoutInflater mLayoutInflater;
    Activity mContext;
    String classRecId;

    //loadmore progresbar
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * True from the moment a load-more is triggered until setLoaded is called; while it is true,
     * further scrolling does not trigger again.
     */
    private boolean loading;
    /**
     * With 10 items the trigger fires once the last visible position reaches 9, i.e. 10 <= 9 + 1,
     * which is when the final row comes into view.
     */
    private int visibleThreshold = 1;
    private int lastVisibleItem, totalItemCount;
    /**
     * The values getItemViewType returns: VIEW_ITEM for a real Homework and VIEW_PROG for a null
     * entry.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    String classname;


    public TeachersHomeworkAdapter(List<Homework> List, Activity context, RecyclerView recyclerView, String classREC_ID, String className) {
        mList = List;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        classRecId = classREC_ID;
        classname = className;

        //loadmore progresbar
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            // Load-more works only with a LinearLayoutManager, because it relies on
            // findLastVisibleItemPosition; with any other layout manager no scroll listener is
            // added.
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView
                    .getLayoutManager();

            recyclerView
                    .addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            // Only downward scrolls are checked, so scrolling back up never
                            // requests another page.
                            if (dy > 0) //check for scroll down
                            {
                                totalItemCount = linearLayoutManager.getItemCount();
                                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                                if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                                    if (onLoadMoreListener != null) {
                                        onLoadMoreListener.onLoadMore();
                                    }
                                    // Set whether or not a listener is registered, so no further
                                    // trigger can happen until setLoaded resets it.
                                    loading = true;
                                }
                            }
                        }
                    });
        }
    }

    //loadmore progresbar
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both branches below replace the null, one for each of the two view types.
        RecyclerView.ViewHolder holder=null ;

        if (viewType == VIEW_ITEM) {

        // Data binding is used for homework rows so that onBindViewHolder can bind the model
        // through the teacherhomework variable.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.teacher_homework_item, parent, false);
        holder = new ViewHolder(binding);
        } else {

            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progressbar_item, parent, false);

            holder= new ProgressViewHolder(v);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Progress rows need no binding; only real homework rows are filled in below.
        if (holder instanceof ViewHolder) {

        final Homework model = mList.get(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.myModel = model;
        viewHolder.mBinding.setVariable(BR.teacherhomework, model);

        ((ViewHolder) holder).tv_submission.setOnClickListener(view -> {
            // The submission count is a string, and "0" makes the tap do nothing; the list is read
            // at the position captured when the row was bound.
            if (!mList.get(position).getNoOfSubmissions().equalsIgnoreCase("0")) {
                Intent intent = new Intent(mContext, TeacherHomeworkSubmissionActivity.class);
                intent.putExtra("rec_id", model.getRECID());
                intent.putExtra("class_rec_id", classRecId);
                // FILTER_FLAG chooses which submissions the next screen lists: TOTAL here, PENDING
                // from the pending button.
                intent.putExtra("FILTER_FLAG", "TOTAL");
                intent.putExtra("TITLE", "Submissions");
                // Started for a result with request code 2222, the same code the edit screen uses,
                // so the host receives both results under one code.
                mContext.startActivityForResult(intent, 2222);
                Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "Submission", model.getDue());
            }
        });

        ((ViewHolder) holder).tv_pending.setOnClickListener(view -> {

            if (!mList.get(position).getNoOfSubmissions().equalsIgnoreCase("0")) {
                Intent intent = new Intent(mContext, TeacherHomeworkSubmissionActivity.class);
                intent.putExtra("rec_id", model.getRECID());
                intent.putExtra("class_rec_id", classRecId);
                intent.putExtra("FILTER_FLAG", "PENDING");
                intent.putExtra("TITLE", "Pending review");
                mContext.startActivityForResult(intent, 2222);
                Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "Pending Submission", model.getDue());
            }
        });

        //for listing all the attachments
        try {
            // Files come first and images after them, and that is the order the attachment strip
            // shows.
            List<String> stringArrayList = new ArrayList<>();
            stringArrayList.clear();
            if (model.getFiles().getFiles() != null) {
                stringArrayList.addAll(model.getFiles().getFiles());
            }

            if (model.getFiles().getImages() != null) {
                stringArrayList.addAll(model.getFiles().getImages());
            }
            // after combining files and images
            ((ViewHolder) holder).mrecyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            ((ViewHolder) holder).mrecyclerview.setHasFixedSize(true);

            // Any exception while building the strip, such as getFiles() returning null, leads to
            // the catch below, which hides the whole attachment holder.
            AttachmentAdapter attachmentAdapter = new AttachmentAdapter(stringArrayList, mContext, model.getFiles().getPath());
            ((ViewHolder) holder).mrecyclerview.setAdapter(attachmentAdapter);
            ((ViewHolder) holder).mrl_attachments_holder.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            viewHolder.mrl_attachments_holder.setVisibility(View.GONE);
        }

        viewHolder.mattachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If files is null, images are passed alone; if images is null, files are passed
                // alone; otherwise the two are joined, files first. The list goes to
                // AttachmentsActivity in a Bundle under BUNDLE, together with the path.
                if (model.getFiles().getFiles() == null) {
                    Intent intent = new Intent(mContext, AttachmentsActivity.class);
                    Bundle b = new Bundle();
                    b.putSerializable("PATH", model.getFiles().getPath());
                    b.putSerializable("FILES", (Serializable) model.getFiles().getImages());
                    intent.putExtra("BUNDLE", b);
                    mContext.startActivity(intent);
                } else if (model.getFiles().getImages() == null) {
                    Intent intent = new Intent(mContext, AttachmentsActivity.class);
                    Bundle b = new Bundle();
                    b.putSerializable("PATH", model.getFiles().getPath());
                    b.putSerializable("FILES", (Serializable) model.getFiles().getFiles());
                    intent.putExtra("BUNDLE", b);
                    mContext.startActivity(intent);
                } else {
                    List allAttachments = new ArrayList();
                    allAttachments.addAll(model.getFiles().getFiles());
                    allAttachments.addAll(model.getFiles().getImages());
                    Intent intent = new Intent(mContext, AttachmentsActivity.class);
                    Bundle b = new Bundle();
                    b.putSerializable("PATH", model.getFiles().getPath());
                    b.putSerializable("FILES", (Serializable) allAttachments);
                    intent.putExtra("BUNDLE", b);
                    mContext.startActivity(intent);
                }

            }
        });

        // Applied on every bind because a recycled holder keeps whatever visibility it had for its
        // previous item.
        if (mIsEditMode) {
            ViewUtils.showTheViews(viewHolder.mEditIcons);
        } else {
            ViewUtils.hideTheViews(viewHolder.mEditIcons);
        }


        // The submissions label is greyed out when the count is "0", matching the click handler
        // above, which ignores taps in that case; otherwise it takes the theme's attachments
        // colour.
        if (mList.get(position).getNoOfSubmissions().equalsIgnoreCase("0")) {
            viewHolder.tv_submission.setTextColor(mContext.getResources().getColor(R.color.color_b8b8b8));
        } else {
            viewHolder.tv_submission.setTextColor(ContextCompat.getColor(mContext, ViewUtils.getThemeColors(mContext.getTheme(), R.attr.attachments_color)));
        }

        // When the review-pending count is "0", both the pending label and its divider line are
        // hidden.
        if (mList.get(position).getReviewPendingCount().equalsIgnoreCase("0")) {
            viewHolder.tv_pending.setVisibility(View.GONE);
            viewHolder.mView.setVisibility(View.GONE);
        } else {
            viewHolder.tv_pending.setVisibility(View.VISIBLE);
            viewHolder.mView.setVisibility(View.VISIBLE);
        }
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




    /**
     * Holds the views of one homework row and also receives the delete helper's callback, so it
     * remembers which item it asked to delete.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements DeleteTeacherHomeworkHelper.OnDeleteHomeworkResponseReceived {

        private final ViewDataBinding mBinding;
        public Homework myModel;
        /**
         * Kept so that the asynchronous callback removes the same object that was confirmed, even
         * if positions change in the meantime.
         */
        private Homework mDeletingItem;
        ImageView mDelete;
        TextView tv_submission,  mattachment;
        LinearLayout mEdit, mEditIcons;
        TextView mtext_homework_link_one, mtext_homework_link_two;
        RelativeLayout mrl_attachments_holder;
        RecyclerView mrecyclerview;
        TextView tv_pending;
        View mView;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            View view = binding.getRoot();

            // The views are looked up once here, and the listeners that do not depend on the bound
            // item are attached once as well.
            tv_submission = view.findViewById(R.id.txt_submission);

            mattachment = view.findViewById(R.id.attachment_count);
            mDelete = view.findViewById(R.id.img_delete);
            mEditIcons = view.findViewById(R.id.ll_icons);
            mEdit = view.findViewById(R.id.ll_pencil);
            mtext_homework_link_one = view.findViewById(R.id.text_homework_link_one);
            mtext_homework_link_two = view.findViewById(R.id.text_homework_link_two);
            mrl_attachments_holder = view.findViewById(R.id.rl_attachments_holder);
            mrecyclerview = view.findViewById(R.id.attachments_container_homework);
            tv_pending = view.findViewById(R.id.txt_pending);
            mView = view.findViewById(R.id.view_line);

            try {

                // Treats the link's displayed text as a URI and opens it with ACTION_VIEW; if no
                // app can handle it, ActivityNotFoundException is caught and the tap does nothing.
                mtext_homework_link_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mtext_homework_link_one.getText().toString()));
                        try {
                            mContext.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                });
            } catch (Exception e) {

            }

            try {
                mtext_homework_link_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mtext_homework_link_two.getText().toString()));
                        try {
                            mContext.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                });
            } catch (Exception e) {

            }

            // Deletion starts only after the confirmation dialog's OK; the item is looked up
            // through getAdapterPosition at that moment, not when the row was bound.
            mDelete.setOnClickListener(v -> {

                DialogUtils.showCustomAlertDialog(mContext, null, "", "Are you sure you want to delete this assignment?", "OK", "Cancel", true, false, false, new OkClickListener() {
                    @Override
                    public void onOkClicked() {
                        DeleteTeacherHomeworkHelper deleteTeacherHomeworkHelper = new DeleteTeacherHomeworkHelper(mContext);
                        mDeletingItem = mList.get(getAdapterPosition());
                        deleteTeacherHomeworkHelper.deletehomework(ViewHolder.this, mDeletingItem.getRECID());
                    }

                    @Override
                    public void onCancelClicked() {

                    }
                });

            });

            mEdit.setOnClickListener(v -> {

                // Opens AddHomeworkActivity with Edit set to true and the currently bound model,
                // using request code 2222 so the host can refresh when it returns.
                Intent intent = new Intent(mContext, AddHomeworkActivity.class);
                intent.putExtra("class_rec_id", classRecId);
                intent.putExtra("Edit", true);
                intent.putExtra("DATA", myModel);
                intent.putExtra("class_name", classname);
                mContext.startActivityForResult(intent, 2222);

            });

        }

        /**
         * Binds and runs the pending bindings at once; onBindViewHolder instead sets the variable
         * and lets data binding apply it at the next frame.
         */
        public void bindItem(Object object) {
            mBinding.setVariable(BR.teacherhomework, object);
            mBinding.executePendingBindings();
        }

        @Override
        public void onDeleteHomeworkResponseReceived() {

            // Removed by object rather than by index, then the whole list is refreshed.
            mList.remove(mDeletingItem);
            TeachersHomeworkAdapter.this.notifyDataSetChanged();
            // When the last item is gone, the activity's static mEditItem menu item is hidden and
            // showError is called; this needs mContext to be a TeacherHomeworkActivity, or the
            // cast throws.
            if (mList.size() == 0) {
                TeacherHomeworkActivity.mEditItem.setVisible(false);
                ((TeacherHomeworkActivity) mContext).showError();
            }
        }

        @Override
        public void onFailure(int failure) {

        }

    }


    /**
     * Removes by index and notifies only that position, so the removal can animate; the position
     * must be within the list.
     */
    public void remove(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Removes by equality; if the object is not in the list, nothing changes but the list is still
     * fully redrawn.
     */
    public void remove(Object object) {
        mList.remove(object);
        notifyDataSetChanged();
    }

    /**
     * Redraws every row so each bind shows or hides the edit icons.
     */
    public void setEditMode(boolean isEditMode) {
        mIsEditMode = isEditMode;
        notifyDataSetChanged();

    }

    //loadmore

    public void setLoaded() {
        // Must be called after a page (or its failure) is handled, otherwise the scroll listener
        // never triggers again.
        loading = false;
    }


    public void addItem(Homework homeworkModel) {
        // Appending null shows a progress row at the end, because getItemViewType maps null to
        // VIEW_PROG.
        mList.add(homeworkModel);
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // For example, a list of [hw, hw, null] gives the types VIEW_ITEM, VIEW_ITEM and
        // VIEW_PROG.
        return mList.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }


    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public View progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            // The spinner colour comes from the theme attribute color_progress_loader, so it
            // follows the current theme.
            CircularProgressView circularProgressView = v.findViewById(R.id.progress_bar1);
            circularProgressView.setColor(ContextCompat.getColor(v.getContext(), ViewUtils.getThemeColors(v.getContext().getTheme(), R.attr.color_progress_loader)));
        }
    }


}
