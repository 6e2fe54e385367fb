/*
 * Shows a list of homework assignments in a RecyclerView and sends taps to the right follow-up
 * screen. Each row's action button gets its text, colour and visibility from the signed-in user's
 * role, the assignment's digital-submission flag, its due date compared with today, and whether a
 * submission already exists. A null list entry becomes a footer row, or a loading row when the
 * host is PreviousHomeworkActivity. A scroll listener asks for more items, and the caller must
 * call setLoaded after each page so paging can fire again. Button taps hand the homework and class
 * to the next screen through intent extras and static Constants fields.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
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
import mobile.en.com.educationalnetworksmobile.modules.classes.PreviousHomeworkActivity;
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
 * Adapter over the list given to the constructor. That list reference is kept, so setList, remove
 * and addItem change the caller's list as well as this adapter's view of it.
 */
public class NewHomeworkAdapter extends RecyclerView.Adapter {

    /**
     * View types returned by getItemViewType. A real Homework gets VIEW_ITEM (1). A null entry
     * gets FOOTER_VIEW (2), or VIEW_PROG (0) when the host activity is PreviousHomeworkActivity.
     */
    private static final int FOOTER_VIEW = 2;
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    private final List<Homework> mHomeworks;
    private final LayoutInflater mLayoutInflater;
    private final int visibleThreshold = 1;
    /**
     * date, sdf and todaysDate are computed once, when the adapter is built, and are not
     * refreshed. Due dates are compared with todaysDate as zero-padded year-month-day strings,
     * which sort in the same order as the dates they hold.
     */
    Date date;
    SimpleDateFormat sdf;
    String todaysDate;
    /**
     * The class the listed homework belongs to. Its record id and parcel go to the footer's
     * previous-homework screen, the submission screen and the discussion screen.
     */
    mobile.en.com.models.classes.Class aClass;
    /**
     * Kept as an Activity, not a plain Context, because the click handlers call
     * startActivityForResult on it.
     */
    Activity mContext;
    String Title;
    /**
     * Written by the scroll listener. loading is set to true when a page request fires and is
     * cleared only by setLoaded, so no second request starts before the first is answered.
     */
    private int lastVisibleItem, totalItemCount;
    private boolean loading;
    private OnLoadMoreListener onLoadMoreListener;

    /**
     * Builds today's date string and stores the list, host and class. It then attaches paging to
     * the RecyclerView, but only when the RecyclerView already has a LinearLayoutManager (or a
     * subclass) set.
     */
    public NewHomeworkAdapter(List<Homework> homeworks, Activity context, RecyclerView recyclerView, mobile.en.com.models.classes.Class homescreentitle, String Title) {
        sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        date = Calendar.getInstance().getTime();
        todaysDate = sdf.format(date);
        mHomeworks = homeworks;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);

        aClass = homescreentitle;
        this.Title = Title;

