package mobile.en.com.educationalnetworksmobile.modules.userProfile;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.SignUpHelper;
import mobile.en.com.educationalnetworksmobile.helpers.UpdateUserProfileHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.StringUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.schoolverification.PublicAccounts;
import mobile.en.com.models.schoolverification.SchoolModel;
import mobile.en.com.models.userprofile.UserProfile;
import mobile.en.com.models.userprofile.UserProfileData;

/**
 * The account form. Opened from the login screen it creates an account (signup.jsp), offering only
 * the roles the school ("scool_model") allows; opened with "is_from_profile_details" it is filled
 * from the stored profile and saves the changes (update.jsp), where a new password needs the old
 * one.
 */
public class SignUpActivity extends BaseActivity implements SignUpHelper.SignUpResponseReceived,
        UpdateUserProfileHelper.UpdateUserProfileResponseReceived {

    private EditText etTitle, etFirstName, etMiddleName, etLastName, etPhone, etEmail, etPassword,
            etOldPassword, etStudentGradYear, etStudentId, etChildGradYear, etAlumnusGradYear;
    private CheckBox cbStudent, cbParent, cbAlumnus, cbOther;
    private boolean isProfileEdit;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        isProfileEdit = getIntent().getBooleanExtra("is_from_profile_details", false);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        ((TextView) findViewById(R.id.toolbar_title)).setText(isProfileEdit ? R.string.p10_my_profile : R.string.p10_sign_up);

        etTitle = findViewById(R.id.et_title);
        etFirstName = findViewById(R.id.et_first_name);
        etMiddleName = findViewById(R.id.et_middle_name);
        etLastName = findViewById(R.id.et_last_name);
        etPhone = findViewById(R.id.et_phone);
        etEmail = findViewById(R.id.et_email);
        etPassword = findViewById(R.id.et_password);
        etOldPassword = findViewById(R.id.et_old_password);
        etStudentGradYear = findViewById(R.id.et_student_grad_year);
        etStudentId = findViewById(R.id.et_student_id);
        etChildGradYear = findViewById(R.id.et_child_grad_year);
        etAlumnusGradYear = findViewById(R.id.et_alumnus_grad_year);
        cbStudent = findViewById(R.id.cb_student);
        cbParent = findViewById(R.id.cb_parent);
        cbAlumnus = findViewById(R.id.cb_alumnus);
        cbOther = findViewById(R.id.cb_other);
        Button submit = findViewById(R.id.button_submit);
        submit.setText(isProfileEdit ? R.string.p10_save : R.string.p10_sign_up);
        submit.setOnClickListener(view -> submit());

        SchoolModel school = getIntent().getParcelableExtra("scool_model");
        PublicAccounts accounts = school == null ? null : school.getPublicAccounts();
        if (isProfileEdit) {
            fillFromProfile();
        } else {
            etOldPassword.setVisibility(View.GONE);
            if (accounts != null) {
                cbStudent.setVisibility(accounts.isAllowStudentSignup() ? View.VISIBLE : View.GONE);
                cbParent.setVisibility(accounts.isAllowParentSignup() ? View.VISIBLE : View.GONE);
                cbAlumnus.setVisibility(accounts.isAllowAlumniSignup() ? View.VISIBLE : View.GONE);
                cbOther.setVisibility(accounts.isAllowOtherSignup() ? View.VISIBLE : View.GONE);
                etStudentId.setVisibility(accounts.isStudentIDActive() ? View.VISIBLE : View.GONE);
            }
        }
    }

    private void fillFromProfile() {
        UserProfileData data = Utils.getUserProfileHashMap(this).get(Constants.URL_DOMAIN);
        if (data == null || data.getUserProfile() == null) {
            finish();
            return;
        }
        UserProfile profile = data.getUserProfile();
        etTitle.setText(profile.getTitle());
        etFirstName.setText(profile.getFName());
        etMiddleName.setText(profile.getMName());
        etLastName.setText(profile.getLName());
        etPhone.setText(profile.getTel());
        etEmail.setText(profile.getEmail());
        cbStudent.setChecked(profile.isStudent());
        etStudentGradYear.setText(profile.getStudentGradYear());
        etStudentId.setText(profile.getStudentID());
        cbParent.setChecked(profile.isParent());
        etChildGradYear.setText(profile.getChildGradYear());
        cbAlumnus.setChecked(profile.isAlumnus());
        etAlumnusGradYear.setText(profile.getAlumnusGradYear());
        cbOther.setChecked(profile.isOther());
    }

    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    private void submit() {
        String msg = "";
        String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(text(etFirstName)) || TextUtils.isEmpty(text(etLastName))) {
            msg = "Please enter your first and last name.";
        } else if (!StringUtils.isEmailValid(text(etEmail))) {
            msg = "Please enter your valid Email.";
        } else if ((!isProfileEdit || !password.isEmpty()) && password.length() < 6) {
            msg = "Your password must be at least 6 characters.";
        } else if (isProfileEdit && !password.isEmpty() && etOldPassword.getText().length() == 0) {
            msg = "Please enter your current Password.";
        } else if (!cbStudent.isChecked() && !cbParent.isChecked() && !cbAlumnus.isChecked() && !cbOther.isChecked()) {
            msg = "Please choose at least one role.";
        } else if (cbStudent.isChecked() && TextUtils.isEmpty(text(etStudentGradYear))) {
            msg = "Please enter your year of graduation.";
        }
        if (!msg.isEmpty()) {
            DialogUtils.showCustomAlertDialog(this, null, "", msg, getString(R.string.OK), "", false, false, false, null);
            return;
        }
        if (isProfileEdit) {
            new UpdateUserProfileHelper(this).updateUserProfile(this, true, text(etTitle), text(etFirstName),
                    text(etMiddleName), text(etLastName), text(etPhone), text(etEmail), password,
                    etOldPassword.getText().toString(), cbStudent.isChecked(), text(etStudentGradYear), text(etStudentId),
                    cbParent.isChecked(), text(etChildGradYear), cbAlumnus.isChecked(), text(etAlumnusGradYear), cbOther.isChecked());
        } else {
            new SignUpHelper(this).signUp(this, true, text(etTitle), text(etFirstName), text(etMiddleName),
                    text(etLastName), text(etPhone), text(etEmail), password, cbStudent.isChecked(),
                    text(etStudentGradYear), text(etStudentId), cbParent.isChecked(), text(etChildGradYear),
                    cbAlumnus.isChecked(), text(etAlumnusGradYear), cbOther.isChecked());
        }
    }

    /**
     * Sign-up done (signup) or profile saved (update). After an update the saved sign-in follows a
     * changed email or password, since the account screen signs in again with it.
     */
    @Override
    public void onSuccess() {
        String message;
        if (isProfileEdit) {
            android.content.SharedPreferences.Editor editor = getSharedPreferences("MyLoginPrefs", Context.MODE_PRIVATE).edit();
            editor.putString("username", text(etEmail));
            if (etPassword.getText().length() > 0) {
                editor.putString("password", etPassword.getText().toString());
            }
            editor.apply();
            message = getString(R.string.p10_profile_saved);
        } else {
            message = getString(R.string.p10_account_created);
        }
        DialogUtils.showCustomAlertDialog(this, null, "", message, getString(R.string.OK), "", false, false, false,
                new OkClickListener() {
                    @Override
                    public void onOkClicked() {
                        finish();
                    }

                    @Override
                    public void onCancelClicked() {
                    }
                });
    }

    @Override
    public void onFailure(int code) {
        DialogUtils.showCustomAlertDialog(this, null, "", getString(R.string.p10_account_error, code),
                getString(R.string.OK), "", false, false, false, null);
    }
}
