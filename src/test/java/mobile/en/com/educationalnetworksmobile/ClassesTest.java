package mobile.en.com.educationalnetworksmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.SubmitHomeworkListHelper;
import mobile.en.com.educationalnetworksmobile.modules.classes.ClassDetailsActivitySwipe;
import mobile.en.com.educationalnetworksmobile.modules.classes.ClassesFragment;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.LoginFragment;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.classes.SubmittedHomeworks;
import mobile.en.com.models.userprofile.UserProfileData;

/** Issue 11: classes and homework for students and parents, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ClassesTest {

    @Before
    public void freshInstall() throws Exception {
        TestApp.freshInstall();
        TestApp.app().getSharedPreferences("MyLoginPrefs", Context.MODE_PRIVATE).edit().clear().commit();
        Constants.DeviceBiometricenable = false;
        DialogUtils.custom_alertDialog = null;
        TestApp.chooseSchool("1001");
        shadowOf(TestApp.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    // ---- helpers ----

    /** Signs in from the profile tab's login screen, as the app does. */
    private static void signIn(String email, String password) throws Exception {
        NavigationActivity nav = TestApp.open(new Intent(TestApp.app(), NavigationActivity.class));
        for (int i = 0; i < BaseActivity.mBottomNavigationView.getTabCount(); i++) {
            if (BaseActivity.mBottomNavigationView.getTabAtPosition(i).getId() == R.id.action_user_profile) {
                BaseActivity.mBottomNavigationView.selectTabAtPosition(i);
            }
        }
        TestApp.waitFor(() -> false, 300);
        LoginFragment login = (LoginFragment) nav.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        login.etUsername.setText(email);
        login.etPassword.setText(password);
        login.getView().findViewById(R.id.button_login).performClick();
        assertTrue(TestApp.waitFor(() -> Utils.getUserProfileHashMap(TestApp.app()).get(Constants.URL_DOMAIN) != null, 10000));
        while (TestApp.nextStarted() != null) {
            // drop the screens the sign-in restarted
        }
    }

    /** The department's classes screen, added to the shell as the departments list does. */
    private static ClassesFragment departmentClasses(String departmentId, String title) throws Exception {
        NavigationActivity nav = TestApp.open(new Intent(TestApp.app(), NavigationActivity.class));
        ClassesFragment classes = new ClassesFragment();
        Bundle arguments = new Bundle();
        arguments.putString("actionbar_title", title);
        arguments.putString("rec_id", departmentId);
        classes.setArguments(arguments);
        nav.getSupportFragmentManager().beginTransaction().add(R.id.content_frame, classes).commitNow();
        RecyclerView list = classes.getView().findViewById(R.id.classes_list);
        assertTrue(TestApp.waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0, 10000));
        return classes;
    }

    private static List<SubmittedHomeworks> mySubmissions() throws Exception {
        AtomicReference<List<SubmittedHomeworks>> answer = new AtomicReference<>();
        NavigationActivity host = TestApp.open(new Intent(TestApp.app(), NavigationActivity.class));
        new SubmitHomeworkListHelper(host).getSubmittedHomework(new SubmitHomeworkListHelper.OnSubmitHomeworkListResponseReceived() {
            public void onSubmitHomeworkListResponseReceived(ArrayList<SubmittedHomeworks> list) { answer.set(list); }
            public void onFailure() { answer.set(new ArrayList<>()); }
        }, null, null, "", false, "");
        assertTrue(TestApp.waitFor(() -> answer.get() != null, 10000));
        return answer.get();
    }

    // ---- jobs ----

    @Test
    public void classesOfADepartmentOpenTheSwipeDetails() throws Exception {
        ClassesFragment classes = departmentClasses("3101", "Science");
        RecyclerView list = classes.getView().findViewById(R.id.classes_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(TestApp.texts(list).contains("Chemistry"));
        list.getChildAt(1).performClick();
        Intent started = TestApp.nextStarted();
        assertEquals(ClassDetailsActivitySwipe.class.getName(), started.getComponent().getClassName());
        ClassDetailsActivitySwipe details = TestApp.open(started);
        ViewPager pager = details.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }
}
