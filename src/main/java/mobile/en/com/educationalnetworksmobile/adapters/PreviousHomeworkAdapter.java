/*
 * Builds a RecyclerView list of homework entries for one class, deciding for each row what the
 * action text says and how it looks from the logged-in user's profile, the homework's
 * digital-submission flag and its due date compared with today. The constructor attaches a scroll
 * listener that asks an OnLoadMoreListener for more rows when the user scrolls down near the end,
 * then blocks further requests until setLoaded is called. Null entries in the list are shown as a
 * progress spinner row. Tapping the action text stores the homework and class in static Constants
 * fields and opens a submission, discussion, verification or login screen on the hosting Activity.
 * setList, remove and addItem change the backing list in place and notify the adapter.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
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

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.BR;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.listeners.OnLoadMoreListener;
import mobile.en.com.educationalnetworksmobile.modules.classes.NewHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.classes.NewHomeworkContactTeacherActivty;
import mobile.en.com.educationalnetworksmobile.modules.classes.NewPreviousHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.classes.NewSubmitHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.LoginPromptActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.NewVerifyAccountActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.classes.Files;
import mobile.en.com.models.classes.Homework;
import mobile.en.com.models.userprofile.UserProfileData;
import mobile.en.com.networkmanager.NetworkManager;

/**
 * Adapter to hold list of previous homework items.
 */
