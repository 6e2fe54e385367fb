/*
 * Fills a profile screen with the name, position, email and picture of the UserProfileData stored
 * under Constants.URL_DOMAIN. It also holds a pick-and-crop flow for a new picture.
 * askforpermission either requests camera and storage access or opens the CropImage picker.
 * onActivityResult sends picked images to cropping or straight to SendFile, which previews the
 * image and keeps it as filedata. A storage permission granted later in onRequestPermissionsResult
 * resumes cropping with the URI saved in mCropImageUri.
 */
package mobile.en.com.educationalnetworksmobile.modules.teachermodule;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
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

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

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

public class NewTeachersProfileActivity extends BaseActivity implements View.OnClickListener {

    private Toolbar toolbar;
    ImageView mimg_staff;
    RelativeLayout mrl_staff;
    TextView mtext_title, mtext_email, mtext_designation, mtext_department, mtext_phone;
    /**
     * filedata is the File built from the last image whose path could be resolved. mCropImageUri
     * holds a picked image while storage permission is pending. mOrignalImageUri is the image last
     * sent to cropping, and it is sent again when result code 901 arrives.
     */
    File filedata;
    Uri selectedFileUri = null, mCropImageUri, mOrignalImageUri;
    /**
     * Request code used when askforpermission asks for the camera and storage permissions.
     */
    private static final int CAMERA_CAPTURE = 2;
    String selectedImagePath = "";

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and font are applied before super.onCreate and setContentView, so the layout
        // inflates with them.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        ViewUtils.setFontFaceStyle(this, Constants.CURRENT_FONT_STYLE);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_teachers_profile);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mimg_staff = findViewById(R.id.img_staff);
        mrl_staff = findViewById(R.id.rl_staff);
        mtext_title = findViewById(R.id.text_title);
        mtext_email = findViewById(R.id.text_email);
        mtext_designation = findViewById(R.id.text_designation);
        mtext_department = findViewById(R.id.text_department);
        mtext_phone = findViewById(R.id.text_phone);

        Drawable drawable;
        drawable = getResources().getDrawable(R.drawable.ic_baseline_arrow_back_ios_24);
        toolbar.setNavigationIcon(drawable);


        NavigationActivity.screenGoogleAnalystics(this, this.getClass().getSimpleName());
        try {
            // Any exception while reading the profile, such as a null position reaching equals, is
            // caught and logged; views filled before it keep their text.
            UserProfileData userProfileData = Utils.getUserProfileHashMap(this).get(Constants.URL_DOMAIN);
            if (userProfileData != null && userProfileData.getUserProfile() != null) {
                mtext_title.setText(userProfileData.getUserProfile().getFName() + " " + userProfileData.getUserProfile().getLName());
                mtext_department.setText(userProfileData.getUserProfile().getPosition());
                mtext_email.setText(userProfileData.getUserProfile().getEmail());
                DataBindingUtils.profileUrl(mimg_staff, userProfileData.getUserProfile().getImage());
                // An empty position hides the department view.
                mtext_department.setVisibility(userProfileData.getUserProfile().getPosition().equals("") ? View.GONE : View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mrl_staff.setOnClickListener(this);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }


    private void askforpermission() {
        // Below API 23 permissions are granted at install, so the picker opens at once. On newer
        // versions, a missing camera permission leads both branches to request camera and storage
        // access under CAMERA_CAPTURE without opening the picker; a granted camera permission
        // opens the picker without checking storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked for every request code, before the request-specific branches, and it sends
        // mOrignalImageUri as "IMAGE_CAM".
        if (resultCode == 901) {
            SendFile(mOrignalImageUri, "IMAGE_CAM");
        }
        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Null data goes through the picker's result URI and on to cropping; a result that
                // carries data is sent directly as "FILE" without cropping.
                if (data == null) {
                    Uri imageUri = CropImage.getPickImageResultUri(this, data);
                    // Reading the picked image may need the storage permission first
                    if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                        mCropImageUri = imageUri;
                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);

                    } else {
                        mOrignalImageUri = imageUri;
                        startCropImageActivity(imageUri);
                    }

                } else {
                    SendFile(data.getData(), "FILE");
                }
            }
        }
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            // Only a successful crop is used. Its URI is resolved to selectedImagePath and sent on
            // as "IMAGE_CAM".
            if (resultCode == RESULT_OK) {
                selectedFileUri = result.getUri();
                File file = new File(selectedFileUri.toString());
                selectedImagePath = FilePath.getPath(NewTeachersProfileActivity.this, selectedFileUri);
                SendFile(selectedFileUri, "IMAGE_CAM");

            }

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Continues only for request code 0 with a saved URI and a granted first result.
        // mOrignalImageUri is set as well, so a later 901 result sends this same image.
        if (requestCode == 0 && mCropImageUri != null && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mOrignalImageUri = mCropImageUri;
            startCropImageActivity(mCropImageUri);
        }
    }

    private void SendFile(Uri data, String type) {
        try {
            // The preview is set first, so a path that cannot be resolved, which throws here and
            // is caught, does not keep the image from showing.
            mimg_staff.setImageURI(data);
            String filePath = FilePath.getPath(this, data);
            // When the path cannot be resolved this throws, so filedata keeps the previous file.
            filedata = new File(filePath);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void startCropImageActivity(Uri imageUri) {
        // Starts cropping from this activity with guidelines shown and multi-touch on;
        // onActivityResult acts on the crop only under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImages.activity(imageUri).setGuidelines(CropImageView.Guidelines.ON)
                .setMultiTouchEnabled(true)
                .start(NewTeachersProfileActivity.this);
    }


}
