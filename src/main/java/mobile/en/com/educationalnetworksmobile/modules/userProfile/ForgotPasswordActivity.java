/*
 * Lets a user request a password reset by email, using one email field with a clear button and a
 * submit button. Submit checks the field locally and sends the trimmed email through
 * ForgotPasswordHelper, which reports back to onForgotPasswordResponseReceived or onFailure on
 * this activity. The success dialog offers OK, which clears the field, or retry, which sends the
 * same email again. The failure dialog maps known error codes to string resources.
 */
package mobile.en.com.educationalnetworksmobile.modules.userProfile;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.ForgotPasswordHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.StringUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;

/**
 * Screen to request a password reset for an email address.
 */

public class ForgotPasswordActivity extends BaseActivity implements View.OnClickListener, ForgotPasswordHelper.OnForgotPasswordResponseReceived {
    private boolean isUsernameValid = false;
    /**
     * Holds the address: it is checked for emptiness as raw text, then validated and sent trimmed.
     */
    EditText et_email;
    /**
     * Clear button, visible only while the email field has text.
     */
    private Button mButtonClearUsername;
    private Button mButtonSubmit;
    private RelativeLayout mRlContainer;
    private LinearLayout lltoolbarcontainer;
    Window window;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this
        // activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * activity created . initialize the view here
     *
     * @param savedInstanceState : previous instance state
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // apply saved theme
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);

        // apply saved fontstyle
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        // Theme and font style go on before super.onCreate and setContentView so the inflated
        // layout uses them.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_forgot_password);

        mButtonClearUsername = (Button) findViewById(R.id.btn_clear_username);
        mButtonSubmit = (Button) findViewById(R.id.button_submit);
        lltoolbarcontainer = (LinearLayout) findViewById(R.id.ll_toolbar_container);
        mRlContainer = (RelativeLayout) findViewById(R.id.rl_container);
        et_email = (EditText) findViewById(R.id.et_email);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView title = (TextView) findViewById(R.id.toolbar_title);

        // Toggles the clear button on every change: VISIBLE when the field has text, INVISIBLE
        // (keeping its layout space) when empty. Clearing through the button fires this too, so
        // the button hides itself.
        et_email.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    mButtonClearUsername.setVisibility(View.VISIBLE);
                } else {
                    mButtonClearUsername.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mButtonSubmit.setOnClickListener(this);
        mButtonClearUsername.setOnClickListener(this);
        // Both titles are blanked, so the toolbar shows only the up arrow, which acts as back.
        if (toolbar != null) {
            toolbar.setTitle("");
            title.setText("");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        addTextWatchers();
    }

    /**
     * activity to be paused
     */
    @Override
    public void onPause() {
        removeTextWatchers();
        super.onPause();
    }

    /**
     * activity back to resume
     */
    @Override
    public void onResume() {
        super.onResume();
        addTextWatchers();
    }

    /**
     * on click listener
     *
     * @param view : view clicked
     */
    @Override
    public void onClick(View view) {
        // The clear and submit buttons both route here and are told apart by id.
        switch (view.getId()) {
            case R.id.btn_clear_username:
                et_email.setText("");
                break;
            case R.id.button_submit:
                performAPICall();
                break;
        }
    }

    /*
     * this method initiates the forgot password api call
     * if the entered email is empty or invalid, a message is shown
     * */
    public void performAPICall() {

        String msg = "";
        if (TextUtils.isEmpty(et_email.getText())) {
            et_email.requestFocus();
            msg = "Please enter your Email.";
        } else if (!StringUtils.isEmailValid(et_email.getText().toString().trim())) {
            et_email.requestFocus();
            msg = "Please enter your valid Email.";
        }

        // Any message stops the request and shows an alert instead.
        if (!TextUtils.isEmpty(msg)) {
            DialogUtils.showCustomAlertDialog(this, null, "",
                    msg, "OK", "", false, false, false, null);
        } else {
            Utils.hideKeyboard(this);
            new ForgotPasswordHelper(this).forgotPassword(this, true, et_email.getText().toString().trim());
        }
    }

    /**
     * Callback for Forgot Password API response
     */
    @Override
    public void onForgotPasswordResponseReceived() {
        // The success dialog's cancel button carries the retry label. Choosing it resends the
        // current field text, which is still there because only OK clears it.
        DialogUtils.showCustomAlertDialog(this, null, "",
                getString(R.string.forgot_password_reset_message), getString(R.string.OK), getString(R.string.retry), true,
                true, true, new OkClickListener() {
                    @Override
                    public void onOkClicked() {
                        et_email.setText("");
                        et_email.requestFocus();
                    }

                    @Override
                    public void onCancelClicked() {
                        new ForgotPasswordHelper(ForgotPasswordActivity.this).forgotPassword(ForgotPasswordActivity.this, true, et_email.getText().toString().trim());
                    }
                });

    }

    /**
     * Callback for Forgot Password API failure
     *
     * @param errorCode to show Error Message
     */
    @Override
    public void onFailure(int errorCode) {
        String errorMessage;
        // Two known codes map to string resources; any other code leaves the message empty.
        switch (errorCode) {
            case 18003:
                errorMessage = getString(R.string.invalid_email);
                break;
            case 18004:
                errorMessage = getString(R.string.invalid_user);
                break;
            default:
                errorMessage = "";
                break;
        }
        DialogUtils.showCustomAlertDialog(ForgotPasswordActivity.this, null, "",
                errorMessage, getString(R.string.OK), "", false,
                true, true, new OkClickListener() {
                    @Override
                    public void onOkClicked() {
                        // OK returns focus to the email field and reopens the keyboard so the
                        // address can be corrected.
                        et_email.requestFocus();
                        Utils.showKeyboard(ForgotPasswordActivity.this);
                    }

                    @Override
                    public void onCancelClicked() {

                    }
                });

    }


    private void addTextWatchers() {
    }

    private void removeTextWatchers() {
    }


}
