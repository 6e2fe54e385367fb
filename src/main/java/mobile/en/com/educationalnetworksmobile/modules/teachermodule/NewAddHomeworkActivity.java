/*
 * Lets a teacher create or edit a homework assignment with a description, a due date, two links,
 * an allow/not-allow choice and file attachments. Camera, gallery, file-picker and recording entry
 * points each produce a Uri. SendFile resolves the Uri to a local path and size in KB, then
 * appends an entry to the static filelist that the grid adapter displays. Save runs validateSave,
 * which checks the fields, may ask for confirmation when the total size reads in GB, and then
 * passes everything to AddHomeworkHelper. The helper reports back through onProgressUpdate,
 * onSuccess and onFailure. The percentage dialog built by showDialog must exist before progress
 * arrives, because onProgressUpdate writes into its views.
 */
package mobile.en.com.educationalnetworksmobile.modules.teachermodule;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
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

import com.theartofdev.edmodo.cropper.CropImageView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.CameraActivity;
import mobile.en.com.educationalnetworksmobile.adapters.HomeworkAttachmentAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.AddHomeworkHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.modules.classes.NewHomeworkuploadBottomSheet;
import mobile.en.com.educationalnetworksmobile.utils.CropImages;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.FilePath;
import mobile.en.com.educationalnetworksmobile.utils.NetworkUtil;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.classes.FileattachmentModel;
import mobile.en.com.models.classes.Homework;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener for the form and as the helper's callback target, so upload
 * results always come back to the instance that started the save.
 */
public class NewAddHomeworkActivity extends BaseActivity implements View.OnClickListener, AddHomeworkHelper.ResponseReceived {

