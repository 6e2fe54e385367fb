/*
 * Builds a homework assignment from a due date, a description, two links, an allow or not-allow
 * choice and file attachments, then passes them to AddHomeworkHelper for upload. Intent extras
 * choose edit mode and single-class or multiple-class mode. Attachments come in through
 * askforpermission and the picker, return in onActivityResult, and each is added by SendFile to
 * the static filelist that the grid adapter displays. validateSave checks the form, opens a
 * progress dialog and calls the helper. The helper's onSuccess, onFailure and onProgressUpdate
 * callbacks update that dialog, and on success the new ID is returned to the caller.
 */
package mobile.en.com.educationalnetworksmobile.modules.teachermodule;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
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
import android.view.ViewGroup;
import android.view.Window;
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
import androidx.recyclerview.widget.RecyclerView;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.adapters.HomeworkAttachmentAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.AddHomeworkHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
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

public class AddHomeworkActivity extends BaseActivity implements View.OnClickListener, AddHomeworkHelper.ResponseReceived {

    private Toolbar toolbar;
    EditText mtext_date, mtext_discription, txtLinkOne, txtLinkTwo;
    /**
     * Assigned only in the crop branch of onActivityResult. SendFile works from its own local path
     * instead.
     */
    String                  selectedImagePath = "";
    TextView mtext_class_name, mtext_due_date;
    RelativeLayout mrl_save, mrl_date_holder;
    Uri mCropImageUri;
    Context mcontext;
    Button mbtn_calender;
    CardView _cdfileattach;
    RecyclerView mList;
    LinearLayout lladdfiles;
    TextView mtvfilecount;
    /**
     * Read from intent extras in onCreate. classREC_ID is always passed to the helper, and in
     * single-class mode it is also joined with the due date.
     */
    String classREC_ID = "", className = "";
    String AssignmentID = "";
    /**
     * RadioValue starts at "1", which matches the allow button. selectedclasses comes from the
     * "LIST" extra, and any non-empty value switches the screen to multiple-class mode.
     */
    String RadioValue = "1", selectedclasses;
    HomeworkAttachmentAdapter adapter;