public class PreviousHomeworkAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list object itself, not a copy, so setList, remove and addItem also change the
     * caller's list; a null element is shown as a loader row rather than a homework item.
     */
    private final List<Homework> mHomeworks;
    private final LayoutInflater mLayoutInflater;
    /**
     * Kept as an Activity rather than a plain Context because startActivityForResult with request
     * codes 2222 and 10005 is called on it.
     */
    Activity mContext;
    /**
     * View type values returned by getItemViewType: VIEW_ITEM for a real homework, VIEW_PROG for a
     * null placeholder.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;

    //footer
    private static final int FOOTER_VIEW = 2;
    /**
     * Refreshed from the layout manager on each downward scroll and compared with totalItemCount
     * to decide whether to request more rows.
     */
    private int lastVisibleItem;
    private int totalItemCount;
    /**
     * Set to true once more rows have been requested and cleared only by setLoaded, so a single
     * scroll cannot fire onLoadMore repeatedly.
     */
    private boolean loading;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * How close to the end the last visible row must be: with 10 items, load-more fires once the
     * last visible position reaches 9, since 10 <= 9 + 1.
     */
    private final int visibleThreshold = 1;
    String Title;
    /**
     * Today's date as yyyy-MM-dd, worked out once when the adapter is created; due dates are
     * compared to it as plain strings, which orders correctly only when the due string uses the
     * same zero-padded format.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    Date date  = Calendar.getInstance().getTime();
    String todaysDate = sdf.format(date);
    /**
     * Class these homeworks belong to; passed to the footer's activity, to the submission screen
     * bundles and to Constants.classmodel.
     */
    mobile.en.com.models.classes.Class aClass;
    /**
     * Constructor of the class.
     *
     * @param homeworkList list of homework items
     * @param activity  a context used to get resources.
     */


    public PreviousHomeworkAdapter(List<Homework> homeworkList, Activity activity
            , RecyclerView mRecyclerView, mobile.en.com.models.classes.Class homescreentitle,String title) {
        // The list reference is stored directly, so later in-place edits by either side are seen
        // by both.
        mHomeworks = homeworkList;
        mContext = activity;
        mLayoutInflater = LayoutInflater.from(activity);
        aClass = homescreentitle;
        Title = title;

        // Load-more needs findLastVisibleItemPosition, so with any other layout manager no scroll
        // listener is attached and onLoadMore is never triggered.
        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView
                    .getLayoutManager();

            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Only downward scrolls (positive dy) are checked; upward scrolling never
                    // requests more rows.
                    if (dy > 0) //check for scroll down
                    {
                        totalItemCount = linearLayoutManager.getItemCount();
                        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                        // Example: totalItemCount 10 and lastVisibleItem 9 gives 10 <= 10, so more
                        // rows are requested; with lastVisibleItem 8 it gives 10 <= 9 and nothing
                        // happens.
                        if (!loading
                                && totalItemCount <= (lastVisibleItem + visibleThreshold)) {

                            if (onLoadMoreListener != null) {
                                onLoadMoreListener.onLoadMore();
                            }

                            // Set even when no listener is registered, so setLoaded must be called
                            // before another request can fire.
                            loading = true;
                        }
                    }

                }
            });

        }
    }

    /**
     * Registers the callback that the scroll listener calls when the end of the list comes near.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.onLoadMoreListener = mOnLoadMoreListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      final int viewType) {

        RecyclerView.ViewHolder viewHolder = null;

        // VIEW_ITEM gets the data-bound homework layout; any other view type value gets a
        // ProgressViewHolder with the spinner layout.
        if (viewType == VIEW_ITEM) {
            ViewDataBinding afDraftItemBinding = DataBindingUtil
                    .inflate(mLayoutInflater,
                            R.layout.new_homework_item,
                            parent,
                            false);
            viewHolder = new HomeworkViewHolder(afDraftItemBinding);
        } else {
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);

            View v = inflater.inflate(R.layout.progressbar_item, parent, false);

            viewHolder = new ProgressViewHolder(v);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof HomeworkViewHolder) {

            // Rows set typeface, background, padding and text size only in some branches and never
            // reset them, so keeping this holder out of reuse stops one homework's styling showing
            // up on another row.
            holder.setIsRecyclable(false);

            // Stored on the holder as well because the click listener set in the holder's
            // constructor reads homeworkModel when tapped.
            final Homework note = mHomeworks.get(position);

            ((HomeworkViewHolder) holder).homeworkModel = note;

            ((HomeworkViewHolder) holder).mBinding.setVariable(BR.homework, note);

            // Any exception while choosing the action text is printed and skipped, and the
            // attachment section below is still bound.
            try {
                // The user counts as logged in only when a profile exists for Constants.URL_DOMAIN
                // and its token is non-empty.
                UserProfileData userProfileHashMap = Utils.getUserProfileHashMap
                        (mContext).get(Constants.URL_DOMAIN);
                if (userProfileHashMap != null && !TextUtils.isEmpty(userProfileHashMap.getToken())) {
                    // Logged-in non-students get an italic informational label, with the status
                    // text and divider line hidden.
                    if (!userProfileHashMap.getUserProfile().isStudent()) {
                        ((HomeworkViewHolder) holder).BtnHomework.setText("Submission is permitted for Students only");
                        ((HomeworkViewHolder) holder).BtnHomework.setVisibility(View.VISIBLE);
                        ((HomeworkViewHolder) holder).BtnHomework.setTextColor(ContextCompat.getColor(mContext,ViewUtils
                                .getThemeColors(mContext.getTheme(), R.attr.color_dark)));
                        ((HomeworkViewHolder) holder).BtnStatus.setVisibility(View.GONE);
                        ((HomeworkViewHolder) holder).BtnHomework.setTypeface(null, Typeface.ITALIC);
                        ((HomeworkViewHolder) holder).mView.setVisibility(View.GONE);
                    }else{

                        // For students, rows without digital submission show an italic notice;
                        // otherwise the due date and the homework's vREC_ID decide between a
                        // past-due notice, a Submit button, or a message action with review
                        // status.
                        if(note.isDigitalSubmitAllowed())
                        {
                            // A due string earlier than todaysDate sorts lower, so the row shows
                            // the past-due notice; a due date of today still counts as open.
                            if(note.getDue().compareTo(todaysDate) <0){
                                ((HomeworkViewHolder) holder).BtnHomework.setText("No longer accepting submissions");
                                ((HomeworkViewHolder) holder).BtnHomework.setTextColor(ContextCompat.getColor(mContext,ViewUtils
                                        .getThemeColors(mContext.getTheme(), R.attr.color_dark)));
                                ((HomeworkViewHolder) holder).BtnHomework.setTypeface(null, Typeface.ITALIC);
                                ((HomeworkViewHolder) holder).BtnStatus.setVisibility(View.GONE);
                                ((HomeworkViewHolder) holder).mView.setVisibility(View.GONE);

                            }else {
                                // An empty vREC_ID shows a filled Submit button; a non-empty one
                                // shows the message action and the review status line.
                                if(note.getvREC_ID().equalsIgnoreCase("")){
                                    ((HomeworkViewHolder) holder).BtnHomework.setText("Submit");
                                    ((HomeworkViewHolder) holder).BtnStatus.setVisibility(View.GONE);
                                    ((HomeworkViewHolder) holder).mView.setVisibility(View.GONE);
                                    ((HomeworkViewHolder) holder).BtnHomework.setTextColor(mContext.getResources().getColor(R.color.md_white_1000));
                                    ((HomeworkViewHolder) holder).BtnHomework.setBackgroundColor(ContextCompat.getColor(mContext,ViewUtils
                                            .getThemeColors(mContext.getTheme(), R.attr.colorPrimary)));
                                    ((HomeworkViewHolder) holder).BtnHomework.setPadding(15,10,15,5);
                                    ((HomeworkViewHolder) holder).BtnHomework.setTextSize(14);
                                }else{
                                    // A discussion count of "0" shows a filled Send Message
                                    // button; any other value shows a plain label, for example "3"
                                    // gives "Messages (3)".
                                    if (note.getDiscussionCount().equalsIgnoreCase("0")) {
                                        ((HomeworkViewHolder) holder).BtnHomework.setText("Send Message");
                                        ((HomeworkViewHolder) holder).BtnHomework.setBackgroundColor(ContextCompat.getColor(mContext,ViewUtils
                                                .getThemeColors(mContext.getTheme(), R.attr.colorPrimary)));
                                        ((HomeworkViewHolder) holder).BtnHomework.setTextColor(mContext.getResources().getColor(R.color.md_white_1000));
                                        ((HomeworkViewHolder) holder).BtnHomework.setPadding(15,10,15,5);
                                        ((HomeworkViewHolder) holder).BtnHomework.setTextSize(14);
                                    } else {
                                        ((HomeworkViewHolder) holder).BtnHomework.setText("Messages (" + note.getDiscussionCount() + ")");
                                        ((HomeworkViewHolder) holder).BtnHomework.setTextColor(ContextCompat.getColor(mContext,ViewUtils
                                                .getThemeColors(mContext.getTheme(), R.attr.colorPrimary)));
                                    }
                                    // Status codes map as "0" Not Reviewed, "1" Review in Process,
                                    // "2" Review completed; any other value leaves the status text
                                    // empty while it is still made visible.
                                    String status = "";
                                    if (note.getvStatus().equalsIgnoreCase("0"))
                                        status = "Not Reviewed";
                                    else if (note.getvStatus().equalsIgnoreCase("1"))
                                        status = "Review in Process";
                                    else if (note.getvStatus().equalsIgnoreCase("2"))
                                        status = "Review completed";



                                    ((HomeworkViewHolder) holder).BtnStatus.setText(status);
                                    ((HomeworkViewHolder) holder).BtnStatus.setVisibility(View.VISIBLE);
                                    ((HomeworkViewHolder) holder).BtnStatus.setAlpha(1f);
                                    ((HomeworkViewHolder) holder).mView.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            ((HomeworkViewHolder) holder).BtnHomework.setText("Online submissions not allowed");
                            ((HomeworkViewHolder) holder).BtnHomework.setTypeface(null, Typeface.ITALIC);
                            ((HomeworkViewHolder) holder).BtnHomework.setTextColor(ContextCompat.getColor(mContext,ViewUtils
                                    .getThemeColors(mContext.getTheme(), R.attr.color_dark)));
                            ((HomeworkViewHolder) holder).BtnStatus.setVisibility(View.GONE);
                            ((HomeworkViewHolder) holder).mView.setVisibility(View.GONE);
                        }
                    }
                } else {

                    // Logged-out users see the same due-date check as students, without the
                    // submission flag or review status, and the status text and divider stay
                    // hidden.
                    if(note.getDue().compareTo(todaysDate) <0){
                        ((HomeworkViewHolder) holder).BtnHomework.setText("No longer accepting submissions");
                        ((HomeworkViewHolder) holder).BtnHomework.setTextColor(ContextCompat.getColor(mContext,ViewUtils
                                .getThemeColors(mContext.getTheme(), R.attr.color_dark)));
                        ((HomeworkViewHolder) holder).BtnHomework.setTextColor(ContextCompat.getColor(mContext,ViewUtils
                                .getThemeColors(mContext.getTheme(), R.attr.color_dark)));

                    }else{
                        ((HomeworkViewHolder) holder).BtnHomework.setText("Submit");
                        ((HomeworkViewHolder) holder).BtnHomework.setTextColor(mContext.getResources().getColor(R.color.md_white_1000));
                        ((HomeworkViewHolder) holder).BtnHomework.setBackgroundColor(ContextCompat.getColor(mContext,ViewUtils
                                .getThemeColors(mContext.getTheme(), R.attr.colorPrimary)));
                        ((HomeworkViewHolder) holder).BtnHomework.setPadding(15, 10, 15, 5);
                    }

                    ((HomeworkViewHolder) holder).BtnStatus.setVisibility(View.GONE);
                    ((HomeworkViewHolder) holder).mView.setVisibility(View.GONE);
                }

            }catch (Exception e){e.printStackTrace();}

            // Attachments are the homework's files followed by its images in one list; an
            // exception here, such as getFiles() being null, hides the nested list.
            try {

                List <String> file = new ArrayList<>();
                file.clear();
                // Each part is added only when non-null, so a homework with just images or just
                // files still lists its attachments.
                if(note.getFiles().getFiles()!= null){
                    file.addAll(note.getFiles().getFiles());
                }

                if(note.getFiles().getImages()!= null){
                    file.addAll(note.getFiles().getImages());
                }

                ((HomeworkViewHolder) holder).mrecyclerview.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
                ((HomeworkViewHolder) holder).mrecyclerview.setHasFixedSize(true);
                // With no attachments both the nested list and the count label are hidden.
                if(file.size() == 0){
                    ((HomeworkViewHolder) holder).mrecyclerview.setVisibility(View.GONE);
                    ((HomeworkViewHolder) holder).muser_attachment_count.setVisibility(View.GONE);
                }else {
                    // The nested adapter receives the merged names, the shared server path and the
                    // count; the count label stays hidden in this branch as well.
                    NewClassesAttachmentAdapter newClassesAttachmentAdapter = new NewClassesAttachmentAdapter(file, mContext, note.getFiles().getPath(),file.size());
                    ((HomeworkViewHolder) holder).mrecyclerview.setAdapter(newClassesAttachmentAdapter);
                    ((HomeworkViewHolder) holder).muser_attachment_count.setVisibility(View.GONE);
                    ((HomeworkViewHolder) holder).mrecyclerview.setVisibility(View.VISIBLE);
                }

            }catch (Exception e){
                ((HomeworkViewHolder) holder).mrecyclerview.setVisibility(View.GONE);
            }

        } else if(holder instanceof FooterViewHolder){
            ((FooterViewHolder) holder).footer.setOnClickListener(view -> {
                // The footer opens the previous-homework screen with the class id, the tapped
                // position and the class object.
                Intent intent=new Intent(mContext, NewPreviousHomeworkActivity.class);
                intent.putExtra("class_rec_id",aClass.getRECID());
                intent.putExtra("index",position);
                Bundle bundle=new Bundle();
                bundle.putParcelable("class_details",aClass);
                intent.putExtras(bundle);
                mContext.startActivity(intent);

            });

        }

        // Nothing is bound for a progress row; its spinner colour is set once when the holder is
        // created.
        if (holder instanceof ProgressViewHolder) {
            ProgressViewHolder vh = (ProgressViewHolder) holder;
        }

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return (mHomeworks == null) ? 0 : mHomeworks.size();
    }

    @Override
    public int getItemViewType(int position) {
            // A null entry marks the loader row, so a caller can show a spinner at the end by
            // adding null and removing it once data arrives.
            return mHomeworks.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    /**
     * Holder for a footer row whose text view gets its click handler in onBindViewHolder.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder{

        TextView footer;
        public FooterViewHolder(View itemView) {
            super(itemView);
            footer = itemView.findViewById(R.id.text_footer);
        }
    }

    /**
     * Holder for the loader row; it only tints the spinner from the theme.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public View progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            CircularProgressView progressView = v.findViewById(R.id.progress_bar1);
            // Colour comes from the theme's color_progress_loader attribute, resolved against the
            // row's own context.
            progressView.setColor(ContextCompat.getColor(v.getContext(),
                    ViewUtils.getThemeColors(v.getContext().getTheme(), R.attr.color_progress_loader))
            );
        }
    }


    /**
     * Viewholder that used to hold items of recycle view.
     */
    public class HomeworkViewHolder extends RecyclerView.ViewHolder  {
        /**
         * Binding for the homework layout; onBindViewHolder sets its homework variable directly,
         * while bindItem also runs pending bindings at once.
         */
        private final ViewDataBinding mBinding;
        TextView BtnHomework,BtnStatus,TxtDate,Txtattachments;
        RecyclerView mrecyclerview;
        public Homework homeworkModel;
        TextView muser_attachment_count;
        View mView;
        public HomeworkViewHolder(final ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            View v = binding.getRoot();
            BtnHomework=binding.getRoot().findViewById(R.id.btn_homework);
            BtnStatus=binding.getRoot().findViewById(R.id.btn_status);
            TxtDate=binding.getRoot().findViewById(R.id.text_date);
            Txtattachments=binding.getRoot().findViewById(R.id.tv_attachment);
            mrecyclerview=binding.getRoot().findViewById(R.id.attachments_container_homework);
            mView=binding.getRoot().findViewById(R.id.view_line);
            muser_attachment_count = binding.getRoot().findViewById(R.id.user_attachment_count);


            // The tapped position is saved in Constants before any checks; navigation happens only
            // when digital submission is allowed and the due date is today or later, and it relies
            // on onBindViewHolder having set homeworkModel.
            BtnHomework.setOnClickListener(view -> {
                   Constants.homeworkmodelPosition = (getAdapterPosition());
                   if(homeworkModel.isDigitalSubmitAllowed())
                       if(homeworkModel.getDue().compareTo(todaysDate) >= 0)
                            handleMoveToHomeWorkclass(homeworkModel);

            });
        }

       /**
        * Sets the layout's homework variable and flushes the binding immediately instead of
        * waiting for the next frame.
        */
       public void bindItem(Object item) {
            mBinding.setVariable(BR.homework, item);
            mBinding.executePendingBindings();
       }

    }


    /**
     * Sends a tap on an open homework to the right screen for the current user. The homework and
     * class are written to static Constants fields first, so they are set even when only a dialog
     * is shown.
     */
    private void handleMoveToHomeWorkclass(Homework note) {
        Constants.homeworkmodel = note;
        Constants.classmodel = aClass;
        UserProfileData userProfileHashMap = Utils.getUserProfileHashMap
                (mContext).get(Constants.URL_DOMAIN);
        // Same login test as in onBindViewHolder: a profile for the current domain with a
        // non-empty token.
        if (userProfileHashMap != null && !TextUtils.isEmpty(userProfileHashMap.getToken())) {
            String message = "";

            if (userProfileHashMap.getUserProfile().isStudent()) {

                if(note.isDigitalSubmitAllowed()){

                    // An empty vREC_ID opens the submission screen; a non-empty one goes to the
                    // discussion or verification flow.
                    if(TextUtils.isEmpty(note.getvREC_ID())){
                        // The due string is read as yyyy-MM-dd and rewritten as a full month name
                        // and two-digit day in the device locale, giving a title such as
                        // "Assignment Due " followed by that month and day.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        SimpleDateFormat NewDateFormatt = new SimpleDateFormat("MMMM dd");
                        try {
                            if (!TextUtils.isEmpty(note.getDue())) {
                                Date inputDate = sdf.parse(note.getDue());
                                String newDateStr = NewDateFormatt.format(inputDate);

                                // FILES carries the images when files is null, the files when
                                // images is null, and both lists with files first otherwise.
                                if(note.getFiles().getFiles() == null){
                                    Intent intent = new Intent(mContext, NewSubmitHomeworkActivity.class);
                                    intent.putExtra("title", "Assignment Due " + newDateStr);
                                    intent.putExtra("assignmentID", note.getRECID());

                                    Bundle bundle=new Bundle();
                                    bundle.putSerializable("PATH",note.getFiles().getPath());
                                    bundle.putSerializable("FILES", (Serializable) note.getFiles().getImages());
                                    bundle.putSerializable("LINKS", (Serializable) note.getLinks());
                                    bundle.putParcelable("class_details",aClass);
                                    bundle.putParcelable("homescreen_module",note);
                                    intent.putExtras(bundle);

                                    // Request code 2222 returns the result to the hosting
                                    // activity's onActivityResult.
                                    mContext.startActivityForResult(intent,2222);

                                }else{
                                    if(note.getFiles().getImages() == null){
                                        Intent intent = new Intent(mContext,NewSubmitHomeworkActivity.class);
                                        intent.putExtra("title", "Assignment Due "+newDateStr);
                                        intent.putExtra("assignmentID",note.getRECID());

                                        Bundle bundle=new Bundle();
                                        bundle.putSerializable("PATH",note.getFiles().getPath());
                                        bundle.putSerializable("FILES", (Serializable)note.getFiles().getFiles());
                                        bundle.putParcelable("class_details",aClass);
                                        bundle.putParcelable("homescreen_module",note);
                                        bundle.putSerializable("LINKS", (Serializable) note.getLinks());
                                        intent.putExtras(bundle);

                                        mContext.startActivityForResult(intent,2222);
                                    }else{
                                        Intent intent = new Intent(mContext,NewSubmitHomeworkActivity.class);
                                        intent.putExtra("title", "Assignment Due "+newDateStr);
                                        intent.putExtra("assignmentID",note.getRECID());

                                        Bundle bundle=new Bundle();
                                        bundle.putSerializable("PATH",note.getFiles().getPath());

                                        List <String> file = new ArrayList<>();
                                        file.addAll(note.getFiles().getFiles());
                                        file.addAll(note.getFiles().getImages());
                                        bundle.putSerializable("FILES", (Serializable) file);
                                        bundle.putParcelable("class_details",aClass);
                                        bundle.putParcelable("homescreen_module", note);
                                        bundle.putSerializable("LINKS", (Serializable) note.getLinks());
                                        intent.putExtras(bundle);

                                        mContext.startActivityForResult(intent,2222);
                                    }
                                }
                            }

                        }catch (Exception e){
                            // On any failure above, the due date is parsed again and the
                            // submission screen opens with an empty PATH and an empty FILES list,
                            // still carrying the links.
                            if (!TextUtils.isEmpty(note.getDue())) {
                                Date inputDate = null;
                                try {
                                    inputDate = sdf.parse(note.getDue());

                                } catch (ParseException e1) {
                                    e1.printStackTrace();
                                }

                                String newDateStr = NewDateFormatt.format(inputDate);


                                Intent intent = new Intent(mContext,NewSubmitHomeworkActivity.class);
                                intent.putExtra("title","Assignment Due "+newDateStr);
                                intent.putExtra("assignmentID",note.getRECID());

                                Bundle bundle=new Bundle();
                                bundle.putSerializable("PATH","");
                                bundle.putSerializable("FILES", (Serializable) new ArrayList<String>());
                                bundle.putParcelable("class_details",aClass);
                                bundle.putParcelable("homescreen_module", note);
                                bundle.putSerializable("LINKS", (Serializable) note.getLinks());
                                intent.putExtras(bundle);

                                mContext.startActivityForResult(intent,2222);
                            }


                        }

                    }else{
                        // Records an analytics hit for opening the message flow, tagged with the
                        // homework's vREC_ID.
                        Utils.googleAnalyticsHitsUpdate(mContext, "list_select","Send Message",note.getvREC_ID());

                    // An empty verification code opens the discussion screen; otherwise the user
                    // is sent to account verification with the discussion count.
                    if(TextUtils.isEmpty(userProfileHashMap.getUserProfile().getVerificationCode())){
                            Intent intent = new Intent(mContext, NewHomeworkContactTeacherActivty.class);
                            intent.putExtra("title","Discussion");
                            intent.putExtra("FROM","HOMEWORK");
                            intent.putExtra("vREC_ID",note.getvREC_ID());
                            intent.putExtra("ClassREC_ID",aClass.getRECID());

                            mContext.startActivityForResult(intent,2222);
                            // Cleared after launching the discussion so the stored position from
                            // the tap is not reused.
                            Constants.homeworkmodelPosition = -1;
                        }else{
                                Intent intent=new Intent(mContext, NewVerifyAccountActivity.class);
                                intent.putExtra("FROM","HOMEWORK");
                                intent.putExtra("vREC_ID",note.getvREC_ID());
                                intent.putExtra("DISCUSSIONCUNT",note.getDiscussionCount());

                                mContext.startActivity(intent);

                        }
                        }
                }else{
                    // Students on homework without digital submission get no dialog, since an
                    // empty message skips it below.
                    message = "";
                }


            } else if (userProfileHashMap.getUserProfile().isAlumnus()||userProfileHashMap.getUserProfile().isParent()) {
                // Alumni and parents get a notice that only students may submit online.
                message = "Online submissions permitted for students.";
            } else if (userProfileHashMap.getUserProfile().isOther()) {
                message = "Online submissions not allowed";
            }

            // The dialog appears only for a non-empty message, and both of its buttons do nothing
            // beyond closing it.
            if(!message.equalsIgnoreCase("")) {
                DialogUtils.showCustomAlertDialog(mContext, null, "", message, "OK", ""
                        , false, true, false, new OkClickListener() {
                    @Override
                    public void onOkClicked() {

                    }

                    @Override
                    public void onCancelClicked() {

                    }
                });
            }
        } else {

            // Logged-out users are offered login; choosing it sets Constants.isClassesToLogin,
            // closes the dialog through DialogUtils.custom_alertDialog and opens the login prompt
            // with request code 10005.
            DialogUtils.showCustomAlertDialog(mContext, null, "Login Required!", "You need to login to submit assignment."
                    , "Goto Login", "Stay here", true, true, false, new OkClickListener() {
                @Override
                public void onOkClicked() {
                    Constants.isClassesToLogin = true;
                    DialogUtils.custom_alertDialog.dismiss();
                    Intent intent1 = new Intent(mContext, LoginPromptActivity.class);
                    mContext.startActivityForResult(intent1,10005);
                }

                @Override
                public void onCancelClicked() {

                }
            });

        }

    }


    /**
     * This method helps to display files.
     *
     * @param llFilesContainer used to contain files views.
     */
    private void setFilesList(final Files files, LinearLayout llFilesContainer) {
        // Lists only the files part of Files, not images; a null Files or an empty or null file
        // list hides the container.
        if (files != null) {
            final List<String> file = files.getFiles();
            if (file != null && file.size() != 0) {
                for (int i = 0; i < file.size(); i++) {
                    View view = LayoutInflater.from(mContext)
                            .inflate(R.layout.attachment_layout, null, false);
                    ImageView imageIcon = (ImageView) view.findViewById(R.id.image_icon);
                    TextView textFileName = (TextView) view.findViewById(R.id.text_file_name);
                    // The name is the last path segment, for example "docs/My%20File.pdf" gives
                    // "My%20File.pdf", whose text after the last dot, "pdf", picks the icon before
                    // the name is decoded.
                    String[] names = file.get(i).split("/");
                    String fileName = names[names.length - 1];
                    imageIcon.setImageDrawable(ContextCompat.getDrawable(mContext,
                            Utils.getFileIcon(fileName.substring(fileName.lastIndexOf(".") + 1), mContext))
                    );

                    try {
                        // Decoding turns "My%20File.pdf" into "My File.pdf"; bad escapes are
                        // printed and the encoded name is kept.
                        fileName = URLDecoder.decode(fileName, "UTF-8");
                    } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                    SpannableString content = new SpannableString(fileName);
                    textFileName.setText(content);

                    llFilesContainer.addView(view);

                    final int finalI = i;
                    // The listener is set on the whole container rather than on each inflated row,
                    // so each pass through the loop replaces the one set before it.
                    llFilesContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The cast requires the hosting activity to be a NewHomeworkActivity;
                            // otherwise the click throws ClassCastException.
                            if(((NewHomeworkActivity)mContext).isStoragePermissionGranted()) {
                                Intent intent = new Intent(mContext, WebViewActivity.class);
                                NetworkManager.getInstance(mContext).downloadFile(mContext,"http://"+ EdunetPreferences.getInstance(mContext).getURL()+""+files.getPath()+"/"+file.get(finalI).replaceAll(" ","%20"), file.get(finalI).replaceAll(" ","%20"));
                            }
                        }
                    });
                }
            } else {
                ViewUtils.hideTheViews(llFilesContainer);
            }
        } else {
            ViewUtils.hideTheViews(llFilesContainer);
        }
    }

    /**
     * Replaces the contents of the shared list in place; passing the adapter's own list would
     * clear it before copying, leaving it empty.
     */
    public void setList(List<Homework> items) {
        mHomeworks.clear();
        mHomeworks.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Called by the owner after new rows arrive so the scroll listener can request the next page.
     */
    public void setLoaded() {
        loading = false;
    }

    /**
     * Removes by index with a single-item animation; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    public void remove(int position) {
        mHomeworks.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Removes the first equal element, if any, and redraws the whole list.
     */
    public void remove(Object item){
        mHomeworks.remove(item);
        notifyDataSetChanged();
    }

    /**
     * Appends one entry and redraws the list; appending null adds a loader row.
     */
    public void addItem(Homework homework) {
        mHomeworks.add(homework);
        notifyDataSetChanged();
    }
}
