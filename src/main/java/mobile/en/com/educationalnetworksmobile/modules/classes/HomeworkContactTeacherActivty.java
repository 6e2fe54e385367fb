/*
 * Shows one homework submission with its message thread between student and teacher, and lets the
 * user write a reply with file or camera attachments. onCreate reads the intent extras and asks
 * HomeworkContactTeacherHelper for the data, keyed by uREC_ID when FROM is TEACHERS and by vREC_ID
 * otherwise. The answer comes back through onSubmitHomeworkListResponseReceived or
 * onTeacherResponseReceived, which fill the discussion list. Picked files come back through
 * onActivityResult into SendFile, which adds them to the static filelist shown in a grid. The send
 * button hands the text and filelist to SendMessageHelper, and onSendMessageResponseReceived
 * closes the compose sheet and reloads the thread.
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
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.adapters.AttachmentAdapter;
import mobile.en.com.educationalnetworksmobile.adapters.HomeworkAttachmentAdapter;
import mobile.en.com.educationalnetworksmobile.adapters.HomeworkContactTeacherAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.HomeworkContactTeacherHelper;
import mobile.en.com.educationalnetworksmobile.helpers.SendMessageHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.modules.AttachmentsActivity;
import mobile.en.com.educationalnetworksmobile.utils.CropImages;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.FilePath;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.classes.Discussions;
import mobile.en.com.models.classes.FileattachmentModel;
import mobile.en.com.models.classes.SubmittedHomeworks;

/**
 * Serves as the callback target for both helpers, so the load results, send results, upload
 * progress and failures all arrive as methods of this activity and update its views directly.
 */