    RadioGroup radioGroup;//radio group
    Uri selectedFileUri;
    /**
     * Overwritten with today's date each time the date picker opens, so the picker always starts
     * at today.
     */
    private int mYear, mMonth, mDay;
    Homework data;
    Boolean isEdit;
    private final static int PICK_FILE_REQUEST = 1;
    private static final int PICK_IMAGE_MULTIPLE = 3;
    private static final int CAMERA_CAPTURE = 2;
    Uri mOrignalImageUri;
    AddHomeworkHelper addHomeworkHelper;
    /**
     * Static, so every instance shares it. onProgressUpdate posts its progress-bar changes through
     * it.
     */
    static Handler handler = new Handler();
    Dialog dialog;
    ProgressBar progressBar;
    TextView percentText;
    /**
     * Static, so attachments outlive a single activity instance. That is why onBackPressed and a
     * successful save clear it. The adapter shares this same list.
     */
    private static ArrayList<FileattachmentModel> filelist = new ArrayList<>();
    /**
     * Hold the file and extension from the most recent SendFile call.
     */
    File filedata; String file_extention;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_homework);
        mcontext = this;
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // These extras decide the mode. "LIST" selects multiple classes, "Edit" selects edit mode,
        // and in edit mode the "DATA" parcel supplies the values.
        classREC_ID    = getIntent().getStringExtra("class_rec_id");
        className      = getIntent().getStringExtra("class_name");
        selectedclasses       = getIntent().getStringExtra("LIST");
        isEdit         = getIntent().getBooleanExtra("Edit", false);
        addHomeworkHelper        = new AddHomeworkHelper(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mbtn_calender   = (Button) findViewById(R.id.btn_calender);
        _cdfileattach   = (CardView) findViewById(R.id.cd_add_files);
        mtvfilecount    = (TextView) findViewById(R.id.tv_file_count);
        mtext_date      = (EditText) findViewById(R.id.text_date);
        mList           = (RecyclerView) findViewById(R.id.list_attachements);
        mrl_save        = (RelativeLayout) findViewById(R.id.rl_save);
        txtLinkOne      = (EditText) findViewById(R.id.text_link_one);
        txtLinkTwo      = (EditText) findViewById(R.id.text_link_two);
        mtext_discription     = (EditText) findViewById(R.id.text_discription);
        mtext_class_name      = (TextView) findViewById(R.id.text_class_name);
        mtext_due_date        = (TextView) findViewById(R.id.text_due_date);
        mrl_date_holder        = (RelativeLayout) findViewById(R.id.rl_date_holder);
        mtext_class_name.setText(className);
        mList.setItemAnimator(new DefaultItemAnimator());
        mList.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mList.setHasFixedSize(true);
        lladdfiles     = (LinearLayout) findViewById(R.id.ll_attachment);
        // In multiple-class mode the class name, due-date label and date picker are hidden.
        // validateSave also skips its due-date check in this mode, because selectedclasses is
        // handed to the helper as it is.
        if (!TextUtils.isEmpty(selectedclasses)) {
            mtext_class_name.setVisibility(View.GONE);
            mtext_due_date.setVisibility(View.GONE);
            mrl_date_holder.setVisibility(View.GONE);


        }

        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        // Only the two known button ids change RadioValue. Any other id leaves the last value in
        // place.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {

            switch (checkedId) {
                case R.id.radioButtonallow:
                    RadioValue    = "1";
                    break;
                case R.id.radioButtonnotallow:
                    RadioValue    = "0";
                    break;
            }
        });
        // The adapter gets the shared list and the count view, so both the adapter and SendFile
        // update the same "files added" label.
        adapter = new HomeworkAttachmentAdapter(this, filelist, mtvfilecount);
        mList.setAdapter(adapter);
        mbtn_calender.setOnClickListener(this);
        _cdfileattach.setOnClickListener(this);
        mrl_save.setOnClickListener(this);
        lladdfiles.setOnClickListener(this);
        // Edit mode copies the parcelled assignment into the form. AssignmentID is set here and
        // passed to the helper, whereas in add mode it stays "".
        if(isEdit)
        {
            data  =  getIntent().getParcelableExtra("DATA");
            AssignmentID  =  data.getRECID();
            mtext_discription.setText(data.getDescription());
            mtext_date.setText(data.getDue());
            // getLinks() may hold fewer than two entries. The exception is swallowed, so with one
            // link the first field is filled and the second stays blank.
            try{
                txtLinkOne.setText(data.getLinks().get(0));
                txtLinkTwo.setText(data.getLinks().get(1));
            }catch (Exception e){

            }


        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_calender:
                opendatepickerDialog();
                break;

            // The attachment card and the attachment layout start the same permission-then-picker
            // path.
            case R.id.cd_add_files:
                askforpermission();
                break;
            case R.id.ll_attachment:
                askforpermission();
                break;
            case R.id.rl_save:
                validateSave();
                break;


        }

    }

    /**
     * Set when the user taps Proceed on the large-size warning, so the re-run of validateSave
     * skips the warning. It is reset once a save passes validation.
     */
    private boolean largeUploadConfirmed = false;

    /**
     * Checks run in a fixed order: due date (single-class mode only), then description, then total
     * size. An empty date with an empty description in single-class mode therefore shows only
     * "Please provide Due Date". An empty message means the save goes ahead.
     */
    private void validateSave() {

        String alertMessage = TextUtils.isEmpty(mtext_date.getText().toString())&&TextUtils.isEmpty(selectedclasses) ? "Please provide Due Date" : mtext_discription.getText().toString().isEmpty() ? "Please provide Description" : "";
        String buttontxt = "Ok";
        boolean isVisible = false;
        if(!filelist.isEmpty()){
            // Each entry's size is in KB, from SendFile's length/1024, so the int total is in KB
            // before Utils.filesize formats it.
            int totalfilesize = 0;
            for (int i = 0; i < filelist.size(); i++) {
               totalfilesize = totalfilesize + filelist.get(i).getFileSize();
            }
            // If the form is otherwise valid and the total formats to GB, a size warning with a
            // "Proceed" button is shown. Because alertMessage is then non-empty, this path skips
            // the upload below until Proceed is tapped.
            if (!largeUploadConfirmed && alertMessage.isEmpty() && Utils.filesize(totalfilesize).contains("GB")) {
                alertMessage = "Total files size" + Utils.filesize(totalfilesize) + " would you like to proceed?";
                buttontxt = "Proceed";
                isVisible = true;
            }
        }


        if (alertMessage.equalsIgnoreCase("")) {
            largeUploadConfirmed = false;
            // With no connection, no progress dialog is shown, but the helper is still called
            // below.
            if (NetworkUtil.isConnectionAvailable(this)) {
                // With no attachments the generic DialogUtils progress dialog is used. Otherwise
                // showDialog builds the custom dialog whose bar onProgressUpdate fills.
                if(filelist.isEmpty())
                    DialogUtils.displayProgressDialog(mcontext);
                else
                {
                    showDialog(AddHomeworkActivity.this, "mes");
                }

            }

            if(!TextUtils.isEmpty(selectedclasses))
            {
                addHomeworkHelper.addhomework(this, filelist, classREC_ID, AssignmentID, "", mtext_discription.getText().toString(),txtLinkOne.getText().toString(),txtLinkTwo.getText().toString(), RadioValue, isEdit,selectedclasses);
                Utils.googleAnalyticsHitsUpdate(this, "button_press", "Add Assignments","Save");
            }
            else
            {
                // For one class the helper is handed the same "classId:dueDate" string used for
                // multiple classes. For example, "123:05/09/2024". It is kept local, so a second
                // save is still treated as a single-class save.
                String singleClass    = classREC_ID+":"+mtext_date.getText().toString();
                addHomeworkHelper.addhomework(this, filelist, classREC_ID, AssignmentID, "", mtext_discription.getText().toString(),txtLinkOne.getText().toString(),txtLinkTwo.getText().toString(), RadioValue, isEdit,singleClass);
                Utils.googleAnalyticsHitsUpdate(this, "button_press",className , "Add Assignment");
            }



        } else {

            // Copied into a final local so the listener can read it. Only the size-warning alert
            // re-runs validateSave on OK, while missing-field alerts simply close.
            final boolean proceed = isVisible;
            DialogUtils.showCustomAlertDialog(this, null, "", alertMessage, buttontxt, "Cancel",isVisible, false, true, new OkClickListener() {
                @Override
                public void onOkClicked() {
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
     * The dialog cannot be cancelled, so it stays until onSuccess or onFailure dismisses it. It
     * stores progressBar and percentText in fields for onProgressUpdate.
     */
    private void showDialog(AddHomeworkActivity addHomeworkActivity, String mes) {
        dialog = new Dialog(addHomeworkActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);
        progressBar = dialog.findViewById(R.id.progress_horizontal);
        percentText = dialog.findViewById(R.id.value123);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Only the CAMERA permission is checked, but READ_EXTERNAL_STORAGE is requested with it under
     * CAMERA_CAPTURE. When a request is made the picker does not open on that tap. Once CAMERA is
     * granted, a later tap opens it directly.
     */
    private void askforpermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {

                // Both branches send the same request. Whether a rationale should be shown does
                // not change the outcome.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                            CAMERA_CAPTURE);
                } else {

                    // Request permission
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                            CAMERA_CAPTURE);
                }

            } else {
                // Permission is already available, open the picker
                CropImages.startPickImageActivity(AddHomeworkActivity.this);
            }
        } else {
            // Pre-Marshmallow
            CropImages.startPickImageActivity(AddHomeworkActivity.this);
        }
    }


    /**
     * The picker opens at today. Its minimum date is one second before now, so today can be chosen
     * but earlier days cannot.
     */
    private void opendatepickerDialog() {
        // Process to get Current Date
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        // Launch Date Picker Dialog
        DatePickerDialog dpd = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // Display Selected date in textbox
                String Month = String.valueOf(monthOfYear + 1);
                if (String.valueOf(monthOfYear + 1).length() == 1) {
                    Month = "0" + String.valueOf(monthOfYear + 1);
                }
                String day = String.valueOf(dayOfMonth);
                if (String.valueOf(dayOfMonth).length() == 1) {
                    day = "0" + String.valueOf(dayOfMonth);
                }
                mtext_date.setText(Month + "/" + day + "/" + year);
            }
        }, mYear, mMonth, mDay);
        dpd.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dpd.show();
        // getButton is called after show() so that the buttons exist. Despite the variable names,
        // both the negative and positive buttons get the theme's primary colour.
        Button alertPositiveBtn = dpd.getButton(DialogInterface.BUTTON_NEGATIVE);
        alertPositiveBtn.setTextColor(ContextCompat.getColor(mcontext, ViewUtils.getThemeColors(mcontext.getTheme(), R.attr.colorPrimary)));
        Button alertPositiveBtn1 = dpd.getButton(DialogInterface.BUTTON_POSITIVE);
        alertPositiveBtn1.setTextColor(ContextCompat.getColor(mcontext, ViewUtils.getThemeColors(mcontext.getTheme(), R.attr.colorPrimary)));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result code of 901 sends mOrignalImageUri whatever the request code is, and the checks
        // below still run.
        if (resultCode == 901) {
            String orignalFileName = FilePath.getFileName(this, mOrignalImageUri);
            SendFile(mOrignalImageUri, "IMAGE_CAM",orignalFileName);
        }

        // Request code 200 is the picker result. A multi-select arrives as ClipData and a single
        // pick as getData(). With neither, the camera or camcorder output Uri from CropImages is
        // used, based on Constants.SELCTED_INTENT_NAME.
        if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    if (data.getClipData() != null) {

                        int count = data.getClipData().getItemCount();
                        for (int i = 0; i < count; i++) {
                            Uri imageUri = data.getClipData().getItemAt(i).getUri();
                            String orignalFileName = FilePath.getFileName(this, imageUri);
                            Log.d("filesUri [" + imageUri + "] : ", imageUri + "");
                            SendFile(imageUri,"FILE",orignalFileName);
                        }
                        // This prompts only when duplicate_file_counts is non-zero. SendFile
                        // itself never changes that count.
                        addDuplicateFiles();

                    } else {
                        Uri selectedImage = data.getData();
                        if (selectedImage != null) {

                            String orignalFileName = FilePath.getFileName(this, selectedImage);
                            SendFile(selectedImage,"FILE",orignalFileName);

                        } else {
                            if (Constants.SELCTED_INTENT_NAME.equals("Camera")) {
                                String orignalFileName = FilePath.getFileName(this, CropImages.cameraoutputFileUri);
                                SendFile(CropImages.cameraoutputFileUri, "IMAGE_CAM",orignalFileName);
                            } else if (Constants.SELCTED_INTENT_NAME.equals("Camcorder")) {
                                String orignalFileName = FilePath.getFileName(this, CropImages.videooutputFileUri);
                                SendFile(CropImages.videooutputFileUri, "VIDEO",orignalFileName);
                            }
                        }
                    }

                } else {
                    if (Constants.SELCTED_INTENT_NAME.equals("Camera")) {
                        String orignalFileName = FilePath.getFileName(this, CropImages.cameraoutputFileUri);
                        SendFile(CropImages.cameraoutputFileUri, "IMAGE_CAM",orignalFileName);
                    } else if (Constants.SELCTED_INTENT_NAME.equals("Camcorder")) {
                        String orignalFileName = FilePath.getFileName(this, CropImages.videooutputFileUri);
                        SendFile(CropImages.videooutputFileUri, "VIDEO",orignalFileName);
                    }
                }
            } else {
                // A cancelled pick returns here without any attachment being added.
                return;
            }
        }
        // Request code 203 is read as a crop result. On success the cropped Uri's path is stored
        // in selectedImagePath and the image is sent as an IMAGE_CAM attachment.
        if (requestCode == 203) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                File file1 = new File(result.getUri().toString());
                selectedFileUri  = result.getUri();
                selectedImagePath = FilePath.getPath(this, selectedFileUri);
                String orignalFileName  = FilePath.getFileName(this,selectedFileUri);
                SendFile(selectedFileUri, "IMAGE_CAM",orignalFileName);
            }


        }
    }

