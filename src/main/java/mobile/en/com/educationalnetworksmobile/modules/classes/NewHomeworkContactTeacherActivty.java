/*
 * Shows the discussion thread for one homework submission and lets the user reply with a message
 * plus file or image attachments. onCreate reads the intent extras and, when FROM is "TEACHERS",
 * fills the submission header from a parcelable ReviewHomeworkModel. It then asks
 * HomeworkContactTeacherHelper for the thread, which answers through
 * onSubmitHomeworkListResponseReceived or onTeacherResponseReceived; both fill
 * mHomeworkContactTeaecherlist behind the discussion adapter. Picked or captured files come back
 * through onActivityResult into SendFile, which appends them to the static filelist. The send
 * button hands the text and filelist to SendMessageHelper, whose progress and success callbacks
 * drive a modal dialog and a reload of the thread.
 */
package mobile.en.com.educationalnetworksmobile.modules.classes;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.theartofdev.edmodo.cropper.CropImageView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.adapters.HomeworkAttachmentAdapter;
import mobile.en.com.educationalnetworksmobile.adapters.NewClassesAttachmentAdapter;
import mobile.en.com.educationalnetworksmobile.adapters.NewHomeworkContactTeacherAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.HomeworkContactTeacherHelper;
import mobile.en.com.educationalnetworksmobile.helpers.SendMessageHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.modules.AttachmentsActivity;
import mobile.en.com.educationalnetworksmobile.utils.CropImages;
import mobile.en.com.educationalnetworksmobile.utils.DateUtils;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.FilePath;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.classes.Discussions;
import mobile.en.com.models.classes.FileattachmentModel;
import mobile.en.com.models.classes.SubmittedHomeworks;
import mobile.en.com.models.teacherhomeworkmodule.ReviewHomeworkModel;

/**
 * Both helpers are built with this activity as their listener, so every network result, failure
 * and upload progress value arrives through the overridden callback methods below, on whatever
 * thread the helpers use to call them.
 */
public class NewHomeworkContactTeacherActivty extends BaseActivity implements HomeworkContactTeacherHelper.OnHomeworkContactTeacherResponseReceived, SendMessageHelper.OnSendMessageResponseReceived {
    private Toolbar toolbar;
    private RecyclerView mRecyclerView;
    private RelativeLayout mEmptyView;

    private NewHomeworkContactTeacherAdapter mhomeworkContactTeacherAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Backs the discussion adapter by reference, so every change made here must be followed by a
     * notify call. The list is replaced wholesale when it is empty or a swipe refresh is running,
     * and otherwise grows by one item per response.
     */
    private List<Discussions> mHomeworkContactTeaecherlist = new ArrayList<>();
    HomeworkContactTeacherHelper homeworkContactTeacherHelper;
    SendMessageHelper sendMessageHelper;
    SwipeRefreshLayout mSwipeRefreshLayout;


    TextView mToolBarTitle;
    TextView muser_attachment_count;
    Context context;
    String vREC_ID;
    TextView mTextMsg, mTextAttachment, mTextDate;
    private ImageView mImgScrollTop;
    TextView text_title;
    EditText messageEditext;
    RecyclerView mList;
    ImageView iv_send_message;
    LinearLayout rl_attachments_holder;
    TextView tv_attachment,mtvfilecount;
    /**
     * Request codes for startActivityForResult. TAKE_PICTURE and PICK_IMAGE_MULTIPLE both equal 3,
     * so a result with code 3 always goes down the camera branch of onActivityResult.
     * PICK_FILE_REQUEST (1) and PICK_IMAGE (4) share the gallery branch there.
     */
    private static final int PICK_IMAGE = 4;
    private static final int CAMERA_CAPTURE = 2;
    private static final int PICK_IMAGE_MULTIPLE = 3;
    private static final int TAKE_PICTURE = 3;
    private static final int PICK_FILE_REQUEST = 1;



    HomeworkAttachmentAdapter adapter;
    /**
     * Static, so the attachments outlive this activity instance and are shared with any other
     * instance. That is why onBackPressed and onSendMessageResponseReceived both clear it,
     * together with the document cache directory its files come from.
     */
    private static ArrayList<FileattachmentModel> filelist = new ArrayList<>();
    NewHomeworkuploadBottomSheet newHomeworkuploadBottomSheet;
    File filedata;
    Uri imageUri = null;
    String FROM = "", ClassREC_ID = "", Assignment_ID = "";
    String selectedImagePath = "";
    Uri selectedFileUri = null;
    String file_extention;
    /**
     * State shared by duplicateFileCheck and addDuplicateFiles: the flag from the last comparison,
     * how many picked files matched an existing attachment, and their Uris, kept until the user
     * answers the prompt.
     */
    boolean duplicate = false;
    int duplicate_file_counts = 0;
    List<Uri> duplicateUri = new ArrayList<>();
    Uri mCropImageUri;
    Uri mOrignalImageUri;
    LinearLayout lladdfiles;
    LinearLayout lloverlay;
    String model;
    Dialog dialog;
    /**
     * Static and created with no explicit Looper, so it posts to the looper of the thread that
     * first initialises this class. onProgressUpdate uses it to move progress values from its
     * worker thread onto that looper.
     */
    static Handler handler = new Handler();
    ProgressBar progressBar;
    TextView progressValue;
    LinearLayout maddmessage,mSendmessage;
    TextView mview_more;