public class HomeworkContactTeacherActivty extends BaseActivity implements HomeworkContactTeacherHelper.OnHomeworkContactTeacherResponseReceived,
        SendMessageHelper.OnSendMessageResponseReceived {
    private static final int PICK_IMAGE_MULTIPLE = 3;
    private static final int CAMERA_CAPTURE = 2;
    /**
     * PICK_FILE_REQUEST is used by pickfromfile and matched in onActivityResult; CAMERA_CAPTURE is
     * the request code for the camera and storage permission request in askforpermission.
     */
    private static final int PICK_FILE_REQUEST = 1;
    /**
     * Pending attachments for the message being written. Because the field is static, it outlives
     * any one instance, so toggle, onBackPressed and onSendMessageResponseReceived each clear it.
     * HomeworkAttachmentAdapter is built on this same list, so every add or clear must be followed
     * by a notify call.
     */
    private static ArrayList<FileattachmentModel> filelist = new ArrayList<>();
    HomeworkUploadBottomSheet homeworkUploadBottomSheet;
    RecyclerView mList;
    HomeworkAttachmentAdapter adapter;
    HomeworkContactTeacherHelper homeworkContactTeacherHelper;
    String model;
    Context context;
    CardView addfiles;
    LinearLayout lloverlay;
    Dialog dialog;
    private RecyclerView mRecyclerView;
    LinearLayout mll_homework_content_holder;
    SwipeRefreshLayout mSwipeRefreshLayout;
    private Toolbar toolbar;
    TextView mToolBarTitle;
    LinearLayout maddmessage;
    /**
     * vREC_ID keys the load for every FROM value except TEACHERS, and it is always the first id
     * passed to sendhomeworkmessage.
     */
    String vREC_ID;
    /**
     * uREC_ID keys the load when FROM is TEACHERS and is also passed to sendhomeworkmessage.
     */
    String uREC_ID;
    LinearLayout lladdfiles;
    TextView cancelpopup;
    TextView mEmptyMessage;
    private ImageView mImgScrollTop;
    TextView mtvfilecount;
    EditText messageEditext;
    private LinearLayoutManager mLayoutManager;
    /**
     * Used by onProgressUpdate to post progress changes from its worker thread back to the views.
     */
    static Handler handler = new Handler();
    private RelativeLayout mEmptyView;
    LinearLayout mSendmessage;
    File filedata;
    String file_extention;
    String selectedImagePath = "";
    Uri selectedFileUri = null;
    Uri mOrignalImageUri;
    Uri mCropImageUri;
    SendMessageHelper sendMessageHelper;
    /**
     * Selects the mode. "TEACHERS" hides the submission header and loads by uREC_ID. "HOMEWORK"
     * makes onBackPressed return ClassREC_ID. Comparisons ignore case.
     */
    String FROM = "";
    String ClassREC_ID = "";
    String Assignment_ID = "";
    TextView mTextMsg, mTextAttachment, mTextDate, mview_more;
    RecyclerView mattachments_container;
    ImageView miv_arrow;

    /**
     * duplicate, duplicate_file_counts and duplicateUri are written by duplicateFileCheck and read
     * and reset by addDuplicateFiles.
     */
    boolean duplicate = false;
    int duplicate_file_counts = 0;
    List<Uri> duplicateUri = new ArrayList<>();
    /**
     * Flag flipped by the View More label to switch mTextMsg between 3 lines and unlimited lines.
     */
    Boolean isImageVisible = false;
    /**
     * Backing list of the discussion adapter. The adapter holds this same instance, so the
     * response callbacks change it in place and then notify the adapter.
     */
    private List<Discussions> mHomeworkContactTeaecherlist = new ArrayList<>();
    private HomeworkContactTeacherAdapter mhomeworkContactTeacherAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and font are applied before super.onCreate and setContentView, so the layout
        // inflates with them.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        ViewUtils.setFontFaceStyle(this, Constants.CURRENT_FONT_STYLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_contact_teacher_activty);
        context = this;

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        vREC_ID = intent.getStringExtra("vREC_ID");
        // Extras are read inside a try block. If anything throws, FROM falls back to "" and the
        // non-teacher paths run.
        try {
            FROM = getIntent().getStringExtra("FROM");
            ClassREC_ID = getIntent().getStringExtra("ClassREC_ID");
            Assignment_ID = getIntent().getStringExtra("Assignment_ID");
            uREC_ID = getIntent().getStringExtra("uREC_ID");
        } catch (Exception e) {
            e.printStackTrace();
            FROM = "";
        }
        homeworkContactTeacherHelper = new HomeworkContactTeacherHelper(this);
        sendMessageHelper = new SendMessageHelper(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mToolBarTitle = findViewById(R.id.toolbar_title);
        mToolBarTitle.setText(title);
        mRecyclerView = findViewById(R.id.my_homework_list);
        mll_homework_content_holder = findViewById(R.id.rl_homework_content_holder);
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        // In teacher mode the submission header block is hidden, so only the thread and compose
        // controls remain.
        try {
            if (FROM.equalsIgnoreCase("TEACHERS")) {
                mll_homework_content_holder.setVisibility(View.GONE);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        maddmessage = findViewById(R.id.ll_submit);
        cancelpopup = findViewById(R.id.cancel_action);
        mImgScrollTop = findViewById(R.id.img_scroll_top);
        addfiles = findViewById(R.id.cd_add_files);
        lladdfiles = findViewById(R.id.ll_attachment);
        mtvfilecount = findViewById(R.id.tv_file_count);
        messageEditext = findViewById(R.id.text_input_edittext_msg);
        mEmptyView = findViewById(R.id.rl_empty_view);
        mTextMsg = findViewById(R.id.text_message);
        mTextAttachment = findViewById(R.id.text_attachments);
        mTextDate = findViewById(R.id.txt_date);
        mSendmessage = findViewById(R.id.ll_send_message);
        lloverlay = findViewById(R.id.overlay);
        mEmptyMessage = findViewById(R.id.empty_message);
        mattachments_container = findViewById(R.id.attachments_container);
        miv_arrow = findViewById(R.id.iv_arrow);
        mview_more = findViewById(R.id.view_more);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter receives the shared list and the RecyclerView it lives in.
        mhomeworkContactTeacherAdapter = new HomeworkContactTeacherAdapter(mHomeworkContactTeaecherlist, this, mRecyclerView);
        mRecyclerView.setAdapter(mhomeworkContactTeacherAdapter);
        // Each tap flips isImageVisible. When the flag is true the message expands to
        // Integer.MAX_VALUE lines and the label reads "View Less". Otherwise it collapses to 3
        // lines and reads "View More".
        mview_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, ViewUtils.getThemeColors(getTheme(), R.attr.colorPrimary)));
        // When online, a pull-to-refresh reloads with false in the argument where the first load
        // passes true; mSwipeRefreshLayout is passed so the helper can see the refresh. When
        // offline, the spinner stops. If Constants.isAlertDialogVisible is already set, it is only
        // reset and no dialog appears; otherwise the no-network alert is shown, and both of its
        // buttons reset the flag.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (NetworkUtil.isConnectionAvailable(HomeworkContactTeacherActivty.this)) {
                if (FROM.equalsIgnoreCase("TEACHERS")) {
                    homeworkContactTeacherHelper.getSubmittedHomework(HomeworkContactTeacherActivty.this,
                            mRecyclerView, mEmptyView, uREC_ID, false, FROM, ClassREC_ID, Assignment_ID, mSwipeRefreshLayout);
                    mEmptyMessage.setText("Please write a message to start the\nconversation");
                } else {
                    homeworkContactTeacherHelper.getSubmittedHomework(HomeworkContactTeacherActivty.this,
                            mRecyclerView, mEmptyView, vREC_ID, false, FROM, ClassREC_ID, Assignment_ID, mSwipeRefreshLayout);
                    mEmptyMessage.setText("");
                }
            } else {
                mSwipeRefreshLayout.setRefreshing(false);
                if (Constants.isAlertDialogVisible) {
                    Constants.isAlertDialogVisible = false;
                } else {
                    DialogUtils.showCustomAlertDialog(HomeworkContactTeacherActivty.this,
                            ContextCompat.getDrawable(HomeworkContactTeacherActivty.this, R.drawable.ic_sleep),
                            getApplicationContext().getString(R.string.no_network_title),
                            getApplicationContext().getString(R.string.no_network_sub_text), getApplicationContext().getString(R.string.OK), "", false, true, false, new OkClickListener() {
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
        // This first load runs once on create, with the same id choice and empty-view text as the
        // refresh path.
        if (FROM.equalsIgnoreCase("TEACHERS")) {
            homeworkContactTeacherHelper.getSubmittedHomework(HomeworkContactTeacherActivty.this,
                    mRecyclerView, mEmptyView, uREC_ID, true, FROM, ClassREC_ID, Assignment_ID, mSwipeRefreshLayout);
            mEmptyMessage.setText("Please write a message to start the conversation");
        } else {
            homeworkContactTeacherHelper.getSubmittedHomework(HomeworkContactTeacherActivty.this,
                    mRecyclerView, mEmptyView, vREC_ID, true, FROM, ClassREC_ID, Assignment_ID, mSwipeRefreshLayout);
            mEmptyMessage.setText("");
        }

        // The pending-attachment grid has 3 columns. Its adapter gets filelist and the count
        // label, so it can update the label itself.
        adapter = new HomeworkAttachmentAdapter(this, filelist, mtvfilecount);
        mList = findViewById(R.id.list_attachements);
        mList.setHasFixedSize(true);
        mList.setItemAnimator(new DefaultItemAnimator());
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        mList.setLayoutManager(mLayoutManager);
        mList.setAdapter(adapter);

        // Opening and cancelling the compose sheet both go through toggle, which also wipes the
        // draft text and attachments.
        maddmessage.setOnClickListener(view -> toggle(true));
        cancelpopup.setOnClickListener(view -> toggle(false));
        // Both add-file controls start the same permission check and picker.
        addfiles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                askforpermission(0);

            }
        });
        lladdfiles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                askforpermission(0);
            }
        });
        // Before anything is sent, the tap checks three things: the network, the total attachment
        // size and a non-empty message. Any check that sets mstatus stops the send.
        mSendmessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mstatus = "";
                String mAlertMessage = "Ok";
                boolean ischeck = false;
                Utils.hideKeyboard(HomeworkContactTeacherActivty.this);
                if (NetworkUtil.isConnectionAvailable(HomeworkContactTeacherActivty.this)) {
                    // Sizes are summed as stored by SendFile, in KB. If the formatted total
                    // contains "GB", mstatus is set to a confirmation text, which stops the send
                    // below. The dialog then gets "Proceed" and ischeck=true only if the message
                    // is also empty.
                    if (!filelist.isEmpty()) {
                        int totalsize = 0;
                        for (int l = 0; l < filelist.size(); l++) {
                            int filesize = filelist.get(l).getFileSize();
                            totalsize += filesize;
                        }
                        if (Utils.filesize(totalsize).contains("GB")) {
                            mstatus = "Total files size" + Utils.filesize(totalsize) + " would you like to proceed?";
                            mAlertMessage = "Proceed";
                            ischeck = true;
                        }
                    }
                    // An empty message shows an alert and sets mstatus, so nothing is sent. Both
                    // of its buttons only close it.
                    if (TextUtils.isEmpty(messageEditext.getText().toString())) {
                        mstatus = "Please add message";
                        DialogUtils.showCustomAlertDialog(HomeworkContactTeacherActivty.this, null,
                                "", "Please add message", mAlertMessage,
                                "Cancel", ischeck, false, true, new OkClickListener() {
                                    @Override
                                    public void onOkClicked() {
                                    }

                                    @Override
                                    public void onCancelClicked() {
                                    }
                                });
                    }
                    // The send runs only when no check set mstatus. The upload progress dialog is
                    // created only when attachments exist, so dialog may stay null for a text-only
                    // send, and the callbacks dismiss it inside try blocks.
                    if (mstatus.equalsIgnoreCase("")) {
                        if (NetworkUtil.isConnectionAvailable(HomeworkContactTeacherActivty.this)) {
                            if (!filelist.isEmpty()) {
                                showDialog(HomeworkContactTeacherActivty.this, "Uplaod");
                            }
                        }
                        Utils.googleAnalyticsHitsUpdate(HomeworkContactTeacherActivty.this, "button_press",
                                "Send message", mToolBarTitle.getText().toString());
                        sendMessageHelper.sendhomeworkmessage(HomeworkContactTeacherActivty.this, vREC_ID, messageEditext.getText().toString(), filelist, uREC_ID, FROM);
                    }
                } else {
                    DialogUtils.showCustomAlertDialogWithoutStyle(HomeworkContactTeacherActivty.this, null, getString(R.string.no_network_title), getString(R.string.no_network_sub_text), getString(R.string.OK), "", false, false, null);
                }

            }
        });
    }

    /**
     * getLineCount is only meaningful after layout, so this is called from a one-shot global
     * layout listener. For example, a 2-line message hides the toggle and shows in full; a 7-line
     * one is cut to 3 lines with "View More".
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
     * Slides the bottom sheet in or out over 500 ms and shows the overlay with it. Both directions
     * also reset the draft: the text, filelist, the count label ("0 file added") and the directory
     * FilePath.getDocumentCacheDir returns. So opening the sheet after adding two files would also
     * discard them.
     */
    private void toggle(boolean show) {
        View sheet = findViewById(R.id.ll_bottomsheet);
        ViewGroup container = findViewById(R.id.ll_toolbar_container);

        Transition transition = new Slide(Gravity.BOTTOM);
        transition.setDuration(500);
        transition.addTarget(R.id.ll_bottomsheet);
        TransitionManager.beginDelayedTransition(container, transition);

        sheet.setVisibility(show ? View.VISIBLE : View.GONE);
        lloverlay.setVisibility(!show ? View.GONE : View.VISIBLE);
        Utils.hideKeyboard(this);
        mtvfilecount.setText("0 file added");
        messageEditext.setText("");
        mList.setVisibility(View.GONE);
        filelist.clear();
        FilePath.deleteDir(FilePath.getDocumentCacheDir(this));
        adapter.notifyDataSetChanged();

    }

    /**
     * Uses the same permission check and picker launch as the add-file controls.
     */
    public void pickfromcamera() {
        askforpermission(0);
    }

    /**
     * On API 23 and above without camera permission, CAMERA and READ_EXTERNAL_STORAGE are
     * requested with CAMERA_CAPTURE on both rationale branches, and the picker is not started in
     * this call. If permission is granted, or on older APIs, CropImages.startPickImageActivity
     * opens the picker, and its result arrives in onActivityResult.
     */
    private void askforpermission(int ii) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA);
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_CAPTURE);
                } else {

                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_CAPTURE);
                }
            } else {
                CropImages.startPickImageActivity(this);
            }
        } else {
            CropImages.startPickImageActivity(this);
        }

    }

    /**
     * Returns result code 1 with a "vREC_ID" extra. In HOMEWORK mode that extra holds ClassREC_ID;
     * otherwise it holds vREC_ID. Pending attachments and the document cache dir are removed
     * before super.onBackPressed finishes the activity.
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
        filelist.clear();
        FilePath.deleteDir(FilePath.getDocumentCacheDir(this));
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 901, for any request code, sends mOrignalImageUri as an IMAGE_CAM
        // attachment.
        if (resultCode == 901) {
            String original_name = FilePath.getFileName(HomeworkContactTeacherActivty.this, mOrignalImageUri);
            SendFile(mOrignalImageUri, "IMAGE_CAM", original_name);
        }

        // 200 is the request code whose result comes back here from
        // CropImages.startPickImageActivity, and pickfromfile's file manager result is read the
        // same way. The result can hold several picked files, a single uri, or nothing when a
        // camera app wrote to a preset output uri.
        if (requestCode == 200 || requestCode == PICK_FILE_REQUEST) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // With multiple selection, the picked uris arrive in ClipData, and each one is
                    // added separately under its display name.
                    if (data.getClipData() != null) {
                        for (int index = 0; index < data.getClipData().getItemCount(); index++) {
                            Uri filesUri = data.getClipData().getItemAt(index).getUri();
                            Log.d("filesUri [" + filesUri + "] : ", String.valueOf(filesUri));
                            String orignalname = FilePath.getFileName(HomeworkContactTeacherActivty.this, filesUri);
                            SendFile(filesUri, "FILE", orignalname);
                        }
                    } else {
                        Uri filesUri = data.getData();
                        if (filesUri == null) {
                            // Constants.SELCTED_INTENT_NAME records which capture app was chosen.
                            // It selects which preset output uri on CropImages is read. Any other
                            // value adds nothing.
                            if (Constants.SELCTED_INTENT_NAME.equals("Camera")) {
                                String orignalname = FilePath.getFileName(HomeworkContactTeacherActivty.this, CropImages.cameraoutputFileUri);
                                SendFile(CropImages.cameraoutputFileUri, "IMAGE_CAM", orignalname);
                            } else if (Constants.SELCTED_INTENT_NAME.equals("Camcorder")) {
                                String orignalname = FilePath.getFileName(HomeworkContactTeacherActivty.this, CropImages.videooutputFileUri);
                                SendFile(CropImages.videooutputFileUri, "VIDEO", orignalname);
                            }
                        } else {
                            String orignalname = FilePath.getFileName(HomeworkContactTeacherActivty.this, filesUri);
                            SendFile(filesUri, "FILE", orignalname);
                        }
                    }
                } else {
                    if (Constants.SELCTED_INTENT_NAME.equals("Camera")) {
                        String orignalname = FilePath.getFileName(HomeworkContactTeacherActivty.this, CropImages.cameraoutputFileUri);
                        SendFile(CropImages.cameraoutputFileUri, "IMAGE_CAM", orignalname);
                    } else if (Constants.SELCTED_INTENT_NAME.equals("Camcorder")) {
                        String orignalname = FilePath.getFileName(HomeworkContactTeacherActivty.this, CropImages.videooutputFileUri);
                        SendFile(CropImages.videooutputFileUri, "VIDEO", orignalname);
                    }
                }
            }
        }
        // A cropped image result has its uri kept in selectedFileUri and its resolved path in
        // selectedImagePath before it is added as IMAGE_CAM.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                File myFile = new File(result.getUri().toString());
                selectedFileUri = result.getUri();
                selectedImagePath = FilePath.getPath(this, selectedFileUri);
                String orignalname = FilePath.getFileName(HomeworkContactTeacherActivty.this, selectedFileUri);
                SendFile(selectedFileUri, "IMAGE_CAM", orignalname);
            }
        }
    }

    /**
     * Does nothing while the count is zero. Otherwise it asks once for all collected duplicates,
     * e.g. a count of 2 gives "2 files with the same name already exists...". "Yes" adds each
     * stored uri through SendFile without a new duplicate check, and "No" drops them. Both answers
     * reset the list and the count.
     */
    private void addDuplicateFiles() {
        if (duplicate_file_counts != 0) {
            DialogUtils.showCustomAlertDialog(this, null, "", duplicate_file_counts == 1 ? "A file with this name already exists. Would you like to keep them both?" : duplicate_file_counts + " files with the same name already exists. Would you like to keep them both?",
                    "Yes", "No", true, false, true, new OkClickListener() {
                        public void onOkClicked() {
                            for (int i = 0; i < duplicateUri.size(); i++) {
                                String name = FilePath.getFileName(HomeworkContactTeacherActivty.this, duplicateUri.get(i));
                                SendFile(duplicateUri.get(i), "FILE", name);
                            }
                            duplicateUri.clear();
                            duplicate_file_counts = 0;
                        }

                        public void onCancelClicked() {
                            duplicateUri.clear();
                            duplicate_file_counts = 0;
                        }
                    });
        }
    }

    /**
     * Size is whole KB by integer division, e.g. 2047 bytes gives 1, matching how SendFile stores
     * sizes. The copy named like the resolved file is deleted from the document cache dir before
     * comparing. A pending attachment counts as a duplicate only when both the original name
     * (ignoring case) and the KB size match. The first match queues the uri for addDuplicateFiles
     * and stops the scan; with no match the file is added at once. Any exception shows
     * "Unsupported file format".
     */
    private void duplicateFileCheck(Uri uri, HomeworkContactTeacherActivty homeworkContactTeacherActivty) {
        try {
            String original_name = FilePath.getFileName(homeworkContactTeacherActivty, uri);
            String path = FilePath.getPath(homeworkContactTeacherActivty, uri);
            File myFile = new File(path);
            int size = Integer.parseInt(String.valueOf(myFile.length() / 1024));
            FilePath.deleteParticularFIle(FilePath.getDocumentCacheDir(homeworkContactTeacherActivty), myFile.getName());
            Log.e("files", "" + size);
            for (int i = 0; i < filelist.size(); i++) {
                if (filelist.get(i).getOrignal_filename().equalsIgnoreCase(original_name) && filelist.get(i).getFileSize() == size) {
                    duplicate_file_counts = duplicate_file_counts + 1;
                    duplicate = true;
                    duplicateUri.add(uri);
                    break;
                } else {
                    duplicate = false;
                }
            }
            if (!duplicate)
                SendFile(uri, "FILE", original_name);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Unsupported file format", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Opens the crop screen with guidelines and multi-touch. Its result returns under
     * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE and is handled in onActivityResult.
     */
    private void startCropImageActivity(Uri imageUri) {
        CropImages.activity(imageUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setMultiTouchEnabled(true)
                .start(this);
    }

    /**
     * The extension is the text after the last '.', e.g. "/docs/report.pdf" gives "pdf". zip and
     * rar files are refused, and their cached copy is deleted. Offline, nothing is added.
     * Otherwise the file is stored with its size in whole KB (5000 bytes gives 4) and its original
     * name. The label then reads "1 file added" or "3 files added". Any exception, including a
     * path that cannot be resolved, is only logged, and the file is not added.
     */
    private void SendFile(Uri selectedUri, String type, String orignal_name) {
        try {
            String path = FilePath.getPath(this, selectedUri);
            filedata = new File(path);
            String type_file = path.substring(path.lastIndexOf(".") + 1);
            file_extention = type_file;
            try {
                if (type_file.equalsIgnoreCase("zip") || file_extention.equalsIgnoreCase("rar")) {
                    Toast.makeText(getApplicationContext(), "Unsupported file format", Toast.LENGTH_SHORT).show();
                    FilePath.deleteParticularFIle(FilePath.getDocumentCacheDir(this), filedata.getName());
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!NetworkUtil.isConnectionAvailable(this)) {
                Toast.makeText(getApplicationContext(), "Internet connection failed", Toast.LENGTH_SHORT).show();
            } else {
                int fileSizeInKB = Integer.parseInt(String.valueOf(new File(path).length() / 1024));
                filelist.add(new FileattachmentModel(filedata.getName(), path, type_file, fileSizeInKB, orignal_name));
                adapter.notifyDataSetChanged();
                int length = filelist.size();
                if (length == 0 || length == 1) {
                    mtvfilecount.setText(length + " file added");
                } else {
                    mtvfilecount.setText(length + " files added");
                }
                mtvfilecount.setVisibility(View.VISIBLE);
                mList.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pickfromfile() {
        Intent intent = new Intent();
        intent.setType("application/*");
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, PICK_FILE_REQUEST);
    }


    /**
     * The static filelist is not cleared here, so cleanup depends on onBackPressed, toggle or a
     * successful send.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Takes the same permission-then-picker path as the camera and add-file entries.
     */
    public void pickfromgallery() {
        askforpermission(1);
    }

    /**
     * Only the first submission in the list is shown. The title uses the assignment's due text
     * when both the class name and that due text are present; otherwise it uses
     * getAssignmentDueDate. The submission text is set before the one-shot layout listener runs,
     * so setViewMoreVisibility sees the real line count.
     */
    @Override
    public void onSubmitHomeworkListResponseReceived(ArrayList<SubmittedHomeworks> mHomeworkSubmitteddlist) {
        if (!mHomeworkSubmitteddlist.isEmpty()) {
            if (mHomeworkSubmitteddlist.get(0).getSubmissionText().equalsIgnoreCase("")) {
                mTextMsg.setVisibility(View.GONE);
                mview_more.setVisibility(View.GONE);
            } else {
                mTextMsg.setVisibility(View.VISIBLE);
            }
            if(TextUtils.isEmpty(mHomeworkSubmitteddlist.get(0).getClassName())||TextUtils.isEmpty(mHomeworkSubmitteddlist.get(0).getHomeworkAssignment().getDue()))
            mToolBarTitle.setText(mHomeworkSubmitteddlist.get(0).getClassName() + " - " + mHomeworkSubmitteddlist.get(0).getAssignmentDueDate());
            else
                mToolBarTitle.setText(mHomeworkSubmitteddlist.get(0).getClassName() + " - " + mHomeworkSubmitteddlist.get(0).getHomeworkAssignment().getDue());
            mTextMsg.setText(mHomeworkSubmitteddlist.get(0).getSubmissionText());
            mTextMsg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    setViewMoreVisibility();
                    // Remove the listener to avoid multiple calls
                    mTextMsg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });

            try {
                // " at " becomes ", " and the first character is uppercased, e.g. "monday at 3:00
                // PM" gives "Monday, 3:00 PM". A null or empty date throws, which is caught, and
                // the old date text stays.
                String datetime = mHomeworkSubmitteddlist.get(0).getSubmissionDate().replace(" at ", ", ");
                String formattedtime = datetime.substring(0,1).toUpperCase()+datetime.substring(1);
                mTextDate.setText(formattedtime);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Submitted files come first, then images, in one horizontal strip. The strip is
                // hidden when both are absent, or when reading them throws.
                List<String> Filelist = new ArrayList<>();
                Filelist.clear();
                if (mHomeworkSubmitteddlist.get(0).getFiles().getFiles() != null)
                    Filelist.addAll(mHomeworkSubmitteddlist.get(0).getFiles().getFiles());
                if (mHomeworkSubmitteddlist.get(0).getFiles().getImages() != null)
                    Filelist.addAll(mHomeworkSubmitteddlist.get(0).getFiles().getImages());
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
                mattachments_container.setLayoutManager(layoutManager);
                if (Filelist.size() > 5) {
                    miv_arrow.setVisibility(View.VISIBLE);
                } else {
                    miv_arrow.setVisibility(View.GONE);
                }
                AttachmentAdapter attachmentAdapter = new AttachmentAdapter(Filelist, HomeworkContactTeacherActivty.this, mHomeworkSubmitteddlist.get(0).getSubmissionDate(), mHomeworkSubmitteddlist.get(0).getFiles().getPath());
                mattachments_container.setAdapter(attachmentAdapter);
                if (Filelist.size() == 0) {
                    mattachments_container.setVisibility(View.GONE);
                }
                miv_arrow.setVisibility(View.GONE);
            } catch (Exception e) {
                mattachments_container.setVisibility(View.GONE);
                miv_arrow.setVisibility(View.GONE);
                e.printStackTrace();
            }

            // Opens AttachmentsActivity with the shared PATH and a FILES list. It sends only
            // images when files is null, only files when images is null, and both combined
            // otherwise.
            mTextAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mHomeworkSubmitteddlist.get(0).getFiles().getFiles() == null) {
                        Intent attachintent = new Intent(HomeworkContactTeacherActivty.this, AttachmentsActivity.class);
                        Bundle b = new Bundle();
                        b.putSerializable("PATH", mHomeworkSubmitteddlist.get(0).getFiles().getPath());
                        b.putSerializable("FILES", (Serializable) (mHomeworkSubmitteddlist.get(0).getFiles().getImages()));
                        attachintent.putExtra("BUNDLE", b);
                        startActivity(attachintent);
                    } else if (mHomeworkSubmitteddlist.get(0).getFiles().getImages() == null) {
                        Intent attachintent = new Intent(HomeworkContactTeacherActivty.this, AttachmentsActivity.class);
                        Bundle b = new Bundle();
                        b.putSerializable("PATH", mHomeworkSubmitteddlist.get(0).getFiles().getPath());
                        b.putSerializable("FILES", (Serializable) (mHomeworkSubmitteddlist.get(0).getFiles().getFiles()));
                        attachintent.putExtra("BUNDLE", b);
                        startActivity(attachintent);
                    } else {
                        List<String> Filelist = new ArrayList<>();
                        Filelist.addAll(mHomeworkSubmitteddlist.get(0).getFiles().getFiles());
                        Filelist.addAll(mHomeworkSubmitteddlist.get(0).getFiles().getImages());
                        Intent attachintent = new Intent(HomeworkContactTeacherActivty.this, AttachmentsActivity.class);
                        Bundle b = new Bundle();
                        b.putSerializable("PATH", mHomeworkSubmitteddlist.get(0).getFiles().getPath());
                        b.putSerializable("FILES", (Serializable) (Filelist));
                        attachintent.putExtra("BUNDLE", b);
                        startActivity(attachintent);
                    }
                }
            });

        }

        // A pull-to-refresh in progress clears the thread first, so the response fully replaces it
        // instead of appending.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mHomeworkContactTeaecherlist.clear();
        }
        try {
            // When the thread is empty, remove(null) is called on the adapter and all discussions
            // are loaded. With no discussions, the compose sheet is opened through toggle(true)
            // and the empty view is shown. Either way the spinner is stopped and re-enabled.
            if (mHomeworkContactTeaecherlist.isEmpty()) {
                if (!mHomeworkSubmitteddlist.get(0).getDiscussions().isEmpty()) {
                    mhomeworkContactTeacherAdapter.remove(null);
                    mHomeworkContactTeaecherlist.addAll(mHomeworkSubmitteddlist.get(0).getDiscussions());
                    mhomeworkContactTeacherAdapter.notifyDataSetChanged();
                    mEmptyView.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    toggle(true);
                    mEmptyView.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }
                mSwipeRefreshLayout.setEnabled(true);
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                // When the thread is not empty, as after a reload that follows a send, only the
                // last discussion is appended. For example, 4 shown and 5 returned appends the
                // fifth item. The inserted position is the adapter's count minus one, and the
                // thread then scrolls to that last item.
                List<Discussions> temp2 = new ArrayList<Discussions>();
                temp2.add(mHomeworkSubmitteddlist.get(0).getDiscussions().get(mHomeworkSubmitteddlist.get(0).getDiscussions().size() - 1));
                mHomeworkContactTeaecherlist.addAll(temp2);
                mhomeworkContactTeacherAdapter.notifyItemInserted(mhomeworkContactTeacherAdapter.getItemCount() - 1);
            }
            mRecyclerView.scrollToPosition(mhomeworkContactTeacherAdapter.getItemCount() - 1);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dismiss is wrapped in a try block because dialog is null after a text-only send. Closing
     * the sheet also clears the draft, and the reload passes true like the first load, so the new
     * message arrives through the append path.
     */
    @Override
    public void onSendMessageResponseReceived(String mSuccess) {
        try {
            dialog.dismiss();
        } catch (Exception e) {

        }
        toggle(false);
        filelist.clear();
        if (FROM.equalsIgnoreCase("TEACHERS"))
            homeworkContactTeacherHelper.getSubmittedHomework(HomeworkContactTeacherActivty.this, mRecyclerView, mEmptyView, uREC_ID, true, FROM, ClassREC_ID, Assignment_ID, mSwipeRefreshLayout);
        else
            homeworkContactTeacherHelper.getSubmittedHomework(HomeworkContactTeacherActivty.this, mRecyclerView, mEmptyView, vREC_ID, true, FROM, ClassREC_ID, Assignment_ID, mSwipeRefreshLayout);
    }

    @Override
    public void onFailure() {
        // Both the shared progress dialog and this activity's upload dialog are closed before the
        // state is restored.
        DialogUtils.hideProgressDialog();
        try {
            dialog.dismiss();
        } catch (Exception e) {

        }
        // When a failure happens while online, the compose sheet opens if closed, and the empty
        // view shows when no conversation is loaded. Offline, only the network alert is shown.
        if ((NetworkUtil.isConnectionAvailable(HomeworkContactTeacherActivty.this))) {
            if (findViewById(R.id.ll_bottomsheet).getVisibility() != View.VISIBLE) {
                toggle(true);
            }
            if (mHomeworkContactTeaecherlist.isEmpty()) {
                mEmptyView.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
        } else {
            DialogUtils.showCustomAlertDialogWithoutStyle(this, null, getString(R.string.no_network_title),
                    getString(R.string.no_network_sub_text), getString(R.string.OK),
                    "", false, false, null);
        }
    }

    /**
     * Each update starts its own thread, which posts the value to the UI through the handler. The
     * ProgressBar and "%" label change only for values below 100, so 100 leaves the last value
     * shown. The 500 ms sleep only delays that worker thread. text and text2 come from showDialog.
     */
    @Override
    public void onProgressUpdate(int totalpercent) {
        Log.e("Progress Status", " " + totalpercent);
        new Thread(new Runnable() {
            public void run() {

                handler.post(new Runnable() {
                    public void run() {

                        if (totalpercent < 100) {
                            text.setProgress(totalpercent);
                            text2.setText(totalpercent + "%");

                        }
                    }
                });
                try {
                    Thread.sleep(500);
                } catch (InterruptedException ex) {
                    System.out.println(ex);
                }
            }
        }).start();

        System.out.println("Number of active threads from the given thread: " + Thread.activeCount());
    }

    /**
     * Uses the same merge rules as the discussion part of onSubmitHomeworkListResponseReceived:
     * clear on refresh, full load into an empty thread (or compose sheet plus empty view when
     * none), otherwise append only the last item, then scroll to the end.
     */
    @Override
    public void onTeacherResponseReceived(ArrayList<Discussions> mHomeworkContactTeaecherDiscussion) {

        if (mSwipeRefreshLayout.isRefreshing()) {
            mHomeworkContactTeaecherlist.clear();
        }
        try {
            if (mHomeworkContactTeaecherlist.isEmpty()) {
                if (!mHomeworkContactTeaecherDiscussion.isEmpty()) {
                    mhomeworkContactTeacherAdapter.remove(null);
                    mHomeworkContactTeaecherlist.addAll(mHomeworkContactTeaecherDiscussion);
                    mhomeworkContactTeacherAdapter.notifyDataSetChanged();
                    mEmptyView.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    toggle(true);
                    mEmptyView.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }
                mSwipeRefreshLayout.setEnabled(true);
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                List<Discussions> temp2 = new ArrayList<Discussions>();
                temp2.add(mHomeworkContactTeaecherDiscussion.get(mHomeworkContactTeaecherDiscussion.size() - 1));
                mHomeworkContactTeaecherlist.addAll(temp2);
                mhomeworkContactTeacherAdapter.notifyItemInserted(mhomeworkContactTeacherAdapter.getItemCount() - 1);
            }
            mRecyclerView.scrollToPosition(mhomeworkContactTeacherAdapter.getItemCount() - 1);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Hides the pending-attachment grid without changing filelist or the count label.
     */
    public void listvisibilitygone() {
        mList.setVisibility(View.GONE);
    }

    /**
     * Views of the upload dialog, set by showDialog and written by onProgressUpdate.
     */
    ProgressBar text;
    TextView text2;

    /**
     * Creates a new non-cancelable, untitled upload dialog each time and stores it in dialog,
     * where the send and failure callbacks dismiss it. The window is sized to wrap its content
     * after show.
     */
    public void showDialog(Activity activity, String msg) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);

        text = (ProgressBar) dialog.findViewById(R.id.progress_horizontal);

        text2 = (TextView) dialog.findViewById(R.id.value123);
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }


}
