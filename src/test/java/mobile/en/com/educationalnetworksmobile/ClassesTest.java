/*
 * Robolectric tests that drive the classes and homework screens through clicks, as a user would,
 * and then check what the screens show or what the server reports back. The helpers build on one
 * another: drawerClasses opens the drawer's Classes item, departmentClasses opens a department
 * from it, classPage opens a class's swipe details, and homeworkOf opens that class's homework. At
 * each step the next screen is the intent that TestApp.nextStarted returns. Static state outlives
 * a single test, such as DialogUtils.custom_alertDialog, Constants flags, DataBuilder and the
 * static attachment lists, so freshInstall resets it before each test. mySubmissions asks the
 * server directly, so a test can check a hand-in without going back through the screens.
 */
package mobile.en.com.educationalnetworksmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import java.time.Duration;
import android.widget.TextView;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ToggleButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import mobile.en.com.educationalnetworksmobile.activites.CameraActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.DepartmentDetailsAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.SubmitHomeworkListHelper;
import mobile.en.com.educationalnetworksmobile.modules.classes.ClassDetailsActivitySwipe;
import mobile.en.com.educationalnetworksmobile.modules.classes.ClassSubItemDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.classes.ClassesFragment;
import mobile.en.com.educationalnetworksmobile.modules.classes.HomeworkContactTeacherActivty;
import mobile.en.com.educationalnetworksmobile.modules.classes.NewClassDetailsActivitySwipe;
import mobile.en.com.educationalnetworksmobile.modules.classes.NewHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.classes.NewHomeworkContactTeacherActivty;
import mobile.en.com.educationalnetworksmobile.modules.classes.NewPreviousHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.classes.NewSubmitHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.classes.SendMessagebottomSheet;
import mobile.en.com.educationalnetworksmobile.modules.classes.SubmittedHomeworkDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.classes.SubmittedHomeworkListActivity;
import mobile.en.com.educationalnetworksmobile.modules.links.CategoriesFragment;
import mobile.en.com.educationalnetworksmobile.modules.staff.StaffDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.LoginPromptActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.LoginFragment;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.classes.SubmittedHomeworks;
import mobile.en.com.models.department.DepartmentDetail;
import mobile.en.com.models.userprofile.UserProfileData;