/**
 * duplicate holds the result of the last duplicateFileCheck. duplicateUri queues matched Uris
 * until the user answers the keep-both prompt.
 */
boolean duplicate = false;
    List<Uri> duplicateUri  = new ArrayList<>() ;
    /**
     * A file counts as a duplicate when its original name matches an existing entry ignoring case
     * and its size in KB is equal. For example, an existing "notes.pdf" of 120 KB matches a new
     * "NOTES.pdf" of 120 KB. Duplicates are counted and queued, and non-duplicates go straight to
     * SendFile.
     */
    private void duplicateFileCheck(Uri selectedImage) {
        try{
            String orignalFileName         = FilePath.getFileName(this, selectedImage);
            String filepath                = FilePath.getPath(this, selectedImage);
            File file                      = new File(filepath);
            // Integer division means files under 1024 bytes count as 0 KB, so any two such files
            // with the same name match.
            int file_size                  = Integer.parseInt(String.valueOf(file.length()/1024));
            // The document-cache copy with this name is deleted once its size has been read.
            FilePath.deleteParticularFIle(FilePath.getDocumentCacheDir(AddHomeworkActivity.this), file.getName());
            Log.e("files",file_size+"");
            if(!filelist.isEmpty())
            {
                // The flag is reset on each non-matching entry and the loop breaks on the first
                // match, so it ends true only if some entry matched.
                for(int i=0;i<filelist.size();i++)
                {
                    if (filelist.get(i).getOrignal_filename().equalsIgnoreCase(orignalFileName)&&
                            filelist.get(i).getFileSize()==file_size )
                    {
                        duplicate_file_counts= duplicate_file_counts+1;
                        duplicate         = true;
                        duplicateUri.add(selectedImage);
                        break;
                    }
                    else
                        duplicate         = false;
                }
            }
            else
                duplicate         = false;

            if(!duplicate)
                SendFile(selectedImage,"FILE",orignalFileName);

        }catch (Exception e){
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Unsupported file format", Toast.LENGTH_SHORT).show();
        }
    }
    int duplicate_file_counts =0;
    /**
     * The message is singular for one duplicate and shows the count otherwise. "Yes" sends every
     * queued Uri. Both answers clear the queue and the count, so the next batch starts fresh.
     */
    private void addDuplicateFiles() {

        if(duplicate_file_counts!=0)
        {
            DialogUtils.showCustomAlertDialog(this, null, "",  duplicate_file_counts==1? "A file with this name already exists. Would you like to keep them both?":duplicate_file_counts+
                    " files with the same name already exists. Would you like to keep them both?", "Yes", "No", true, false, true, new OkClickListener() {
                @Override
                public void onOkClicked() {
                    for(int i=0;i<duplicateUri.size();i++)
                    {
                        String orignalFileName         = FilePath.getFileName(AddHomeworkActivity.this, duplicateUri.get(i));
                        SendFile(duplicateUri.get(i),"FILE",orignalFileName);
                    }
                    duplicateUri.clear();
                    duplicate_file_counts = 0 ;
                }

                @Override
                public void onCancelClicked() {
                    duplicateUri.clear();
                    duplicate_file_counts = 0 ;
                }
            });

        }


    }

    /**
     * Adds one attachment entry holding the resolved path, extension, size in KB and original
     * name. The extension is the text after the last dot, so "/x/report.pdf" gives "pdf". A path
     * with no dot gives lastIndexOf of -1, and the whole path becomes the extension.
     */
    private void SendFile(Uri selectedImage, String filemod,String orignalFileName) {
        try{
            String selectedImagePath = FilePath.getPath(this, selectedImage);
            filedata     =  new File(selectedImagePath);

            file_extention             = selectedImagePath.substring(selectedImagePath.lastIndexOf(".") + 1);
            // Offline, the file is not added at all. Only a toast is shown.
            if (!NetworkUtil.isConnectionAvailable(this)) {
                Toast.makeText(getApplicationContext(), "Internet connection failed", Toast.LENGTH_SHORT).show();
            } else {
                int file_size = Integer.parseInt(String.valueOf(new File(selectedImagePath).length()/1024));
                filelist.add(new FileattachmentModel(filedata.getName(), selectedImagePath, file_extention,file_size,orignalFileName));
                adapter.notifyDataSetChanged();
                int totalFileAdded = filelist.size();


                // The label is singular for exactly one file: 1 gives "1 file added" and 2 gives
                // "2 files added".
                if(totalFileAdded == 1)
                    mtvfilecount.setText(totalFileAdded+" file added");
                else
                    mtvfilecount.setText(totalFileAdded+" files added");


                mtvfilecount.setVisibility(View.VISIBLE);


            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Opens the cropper with guidelines shown and multi-touch enabled. Its result is handled by
     * the request-code-203 branch of onActivityResult.
     */
    private void startCropImageActivity(Uri imageUri) {
        CropImages.activity(imageUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setMultiTouchEnabled(true)
                .start(this);

    }

    /**
     * The toolbar's up arrow also calls this method. Clearing the static list and the document
     * cache here means the next screen starts with no attachments.
     */
    @Override
    public void onBackPressed() {
        filelist.clear();
        FilePath.deleteDir(FilePath.getDocumentCacheDir(this));
        super.onBackPressed();
    }

    /**
     * When no files were attached, dialog was never created. The resulting exception from dismiss
     * is caught so the response is still parsed.
     */
    @Override
    public void onSuccess(ResponseBody response) {

        try{
            dialog.dismiss();
        }catch(Exception e){
            e.printStackTrace();
        }
        JSONObject reader = null;
        try {
            // The attachments and cache are cleared only when the server reports success, so
            // they are kept for a retry after an error.
            reader = new JSONObject(response.string());

            // The "success" and "error" values are themselves JSON strings. The first carries
            // assignmentREC_ID and the second carries message.
            if (!reader.has("error")) {
                filelist.clear();
                adapter.notifyDataSetChanged();
                FilePath.deleteDir(FilePath.getDocumentCacheDir(this));
                String msg     = reader.getString("success");
                JSONObject reader1    = new JSONObject(msg);
                String  assignmentREC_ID  = reader1.getString("assignmentREC_ID");
                DialogUtils.showCustomAlertDialog(this, null, "", "Assignment added successfullly", "Ok", "", false, false, true, new OkClickListener() {
                    @Override
                    public void onOkClicked() {
                        Intent intent = new Intent();
                        intent.putExtra("vREC_ID", assignmentREC_ID);
                        // Result code 2222 with the "vREC_ID" extra gives the new assignment ID
                        // back to the screen that started this one. It is sent only after the user
                        // taps OK.
                        setResult(2222,intent);
                        finish();
                    }

                    @Override
                    public void onCancelClicked() {

                    }
                });
            } else {
                String msg     = reader.getString("error");
                JSONObject reader1    = new JSONObject(msg);
                DialogUtils.showCustomAlertDialog(this, null, "", reader1.getString("message"), "Ok", "", false, false, true, null);
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(int statusCode) {
        try{
            DialogUtils.showCustomAlertDialog(this, null, getString(R.string.failure), getString(R.string.message_sending_failed),  getString(R.string.OK), "", false, false, false, null);
            dialog.dismiss();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onProgressUpdate(final int totalpercent) {
        Log.e("Progress Status"," "+totalpercent);

        new Thread(new Runnable() {
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        if (totalpercent< 100) {
                            progressBar.setProgress(totalpercent);
                            percentText.setText(totalpercent+"%");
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
        System.out.println("Number of active threads from the given thread: " + Thread.activeCount());
    }
}
