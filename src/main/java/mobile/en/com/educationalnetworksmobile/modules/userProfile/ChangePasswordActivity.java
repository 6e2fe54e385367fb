/*
 * Lets a signed-in user change their password using two masked fields, each with a show/hide
 * toggle button, plus a submit button. Submitting validates both fields locally, then hands the
 * texts to ChangePasswordHelper, which answers through this activity's
 * onchangePasswordResponseReceived or onFailure callbacks. On success the cached profile for the
 * current domain is dropped, and after the user confirms a dialog, NavigationActivity opens with
 * the account email and this screen finishes. The isoldpassvisible and isnewpassvisible flags are
 * shared by the toggle handlers and decide which way the next tap flips each field. Touch
 * listeners and text watchers decide whether each toggle is shown at all.
 */
package mobile.en.com.educationalnetworksmobile.modules.userProfile;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.HashMap;
import java.util.concurrent.Executor;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.ChangePasswordHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.userprofile.UserProfileData;

/**
 * Acts as its own click listener for the submit button and as the helper's callback target, so
 * results come back to the same instance that started the request.
 */
public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener, ChangePasswordHelper.OnchangePasswordResponseReceived {
    /**
     * The old and new password fields; both are read as raw, untrimmed text for validation and for
     * the request.
     */
    EditText et_oldpass, et_newpass;
    private Button mButtonShowOldPassword;
    private Button mButtonShowNewPassword;
    private Button mButtonSubmit;
    /**
     * One watcher instance per field, kept in fields so the same objects can be removed in onPause
     * and added again in onResume.
     */
    private ChangePasswordTextWatcher mOldPasswordTextWatcher;
    private ChangePasswordTextWatcher mNewPasswordTextWatcher;
    private Executor executor;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to every view
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Each flag is true while its field shows plain text and false while masked; every tap on that
     * field's toggle flips it.
     */
    boolean isoldpassvisible = false, isnewpassvisible = false;
    final int sdk = Build.VERSION.SDK_INT;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // apply saved theme
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);

        // apply saved fontstyle
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        // Theme and font style are applied before super.onCreate and setContentView so the layout
        // below is inflated with them; applied after inflation, the views would keep the earlier
        // style.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);

        et_oldpass = (EditText) findViewById(R.id.et_oldpassword);
        et_newpass = (EditText) findViewById(R.id.et_newpassword);

        mButtonShowOldPassword = (Button) findViewById(R.id.btn_show_old_password);
        mButtonShowNewPassword = (Button) findViewById(R.id.btn_show_new_password);
        mButtonSubmit = (Button) findViewById(R.id.button_submit);

        // Each watcher keeps its field so onTextChanged can tell by view id which toggle to
        // update.
        mOldPasswordTextWatcher = new ChangePasswordTextWatcher(et_oldpass);
        mNewPasswordTextWatcher = new ChangePasswordTextWatcher(et_newpass);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView title = (TextView) findViewById(R.id.toolbar_title);
        int sdk = android.os.Build.VERSION.SDK_INT;
        // Tapping the old-password toggle switches between masked (PasswordTransformationMethod)
        // and plain text (HideReturnsTransformationMethod). It swaps the icon to match,
        // ic_show_password while plain and ic_hide_password while masked. It also moves the cursor
        // to the end so it stays after the last character when the transformation changes.
        mButtonShowOldPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isoldpassvisible) {
                    mButtonShowOldPassword.setVisibility(View.VISIBLE);
                    et_oldpass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isoldpassvisible = false;
                    // setBackground only exists from Jelly Bean (API 16) on, so older devices use
                    // setBackgroundDrawable for the same effect.
                    if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        mButtonShowOldPassword.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_hide_password));
                    } else {
                        mButtonShowOldPassword.setBackground(getResources().getDrawable(R.drawable.ic_hide_password));
                    }
                    et_oldpass.setSelection(et_oldpass.getText().length());
                } else {
                    mButtonShowOldPassword.setVisibility(View.VISIBLE);
                    et_oldpass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    et_oldpass.setSelection(et_oldpass.getText().length());
                    isoldpassvisible = true;
                    if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        mButtonShowOldPassword.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_show_password));
                    } else {
                        mButtonShowOldPassword.setBackground(getResources().getDrawable(R.drawable.ic_show_password));
                    }
                }
            }
        });


        // Same toggle as above for the new-password field, driven by isnewpassvisible.
        mButtonShowNewPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isnewpassvisible) {
                    et_newpass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isnewpassvisible = false;
                    et_newpass.setSelection(et_newpass.getText().length());
                    if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        mButtonShowNewPassword.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_hide_password));
                    } else {
                        mButtonShowNewPassword.setBackground(getResources().getDrawable(R.drawable.ic_hide_password));
                    }
                } else {
                    et_newpass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    et_newpass.setSelection(et_newpass.getText().length());
                    isnewpassvisible = true;
                    if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        mButtonShowNewPassword.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_show_password));
                    } else {
                        mButtonShowNewPassword.setBackground(getResources().getDrawable(R.drawable.ic_show_password));
                    }
                }
            }
        });

        // Touching a field shows only that field's toggle: the other toggle is hidden, and this
        // one appears only if the field already has text. Returning false leaves the event
        // unconsumed, so the EditText still takes focus and places the cursor.
        et_newpass.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                mButtonShowOldPassword.setVisibility(View.GONE);
                if (et_newpass.getText().toString().length() > 0) {
                    mButtonShowNewPassword.setVisibility(View.VISIBLE);
                } else {
                    mButtonShowNewPassword.setVisibility(View.GONE);
                }
                return false;
            }
        });

        // Mirror of the new-password touch handler for the old-password field.
        et_oldpass.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                mButtonShowNewPassword.setVisibility(View.GONE);
                if (et_oldpass.getText().toString().length() > 0) {
                    mButtonShowOldPassword.setVisibility(View.VISIBLE);
                } else {
                    mButtonShowOldPassword.setVisibility(View.GONE);
                }
                return false;
            }
        });

        mButtonSubmit.setOnClickListener(this);

        // The toolbar's own title is blanked and the text goes into the custom toolbar_title view;
        // the up arrow behaves like the back button.
        if (toolbar != null) {
            toolbar.setTitle("");
            title.setText(getString(R.string.change_password));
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
     * on click listener
     *
     * @param view : view clicked
     */
    @Override
    public void onClick(View view) {
        // Only the submit button is registered with this listener. Focus is cleared from both
        // fields first, and validation may then move it back to the field that failed.
        switch (view.getId()) {

            case R.id.button_submit:
                et_oldpass.clearFocus();
                et_newpass.clearFocus();
                performAPICall();
                break;
        }
    }

    @Override
    public void onPause() {
        // Watchers are detached while paused and reattached in onResume, so text changes made
        // while paused do not drive the toggles.
        removeTextWatchers();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        addTextWatchers();
    }

    private void checkPasswordsValidity() {
        boolean isEnabled = false;
        if (et_oldpass.getText().toString().length() >= 6 && et_newpass.getText().toString().length() >= 6)
            isEnabled = true;
        mButtonSubmit.setEnabled(isEnabled);
    }

    /**
     * removes all text change listeners from edit texts on the screen
     */
    private void removeTextWatchers() {
        et_oldpass.removeTextChangedListener(mOldPasswordTextWatcher);
        et_newpass.removeTextChangedListener(mNewPasswordTextWatcher);
    }

    /**
     * adds all text change listeners from edit texts on the screen
     */
    private void addTextWatchers() {
        et_oldpass.addTextChangedListener(mOldPasswordTextWatcher);
        et_newpass.addTextChangedListener(mNewPasswordTextWatcher);
    }

    /**
     * Validates in a fixed order (old empty, old shorter than 6, new empty, new shorter than 6)
     * and stops at the first failure, focusing that field and keeping its message. For example,
     * old "abc" with new "" reports the length message for the old field, not the missing new one.
     * When all checks pass, both toggles are hidden, the keyboard is closed and the request is
     * sent with the untrimmed texts.
     */
    public void performAPICall() {

        String msg = "";
        if (TextUtils.isEmpty(et_oldpass.getText())) {
            et_oldpass.requestFocus();
            msg = "Please enter Old password.";
        } else if (et_oldpass.getText().toString().length() < 6) {
            et_oldpass.requestFocus();
            msg = "Password must be of minimum 6 charecters length.";
        } else if (TextUtils.isEmpty(et_newpass.getText())) {
            et_newpass.requestFocus();
            msg = "Please enter New password.";
        } else if (et_newpass.getText().toString().length() < 6) {
            et_newpass.requestFocus();
            msg = "Password must be of minimum 6 charecters length.";
        } else {
            mButtonShowNewPassword.setVisibility(View.GONE);
            mButtonShowOldPassword.setVisibility(View.GONE);
        }

        // A non-empty msg means a check failed, so only the alert is shown and no request is made.
        if (!TextUtils.isEmpty(msg)) {
            DialogUtils.showCustomAlertDialog(this, null, "",
                    msg, "OK", "", false, false, false, null);
        } else {
            Utils.hideKeyboard(this);
            // The activity, which implements the helper's callback interface, is passed both to
            // the constructor and as the first argument; the boolean is passed through unchanged.
            new ChangePasswordHelper(this).changePassword(this, true, et_oldpass.getText().toString(), et_newpass.getText().toString());
        }
    }

    @Override
    public void onchangePasswordResponseReceived() {

        // Reads the cached profile map and takes the email from the Constants.URL_DOMAIN entry
        // before removing it, since the value is gone once removed. The map is then saved back
        // without that entry. The entry must exist, because its profile is dereferenced directly.
        HashMap<String, UserProfileData> mHash = Utils.getUserProfileHashMap(ChangePasswordActivity.this);
        String useremail = mHash.get(Constants.URL_DOMAIN).getUserProfile().getEmail();
        mHash.remove(Constants.URL_DOMAIN);
        Utils.updateUserProfileHashMap(ChangePasswordActivity.this, mHash);
        DialogUtils.showCustomAlertDialogWithoutStyle(this, null, "Password updated successfully",
                "", getString(R.string.OK), "", false, false, new OkClickListener() {
                    @Override
                    public void onOkClicked() {
                        // Only OK moves on: it opens NavigationActivity with change_password set
                        // to true and the captured email, then finishes this screen so back does
                        // not return to it.
                        Intent mainIntent = new Intent(ChangePasswordActivity.this, NavigationActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("change_password", true);
                        bundle.putString("email", useremail);
                        mainIntent.putExtras(bundle);
                        startActivity(mainIntent);
                        finish();
                    }

                    @Override
                    public void onCancelClicked() {
                    }
                });
    }

    @Override
    public void onFailure(int errorCode) {
        String errorMessage;
        // Maps server error codes to messages: 18005 and 18013 share the generic retry text, 18011
        // gets the incorrect-password text, and any other code falls to the default text.
        switch (errorCode) {
            case 18005:
            case 18013:
                errorMessage = "Unable to change the Password. Please try again.";
                break;
            case 18011:
                errorMessage = "Password entered is incorrect. Please enter correct password and try again.";
                break;
            default:
                errorMessage = "Something went wrong from our side, and we couldn't change our password. Try again after sometime.";
                break;
        }
        DialogUtils.showCustomAlertDialogWithoutStyle(this, null, "", errorMessage,
                getString(R.string.OK), "", false, false, new OkClickListener() {
                    @Override
                    public void onOkClicked() {
                        // After an error, OK empties both fields and drops focus so the user
                        // starts over. Emptying them also runs the attached text watchers, which
                        // hide both toggles.
                        et_newpass.setText("");
                        et_oldpass.setText("");
                        et_oldpass.clearFocus();
                        et_newpass.clearFocus();
                    }

                    @Override
                    public void onCancelClicked() {
                    }
                });
    }

    /**
     * private inner class for the text watcher for password edit text
     */
    private class ChangePasswordTextWatcher implements TextWatcher {

        /**
         * The EditText this watcher is attached to; its id picks which toggle onTextChanged
         * updates.
         */
        private final View view;

        private ChangePasswordTextWatcher(View view) {
            this.view = view;
        }

        public void afterTextChanged(Editable editable) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        /**
         * Shows a field's toggle whenever the field has text and hides it when empty, setting the
         * ic_hide_password icon on each non-empty change. For example, typing the first character
         * shows the toggle and deleting the last one hides it.
         */
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            switch (view.getId()) {
                case R.id.et_oldpassword:
                    if (s.length() == 0) {
                        mButtonShowOldPassword.setVisibility(View.GONE);
                    } else {
                        mButtonShowOldPassword.setVisibility(View.VISIBLE);
                        int sdk = android.os.Build.VERSION.SDK_INT;
                        if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                            mButtonShowOldPassword.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_hide_password));
                        } else {
                            mButtonShowOldPassword.setBackground(getResources().getDrawable(R.drawable.ic_hide_password));
                        }
                    }
                    break;
                case R.id.et_newpassword:
                    if (s.length() == 0) {
                        mButtonShowNewPassword.setVisibility(View.GONE);
                    } else {
                        mButtonShowNewPassword.setVisibility(View.VISIBLE);
                        int sdk = android.os.Build.VERSION.SDK_INT;
                        if (sdk < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                            mButtonShowNewPassword.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_hide_password));
                        } else {
                            mButtonShowNewPassword.setBackground(getResources().getDrawable(R.drawable.ic_hide_password));
                        }
                    }
                    break;
            }
        }
    }


}
