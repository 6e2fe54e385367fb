/*
 * Lets a student hand in one homework. onCreate shows the assignment, its links and the teacher's
 * files, then either the hand-in form or, for an unverified account, the verification code.
 * Attachments collect in the shared filelist: onActivityResult feeds it through addFile for
 * pictures and files, and the audio dialog and CameraActivity add to it directly.
 * validateAndSubmit applies the required-files, message and size rules before submit passes the
 * list to SubmitHomeworkHelper, which reports back through onProgressUpdate, onSuccess and
 * onFailure. Because filelist outlives the screen, it and the document cache of copied files are
 * emptied on back and after a successful upload.
 */
package mobile.en.com.educationalnetworksmobile.modules.classes;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.CameraActivity;
import mobile.en.com.educationalnetworksmobile.adapters.AttachmentAdapter;
import mobile.en.com.educationalnetworksmobile.adapters.HomeworkAttachmentAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.databinding.ActivityNewSubmitHomeworkBinding;
import mobile.en.com.educationalnetworksmobile.helpers.SubmitHomeworkHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.modules.staff.StaffDetailsActivity;
import mobile.en.com.educationalnetworksmobile.utils.CropImages;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.FilePath;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.classes.Class;
import mobile.en.com.models.classes.FileattachmentModel;
import mobile.en.com.models.classes.Homework;
import mobile.en.com.models.classes.Staff;
import mobile.en.com.models.staff.Item;
import mobile.en.com.models.userprofile.UserProfileData;
import okhttp3.ResponseBody;

/**
 * Hands in a homework (new design): the assignment with its due date, description, links and the
 * teacher's files, then the student's text and attachments (photo, gallery, file, recorded audio or
 * video, chosen in NewHomeworkuploadBottomSheet), sent to the school in one upload. A stored
 * submission ends with result 2222 carrying its vREC_ID.
 */
public class NewSubmitHomeworkActivity extends BaseActivity implements SubmitHomeworkHelper.SubmithomeworkResponseReceived {

    /**
     * Request codes that tell onActivityResult which picker answered; CAMERA_CAPTURE is used only
     * as the code of the camera permission request.
     */
    private static final int PICK_FILE_REQUEST = 1;
    private static final int CAMERA_CAPTURE = 2;
    private static final int TAKE_PICTURE = 3;
    private static final int PICK_IMAGE = 4;
    private static final int VIDEO_CAPTURE = 1234;

    /**
     * The student's attachments; static so that CameraActivity can add a recorded video to it.
     * Cleared whenever the screen is left or the upload succeeded.
     */
    public static ArrayList<FileattachmentModel> filelist = new ArrayList<>();

