/*
 * Backs a RecyclerView of homework assignments in which each non-null list entry is a homework
 * card and a null entry is a footer row, or a progress row when the host is
 * PreviousHomeworkActivity. onBindViewHolder picks the card's action button text, review status
 * and attachment strip from three inputs: the homework record, today's date and the signed-in
 * profile for Constants.URL_DOMAIN. The holder's click listeners send a tap to
 * handleMoveToHomeWorkclass, which opens submission, discussion, account verification or login
 * screens. A scroll listener installed in the constructor calls the registered OnLoadMoreListener
 * near the end of the list and then waits for setLoaded before calling it again. The adapter
 * shares its selection with other screens through static fields on Constants and edits the list it
 * was given in place.
 */
package mobile.en.com.educationalnetworksmobile.adapters;

import android.app.Activity;
import android.content.Intent;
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
import mobile.en.com.educationalnetworksmobile.modules.AttachmentsActivity;
import mobile.en.com.educationalnetworksmobile.modules.classes.HomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.classes.HomeworkContactTeacherActivty;
import mobile.en.com.educationalnetworksmobile.modules.classes.PreviousHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.classes.SubmitHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.LoginPromptActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.VerifyAccountActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.classes.Files;
import mobile.en.com.models.classes.Homework;
import mobile.en.com.models.userprofile.UserProfileData;
import mobile.en.com.networkmanager.NetworkManager;

public class HomeworkAdapter extends RecyclerView.Adapter {

    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder builds a homework card for
     * VIEW_ITEM, a footer for FOOTER_VIEW and a progress row for VIEW_PROG or any other value.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    /**
     * Held as an Activity rather than a plain Context because the click handlers call
     * startActivityForResult on it and getItemViewType checks its concrete class.
     */
    Activity mContext;
    mobile.en.com.models.classes.Class aClass;
    String Title;
    /**
     * todaysDate is formatted once when the adapter is built, so every due-date check uses that
     * day for the adapter's lifetime. The fixed-width, zero-padded yyyy-MM-dd form lets due dates
     * be compared as plain strings, because character order then matches calendar order: month 09
     * sorts before 10, whereas an unpadded 9 would sort after 10.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    Date date = Calendar.getInstance().getTime();
    String todaysDate = sdf.format(date);
    private List<Homework> mHomeworks;
    private LayoutInflater mLayoutInflater;
    //creating a variable for onLoadMoreListener listener.
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * True from the moment a load-more request is sent until the owner calls setLoaded; while it
     * is true the scroll listener sends no further requests.
     */
    private boolean loading;
    /**
     * How close to the end the last visible position must be before more items are requested; see
     * the worked example in the scroll listener.
     */
    private int visibleThreshold = 1;
    private int lastVisibleItem, totalItemCount;
    private static final int FOOTER_VIEW = 2;

