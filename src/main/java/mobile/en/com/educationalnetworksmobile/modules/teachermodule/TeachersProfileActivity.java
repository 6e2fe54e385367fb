/*
 * Shows the signed-in teacher's name, position, email and photo, read from the user profile map
 * entry for Constants.URL_DOMAIN. Tapping the photo area checks the camera permission and then
 * opens the CropImage chooser. Picked images come back through onActivityResult, sometimes via a
 * storage permission request and a crop step, and end in SendFile. SendFile previews the image and
 * resolves it to a File. mOrignalImageUri and mCropImageUri carry URIs across these asynchronous
 * steps.
 */
package mobile.en.com.educationalnetworksmobile.modules.teachermodule;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.utils.CropImages;
import mobile.en.com.educationalnetworksmobile.utils.DataBindingUtils;
import mobile.en.com.educationalnetworksmobile.utils.FilePath;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.userprofile.UserProfileData;

/**
 * @desc it is used to display the signed-in teacher's profile
 */
public class TeachersProfileActivity extends BaseActivity implements View.OnClickListener {
    ImageView mimg_staff;
    RelativeLayout mrl_staff = null;
    /**
     * Request code for the camera and storage permission request; onRequestPermissionsResult acts
     * only on code 0, so results for this code go only to super.
     */
    private static final int CAMERA_CAPTURE = 2;
    private Toolbar toolbar;
    TextView mtext_title, mtext_designation, mtext_department, mtext_phone;
    /**
     * Set by SendFile when the chosen URI resolves to a file path.
     */
    File filedata;
    /**
     * URI of the image last sent to cropping; result code 901 previews this value.
     */
    Uri mOrignalImageUri;
    /**
     * Holds a picked URI while the storage permission is requested, so onRequestPermissionsResult
     * can start the crop afterwards.
     */
    Uri mCropImageUri;
    Uri selectedFileUri = null;
    String selectedImagePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        ViewUtils.setFontFaceStyle(this, Constants.CURRENT_FONT_STYLE);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teachers_profile);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mimg_staff = findViewById(R.id.img_staff);
        mrl_staff = findViewById(R.id.rl_staff);
        mtext_title = findViewById(R.id.text_title);
        mtext_designation = findViewById(R.id.text_designation);
        mtext_department = findViewById(R.id.text_department);
        mtext_phone = findViewById(R.id.text_phone);
        NavigationActivity.screenGoogleAnalystics(TeachersProfileActivity.this, getClass().getSimpleName());
        try {
            // Missing or malformed profile data is only logged, leaving the views with their
            // layout defaults.
            UserProfileData object = Utils.getUserProfileHashMap(TeachersProfileActivity.this).get(Constants.URL_DOMAIN);
            if (object != null && object.getUserProfile() != null) {
                mtext_title.setText(object.getUserProfile().getFName() + " " + object.getUserProfile().getLName());
                mtext_designation.setText(object.getUserProfile().getPosition());
                // The view named for the phone number is filled with the email address.
                mtext_phone.setText(object.getUserProfile().getEmail());
                DataBindingUtils.profileUrl(mimg_staff, object.getUserProfile().getImage());
                // A null position throws here after the other views are already set, and the catch
                // below logs it.
                mtext_designation.setVisibility(object.getUserProfile().getPosition().equals("") ? View.GONE : View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mrl_staff.setOnClickListener(this);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_staff:
                askforpermission();
                break;
        }
    }

    /**
     * To check permission to capture from camera
     */
    private void askforpermission() {
        // Below API 23 permissions are granted at install time, so the chooser opens at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                // Both branches request the same two permissions with the same code; neither shows
                // an explanation before asking.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.CAMERA)) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_CAPTURE);

                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_CAPTURE);

                }
            } else {
                CropImage.startPickImageActivity(this);
            }
        } else {
            CropImage.startPickImageActivity(this);
        }
    }

    /**
     * @desc it is useful for pick image
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 901 is checked for every request code and previews the stored original URI.
        if (resultCode == 901) {
            SendFile(mOrignalImageUri, "IMAGE_CAM");
        }


        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // A URI returned in the intent is previewed directly without cropping; only a null
            // intent goes through the crop flow.
            if (data != null) {
                Uri imageUri = data.getData();
                SendFile(imageUri, "FILE");
            } else {
                Uri imageUri = CropImage.getPickImageResultUri(this, data);
                // For API >= 23 we need to check specifically that we have permissions to read external storage
                if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                    mCropImageUri = imageUri;
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
                } else {
                    mOrignalImageUri = imageUri;
                    startCropImageActivity(imageUri);
                }
            }
        }
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            // On success the cropped URI is kept in selectedFileUri, resolved into
            // selectedImagePath, and previewed.
            if (resultCode == Activity.RESULT_OK) {
                Uri resultUri = result.getUri();
                File f = new File(resultUri.toString());
                selectedFileUri = result.getUri();
                selectedImagePath = FilePath.getPath(TeachersProfileActivity.this, selectedFileUri);
                SendFile(selectedFileUri, "IMAGE_CAM");
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults may be empty if the request was interrupted, hence the length check before
        // reading the first entry.
        if (requestCode == 0 && mCropImageUri != null && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mOrignalImageUri = mCropImageUri;
            startCropImageActivity(mCropImageUri);
        }
    }

    /**
     * Resolves the URI to a file path and previews the image. The preview is updated first, so
     * a failed path resolution is only logged.
     */
    private void SendFile(Uri filenamepath, String type) {
        try {
            mimg_staff.setImageURI(filenamepath);
            String path = FilePath.getPath(TeachersProfileActivity.this, filenamepath);
            // If getPath returns null, the File constructor throws, so filedata keeps its previous
            // value.
            filedata = new File(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a crop request through CropImages with guidelines shown and multi-touch on, started
     * from this activity so its result returns to onActivityResult.
     */
    private void startCropImageActivity(Uri imageUri) {
        CropImages.activity(imageUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setMultiTouchEnabled(true)
                .start(this);
    }
}
