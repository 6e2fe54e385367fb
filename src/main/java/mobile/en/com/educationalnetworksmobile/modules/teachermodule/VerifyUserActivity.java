/*
 * Lets the user enter a verification code for the account given by the "uREC_ID" extra.
 * VerifyTextWatcher inserts dashes as the user types, so the code reads as three groups of three
 * digits. The update button checks the code against that format, then sends it through
 * VerifyStudentHelper without the dashes. The reply comes back in onVerifyStudentResponseReceived:
 * an empty string counts as success and closes the screen with result 1001, and any other text is
 * read as a JSON error message.
 */
package mobile.en.com.educationalnetworksmobile.modules.teachermodule;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import java.util.regex.Pattern;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.VerifyStudentHelper;
import mobile.en.com.educationalnetworksmobile.listeners.OkClickListener;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyUserActivity extends BaseActivity implements VerifyStudentHelper.OnVerifyStudentResponseReceived{
    EditText med_verify;
    RelativeLayout mrl_update;
    Context mcontext;
    /**
     * The account id sent with the code and the name used in the analytics hit and the success
     * message, both from the launching intent.
     */
    String uREC_ID, uNAME;
    /**
     * Recomputed on each edit; true when the last edit made the text shorter.
     */
    private boolean backSpace = false;
    private Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        ViewUtils.setFontFaceStyle(this,Constants.CURRENT_FONT_STYLE);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_user);
        mcontext = this;
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        uREC_ID = getIntent().getStringExtra("uREC_ID");
        uNAME = getIntent().getStringExtra("NAME");
        med_verify = findViewById(R.id.ed_verify);
        mrl_update = findViewById(R.id.rl_update);

        verifyTextWatcher = new VerifyTextWatcher(med_verify);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        med_verify.addTextChangedListener(verifyTextWatcher);

        mrl_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String message = "";
                // Example: "123-456-789" matches and is sent as "123456789"; "123456789" without
                // dashes fails.
                Pattern pattern = Pattern.compile("\\d{3}-\\d{3}-\\d{3}");

                if (med_verify.getText().toString().isEmpty()) {
                    message = "Please enter verification code";
                } else if (!pattern.matcher(med_verify.getText().toString()).matches()) {
                    message = "Verification code must be of 9 characters length";
                }

                // An empty message means both checks passed.
                if (message.equalsIgnoreCase("")) {
                    Utils.hideKeyboard(VerifyUserActivity.this);
                    Utils.googleAnalyticsHitsUpdate(VerifyUserActivity.this, "button_press", uNAME, "Verify Account");
                    VerifyStudentHelper verifyStudentHelper = new VerifyStudentHelper(mcontext);
                    verifyStudentHelper.VerifyStudent(VerifyUserActivity.this, uREC_ID, med_verify.getText().toString().replace("-", ""));
                } else {
                    DialogUtils.showCustomAlertDialog(VerifyUserActivity.this, null, "", message, "Ok", "Cancel", false, false, true, new OkClickListener() {
                        @Override
                        public void onCancelClicked() {

                        }

                        @Override
                        public void onOkClicked() {

                        }
                    });

                }
            }
        });
    }

    @Override
    public void onVerifyStudentResponseReceived(String result) {
        // Error text is expected as {"error": ...}, where the inner value is read as a string and
        // parsed again to get its "message". Malformed JSON is only logged and no dialog appears.
        if (!result.equalsIgnoreCase("")) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                jsonObject = new JSONObject(jsonObject.getString("error"));
                DialogUtils.showCustomAlertDialog(VerifyUserActivity.this, null, "", jsonObject.getString("message"), "OK", "", false, false, false, null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            DialogUtils.showCustomAlertDialog(VerifyUserActivity.this, null, "", uNAME + "'s account verified successfully", "Ok", "Cancel", false, false, true, new OkClickListener() {
                @Override
                public void onOkClicked() {
                    // Result code 1001 tells the caller the account was verified; Cancel leaves
                    // the user on this screen.
                    setResult(1001);
                    finish();
                }

                @Override
                public void onCancelClicked() {

                }
            });
        }
    }

    @Override
    public void onFailure(int statusCode) {

    }

    private VerifyTextWatcher verifyTextWatcher;
    /**
     * Written in beforeTextChanged and read in afterTextChanged to tell typing from deleting.
     */
    int previousLength;

    private class VerifyTextWatcher implements TextWatcher {

        private View view;
        String oldtext;

        private VerifyTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            previousLength = charSequence.length();
            oldtext = charSequence.toString();
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Example: going from "123-" to "123" gives 4 > 3, so no dash is added and the user
            // can delete past it.
            backSpace = previousLength > editable.length();
            String str = editable.toString();
            StringBuffer buffer = new StringBuffer();
            if (!backSpace) {
                // Example: typing "4" after "123" gives "1234"; oldtext "123" plus "-" plus '4'
                // becomes "123-4". At length 8, "123-4567" becomes "123-456-7". The setText call
                // runs this watcher again, but the new lengths of 5 and 9 match neither case, so
                // it stops there.
                if (str.length() == 4) {
                    buffer.append(oldtext).append("-").append(str.charAt(3));
                    med_verify.setText(buffer);
                } else if (str.length() == 8) {
                    buffer.append(oldtext).append("-").append(str.charAt(7));
                    med_verify.setText(buffer);
                }
            }
            // setText moves the cursor to the start, so it is moved back to the end to keep typing
            // after the inserted dash.
            med_verify.setSelection(med_verify.getText().length());
        }
    }
}
