/*
 * Lets a student attach files, audio or video and a message to a homework assignment and submit
 * them, and shows the class, due date, description and up to two links passed in the launch
 * intent. Picked or captured files reach SendFile through onActivityResult. SendFile checks the
 * file type and the connection, then appends a FileattachmentModel to the static filelist, which
 * both the grid adapter and the submit step read. The submit click validates filelist and the
 * message, may ask for confirmation, then shows a progress dialog and hands everything to
 * SubmitHomeworkHelper. The helper's callbacks onProgressUpdate, onSuccess and onFailure update
 * that dialog and report the outcome. filelist and the cached files are cleared on back, on the
 * contact teacher path and after a successful submit.
 */
package mobile.en.com.educationalnetworksmobile.modules.classes;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.DBHelper;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.CameraActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.AttachmentAdapter;
import mobile.en.com.educationalnetworksmobile.adapters.FileViewerAdapter;
import mobile.en.com.educationalnetworksmobile.adapters.HomeworkAttachmentAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivitySubmitHomeworkBinding;
import mobile.en.com.educationalnetworksmobile.helpers.SubmitHomeworkHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.modules.staff.StaffDetailsActivity;
import mobile.en.com.educationalnetworksmobile.utils.CropImages;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.FilePath;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.classes.FileattachmentModel;
import mobile.en.com.models.classes.Homework;
import mobile.en.com.models.classes.Staff;
import mobile.en.com.models.userprofile.UserProfileData;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the SubmitHomeworkHelper callbacks and also listens for clicks on the attach, contact
 * teacher, staff and submit views; the helper is built with this activity in onCreate.
 */
public class SubmitHomeworkActivity extends BaseActivity implements View.OnClickListener, SubmitHomeworkHelper.SubmithomeworkResponseReceived {

    private ArrayList<String> LINKSList;
    TextView mtvfilecount;
    private String path;
    /**
     * Staff names in the same order as mClassModel.getStaff(), so the index picked in the staff
     * chooser maps straight back to the matching Staff object.
     */
    private String[] mStaffArray;
    /**
     * Upload progress dialog; it stays null until showDialog runs, which is why the response
     * callbacks wrap dismiss in a try.
     */
    Dialog dialog;
    String file_extention;
    RecyclerView mlist;
    FileViewerAdapter mfileViewerAdapter;
    private DBHelper mdatabase;
    SubmitHomeworkHelper SubmitHomeworkhelper;
    String AssignmentID;
    RecyclerView mrvattachment, mrvaudio;
    private ArrayList<String> filesList;
    String titlehomework;
    CardView _cdfileattach, card_view;
    TextView title;
    EditText messageEditext;
    RelativeLayout mFormView, mSubmitView;
    LinearLayout ll_staff_holder, lladdfiles, ll_verify;
    File filedata;
    LinearLayout mcontacttecher;
    /**
     * Static list of files picked for upload, so it outlives any one activity instance. It is
     * passed to the attachment adapter and the audio recording dialog, and is emptied only on
     * back, on the contact teacher path and after a successful submit.
     */
    public static ArrayList<FileattachmentModel> filelist = new ArrayList<>();
    /**
     * Record id returned by a successful submit; it is null before that and is passed on to the
     * contact teacher screen.
     */
    String vREC_Id;
    HomeworkAttachmentAdapter adapter;
    /**
     * Static handler that onProgressUpdate posts to from its worker threads, so the progress views
     * are changed through this handler rather than from those threads.
     */
    static Handler handler = new Handler();
    static int status = 0;
    /**
     * ProgressBar and percent label inside the progress dialog; both are assigned only in
     * showDialog, so onProgressUpdate needs that call to have happened first.
     */
    ProgressBar text;
    TextView text2, tvverify_message_code_dark, tvmessage;
    GridLayoutManager layoutManager;

    /**
     * Request code for the combined camera and read storage permission request, used by both the
     * video button and askforpermission.
     */
    private static final int CAMERA_CAPTURE = 2;
    /**
     * Activity request code for the multi-select document picker; onActivityResult treats it the
     * same as request code 200.
     */
    private static final int PICK_FILE_REQUEST = 1;

    ActivitySubmitHomeworkBinding mBinding;
    TextView tvClassName, tvSectionName, tvDate, tvDescription, viewMore, text_homework_link_one, text_homework_link_two;
    LinearLayout llAudio, llvideo;
    String formattedDate;
    private static final int PICK_IMAGE_MULTIPLE = 3;
    Homework mHomeworkModel;
    private mobile.en.com.models.classes.Class mClassModel;
    String ClassrecordID;
    String selectedImagePath = "";

    Uri videoUri;
    Uri selectedFileUri = null;
    boolean duplicate = false;
    int duplicate_file_counts = 0;
    List<Uri> duplicateUri = new ArrayList<Uri>();
    Uri mCropImageUri;
    Uri mOrignalImageUri;