    /**
     * Request codes for startActivityForResult are matched in onActivityResult. PICK_FILE_REQUEST
     * and PICK_IMAGE share one branch there, so files and gallery images go through the same
     * handling.
     */
    private static final int PICK_FILE_REQUEST = 1;
    private static final int CAMERA_CAPTURE = 2;
    private static final int TAKE_PICTURE = 3;
    private static final int PICK_IMAGE_MULTIPLE = 3;
    private static final int PICK_IMAGE = 4;
    CardView _cdfileattach;
    Context mcontext;
    EditText mtext_date;
    Button mbtn_calender;
    RecyclerView mList;
    RelativeLayout mrl_save;
    String selectedclasses;
    TextView mtext_class_name, mtext_due_date;
    RelativeLayout mrl_date_holder;
    TextView mtvfilecount;
    NewHomeworkuploadBottomSheet newHomeworkuploadBottomSheet;
    Dialog dialog;
    LinearLayout lladdfiles;
    int VIDEO_CAPTURE = 1234;
    EditText mtext_discription, txtLinkOne, txtLinkTwo;
    private Toolbar toolbar;
    String selectedImagePath = "";
    Uri selectedFileUri;
    TextView title;
    String classREC_ID = "", className = "", AssignmentID = "";
    /**
     * Static and created once with the class, so every instance posts progress updates through the
     * same handler from the background threads started in onProgressUpdate.
     */
    static Handler handler = new Handler();
    Boolean isEdit;
    Uri mCropImageUri, mOrignalImageUri;
    private int mYear;
    private int mMonth;
    private int mDay;
    Homework data;
    ProgressBar text;
    TextView text2;
    /**
     * Static, so the list outlives this activity and is shared by every instance of it. The
     * adapter holds this same list. It is emptied only in onBackPressed and after a successful save.
     */
    private static ArrayList<FileattachmentModel> filelist = new ArrayList<>();
    HomeworkAttachmentAdapter adapter;
    RadioGroup rg;
    /**
     * Sent to the helper as given: "1" when the allow radio button is checked, "0" for not-allow.
     * It stays "1" until the user changes the selection.
     */
    String RadioValue = "1";
    AddHomeworkHelper addHomeworkHelper;
    String file_extention;
    File filedata;
    /**
     * Duplicate-handling state shared by duplicateFileCheck and addDuplicateFiles. Uris of
     * matching files wait here until the user answers Yes or No, and both answers reset the count
     * and the list.
     */
    List<Uri> duplicateUri = new ArrayList<>();
    boolean duplicate = false;
    int duplicate_file_counts = 0;
    Uri imageUri = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reads the launch extras class_rec_id, class_name, LIST and Edit before any view setup
        // that depends on them. The title and hidden fields are derived from these values.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_add_homework);
        mcontext = NewAddHomeworkActivity.this;
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_ios_24));
        classREC_ID = getIntent().getStringExtra("class_rec_id");
        className = getIntent().getStringExtra("class_name");
        selectedclasses = getIntent().getStringExtra("LIST");
        isEdit = getIntent().getBooleanExtra("Edit", false);
        addHomeworkHelper = new AddHomeworkHelper(this);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        mbtn_calender = (Button) findViewById(R.id.btn_calender);
        _cdfileattach = (CardView) findViewById(R.id.cd_add_files);
        mtvfilecount = (TextView) findViewById(R.id.tv_file_count);
        mtext_date = (EditText) findViewById(R.id.text_date);
        mList = (RecyclerView) findViewById(R.id.list_attachements);
        mrl_save = (RelativeLayout) findViewById(R.id.rl_save);
        txtLinkOne = (EditText) findViewById(R.id.text_link_one);
        txtLinkTwo = (EditText) findViewById(R.id.text_link_two);
        mtext_discription = (EditText) findViewById(R.id.text_discription);
        mtext_class_name = (TextView) findViewById(R.id.text_class_name);
        mtext_due_date = (TextView) findViewById(R.id.text_due_date);
        mrl_date_holder = (RelativeLayout) findViewById(R.id.rl_date_holder);
        mList.setItemAnimator(new DefaultItemAnimator());
        title = (TextView) findViewById(R.id.toolbar_title);
        // Attachments show in a vertical three-column grid. onActivityResult rebuilds the same
        // layout after a video capture.
        mList.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        mList.setHasFixedSize(true);
        lladdfiles = (LinearLayout) findViewById(R.id.ll_attachment);
        title.setText(className);
        // A non-empty LIST means the save covers several classes. The class name and due-date
        // fields are hidden, and validateSave then neither requires a due date nor builds one; it
        // passes the LIST string through as it is.
        if (!TextUtils.isEmpty(selectedclasses)) {
            mtext_class_name.setVisibility(View.GONE);
            mtext_due_date.setVisibility(View.GONE);
            mrl_date_holder.setVisibility(View.GONE);
        }
        ((RadioGroup) findViewById(R.id.radioGroup)).setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radioButtonallow:
                    RadioValue = "1";
                    break;
                case R.id.radioButtonnotallow:
                    RadioValue = "0";
                    break;
            }
        });

        // The adapter receives the same static filelist object, so every add or clear made here
        // shows after notifyDataSetChanged. It also gets the count view to update.
        adapter = new HomeworkAttachmentAdapter(this, filelist, mtvfilecount);
        mList.setAdapter(adapter);
        mbtn_calender.setOnClickListener(this);
        _cdfileattach.setOnClickListener(this);
        mrl_save.setOnClickListener(this);
        lladdfiles.setOnClickListener(this);
        mtext_date.setOnClickListener(this);
        // In edit mode the DATA parcelable pre-fills the form, and AssignmentID becomes non-empty,
        // which the helper receives along with isEdit.
        if (isEdit) {
            data = getIntent().getParcelableExtra("DATA");
            AssignmentID = data.getRECID();
            mtext_discription.setText(data.getDescription());
            mtext_date.setText(data.getDue());
            // With fewer than two links, get(1) throws and the catch swallows it, so one link
            // fills only the first field. A null link list leaves both fields empty.
            try {
                txtLinkOne.setText(data.getLinks().get(0));
                txtLinkTwo.setText(data.getLinks().get(1));
            } catch (Exception e) {

            }
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so ViewPump can intercept view inflation for every view in this
        // activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onClick(View v) {
        // Only the attachment row, save button and date field act here. The calendar button and
        // file card are registered too, but their ids match no case, so clicking them does
        // nothing.
        switch (v.getId()) {
            case R.id.ll_attachment:
                openattachmentbottomsheet();
                break;
            case R.id.rl_save:
                validateSave();
                break;
            case R.id.text_date:
                opendatepickerDialog();
                break;
        }
    }

    private void openattachmentbottomsheet() {
        // Shows the attachment chooser sheet. The sheet is kept in a field so the same instance
        // stays reachable after it is shown.
        newHomeworkuploadBottomSheet = NewHomeworkuploadBottomSheet.newInstance(2);
        newHomeworkuploadBottomSheet.show(getSupportFragmentManager(), "ActionBottomDialog");
    }

    /**
     * Set to true only when the user taps Proceed on the size warning, so the re-entered
     * validateSave skips that warning. It is reset as soon as a send starts, so the next save asks
     * again.
     */
    private boolean largeUploadConfirmed = false;

    private void validateSave() {
        // Missing due date is checked first, and only in single-class mode; a missing description
        // is checked next. An empty string means the form is valid.
        final String[] msg = {TextUtils.isEmpty(mtext_date.getText().toString()) && TextUtils.isEmpty(selectedclasses) ? "Please provide Due Date" :
                mtext_discription.getText().toString().isEmpty() ? "Please provide Description" : ""};
        String buttonPositive = "Ok";
        boolean isSpaceNot = false;
        if (!filelist.isEmpty()) {
            // Sums each attachment's size in KB as an int. For example, files of 300 and 724 KB
            // give 1024, which Utils.filesize formats for the GB test.
            int totalfilesize = 0;
            for (int i = 0; i < filelist.size(); i++) {
                totalfilesize = totalfilesize + filelist.get(i).getFileSize();
            }
            // Sizes are summed in KB. If the form is otherwise valid and the formatted total reads
            // in GB, this confirmation text is shown until Proceed is tapped.
            if (!largeUploadConfirmed && msg[0].isEmpty() && Utils.filesize(totalfilesize).contains("GB")) {
                msg[0] = "Total files size" + Utils.filesize(totalfilesize) + " would you like to proceed?";
                buttonPositive = "Proceed";
                isSpaceNot = true;
            }
        }
        if (msg[0].equalsIgnoreCase("")) {
            largeUploadConfirmed = false;
            // The progress UI depends on the attachments. With no files, DialogUtils shows a plain
            // progress dialog. With files, showDialog builds the percentage dialog fed by
            // onProgressUpdate. Offline, no dialog is shown, but the helper is still called below.
            if (NetworkUtil.isConnectionAvailable(this)) {
                if (filelist.isEmpty()) {
                    DialogUtils.displayProgressDialog(mcontext);
                } else {
                    showDialog(NewAddHomeworkActivity.this, "mes");
                }
            }
            // Multi-class mode passes the LIST string as the class argument, while single-class
            // mode builds "classId:dueDate". For example, id 42 and date 03/05 plus a year become
            // "42:03/05/" followed by that year.
            if (!TextUtils.isEmpty(selectedclasses)) {
                addHomeworkHelper.addhomework(NewAddHomeworkActivity.this, filelist, classREC_ID, AssignmentID, "", mtext_discription.getText().toString(), txtLinkOne.getText().toString(), txtLinkTwo.getText().toString(), RadioValue, isEdit, selectedclasses);
                Utils.googleAnalyticsHitsUpdate(this, "button_press", "Add Assignments", "Save");
            } else {
                // Single class: send it as "classId:dueDate"
                String singleClass = classREC_ID + ":" + mtext_date.getText().toString();
                addHomeworkHelper.addhomework(NewAddHomeworkActivity.this, filelist, classREC_ID, AssignmentID, "", mtext_discription.getText().toString(), txtLinkOne.getText().toString(), txtLinkTwo.getText().toString(), RadioValue, isEdit, singleClass);
                Utils.googleAnalyticsHitsUpdate(this, "button_press", className, "Add Assignment");
            }
        } else {
            // Copied into a final local so the anonymous listener can read this call's decision.
            final boolean proceed = isSpaceNot;
            DialogUtils.showCustomAlertDialog(this, null, "", msg[0], buttonPositive, "Cancel", isSpaceNot, false, true, new OkClickListener() {
                @Override
                public void onOkClicked() {
                    // OK retries the save only for the size warning. For the missing-field
                    // messages it just closes the dialog, and the user fixes the form and taps
                    // Save again.
                    if (proceed) {
                        largeUploadConfirmed = true;
                        validateSave();
                    }

                }

                @Override
                public void onCancelClicked() {

                }
            });

        }

    }

    /**
     * Builds a non-cancelable dialog and stores its progress bar and label in the fields that
     * onProgressUpdate writes to. The dialog field is dismissed in onSuccess and onFailure.
     */
    private void showDialog(NewAddHomeworkActivity activity, String message) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);
        text = (ProgressBar) dialog.findViewById(R.id.progress_horizontal);
        text2 = (TextView) dialog.findViewById(R.id.value123);
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * chose 0 means camera; any other value opens the gallery picker.
     */
    private void askforpermission(int chose) {
        // If the camera permission is missing for the camera, only the request is made and nothing
        // is launched. The user has to pick again after granting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (chose == 0 && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_CAPTURE);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_CAPTURE);

                }
            } else {
                // Reached on API 23+ when the camera permission is already held, or for the
                // gallery, which needs no check here.
                if (chose == 0) {
                    Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Kept in a field because the camera writes the photo to EXTRA_OUTPUT and
                    // returns no Uri, so onActivityResult reads this field instead.
                    imageUri = CropImages.getCaptureImageOutputUri(NewAddHomeworkActivity.this);
                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(captureIntent, TAKE_PICTURE);
                } else {
                    // Multiple selection is allowed, so the result may come back as ClipData or as
                    // a single data Uri; onActivityResult handles both.
                    Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                    pickPhoto.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    pickPhoto.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                    pickPhoto.setType("image/*");
                    startActivityForResult(pickPhoto, PICK_IMAGE);
                }

            }
        } else {
            // Below API 23, permissions are granted at install, so both sources launch without a
            // check.
            if (chose == 0) {
                Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                imageUri = CropImages.getCaptureImageOutputUri(NewAddHomeworkActivity.this);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(captureIntent, TAKE_PICTURE);
            } else {
                Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                pickPhoto.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                pickPhoto.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                pickPhoto.setType("image/*");
                startActivityForResult(pickPhoto, PICK_IMAGE);
            }

        }
    }


    /**
     * Opens on today's date and writes the choice back as MM/dd/yyyy. For example, monthOfYear 2
     * (zero-based) and day 5 become "03/05/" followed by the year.
     */
    private void opendatepickerDialog() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        String month = String.valueOf(monthOfYear + 1);
                        if (month.length() == 1) {
                            month = "0" + month;
                        }
                        String date = String.valueOf(dayOfMonth);
                        if (date.length() == 1) {
                            date = "0" + date;
                        }
                        mtext_date.setText(month + "/"
                                + date + "/"
                                + year);
                    }

                }, mYear, mMonth, mDay);
        // The minimum is one second before now, so today stays selectable while earlier days are
        // disabled.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);

        datePickerDialog.show();
        // The buttons exist only once the dialog is shown, so tinting them to the theme's primary
        // color has to follow show().
        datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(mcontext, ViewUtils.getThemeColors(mcontext.getTheme(), R.attr.colorPrimary)));
        datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(mcontext, ViewUtils.getThemeColors(mcontext.getTheme(), R.attr.colorPrimary)));


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Nothing is read from the returned intent. The grid layout is rebuilt and the adapter
        // refreshed, so the grid shows whatever filelist now holds.
        if (requestCode == VIDEO_CAPTURE && resultCode == RESULT_OK) {
            GridLayoutManager layoutManager = new GridLayoutManager(NewAddHomeworkActivity.this, 3, LinearLayoutManager.VERTICAL, false);
            mList.setLayoutManager(layoutManager);
            mList.setHasFixedSize(true);
            mList.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }

        // Uses the imageUri stored when the capture started, since the camera result carries no
        // data Uri.
        if (requestCode == TAKE_PICTURE && resultCode == RESULT_OK) {
            selectedImagePath = FilePath.getPath(this, imageUri);
            String filename = FilePath.getFileName(NewAddHomeworkActivity.this, imageUri);
            SendFile(imageUri,"IMAGE_CAM", filename);
        }

        // resultCode is not checked here, only that data is present. Several selections arrive as
        // ClipData items, and each is sent separately; otherwise the single data Uri is used.
        if (requestCode == PICK_IMAGE || requestCode == PICK_FILE_REQUEST) {
            if (data != null) {
                if (data.getClipData() != null) {

                    for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                        Uri uri = data.getClipData().getItemAt(i).getUri();
                        SendFile(uri,"FILE", FilePath.getFileName(NewAddHomeworkActivity.this, uri));
                    }
                } else if (data.getData() != null) {
                    Uri uri = data.getData();
                    SendFile(uri,"FILE", FilePath.getFileName(NewAddHomeworkActivity.this, uri));

                }
            }
        }
    }

    /**
     * Treats a file as a duplicate when an existing entry has the same original name
     * (case-insensitive) and the same size in KB. Non-duplicates go straight to SendFile. Any
     * exception, such as a path that cannot be resolved, produces the "Unsupported file format"
     * toast.
     */
    private void duplicateFileCheck(Uri uri) {
        try {
            String fileName = FilePath.getFileName(NewAddHomeworkActivity.this, uri);
            String path = FilePath.getPath(this, uri);
            File file = new File(path);
            // The size is read before the cached copy with this name is deleted from the document
            // cache directory. Integer division by 1024 makes 1500 bytes count as 1 KB.
            int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));
            FilePath.deleteParticularFIle(FilePath.getDocumentCacheDir(NewAddHomeworkActivity.this), file.getName());
            Log.e("files", file_size + "");
            if (!filelist.isEmpty()) {
                // The flag reflects only the last comparison until a match sets it and breaks, so
                // one match anywhere in the list is enough.
                for (int i = 0; i < filelist.size(); i++) {
                    if (filelist.get(i).getOrignal_filename().equalsIgnoreCase(fileName) && filelist.get(i).getFileSize() == file_size) {
                        duplicate_file_counts = duplicate_file_counts + 1;
                        duplicate = true;
                        duplicateUri.add(uri);
                        break;
                    } else {
                        duplicate = false;
                    }
                }
            } else {
                duplicate = false;
            }

            if (!duplicate) {
                SendFile(uri,"FILE", fileName);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Unsupported file format", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Asks once for all queued duplicates, with singular or plural wording. Yes sends each queued
     * Uri through SendFile, No drops them, and both reset the queue and count.
     */
    private void addDuplicateFiles() {
        if (duplicate_file_counts != 0) {
            String message = (duplicate_file_counts == 1 ? "A " + "file" + " " + "with this name already exists. Would you like to keep them both?" :
                    duplicate_file_counts + " " + "files" + " " + "with the same name already exists. Would you like to keep them both?");
            DialogUtils.showCustomAlertDialog(this, null, "", message, "Yes", "No", true, false, true, new OkClickListener() {
                @Override
                public void onOkClicked() {
                    for (int i = 0; i < duplicateUri.size(); i++) {
                        String fileName = FilePath.getFileName(NewAddHomeworkActivity.this, duplicateUri.get(i));
                        SendFile(duplicateUri.get(i),"FILE", fileName);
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
     * Fails silently if the path cannot be resolved: the exception is caught and nothing is added.
     * Offline, it only shows a toast, so a picked file is lost while there is no connection.
     */
    private void SendFile(Uri mUrl, String file_type,String file_orignalname) {
        try {
            String filePath = FilePath.getPath(this, mUrl);
            filedata = new File(filePath);
            // The extension is the text after the last dot, so "/x/notes.pdf" gives "pdf". A path
            // with no dot gives the whole path, because lastIndexOf returns -1 and -1 + 1 = 0.
            file_extention = filePath.substring(filePath.lastIndexOf(".") + 1);
            if (!NetworkUtil.isConnectionAvailable(this)) {
                Toast.makeText(getApplicationContext(), "Internet connection failed", Toast.LENGTH_SHORT).show();
            } else {
                // Size in whole KB by integer division, so files under 1024 bytes count as 0 and
                // add nothing to the total that validateSave checks.
                int file_size = Integer.parseInt(String.valueOf((new File(filePath).length()) / 1024));
                filelist.add(new FileattachmentModel(filedata.getName(), filePath, file_extention, file_size,file_orignalname));
                adapter.notifyDataSetChanged();
                mList.setVisibility(View.VISIBLE);
                // Sets singular or plural count text, then hides the view, so the text matters
                // only where another part of the code makes it visible again.
                int filesize = filelist.size();
                if (filesize == 1)
                    mtvfilecount.setText(filesize + " file added");
                else
                    mtvfilecount.setText(filesize + " files added");

                mtvfilecount.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the crop screen for the given image, with guidelines on and multi-touch enabled.
     */
    private void startCropImageActivity(Uri imageUri) {
        CropImages.activity(imageUri)
                .setGuidelines(CropImageView.Guidelines.ON).setMultiTouchEnabled(true).start(this);
    }

    /**
     * Because filelist is static, it has to be cleared here, or the next opening of this screen
     * would start with these attachments. The document cache directory is deleted for the same
     * reason. The toolbar's up arrow also comes through here.
     */
    @Override
    public void onBackPressed() {
        filelist.clear();
        FilePath.deleteDir(FilePath.getDocumentCacheDir(NewAddHomeworkActivity.this));
        super.onBackPressed();
    }

    @Override
    public void onSuccess(ResponseBody responseBody) {
        try {
            // Wrapped in try because the percentage dialog is built only when attachments exist,
            // so the field can be unset here.
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            JSONObject obj = new JSONObject(responseBody.string());
            // Expects either {"success": ...} or {"error": ...}. Each value is read as a string
            // and parsed again, so it may arrive as a JSON object or as a JSON-encoded string.
            // The attachments are cleared only on success, so they are kept for a retry.
            if (!obj.has("error")) {
                filelist.clear();
                adapter.notifyDataSetChanged();
                FilePath.deleteDir(FilePath.getDocumentCacheDir(NewAddHomeworkActivity.this));
                String successObject = obj.getString("success");
                JSONObject object = new JSONObject(successObject);
                // The new id is returned to the caller only after the user taps Ok: the result
                // code is 2222 with the id under vREC_ID, and then the activity finishes.
                final String assignmentREC_ID = object.getString("assignmentREC_ID");

                DialogUtils.showCustomAlertDialog(this, null, "", "Assignment added successfullly", "Ok", "", false, false, true, new OkClickListener() {
                    @Override
                    public void onOkClicked() {
                        Intent data = new Intent();
                        data.putExtra("vREC_ID", assignmentREC_ID);
                        setResult(2222, data);
                        finish();
                    }

                    @Override
                    public void onCancelClicked() {

                    }
                });

            } else {
                // The server's error message is shown as it is. The form and attachments stay, so
                // the user can save again.
                String errorObject = obj.getString("error");
                JSONObject object = new JSONObject(errorObject);
                final String message = object.getString("message");
                DialogUtils.showCustomAlertDialog(this, null, "", message, "Ok", "", false, false, true, null);

            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int errorResponse) {
        try {
            DialogUtils.showCustomAlertDialog(this, null, getString(R.string.failure), getString(R.string.message_sending_failed), getString(R.string.OK), "", false, false, false, null);
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onProgressUpdate(int totalpercent) {
        Log.e("Progress Status", " " + totalpercent);
        // Each callback starts a thread that posts one update through the shared handler and then
        // sleeps 500 ms. The post happens before the sleep, so the sleep does not delay the
        // update.
        Thread background = new Thread(new Runnable() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        // Values of 100 and above are skipped, so the bar and label keep the last
                        // value below 100 until onSuccess or onFailure dismisses the dialog.
                        if (totalpercent < 100) {
                            text.setProgress(totalpercent);
                            text2.setText(totalpercent + "%");
                        }
                    }
                });
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    System.out.println(e);
                }
            }
        });
        background.start();
        System.out.println("Number of active threads from the given thread: " + Thread.activeCount());
    }


    /**
     * Public entry point for the camera source; permission handling and launch happen in
     * askforpermission.
     */
    public void pickfromcamera() {
        askforpermission(0);
    }

    public void pickfromgallery() {
        askforpermission(1);
    }

    public void pickfromfile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        startActivityForResult(intent, PICK_FILE_REQUEST);


    }

    /**
     * Runs only when both the storage check and the audio permission pass. The recording dialog
     * receives the grid, adapter and filelist so it can add the recording itself. It is preceded
     * by the shared file name being set to the class name and clickposition being reset to -1.
     */
    public void recordAudio() {
        if (isStoragePermissionGranted()) {
            if (isStorageAudioPermissionGranted()) {
                Constants.AUDIO_FILE_NAME = className;
                HomeworkAttachmentAdapter.clickposition = -1;
                DialogUtils.showCustomAlertRecordAudio(this, mList, adapter, null, filelist);
            }
        }
    }

    /**
     * On API 23+ without the permission, it requests RECORD_AUDIO and returns false at once. The
     * calling action stops there and has to be started again after the user grants it.
     */
    private boolean isStorageAudioPermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(android.Manifest.permission.RECORD_AUDIO)
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.RECORD_AUDIO}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            return true;
        }
    }

    /**
     * Needs the storage check, the camera permission and the audio permission, in that order. A
     * missing camera permission only triggers a request. Once all pass, CameraActivity starts
     * under VIDEO_CAPTURE, whose result only refreshes the grid.
     */
    public void recordVideo() {
        if (isStoragePermissionGranted()) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_CAPTURE);
                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_CAPTURE);

                    }
                } else {
                    if (isStorageAudioPermissionGranted()) {
                        HomeworkAttachmentAdapter.clickposition = -1;
                        Constants.AUDIO_FILE_NAME = className;
                        Intent videoRecordingIntent = new Intent(this, CameraActivity.class);
                        startActivityForResult(videoRecordingIntent, VIDEO_CAPTURE);
                    }

                }
            } else {
                if (isStorageAudioPermissionGranted()) {
                    HomeworkAttachmentAdapter.clickposition = -1;
                    Constants.AUDIO_FILE_NAME = className;
                    Intent videoRecordingIntent = new Intent(this, CameraActivity.class);
                    startActivityForResult(videoRecordingIntent, VIDEO_CAPTURE);
                }

            }
        }


    }


}
