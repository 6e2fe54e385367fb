/*
 * Shows one class's homework list to a teacher, drawing each null list entry as a loading spinner
 * row and every other entry as a data-bound homework card. The constructor adds a scroll listener
 * that asks the OnLoadMoreListener for more items when the end of the list comes into view. It
 * then sets a loading flag that blocks further requests until setLoaded clears it. Cards open the
 * submission screen filtered to all or pending submissions, list attachment files and images in a
 * nested list, and open link text externally. A card's holder drops its item when a delete
 * response arrives, and calls TeacherHomeworkActivity's showError once the list is empty.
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
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.helpers.DeleteTeacherHomeworkHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OnLoadMoreListener;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.NewTeacherHomeworkSubmissionActivity;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.TeacherHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.classes.Homework;

public class NewTeachersHomeworkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list as passed in, so remove and addItem change that same list; null entries
     * stand for progress rows.
     */
    private final List<Homework> mList;
    Activity mContext;
    /**
     * View type codes returned by getItemViewType: VIEW_ITEM for a homework entry, VIEW_PROG for a
     * null entry.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    public boolean mIsEditMode = false;
    //To know weather data is loading or not
    private boolean loading;
    /**
     * With a threshold of 1, loading starts once the last row is visible: with 10 items and last
     * visible position 9, 10 <= 9 + 1 holds.
     */
    private int visibleThreshold = 1;
    private int lastVisibleItem, totalItemCount;
    private OnLoadMoreListener onLoadMoreListener;
    private LayoutInflater mLayoutInflater;
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    String classRecId;
    String classname;

    public NewTeachersHomeworkAdapter(List<Homework> list, Activity context,
                                      RecyclerView recyclerView, String classREC_ID,String class_Name) {
        this.mList = list;
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.classRecId = classREC_ID;
        this.classname = class_Name;
        // The load-more listener is attached only if the RecyclerView already has a
        // LinearLayoutManager (or a subclass) when the adapter is built; otherwise paging never
        // triggers.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView,
                                       int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Only downward scrolls are checked, so upward scrolling never requests a
                    // page.
                    if (dy > 0) {
                        totalItemCount = linearLayoutManager.getItemCount();
                        lastVisibleItem = linearLayoutManager
                                .findLastVisibleItemPosition();
                        if (!loading
                                && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                            // End has been reached
                            if (onLoadMoreListener != null) {
                                onLoadMoreListener.onLoadMore();

                            }
                            // The flag is set even when no listener is registered, and it stays
                            // set until setLoaded is called.
                            loading = true;

                        }
                    }
                }
            });
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vh;

        // Homework rows use a data-binding layout; progress rows inflate a plain layout and bind
        // nothing.
        if (viewType == VIEW_ITEM) {
            ViewDataBinding viewDataBinding = DataBindingUtil.inflate(
                    mLayoutInflater, R.layout.new_teacher_homework_item,
                    parent, false);
            vh = new ViewHolder(viewDataBinding);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
            vh = new ProgressViewHolder(v);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            // Only VIEW_ITEM holders reach this branch, so the entry here is non-null.
            final Homework homework = mList.get(position);
            ((ViewHolder) holder).myModel = homework;
            ((ViewHolder) holder).mBinding.setVariable(BR.teacherhomework, homework);
            ((ViewHolder) holder).tv_submission.setOnClickListener(view -> {
                // Uses the homework captured at bind time, so the tapped card's own entry is read
                // even if items are removed or added without a rebind.
                if(!(homework.getNoOfSubmissions().equalsIgnoreCase("0"))) {
                    Bundle bundle = new Bundle();
                    Intent contactIntent4 = new Intent(mContext, NewTeacherHomeworkSubmissionActivity.class);
                    contactIntent4.putExtra("rec_id", homework.getRECID());
                    contactIntent4.putExtra("class_rec_id", classRecId);
                    contactIntent4.putExtra("FILTER_FLAG", "TOTAL");
                    contactIntent4.putExtra("FILTER_FLAG", "TOTAL");
                    bundle.putParcelable("Homeworkdata", homework);
                    contactIntent4.putExtras(bundle);
                    contactIntent4.putExtra("TITLE", "Submissions");
                    mContext.startActivityForResult(contactIntent4, 2222);
                    Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "Submission", homework.getDue());

                }

            });
            ((ViewHolder) holder).tv_pending.setOnClickListener(view -> {
                // Taps are gated on the submission count, as on the submissions label; the pending
                // label itself is hidden below when the pending count is "0".
                if(!(homework.getNoOfSubmissions().equalsIgnoreCase("0"))) {
                    Bundle bundle = new Bundle();
                    // Same extras as the submissions tap, but with FILTER_FLAG "PENDING" and its
                    // own title; result code 2222 goes back to the host activity's
                    // onActivityResult.
                    Intent contactIntent4 = new Intent(mContext, NewTeacherHomeworkSubmissionActivity.class);
                    contactIntent4.putExtra("rec_id", homework.getRECID());
                    contactIntent4.putExtra("class_rec_id", classRecId);
                    bundle.putParcelable("Homeworkdata", homework);
                    contactIntent4.putExtra("FILTER_FLAG", "PENDING");
                    contactIntent4.putExtra("TITLE", "Pending review");
                    contactIntent4.putExtras(bundle);
                    mContext.startActivityForResult(contactIntent4,2222);
                    Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "Pending Submission", homework.getDue());

                }
            });
            try {

                // A new list is built on each bind, holding files first and then images.
                List<String> homeworkTopicsList = new ArrayList<>();
                homeworkTopicsList.clear();
                // A missing files object throws here, and the catch below then hides the
                // attachment list.
                if (homework.getFiles().getFiles() != null)
                    homeworkTopicsList.addAll(homework.getFiles().getFiles());


                if (homework.getFiles().getImages() != null)
                    homeworkTopicsList.addAll(homework.getFiles().getImages());


                ((ViewHolder) holder).mrecyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                ((ViewHolder) holder).mrecyclerview.setHasFixedSize(true);
                // An empty combined list hides the nested list; otherwise a new
                // NewClassesAttachmentAdapter receives the names, the files path and the count.
                if (homeworkTopicsList.size() == 0) {
                    ((ViewHolder) holder).mrecyclerview.setVisibility(View.GONE);
                } else {
                    NewClassesAttachmentAdapter classesAttachmentAdapter_Arrived = new NewClassesAttachmentAdapter(homeworkTopicsList, mContext, homework.getFiles().getPath(),homeworkTopicsList.size());
                    ((ViewHolder) holder).mrecyclerview.setAdapter(classesAttachmentAdapter_Arrived);
                    ((ViewHolder) holder).mrecyclerview.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                ((ViewHolder) holder).mrecyclerview.setVisibility(View.GONE);
            }
            // A zero submission count greys the label, matching the click listener that ignores
            // taps in that case.
            if(mList.get(position).getNoOfSubmissions().equalsIgnoreCase("0")) {
                ((ViewHolder) holder).tv_submission.setTextColor(ContextCompat.getColor(mContext, ViewUtils.getThemeColors(mContext.getTheme(), R.attr.color_gray)));
            } else {
                ((ViewHolder) holder).tv_submission.setTextColor(ContextCompat.getColor(mContext, ViewUtils.getThemeColors(mContext.getTheme(), R.attr.attachments_color)));

            }
            // A pending count of "0" hides both the pending label and its divider line; any other
            // value shows them again, which recycled holders need.
            if(mList.get(position).getReviewPendingCount().equalsIgnoreCase("0")) {
                ((ViewHolder) holder).tv_pending.setVisibility(View.GONE);
                ((ViewHolder) holder).mView.setVisibility(View.GONE);
            } else {
                ((ViewHolder) holder).tv_pending.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).mView.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tv_pending.setTextColor(ContextCompat.getColor(mContext, ViewUtils.getThemeColors(mContext.getTheme(), R.attr.attachments_color)));

            }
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
     * Called with an int, this removes by position and animates the single removal.
     */
    public void remove(int pos) {
        mList.remove(pos);
        notifyItemRemoved(pos);
    }

    /**
     * Removes by equality; the position is not known here, so the whole list is refreshed.
     */
    public void remove(Object object) {
        mList.remove(object);
        notifyDataSetChanged();
    }

    /**
     * Stores the flag and rebinds every row.
     */
    public void setEditMode(boolean isEditMode) {
        mIsEditMode = isEditMode;
        notifyDataSetChanged();
    }

    /**
     * Must be called after a requested page has arrived, or the scroll listener never asks for
     * another.
     */
    public void setLoaded() {
        loading = false;
    }

    /**
     * Appending null adds a progress row, because getItemViewType maps null entries to VIEW_PROG.
     */
    public void addItem(Homework homeworkModel) {
        this.mList.add(homeworkModel);
        notifyDataSetChanged();

    }

    @Override
    public int getItemViewType(int position) {
        // Null entries render as progress rows, non-null entries as homework cards.
        return mList.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    /**
     * Caches a card's views and receives the delete result for the item it shows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
            implements DeleteTeacherHomeworkHelper.OnDeleteHomeworkResponseReceived {

        private final ViewDataBinding mBinding;
        public Homework myModel;
        LinearLayout mEdit, mEditIcons;
        TextView tv_submission;
        ImageView mDelete;
        TextView mtext_homework_link_one;
        TextView mtext_homework_link_two;
        RecyclerView mrecyclerview;
        TextView tv_pending;
        View mView;
        /**
         * Link listeners are set once per holder and read the link text at tap time, so they
         * follow whichever homework is bound.
         */
        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
            View layoutView = binding.getRoot();
            this.tv_submission = layoutView.findViewById(R.id.txt_submission);
            this.mtext_homework_link_one = layoutView.findViewById(R.id.text_homework_link_one);
            this.mtext_homework_link_two = layoutView.findViewById(R.id.text_homework_link_two);
            this.mrecyclerview = layoutView.findViewById(R.id.attachments_container_homework);
            this.tv_pending = layoutView.findViewById(R.id.txt_pending);
            this.mView = layoutView.findViewById(R.id.view_line);
            // If the layout lacks the link view, findViewById returns null and the resulting
            // exception is swallowed.
            try {
                mtext_homework_link_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The displayed text is parsed as the URI to view; if no app can open it,
                        // the ActivityNotFoundException is ignored.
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
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mtext_homework_link_two.getText().toString()));
                        try {
                            mContext.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                });
            } catch (Exception e) {

            }

        }

        /**
         * Unlike onBindViewHolder, this applies the binding immediately instead of on the next
         * frame.
         */
        public void bindItem(Object object) {
            mBinding.setVariable(BR.teacherhomework, object);
            mBinding.executePendingBindings();

        }

        @Override
        public void onDeleteHomeworkResponseReceived() {
            // Removes the row at the holder's position at the time the response arrives, then
            // refreshes everything.
            mList.remove(getAdapterPosition());
            notifyDataSetChanged();
            // When the last item is gone, the static edit menu item on TeacherHomeworkActivity is
            // hidden and the host is cast to that activity to show its error state.
            if (mList.size() == 0) {
                TeacherHomeworkActivity.mEditItem.setVisible(false);
                ((TeacherHomeworkActivity) mContext).showError();
            }
        }

        @Override
        public void onFailure(int errorCode) {

        }


    }


    /**
     * Holds the loading row and tints its spinner with the theme's color_progress_loader color.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {

        public View progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            CircularProgressView progressBar1 = v.findViewById(R.id.progress_bar1);
            progressBar1.setColor(ContextCompat.getColor(v.getContext(), ViewUtils.getThemeColors(v.getContext().getTheme(), R.attr.color_progress_loader)));

        }
    }

}