    /**
     * Toggle flag for the description's View More link; it starts false and is flipped on every
     * click.
     */
    Boolean isImageVisible = false;
    /**
     * Request code for CameraActivity; a RESULT_OK with this code only refreshes the attachment
     * grid.
     */
    int VIDEO_CAPTURE = 1234;
    LinearLayout mSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // The theme and font style are applied before super.onCreate and setContentView so the
        // inflated layout picks up the selected theme and font.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        int fontid = EdunetPreferences.getInstance(this).getFontStyle().getResId();
        getTheme().applyStyle(fontid, true);
        super.onCreate(savedInstanceState);

        // Data binding inflates the layout; the class model is later pushed into it with
        // setClasses.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_submit_homework);
        SubmitHomeworkhelper = new SubmitHomeworkHelper(this);
        mdatabase = new DBHelper(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_homework);
        title = (TextView) findViewById(R.id.toolbar_title);
        mSubmit = findViewById(R.id.ll_submit);
        Intent intent = getIntent();
        titlehomework = intent.getStringExtra("title");
        tvClassName = (TextView) findViewById(R.id.text_class_name);
        tvSectionName = (TextView) findViewById(R.id.text_section_name);
        tvDate = (TextView) findViewById(R.id.text_date);
        tvDescription = (TextView) findViewById(R.id.text_homework_description);
        viewMore = (TextView) findViewById(R.id.view_more);
        llAudio = (LinearLayout) findViewById(R.id.ll_audio);
        llvideo = (LinearLayout) findViewById(R.id.ll_video);
        text_homework_link_one = (TextView) findViewById(R.id.text_homework_link_one);
        text_homework_link_two = (TextView) findViewById(R.id.text_homework_link_two);