    ImageView miv_arrow;
    LinearLayout mll_homework_content_holder;
    TextView mEmptyMessage;
    /**
     * Decides which way the next tap on mview_more goes. When true, the tap expands the message to
     * unlimited lines and shows "View Less". When false, the tap limits it to three lines and
     * shows "View More".
     */
    Boolean isImageVisible = false;
    RecyclerView mattachments_container;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme and font style are applied before super.onCreate and setContentView, so the
        // layout inflated below already uses them.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        /** Change Font Style depends on condition*/
        ViewUtils.setFontFaceStyle(this, Constants.CURRENT_FONT_STYLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_homework_contact_teacher_activty);
        context = this;
        // getStringExtra returns null for a missing key and does not throw. An absent "FROM"
        // therefore leaves FROM null rather than reaching the catch, which is what resets FROM to
        // "".
        String title = getIntent().getStringExtra("title");
        vREC_ID = getIntent().getStringExtra("vREC_ID");
        try {
            FROM = getIntent().getStringExtra("FROM");
            ClassREC_ID = getIntent().getStringExtra("ClassREC_ID");
            Assignment_ID = getIntent().getStringExtra("Assignment_ID");
            // uREC_ID takes the place of vREC_ID as the record id for every thread load when FROM
            // is "TEACHERS". It is also passed along with each sent message.
            uREC_ID = getIntent().getStringExtra("uREC_ID");
        } catch (Exception e) {
            e.printStackTrace();
            FROM = "";
        }



        // Each helper gets this activity both as its context and as its callback target.
        homeworkContactTeacherHelper = new HomeworkContactTeacherHelper(this);
        sendMessageHelper = new SendMessageHelper(this);

