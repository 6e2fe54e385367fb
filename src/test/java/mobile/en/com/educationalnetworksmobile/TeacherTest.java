/*
 * Drives the teacher screens from end to end under Robolectric. Each test signs in through the
 * profile tab's login form, then follows taps from the account hub into classes, homework,
 * submissions, students and the profile, and checks the texts and dialogs that appear. Every tap
 * that starts a screen queues an intent; TestApp.nextStarted takes that intent, TestApp.open
 * builds the activity it names, and waitFor runs the main looper until a list or dialog that
 * depends on a network call appears. A form started for a result hands its result back only
 * through returnResult, and the shared static dialog field is read by dialogText and dialogOk.
 */
package mobile.en.com.educationalnetworksmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.HomeworkStatusChangeHelper;
import mobile.en.com.educationalnetworksmobile.helpers.VerifyStudentHelper;
import mobile.en.com.educationalnetworksmobile.modules.classes.HomeworkContactTeacherActivty;
import mobile.en.com.educationalnetworksmobile.modules.classes.NewHomeworkContactTeacherActivty;
import mobile.en.com.educationalnetworksmobile.modules.classes.SubmittedHomeworkListActivity;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.AddHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.dashboard.UserDashboardFragment;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.MyStudentsActivity;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.NewAddHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.NewTeacherHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.NewTeacherHomeworkSubmissionActivity;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.NewVerifyUserActivity;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.TeachcerClassDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.TeacherClassListActivity;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.TeacherHomeworkActivity;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.TeacherHomeworkSubmissionActivity;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.TeachersProfileActivity;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.VerifyUserActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.LoginFragment;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.UserAccountFragment;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.UserDetailsFragment;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.networkmanager.NetworkManager;