        mdatabase.removeItemWithId(1);
        try {
            // The whole block sits in one try, so a missing class_details extra makes
            // mClassModel.getClassName() throw, and the catch then skips the section text, the
            // course name and both link views.
            mClassModel = getIntent().getExtras().getParcelable("class_details");
            if (mClassModel != null) {
                ClassrecordID = mClassModel.getRECID();
                // Names are copied out of the staff list so the AlertDialog chooser can show them
                // as plain strings.
                mStaffArray = new String[mClassModel.getStaff().size()];
                for (int i = 0; i < mClassModel.getStaff().size(); i++)
                    mStaffArray[i] = mClassModel.getStaff().get(i).getName();
                mBinding.setClasses(mClassModel);
            }

            // PATH, FILES and LINKS are read as Serializable extras; PATH and FILES feed the
            // teacher attachment grid at the end of onCreate.
            path = (String) getIntent().getExtras().getSerializable("PATH");
            filesList = (ArrayList<String>) getIntent().getExtras().getSerializable("FILES");
            LINKSList = (ArrayList<String>) getIntent().getExtras().getSerializable("LINKS");

            // An empty class name hides the section label instead of showing a blank line.
            if (!TextUtils.isEmpty(mClassModel.getClassName())) {
                tvSectionName.setVisibility(View.VISIBLE);
                tvSectionName.setText(mClassModel.getClassName());
            } else

                tvSectionName.setVisibility(View.GONE);

            tvClassName.setText(mClassModel.getCourseName());

            // Each link view is filled by index. A missing list, or a list with too few entries,
            // throws inside the try and the catch hides that view. For example, a LINKS list with
            // one entry shows link one and hides link two.
            try {
                text_homework_link_one.setText(LINKSList.get(0));
                text_homework_link_one.setVisibility(View.VISIBLE);

                text_homework_link_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The stored link is opened with ACTION_VIEW; if no installed app handles
                        // the URI the exception is swallowed and the user stays here.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(LINKSList.get(0)));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // No app can open this link; stay on the screen.
                        }
                    }
                });
            } catch (Exception e) {
                text_homework_link_one.setVisibility(View.GONE);

            }
            // Same handling as the first link, for the entry at index 1.
            try {
                text_homework_link_two.setText(LINKSList.get(1));
                text_homework_link_two.setVisibility(View.VISIBLE);

                text_homework_link_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(LINKSList.get(1)));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // No app can open this link; stay on the screen.
                        }
                    }
                });
            } catch (Exception e) {
                text_homework_link_two.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        // A missing homescreen_module extra ends in a NullPointerException, and a due value not in
        // yyyy-MM-dd form ends in a ParseException. Both are only logged, which leaves the date
        // and description untouched and formattedDate null.
        try {
            mHomeworkModel = (Homework) getIntent().getExtras().getParcelable("homescreen_module");

            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            // The due value is reparsed from yyyy-MM-dd into the full month name followed by the
            // two digit day, shown after the Due Date prefix; this output pattern uses the
            // device's default locale.
            SimpleDateFormat outputformat = new SimpleDateFormat("MMMM dd");

            Date date = df.parse(mHomeworkModel.getDue());

            formattedDate = outputformat.format(date);
            tvDate.setText("Due Date: " + formattedDate);
            tvDescription.setText(mHomeworkModel.getDescription());

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The assignment id comes as a plain string extra and is sent with the submission and with
        // the analytics events.
        AssignmentID = getIntent().getStringExtra("assignmentID");


        if (toolbar != null) {
            toolbar.setTitle("");
            title.setText("Submit Homework");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The toolbar's up arrow goes through onBackPressed, so the same cleanup of filelist
            // and cached files runs as for the back key.
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }

        _cdfileattach = (CardView) findViewById(R.id.cd_add_files);
        mtvfilecount = (TextView) findViewById(R.id.tv_file_count);
        messageEditext = (EditText) findViewById(R.id.text_input_edittext_msg);
        mFormView = (RelativeLayout) findViewById(R.id.rl_form_view);
        mSubmitView = (RelativeLayout) findViewById(R.id.rl_submitted_view);
        mcontacttecher = (LinearLayout) findViewById(R.id.ll_contact_teacher);
        TextView tvverify_message_code = (TextView) findViewById(R.id.verify_message_code);
        ll_staff_holder = findViewById(R.id.ll_staff_holder);
        card_view = findViewById(R.id.card_view);
        tvmessage = findViewById(R.id.message);
        tvverify_message_code_dark = findViewById(R.id.verify_message_code_dark);
        ll_verify = findViewById(R.id.verify);
        lladdfiles = findViewById(R.id.ll_attachment);

        mrvattachment = (RecyclerView) findViewById(R.id.attachments_container);
        mrvaudio = (RecyclerView) findViewById(R.id.list_audio);
        mrvaudio.setVisibility(View.GONE);

        NavigationActivity.screenGoogleAnalystics(this, getClass().getSimpleName());

        // The profile is looked up by the current domain; a non-empty verification code is treated
        // as an unverified account.
        UserProfileData userProfileData = Utils.getUserProfileHashMap(SubmitHomeworkActivity.this).get(Constants.URL_DOMAIN);

        if (userProfileData != null) {
            if (userProfileData.getUserProfile() != null) {
                // For an unverified account the verification panel is shown while the form card
                // and contact teacher entry are hidden, leaving the code as the main content on
                // screen.
                if (!TextUtils.isEmpty(userProfileData.getUserProfile().getVerificationCode())) {
                    ll_verify.setVisibility(View.VISIBLE);
                    String resCode = userProfileData.getUserProfile().getVerificationCode();
                    tvverify_message_code.setText("Verification Code" + " : " + resCode);
                    card_view.setVisibility(View.GONE);
                    mcontacttecher.setVisibility(View.GONE);
                    tvmessage.setText("Your account is not verified! Please give the following verification code either to your class teacher OR one of your website / school administrators and ask them to verify your account.\n\nVerification Code");
                    tvverify_message_code_dark.setText(resCode);
                    tvverify_message_code_dark.setVisibility(View.VISIBLE);
                }
            }
        }

        // Attached homework files
        mlist = (RecyclerView) findViewById(R.id.list_attachements);
        // The submitted files list starts hidden and gets its three column grid layout manager
        // only once a file is added in SendFile or after a video capture.
        mlist.setItemAnimator(new DefaultItemAnimator());
        mlist.setVisibility(View.GONE);
        // The adapter holds the static filelist itself and the file count label, so changes to
        // filelist appear after notifyDataSetChanged.
        adapter = new HomeworkAttachmentAdapter(SubmitHomeworkActivity.this, filelist, mtvfilecount);
        mlist.setHasFixedSize(true);
        mlist.setNestedScrollingEnabled(true);
        mlist.setAdapter(adapter);

        _cdfileattach.setOnClickListener(this);
        mcontacttecher.setOnClickListener(this);
        mSubmit.setOnClickListener(this);
        ll_staff_holder.setOnClickListener(this);
        lladdfiles.setOnClickListener(this);
        // The audio list is laid out reversed and stacked from the end, though it is hidden just
        // above.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(SubmitHomeworkActivity.this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mrvaudio.setLayoutManager(mLayoutManager);
        mrvaudio.setItemAnimator(new DefaultItemAnimator());

        // getLineCount is only meaningful after layout, so the check waits for the first global
        // layout pass and then unregisters itself so that it runs once.
        tvDescription.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setViewMoreVisibility();
                tvDescription.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        viewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the flag is true the click expands the description fully and offers View
                // Less; otherwise it collapses to three lines and offers View More. The flag flips
                // on each click.
                if (isImageVisible) {
                    isImageVisible = false;
                    viewMore.setText("View Less");
                    tvDescription.setMaxLines(Integer.MAX_VALUE);
                } else {
                    isImageVisible = true;
                    viewMore.setText("View More");
                    tvDescription.setMaxLines(3);
                }
            }
        });

        llAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recording needs both storage and record audio permission; when either is missing
                // the check starts a permission request and this tap does nothing more.
                if (isStoragePermissionGranted()) {
                    if (isStorageAudioPermissionGranted()) {
                        // The course name text is stored as the audio file name and clickposition
                        // is reset to -1 before the recording dialog opens; that dialog is given
                        // filelist, the adapter and mlist.
                        Constants.AUDIO_FILE_NAME = tvClassName.getText().toString();
                        HomeworkAttachmentAdapter.clickposition = -1;
                        DialogUtils.showCustomAlertRecordAudio(SubmitHomeworkActivity.this, mlist, adapter, mdatabase, filelist);
                    }
                }
            }

        });

        llvideo.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                // On Marshmallow and above the camera permission is checked at runtime. Without
                // it, CAMERA and READ_EXTERNAL_STORAGE are requested under CAMERA_CAPTURE and the
                // camera is not started in this tap.
                if (isStoragePermissionGranted()) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // Android Marshmallow and above
                        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            // Should we show an explanation?
                            if (ActivityCompat.shouldShowRequestPermissionRationale(SubmitHomeworkActivity.this, Manifest.permission.CAMERA)) {
                                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_CAPTURE);
                            } else {
                                // No explanation needed, we can request the permission.
                                ActivityCompat.requestPermissions(SubmitHomeworkActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_CAPTURE);
                            }
                        } else {

                            // With camera permission held, the record audio check must also pass
                            // before CameraActivity is started for VIDEO_CAPTURE.
                            if (isStorageAudioPermissionGranted()) {

                                HomeworkAttachmentAdapter.clickposition = -1;

                                Constants.AUDIO_FILE_NAME = tvClassName.getText().toString();
                                startActivityForResult(new Intent(SubmitHomeworkActivity.this, CameraActivity.class), VIDEO_CAPTURE);

                            }

                        }
                    } else {


                        // Below Marshmallow only the record audio check, which returns true there,
                        // stands before the camera is started.
                        if (isStorageAudioPermissionGranted()) {
                            HomeworkAttachmentAdapter.clickposition = -1;
                            Constants.AUDIO_FILE_NAME = tvClassName.getText().toString();
                            startActivityForResult(new Intent(SubmitHomeworkActivity.this, CameraActivity.class), VIDEO_CAPTURE);
                        }


                    }

                }
            }

        });


        try {
            // The column count comes from Utils.calculateNoOfColumns with 80 as its argument; any
            // failure building the grid or its adapter hides the teacher attachment list.
            mrvattachment.setLayoutManager(new GridLayoutManager(this, Utils.calculateNoOfColumns(this, 80)));
            AttachmentAdapter attachmentAdapter = new AttachmentAdapter(filesList, SubmitHomeworkActivity.this, path);
            mrvattachment.setAdapter(attachmentAdapter);

        } catch (Exception e) {
            mrvattachment.setVisibility(View.GONE);

        }
    }


    /**
     * Returns true at once below Marshmallow. On newer releases it returns true only when
     * RECORD_AUDIO is already granted; otherwise it fires a request with code 1 and returns false,
     * so callers stop and the user must tap again after granting.
     */
    private boolean isStorageAudioPermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.RECORD_AUDIO)
                    == PackageManager.PERMISSION_GRANTED) {

                return true;
            } else {


                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
                return false;
            }
        } else {

            return true;
        }
    }


    private void setViewMoreVisibility() {
        // More than three laid out lines shows View More and clamps the text to three lines; three
        // or fewer hides the link and lifts any limit.
        if (tvDescription.getLineCount() > 3) {
            viewMore.setVisibility(View.VISIBLE);
            tvDescription.setMaxLines(3);
            viewMore.setText("View More");
        } else {
            viewMore.setVisibility(View.GONE);
            tvDescription.setMaxLines(Integer.MAX_VALUE);
        }
    }


    //////////////////////////// CHOOSE FILES PROCCESS //////////////////////



    public void pickfromcamera() {

        // Delegates to askforpermission with 0; pickfromgallery passes 1, but either value starts
        // the same picker.
        askforpermission(0);
    }

    private void askforpermission(int requestcode) {
        // On Marshmallow and above, a missing camera permission leads only to a request for CAMERA
        // and READ_EXTERNAL_STORAGE under CAMERA_CAPTURE; the picker opens on a later call once
        // the permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // Android Marshmallow and above
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // Should we show an explanation?
                if (ActivityCompat.shouldShowRequestPermissionRationale(SubmitHomeworkActivity.this, Manifest.permission.CAMERA)) {

                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_CAPTURE);
                } else {
                    // No explanation needed, we can request the permission.
                    ActivityCompat.requestPermissions(SubmitHomeworkActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_CAPTURE);
                }
            } else {
                // Both branches call CropImages.startPickImageActivity, so requestcode does not
                // change what is launched.
                if (requestcode == 0) {
                    CropImages.startPickImageActivity(SubmitHomeworkActivity.this);
                } else {
                    CropImages.startPickImageActivity(SubmitHomeworkActivity.this);
                }

            }
        } else {
            // Below Marshmallow no runtime check is made and the picker opens directly.
            if (requestcode == 0) {
                CropImages.startPickImageActivity(this);
            } else {
                CropImages.startPickImageActivity(this);
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Result code 901 is matched regardless of request code and sends mOrignalImageUri as a
        // camera image.
        if (resultCode == 901) {


            String imagefilename = FilePath.getFileName(SubmitHomeworkActivity.this, mOrignalImageUri);

            SendFile(mOrignalImageUri, "IMAGE_CAM", imagefilename);


        }
        // A finished CameraActivity capture adds nothing to filelist here; this branch only gives
        // mlist its three column grid, shows it and refreshes the adapter.
        if (requestCode == VIDEO_CAPTURE && resultCode == RESULT_OK) {


            layoutManager = new GridLayoutManager(SubmitHomeworkActivity.this, 3, RecyclerView.VERTICAL, false);
            mlist.setLayoutManager(layoutManager);
            mlist.setHasFixedSize(true);
            mlist.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();

        }
        // Request code 200 and the document picker share this branch. Several selected items
        // arrive as ClipData and each is sent in turn; a single item arrives through getData.
        if ((requestCode == 200 || requestCode == PICK_FILE_REQUEST) && resultCode == RESULT_OK) {

            if (data != null) {
                if (data.getClipData() != null) {
                    int count = data.getClipData().getItemCount();
                    for (int i = 0; i < count; i++) {
                        Uri imageUri = data.getClipData().getItemAt(i).getUri();
                        String imagefilename = FilePath.getFileName(SubmitHomeworkActivity.this, imageUri);

                        SendFile(imageUri, "FILE", imagefilename);

                    }
                } else {
                    // With no data URI, the source is taken from Constants.SELCTED_INTENT_NAME.
                    // Camera sends CropImages.cameraoutputFileUri as an image and Camcorder sends
                    // CropImages.videooutputFileUri as a video; any other value adds nothing.
                    if (data.getData() != null) {


                        Uri mImageUri = data.getData();

                        String imagefilename = FilePath.getFileName(SubmitHomeworkActivity.this, mImageUri);



                        SendFile(mImageUri, "FILE", imagefilename);
                    } else {
                        if (Constants.SELCTED_INTENT_NAME.equals("Camera")) {

                            String imagefilename = FilePath.getFileName(SubmitHomeworkActivity.this, CropImages.cameraoutputFileUri);

                            SendFile(CropImages.cameraoutputFileUri, "IMAGE_CAM", imagefilename);

                        } else if (Constants.SELCTED_INTENT_NAME.equals("Camcorder")) {
                            String videofilename = FilePath.getFileName(SubmitHomeworkActivity.this, CropImages.videooutputFileUri);
                            SendFile(CropImages.videooutputFileUri, "VIDEO", videofilename);
                        }
                    }
                }
            } else {

                // A null Intent is handled the same way as an Intent without data, relying on the
                // output URIs that CropImages holds.
                if (Constants.SELCTED_INTENT_NAME.equals("Camera")) {

                    String imagefilename = FilePath.getFileName(SubmitHomeworkActivity.this, CropImages.cameraoutputFileUri);
                    SendFile(CropImages.cameraoutputFileUri, "IMAGE_CAM", imagefilename);

                } else if (Constants.SELCTED_INTENT_NAME.equals("Camcorder")) {
                    String videofilename = FilePath.getFileName(SubmitHomeworkActivity.this, CropImages.videooutputFileUri);
                    SendFile(CropImages.videooutputFileUri, "VIDEO", videofilename);
                }


            }
        }
        // Request code 203 is read through CropImage.getActivityResult. Only RESULT_OK sends the
        // cropped image, and selectedFileUri and selectedImagePath keep the latest crop.
        if (requestCode == 203) {


            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {

                File file = new File(result.getUri().toString());

                selectedFileUri = result.getUri();
                selectedImagePath = FilePath.getPath(SubmitHomeworkActivity.this, selectedFileUri);

                String imagefilename = FilePath.getFileName(SubmitHomeworkActivity.this, selectedFileUri);


                SendFile(selectedFileUri, "IMAGE_CAM", imagefilename);
            }

        }
    }


    /**
     * Resolves the URI to a file path through FilePath.getPath. It appends one FileattachmentModel
     * to filelist when the type is allowed and a connection is available. Any exception along the
     * way, such as a null path making new File throw, is logged and the file is left out.
     */
    private void SendFile(Uri selectedImageUri, String docID, String imagefilename) {
        try {
            //declare the path
            String picturePath = FilePath.getPath(SubmitHomeworkActivity.this, selectedImageUri);
            filedata = new File(picturePath);
            // The extension is everything after the last dot, so a path ending in notes.pdf gives
            // pdf. With no dot, lastIndexOf gives -1 and the whole path becomes the extension.
            String file_typename = picturePath.substring(picturePath.lastIndexOf(".") + 1);
            file_extention = file_typename;
            try {
                // zip and rar files, matched case-insensitively, are refused, and the copy in the
                // document cache directory is deleted by name before returning.
                if (file_extention.equalsIgnoreCase("zip") || file_extention.equalsIgnoreCase("rar")) {
                    Toast.makeText(getApplicationContext(), "Unsupported file format", Toast.LENGTH_SHORT).show();
                    FilePath.deleteParticularFIle(FilePath.getDocumentCacheDir(this), filedata.getName());
                    return;
                }
            } catch (Exception ex) {
                ex.printStackTrace();

            }


            // Without a connection the file is not added at all, so the user has to pick it again
            // once online.
            if (!NetworkUtil.isConnectionAvailable(SubmitHomeworkActivity.this)) {
                Toast.makeText(getApplicationContext(), "Internet connection failed", Toast.LENGTH_SHORT).show();
            } else {
                File filesize = new File(picturePath);
                // Size is stored in whole kilobytes by integer division: 1536000 bytes gives 1500,
                // and anything under 1024 bytes gives 0. The long is turned into an int through
                // its decimal string, so a value outside int range throws and the outer catch
                // drops the file.
                long getfilesize = filesize.length() / (1024);
                int filesizetotal = Integer.parseInt(String.valueOf(getfilesize));
                // The entry holds the file name, full path, extension, size in KB and the display
                // name from FilePath.getFileName.
                filelist.add(new FileattachmentModel(filedata.getName(), picturePath, file_extention, filesizetotal, imagefilename));

                // A new three column grid layout manager is set for each added file, after which
                // the list is shown and refreshed.
                layoutManager = new GridLayoutManager(SubmitHomeworkActivity.this, 3, RecyclerView.VERTICAL, false);
                mlist.setLayoutManager(layoutManager);

                mlist.setHasFixedSize(true);
                mlist.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Multi-select result with code PICK_FILE_REQUEST (1); it is handled together with request
     * code 200 in onActivityResult.
     */
    public void pickfromfile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any application MIME type is offered, several files may be chosen, and only files
        // already on the device are listed.
        intent.setType("application/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        startActivityForResult(intent, PICK_FILE_REQUEST);
    }


    //////////////////////////// CHOOSE FILES PROCCESS FINISHED //////////////////////

    @Override
    public void onBackPressed() {


        // Each cached copy is deleted from the external cache directory by the entry's title. Then
        // the static filelist is cleared and the document cache directory removed before leaving,
        // so no picked file carries over to the next opening of this screen.
        try {
            for (int i = 0; i < filelist.size(); i++) {
                FilePath.deleteParticularFIle(getApplicationContext().getExternalCacheDir(), filelist.get(i).getTitle());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        filelist.clear();
        FilePath.deleteDir(FilePath.getDocumentCacheDir(this));
        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    public void pickfromgallery() {
        askforpermission(1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The add files card and the attachment row each log their own analytics event, reset
            // clickposition to -1 and open the same image picker through askforpermission(0).
            case R.id.cd_add_files:
                Utils.googleAnalyticsHitsUpdate(this, "button_press", "Add Files", "AssignmentID : " + AssignmentID);
                HomeworkAttachmentAdapter.clickposition = -1;
                askforpermission(0);

                break;

            case R.id.ll_attachment:
                Utils.googleAnalyticsHitsUpdate(this, "button_press", "Attachment", "AssignmentID : " + AssignmentID);
                HomeworkAttachmentAdapter.clickposition = -1;
                askforpermission(0);

                break;


            case R.id.ll_contact_teacher:

                Utils.googleAnalyticsHitsUpdate(this, "button_press", "Contact Teacher", "AssignmentID : " + AssignmentID);
                // Contact teacher gets the homework title and vREC_Id, which is null unless a
                // submit has succeeded in this instance.
                Intent mintent = new Intent(SubmitHomeworkActivity.this, HomeworkContactTeacherActivty.class);
                mintent.putExtra("title", titlehomework);
                mintent.putExtra("vREC_ID", vREC_Id);
                mintent.putExtra("FROM", "");
                startActivity(mintent);
                // Finishing here skips onBackPressed, so filelist and the cached files are
                // cleared on this path as well.
                try {
                    for (int i = 0; i < filelist.size(); i++) {
                        FilePath.deleteParticularFIle(getApplicationContext().getExternalCacheDir(), filelist.get(i).getTitle());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                filelist.clear();
                FilePath.deleteDir(FilePath.getDocumentCacheDir(this));
                finish();
                break;
            case R.id.ll_staff_holder:
                // With more than one staff member, a chooser lists mStaffArray and the tapped
                // index selects the Staff at the same position. A single member opens directly,
                // and an empty list does nothing.
                if (mClassModel != null && mClassModel.getStaff() != null) {
                    if (mClassModel.getStaff().size() > 1) {

                        final AlertDialog.Builder builder = new AlertDialog.Builder(SubmitHomeworkActivity.this, R.style.AlertDialogCustom);

                        builder.setTitle("Choose a Staff");


                        builder.setItems(mStaffArray, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int item) {
                                Staff classStaff = mClassModel.getStaff().get(item);


                                if (classStaff != null)
                                    navigateToStaffDetails(classStaff);

                            }
                        });

                        AlertDialog alert = builder.create();
                        alert.show();

                    } else {
                        if (mClassModel.getStaff().size() != 0)
                            navigateToStaffDetails(mClassModel.getStaff().get(0));
                    }
                }
                break;
            case R.id.ll_submit:
                EdunetPreferences mPreferences = EdunetPreferences.getInstance(this);
                Utils.hideKeyboard(this);
                Log.e("isuploadOptional", " " + mPreferences.getisUploadOptional());
                String message = "";
                String LeftMessage = "";
                boolean fileError = false;

                // With no files and uploads not optional, the message asks for files. With no
                // files and no typed text, it asks for files or a message. Otherwise message stays
                // empty; for example, optional uploads with no files but some text pass.
                if (filelist.isEmpty() && !mPreferences.getisUploadOptional()) {

                    message = "Please add homework files";
                } else {
                    if (filelist.isEmpty() && messageEditext.getText().toString().isEmpty()) {
                        message = "Please add homework files or message";
                    } else {

                        message = "";
                    }
                }

                if (!filelist.isEmpty()) {
                    // Sizes are summed in KB. If the formatted total reads as GB, message is
                    // replaced with a confirm prompt, which overrides any earlier validation text.
                    // Because message is then non-empty, this case submits only after Proceed in
                    // the dialog.
                    int totalsize = 0;

                    for (int i = 0; i < filelist.size(); i++) {
                        totalsize += filelist.get(i).getFileSize();
                    }
                    // For example, files of 1500 and 500 KB give totalsize 2000, and that value is
                    // formatted by Utils.filesize before the GB check.
                    if (Utils.filesize(totalsize).contains("GB")) {
                        LeftMessage = "Proceed";
                        fileError = true;


                        message = "Total files size" + Utils.filesize(totalsize) + " would you like to proceed?";
                    } else
                        LeftMessage = "Ok";

                } else {
                    LeftMessage = "Ok";
                    fileError = false;
                }


                // An empty message means submit right away. The progress dialog is shown only when
                // a connection is found, but submithomework is called in both cases.
                if (message.equalsIgnoreCase("")) {


                    if (NetworkUtil.isConnectionAvailable(SubmitHomeworkActivity.this)) {

                        showDialog(this, "mes");
                    }
                    try {
                        // The analytics label uses the class name and formattedDate. A null class
                        // model throws here and is only logged, so the submission still goes
                        // ahead.
                        Utils.googleAnalyticsHitsUpdate(this, "button_press", "Submit", mClassModel.getClassName() + "-" + formattedDate);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    SubmitHomeworkhelper.submithomework(SubmitHomeworkActivity.this, filelist, messageEditext.getText().toString(), ClassrecordID, AssignmentID);


                } else {


                    // The "Proceed" choice starts the upload; otherwise both buttons only close
                    // the dialog.
                    final boolean proceed = fileError;
                    // Any non-empty message opens this two button dialog with fileError and
                    // LeftMessage passed through; LeftMessage is Proceed in the large total case
                    // and Ok otherwise.
                    DialogUtils.showCustomAlertDialog(SubmitHomeworkActivity.this, null, "", message, LeftMessage, "Cancel", fileError, false, true, new OkClickListener() {
                        @Override
                        public void onOkClicked() {
                            if (proceed) {
                                if (NetworkUtil.isConnectionAvailable(SubmitHomeworkActivity.this)) {
                                    showDialog(SubmitHomeworkActivity.this, "mes");
                                }
                                SubmitHomeworkhelper.submithomework(SubmitHomeworkActivity.this, filelist, messageEditext.getText().toString(), ClassrecordID, AssignmentID);
                            }



                        }

                        @Override
                        public void onCancelClicked() {

                        }
                    });
                }
                break;


        }

    }

    private void navigateToStaffDetails(Staff classStaff) {
        if (classStaff != null) {
            // The class Staff is copied field by field into a staff Item, which
            // StaffDetailsActivity receives as the staff_details parcelable along with a fixed
            // action bar title.
            mobile.en.com.models.staff.Item staff = new mobile.en.com.models.staff.Item();
            staff.setTitle(classStaff.getName());
            staff.setPosition(classStaff.getPosition());
            staff.setIsThumbnailRound(classStaff.isThumbnailRound());
            staff.setThumbnail(classStaff.getThumbnail());
            staff.setImage(classStaff.getImage());
            staff.setEmail(classStaff.getEmail());
            staff.setRecordId(classStaff.getRECID());
            Intent staffIntent = new Intent(SubmitHomeworkActivity.this, StaffDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("staff_details", staff);
            bundle.putString("actionbar_title", "SubmitHomework");
            staffIntent.putExtras(bundle);
            startActivity(staffIntent);
            Utils.googleAnalyticsHitsUpdate(this, "button_press", "SubmitHomework", "AssignmentID : " + AssignmentID);
        }
    }

    @Override
    public void onSuccess(ResponseBody responseBody) {
        try {
            // dismiss is wrapped because dialog is still null when the submit went ahead without
            // showDialog, which happens when no connection was found.
            dialog.dismiss();
        } catch (NullPointerException e) {

        }
        try {
            // The body is read once as a string. An error key holds a JSON string whose message
            // field is shown; otherwise the success key holds a JSON string whose vREC_ID is kept.
            JSONObject jsonObject = new JSONObject(responseBody.string());
            if (jsonObject.has("error")) {
                String error = jsonObject.getString("error");
                DialogUtils.showCustomAlertDialog(SubmitHomeworkActivity.this, null, "", new JSONObject(error).getString("message"), "OK", "", false, false, false, null);

            } else {
                String success = jsonObject.getString("success");
                JSONObject jsonOBj = new JSONObject(success);
                vREC_Id = jsonOBj.getString("vREC_ID");
                Intent intent = new Intent();
                intent.putExtra("vREC_ID", vREC_Id);
                // Result code 2222 with the vREC_ID extra reports the new submission to the
                // calling screen.
                setResult(2222, intent);

                try {
                    // On success the picked files and cache are cleared at once, so a later back
                    // press finds nothing to delete; the activity finishes only when the user
                    // presses OK.
                    for (int i = 0; i < filelist.size(); i++) {
                        FilePath.deleteParticularFIle(getApplicationContext().getExternalCacheDir(), filelist.get(i).getTitle());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                filelist.clear();
                FilePath.deleteDir(FilePath.getDocumentCacheDir(this));
                title.setText("");
                DialogUtils.showCustomAlertDialog(SubmitHomeworkActivity.this, null, "", getString(R.string.homework_submit_text), "OK", "", false, false, true, new OkClickListener() {
                    @Override
                    public void onOkClicked() {
                        finish();
                    }

                    @Override
                    public void onCancelClicked() {

                    }
                });

            }
        } catch (JSONException e) {
            // A malformed body or a failed read is only logged; the progress dialog is already
            // gone and no message is shown.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onFailure() {

        // Dismiss can fail when the dialog was never created, so any exception is ignored before
        // the failure alert. filelist is kept here.
        try {
            dialog.dismiss();
        } catch (Exception e) {

        }
        DialogUtils.showCustomAlertDialogWithoutStyle(SubmitHomeworkActivity.this, null, getString(R.string.failure), "Failed to submit homework", getString(R.string.OK), "", false, false, null);

    }

    @Override
    public void onProgressUpdate(int totalpercent) {
        // Each update starts a thread that posts the change to handler. Only values below 100
        // update the bar and the percent label, so 100 leaves the last shown value. The 500 ms
        // sleep comes after the post, so it holds back only that worker thread, not the display.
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
                    // Sleep for 500 milliseconds.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    System.out.println(e);
                }
            }
        }).start();


    }

    public void listvisibilitygone() {
        // Hides the attachment grid without changing filelist.
        mlist.setVisibility(View.GONE);
    }

    public void showDialog(Activity activity, String msg) {

        // A new non-cancelable, untitled dialog is built on each call and kept in dialog, with its
        // bar and label stored for onProgressUpdate.
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);
        text = (ProgressBar) dialog.findViewById(R.id.progress_horizontal);

        text2 = (TextView) dialog.findViewById(R.id.value123);
        dialog.show();
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

    }





}
