package mobile.en.com.educationalnetworksmobile.modules.teachermodule;

import android.os.Bundle;
import android.widget.TextView;

/**
 * The newer design of the verification screen (from the newer student rows and the dashboard's
 * unverified students): VerifyUserActivity's code entry, check and request, with the student's
 * name and email shown above the code field.
 */
public class NewVerifyUserActivity extends VerifyUserActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(mobile.en.com.educationalnetworksmobile.R.id.text_student_name)).setText(getIntent().getStringExtra("NAME"));
        ((TextView) findViewById(mobile.en.com.educationalnetworksmobile.R.id.text_student_email)).setText(getIntent().getStringExtra("EMAIL"));
    }
}