        toolbar = (Toolbar) findViewById(R.id.toolbar);

        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_ios_24));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The toolbar arrow goes through onBackPressed, so it sets the same result and clears the
        // same attachments as the system back button.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // Reset the VM policy so file URIs can be passed to other apps
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());



        mToolBarTitle = findViewById(R.id.toolbar_title);
        mToolBarTitle.setText(title);
        mRecyclerView = (RecyclerView) findViewById(R.id.my_homework_list);
        mll_homework_content_holder = (LinearLayout) findViewById(R.id.rl_homework_content_holder);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        tv_attachment=findViewById(R.id.tv_attachment);
        iv_send_message=findViewById(R.id.iv_send_message);
        rl_attachments_holder=findViewById(R.id.rl_attachments_holder);
        maddmessage = findViewById(R.id.ll_submit);
        mImgScrollTop = (ImageView)findViewById(R.id.img_scroll_top);
        mtvfilecount=findViewById(R.id.tv_file_count);
        messageEditext=findViewById(R.id.text_input_edittext_msg);
        mEmptyView = (RelativeLayout) findViewById(R.id.rl_empty_view);

        mTextMsg = findViewById(R.id.text_message);
        mTextAttachment = findViewById(R.id.text_attachments);
        mTextDate = findViewById(R.id.txt_date);
        lloverlay = findViewById(R.id.overlay);
        mEmptyMessage = findViewById(R.id.empty_message);
        mattachments_container = findViewById(R.id.attachments_container);
        miv_arrow = findViewById(R.id.iv_arrow);
        mview_more = findViewById(R.id.view_more);
        text_title = findViewById(R.id.text_title);
        muser_attachment_count = findViewById(R.id.user_attachment_count);

        // A fixed-size, vertically scrolling list. The adapter holds mHomeworkContactTeaecherlist
        // itself, so the response callbacks can change the list in place and then notify.
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(true);

        mhomeworkContactTeacherAdapter = new NewHomeworkContactTeacherAdapter(mHomeworkContactTeaecherlist, this, mRecyclerView);
        mRecyclerView.setAdapter(mhomeworkContactTeacherAdapter);
        try {
            // In teacher mode the header is filled at once from the "data" parcelable instead of
            // from the network response. onSubmitHomeworkListResponseReceived later skips its
            // header code when FROM is "TEACHERS".
            if (FROM.equalsIgnoreCase("TEACHERS")) {

                Bundle extras = getIntent().getExtras();

                try {
                    // A missing "data" extra leaves this null. The next call then throws, and the
                    // inner catch hides every attachment view.
                    final ReviewHomeworkModel homeworkContactTeachers = extras.getParcelable("data");
                    // An empty submission text hides both the message and its View More control.
                    // Any other text is shown in full here, with no line limit applied.
                    if (homeworkContactTeachers.getSubmissionText().equalsIgnoreCase("")) {
                        mTextMsg.setVisibility(View.GONE);
                        mview_more.setVisibility(View.GONE);
                    } else {
                        mTextMsg.setVisibility(View.VISIBLE);
                        mTextMsg.setText(homeworkContactTeachers.getSubmissionText());
                    }
                    mToolBarTitle.setText("Discussions");

                    // The raw date string from the model is shown as it is. Student mode, by
                    // contrast, formats its date through DateUtils.smartDate.
                    mTextDate.setText("Submitted on: " + homeworkContactTeachers.getSubmissionDate());

                    {
                        text_title.setVisibility(View.VISIBLE);
                        text_title.setText(Utils.capitalizeWord(homeworkContactTeachers.getUser().getFname())  + " " + Utils.capitalizeWord(homeworkContactTeachers.getUser().getLname()));
                    }

                    {
                        // Files come first, then images. A null list from getFiles or getImages is
                        // skipped, so the count below is 0 when both are null.
                        List<String> mattachments = new ArrayList<>();
                        mattachments.clear();

                        if (homeworkContactTeachers.getFiles().getFiles() != null)
                            mattachments.addAll(homeworkContactTeachers.getFiles().getFiles());

                        if (homeworkContactTeachers.getFiles().getImages() != null)
                            mattachments.addAll(homeworkContactTeachers.getFiles().getImages());

                        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                        mattachments_container.setLayoutManager(mLayoutManager1);

                        try {
                            if (mattachments.size() == 0) {
                                mattachments_container.setVisibility(View.GONE);
                                rl_attachments_holder.setVisibility(View.GONE);
                                muser_attachment_count.setVisibility(View.GONE);
                            } else {
                                // With more than two attachments the adapter is built to show only
                                // the first two. The label shows the rest: for 5 attachments, 5 -
                                // 2 = 3 gives "+3 more".
                                if (mattachments.size() > 2) {

                                    mattachments_container.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                                    mattachments_container.setHasFixedSize(true);
                                    NewClassesAttachmentAdapter mAdapter = new NewClassesAttachmentAdapter(mattachments, this, homeworkContactTeachers.getFiles().getPath(),2);
                                    mattachments_container.setAdapter(mAdapter);
                                    int remaining_items=mattachments.size()-2;
                                    muser_attachment_count.setText("+"+remaining_items +" more");
                                    // The label's own text is the toggle state. "View Less" means
                                    // all items are shown, so a tap shrinks back to two; any other
                                    // text means a tap expands to mattachments.size().
                                    muser_attachment_count.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if(muser_attachment_count.getText().toString().equalsIgnoreCase("View Less")){
                                                mAdapter.resetadapter(2);
                                                muser_attachment_count.setText("+"+remaining_items +" more");
                                            }
                                            else{
                                                mAdapter.resetadapter(mattachments.size());
                                                muser_attachment_count.setText("View Less");
                                            }
                                        }
                                    });
                                } else {
                                    // One or two attachments are shown in full, so the "+N more"
                                    // label is hidden.
                                    mattachments_container.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                                    mattachments_container.setHasFixedSize(true);
                                    NewClassesAttachmentAdapter mAdapter = new NewClassesAttachmentAdapter(mattachments, this, homeworkContactTeachers.getFiles().getPath(),mattachments.size());
                                    mattachments_container.setAdapter(mAdapter);
                                    muser_attachment_count.setVisibility(View.GONE);

                                }
                                mattachments_container.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            // A failure while building the attachment list hides the list and its
                            // holder. The count label keeps whatever visibility it already had.
                            mattachments_container.setVisibility(View.GONE);
                            rl_attachments_holder.setVisibility(View.GONE);

                        }
                        miv_arrow.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // Reached when the parcelable, its user or its files object is missing. In
                    // that case the header text may be only partly filled.
                    mattachments_container.setVisibility(View.GONE);
                    rl_attachments_holder.setVisibility(View.GONE);
                    miv_arrow.setVisibility(View.GONE);
                    e.printStackTrace();
                }

            }
        }
        catch (NullPointerException e)
        {
            e.printStackTrace();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        // Toggles the three-line clamp on the message. The flag and the label are switched
        // together so the next tap goes the other way.
        mview_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isImageVisible) {
                    isImageVisible = false;
                    mview_more.setText("View Less");
                    mTextMsg.setMaxLines(Integer.MAX_VALUE);
                } else {
                    isImageVisible = true;
                    mview_more.setText("View More");
                    mTextMsg.setMaxLines(3);
                }
            }
        });
        // The spinner colour is resolved from the current theme's colorPrimary attribute, so it
        // follows the theme set in onCreate.
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, ViewUtils.getThemeColors(getTheme(), R.attr.colorPrimary)));
        // A pull-to-refresh reloads the same thread as the first load, but passes false where the
        // first load passes true. When offline it stops the spinner and may show the no-network
        // dialog.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (NetworkUtil.isConnectionAvailable(this)) {

                // Teacher mode loads by uREC_ID and sets an empty-state prompt. Every other mode
                // loads by vREC_ID and clears that prompt.
                if (FROM.equalsIgnoreCase("TEACHERS")) {
                    homeworkContactTeacherHelper.getSubmittedHomework(this, mRecyclerView, mEmptyView, uREC_ID, false, FROM, ClassREC_ID, Assignment_ID, mSwipeRefreshLayout);
                    mEmptyMessage.setText("Please write a message to start the\n" +
                            "conversation");


                } else {
                    homeworkContactTeacherHelper.getSubmittedHomework(this, mRecyclerView, mEmptyView, vREC_ID, false, FROM, ClassREC_ID, Assignment_ID, mSwipeRefreshLayout);
                    mEmptyMessage.setText("");
                }
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
                // The shared flag suppresses the dialog: when it is already set, it is only
                // cleared and nothing is shown. Otherwise the dialog is shown, and either of its
                // buttons clears the flag.
                if (Constants.isAlertDialogVisible) {
                    Constants.isAlertDialogVisible = false;
                } else {
                    DialogUtils.showCustomAlertDialog
                            (this, ContextCompat.getDrawable(this, R.drawable.ic_sleep), getApplicationContext().getString(R.string.no_network_title),
                                    getApplicationContext().getString(R.string.no_network_sub_text), getApplicationContext().getString(R.string.OK),
                                    "", false, true, false, new OkClickListener() {
                                        @Override
                                        public void onOkClicked() {
                                            Constants.isAlertDialogVisible = false;
                                        }

                                        @Override
                                        public void onCancelClicked() {
                                            Constants.isAlertDialogVisible = false;
                                        }
                                    });
                }
            }
        });


        // First load of the thread. The record id is chosen by FROM exactly as in the refresh
        // listener.
        if (FROM.equalsIgnoreCase("TEACHERS")) {
            homeworkContactTeacherHelper.getSubmittedHomework(this, mRecyclerView, mEmptyView, uREC_ID, true, FROM, ClassREC_ID, Assignment_ID, mSwipeRefreshLayout);
            mEmptyMessage.setText("Please write a message to start the conversation");

        } else {
            homeworkContactTeacherHelper.getSubmittedHomework(this, mRecyclerView, mEmptyView, vREC_ID, true, FROM, ClassREC_ID, Assignment_ID, mSwipeRefreshLayout);
            mEmptyMessage.setText("");
        }
        // The attachment grid is built on the static filelist and receives the count label, so
        // attachments left in filelist by an earlier instance appear here as well.
        adapter=new HomeworkAttachmentAdapter(this,filelist,mtvfilecount);
        mList = (RecyclerView)findViewById(R.id.list_attachements);
        mList.setHasFixedSize(true);
        mList.setItemAnimator(new DefaultItemAnimator());

        // Attachments are laid out three per row.
        GridLayoutManager mGridLayoutManager= new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        mList.setLayoutManager(mGridLayoutManager);
        mList.setAdapter(adapter);
        tv_attachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openattachmentbottomsheet();
            }
        });
        // Send flow: hide the keyboard, check the network, then build a description. Any non-empty
        // description blocks the send at the check further down.
        iv_send_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.hideKeyboard(NewHomeworkContactTeacherActivty.this);
                if (NetworkUtil.isConnectionAvailable(NewHomeworkContactTeacherActivty.this)) {
                    String description = "";
                    String ok = "Ok";
                    String cancel = "Cancel";
                    boolean isCancelNeeded = false;
                    boolean isTwoButtonsNeeded = false;
                    // Sizes are stored in whole kilobytes. For example, three attachments of 1024
                    // KB each add up to filesizes = 3072, which is then formatted by
                    // Utils.filesize.
                    if(!filelist.isEmpty()){
                        int filesizes=0;
                        for(int i=0;i<filelist.size();i++){
                            filesizes+= filelist.get(i).getFileSize();
                        }
                        // When the formatted total contains "GB", description becomes non-empty
                        // and the buttons switch to Proceed with Cancel. The send at the check
                        // below is then skipped.
                        if(Utils.filesize(filesizes).contains("GB")){
                            description = "Total files size" + Utils.filesize(filesizes) + " would you like to proceed?";
                            ok = "Proceed";
                            isCancelNeeded = true;
                        }
                        else{
                            description = "";
                        }
                    }
                    // An empty message overwrites description and shows a prompt, whose buttons do
                    // nothing. Sending therefore always needs text, even when files are attached.
                    if (TextUtils.isEmpty(messageEditext.getText().toString())) {
                        description = "Please add message";

                        DialogUtils.showCustomAlertDialog(NewHomeworkContactTeacherActivty.this, null, "", "Please add message", ok, cancel, isCancelNeeded, isTwoButtonsNeeded, true, new OkClickListener() {
                            @Override
                            public void onOkClicked() {

                            }

                            @Override
                            public void onCancelClicked() {

                            }
                        });
                    }

                    // The message is sent only when no warning was raised. The upload dialog is
                    // shown only when attachments exist; a text-only message sends without it.
                    if (description.equalsIgnoreCase("")) {
                        if (NetworkUtil.isConnectionAvailable(NewHomeworkContactTeacherActivty.this)&&!filelist.isEmpty()) {
                            // showDialog must run before the send, because it assigns the
                            // progressBar and progressValue fields that onProgressUpdate writes
                            // to.
                            showDialog(NewHomeworkContactTeacherActivty.this, "Uplaod");
                        }
                        Utils.googleAnalyticsHitsUpdate(NewHomeworkContactTeacherActivty.this, "button_press", "Send message", mToolBarTitle.getText().toString());
                        // filelist is passed as the live static list.
                        // onSendMessageResponseReceived clears it only after the helper reports
                        // success.
                        sendMessageHelper.sendhomeworkmessage(NewHomeworkContactTeacherActivty.this,vREC_ID,messageEditext.getText().toString(),filelist,uREC_ID,FROM);
                    }
                } else {
                    // The offline message here uses the unstyled dialog variant, unlike the
                    // refresh path, which uses the styled one.
                    DialogUtils.showCustomAlertDialogWithoutStyle
                            (NewHomeworkContactTeacherActivty.this, null, getString(R.string.no_network_title),
                                    getString(R.string.no_network_sub_text), getString(R.string.OK), "", false, false, null);
                }

            }
        });
    }

    /**
     * Shows the upload options sheet through the support fragment manager, under the tag
     * "ActionBottomDialog".
     */
    private void openattachmentbottomsheet() {
        newHomeworkuploadBottomSheet = NewHomeworkuploadBottomSheet.newInstance(1);
        newHomeworkuploadBottomSheet.show(getSupportFragmentManager(), "ActionBottomDialog");
    }

    /**
     * Must run after layout, because getLineCount is only meaningful once the TextView has been
     * measured. A message of three lines or fewer shows in full with no control; a longer one is
     * clamped to three lines with "View More".
     */
    private void setViewMoreVisibility() {
        if (mTextMsg.getLineCount() <= 3) {

            mview_more.setVisibility(View.GONE);
            mTextMsg.setMaxLines(Integer.MAX_VALUE);

        } else {

            mview_more.setVisibility(View.VISIBLE);
            mTextMsg.setMaxLines(3);
            mview_more.setText("View More");
        }
    }

    /**
     * pickfromcamera, pickfromgallery, pickfromfile and recordAudio are public and are not called
     * anywhere inside this activity.
     */
    public void pickfromcamera() {
        askforpermission(0);
    }

    // source: 0 = camera, otherwise gallery
    private void askforpermission(int source) {

        // On API 23 and above, a runtime permission check is made only for the camera path. The
        // gallery path goes straight to its intent.
        if (Build.VERSION.SDK_INT >= 23) {
            int permissionCheckCAMERA = ContextCompat.checkSelfPermission(getApplicationContext(),
                    Manifest.permission.CAMERA);
            if (source == 0 && permissionCheckCAMERA != PackageManager.PERMISSION_GRANTED) {
                // Both branches request CAMERA and READ_EXTERNAL_STORAGE with request code 2. When
                // permission is missing, the camera is not launched by this call.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    requestPermissions(new String[]{
                            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},2);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                }

            } else {
                // The output Uri is kept in the imageUri field because onActivityResult reads the
                // photo from it, not from the returned intent.
                if (source == 0) {
                    Intent cameraintent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    imageUri = CropImages.getCaptureImageOutputUri(this);
                    cameraintent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(cameraintent, TAKE_PICTURE);
                } else {
                    //noinspection deprecation
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                    // Gallery picking allows multiple selection and local content only, restricted
                    // to image types. Results return with PICK_IMAGE.
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                    intent.setType("image/*");

                    startActivityForResult(intent, PICK_IMAGE);

                }
            }

        } else {
            // Below API 23 permissions are granted at install time, so the same intents are
            // launched with no runtime check.
            if (source == 0) {
                Intent cameraintent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                imageUri = CropImages.getCaptureImageOutputUri(this);
                cameraintent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(cameraintent, TAKE_PICTURE);
            } else {
                //noinspection deprecation
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_IMAGE);
            }
        }
    }

    /**
     * Returns result code 1 with a "vREC_ID" extra. That extra carries ClassREC_ID when FROM is
     * "HOMEWORK" and vREC_ID otherwise.
     */
    @Override
    public void onBackPressed() {
        if (FROM.equalsIgnoreCase("HOMEWORK")) {
            Intent intent = new Intent();
            intent.putExtra("vREC_ID", ClassREC_ID);
            setResult(1, intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra("vREC_ID", vREC_ID);
            setResult(1, intent);
        }
        // The list is static, so without this the next opening of the screen would show and send
        // the old attachments. The cached copies of those files are deleted along with it.
        filelist.clear();
        FilePath.deleteDir(FilePath.getDocumentCacheDir(NewHomeworkContactTeacherActivty.this));
        super.onBackPressed();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The camera path checks only resultCode and not data, because the image is looked up
        // from imageUri.
        if (requestCode == TAKE_PICTURE && resultCode == RESULT_OK) {
            //is camera
            selectedImagePath = FilePath.getPath(NewHomeworkContactTeacherActivty.this, imageUri);
            // The file is added by the imageUri saved at launch. selectedImagePath is stored, but
            // SendFile resolves the path again on its own.
            String file_name = FilePath.getFileName(NewHomeworkContactTeacherActivty.this, imageUri);
            SendFile(imageUri, "IMAGE_CAM", file_name);

        }
        // Code 1 is PICK_FILE_REQUEST, so gallery and file-manager results share this branch. Only
        // a null data is skipped; resultCode is not checked here.
        if ((requestCode == PICK_IMAGE || requestCode==1) && data != null) {
            //is gallery

            if (data.getClipData() != null) {
                // With multiple selection, every item in the ClipData is added one by one through
                // SendFile. A single pick arrives through getData instead.
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    Uri urimultiple = data.getClipData().getItemAt(i).getUri();
                    String file_name = FilePath.getFileName(NewHomeworkContactTeacherActivty.this, urimultiple);
                    SendFile(urimultiple, "FILE", file_name);
                }
            } else {
                Uri pickedUri = data.getData();
                if (pickedUri != null) {
                    String file_name = FilePath.getFileName(NewHomeworkContactTeacherActivty.this, pickedUri);

                    SendFile(pickedUri, "FILE", file_name);

                }
            }
        }


    }

    /**
     * Does nothing while no duplicates are pending. The prompt wording depends on the count, so 1
     * gives the singular sentence and 2 gives "2 files with the same name...". Both answers clear
     * duplicateUri and the count.
     */
    private void addDuplicateFiles() {
        if (duplicate_file_counts != 0) {
            DialogUtils.showCustomAlertDialog(NewHomeworkContactTeacherActivty.this, null, "",

                    duplicate_file_counts == 1 ? "A file with this name already exists. Would you like to keep them both?" : duplicate_file_counts + " files with the same name already exists. Would you like to keep them both?", "Yes", "No",
                    true, false, true, new OkClickListener() {
                        @Override
                        public void onOkClicked() {
                            // "Yes" adds every pending duplicate as a new attachment under its
                            // display name.
                            for (int i = 0; i < duplicateUri.size(); i++) {
                                String file_name = FilePath.getFileName(NewHomeworkContactTeacherActivty.this, duplicateUri.get(i));
                                SendFile(duplicateUri.get(i), "FILE", file_name);
                            }
                            duplicateUri.clear();
                            duplicate_file_counts = 0;
                        }

                        @Override
                        public void onCancelClicked() {
                            duplicateUri.clear();
                            duplicate_file_counts = 0;
                        }
                    });
        }
    }

    /**
     * A picked file counts as a duplicate when an existing attachment has the same original name,
     * ignoring case, and the same size in whole kilobytes. A duplicate is queued for
     * addDuplicateFiles; anything else is added at once.
     */
    private void duplicateFileCheck(Uri imageUri1, NewHomeworkContactTeacherActivty uploadHomeworkActivity1) {
        try {
            String file_name = FilePath.getFileName(uploadHomeworkActivity1, imageUri1);
            String path = FilePath.getPath(uploadHomeworkActivity1, imageUri1);
            File filedata = new File(path);
            // The conversion throws NumberFormatException when the kilobyte count exceeds
            // Integer.MAX_VALUE. That lands in the catch below, like any other failure.
            int KiloBytes
                    = Integer.parseInt(String.valueOf(filedata.length() / 1024));

            // The copy of the file in the document cache directory is deleted by name before the
            // comparison.
            FilePath.deleteParticularFIle(FilePath.getDocumentCacheDir(uploadHomeworkActivity1), filedata.getName());
            Log.e("files", "" + KiloBytes);
            // The loop stops at the first match, so each picked file is counted at most once. For
            // example, "Notes.pdf" at 120 KB matches an existing "notes.pdf" at 120 KB but not one
            // at 121 KB.
            for (int i = 0; i < filelist.size(); i++) {
                if (filelist.get(i).getOrignal_filename().equalsIgnoreCase(file_name) && filelist.get(i).getFileSize() == KiloBytes) {
                    duplicate_file_counts++;
                    duplicate = true;

                    duplicateUri.add(imageUri1);
                    break;
                } else {
                    duplicate = false;
                }


            }
            if (!duplicate) {
                SendFile(imageUri1, "FILE", file_name);

            }

        } catch (Exception e) {
            // Every failure while resolving or comparing the file is reported to the user as an
            // unsupported format.
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Unsupported file format", Toast.LENGTH_SHORT).show();

            return;
        }

    }
    /**
     * Starts the cropper with guidelines on and multi-touch enabled. It is not called from within
     * this activity.
     */
    private void startCropImageActivity(Uri imageUri) {
        CropImages.activity(imageUri).setGuidelines(CropImageView.Guidelines.ON).setMultiTouchEnabled(true).start(this);
    }

    /**
     * Resolves a Uri to a local path and appends it to filelist as a FileattachmentModel. zip and
     * rar files are refused, and nothing is added while offline. The type argument does not affect
     * the result.
     */
    private void SendFile(Uri URI, String type, String file_Name) {

        try {
            String path = FilePath.getPath(this, URI);
            filedata = new File(path);
            // The extension is the text after the last dot: "/cache/report.PDF" gives "PDF". A
            // path with no dot yields the whole path, because lastIndexOf returns -1 and the
            // substring starts at 0.
            file_extention = path.substring(path.lastIndexOf(".") + 1);
            try {

                // The comparison ignores case, so "ZIP" is refused too. The cached copy is deleted
                // before returning, so nothing is left behind for the refused file.
                if (file_extention.equalsIgnoreCase("zip") || file_extention.equalsIgnoreCase("rar")) {
                    Toast.makeText(getApplicationContext(), "Unsupported file format", Toast.LENGTH_SHORT).show();
                    FilePath.deleteParticularFIle(FilePath.getDocumentCacheDir(NewHomeworkContactTeacherActivty.this), filedata.getName());

                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Files are only added while a connection is available. Otherwise a toast is shown and
            // the list stays unchanged.
            if (NetworkUtil.isConnectionAvailable(this)) {

                File file = new File(path);
                // Integer division truncates the size: 2,500,000 bytes / 1024 = 2441 KB, and a
                // file under 1024 bytes counts as 0 KB. These values feed the GB check before
                // sending and the duplicate comparison.
                int KiloBytes
                        = Integer.parseInt(String.valueOf(file.length() / 1024));

                // The resolved file's name, path, extension and size are stored, followed by the
                // display name from the Uri. duplicateFileCheck compares against that display
                // name.
                filelist.add(new FileattachmentModel(filedata.getName(), path, file_extention, KiloBytes, file_Name));
                adapter.notifyDataSetChanged();
                int filescount=filelist.size();
                // The label agrees with the count: 1 gives "1 file added" and 3 gives "3 files
                // added".
                if(filescount==0||filescount==1){
                    mtvfilecount.setText(filescount +" file added");
                }
                else{
                    mtvfilecount.setText(filescount +" files added");
                }
                mtvfilecount.setVisibility(View.VISIBLE);

                mList.setVisibility(View.VISIBLE);

            } else {
                Toast.makeText(getApplicationContext(), "Internet connection failed", Toast.LENGTH_SHORT).show();

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pickfromfile() {
        //Choosing files from file manager
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        startActivityForResult(intent, PICK_FILE_REQUEST);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Wrapping the base context with ViewPump lets its inflation interceptors, such as font
     * handling, act on every view this activity inflates.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

    }
    public void recordAudio() {
    }
    /**
     * Opens the gallery path of askforpermission, which needs no runtime permission check.
     */
    public void pickfromgallery() {
        askforpermission(1);


    }
    /**
     * Student mode fills the header from the first submission, and both modes then merge its
     * discussions into the thread. An empty response skips the header but throws at get(0) in the
     * merge, and that throw is caught.
     */
    @Override
    public void onSubmitHomeworkListResponseReceived(final ArrayList<SubmittedHomeworks> submittedHomeworks)
    {

        // The header is filled only from the first submission in the response. Teacher mode skips
        // it because onCreate already filled it from the parcelable.
        if(!submittedHomeworks.isEmpty())
        {
           if(!FROM.equalsIgnoreCase("TEACHERS"))
           {
        // Unlike onCreate, this branch makes a non-empty message visible but leaves mview_more as
        // it is. setViewMoreVisibility sets mview_more once layout has run.
        if(submittedHomeworks.get(0).getSubmissionText().equalsIgnoreCase(""))
                {
                    mTextMsg.setVisibility(View.GONE);
                    mview_more.setVisibility(View.GONE);

                }
               else
               {
                   mTextMsg.setVisibility(View.VISIBLE);
               }


        if(!TextUtils.isEmpty(submittedHomeworks.get(0).getClassName())&& !TextUtils.isEmpty(submittedHomeworks.get(0).getHomeworkAssignment().getDue()))
        {
            mToolBarTitle.setText(submittedHomeworks.get(0).getClassName());
        }
        else {
            mToolBarTitle.setText(submittedHomeworks.get(0).getClassName());
        }

        mTextMsg.setText(submittedHomeworks.get(0).getSubmissionText());

               // A one-shot layout listener: the line count is only known after layout, and the
               // listener removes itself so the check runs once per response.
               mTextMsg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                   @Override
                   public void onGlobalLayout() {
                       setViewMoreVisibility();
                       mTextMsg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                   }
               });

               try {
                   // The server date is parsed with the pattern "yyyy-MM-dd HH:mm:ss.S", using the
                   // default time zone for both arguments. An empty or unparseable result throws
                   // into the catch below, and the date text is left unchanged.
                   String date = DateUtils.smartDate("yyyy-MM-dd HH:mm:ss.S", submittedHomeworks.get(0).getSubmissionDate(), TimeZone.getDefault().toString(), TimeZone.getDefault().toString());

                   String mSubmissionDate = "";
                   // A result starting with a digit gets "Submitted on " in front of it. Any other
                   // text gets "Submitted ".
                   if (Character.isDigit(date.charAt(0))) {
                       mSubmissionDate = "Submitted on ";
                       mSubmissionDate += date;
                   } else {
                       mSubmissionDate = "Submitted ";
                       mSubmissionDate += date;
                   }

                   // Every " at " is replaced with ", ", so "x at y" becomes "x, y". The first
                   // character is then upper-cased.
                   mSubmissionDate = mSubmissionDate.replace(" at ",", ");
                       String cap = mSubmissionDate.substring(0, 1).toUpperCase() + mSubmissionDate.substring(1);

                       mTextDate.setText(cap);

               } catch (Exception e) {
                   e.printStackTrace();
               }
                try{
                   // Built the same way as the header in onCreate: files first, then images, with
                   // null lists skipped.
                   List<String> mattachments = new ArrayList<>();
                   mattachments.clear();

                   if (submittedHomeworks.get(0).getFiles().getFiles() != null)
                       mattachments.addAll(submittedHomeworks.get(0).getFiles().getFiles());

                   if (submittedHomeworks.get(0).getFiles().getImages() != null)
                       mattachments.addAll(submittedHomeworks.get(0).getFiles().getImages());

                   LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                   mattachments_container.setLayoutManager(mLayoutManager1);

                   if (mattachments.size() > 5) {
                       miv_arrow.setVisibility(View.GONE);

                   } else {
                       miv_arrow.setVisibility(View.GONE);

                   }

                   try {
                       if (mattachments.size() == 0) {
                           rl_attachments_holder.setVisibility(View.GONE);

                           mattachments_container.setVisibility(View.GONE);
                           muser_attachment_count.setVisibility(View.GONE);
                       } else {
                           // Same as in onCreate: two items are shown, and the label toggles
                           // between "+N more" and "View Less". For example, 4 attachments give
                           // "+2 more".
                           if (mattachments.size() > 2) {

                               mattachments_container.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                               mattachments_container.setHasFixedSize(true);
                               NewClassesAttachmentAdapter mAdapter = new NewClassesAttachmentAdapter(mattachments, this, submittedHomeworks.get(0).getFiles().getPath(),2);
                               mattachments_container.setAdapter(mAdapter);
                               int remaining_items=mattachments.size()-2;
                               muser_attachment_count.setText("+"+remaining_items +" more");
                               muser_attachment_count.setOnClickListener(new View.OnClickListener() {
                                   @Override
                                   public void onClick(View view) {
                                       if(muser_attachment_count.getText().toString().equalsIgnoreCase("View Less")){
                                           mAdapter.resetadapter(2);
                                           muser_attachment_count.setText("+"+remaining_items +" more");
                                       }
                                       else{
                                           mAdapter.resetadapter(mattachments.size());
                                           muser_attachment_count.setText("View Less");
                                       }
                                   }
                               });
                           } else {
                               mattachments_container.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                               mattachments_container.setHasFixedSize(true);
                               NewClassesAttachmentAdapter mAdapter = new NewClassesAttachmentAdapter(mattachments, this, submittedHomeworks.get(0).getFiles().getPath(),mattachments.size());
                               mattachments_container.setAdapter(mAdapter);
                               muser_attachment_count.setVisibility(View.GONE);

                           }
                           mattachments_container.setVisibility(View.VISIBLE);
                       }
                   } catch (Exception e) {
                       mattachments_container.setVisibility(View.GONE);
                       rl_attachments_holder.setVisibility(View.GONE);

                   }



                   miv_arrow.setVisibility(View.GONE);

               }
               catch (Exception e)
               {
                   mattachments_container.setVisibility(View.GONE);
                   rl_attachments_holder.setVisibility(View.GONE);
                   miv_arrow.setVisibility(View.GONE);
                   e.printStackTrace();
               }

           }
            // Set in both modes. The click opens AttachmentsActivity with the attachment path and
            // a list of names: images only when files is null, files only when images is null, and
            // otherwise files followed by images.
            mTextAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // When both lists are null, this branch still runs and passes a null images
                    // list as "FILES".
                    if (submittedHomeworks.get(0).getFiles().getFiles()==null) {
                        Intent intent4 = new Intent(NewHomeworkContactTeacherActivty.this, AttachmentsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("PATH", submittedHomeworks.get(0).getFiles().getPath());
                        bundle.putSerializable("FILES", (Serializable) (submittedHomeworks.get(0).getFiles().getImages()));

                        intent4.putExtra("BUNDLE", bundle);
                        startActivity(intent4);
                    }

                    else if (submittedHomeworks.get(0).getFiles().getImages()==null) {
                        Intent intent1 = new Intent(NewHomeworkContactTeacherActivty.this, AttachmentsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("PATH", submittedHomeworks.get(0).getFiles().getPath());
                        bundle.putSerializable("FILES", (Serializable) (submittedHomeworks.get(0).getFiles().getFiles()));

                        intent1.putExtra("BUNDLE", bundle);

                        startActivity(intent1);
                    }

                    else {
                        // Both lists are present here and are merged with files first, matching
                        // the order used for the inline attachment list.
                        List<Object> mattachments = new ArrayList<>();
                        mattachments.addAll(submittedHomeworks.get(0).getFiles().getFiles());
                        mattachments.addAll(submittedHomeworks.get(0).getFiles().getImages());
                        Intent i = new Intent(NewHomeworkContactTeacherActivty.this, AttachmentsActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("PATH", submittedHomeworks.get(0).getFiles().getPath());
                        bundle.putSerializable("FILES", (Serializable) (mattachments));

                        i.putExtra("BUNDLE", bundle);
                        startActivity(i);
                    }
                }
            });

        }

        // During a swipe refresh the list is cleared first, so the empty-list branch below
        // replaces the whole thread.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mHomeworkContactTeaecherlist.clear();
        }

       try {
            // An empty list loads the whole thread. A non-empty list appends only the response's
            // last discussion: a response of 6 items while the list holds 5 appends item 6.
            if (mHomeworkContactTeaecherlist.isEmpty()) {

                if (!submittedHomeworks.get(0).getDiscussions().isEmpty()) {
                    // The adapter is asked to remove a null entry before the full list is added.
                    mhomeworkContactTeacherAdapter.remove(null);

                    mHomeworkContactTeaecherlist.addAll(submittedHomeworks.get(0).getDiscussions());
                    mhomeworkContactTeacherAdapter.notifyDataSetChanged();

                    mEmptyView.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }
                mSwipeRefreshLayout.setEnabled(true);
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                // Only the last discussion is appended, and its single insert is announced at the
                // new last position.
                List<Discussions> discussionsList = new ArrayList<>();
                discussionsList.add(submittedHomeworks.get(0).getDiscussions().get(submittedHomeworks.get(0).getDiscussions().size() - 1));
                mHomeworkContactTeaecherlist.addAll(discussionsList);
                mhomeworkContactTeacherAdapter.notifyItemInserted(mhomeworkContactTeacherAdapter.getItemCount() - 1);
            }

            // Scrolls to the newest message at the bottom. An empty thread gives position -1.
            mRecyclerView.scrollToPosition(mhomeworkContactTeacherAdapter.getItemCount() - 1);

}

        catch (NullPointerException e) {
            // Failures in the merge, including a null discussions list or an empty response, are
            // only logged. The spinner and view visibilities stay as they were.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }




        }
    /**
     * Set in onCreate from the "uREC_ID" extra. It is used for teacher-mode loads and passed with
     * every sent message.
     */
    String uREC_ID;

    /**
     * Runs after a successful send: the input, attachments and their cache are cleared, then the
     * whole thread is reloaded with the same record id as the first load.
     */
    @Override
    public void onSendMessageResponseReceived(final String response) {
        try {
            // dialog is null when the send had no attachments, because showDialog was not called.
            // The resulting exception is swallowed.
            dialog.dismiss();
        } catch (Exception ignored) {

        }


        messageEditext.setText("");
        // Clears the static list that was just uploaded, so the next message starts with no
        // attachments. The cache directory holding their copies is deleted too.
        filelist.clear();
        FilePath.deleteDir(FilePath.getDocumentCacheDir(NewHomeworkContactTeacherActivty.this));

        adapter.notifyDataSetChanged();

        if (FROM.equalsIgnoreCase("TEACHERS")) {
            homeworkContactTeacherHelper.getSubmittedHomework(this, mRecyclerView, mEmptyView, uREC_ID, true, FROM, ClassREC_ID, Assignment_ID, mSwipeRefreshLayout);

        } else {
            homeworkContactTeacherHelper.getSubmittedHomework(this, mRecyclerView, mEmptyView, vREC_ID, true, FROM, ClassREC_ID, Assignment_ID, mSwipeRefreshLayout);
        }
    }




    /**
     * Closes both kinds of progress UI and stops the spinner, then either shows the empty view or
     * reports that the device is offline.
     */
    @Override
    public void onFailure() {
        DialogUtils.hideProgressDialog();
        try {
            dialog.dismiss();
        } catch (Exception ignored) {

        }
        mSwipeRefreshLayout.setRefreshing(false);

        // Online, the empty view shows only when no conversation is loaded.
        if (NetworkUtil.isConnectionAvailable(this)) {
            if (mHomeworkContactTeaecherlist.isEmpty()) {
                mEmptyView.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }

        } else {
            // Offline failures show the unstyled no-network dialog. The current list and empty
            // view are left as they are.
            DialogUtils.showCustomAlertDialogWithoutStyle(this, null, getString(R.string.no_network_title),
                    getString(R.string.no_network_sub_text), getString(R.string.OK), "", false, false, null);
        }
    }

    /**
     * Each progress callback starts a short thread that posts the UI update to the static handler
     * and then sleeps 500 ms. The sleep comes after the post, so it does not delay the update.
     */
    @Override
    public void onProgressUpdate(final int totalpercent) {
        Log.e("Progress Status", " " + totalpercent);

        new Thread(new Runnable() {
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        // Only values below 100 are drawn: 42 sets the bar to 42 and the text to
                        // "42%", while 100 leaves the last drawn value on screen until the success
                        // callback dismisses the dialog.
                        if (totalpercent < 100) {
                            progressBar.setProgress(totalpercent);
                            progressValue.setText(totalpercent + "%");
                        }
                    }
                });
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    System.out.println(e);
                }
            }
        }).start();
        // Logs the JVM's current active thread count, which includes the worker threads started
        // above while they sleep.
        System.out.println("Number of active threads from the given thread: " + Thread.activeCount());
    }

    /**
     * Applies the same merge as onSubmitHomeworkListResponseReceived, but takes the discussions
     * directly and has no header. An empty response while the list is non-empty throws at get(-1),
     * and that throw is caught.
     */
    @Override
    public void onTeacherResponseReceived(final ArrayList<Discussions> discussions) {
        if (mSwipeRefreshLayout.isRefreshing()) {
            mHomeworkContactTeaecherlist.clear();
        }
        try {
            // A full replacement happens when the list is empty, including after a refresh cleared
            // it. Otherwise only the final discussion is appended.
            if (mHomeworkContactTeaecherlist.isEmpty()) {
                if (!discussions.isEmpty()) {

                    mhomeworkContactTeacherAdapter.remove(null);


                    mHomeworkContactTeaecherlist.addAll(discussions);
                    mhomeworkContactTeacherAdapter.notifyDataSetChanged();
                    mEmptyView.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    mEmptyView.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }
                mSwipeRefreshLayout.setEnabled(true);
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                // Assumes the response is the whole thread, so its last element is the newest
                // message.
                List<Discussions> discussionsList = new ArrayList<>();
                discussionsList.add(discussions.get(discussions.size() - 1));
                mHomeworkContactTeaecherlist.addAll(discussionsList);
                mhomeworkContactTeacherAdapter.notifyItemInserted(mhomeworkContactTeacherAdapter.getItemCount() - 1);
            }

            // Keeps the newest message in view after either kind of update.
            mRecyclerView.scrollToPosition(mhomeworkContactTeacherAdapter.getItemCount() - 1);

        }
        catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Hides the attachment grid and is not called within this activity. The count label and
     * filelist are left unchanged.
     */
    public void listvisibilitygone() {
        mList.setVisibility(View.GONE);
    }



    /**
     * Builds a modal upload dialog and keeps its progress bar and label in fields for
     * onProgressUpdate. The msg argument is not used.
     */
    public void showDialog(Activity activity, String msg) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Not cancelable, so back presses and outside taps leave it open. Only
        // onSendMessageResponseReceived or onFailure dismiss it.
        dialog.setCancelable(false);
        //we can't close the dialog by human.
        dialog.setContentView(R.layout.dialog);
        // These fields stay null until the first call here, and each later call replaces them with
        // the new dialog's views.
        progressBar = (ProgressBar) dialog.findViewById(R.id.progress_horizontal);
        progressValue = (TextView) dialog.findViewById(R.id.value123);

        dialog.show();
        // The size is set after show(), so the dialog window is sized to its content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);


    }


}