/** Classes and homework for students and parents, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ClassesTest {

    /**
     * Runs before every test, so no test sees the login, dialog or data state that an earlier test
     * left behind.
     */
    @Before
    public void freshInstall() throws Exception {
        TestApp.freshInstall();
        // Clearing the saved login leaves each test starting as a guest; tests that need a student
        // call signIn themselves.
        TestApp.app().getSharedPreferences("MyLoginPrefs", Context.MODE_PRIVATE).edit().clear().commit();
        // With biometric sign-in off, no fingerprint prompt stands between the login button and
        // the signed-in profile.
        Constants.DeviceBiometricenable = false;
        // Tests assert that this static field is non-null after a click, so it must start null or
        // a dialog from an earlier test would pass the check.
        DialogUtils.custom_alertDialog = null;
        DataBuilder.makeNullInstance();
        // Every test runs against school 1001; the department, class and homework texts the tests
        // expect come from that school's data.
        TestApp.chooseSchool("1001");
        // Granted up front so the file, camera and recording paths go straight to their intents
        // instead of stopping at a permission request.
        shadowOf(TestApp.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    // ---- helpers ----

    /** Signs in from the profile tab's login screen, as the app does. */
    private static void signIn(String email, String password) throws Exception {
        // Sign-in starts from the profile tab, whose content frame holds the LoginFragment while
        // no one is signed in; the cast fails otherwise.
        NavigationActivity nav = TestApp.profileTab();
        LoginFragment login = (LoginFragment) nav.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        login.etUsername.setText(email);
        login.etPassword.setText(password);
        login.getView().findViewById(R.id.button_login).performClick();
        // Sign-in is taken as done once the stored user profile map has a URL_DOMAIN entry; the
        // test fails if that takes more than 10000 ms.
        assertTrue(TestApp.waitFor(() -> Utils.getUserProfileHashMap(TestApp.app()).get(Constants.URL_DOMAIN) != null, 10000));
        // The loop body is empty on purpose: it drains every intent that the sign-in started, so
        // the next nextStarted call in a test returns a screen that the test itself opened.
        while (TestApp.nextStarted() != null) {
            // drop the screens the sign-in restarted
        }
    }

    /** The school's shell with the drawer's Classes item chosen and its departments shown. */
    private static NavigationActivity drawerClasses() throws Exception {
        NavigationActivity nav = TestApp.open(new Intent(TestApp.app(), NavigationActivity.class));
        nav.mDrawer.setSelection(4, true); // the school's "Classes" item
        // Waits until the departments list exists and has laid out at least one row, because the
        // rows come from a network load.
        assertTrue(TestApp.waitFor(() -> nav.findViewById(R.id.links_list) != null
                && ((RecyclerView) nav.findViewById(R.id.links_list)).getChildCount() > 0, 10000));
        return nav;
    }

    /** The department's classes screen, opened from the drawer's Classes item and the department's row. */
    private static ClassesFragment departmentClasses(String department) throws Exception {
        NavigationActivity nav = drawerClasses();
        // row scrolls the department's row into view before the click, so it works however far
        // down the department sits.
        row(nav.findViewById(R.id.links_list), department).performClick();
        // Idling the main looper lets the fragment transaction started by the click run before the
        // content frame is read.
        shadowOf(Looper.getMainLooper()).idle();
        ClassesFragment classes = (ClassesFragment) nav.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        RecyclerView list = classes.getView().findViewById(R.id.classes_list);
        // Both conditions are needed: the adapter may hold items before the RecyclerView has laid
        // out any child to click.
        assertTrue(TestApp.waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0, 10000));
        return classes;
    }

    /** A class's page in the swipe details, opened from its department's classes list as the app does. */
    private static View classPage(int row, String course) throws Exception {
        // Always starts from the Science department; the row index picks the class, so 0 and 1
        // reach its two classes.
        RecyclerView list = departmentClasses("Science").getView().findViewById(R.id.classes_list);
        list.getChildAt(row).performClick();
        // A ViewPager's children are only the pages it has built around the current one, so the
        // course searched for must be the clicked class or a neighbour.
        ViewPager pager = ((Activity) TestApp.open(TestApp.nextStarted())).findViewById(R.id.pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (TestApp.texts(pager.getChildAt(i)).contains(course)) return pager.getChildAt(i);
        }
        // The message names the course so a failing test shows which page was missing.
        throw new AssertionError("no page for " + course);
    }

    /** The swipe details' page that shows this course. */
    private static View page(Activity details, String course) {
        // Works on a details screen the caller already holds, for example after a recreate, where
        // classPage would open a new one.
        ViewPager pager = details.findViewById(R.id.pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (TestApp.texts(pager.getChildAt(i)).contains(course)) return pager.getChildAt(i);
        }
        throw new AssertionError("no page for " + course);
    }

    /** The class's current homework, from its page's assignments holder. */
    private static NewHomeworkActivity homeworkOf(int row, String course) throws Exception {
        // The assignments holder on the class page opens the homework list; the list is filled
        // over the network, hence the wait below.
        classPage(row, course).findViewById(R.id.ll_assignment_holder).performClick();
        NewHomeworkActivity homework = TestApp.open(TestApp.nextStarted());
        RecyclerView list = homework.findViewById(R.id.homework_list);
        assertTrue(TestApp.waitFor(() -> list.getChildCount() > 0, 10000));
        return homework;
    }

    /** The row of the list holding this text, scrolled into view as a user would. */
    private static View row(RecyclerView list, String text) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so each
        // position is scrolled to and the looper idled first. For a match at position 5 in a list
        // that shows 3 rows, positions 0 to 4 are checked and passed over before row 5 is
        // returned.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (TestApp.texts(row).contains(text)) return row;
        }
        // Includes the list's visible texts in the message so a failing match shows what was there
        // instead.
        throw new AssertionError("no row with " + text + " in " + TestApp.texts(list));
    }

    /**
     * Reads the signed-in user's submissions from the server without going through the screens. A
     * failure yields an empty list, so the wait ends and callers fail on content rather than on a
     * timeout.
     */
    private static List<SubmittedHomeworks> mySubmissions() throws Exception {
        // An AtomicReference carries the answer out of the callback and makes it visible to the
        // waiting test thread.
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
        // each department counts its classes
        assertEquals(List.of("Science", "2 Classes", "English", "1 Class"), TestApp.texts(drawerClasses().findViewById(R.id.links_list)));
        // Both Science classes are listed; the click on the second row below must open the pager
        // on the same position.
        ClassesFragment classes = departmentClasses("Science");
        RecyclerView list = classes.getView().findViewById(R.id.classes_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(TestApp.texts(list).contains("Chemistry"));
        // Clicking row 1 opens the swipe details with the whole department in its pager, two
        // pages, and page 1 current.
        list.getChildAt(1).performClick();
        Intent started = TestApp.nextStarted();
        assertEquals(ClassDetailsActivitySwipe.class.getName(), started.getComponent().getClassName());
        ClassDetailsActivitySwipe details = TestApp.open(started);
        ViewPager pager = details.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void aGuestSubscribingToAClassIsSentToTheLoginPrompt() throws Exception {
        // No signIn here, so the user is still the guest that freshInstall left.
        ClassesFragment classes = departmentClasses("Science");
        RecyclerView list = classes.getView().findViewById(R.id.classes_list);
        ToggleButton subscribe = list.getChildAt(0).findViewById(R.id.toggle_button_subscribe);
        subscribe.setPressed(true);
        subscribe.performClick();
        // Non-null only because the subscribe click raised the alert, since freshInstall nulled
        // the field.
        assertNotNull(DialogUtils.custom_alertDialog);
        DialogUtils.custom_alertDialog.findViewById(R.id.text_ok).performClick();
        // Confirming the alert sends the guest to the login prompt rather than subscribing.
        assertEquals(LoginPromptActivity.class.getName(), TestApp.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aStudentHandsInTextAFileAndARecordedClip() throws Exception {
        signIn("emma.carter@lincoln-high.example", "student123");
        NewHomeworkActivity homework = homeworkOf(0, "Biology");
        row(homework.findViewById(R.id.homework_list), "Read chapter 4 and answer the review questions.").findViewById(R.id.btn_homework).performClick();
        // The hand-in button starts the submit screen for a result, so its intent is taken from
        // the homework screen's next for-result start.
        NewSubmitHomeworkActivity submit = TestApp.open(shadowOf(homework).getNextStartedActivityForResult().intent);

        // a file picked in the file chooser
        submit.findViewById(R.id.cd_add_files).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is the attach sheet that the add-files card opened; its file chooser
        // row starts a pick for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_file_chooser).performClick();
        Intent chooser = shadowOf(submit).getNextStartedActivityForResult().intent;
        // The file the chooser returns must exist, as the screen reads it from its file uri and
        // the server later reports it by name.
        File answers = new File(TestApp.app().getCacheDir(), "answers.pdf");
        try (FileOutputStream out = new FileOutputStream(answers)) {
            out.write("my answers".getBytes());
        }
        // The chooser's reply is sent back against the same intent so the screen matches it to the
        // request it made.
        shadowOf(submit).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(answers)));
        // an audio clip recorded in the record dialog
        submit.findViewById(R.id.cd_add_files).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The record row of the attach sheet opens a second dialog, the recorder, which becomes
        // the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_record_audio).performClick();
        Dialog recorder = ShadowDialog.getLatestDialog();
        // First click on the record button starts recording; the second click below stops it.
        recorder.findViewById(R.id.btnRecord).performClick();
        // the host runs the service the dialog starts and stops
        ServiceController<RecordingService> recording = Robolectric.buildService(RecordingService.class, shadowOf(TestApp.app()).getNextStartedService());
        recording.create().startCommand(0, 1);
        // The condition never holds and the result is ignored, so the call serves as a pause that
        // gives the recording some length.
        TestApp.waitFor(() -> false, 200);
        recorder.findViewById(R.id.btnRecord).performClick();
        // Stopping must reach the service through the app, which the recorded stopped-service
        // intent shows.
        assertNotNull(shadowOf(TestApp.app()).getNextStoppedService());
        recording.destroy();
        // the dialog adds the clip when it refreshes the list, 500 ms after the stop
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Two entries: the picked PDF and the recorded clip. The static list is the one the submit
        // screen counts.
        assertEquals(2, NewSubmitHomeworkActivity.filelist.size());
        // The count label follows the list, so it reads 2 files added.
        assertEquals("2 files added", ((TextView) submit.findViewById(R.id.tv_file_count)).getText().toString());

        ((EditText) submit.findViewById(R.id.text_input_edittext_msg)).setText("Chapter 4 answers");
        submit.findViewById(R.id.ll_submit).performClick();
        // The submit screen ends with result code 2222 once the upload is done; the wait fails
        // after 10000 ms.
        assertTrue(TestApp.waitFor(() -> shadowOf(submit).getResultCode() == 2222, 10000));
        // The static list is emptied on a successful submit, so later screens and tests start with
        // no attachments.
        assertTrue(NewSubmitHomeworkActivity.filelist.isEmpty());

        SubmittedHomeworks handedIn = null;
        // Submission 8001 is picked out of everything the server returns for this student.
        for (SubmittedHomeworks s : mySubmissions()) {
            if ("8001".equals(s.getREC_ID())) handedIn = s;
        }
        assertNotNull(handedIn);
        assertEquals("Chapter 4 answers", handedIn.getSubmissionText());
        // The server keeps the picked file's own name and lists the recording second, under an
        // .m4a name.
        assertTrue(handedIn.getFiles().getFiles().contains("answers.pdf"));
        assertTrue(handedIn.getFiles().getFiles().get(1).endsWith(".m4a"));
    }

    @Test
    public void aStudentDeletesASubmissionFromTheSubmittedList() throws Exception {
        signIn("emma.carter@lincoln-high.example", "student123");
        SubmittedHomeworkListActivity submitted = TestApp.open(new Intent(TestApp.app(), SubmittedHomeworkListActivity.class));
        RecyclerView list = submitted.findViewById(R.id.submitted_homework_list);
        assertTrue(TestApp.waitFor(() -> list.getChildCount() > 0, 10000));
        // Kept so the check after deleting can expect exactly one row fewer.
        int before = list.getAdapter().getItemCount();
        TextView deletable = null;
        for (int i = 0; i < before && deletable == null; i++) {
            list.scrollToPosition(i);
            // A pause after each scroll so the row at position i is laid out before its view
            // holder is read.
            TestApp.waitFor(() -> false, 100);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // The status text of the matching row is what the click below uses to ask for the
            // deletion.
            if (TestApp.texts(row).contains("Here is my recording.")) deletable = row.findViewById(R.id.tv_status);
        }
        assertNotNull(deletable);
        deletable.performClick();
        // Deletion runs only after the confirmation alert's OK is clicked.
        DialogUtils.custom_alertDialog.findViewById(R.id.text_ok).performClick();
        // The adapter drops the deleted row once the server answers, so the count goes from before
        // to before minus one.
        assertTrue(TestApp.waitFor(() -> list.getAdapter().getItemCount() == before - 1, 10000));
        for (SubmittedHomeworks s : mySubmissions()) {
            // Submission 8105 is checked through getvREC_ID, a different getter from the getREC_ID
            // used when handing in.
            assertTrue(!"8105".equals(s.getvREC_ID()));
        }
    }

    @Test
    public void aStudentSeesAClassesCurrentAndPreviousHomeworkAndOpensAnAttachment() throws Exception {
        signIn("emma.carter@lincoln-high.example", "student123");
        NewHomeworkActivity homework = homeworkOf(0, "Biology");
        RecyclerView list = homework.findViewById(R.id.homework_list);
        // The toolbar counts the class's upcoming homework, two items for Biology.
        assertEquals("Upcoming homework (2)", ((TextView) homework.findViewById(R.id.toolbar_upcoming_text)).getText().toString());
        View chapter4 = row(list, "Read chapter 4 and answer the review questions.");
        RecyclerView attachments = chapter4.findViewById(R.id.attachments_container_homework);
        // The attachment list of the chapter 4 homework shows the teacher's file by its title.
        assertEquals(List.of("chapter4-questions"), TestApp.texts(attachments));
        // the teacher's file is downloaded from the school and opened in a viewer
        attachments.getChildAt(0).findViewById(R.id.image_icon).performClick();
        // The viewer starts only after the file has been downloaded, so the test waits for any
        // started activity before taking it.
        assertTrue(TestApp.waitFor(() -> shadowOf(TestApp.app()).peekNextStartedActivity() != null, 10000));
        Intent viewer = TestApp.nextStarted();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        // The viewer gets a content uri that it may read, not the file's path.
        assertEquals("content", viewer.getData().getScheme());
        // Without the read grant flag the viewer app could not open the content uri it is given.
        assertTrue((viewer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading through the content resolver shows that the uri serves the downloaded file's
        // text.
        try (InputStream in = TestApp.app().getContentResolver().openInputStream(viewer.getData())) {
            assertEquals("Chapter 4 review questions: 1. What does the cell membrane do?", new String(in.readAllBytes()));
        }

        // the footer opens the past homework
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        TestApp.waitFor(() -> false, 100);
        list.getChildAt(list.getChildCount() - 1).findViewById(R.id.text_footer).performClick();
        // The footer opens the previous homework screen, which loads its own list.
        NewPreviousHomeworkActivity previous = TestApp.open(TestApp.nextStarted());
        RecyclerView past = previous.findViewById(R.id.homework_list);
        assertTrue(TestApp.waitFor(() -> past.getChildCount() > 0, 10000));
        assertTrue(TestApp.texts(past).contains("Draw and label a plant cell."));
        // The past list holds finished homework only; the current chapter 4 task must not appear
        // there.
        assertTrue(!TestApp.texts(past).contains("Read chapter 4 and answer the review questions."));
        // At its end the next page is asked for after the past homework shown: nothing repeats.
        past.scrollBy(0, 100000);
        // The test takes an enabled swipe refresh layout as the sign that the next page has
        // loaded.
        assertTrue(TestApp.waitFor(() -> previous.findViewById(R.id.swipe_refresh_layout).isEnabled(), 10000));
        // After the second page the list holds two items: the plant cell drawing and the mitosis
        // sketch.
        assertEquals(2, past.getAdapter().getItemCount());
        assertTrue(TestApp.texts(past).contains("Sketch the stages of mitosis."));
    }

    @Test
    public void aStudentSeesAClassesDepartmentsAndTeachers() throws Exception {
        signIn("emma.carter@lincoln-high.example", "student123");
        View page = classPage(0, "Biology");
        // A pause that lets the class page's departments and staff lists load.
        TestApp.waitFor(() -> false, 200);
        assertEquals(List.of("Science"), TestApp.texts(page.findViewById(R.id.department_category_list)));
        RecyclerView staff = page.findViewById(R.id.rv_stafflist);
        // The staff row shows the teacher's name and title as two texts.
        assertEquals(List.of("Mr. James Miller", "Science Teacher"), TestApp.texts(staff));
        staff.getChildAt(0).performClick();
        Intent started = TestApp.nextStarted();
        assertEquals(StaffDetailsActivity.class.getName(), started.getComponent().getClassName());
        StaffDetailsActivity teacher = TestApp.open(started);
        // The staff details screen shows the same teacher as the row that opened it.
        assertTrue(TestApp.texts(teacher.getWindow().getDecorView()).contains("Mr. James Miller"));
    }

    @Test
    public void aStudentHandsInAPhotoFromTheCamera() throws Exception {
        signIn("emma.carter@lincoln-high.example", "student123");
        NewHomeworkActivity homework = homeworkOf(1, "Chemistry");
        RecyclerView list = homework.findViewById(R.id.homework_list);
        row(list, "Photograph your titration setup before you start.").findViewById(R.id.btn_homework).performClick();
        // Built with a controller rather than TestApp.open, because the test recreates this screen
        // later.
        ActivityController<NewSubmitHomeworkActivity> screen = Robolectric.buildActivity(NewSubmitHomeworkActivity.class,
                shadowOf(homework).getNextStartedActivityForResult().intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Photograph your titration setup before you start.",
                ((TextView) screen.get().findViewById(R.id.text_homework_description)).getText().toString());

        screen.get().findViewById(R.id.cd_add_files).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the phone is turned with the sheet showing: the restored sheet still serves this screen
        screen.recreate();
        NewSubmitHomeworkActivity submit = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        // The camera row of the restored sheet must start its capture from the new screen
        // instance, which is where the next for-result start is looked for.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_camera).performClick();
        Intent camera = shadowOf(submit).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // the camera app writes the photo where the screen asked, through a content uri (a file uri would not leave the app)
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        // Writing through the content resolver puts bytes in the file as the camera app would, so
        // the file exists when the result arrives.
        try (OutputStream out = submit.getContentResolver().openOutputStream(output)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        // An empty reply, as after a real camera capture: the screen reads the photo from the
        // output uri it chose itself.
        shadowOf(submit).receiveResult(camera, Activity.RESULT_OK, new Intent());
        assertEquals(1, NewSubmitHomeworkActivity.filelist.size());
        // and a video from the recorder screen, whose camera app gets a content uri too
        submit.findViewById(R.id.cd_add_files).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The video row starts CameraActivity for a result; the test runs that recorder itself.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_camera_video).performClick();
        Intent record = shadowOf(submit).getNextStartedActivityForResult().intent;
        ActivityController<CameraActivity> recorder = Robolectric.buildActivity(CameraActivity.class, record);
        // Set before setup because CameraActivity checks its calling activity on the result. This
        // decides that the clip goes into NewSubmitHomeworkActivity.filelist.
        shadowOf(recorder.get()).setCallingActivity(submit.getComponentName());
        // setup runs onCreate, which starts the camera app's video capture for a result.
        recorder.setup();
        Intent camcorder = shadowOf(recorder.get()).getNextStartedActivityForResult().intent;
        Uri clip = camcorder.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", clip.getScheme());
        // CameraActivity deletes the clip and cancels unless the file exists, so some bytes must
        // be written before the result.
        try (OutputStream out = submit.getContentResolver().openOutputStream(clip)) {
            out.write(new byte[]{0, 0, 0, 0x18});
        }
        // With RESULT_OK and an existing file, CameraActivity adds the clip to the caller's list
        // and finishes with the clip as its result data.
        shadowOf(recorder.get()).receiveResult(camcorder, Activity.RESULT_OK, new Intent());
        // One photo from the camera plus one clip from the recorder.
        assertEquals(2, NewSubmitHomeworkActivity.filelist.size());
        submit.findViewById(R.id.ll_submit).performClick();
        // Waits for the same 2222 result code as the text hand-in.
        assertTrue(TestApp.waitFor(() -> shadowOf(submit).getResultCode() == 2222, 10000));

        SubmittedHomeworks handedIn = null;
        for (SubmittedHomeworks s : mySubmissions()) {
            if ("8007".equals(s.getREC_ID())) handedIn = s;
        }
        assertNotNull(handedIn);
        // The photo is listed among the images by its file name, which is the last part of the
        // content uri's path.
        assertEquals(List.of(new File(output.getPath()).getName()), handedIn.getFiles().getImages());
        // A FileProvider uri ends with the file's name, so the clip's last path segment is what
        // the server lists among the files.
        assertEquals(List.of(clip.getLastPathSegment()), handedIn.getFiles().getFiles());
    }

    /** Emma's lab-report row in her homework submissions, opened from the account screen. */
    private static View submittedLabReport() throws Exception {
        // Shared by the two tests below: signs in and opens the submissions list from the account
        // screen rather than by intent.
        signIn("emma.carter@lincoln-high.example", "student123");
        NavigationActivity nav = TestApp.profileTab();
        // The submissions entry on the account screen is waited for until it is shown, not just
        // present in the layout.
        assertTrue(TestApp.waitFor(() -> nav.findViewById(R.id.rl_my_homework_submissions_container) != null
                && nav.findViewById(R.id.rl_my_homework_submissions_container).isShown(), 10000));
        nav.findViewById(R.id.rl_my_homework_submissions_container).performClick();
        SubmittedHomeworkListActivity submitted = TestApp.open(TestApp.nextStarted());
        RecyclerView list = submitted.findViewById(R.id.submitted_homework_list);
        assertTrue(TestApp.waitFor(() -> list.getChildCount() > 0, 10000));
        // The lab report row is found by its submission text.
        return row(list, "My lab report is attached.");
    }

    @Test
    public void aStudentOpensASubmissionFromTheAccountScreen() throws Exception {
        // The title of the submission row opens the submission's details screen.
        submittedLabReport().findViewById(R.id.text_homewok_title).performClick();
        SubmittedHomeworkDetailsActivity details = TestApp.open(TestApp.nextStarted());
        List<String> shown = TestApp.texts(details.getWindow().getDecorView());
        // The details show the class, task, due date and teacher together.
        assertTrue(shown.containsAll(List.of("Biology", "Lab report: osmosis in potato cells.", "Due Date: June 03", "Mr. James Miller")));
    }

    @Test
    public void aStudentMessagesTheTeacherAboutAHomework() throws Exception {
        signIn("emma.carter@lincoln-high.example", "student123");
        NewHomeworkActivity homework = homeworkOf(0, "Biology");
        View labReport = row(homework.findViewById(R.id.homework_list), "Lab report: osmosis in potato cells.");
        TextView messages = labReport.findViewById(R.id.btn_homework);
        // The button's label counts the messages already in the homework's thread.
        assertEquals("Messages (2)", messages.getText().toString());
        messages.performClick();
        // The discussion screen is started for a result, so its intent comes from the homework
        // screen's for-result start.
        NewHomeworkContactTeacherActivty discussion = TestApp.open(shadowOf(homework).getNextStartedActivityForResult().intent);
        RecyclerView thread = discussion.findViewById(R.id.my_homework_list);
        assertTrue(TestApp.waitFor(() -> TestApp.texts(thread).contains("Please bring your lab notebook on Monday."), 10000));
        // The thread holds the two messages that the label counted.
        assertEquals(2, thread.getAdapter().getItemCount());

        ((EditText) discussion.findViewById(R.id.text_input_edittext_msg)).setText("I will bring it.");
        discussion.findViewById(R.id.iv_send_message).performClick();
        // The sent message shows in the thread once the server has taken it, so the count grows
        // from two to three.
        assertTrue(TestApp.waitFor(() -> TestApp.texts(thread).contains("I will bring it."), 10000));
        assertEquals(3, thread.getAdapter().getItemCount());
    }

    @Test
    public void filesPickedForAMessageReachItsAttachments() throws Exception {
        submittedLabReport().findViewById(R.id.text_contact_teacher).performClick();
        // A controller, as below the screen is recreated with the upload sheet showing.
        ActivityController<HomeworkContactTeacherActivty> screen = Robolectric.buildActivity(HomeworkContactTeacherActivty.class, TestApp.nextStarted()).setup();
        HomeworkContactTeacherActivty thread = screen.get();
        // the message sheet, shown over the discussion as its caller would
        SendMessagebottomSheet sheet = SendMessagebottomSheet.newInstance(thread);
        sheet.show(thread.getSupportFragmentManager(), SendMessagebottomSheet.TAG);
        shadowOf(Looper.getMainLooper()).idle();
        File notes = new File(TestApp.app().getCacheDir(), "notes.pdf");
        try (FileOutputStream out = new FileOutputStream(notes)) {
            out.write("my notes".getBytes());
        }
        // a file from the sheet's own picker
        sheet.pickfromfile();
        Intent picker = shadowOf(thread).getNextStartedActivityForResult().intent;
        // The picker's result goes to the activity, yet the count below is read from the sheet's
        // dialog, so the result has to reach the sheet.
        shadowOf(thread).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notes)));
        // One file is attached in the message sheet itself.
        assertEquals("1 file added", ((TextView) sheet.getDialog().findViewById(R.id.tv_file_count)).getText().toString());
        // a file from the file row of the upload sheet that the sheet's attach card opens
        sheet.getDialog().findViewById(R.id.cd_add_files).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the phone is turned with the upload sheet showing: the restored sheet still serves this screen
        screen.recreate();
        HomeworkContactTeacherActivty turned = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
        // After the recreate the latest dialog is the restored upload sheet; its file row must
        // start the pick from the new instance.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_file_chooser).performClick();
        picker = shadowOf(turned).getNextStartedActivityForResult().intent;
        shadowOf(turned).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notes)));
        // This count is read from the recreated screen's own views, and it also reads 1 file
        // added.
        assertEquals("1 file added", ((TextView) turned.findViewById(R.id.tv_file_count)).getText().toString());
    }

    @Test
    public void addingAClassToMyClassesMarksOnlyThatClass() throws Exception {
        // A different student from the other tests, so the class added here starts out not added.
        signIn("noah.bennett@lincoln-high.example", "student789");
        // the Science classes, as the classes list hands them to the swipe details
        ArrayList<mobile.en.com.models.classes.Class> science = new ArrayList<>();
        // The class records come from the same data file that TestApp.DATA names, not from the
        // server.
        String data = new String(Files.readAllBytes(Paths.get(TestApp.DATA)));
        for (JsonElement c : JsonParser.parseString(data).getAsJsonObject().getAsJsonObject("classes").getAsJsonArray("www.lincoln-high.example")) {
            // Class 7002 is left out, so the remaining classes form the Science list that the
            // classes screen would hand over.
            if (!"7002".equals(c.getAsJsonObject().get("REC_ID").getAsString())) science.add(new Gson().fromJson(c, mobile.en.com.models.classes.Class.class));
        }
        Bundle extras = new Bundle();
        // The second Science class is the one opened, so the pager starts on the Chemistry page.
        extras.putParcelable("class_details", science.get(1));
        extras.putSerializable("class_list", science);
        extras.putString("actionbar_title", "Science");
        extras.putString("TYPE", "MAIN");
        ActivityController<NewClassDetailsActivitySwipe> details = Robolectric.buildActivity(NewClassDetailsActivitySwipe.class,
                new Intent(TestApp.app(), NewClassDetailsActivitySwipe.class).putExtras(extras)).setup();
        View chemistry = page(details.get(), "Chemistry");
        // Clicking the class holder adds the class; the wait below watches its subscribe toggle
        // turn checked.
        chemistry.findViewById(R.id.ll_class_holder).performClick();
        assertTrue(TestApp.waitFor(() -> ((ToggleButton) chemistry.findViewById(R.id.toggle_button_subscribe)).isChecked(), 10000));
        // the phone is turned, the pages are built again, and the user swipes to Biology
        details.recreate();
        ((ViewPager) details.get().findViewById(R.id.pager)).setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        View biology = page(details.get(), "Biology");
        assertEquals("Add to My Class", ((TextView) biology.findViewById(R.id.text_add_myclass)).getText().toString());
        // Biology must stay unchecked: the addition is tied to Chemistry alone, even after
        // rebuilding.
        assertTrue(!((ToggleButton) biology.findViewById(R.id.toggle_button_subscribe)).isChecked());
        // The Chemistry page still reads as added after the rebuild.
        assertEquals("Added to My Class", ((TextView) page(details.get(), "Chemistry").findViewById(R.id.text_add_myclass)).getText().toString());
    }

    @Test
    public void aClassLinksSubItemAsksForTheClassesLinks() throws Exception {
        NavigationActivity host = TestApp.open(new Intent(TestApp.app(), NavigationActivity.class));
        DepartmentDetail links = new DepartmentDetail();
        // Module links makes navigateToSublevel open the categories screen for the class.
        links.setModule("links");
        links.setTitle("Biology Links");
        links.setClassREC_ID("7001");
        // a class page's row, as DepartmentDetailsAdapter opens it
        DepartmentDetailsAdapter.navigateToSublevel(links, null, "7001", host, false, true, "cl", "classes/", null,
                R.id.content_frame, false, "Period 2", "Biology", true);
        // The sub-item screen is started with an intent; its content frame holds the chosen
        // fragment.
        ClassSubItemDetailsActivity page = TestApp.open(TestApp.nextStarted());
        Fragment shown = page.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(shown instanceof CategoriesFragment);
        // The class's REC_ID 7001 reaches the fragment with a c in front, as c7001.
        assertEquals("c7001", shown.getArguments().getString("rec_id"));
    }
}