        // With any other layout manager, or with none set yet, no scroll listener is added and
        // onLoadMore is never called.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Request the next page once the last item becomes visible while scrolling down
                    if (dy > 0) {
                        totalItemCount = linearLayoutManager.getItemCount();
                        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                        // Fires when the last visible position is the final item. For example,
                        // with 10 items and last visible position 9, 10 <= 9 + 1 holds and the
                        // next page is requested.
                        if (!loading && totalItemCount <= (lastVisibleItem + 1)) {
                            if (onLoadMoreListener != null) {
                                onLoadMoreListener.onLoadMore();
                            }
                            // loading is set even when no listener is registered, so paging stays
                            // blocked until setLoaded is called.
                            loading = true;
                        }
                    }
                }
            });
        }
    }

    /**
     * Registers the listener that the scroll listener calls to request the next page. It can be
     * set after construction, because the scroll listener reads this field each time it fires.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Homework rows are inflated through data binding so the layout can bind the homework
     * variable. Footer and progress rows are plain inflated views. Any view type other than 1 or 2
     * falls through to the progress layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        RecyclerView.ViewHolder viewHolder;
        View view;
        if (viewType == VIEW_ITEM) {
            binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.new_homework_item, parent, false);
            viewHolder = new HomeworkViewHolder(binding);
        } else if (viewType == FOOTER_VIEW) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.footer_item, parent, false);
            viewHolder = new FooterViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.progressbar_item, parent, false);

            viewHolder = new ProgressViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * For a homework row, this sets the action button for the user's state and then fills the
     * attachment list. For a footer row, it wires the tap that opens the previous-homework screen.
     * Progress rows need no binding.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {

        if (holder1 instanceof HomeworkViewHolder) {
            // Homework holders are never recycled. Branches set italic type, backgrounds and
            // padding without resetting them, so a reused holder would carry one row's styling
            // into another.
            holder1.setIsRecyclable(false);
            final Homework homeworkModel = mHomeworks.get(position);
            ((HomeworkViewHolder) holder1).homeworkModel = homeworkModel;
            ((HomeworkViewHolder) holder1).mBinding.setVariable(BR.homework, homeworkModel);
            try {
                // The profile is looked up under the current domain key. A missing profile or an
                // empty token is treated as logged out and handled by the final else branch.
                UserProfileData userProfile = Utils.getUserProfileHashMap(mContext).get(Constants.URL_DOMAIN);
                if (userProfile != null && !TextUtils.isEmpty(userProfile.getToken())) {
                    if (userProfile.getUserProfile().isStudent()) {
                        if (homeworkModel.isDigitalSubmitAllowed()) {
                            // Past due for a student when the due string sorts before today's.
                            // Such rows show a red italic notice with no status line. Their taps
                            // do nothing, because the click listener also checks the due date.
                            if (homeworkModel.getDue().compareTo(todaysDate) < 0) {
                                ((HomeworkViewHolder) holder1).BtnHomework.setText("No longer accepting submissions");
                                ((HomeworkViewHolder) holder1).BtnHomework.setTextColor(mContext.getResources().getColor(R.color.color_FF0000));
                                ((HomeworkViewHolder) holder1).BtnHomework.setTypeface(null, Typeface.ITALIC);
                                ((HomeworkViewHolder) holder1).BtnStatus.setVisibility(View.GONE);
                                ((HomeworkViewHolder) holder1).mView.setVisibility(View.GONE);
                            } else {
                                // An empty submission id means the student has not submitted yet,
                                // so the button reads Submit. A null id would throw, and the catch
                                // below would then leave the button as the layout defines it.
                                if (homeworkModel.getvREC_ID().equalsIgnoreCase("")) {
                                    ((HomeworkViewHolder) holder1).BtnHomework.setText("Submit");
                                    ((HomeworkViewHolder) holder1).BtnStatus.setVisibility(View.GONE);
                                    ((HomeworkViewHolder) holder1).mView.setVisibility(View.GONE);
                                    ((HomeworkViewHolder) holder1).BtnHomework.setTextColor(mContext.getResources().getColor(R.color.md_white_1000));
                                    ((HomeworkViewHolder) holder1).BtnHomework.setBackgroundColor(ContextCompat.getColor(mContext, ViewUtils.getThemeColors(mContext.getTheme(), R.attr.colorPrimary)));
                                    ((HomeworkViewHolder) holder1).BtnHomework.setPadding(15, 10, 15, 5);
                                    ((HomeworkViewHolder) holder1).BtnHomework.setTextSize(14);
                                } else {
                                    // A discussion count of "0" gives Send Message. Any other
                                    // value is shown as it is, so "3" gives "Messages (3)".
                                    if (homeworkModel.getDiscussionCount().equalsIgnoreCase("0")) {
                                        ((HomeworkViewHolder) holder1).BtnHomework.setText("Send Message");
                                        ((HomeworkViewHolder) holder1).BtnHomework.setBackgroundColor(ContextCompat.getColor(mContext, ViewUtils.getThemeColors(mContext.getTheme(), R.attr.colorPrimary)));
                                        ((HomeworkViewHolder) holder1).BtnHomework.setTextColor(mContext.getResources().getColor(R.color.md_white_1000));
                                        ((HomeworkViewHolder) holder1).BtnHomework.setPadding(15, 10, 15, 5);
                                        ((HomeworkViewHolder) holder1).BtnHomework.setTextSize(14);
                                    } else {
                                        ((HomeworkViewHolder) holder1).BtnHomework.setText("Messages (" + homeworkModel.getDiscussionCount() + ")");
                                        ((HomeworkViewHolder) holder1).BtnHomework.setTextColor(ContextCompat.getColor(mContext, ViewUtils.getThemeColors(mContext.getTheme(), R.attr.colorPrimary)));
                                    }
                                    // Maps the review status code: 0 is not reviewed, 1 is in
                                    // process and 2 is completed. Any other code leaves the label
                                    // empty, but the status view and divider are still shown.
                                    String status = "";
                                    if (homeworkModel.getvStatus().equalsIgnoreCase("0")) {
                                        status = "Not Reviewed";
                                    } else if (homeworkModel.getvStatus().equalsIgnoreCase("1")) {
                                        status = "Review in Process";
                                    } else if (homeworkModel.getvStatus().equalsIgnoreCase("2")) {
                                        status = "Review completed";
                                    }
                                    ((HomeworkViewHolder) holder1).BtnStatus.setText(status);
                                    ((HomeworkViewHolder) holder1).BtnStatus.setVisibility(View.VISIBLE);
                                    ((HomeworkViewHolder) holder1).BtnStatus.setAlpha(1f);

                                    ((HomeworkViewHolder) holder1).mView.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            ((HomeworkViewHolder) holder1).BtnHomework.setText("Online submissions not allowed");
                            ((HomeworkViewHolder) holder1).BtnHomework.setTypeface(null, Typeface.ITALIC);
                            ((HomeworkViewHolder) holder1).BtnHomework.setTextColor(ContextCompat.getColor(mContext, ViewUtils.getThemeColors(mContext.getTheme(), R.attr.color_dark)));
                            ((HomeworkViewHolder) holder1).BtnStatus.setVisibility(View.GONE);
                            ((HomeworkViewHolder) holder1).mView.setVisibility(View.GONE);
                        }
                    } else {
                        ((HomeworkViewHolder) holder1).BtnHomework.setText("Submission is permitted for Students only");
                        ((HomeworkViewHolder) holder1).BtnHomework.setVisibility(View.VISIBLE);
                        ((HomeworkViewHolder) holder1).BtnHomework.setTextColor(ContextCompat.getColor(mContext, ViewUtils.getThemeColors(mContext.getTheme(), R.attr.color_dark)));
                        ((HomeworkViewHolder) holder1).BtnStatus.setVisibility(View.GONE);
                        ((HomeworkViewHolder) holder1).BtnHomework.setTypeface(null, Typeface.ITALIC);
                        ((HomeworkViewHolder) holder1).mView.setVisibility(View.GONE);
                    }
                } else {
                    // Logged-out users still see Submit on rows that are not past due. Tapping it
                    // reaches the login prompt in handleMoveToHomeWorkclass.
                    if (homeworkModel.getDue().compareTo(todaysDate) < 0) {
                        ((HomeworkViewHolder) holder1).BtnHomework.setText("No longer accepting submissions");
                        ((HomeworkViewHolder) holder1).BtnHomework.setTextColor(ContextCompat.getColor(mContext, ViewUtils.getThemeColors(mContext.getTheme(), R.attr.color_dark)));
                        ((HomeworkViewHolder) holder1).BtnHomework.setTextColor(ContextCompat.getColor(mContext, ViewUtils.getThemeColors(mContext.getTheme(), R.attr.color_dark)));
                    } else {
                        ((HomeworkViewHolder) holder1).BtnHomework.setText("Submit");
                        ((HomeworkViewHolder) holder1).BtnHomework.setTextColor(mContext.getResources().getColor(R.color.md_white_1000));
                        ((HomeworkViewHolder) holder1).BtnHomework.setBackgroundColor(ContextCompat.getColor(mContext, ViewUtils.getThemeColors(mContext.getTheme(), R.attr.colorPrimary)));
                        ((HomeworkViewHolder) holder1).BtnHomework.setPadding(15, 10, 15, 5);
                    }
                    ((HomeworkViewHolder) holder1).BtnStatus.setVisibility(View.GONE);
                    ((HomeworkViewHolder) holder1).mView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // Any failure while styling the button is only logged. The attachment section
                // below is still bound.
                e.printStackTrace();
            }


            try {

                // Attachments are listed with files first and then images. If getFiles() returns
                // null, the call throws, and the catch hides the attachment list.
                List<String> links = new ArrayList<>();

                links.clear();
                if (homeworkModel.getFiles().getFiles() != null)
                    links.addAll(homeworkModel.getFiles().getFiles());
                if (homeworkModel.getFiles().getImages() != null)
                    links.addAll(homeworkModel.getFiles().getImages());
                ((HomeworkViewHolder) holder1).mrecyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                ((HomeworkViewHolder) holder1).mrecyclerview.setHasFixedSize(true);
                // With no files and no images, the attachment list is hidden.
                if (links.size() == 0) {
                    ((HomeworkViewHolder) holder1).mrecyclerview.setVisibility(View.GONE);
                    ((HomeworkViewHolder) holder1).muser_attachment_count.setVisibility(View.GONE);
                } else {
                    // A new nested adapter is built on every bind, with the base path and the
                    // combined count. This is possible because homework holders are never
                    // recycled.
                    NewClassesAttachmentAdapter mclassesnewattachmentAdapter = new NewClassesAttachmentAdapter(links, mContext, homeworkModel.getFiles().getPath(), links.size());
                    ((HomeworkViewHolder) holder1).mrecyclerview.setAdapter(mclassesnewattachmentAdapter);
                    ((HomeworkViewHolder) holder1).muser_attachment_count.setVisibility(View.GONE);
                    ((HomeworkViewHolder) holder1).mrecyclerview.setVisibility(View.VISIBLE);
                }
            } catch (Exception ex) {
                ((HomeworkViewHolder) holder1).mrecyclerview.setVisibility(View.GONE);
            }
        } else if (holder1 instanceof FooterViewHolder) {
            ((FooterViewHolder) holder1).footer.setOnClickListener(view -> {
                // Opens the previous-homework screen for this class. It passes the footer's
                // adapter position as "index" and the class as a parcelable.
                Intent intent = new Intent(mContext, NewPreviousHomeworkActivity.class);
                intent.putExtra("class_rec_id", aClass.getRECID());
                intent.putExtra("index",position);
                Bundle bundle = new Bundle();
                bundle.putParcelable("class_details", aClass);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so getItemViewType and onBindViewHolder are never called
        // for it.
        return mHomeworks == null ? 0 : mHomeworks.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The host decides what a null entry means: a loading row in PreviousHomeworkActivity, a
        // footer everywhere else.
        if (mContext instanceof PreviousHomeworkActivity)
            return mHomeworks.get(position) == null ? VIEW_PROG : VIEW_ITEM;
        // Logs the position and list size on every call.
        Log.e("HWPOSI", "header" + position + " " + mHomeworks.size());
        return mHomeworks.get(position) == null ? FOOTER_VIEW : VIEW_ITEM;
    }

    /**
     * Holds the footer's text view. Its click listener is attached in onBindViewHolder, because it
     * needs the adapter's class data and the row position.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {

        TextView footer;

        public FooterViewHolder(View itemViewTyoe) {
            super(itemViewTyoe);
            footer = itemViewTyoe.findViewById(R.id.text_footer);

        }


    }

    /**
     * Tints the circular spinner with the theme's loader colour once, when the holder is created.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public View progressBar;

        public ProgressViewHolder(View v) {
            super(v);

            CircularProgressView progressView = v.findViewById(R.id.progress_bar1);
            progressView.setColor(ContextCompat.getColor(v.getContext(), ViewUtils.getThemeColors(v.getContext().getTheme(), R.attr.color_progress_loader)));
        }
    }

    /**
     * Looks up the row's views once and owns the action button's click handling. The button acts
     * on whichever Homework was last bound to this holder.
     */
    public class HomeworkViewHolder extends RecyclerView.ViewHolder {


        TextView TxtDate, BtnHomework, BtnStatus,
                Txtattachments;
        /**
         * Assigned in onBindViewHolder before the row can be tapped. The click listener reads it,
         * not the binding.
         */
        public Homework homeworkModel;
        RecyclerView mrecyclerview;
        View mView;
        TextView muser_attachment_count;
        private final ViewDataBinding mBinding;


        public HomeworkViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            View view = binding.getRoot();
            BtnHomework = view.findViewById(R.id.btn_homework);
            BtnStatus = view.findViewById(R.id.btn_status);
            TxtDate = view.findViewById(R.id.text_date);
            Txtattachments = view.findViewById(R.id.tv_attachment);
            mrecyclerview = view.findViewById(R.id.attachments_container_homework);
            mView = view.findViewById(R.id.view_line);
            muser_attachment_count = view.findViewById(R.id.user_attachment_count);
            // The tap first stores the row position in static Constants, even when nothing opens.
            // It opens a screen only for digital-submission homework due today or later. It does
            // not check login here; handleMoveToHomeWorkclass does that.
            BtnHomework.setOnClickListener(view1 -> {
                Constants.homeworkmodelPosition = getAdapterPosition();
                if (homeworkModel.isDigitalSubmitAllowed()) {
                    if (homeworkModel.getDue().compareTo(todaysDate) >= 0)
                        handleMoveToHomeWorkclass(homeworkModel);
                }
            });
        }

        /**
         * Unlike onBindViewHolder, which only sets the variable, this also runs the pending
         * bindings straight away so the views update in the same frame.
         */
        public void bindItem(Object item) {
            mBinding.setVariable(BR.homework, item);
            mBinding.executePendingBindings();
        }
    }

    /**
     * Chooses the next screen for a tapped homework. Logged-out users get a login prompt. Students
     * get the submission screen when they have not submitted, or the discussion or verify screen
     * when they have. Other roles get an explanatory dialog.
     */
    private void handleMoveToHomeWorkclass(final Homework homeworkModel) {
        // Publishes the homework and class through static Constants before any branch runs, so the
        // screens opened from here can read them.
        Constants.homeworkmodel = homeworkModel;
        Constants.classmodel = aClass;
        String msg = "";
        final UserProfileData userProfileData = Utils.getUserProfileHashMap(mContext).get(Constants.URL_DOMAIN);
        // Treats a missing profile or an empty token as logged out, the same test onBindViewHolder
        // uses.
        if (userProfileData == null || TextUtils.isEmpty(userProfileData.getToken())) {
            DialogUtils.showCustomAlertDialog(mContext, null, "Login Required!", "You need to login to submit assignment.", "Goto Login", "Stay here", true, true, false, new OkClickListener() {
                @Override
                public void onOkClicked() {
                    // Sets the flag before starting login, with request code 10005, so the host
                    // can tell that the login came from this flow.
                    Constants.isClassesToLogin = true;
                    DialogUtils.custom_alertDialog.dismiss();

                    Intent intent = new Intent(mContext, LoginPromptActivity.class);
                    mContext.startActivityForResult(intent, 10005);
                }

                @Override
                public void onCancelClicked() {

                }
            });

        } else {
            if (userProfileData.getUserProfile().isStudent()) {
                if (homeworkModel.isDigitalSubmitAllowed()) {
                    // No submission yet, so the submission screen opens. The title shows the due
                    // date as the month name and day number.
                    if (TextUtils.isEmpty(homeworkModel.getvREC_ID())) {
                        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        SimpleDateFormat output1 = new SimpleDateFormat("MMMM dd");

                        java.util.Date oneWayTripDate = null;

                        try {
                            if (!TextUtils.isEmpty(homeworkModel.getDue())) {
                                oneWayTripDate = sdf1.parse(homeworkModel.getDue());
                                String daydifff = output1.format(oneWayTripDate);

                                // Picks the FILES extra: images when files is null, files when
                                // images is null, and both combined otherwise. When both are null,
                                // the first branch runs and passes a null image list.
                                if (homeworkModel.getFiles().getFiles() == null) {
                                    Intent intent = new Intent(mContext, NewSubmitHomeworkActivity.class);
                                    intent.putExtra("title", "Assignment Due " + daydifff);
                                    intent.putExtra("assignmentID", homeworkModel.getRECID());
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("PATH", homeworkModel.getFiles().getPath());
                                    bundle.putSerializable("FILES", (Serializable) homeworkModel.getFiles().getImages());
                                    bundle.putSerializable("LINKS", (Serializable) homeworkModel.getLinks());
                                    bundle.putParcelable("class_details", aClass);
                                    bundle.putParcelable("homescreen_module", homeworkModel);
                                    intent.putExtras(bundle);
                                    // Request code 2222 is shared by the submission screen and the
                                    // discussion screen, so the host's result handler sees the
                                    // same code for both.
                                    mContext.startActivityForResult(intent, 2222);
                                } else if (homeworkModel.getFiles().getImages() == null) {
                                    Intent intent = new Intent(mContext, NewSubmitHomeworkActivity.class);
                                    intent.putExtra("title", "Assignment Due " + daydifff);
                                    intent.putExtra("assignmentID", homeworkModel.getRECID());
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("PATH", homeworkModel.getFiles().getPath());
                                    bundle.putSerializable("FILES", (Serializable) homeworkModel.getFiles().getFiles());
                                    bundle.putParcelable("class_details", aClass);
                                    bundle.putParcelable("homescreen_module", homeworkModel);
                                    bundle.putSerializable("LINKS", (Serializable) homeworkModel.getLinks());
                                    intent.putExtras(bundle);
                                    mContext.startActivityForResult(intent, 2222);
                                } else {
                                    Intent intent = new Intent(mContext, NewSubmitHomeworkActivity.class);
                                    intent.putExtra("title", "Assignment Due " + daydifff);
                                    intent.putExtra("assignmentID", homeworkModel.getRECID());
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("PATH", homeworkModel.getFiles().getPath());
                                    // A raw list is used so the file and image lists can be
                                    // joined, files first and then images, into one serializable
                                    // extra.
                                    List links = new ArrayList<>();
                                    links.addAll(homeworkModel.getFiles().getFiles());
                                    links.addAll(homeworkModel.getFiles().getImages());
                                    bundle.putSerializable("FILES", (Serializable) links);
                                    bundle.putParcelable("class_details", aClass);
                                    bundle.putParcelable("homescreen_module", homeworkModel);
                                    bundle.putSerializable("LINKS", (Serializable) homeworkModel.getLinks());
                                    intent.putExtras(bundle);
                                    mContext.startActivityForResult(intent, 2222);
                                }
                            }
                        } catch (Exception e) {
                            // Fall back to submitting without the homework's attachments
                            if (!TextUtils.isEmpty(homeworkModel.getDue())) {
                                try {
                                    oneWayTripDate = sdf1.parse(homeworkModel.getDue());
                                } catch (ParseException e1) {
                                    e1.printStackTrace();
                                }
                                String daydifff = output1.format(oneWayTripDate);
                                Intent intent = new Intent(mContext, NewSubmitHomeworkActivity.class);
                                intent.putExtra("title", "Assignment Due " + daydifff);
                                intent.putExtra("assignmentID", homeworkModel.getRECID());
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("PATH", "");
                                bundle.putSerializable("FILES", (Serializable) new ArrayList<>());
                                bundle.putParcelable("class_details", aClass);
                                bundle.putParcelable("homescreen_module", homeworkModel);
                                bundle.putSerializable("LINKS", (Serializable) homeworkModel.getLinks());
                                intent.putExtras(bundle);
                                mContext.startActivityForResult(intent, 2222);

                            }
                        }

                    } else {
                        // Records an analytics hit for opening the messages of an existing
                        // submission, keyed by its submission id.
                        Utils.googleAnalyticsHitsUpdate(mContext,
                                "list_select",
                                String.format("Send Message"),
                                homeworkModel.getvREC_ID());

                        // A pending verification code sends the user to account verification
                        // first. The submission and discussion ids go along as extras.
                        if (!TextUtils.isEmpty(userProfileData.getUserProfile().getVerificationCode())) {
                            Intent intent = new Intent(mContext, NewVerifyAccountActivity.class);
                            intent.putExtra("FROM", "HOMEWORK");
                            intent.putExtra("vREC_ID", homeworkModel.getvREC_ID());
                            intent.putExtra("DISCUSSIONCUNT", homeworkModel.getDiscussionCount());
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, NewHomeworkContactTeacherActivty.class);
                            intent.putExtra("title", "Discussion");
                            intent.putExtra("FROM", "HOMEWORK");
                            intent.putExtra("vREC_ID", homeworkModel.getvREC_ID());
                            intent.putExtra("ClassREC_ID", aClass.getRECID());
                            mContext.startActivityForResult(intent, 2222);
                            // The stored row position is reset to -1 only on the discussion path,
                            // after that screen is launched.
                            Constants.homeworkmodelPosition = -1;
                        }
                    }
                } else {
                    // A student on homework without digital submission gets no dialog, because msg
                    // stays empty.
                    msg = "";
                }
            } else {
                // Alumni and parents are told that submissions are for students, and users flagged
                // as other get the not-allowed message. Any role matching none of these keeps msg
                // empty and sees nothing.
                if (userProfileData.getUserProfile().isAlumnus() || userProfileData.getUserProfile().isParent()) {
                    msg = "Online submissions permitted for students.";
                } else if (userProfileData.getUserProfile().isOther()) {
                    msg = "Online submissions not allowed";
                }
            }
            // The dialog appears only when one of the role branches set a message. Its buttons do
            // nothing beyond closing it.
            if (!msg.equalsIgnoreCase(""))
                DialogUtils.showCustomAlertDialog(mContext, null, "", msg, "OK", "", false, true, false, new OkClickListener() {
                    @Override
                    public void onOkClicked() {

                    }

                    @Override
                    public void onCancelClicked() {

                    }
                });
        }
    }


    /**
     * Adds one attachment row per file to the container, each with an icon chosen by file
     * extension and a URL-decoded name. If there are no files, or files is null, the container is
     * hidden.
     */
    private void setFilesList(final Files files, LinearLayout mLlFilesContainer) {
        if (files != null) {
            final List<String> filesList = files.getFiles();
            if (filesList != null && filesList.size() != 0) {
                for (int i = 0; i < filesList.size(); i++) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.attachment_layout, null, false);
                    ImageView mImageViewIcon = view.findViewById(R.id.image_icon);
                    TextView textViewFileName = view.findViewById(R.id.text_file_name);
                    // The name is the last path segment, and the extension is the text after its
                    // last dot. For "docs/Report%201.pdf" the name is "Report%201.pdf" and the
                    // extension is "pdf". With no dot, lastIndexOf gives -1, so the whole name is
                    // used.
                    String links_array[] = filesList.get(i).split("/");
                    String file_name = links_array[links_array.length - 1];
                    mImageViewIcon.setImageDrawable(ContextCompat.getDrawable(mContext, Utils.getFileIcon(file_name.substring(file_name.lastIndexOf(".") + 1), mContext)));

                    try {
                        // Turns percent escapes into characters, so "Report%201.pdf" shows as
                        // "Report 1.pdf". A malformed escape throws IllegalArgumentException and
                        // the raw name is kept.
                        file_name = URLDecoder.decode(file_name, "UTF-8");
                    } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                    textViewFileName.setText(new SpannableString(file_name));
                    mLlFilesContainer.addView(view);
                    final int finalI = i;
                    // The listener is set on the container, not on the row. Each pass replaces it,
                    // so the listener left in place captures the last file's index.
                    mLlFilesContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Casts the host to NewHomeworkActivity, so this path needs that
                            // activity. The download starts only when storage permission is
                            // already granted.
                            if (((NewHomeworkActivity) mContext).isStoragePermissionGranted()) {
                                new Intent(mContext, WebViewActivity.class);

                                // Builds the download URL from the stored domain, the files' base
                                // path, "/" and the file entry, with spaces replaced by %20 in
                                // both the URL and the saved name.
                                NetworkManager.getInstance(mContext).downloadFile(mContext, "http://" + EdunetPreferences.getInstance(mContext).getURL() + files.getPath() + "/" + filesList.get(finalI).replaceAll(" ", "%20"), filesList.get(finalI).replaceAll(" ", "%20"));
                            }
                        }
                    });
                }
            } else {
                ViewUtils.hideTheViews(mLlFilesContainer);
            }
        } else {
            ViewUtils.hideTheViews(mLlFilesContainer);
        }

    }

    /**
     * Replaces the contents in place, because mHomeworks is final, and then redraws every row.
     */
    public void setList(List<Homework> mHomework) {
        mHomeworks.clear();
        mHomeworks.addAll(mHomework);
        notifyDataSetChanged();
    }

    /**
     * Must be called after each page load finishes. Until it is, the scroll listener will not call
     * onLoadMore again.
     */
    public void setLoaded() {
        loading = false;
    }


    /**
     * Removes by index and sends a single removal notification, so RecyclerView can animate just
     * that row.
     */
    public void remove(int position) {
        mHomeworks.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Removes the first entry equal to model. If none matches, nothing changes, though every row
     * is still redrawn.
     */
    public void remove(Object model) {
        mHomeworks.remove(model);
        notifyDataSetChanged();
    }


    /**
     * Appends to the end. Appending null adds the footer row, or the loading row in
     * PreviousHomeworkActivity, as getItemViewType decides.
     */
    public void addItem(Homework model) {
        mHomeworks.add(model);
        notifyDataSetChanged();
    }
}
