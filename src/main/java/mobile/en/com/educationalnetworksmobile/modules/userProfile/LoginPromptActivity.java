package mobile.en.com.educationalnetworksmobile.modules.userProfile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.UserProfileHelper;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.StringUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.userprofile.UserProfileData;

/**
 * Sign-in asked for by a class or homework screen that needs a signed-in user (started for result
 * 10005/10006). A successful sign-in stores the profile for the current school, as the login tab
 * does, and returns RESULT_OK; backing out returns RESULT_CANCELED.
 */
public class LoginPromptActivity extends BaseActivity implements View.OnClickListener,
        UserProfileHelper.OnUserProfileResponseReceived {

    private EditText etUsername, etPassword;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_prompt);
        Toolbar toolbar = findViewById(R.id.toolbar);
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.login);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        etUsername = findViewById(R.id.et_username);
        etPassword = findViewById(R.id.et_password);
        findViewById(R.id.button_login).setOnClickListener(this);
        findViewById(R.id.text_forgot_password).setOnClickListener(this);
        setResult(RESULT_CANCELED);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.text_forgot_password) {
            startActivity(new Intent(this, ForgotPasswordActivity.class));
            return;
        }
        String email = etUsername.getText().toString().trim();
        String msg = "";
        if (TextUtils.isEmpty(email)) {
            msg = "Please enter your Email.";
        } else if (!StringUtils.isEmailValid(email)) {
            msg = "Please enter your valid Email.";
        } else if (TextUtils.isEmpty(etPassword.getText())) {
            msg = "Please enter your Password.";
        }
        if (!TextUtils.isEmpty(msg)) {
            DialogUtils.showCustomAlertDialog(this, null, "", msg, getString(R.string.OK), "", false, false, false, null);
            return;
        }
        new UserProfileHelper(this).getUserProfile(this, true, email, etPassword.getText().toString());
        Utils.hideKeyboard(this);
    }

    @Override
    public void onUserProfileResponseReceived(UserProfileData userProfileData) {
        if (userProfileData.getError() != null) {
            etPassword.setText("");
            DialogUtils.showCustomAlertDialog(this, null, "", userProfileData.getError().getMessage(),
                    getString(R.string.OK), "", false, true, false, null);
            return;
        }
        getSharedPreferences("MyLoginPrefs", Context.MODE_PRIVATE).edit()
                .putString("username", etUsername.getText().toString())
                .putString("password", etPassword.getText().toString()).apply();
        Utils.insertUserProfileHashMapToPreferences(this, Constants.URL_DOMAIN, userProfileData);
        Utils.insertloggedHashMapToPreferences(this, Constants.URL_DOMAIN, "true");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onFailure() {
        DialogUtils.showCustomAlertDialog(this, null, getString(R.string.login_failed), "",
                getString(R.string.OK), "", false, true, false, null);
    }
}