    /**
     * Keeps the caller's list by reference, so setList, remove and addItem change that same list
     * object. The title argument is used only as an analytics label when the class has no course
     * name.
     */
    public HomeworkAdapter(List<Homework> balls, Activity context, RecyclerView recyclerView, mobile.en.com.models.classes.Class homescreentitle, String title) {
        mHomeworks = balls;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        aClass = homescreentitle;
        Title = title;
        // Infinite scrolling is wired only when the list uses a LinearLayoutManager or a subclass
        // of it; with any other layout manager onLoadMore is never called from here.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView
                    .addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView recyclerView,
                                               int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            // Only downward scrolls are checked, so scrolling back up never
                            // triggers a load.
                            if (dy > 0) {
                                // With visibleThreshold 1 and 10 items, last visible position 9
                                // gives 10 <= 10 and requests more, while position 8 gives 10 <= 9
                                // and does not.
                                totalItemCount = linearLayoutManager.getItemCount();
                                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                                // Request more items once the end of the list is reached
                                if (!loading
                                        && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                                    if (onLoadMoreListener != null) {
                                        onLoadMoreListener.onLoadMore();
                                    }
                                    // Set even when no listener is registered, so nothing more is
                                    // requested until setLoaded is called.
                                    loading = true;
                                }
                            }
                        }
                    });
        }
    }

    /**
     * A request that fires before a listener is set is lost, but it still counts as in progress
     * until setLoaded.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        this.onLoadMoreListener = mOnLoadMoreListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        if (viewType == VIEW_ITEM) {
            // Card layouts are inflated through data binding so the homework variable can be set
            // on them; footer and progress rows are plain inflated views.
            final ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.homework_item, parent, false);
            vh = new HomeworkViewHolder(binding);
        } else if (viewType == FOOTER_VIEW) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_item, parent, false);
            vh = new FooterViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_item, parent, false);
            vh = new ProgressViewHolder(v);

        }
        return vh;
    }

    /**
     * For a homework card, sets the button and status texts through a decision tree. It checks
     * sign-in state, student role, digital submission, due date and whether a submission record
     * exists, then fills the attachment strip and count. For a footer, it wires the tap to open
     * the previous-homework screen.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HomeworkViewHolder) {
            // Several branches below only dim or hide views, and none of them restore those views.
            // Keeping the holder out of the recycle pool stops those states from carrying over to
            // another homework's card.
            holder.setIsRecyclable(false);
            final Homework hwob = mHomeworks.get(position);
            ((HomeworkViewHolder) holder).homeworkModel = hwob;

            ((HomeworkViewHolder) holder).mBinding.setVariable(BR.homework, hwob);
            try {
                // A profile counts as signed in only when the map holds an entry for
                // Constants.URL_DOMAIN with a non-empty token; otherwise the guest texts are
                // shown. Any exception in this block is only printed, and the card keeps whatever
                // the layout binding set.
                UserProfileData userProfileData = Utils.getUserProfileHashMap(mContext).get(Constants.URL_DOMAIN);
                if (userProfileData != null && !TextUtils.isEmpty(userProfileData.getToken())) {

                    // Signed-in users who are not students get a greyed notice and no status line
                    // or divider.
                    if (!userProfileData.getUserProfile().isStudent()) {
                        //show not student
                        ((HomeworkViewHolder) holder).BtnHomework.setText("Submission is permitted for Students only");
                        ((HomeworkViewHolder) holder).BtnHomework.setVisibility(View.VISIBLE);
                        ((HomeworkViewHolder) holder).BtnHomework.setTextColor(ContextCompat.getColor(mContext, R.color.color_b8b8b8));
                        ((HomeworkViewHolder) holder).BtnStatus.setVisibility(View.GONE);
                        ((HomeworkViewHolder) holder).mView.setVisibility(View.GONE);

                    } else {
                        if (hwob.isDigitalSubmitAllowed()) {
                            // Overdue means due strictly before today; a homework due today still
                            // accepts submissions because compareTo returns 0.
                            if (hwob.getDue().compareTo(todaysDate) < 0) {
                                //Due Date Exceeded
                                ((HomeworkViewHolder) holder).BtnHomework.setText("No longer accepting submissions");
                                ((HomeworkViewHolder) holder).BtnHomework.setTextColor(ContextCompat.getColor(mContext, R.color.color_b8b8b8));
                                ((HomeworkViewHolder) holder).TxtDate.setAlpha(0.6f);
                                ((HomeworkViewHolder) holder).BtnStatus.setVisibility(View.GONE);
                                ((HomeworkViewHolder) holder).mView.setVisibility(View.GONE);
                            } else {
                                // An empty vREC_ID takes the submit path; a non-empty one shows
                                // the discussion button and the review status instead.
                                if (hwob.getvREC_ID().equalsIgnoreCase("")) {
                                    ((HomeworkViewHolder) holder).BtnHomework.setText("Submit Homework");
                                    ((HomeworkViewHolder) holder).BtnStatus.setVisibility(View.GONE);
                                    ((HomeworkViewHolder) holder).mView.setVisibility(View.GONE);
                                } else {
                                    // The discussion count arrives as a string: "0" shows Send
                                    // Message, while "3" would show Messages (3).
                                    if (hwob.getDiscussionCount().equalsIgnoreCase("0")) {
                                        ((HomeworkViewHolder) holder).BtnHomework.setText("Send Message");
                                    } else {
                                        ((HomeworkViewHolder) holder).BtnHomework.setText("Messages (" + hwob.getDiscussionCount() + ")");
                                    }
                                    String statusText = "";
                                    // Status codes 0, 1 and 2 map to the three review stages; any
                                    // other value leaves the status line visible but empty.
                                    if (hwob.getvStatus().equalsIgnoreCase("0")) {
                                        statusText = "Not Reviewed";
                                    } else if (hwob.getvStatus().equalsIgnoreCase("1")) {
                                        statusText = "Review in Process";
                                    } else if (hwob.getvStatus().equalsIgnoreCase("2")) {
                                        statusText = "Review completed";
                                    }
                                    ((HomeworkViewHolder) holder).BtnStatus.setText(statusText);
                                    ((HomeworkViewHolder) holder).BtnStatus.setVisibility(View.VISIBLE);
                                    ((HomeworkViewHolder) holder).BtnStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_b8b8b8));
                                    ((HomeworkViewHolder) holder).BtnStatus.setAlpha(0.6f);
                                    ((HomeworkViewHolder) holder).mView.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            //show not allowed
                            ((HomeworkViewHolder) holder).BtnHomework.setText("Online submissions not allowed");
                            ((HomeworkViewHolder) holder).BtnHomework.setTextColor(ContextCompat.getColor(mContext, R.color.color_b8b8b8));
                            ((HomeworkViewHolder) holder).TxtDate.setAlpha(0.6f);
                            ((HomeworkViewHolder) holder).BtnStatus.setVisibility(View.GONE);
                            ((HomeworkViewHolder) holder).mView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Guests see only the submit or overdue text. When the homework allows digital
                    // submission, tapping the submit text leads to the login dialog in
                    // handleMoveToHomeWorkclass.
                    if (hwob.getDue().compareTo(todaysDate) < 0) {
                        //Due Date Exceeded for Guest
                        ((HomeworkViewHolder) holder).BtnHomework.setText("No longer accepting submissions");
                        ((HomeworkViewHolder) holder).BtnHomework.setTextColor(ContextCompat.getColor(mContext, R.color.color_b8b8b8));
                        ((HomeworkViewHolder) holder).TxtDate.setAlpha(0.6f);
                    } else {
                        ((HomeworkViewHolder) holder).BtnHomework.setText("Submit Homework");
                    }
                    ((HomeworkViewHolder) holder).BtnStatus.setVisibility(View.GONE);
                    ((HomeworkViewHolder) holder).mView.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Builds the strip's list with file names first and image names after, skipping
                // whichever list is null; if getFiles() itself returns null the exception hides
                // the strip.
                ArrayList<String> filesAttached = new ArrayList<>();
                filesAttached.clear();
                if (hwob.getFiles().getFiles() != null) {
                    filesAttached.addAll(hwob.getFiles().getFiles());
                }
                if (hwob.getFiles().getImages() != null) {
                    filesAttached.addAll(hwob.getFiles().getImages());
                }
                ((HomeworkViewHolder) holder).mrecyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                ((HomeworkViewHolder) holder).mrecyclerview.setHasFixedSize(true);
                final AttachmentAdapter attachmentAdapter = new AttachmentAdapter(filesAttached, mContext, hwob.getFiles().getPath());
                ((HomeworkViewHolder) holder).mrecyclerview.setAdapter(attachmentAdapter);
            } catch (Exception e) {
                ((HomeworkViewHolder) holder).mrecyclerview.setVisibility(View.GONE);
            }
            try {
                // Counts files plus images. When exactly one list is null, the size of the other
                // is used; when both are null, or getFiles() returns null, the exception hides the
                // attachments row. Example: 2 files and 3 images give Attachments (5), a single
                // item gives Attachment (1), and two empty lists still show Attachments (0).
                int totalimages = 0;
                if (hwob.getFiles().getFiles() == null) {
                    totalimages = hwob.getFiles().getImages().size();

                } else if (hwob.getFiles().getImages() == null) {
                    totalimages = hwob.getFiles().getFiles().size();

                } else {
                    int count = hwob.getFiles().getFiles().size();
                    totalimages = hwob.getFiles().getImages().size() + count;

                }
                if (totalimages == 1) {

                    ((HomeworkViewHolder) holder).Txtattachments.setText("Attachment" + " (" + totalimages + ")");

                } else {
                    ((HomeworkViewHolder) holder).Txtattachments.setText("Attachments" + " (" + totalimages + ")");

                }

                ((HomeworkViewHolder) holder).attachments.setVisibility(View.VISIBLE);


            } catch (Exception e) {
                ((HomeworkViewHolder) holder).attachments.setVisibility(View.GONE);
                e.printStackTrace();
            }
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).footer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, PreviousHomeworkActivity.class);
                    intent.putExtra("class_rec_id", aClass.getRECID());
                    intent.putExtra("index", position);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("class_details", aClass);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mHomeworks == null ? 0 : mHomeworks.size();
    }

    /**
     * A null entry is a placeholder row: a loading spinner inside PreviousHomeworkActivity and a
     * footer link everywhere else; non-null entries are homework cards.
     */
    @Override
    public int getItemViewType(final int position) {

        if (mContext instanceof PreviousHomeworkActivity) {
            return mHomeworks.get(position) == null ? VIEW_PROG : VIEW_ITEM;
        } else {
            Log.e("HWPOSI", "header" + position + " " + mHomeworks.size());
            return mHomeworks.get(position) == null ? FOOTER_VIEW : VIEW_ITEM;
        }
    }

    /**
     * Reached from the action button only when digital submission is allowed and the homework is
     * not overdue. It first publishes the homework and class through Constants. A guest gets a
     * login dialog. A student with no submission record opens SubmitHomeworkActivity. A student
     * with a record opens the discussion, or account verification when the profile has a
     * verification code. Other roles get a dialog built from mplus.
     */
    private void handleMoveToHomeWorkclass(Homework homeworkModel) {
        Constants.homeworkmodel = homeworkModel;
        Constants.classmodel = aClass;
        String mplus;
        UserProfileData userProfileData = Utils.getUserProfileHashMap(mContext).get(Constants.URL_DOMAIN);
        if (userProfileData != null && !TextUtils.isEmpty(userProfileData.getToken())) {
            if (userProfileData.getUserProfile().isStudent()) {
                if (homeworkModel.isDigitalSubmitAllowed()) {
                    if (TextUtils.isEmpty(homeworkModel.getvREC_ID())) {
                        mplus = "";

                        // Due dates are parsed in a fixed English pattern and shown as full month
                        // name and two-digit day. newFormat uses the device's default locale, so
                        // the month name follows the device language.
                        SimpleDateFormat oldFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                        SimpleDateFormat newFormat = new SimpleDateFormat("MMMM dd");
                        String date12 = null;

                        try {
                            // An empty due date opens nothing and, because mplus stays empty,
                            // shows no dialog either.
                            if (!TextUtils.isEmpty(homeworkModel.getDue())) {
                                date12 = newFormat.format(oldFormat.parse(homeworkModel.getDue()));
                                // The FILES extra follows the same rule as the attachment count:
                                // images only when the file list is null, files only when the
                                // image list is null, otherwise files followed by images in a new
                                // list. Each branch starts SubmitHomeworkActivity with request
                                // code 2222, which the host activity receives in onActivityResult.
                                if (homeworkModel.getFiles().getFiles() == null) {
                                    Intent intent = new Intent(mContext, SubmitHomeworkActivity.class);
                                    intent.putExtra("title", "Assignment Due " + date12);
                                    intent.putExtra("assignmentID", homeworkModel.getRECID());
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("PATH", homeworkModel.getFiles().getPath());
                                    bundle.putSerializable("FILES", (Serializable) homeworkModel.getFiles().getImages());
                                    bundle.putSerializable("LINKS", (Serializable) homeworkModel.getLinks());
                                    bundle.putParcelable("class_details", aClass);
                                    bundle.putParcelable("homescreen_module", homeworkModel);
                                    intent.putExtras(bundle);
                                    mContext.startActivityForResult(intent, 2222);


                                } else if (homeworkModel.getFiles().getImages() == null) {

                                    Intent intent = new Intent(mContext, SubmitHomeworkActivity.class);
                                    intent.putExtra("title", "Assignment Due " + date12);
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

                                    Intent intent = new Intent(mContext, SubmitHomeworkActivity.class);
                                    intent.putExtra("title", "Assignment Due " + date12);
                                    intent.putExtra("assignmentID", homeworkModel.getRECID());
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("PATH", homeworkModel.getFiles().getPath());
                                    ArrayList<String> FilesList = new ArrayList<>();
                                    FilesList.addAll(homeworkModel.getFiles().getFiles());
                                    FilesList.addAll(homeworkModel.getFiles().getImages());
                                    bundle.putSerializable("FILES", FilesList);
                                    bundle.putParcelable("class_details", aClass);
                                    bundle.putParcelable("homescreen_module", homeworkModel);
                                    bundle.putSerializable("LINKS", (Serializable) homeworkModel.getLinks());
                                    intent.putExtras(bundle);
                                    mContext.startActivityForResult(intent, 2222);

                                }
                            }
                        } catch (Exception e) {
                            // Fall back to opening the submission without attachments
                            if (!TextUtils.isEmpty(homeworkModel.getDue())) {
                                // Reparsed here because the exception may have come before date12
                                // was assigned.
                                Date date1 = null;
                                try {
                                    date1 = oldFormat.parse(homeworkModel.getDue());
                                } catch (ParseException e1) {
                                    e1.printStackTrace();
                                }
                                date12 = newFormat.format(date1);
                                Intent intent = new Intent(mContext, SubmitHomeworkActivity.class);
                                intent.putExtra("title", "Assignment Due " + date12);
                                intent.putExtra("assignmentID", homeworkModel.getRECID());
                                Bundle bundle = new Bundle();
                                // Only the attachments are dropped; the title, assignment ID,
                                // class, homework and links are passed as in the normal path.
                                bundle.putSerializable("PATH", "");
                                bundle.putSerializable("FILES", new ArrayList<String>());
                                bundle.putParcelable("class_details", aClass);
                                bundle.putParcelable("homescreen_module", homeworkModel);
                                bundle.putSerializable("LINKS", (Serializable) homeworkModel.getLinks());
                                intent.putExtras(bundle);
                                mContext.startActivityForResult(intent, 2222);
                            }
                        }
                    } else {
                        // A student who already has a submission record is sent to its message
                        // thread, and the analytics hit records that record's ID.
                        Utils.googleAnalyticsHitsUpdate(mContext, "list_select", "Send Message", homeworkModel.getvREC_ID());
                        mplus = "";
                        // With no verification code on the profile, the discussion opens directly
                        // with request code 2222. Otherwise the user goes to VerifyAccountActivity
                        // with the record ID and discussion count, and that screen is started
                        // without a result.
                        if (TextUtils.isEmpty(userProfileData.getUserProfile().getVerificationCode())) {
                            Intent intent = new Intent(mContext, HomeworkContactTeacherActivty.class);
                            intent.putExtra("title", "Discussion");
                            intent.putExtra("FROM", "HOMEWORK");
                            intent.putExtra("vREC_ID", homeworkModel.getvREC_ID());
                            intent.putExtra("ClassREC_ID", aClass.getRECID());
                            mContext.startActivityForResult(intent, 2222);
                            // Clears the position recorded by the button listener once the
                            // discussion screen has been started.
                            Constants.homeworkmodelPosition = -1;
                        } else {
                            Intent intent = new Intent(mContext, VerifyAccountActivity.class);
                            intent.putExtra("FROM", "HOMEWORK");
                            intent.putExtra("vREC_ID", homeworkModel.getvREC_ID());
                            intent.putExtra("DISCUSSIONCUNT", homeworkModel.getDiscussionCount());
                            mContext.startActivity(intent);
                        }
                    }
                } else {
                    mplus = "";
                }
            } else {
                // Non-student roles are answered with a dialog: alumni and parents are told only
                // students may submit, and other roles are told submissions are not allowed. Any
                // remaining role gets no dialog because mplus stays empty.
                mplus = "";
                if (userProfileData.getUserProfile().isAlumnus() || userProfileData.getUserProfile().isParent()) {
                    mplus = "Online submissions permitted for students.";
                } else if (userProfileData.getUserProfile().isOther()) {
                    mplus = "Online submissions not allowed";
                }
            }
            // The dialog's callbacks do no extra work; it only shows the message.
            if (!mplus.equalsIgnoreCase("")) {
                DialogUtils.showCustomAlertDialog(mContext, null, "", mplus, "OK", "",
                        false, true, false, new OkClickListener() {
                            @Override
                            public void onOkClicked() {

                            }

                            @Override
                            public void onCancelClicked() {

                            }
                        });
            }

        } else {
            // On confirm, sets the login flag on Constants, dismisses the shared dialog instance
            // held by DialogUtils and starts LoginPromptActivity with request code 10005. Stay
            // here does nothing more.
            DialogUtils.showCustomAlertDialog(mContext, null, "Login Required!", "You need to login to submit assignment.", "Goto Login", "Stay here", true, true, false, new OkClickListener() {
                @Override
                public void onOkClicked() {
                    Constants.isClassesToLogin = true;
                    DialogUtils.custom_alertDialog.dismiss();
                    Intent intent = new Intent(mContext, LoginPromptActivity.class);
                    mContext.startActivityForResult(intent, 10005);
                }

                @Override
                public void onCancelClicked() {

                }
            });

        }

    }

    /**
     * Fills a container with one inflated row per entry in files.getFiles(), each showing an icon
     * and the decoded file name. The container is hidden when files is null or has no file
     * entries, and image names are not listed here.
     */
    private void setFilesList(final Files files, LinearLayout llFilesContainer) {
        if (files != null) {
            final List<String> allFiles = files.getFiles();
            if (allFiles != null && allFiles.size() != 0) {
                for (int i = 0; i < allFiles.size(); i++) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.attachment_layout, null, false);
                    ImageView imageViewIcon = view.findViewById(R.id.image_icon);
                    TextView textViewFileName = view.findViewById(R.id.text_file_name);
                    String str = allFiles.get(i);
                    // Example: folder/Report%20Q1.pdf gives the name Report%20Q1.pdf, the icon
                    // extension pdf and the shown text Report Q1.pdf. The icon uses the undecoded
                    // name, and a name without a dot passes the whole name as the extension
                    // because lastIndexOf returns -1.
                    String[] data = str.split("/");
                    String data2 = data[data.length - 1];
                    imageViewIcon.setImageDrawable(ContextCompat.getDrawable(mContext, Utils.getFileIcon(data2.substring(data2.lastIndexOf(".") + 1), mContext)));
                    try {
                        data2 = URLDecoder.decode(data2, "UTF-8");
                    } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                    textViewFileName.setText(new SpannableString(data2));
                    llFilesContainer.addView(view);
                    // Copies the loop index into a final variable so the click listener can
                    // capture it.
                    final int finalI = i;
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The cast requires the host to be HomeworkActivity, and the download
                            // starts only once that activity reports storage permission as
                            // granted.
                            if (((HomeworkActivity) mContext).isStoragePermissionGranted()) {
                                Intent intent = new Intent(mContext, WebViewActivity.class);
                                NetworkManager networkManager = NetworkManager.getInstance(mContext);
                                networkManager.downloadFile(mContext, "http://" + EdunetPreferences.getInstance(mContext).getURL() + files.getPath() + "/" + allFiles.get(finalI).replaceAll(" ", "%20"), allFiles.get(finalI).replaceAll(" ", "%20"));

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
     * Replaces the contents of the list held since construction rather than swapping the
     * reference, then redraws every row.
     */
    public void setList(List<Homework> homeworks) {
        mHomeworks.clear();
        mHomeworks.addAll(homeworks);
        notifyDataSetChanged();
    }

    /**
     * Must be called after each load-more finishes, or the scroll listener sends no further
     * requests.
     */
    public void setLoaded() {
        loading = false;
    }

    /**
     * Removes by index and animates just that row; with a boxed Integer argument Java picks
     * remove(Object) instead.
     */
    public void remove(int position) { //removes the row
        mHomeworks.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Removes the first element equal to o, if any, and redraws every row; an element that is not
     * in the list leaves it unchanged but still triggers the full refresh.
     */
    public void remove(Object o) { //removes the row
        mHomeworks.remove(o);
        notifyDataSetChanged();
    }

    /**
     * Appends to the end and redraws everything; a null homework appends a footer or progress
     * placeholder, since getItemViewType treats nulls that way.
     */
    public void addItem(Homework homework) {
        mHomeworks.add(homework);
        notifyDataSetChanged();
    }

    /**
     * Card holder whose click listeners are attached once in the constructor and read
     * homeworkModel, which onBindViewHolder replaces on every bind.
     */
    public class HomeworkViewHolder extends RecyclerView.ViewHolder {


        private final ViewDataBinding mBinding;

        /**
         * Attachment row; onBindViewHolder hides it when the count cannot be computed.
         */
        private final View attachments;

        /**
         * Assigned during bind and read by the listeners at tap time, so it must be set before the
         * card can be tapped.
         */
        public Homework homeworkModel;

        TextView BtnHomework, TxtDate, BtnStatus,Txtattachments;
        RecyclerView mrecyclerview;
        View mView;

        public HomeworkViewHolder(final ViewDataBinding binding) {
            super(binding.getRoot());

            mBinding = binding;
            View currentView = binding.getRoot();


            attachments = currentView.findViewById(R.id.rl_attachments_holder);

            BtnHomework = (TextView) currentView.findViewById(R.id.btn_homework);
            BtnStatus = (TextView) currentView.findViewById(R.id.btn_status);
            TxtDate = currentView.findViewById(R.id.text_date);
            Txtattachments = currentView.findViewById(R.id.tv_attachment);
            mrecyclerview = currentView.findViewById(R.id.attachments_container_homework);
            mView = currentView.findViewById(R.id.view_line);

            // Opens AttachmentsActivity with PATH and FILES nested in a bundle under the BUNDLE
            // key, using the same file-then-image rule as the count and the submission screen.
            attachments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The analytics label is the course name when the class has one, otherwise the
                    // adapter title followed by ~Assignment.
                    if (aClass.getCourseName() != null) {
                        Utils.googleAnalyticsHitsUpdate(mContext, "button_press", aClass.getCourseName(), "Attachments");
                    } else {
                        Utils.googleAnalyticsHitsUpdate(mContext, "button_press", Title + "~Assignment", "Attachments");

                    }
                    if (homeworkModel.getFiles().getFiles() == null) {

                        Intent intent = new Intent(mContext, AttachmentsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("PATH", homeworkModel.getFiles().getPath());
                        bundle.putSerializable("FILES", (Serializable) homeworkModel.getFiles().getImages());
                        intent.putExtra("BUNDLE", bundle);
                        mContext.startActivity(intent);

                    } else if (homeworkModel.getFiles().getImages() == null) {

                        Intent intent = new Intent(mContext, AttachmentsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("PATH", homeworkModel.getFiles().getPath());
                        bundle.putSerializable("FILES", (Serializable) homeworkModel.getFiles().getFiles());
                        intent.putExtra("BUNDLE", bundle);
                        mContext.startActivity(intent);

                    } else {
                        ArrayList<String> FilesList = new ArrayList<>();
                        FilesList.addAll(homeworkModel.getFiles().getFiles());
                        FilesList.addAll(homeworkModel.getFiles().getImages());
                        Intent intent = new Intent(mContext, AttachmentsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("PATH", homeworkModel.getFiles().getPath());
                        bundle.putSerializable("FILES", FilesList);
                        intent.putExtra("BUNDLE", bundle);
                        mContext.startActivity(intent);
                    }

                }
            });

            BtnHomework.setOnClickListener(view -> {
                // Records this card's adapter position on Constants before any check, so it is set
                // even when the tap does nothing else.
                Constants.homeworkmodelPosition = getAdapterPosition();
                if (homeworkModel.isDigitalSubmitAllowed()) {
                    // Taps do nothing for homework without digital submission or already overdue;
                    // a due date equal to today passes this check.
                    if (homeworkModel.getDue().compareTo(todaysDate) >= 0) {
                        handleMoveToHomeWorkclass(homeworkModel);
                    }
                }


            });

        }

        /**
         * Sets the homework variable and runs executePendingBindings so the layout updates at once
         * instead of on the next frame.
         */
        public void bindItem(Object homeworkmodels) {
            mBinding.setVariable(BR.homework, homeworkmodels);
            mBinding.executePendingBindings();
        }
    }


    /**
     * Loading row used for null entries inside PreviousHomeworkActivity; the spinner color comes
     * from the theme attribute color_progress_loader.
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
     * Footer row used for null entries outside PreviousHomeworkActivity; its tap is wired in
     * onBindViewHolder.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {

        TextView footer;

        public FooterViewHolder(View v) {
            super(v);
            footer = (TextView) v.findViewById(R.id.text_footer);
        }
    }

}
