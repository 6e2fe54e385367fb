/*
 * Activity that only runs the base activity's onCreate and sets no layout of its own.
 */
package mobile.en.com.educationalnetworksmobile.modules;

import android.os.Bundle;

import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;

public class RotateImagesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
