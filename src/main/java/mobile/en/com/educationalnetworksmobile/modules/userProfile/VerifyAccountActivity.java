/*
 * Shows the stored verification code of the current domain's account together with an explanatory
 * message. The toolbar title, the message and the visibility of the title view depend on intent
 * extras. A "FROM" value of HOMEWORK picks the assignment wording. Within that path, a
 * "DISCUSSIONCUNT" of "0" titles the screen Discussion; any other value gives Submit assignment,
 * with the title view shown only when "vREC_ID" is not empty. Without a stored profile the
 * activity finishes, and with a profile but no code the layout's default texts stay.
 */
package mobile.en.com.educationalnetworksmobile.modules.userProfile;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.HashMap;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.R;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.educationalnetworksmobile.utils.ViewUtils;
import mobile.en.com.models.userprofile.UserProfileData;

public class VerifyAccountActivity extends BaseActivity {
    String DISCUSSIONCUNT;
    String FROM;
    String vREC_ID;
    TextView mtitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Theme and font style are applied before super.onCreate and setContentView, so the
        // inflated layout uses them.
        ViewUtils.setAppTheme(this, Constants.CURRENT_THEME);
        getTheme().applyStyle(EdunetPreferences.getInstance(this).getFontStyle().getResId(), true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verify_message_layout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbar_title = findViewById(R.id.toolbar_title);
        TextView verifymessage = findViewById(R.id.verify_message);
        TextView verifymessagecode = findViewById(R.id.verify_message_code);
        mtitle = findViewById(R.id.title);
        String verificationCode = "";
        HashMap<String, UserProfileData> userProfileHashMap = Utils.getUserProfileHashMap(this);
        // Profiles are kept per domain and looked up with Constants.URL_DOMAIN.
        UserProfileData userProfileData = userProfileHashMap.get(Constants.URL_DOMAIN);
        FROM = getIntent().getStringExtra("FROM");
        vREC_ID = getIntent().getStringExtra("vREC_ID");
        if (userProfileData != null) {
            if (userProfileData.getUserProfile() != null) {
                if (!TextUtils.isEmpty(userProfileData.getUserProfile().getVerificationCode())) {
                    verificationCode = userProfileData.getUserProfile().getVerificationCode();
                    // FROM is read only once a code exists, and it must be present then. The
                    // comparison ignores case, so "homework" also matches.
                    if (FROM.equalsIgnoreCase("HOMEWORK")) {
                        DISCUSSIONCUNT = getIntent().getStringExtra("DISCUSSIONCUNT");
                        // DISCUSSIONCUNT is required on the HOMEWORK path: "0" gives the
                        // Discussion title with the title view hidden, and any other value gives
                        // Submit assignment.
                        if (DISCUSSIONCUNT.equalsIgnoreCase("0")) {
                            toolbar_title.setText("Discussion");
                            mtitle.setVisibility(View.GONE);
                        } else {
                            mtitle.setVisibility(View.VISIBLE);
                            toolbar_title.setText("Submit assignment");
                            // vREC_ID only matters when DISCUSSIONCUNT is not "0"; an empty value
                            // hides the title view again.
                            if (vREC_ID.equalsIgnoreCase("")) {
                                mtitle.setVisibility(View.GONE);
                            } else {
                                mtitle.setVisibility(View.VISIBLE);
                            }
                        }

                        verifymessage.setText("Your account is not verified! Please give the following verification code either to your class teacher OR one of your website / school administrators and ask them to verify your account.\n" +
                                "\n" +
                                "Verification Code");
                    } else {
                        mtitle.setVisibility(View.GONE);
                        toolbar_title.setText("Account Verification");
                        verifymessage.setText("Your account is not verified! If your teachers allow you to submit your assignment material online, please give the following verification code either to your class teacher OR one of your website / school administrators and ask them to verify your account. Otherwise, please disregard this message. Your personalized class lists and assignment alert notifications will continue to work without verification.\n" +
                                "\n" +
                                "Verification Code");

                    }

                    verifymessagecode.setText(verificationCode + "");
                }
            }
        } else {
            // finish only schedules closing, so the toolbar setup below still runs before the
            // activity goes away.
            finish();
        }
        if (toolbar != null) {
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_ios_24));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to the views
        // inflated here.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