/**
 * The teacher module, signed in as the stand-in's teacher (James Miller, classes 7001 and
 * 7002). A tall screen keeps every row of the short lists on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class TeacherTest {

    /**
     * Runs before each test so that no sign-in, flag or dialog from an earlier test carries over.
     * Every test starts signed out, with school 1001 chosen.
     */
    @Before
    public void freshInstall() throws Exception {
        TestApp.freshInstall();
        // TestApp.freshInstall clears only the EdunetPrefsFile preferences, so the login
        // preferences file is cleared here as well; otherwise an account signed in by an earlier
        // test would still be present.
        TestApp.app().getSharedPreferences("MyLoginPrefs", Context.MODE_PRIVATE).edit().clear().commit();
        // Both fields are static, so they outlive a test in the same JVM. dialogText and the waits
        // treat a null custom_alertDialog as "no dialog yet", so a dialog left from an earlier
        // test would satisfy them too early.
        Constants.DeviceBiometricenable = false;
        DialogUtils.custom_alertDialog = null;
        // This must come after freshInstall, which resets URL_DOMAIN to its first value.
        // chooseSchool points URL_DOMAIN at the school's site and resets the API service.
        TestApp.chooseSchool("1001");
        // Granting these up front lets the attachment picker in the homework form and the photo
        // chooser in the profile run their permission checks without asking.
        shadowOf(TestApp.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    // ---- helpers ----

    /** The teacher's account hub, after signing in from the profile tab. */
    private static UserAccountFragment teacherAccount() throws Exception {
        return account("jmiller@lincoln-high.example", "teacher123");
    }

    /**
     * Signs in with these credentials and returns the account fragment of a freshly opened shell.
     * The login shell itself is left behind, because a successful sign-in may finish it.
     */
    private static UserAccountFragment account(String email, String password) throws Exception {
        NavigationActivity login = TestApp.profileTab();
        LoginFragment form = (LoginFragment) TestApp.shown(login);
        form.etUsername.setText(email);
        form.etPassword.setText(password);
        // The login runs over the network, so the wait below polls until the profile map holds a
        // domain and the shell has either begun finishing or moved to the details fragment.
        form.getView().findViewById(R.id.button_login).performClick();
        // Signed in, the app either restarts its shell or first offers biometric sign-in (skipped here).
        assertTrue(TestApp.waitFor(() -> Utils.getUserProfileHashMap(TestApp.app()).get(Constants.URL_DOMAIN) != null
                && (login.isFinishing() || TestApp.shown(login) instanceof UserDetailsFragment), 10000));
        // The details fragment is the biometric offer. Skipping it, then idling the looper for 300
        // ms (waitFor with a condition that never holds always runs to its timeout), lets the skip
        // take effect.
        if (TestApp.shown(login) instanceof UserDetailsFragment) {
            TestApp.shown(login).getView().findViewById(R.id.button_en_skip).performClick();
            TestApp.waitFor(() -> false, 300);
        }
        // Cleared again after the sign-in path has run, so the screens opened next see the flag
        // off, whatever that path did with it.
        Constants.DeviceBiometricenable = false;
        // Drains every intent the sign-in queued, so a later nextStarted returns only an intent
        // from the test's own taps.
        while (TestApp.nextStarted() != null) {
            // drop the screens the sign-in restarted
        }
        NavigationActivity nav = TestApp.profileTab();
        // The shell may still be loading or showing a dialog. Returning only once the account
        // fragment is shown with no custom dialog lets callers tap its rows at once.
        assertTrue(TestApp.waitFor(() -> TestApp.shown(nav) instanceof UserAccountFragment && DialogUtils.custom_alertDialog == null, 10000));
        return (UserAccountFragment) TestApp.shown(nav);
    }

    /**
     * Signs in afresh as the teacher on every call, taps one hub row, and opens the screen it
     * started. The caller's declared type must match that screen, because the cast inside open is
     * unchecked.
     */
    private static <T extends Activity> T openFromHub(int row) throws Exception {
        teacherAccount().getView().findViewById(row).performClick();
        return TestApp.open(TestApp.nextStarted());
    }

    /**
     * Waits up to 10 s for an adapter holding at least atLeast items, then lays the list out.
     * getChildAt sees only laid-out rows, so callers cannot read rows before this step.
     */
    private static RecyclerView loaded(Activity screen, int listId, int atLeast) throws InterruptedException {
        RecyclerView list = screen.findViewById(listId);
        assertTrue(TestApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= atLeast, 10000));
        layout(list);
        return list;
    }

    /** Lays the list out as a tall screen would and runs the rows' pending bindings. */
    private static void layout(RecyclerView list) {
        // A measure spec of 0 is UNSPECIFIED. The fixed 1000 by 4000 layout then gives every row
        // of these short lists a place, so that none of them is left unbound off screen.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps a row as a user would: only once it is shown, laid out with a height, and labelled. */
    private static void tap(View row) {
        // performClick alone would also fire on a hidden or empty row. This guard makes a test
        // fail instead of passing through a row the user could not see.
        assertTrue(row.isShown() && row.getHeight() > 0 && !TestApp.texts(row).isEmpty());
        row.performClick();
    }

    /**
     * Searches only the attached children, so the list must already be laid out. It returns the
     * first row whose texts include this one; otherwise it fails the test with the missing text.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestApp.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Returns null while no custom dialog is showing, so a waitFor comparing the result with an
     * expected message simply keeps polling until the dialog appears.
     */
    private static String dialogText() {
        if (DialogUtils.custom_alertDialog == null || !DialogUtils.custom_alertDialog.isShowing()) return null;
        return ((TextView) DialogUtils.custom_alertDialog.findViewById(R.id.text_sub_title)).getText().toString();
    }

    /**
     * Assumes a custom dialog exists. The 100 ms idle lets whatever the OK button posts, such as
     * finishing the screen, run before the test checks it.
     */
    private static void dialogOk() throws InterruptedException {
        DialogUtils.custom_alertDialog.findViewById(R.id.text_ok).performClick();
        TestApp.waitFor(() -> false, 100);
    }

    /** Hands the result the started screen set back to the screen that started it for a result. */
    private static void returnResult(Activity from, Activity to, Intent started) {
        // Robolectric does not route setResult back by itself. The request intent identifies the
        // request for the receiver, and the code and data are whatever the finished screen set.
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Writes a small ARGB bitmap as a PNG into the app's cache folder and returns its file URI,
     * standing in for what a picker would hand back.
     */
    private static Uri photo() throws Exception {
        File file = new File(TestApp.app().getCacheDir(), "board.png");
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff336699);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * classRow is the child's position in the laid-out class list, so 0 is the first class shown.
     * The route runs from class list to class details to its homework.
     */
    private static TeacherHomeworkActivity homeworkOf(int classRow) throws Exception {
        TeacherClassListActivity classes = openFromHub(R.id.rl_my_classes_container);
        RecyclerView list = loaded(classes, R.id.my_list, 2);
        list.getChildAt(classRow).performClick();
        TeachcerClassDetailsActivity details = TestApp.open(TestApp.nextStarted());
        tap(details.findViewById(R.id.rl_my_homework_container));
        return TestApp.open(TestApp.nextStarted());
    }

    // ---- jobs ----

    @Test
    public void classesDetailsAndStudentsOfAClass() throws Exception {
        TeacherClassListActivity classes = openFromHub(R.id.rl_my_classes_container);
        RecyclerView list = loaded(classes, R.id.my_list, 2);
        // Exactly two classes, the two that belong to this teacher.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(TestApp.texts(list).contains("English Literature"));
        list.getChildAt(0).performClick();
        Intent started = TestApp.nextStarted();
        TeachcerClassDetailsActivity details = TestApp.open(started);
        assertTrue(TestApp.texts(details.getWindow().getDecorView()).contains("Biology"));
        assertTrue(TestApp.texts(details.getWindow().getDecorView()).contains("Student Accounts (2)"));
        // The students screen opens on top of the details screen, and the details screen is still
        // alive, so the tap on its submit row below still works.
        tap(details.findViewById(R.id.rl_my_student_container));
        MyStudentsActivity students = TestApp.open(TestApp.nextStarted());
        RecyclerView rows = loaded(students, R.id.my_list, 2);
        assertTrue(TestApp.texts(rows).contains("Liam Ortiz"));
        tap(details.findViewById(R.id.ll_submit));
        // Only the started intent is checked here; the form itself is not opened.
        assertEquals(AddHomeworkActivity.class.getName(), TestApp.nextStarted().getComponent().getClassName());
    }

    @Test
    public void addHomeworkWithAPickedPhotoListItAndDeleteIt() throws Exception {
        TeacherHomeworkActivity homework = homeworkOf(0);
        RecyclerView list = loaded(homework, R.id.my_list, 1);
        int before = list.getAdapter().getItemCount();
        // Calls the menu handler directly with a fake item, which does not require the options
        // menu to be inflated.
        homework.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        // The activity's own started queue is read, and the intent is kept so that returnResult
        // can present it as the request.
        Intent addIntent = shadowOf(homework).getNextStartedActivity();
        AddHomeworkActivity add = TestApp.open(addIntent);

        // A photo picked from the files is attached.
        tap(add.findViewById(R.id.ll_attachment));
        // Clicks the third entry of the attachment choices, the one that picks a file.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        // Answers the picker's intent as if the photo had been chosen; the form then counts one
        // attached file.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(photo()));
        assertEquals("1 file added", ((TextView) add.findViewById(R.id.tv_file_count)).getText().toString());

        ((EditText) add.findViewById(R.id.text_date)).setText("12/31/2040");
        ((EditText) add.findViewById(R.id.text_discription)).setText("Label a cell diagram.");
        add.findViewById(R.id.rl_save).performClick();
        assertTrue(TestApp.waitFor(() -> "Assignment added successfullly".equals(dialogText()), 10000));
        dialogOk();
        // OK on the success dialog finishes the form, which is why the result can be handed back
        // next.
        assertTrue(add.isFinishing());
        returnResult(add, homework, addIntent);
        assertTrue(TestApp.waitFor(() -> list.getAdapter().getItemCount() == before + 1, 10000));
        layout(list);
        // The new assignment is bound as the first row once the list reloads.
        assertTrue(TestApp.texts(list.getChildAt(0)).contains("Label a cell diagram."));

        // Edit mode shows the delete icons, and laying the list out again rebinds the rows so that
        // the icon is present.
        homework.onOptionsItemSelected(new RoboMenuItem(R.id.action_edit));
        layout(list);
        list.getChildAt(0).findViewById(R.id.img_delete).performClick();
        // The delete asks for confirmation through the shared custom dialog; OK confirms it, and
        // the count falls back to its earlier value.
        dialogOk();
        assertTrue(TestApp.waitFor(() -> list.getAdapter().getItemCount() == before, 10000));
    }

    @Test
    public void editAnAssignmentFromTheList() throws Exception {
        // The second class, the one whose list holds the book report.
        TeacherHomeworkActivity homework = homeworkOf(1);
        RecyclerView list = loaded(homework, R.id.my_list, 1);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestApp.texts(list.getChildAt(i)).contains("Book report on a novel of your choice.")) row = list.getChildAt(i);
        }
        assertNotNull(row);
        homework.onOptionsItemSelected(new RoboMenuItem(R.id.action_edit));
        // The pencil is reachable only because edit mode was switched on just before.
        row.findViewById(R.id.ll_pencil).performClick();
        Intent editIntent = shadowOf(homework).getNextStartedActivity();
        AddHomeworkActivity edit = TestApp.open(editIntent);
        EditText description = edit.findViewById(R.id.text_discription);
        assertEquals("Book report on a novel of your choice.", description.getText().toString());
        description.setText("Book report on a novel of your choice, two pages.");
        edit.findViewById(R.id.rl_save).performClick();
        // Any dialog shown counts as done here, because this test does not check the message on an
        // update.
        assertTrue(TestApp.waitFor(() -> DialogUtils.custom_alertDialog != null && DialogUtils.custom_alertDialog.isShowing(), 10000));
        dialogOk();
        returnResult(edit, homework, editIntent);
        // Laying out inside the condition rebinds the rows on each poll, so the changed text is
        // found once the reload lands.
        assertTrue(TestApp.waitFor(() -> {
            layout(list);
            return TestApp.texts(list).contains("Book report on a novel of your choice, two pages.");
        }, 10000));
    }

    @Test
    public void newDesignAssignmentListFromTheClassScreenOpensTheNewForm() throws Exception {
        // Signs in only. The new-design list is then opened directly, with the extras a class
        // screen would pass.
        teacherAccount();
        Intent intent = new Intent(TestApp.app(), NewTeacherHomeworkActivity.class);
        intent.putExtra("class_rec_id", "7002");
        intent.putExtra("class_name", "English Literature");
        intent.putExtra("HOMEWORK_REC_ID", "8006");
        NewTeacherHomeworkActivity homework = TestApp.open(intent);
        RecyclerView list = loaded(homework, R.id.my_list, 3);
        assertTrue(TestApp.texts(homework.getWindow().getDecorView()).contains("English Literature"));
        homework.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        Intent add = shadowOf(homework).getNextStartedActivity();
        assertEquals(NewAddHomeworkActivity.class.getName(), add.getComponent().getClassName());
        // The class id given to the list is passed on to the new form.
        assertEquals("7002", add.getStringExtra("class_rec_id"));
    }

    @Test
    public void reviewASubmissionSetItsStatusAndMessageTheStudent() throws Exception {
        TeacherHomeworkActivity homework = homeworkOf(1);
        View essay = row(loaded(homework, R.id.my_list, 1), "Essay draft: the narrator in The Great Gatsby.");
        essay.findViewById(R.id.txt_submission).performClick();
        TeacherHomeworkSubmissionActivity review = TestApp.open(shadowOf(homework).getNextStartedActivity());
        RecyclerView rows = loaded(review, R.id.class_list, 1);
        androidx.appcompat.widget.AppCompatSpinner status = rows.getChildAt(0).findViewById(R.id.spinner_student_graduation);
        // Laid out, the spinner reports the row's current status as chosen; that sends nothing.
        // Only the teacher's pick sends a status change.
        status.setSelection(2);
        // This wait and the one after it together demand exactly one status answer: one arrives
        // within 10 s, and no second one follows within 1 s.
        assertTrue(TestApp.waitFor(() -> statusAnswers() > 0, 10000));
        assertFalse(TestApp.waitFor(() -> statusAnswers() > 1, 1000));

        // The message button of the same first row opens the discussion about that submission.
        rows.getChildAt(0).findViewById(R.id.btn_message).performClick();
        NewHomeworkContactTeacherActivty discussion = TestApp.open(shadowOf(review).getNextStartedActivity());
        ((EditText) discussion.findViewById(R.id.text_input_edittext_msg)).setText("Please expand the conclusion.");
        discussion.findViewById(R.id.iv_send_message).performClick();
        assertTrue(TestApp.waitFor(() -> TestApp.texts(discussion.findViewById(R.id.my_homework_list))
                .contains("Please expand the conclusion."), 10000));

        // Opened again, the review shows the new status.
        essay.findViewById(R.id.txt_submission).performClick();
        // A new review screen reloads from the server, so it shows the status that was sent.
        TeacherHomeworkSubmissionActivity again = TestApp.open(shadowOf(homework).getNextStartedActivity());
        assertTrue(TestApp.texts(loaded(again, R.id.class_list, 1).getChildAt(0)).contains("Review Completed"));

        // The student sees the status and the message on the submission.
        TestApp.freshInstall();
        // Only TestApp.freshInstall ran, not this class's version, so chooseSchool has to restore
        // the domain that freshInstall reset before the student signs in.
        TestApp.chooseSchool("1001");
        tap(account("emma.carter@lincoln-high.example", "student123").getView().findViewById(R.id.rl_my_homework_submissions_container));
        SubmittedHomeworkListActivity submitted = TestApp.open(TestApp.nextStarted());
        View mine = row(loaded(submitted, R.id.submitted_homework_list, 1), "Draft attached.");
        // The student's screen spells this status in lower case, unlike the teacher's review.
        assertTrue(TestApp.texts(mine).contains("Review completed"));
        mine.findViewById(R.id.text_contact_teacher).performClick();
        HomeworkContactTeacherActivty thread = TestApp.open(TestApp.nextStarted());
        assertTrue(TestApp.waitFor(() -> TestApp.texts(thread.findViewById(R.id.my_homework_list))
                .contains("Please expand the conclusion."), 10000));
    }

    @Test
    public void aStatusChangeOrVerificationThatFailsTellsItsListener() throws Exception {
        // A shell opened with no sign-in, so the helper calls below run without a teacher account.
        NavigationActivity screen = TestApp.open(new Intent(TestApp.app(), NavigationActivity.class));
        List<Integer> answers = new ArrayList<>();
        // Records 200 on success and the code on failure, so the list shows both the order and the
        // kind of each answer.
        HomeworkStatusChangeHelper.OnHomeworkStatusChangeResponseReceived status = new HomeworkStatusChangeHelper.OnHomeworkStatusChangeResponseReceived() {
            public void onHomeworkStatusChangeResponseReceived() { answers.add(200); }
            public void onFailure(int code) { answers.add(code); }
        };
        // Not signed in as a teacher: the stand-in refuses the change.
        new HomeworkStatusChangeHelper(screen).HomeworkStatusChange(status, "9501", "4001", "2");
        // Exactly one answer, the refusal code 401.
        assertTrue(TestApp.waitFor(() -> answers.equals(List.of(401)), 10000));
        // The school out of reach: no answer at all is code 0, for a status change and a verification alike.
        Constants.URL_DOMAIN = "offline.invalid";
        // Resets the API service after the domain change, as TestApp does after every domain
        // change.
        NetworkManager.getInstance(TestApp.app()).resetApiService();
        new HomeworkStatusChangeHelper(screen).HomeworkStatusChange(status, "9501", "4001", "2");
        new VerifyStudentHelper(screen).VerifyStudent(new VerifyStudentHelper.OnVerifyStudentResponseReceived() {
            public void onVerifyStudentResponseReceived(String json) { answers.add(200); }
            public void onFailure(int code) { answers.add(code); }
        }, "4002", "358172964");
        // The two unreachable calls may answer in either order; both add 0, so the expected list
        // holds either way.
        assertTrue(TestApp.waitFor(() -> answers.equals(List.of(401, 0, 0)), 10000));
    }

    /**
     * Counts the entries that the status helper logs under its class's simple name and that start
     * with onResponse. ShadowLog keeps these for the current test only.
     */
    private static long statusAnswers() {
        return ShadowLog.getLogsForTag(HomeworkStatusChangeHelper.class.getSimpleName()).stream()
                .filter(log -> log.msg.startsWith("onResponse")).count();
    }

    @Test
    public void myStudentsAndVerifyingAnUnverifiedStudent() throws Exception {
        MyStudentsActivity students = openFromHub(R.id.rl_my_student_container);
        RecyclerView list = loaded(students, R.id.my_list, 2);
        View noah = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestApp.texts(list.getChildAt(i)).contains("Noah Bennett")) noah = list.getChildAt(i);
        }
        assertNotNull(noah);
        noah.findViewById(R.id.text_verify).performClick();
        Intent verifyIntent = shadowOf(students).getNextStartedActivity();
        VerifyUserActivity verify = TestApp.open(verifyIntent);
        EditText code = verify.findViewById(R.id.ed_verify);
        // A wrong code, written with dashes. The correct digits are the same ones the helper test
        // above passes without dashes.
        code.setText("111-222-333");
        verify.findViewById(R.id.rl_update).performClick();
        assertTrue(TestApp.waitFor(() -> "The verification code is not correct.".equals(dialogText()), 10000));
        dialogOk();
        code.setText("358-172-964");
        verify.findViewById(R.id.rl_update).performClick();
        assertTrue(TestApp.waitFor(() -> "Noah Bennett's account verified successfully".equals(dialogText()), 10000));
        dialogOk();
        // The verify screen sets result code 1001 on success; returnResult passes that code back
        // to the students list.
        assertEquals(1001, shadowOf(verify).getResultCode());
        returnResult(verify, students, verifyIntent);
        assertTrue(TestApp.waitFor(() -> TestApp.texts(list).size() > 0, 10000));

        // The student's own account sees it too: no verification pending any more.
        freshInstall();
        // A full reset through this class's freshInstall, so the student signs in with no trace of
        // the teacher's session.
        UserAccountFragment noahAccount = account("noah.bennett@lincoln-high.example", "student789");
        // The verify row is not visible, so the student's account no longer shows a pending
        // verification.
        assertTrue(noahAccount.getView().findViewById(R.id.verify).getVisibility() != View.VISIBLE);
    }

    @Test
    public void dashboardShowsRecentSubmissionsAndAnUnverifiedStudentOpensTheNewVerifyScreen() throws Exception {
        // This test signs in by hand rather than through account, which drains and reopens the
        // shell. Here the dashboard the same shell shows after the skip is what is checked.
        NavigationActivity nav = TestApp.profileTab();
        LoginFragment form = (LoginFragment) TestApp.shown(nav);
        form.etUsername.setText("jmiller@lincoln-high.example");
        form.etPassword.setText("teacher123");
        form.getView().findViewById(R.id.button_login).performClick();
        assertTrue(TestApp.waitFor(() -> TestApp.shown(nav) instanceof UserDetailsFragment, 10000));
        TestApp.shown(nav).getView().findViewById(R.id.button_en_skip).performClick();
        assertTrue(TestApp.waitFor(() -> TestApp.shown(nav) instanceof UserDashboardFragment
                && TestApp.shown(nav).getView().findViewById(R.id.rl_unverified).getVisibility() == View.VISIBLE, 10000));
        // The recent submissions to the teacher's classes, newest first; a row opens the submission.
        assertTrue(TestApp.shown(nav).getView().findViewById(R.id.rl_submissions).isShown());
        RecyclerView submissions = TestApp.shown(nav).getView().findViewById(R.id.rv_submissions);
        layout(submissions);
        List<String> recent = TestApp.texts(submissions);
        // The lab report's index is lower than the draft's, meaning it is listed first, which is
        // newest-first order.
        assertTrue(recent.contains("Emma Carter") && recent.indexOf("My lab report is attached.") >= 0
                && recent.indexOf("My lab report is attached.") < recent.indexOf("Draft attached."));
        tap(row(submissions, "Draft attached."));
        NewTeacherHomeworkSubmissionActivity submission = TestApp.open(TestApp.nextStarted());
        assertTrue(TestApp.waitFor(() -> TestApp.texts(submission.getWindow().getDecorView()).contains("Draft attached."), 10000));
        RecyclerView students = TestApp.shown(nav).getView().findViewById(R.id.rv_unverified);
        // Laid out by hand at 1000 px tall without idling the looper, which is enough to bind its
        // first row.
        students.measure(0, 0);
        students.layout(0, 0, 1000, 1000);
        students.getChildAt(0).performClick();
        NewVerifyUserActivity verify = TestApp.open(TestApp.nextStarted());
        assertTrue(TestApp.texts(verify.getWindow().getDecorView()).contains("liam.ortiz@lincoln-high.example"));
        ((EditText) verify.findViewById(R.id.ed_verify)).setText("12");
        // The message is read straight after the click with no wait, so a code that is too short
        // is rejected before any request is made.
        verify.findViewById(R.id.rl_update).performClick();
        assertEquals("Verification code must be of 9 characters length", dialogText());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void teacherProfileShowsTheTeacherAndTakesANewPhoto() throws Exception {
        TeachersProfileActivity profile = openFromHub(R.id.rl_my_profile_container);
        assertTrue(TestApp.texts(profile.getWindow().getDecorView()).contains("James Miller"));
        profile.findViewById(R.id.rl_staff).performClick();
        Intent pick = shadowOf(profile).getNextStartedActivity();
        // The staff image row starts a system chooser rather than a particular app.
        assertEquals(Intent.ACTION_CHOOSER, pick.getAction());
        // Answers the chooser with the PNG's URI, the same as a picked or taken photo.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo()));
        ImageView image = profile.findViewById(R.id.img_staff);
        // A drawable present on the staff image shows that the photo reached the view.
        assertNotNull(image.getDrawable());
    }
}