    private ActivityNewSubmitHomeworkBinding mBinding;
    private HomeworkAttachmentAdapter mAdapter;
    private Class mClassModel;
    private String mAssignmentId;
    private String mTitle;
    /**
     * Starts as the opened homework's vREC_ID and is replaced by the one the server returns; the
     * contact-teacher screen receives it.
     */
    private String mVRecId;
    /**
     * Where the camera app writes the photo; it is read back when TAKE_PICTURE returns.
     */
    private Uri mImageUri;
    private Dialog mProgressDialog;
    /**
     * These are set only once the progress dialog has been shown, so they stay null for an offline
     * submit.
     */
    private ProgressBar mProgressBar;
    private TextView mProgressText;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_submit_homework);

        Bundle extras = getIntent().getExtras();
        mTitle = extras.getString("title");
        mAssignmentId = extras.getString("assignmentID");
        mClassModel = extras.getParcelable("class_details");
        // The homework is optional: without it the due date and description are never set and
        // mVRecId stays null.
        Homework homework = extras.getParcelable("homescreen_module");
        if (homework != null) {
            mVRecId = homework.getvREC_ID();
        }

        mBinding.toolbarHomework.setTitle("");
        mBinding.toolbarTitle.setText(R.string.submit_homework);
        setSupportActionBar(mBinding.toolbarHomework);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mBinding.toolbarHomework.setNavigationOnClickListener(v -> onBackPressed());

        if (mClassModel != null) {
            mBinding.setClasses(mClassModel);
            mBinding.textSectionName.setText(mClassModel.getCourseName());
        }
        // Links and teacher files arrive as Serializable extras; a missing list yields null, which
        // both show methods accept.
        showAssignment(homework, (List<String>) extras.getSerializable("LINKS"));
        showTeacherFiles((String) extras.getSerializable("PATH"), (List<String>) extras.getSerializable("FILES"));

        // The profile stored for the current school domain decides whether the form is usable at
        // all.
        UserProfileData userProfileData = Utils.getUserProfileHashMap(this).get(Constants.URL_DOMAIN);
        if (userProfileData != null && userProfileData.getUserProfile() != null
                && !TextUtils.isEmpty(userProfileData.getUserProfile().getVerificationCode())) {
            // An account that is not verified cannot hand in; it is shown its code instead.
            String code = userProfileData.getUserProfile().getVerificationCode();
            ViewUtils.showTheViews(mBinding.verify, mBinding.verifyMessageCodeDark);
            ViewUtils.hideTheViews(mBinding.cardView, mBinding.llContactTeacher, mBinding.rlFormView);
            mBinding.verifyMessageCode.setText(getString(R.string.verification_code) + " : " + code);
            mBinding.message.setText(R.string.account_not_verified_message);
            mBinding.verifyMessageCodeDark.setText(code);
        }

        // The attachment grid shows three items per row and is handed tvFileCount as well.
        mAdapter = new HomeworkAttachmentAdapter(this, filelist, mBinding.tvFileCount);
        mBinding.listAttachements.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        mBinding.listAttachements.setAdapter(mAdapter);
        // The record dialog adds its clip and refreshes the list itself; the count follows the list.
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mBinding.tvFileCount.setText(getResources().getQuantityString(R.plurals.homework_files_added, filelist.size(), filelist.size()));
            }
        });
        // This runs only after the adapter exists, since showAttachments notifies it.
        showAttachments();

        // Both the card and the attachment row open the same upload sheet.
        View.OnClickListener openSheet = v -> NewHomeworkuploadBottomSheet.newInstance(0).show(getSupportFragmentManager(), NewHomeworkuploadBottomSheet.TAG);
        mBinding.cdAddFiles.setOnClickListener(openSheet);
        mBinding.llAttachment.setOnClickListener(openSheet);
        mBinding.llAudio.setOnClickListener(v -> recordAudio());
        mBinding.llVideo.setOnClickListener(v -> recordVideo());
        mBinding.llStaffHolder.setOnClickListener(v -> chooseStaff());
        mBinding.llContactTeacher.setOnClickListener(v -> {
            Intent intent = new Intent(this, NewHomeworkContactTeacherActivty.class);
            intent.putExtra("title", mTitle);
            intent.putExtra("vREC_ID", mVRecId);
            intent.putExtra("FROM", "");
            startActivity(intent);
        });
        mBinding.llSubmit.setOnClickListener(v -> validateAndSubmit());
    }

    private void showAssignment(Homework homework, List<String> links) {
        if (homework != null) {
            try {
                // The due date arrives as yyyy-MM-dd and is shown as the full English month name
                // with a two-digit day; an unparseable or null value falls back to the title.
                Date due = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(homework.getDue());
                mBinding.textDate.setText("Due Date: " + new SimpleDateFormat("MMMM dd", Locale.ENGLISH).format(due));
            } catch (ParseException | NullPointerException e) {
                mBinding.textDate.setText(mTitle);
            }
            mBinding.textHomeworkDescription.setText(homework.getDescription());
        }
        // Only two link views exist: a third link is ignored, and a slot without a non-empty link
        // is hidden.
        TextView[] linkViews = {mBinding.textHomeworkLinkOne, mBinding.textHomeworkLinkTwo};
        for (int i = 0; i < linkViews.length; i++) {
            if (links != null && i < links.size() && !TextUtils.isEmpty(links.get(i))) {
                String link = links.get(i);
                linkViews[i].setText(link);
                linkViews[i].setVisibility(View.VISIBLE);
                linkViews[i].setOnClickListener(v -> {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                    } catch (ActivityNotFoundException e) {
                        // No app can open this link; stay on the screen.
                    }
                });
            } else {
                linkViews[i].setVisibility(View.GONE);
            }
        }
    }

    private void showTeacherFiles(String path, List<String> files) {
        // With no teacher files, the list and its count are hidden and nothing else is set.
        if (files == null || files.isEmpty()) {
            ViewUtils.hideTheViews(mBinding.attachmentsContainer, mBinding.userAttachmentCount);
            return;
        }
        mBinding.userAttachmentCount.setText(getResources().getQuantityString(R.plurals.homework_attachment_count, files.size(), files.size()));
        mBinding.attachmentsContainer.setLayoutManager(new GridLayoutManager(this, Utils.calculateNoOfColumns(this, 80)));
        mBinding.attachmentsContainer.setAdapter(new AttachmentAdapter(files, this, path));
    }

    /**
     * Called after every change to filelist: it hides the empty grid, refreshes the count and
     * redraws the items.
     */
    private void showAttachments() {
        mBinding.listAttachements.setVisibility(filelist.isEmpty() ? View.GONE : View.VISIBLE);
        mBinding.tvFileCount.setText(getResources().getQuantityString(R.plurals.homework_files_added, filelist.size(), filelist.size()));
        mAdapter.notifyDataSetChanged();
    }

    private void chooseStaff() {
        // With no staff on the class the tap does nothing; a single staff member opens directly;
        // several are offered in a picker.
        if (mClassModel == null || mClassModel.getStaff() == null || mClassModel.getStaff().isEmpty()) {
            return;
        }
        List<Staff> staff = mClassModel.getStaff();
        if (staff.size() == 1) {
            navigateToStaffDetails(staff.get(0));
            return;
        }
        String[] names = new String[staff.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = staff.get(i).getName();
        }
        new AlertDialog.Builder(this, R.style.AlertDialogCustom).setTitle("Choose a Staff")
                .setItems(names, (dialog, which) -> navigateToStaffDetails(staff.get(which))).show();
    }

    /**
     * StaffDetailsActivity expects a staff Item, so the class Staff fields are copied into one,
     * and actionbar_title carries this screen's name.
     */
    private void navigateToStaffDetails(Staff classStaff) {
        Item staff = new Item();
        staff.setTitle(classStaff.getName());
        staff.setPosition(classStaff.getPosition());
        staff.setIsThumbnailRound(classStaff.isThumbnailRound());
        staff.setThumbnail(classStaff.getThumbnail());
        staff.setImage(classStaff.getImage());
        staff.setEmail(classStaff.getEmail());
        staff.setRecordId(classStaff.getRECID());
        Intent intent = new Intent(this, StaffDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("staff_details", staff);
        bundle.putString("actionbar_title", getString(R.string.submit_homework));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Rules run in order: files are required unless the school makes upload optional; then there
     * must be files or a non-blank message; then a total that formats in GB needs confirmation.
     * Example: with upload optional, no files and a message of only spaces, the second rule stops
     * the submit.
     */
    private void validateAndSubmit() {
        Utils.hideKeyboard(this);
        String text = mBinding.textInputEdittextMsg.getText().toString();
        if (filelist.isEmpty() && !EdunetPreferences.getInstance(this).getisUploadOptional()) {
            DialogUtils.showCustomAlertDialog(this, null, "", "Please add homework files", "Ok", "", false, false, true, null);
            return;
        }
        if (filelist.isEmpty() && text.trim().isEmpty()) {
            DialogUtils.showCustomAlertDialog(this, null, "", "Please add homework files or message", "Ok", "", false, false, true, null);
            return;
        }
        int totalSize = 0;
        // addFile passes each size as whole kilobytes (length / 1024), and these are summed before
        // Utils.filesize formats the total.
        for (FileattachmentModel file : filelist) {
            totalSize += file.getFileSize();
        }
        if (Utils.filesize(totalSize).contains("GB")) {
            DialogUtils.showCustomAlertDialog(this, null, "", "Total files size " + Utils.filesize(totalSize) + " would you like to proceed?",
                    "Proceed", "Cancel", true, false, true, new OkClickListener() {
                        @Override
                        public void onOkClicked() {
                            submit(text);
                        }

                        // Cancel leaves everything as it is, so the student can remove files and
                        // try again.
                        @Override
                        public void onCancelClicked() {
                        }
                    });
        } else {
            submit(text);
        }
    }

    private void submit(String text) {
        // The progress dialog appears only with a connection; the helper is called either way, and
        // the callbacks cope with no dialog.
        if (NetworkUtil.isConnectionAvailable(this)) {
            showProgressDialog();
        }
        // Without a class model, the class record id is sent as an empty string.
        String classRecId = mClassModel != null ? mClassModel.getRECID() : "";
        new SubmitHomeworkHelper(this).submithomework(this, filelist, text, classRecId, mAssignmentId);
    }

    /**
     * The dialog is not cancelable, so it stays until onSuccess or onFailure dismisses it; the
     * window is sized after show() so that the wrap-content size applies.
     */
    private void showProgressDialog() {
        mProgressDialog = new Dialog(this);
        mProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setContentView(R.layout.dialog);
        mProgressBar = mProgressDialog.findViewById(R.id.progress_horizontal);
        mProgressText = mProgressDialog.findViewById(R.id.value123);
        mProgressDialog.show();
        mProgressDialog.getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    private void dismissProgressDialog() {
        // Guarded because the dialog was never created when submit ran offline.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(ResponseBody body) {
        dismissProgressDialog();
        try {
            // The body is JSON: an error key holds a nested object whose message is shown as is;
            // otherwise success holds a nested object carrying the new vREC_ID.
            JSONObject jsonObject = new JSONObject(body.string());
            if (jsonObject.has("error")) {
                // getString returns the nested value as text, which is parsed again to reach
                // message.
                String message = new JSONObject(jsonObject.getString("error")).getString("message");
                DialogUtils.showCustomAlertDialog(this, null, "", message, "OK", "", false, false, false, null);
                return;
            }
            mVRecId = new JSONObject(jsonObject.getString("success")).getString("vREC_ID");
            Intent data = new Intent();
            data.putExtra("vREC_ID", mVRecId);
            // Result 2222 is set before finish so the caller receives the new vREC_ID.
            setResult(2222, data);
            // Attachments and cached copies are cleared at once, before the dialog, so they are
            // gone however the screen is left.
            clearAttachments();
            DialogUtils.showCustomAlertDialog(this, null, "", getString(R.string.homework_submit_text), "OK", "", false, false, true, new OkClickListener() {
                @Override
                public void onOkClicked() {
                    finish();
                }

                @Override
                public void onCancelClicked() {
                }
            });
        } catch (JSONException | IOException e) {
            // A malformed or unreadable body is only logged; the progress dialog is already closed
            // and no message is shown.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure() {
        dismissProgressDialog();
        // Every failure the helper reports ends in the same generic message.
        DialogUtils.showCustomAlertDialogWithoutStyle(this, null, getString(R.string.failure), "Failed to submit homework", getString(R.string.OK), "", false, false, null);
    }

    @Override
    public void onProgressUpdate(int percentage) {
        // Updates of 100 or more are skipped because the dialog closes on success or failure
        // instead; offline the bar is null and nothing happens.
        if (mProgressBar != null && percentage < 100) {
            mProgressBar.setProgress(percentage);
            mProgressText.setText(percentage + "%");
        }
    }

    public void pickfromcamera() {
        // Without camera permission this only asks for it, and the student taps again after
        // granting.
        if (hasCameraPermission()) {
            // With EXTRA_OUTPUT set, the camera app writes to that Uri and returns no data, so the
            // Uri is kept for onActivityResult.
            mImageUri = CropImages.getCaptureImageOutputUri(this);
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
            startActivityForResult(captureIntent, TAKE_PICTURE);
        }
    }

    public void pickfromgallery() {
        if (hasCameraPermission()) {
            // Several images may be chosen; they come back as ClipData, while a single image comes
            // back as plain data.
            Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
            pickPhoto.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            pickPhoto.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
            pickPhoto.setType("image/*");
            startActivityForResult(pickPhoto, PICK_IMAGE);
        }
    }

    public void pickfromfile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        startActivityForResult(intent, PICK_FILE_REQUEST);
    }

    public void recordAudio() {
        if (isStoragePermissionGranted() && hasPermission(Manifest.permission.RECORD_AUDIO)) {
            // The recorder names its file after the class.
            Constants.AUDIO_FILE_NAME = mBinding.toolbarSection.getText().toString();
            HomeworkAttachmentAdapter.clickposition = -1;
            DialogUtils.showCustomAlertRecordAudio(this, mBinding.listAttachements, mAdapter, null, filelist);
        }
    }

    public void recordVideo() {
        // All three permissions must be held; the checks short-circuit, so only the first missing
        // one is requested per tap.
        if (isStoragePermissionGranted() && hasCameraPermission() && hasPermission(Manifest.permission.RECORD_AUDIO)) {
            Constants.AUDIO_FILE_NAME = mBinding.toolbarSection.getText().toString();
            HomeworkAttachmentAdapter.clickposition = -1;
            startActivityForResult(new Intent(this, CameraActivity.class), VIDEO_CAPTURE);
        }
    }

    private boolean hasCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // Camera and storage are asked for together; the pending action is not resumed, so the
        // student taps again.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_CAPTURE);
        return false;
    }

    /**
     * True when held; otherwise asks for it and the user taps again after granting.
     */
    private boolean hasPermission(String permission) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(this, new String[]{permission}, 1);
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns are ignored and leave the grid as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        // For a photo the data Intent is not read; the file is the one written to mImageUri.
        if (requestCode == TAKE_PICTURE && mImageUri != null) {
            addFile(mImageUri);
        } else if ((requestCode == PICK_IMAGE || requestCode == PICK_FILE_REQUEST) && data != null) {
            // A multi-select returns ClipData with every item; a single pick returns only getData.
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    addFile(data.getClipData().getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                addFile(data.getData());
            }
        }
        // A recorded video was added to filelist by CameraActivity itself.
        showAttachments();
    }

    /**
     * Adds a local copy of the picked or captured file; archives are refused.
     */
    private void addFile(Uri uri) {
        // FilePath resolves the Uri to a local path; when it cannot, the pick is dropped without a
        // message.
        String path = FilePath.getPath(this, uri);
        if (path == null) {
            return;
        }
        File file = new File(path);
        // The extension is the text after the last dot: report.PDF gives PDF, while a path without
        // a dot gives the whole path, which is accepted.
        String extension = path.substring(path.lastIndexOf(".") + 1);
        if (extension.equalsIgnoreCase("zip") || extension.equalsIgnoreCase("rar")) {
            Toast.makeText(this, "Unsupported file format", Toast.LENGTH_SHORT).show();
            // The refused file's copy is deleted from the document cache by its name.
            FilePath.deleteParticularFIle(FilePath.getDocumentCacheDir(this), file.getName());
            return;
        }
        // Size is stored in whole kilobytes, truncated: a 1,500-byte file counts as 1.
        filelist.add(new FileattachmentModel(file.getName(), path, extension, (int) (file.length() / 1024), FilePath.getFileName(this, uri)));
    }

    private void clearAttachments() {
        // This also deletes the document cache directory holding copied files, then refreshes the
        // grid and count.
        filelist.clear();
        FilePath.deleteDir(FilePath.getDocumentCacheDir(this));
        showAttachments();
    }

    @Override
    public void onBackPressed() {
        // filelist is static and would otherwise show up again the next time this screen opens.
        clearAttachments();
        super.onBackPressed();
    }
}
