/*
 * Robolectric tests that drive the app's account screens end to end. Each test starts from a fresh
 * install with school 1001 chosen, then signs in, signs up, edits or signs out through the real
 * fragments and activities, and waits for the network answers with TestApp.waitFor. The helpers
 * wrap the shared steps: typing into a form, reading and dismissing the app's custom alert dialog,
 * saving a profile by signing in, and opening the account hub. Static flags and the shared
 * alert-dialog reference persist between tests in one process, so freshInstall resets them. Each
 * screen is opened from the intent the previous screen started, following the navigation a user
 * would take.
 */
package mobile.en.com.educationalnetworksmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.UserProfileHelper;
import mobile.en.com.educationalnetworksmobile.modules.PhotoDetailActivity;
import mobile.en.com.educationalnetworksmobile.modules.classes.ClassDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.dashboard.UserDashboardFragment;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.ChangePasswordActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.ForgotPasswordActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.LoginFragment;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.LoginPromptActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.MyClassesActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.MySubscriptionsActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.NewSignUpActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.SignUpActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.SubscriptionDetailActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.SubscriptionPostDetailActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.UserAccountFragment;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.UserDetailsFragment;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.VerifyAccountActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DialogUtils;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.classes.Class;
import mobile.en.com.models.userprofile.UserProfileData;
import mobile.en.com.networkmanager.NetworkManager;

/** Sign-in, account, profile, subscriptions and the user's dashboard, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The accounts the tests sign in with: a verified student, a teacher, a student not yet
     * verified, and a parent; their passwords appear in the tests below.
     */
    private static final String STUDENT = "emma.carter@lincoln-high.example";
    private static final String TEACHER = "jmiller@lincoln-high.example";
    private static final String UNVERIFIED = "liam.ortiz@lincoln-high.example";
    private static final String PARENT = "olivia.carter@example.com";

    /**
     * Runs before every test: TestApp.freshInstall, a clear of MyLoginPrefs, resets of the static
     * flags, and school 1001, so no sign-in carries over from another test.
     */
    @Before
    public void freshInstall() throws Exception {
        TestApp.freshInstall();
        TestApp.app().getSharedPreferences("MyLoginPrefs", Context.MODE_PRIVATE).edit().clear().commit();
        // Process-wide flags start as a new process has them.
        Constants.DeviceBiometricenable = false;
        Constants.isFromMyClasses = false;
        Constants.classshow = false;
        Utils.isAPIError = false;
        // Cleared so that dialogText cannot see a dialog left over from an earlier test.
        DialogUtils.custom_alertDialog = null;
        // The device starts without biometrics; tests that want them call deviceHasBiometrics.
        deviceBiometrics(false);
        TestApp.chooseSchool("1001");
    }

    // ---- helpers ----

    private static String dialogText() {
        // Returns null when no custom alert is showing, so a dismissed dialog reads as none;
        // otherwise it returns the dialog's sub-title text.
        if (DialogUtils.custom_alertDialog == null || !DialogUtils.custom_alertDialog.isShowing()) return null;
        return ((TextView) DialogUtils.custom_alertDialog.findViewById(R.id.text_sub_title)).getText().toString();
    }

    private static void dialogOk() throws InterruptedException {
        DialogUtils.custom_alertDialog.findViewById(R.id.text_ok).performClick();
        // The condition is never true, so this is a plain 100 ms wait that lets the click's
        // follow-up work run.
        TestApp.waitFor(() -> false, 100);
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static LoginFragment loginScreen(NavigationActivity nav) {
        // On failure, the assertion message names the screen shown instead.
        assertTrue(String.valueOf(TestApp.shown(nav)), TestApp.shown(nav) instanceof LoginFragment);
        return (LoginFragment) TestApp.shown(nav);
    }

    /**
     * Fills both fields and taps login without waiting, so callers wait for the dialog or the
     * stored profile themselves.
     */
    private static void signIn(LoginFragment login, String email, String password) {
        login.etUsername.setText(email);
        login.etPassword.setText(password);
        login.getView().findViewById(R.id.button_login).performClick();
    }

    private static UserProfileData stored() {
        // The profile saved for the current school domain, or null when no one is signed in there.
        return Utils.getUserProfileHashMap(TestApp.app()).get(Constants.URL_DOMAIN);
    }

    /** Asks the stand-in for the profile with these credentials, as the account screen does. */
    private static UserProfileData checkCredentials(Activity activity, String email, String password) throws Exception {
        // onFailure stores an empty profile so the wait ends even without an answer; the caller
        // then sees null from its getters.
        AtomicReference<UserProfileData> answer = new AtomicReference<>();
        new UserProfileHelper(activity).getUserProfile(new UserProfileHelper.OnUserProfileResponseReceived() {
            public void onUserProfileResponseReceived(UserProfileData data) { answer.set(data); }
            public void onFailure() { answer.set(new UserProfileData()); }
        }, false, email, password);
        // Fails the test if no answer arrives within 10 seconds.
        assertTrue(TestApp.waitFor(() -> answer.get() != null, 10000));
        return answer.get();
    }

    /** Signs in from the login tab (no biometrics on the device) and returns the restarted shell. */
    private static NavigationActivity signedIn(String email, String password) throws Exception {
        NavigationActivity nav = TestApp.profileTab();
        signIn(loginScreen(nav), email, password);
        // A successful sign-in both saves the profile and finishes the shell; the shell's
        // replacement is the next started activity, which is opened and returned.
        assertTrue(TestApp.waitFor(() -> stored() != null && nav.isFinishing(), 10000));
        return TestApp.open(TestApp.nextStarted());
    }

    /** The account hub of a signed-in user (profile tab again after sign-in). */
    private static UserAccountFragment account(String email, String password) throws Exception {
        signedIn(email, password);
        // Cleared so the wait below passes only when no new dialog has appeared on the account
        // screen.
        DialogUtils.custom_alertDialog = null;
        NavigationActivity nav = TestApp.profileTab();
        assertTrue(TestApp.waitFor(() -> TestApp.shown(nav) instanceof UserAccountFragment && DialogUtils.custom_alertDialog == null, 10000));
        settle();
        return (UserAccountFragment) TestApp.shown(nav);
    }

    /** Waits until no progress dialog shows: the screen's own calls have been answered. */
    private static void settle() throws InterruptedException {
        // The result is not checked; after 10 seconds the test goes on either way.
        TestApp.waitFor(() -> {
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return !(dialog instanceof android.app.ProgressDialog) || !dialog.isShowing();
        }, 10000);
    }

    /** Points the app at this school domain; a name that does not resolve leaves the server out of reach. */
    private static void reach(String domain) {
        Constants.URL_DOMAIN = domain;
        // The API service is rebuilt so later requests go to the new domain.
        NetworkManager.getInstance(TestApp.app()).resetApiService();
    }

    private static void deviceHasBiometrics() {
        deviceBiometrics(true);
    }

    /** Robolectric plays the device: with or without an enrolled biometric. */
    private static void deviceBiometrics(boolean enrolled) {
        ShadowBiometricManager device = Shadow.extract(TestApp.app().getSystemService(BiometricManager.class));
        device.setCanAuthenticate(enrolled);
        // Not enrolled means both canAuthenticate false and authenticator type 0.
        device.setAuthenticatorType(enrolled ? BiometricManager.Authenticators.BIOMETRIC_STRONG : 0);
    }

    private static String newEmail() {
        // nanoTime makes each address new, so sign-up never meets an account left from an earlier
        // run.
        return "user" + System.nanoTime() + "@example.com";
    }

    /** Creates an account through the sign-up screen the login tab opens. */
    private static void signUp(String email, String password) throws Exception {
        NavigationActivity nav = TestApp.profileTab();
        loginScreen(nav).getView().findViewById(R.id.text_sign_up).performClick();
        Intent intent = TestApp.nextStarted();
        assertEquals(SignUpActivity.class.getName(), intent.getComponent().getClassName());
        SignUpActivity form = TestApp.open(intent);
        View root = form.getWindow().getDecorView();
        type(root, R.id.et_first_name, "Noah");
        type(root, R.id.et_last_name, "Price");
        type(root, R.id.et_email, email);
        type(root, R.id.et_password, password);
        ((android.widget.CheckBox) root.findViewById(R.id.cb_student)).setChecked(true);
        // Ticks the student box and gives a graduation year before submitting.
        type(root, R.id.et_student_grad_year, "2028");
        root.findViewById(R.id.button_submit).performClick();
        // Waits for the account-created dialog; pressing OK on it must finish the form.
        assertTrue(TestApp.waitFor(() -> form.getString(R.string.p10_account_created).equals(dialogText()), 10000));
        dialogOk();
        assertTrue(form.isFinishing());
    }

    // ---- one test per job ----

    @Test
    public void signInRefusesEmptyAndWrongThenShowsTheDashboard() throws Exception {
        // Biometrics are on, so a correct sign-in passes through the biometric offer first.
        deviceHasBiometrics();
        NavigationActivity nav = TestApp.profileTab();
        LoginFragment login = loginScreen(nav);
        // Empty fields fail locally, so the message is present at once, without a wait.
        signIn(login, "", "");
        assertEquals("Please enter your Email.", dialogText());
        dialogOk();
        signIn(login, STUDENT, "wrongpass");
        // A wrong password is refused by the server, and nothing is stored.
        assertTrue(TestApp.waitFor(() -> "Please enter valid credentials and try again.".equals(dialogText()), 10000));
        assertNull(stored());
        dialogOk();
        signIn(login, STUDENT, "student123");
        // A device with biometrics first offers them; Skip leads to the user's dashboard.
        assertTrue(TestApp.waitFor(() -> TestApp.shown(nav) instanceof UserDetailsFragment, 10000));
        assertNotNull(stored().getToken());
        TestApp.shown(nav).getView().findViewById(R.id.button_en_skip).performClick();
        assertTrue(TestApp.waitFor(() -> TestApp.shown(nav) instanceof UserDashboardFragment
                && ((RecyclerView) TestApp.shown(nav).getView().findViewById(R.id.rv_messages)).getAdapter() != null, 10000));
        // The student's dashboard shows the welcome line, three messages with View all, one
        // teacher, and no unverified-students panel.
        View dashboard = TestApp.shown(nav).getView();
        assertEquals("Welcome Emma Carter!", ((TextView) dashboard.findViewById(R.id.text_welcome)).getText().toString());
        assertEquals(3, ((RecyclerView) dashboard.findViewById(R.id.rv_messages)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.text_view_all).getVisibility());
        assertEquals(1, ((RecyclerView) dashboard.findViewById(R.id.rv_teachers)).getAdapter().getItemCount());
        assertEquals(View.GONE, dashboard.findViewById(R.id.rl_unverified).getVisibility());
        // A class whose content is a web page opens that page.
        RecyclerView classes = dashboard.findViewById(R.id.rv_classes);
        assertTrue(TestApp.waitFor(() -> TestApp.texts(classes).contains("English Literature"), 10000));
        // Rows are matched by their text, and the matching row's rl_item is clicked.
        for (int i = 0; i < classes.getChildCount(); i++) {
            if (TestApp.texts(classes.getChildAt(i)).contains("English Literature")) classes.getChildAt(i).findViewById(R.id.rl_item).performClick();
        }
        Intent page = TestApp.nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The class's relative web view link is passed through unchanged.
        assertEquals("/m/classes/item.jsp?REC_ID=7002", page.getStringExtra("webview_link"));
    }

    @Test
    public void teacherDashboardListsUnverifiedStudents() throws Exception {
        deviceHasBiometrics();
        NavigationActivity nav = TestApp.profileTab();
        signIn(loginScreen(nav), TEACHER, "teacher123");
        assertTrue(TestApp.waitFor(() -> TestApp.shown(nav) instanceof UserDetailsFragment, 10000));
        TestApp.shown(nav).getView().findViewById(R.id.button_en_skip).performClick();
        assertTrue(TestApp.waitFor(() -> TestApp.shown(nav) instanceof UserDashboardFragment
                && TestApp.shown(nav).getView().findViewById(R.id.rl_unverified).getVisibility() == View.VISIBLE, 10000));
        RecyclerView students = TestApp.shown(nav).getView().findViewById(R.id.rv_unverified);
        // Robolectric does not lay out the list on its own; measuring it and laying it out at
        // 1000x1000 creates the rows whose text is checked.
        students.measure(0, 0);
        students.layout(0, 0, 1000, 1000);
        assertTrue(TestApp.texts(students).contains("Liam Ortiz"));
    }

    @Test
    public void signUpCreatesAnAccountThatCanSignIn() throws Exception {
        String email = newEmail();
        signUp(email, "secret12");
        // An activity that is only built, not started, serves as the helper's context.
        UserProfileData profile = checkCredentials(Robolectric.buildActivity(NavigationActivity.class).get(), email, "secret12");
        assertNull(profile.getError());
        // Ticking the student box at sign-up shows up as the profile's student flag.
        assertTrue(profile.getUserProfile().isStudent());
        // A new student account waits for verification with its code.
        assertEquals(6, profile.getUserProfile().getVerificationCode().length());
    }

    @Test
    public void signUpRefusesATakenEmail() throws Exception {
        NavigationActivity nav = TestApp.profileTab();
        loginScreen(nav).getView().findViewById(R.id.text_sign_up).performClick();
        SignUpActivity form = TestApp.open(TestApp.nextStarted());
        View root = form.getWindow().getDecorView();
        type(root, R.id.et_first_name, "Emma");
        type(root, R.id.et_last_name, "Carter");
        type(root, R.id.et_email, STUDENT);
        // Five characters fail the local length check before any request is sent.
        type(root, R.id.et_password, "short");
        ((android.widget.CheckBox) root.findViewById(R.id.cb_parent)).setChecked(true);
        root.findViewById(R.id.button_submit).performClick();
        assertEquals("Your password must be at least 6 characters.", dialogText());
        dialogOk();
        type(root, R.id.et_password, "longenough");
        root.findViewById(R.id.button_submit).performClick();
        // A long enough password reaches the server, which refuses the taken address with error
        // 18006, shown through p10_account_error.
        assertTrue(TestApp.waitFor(() -> form.getString(R.string.p10_account_error, 18006).equals(dialogText()), 10000));
    }

    @Test
    public void verifyAccountShowsTheCode() throws Exception {
        UserAccountFragment account = account(UNVERIFIED, "student456");
        View verify = account.getView().findViewById(R.id.verify);
        // The unverified account shows the verify row; tapping it opens VerifyAccountActivity
        // showing the code.
        assertEquals(View.VISIBLE, verify.getVisibility());
        verify.performClick();
        VerifyAccountActivity screen = TestApp.open(TestApp.nextStarted());
        assertEquals("483920", ((TextView) screen.findViewById(R.id.verify_message_code)).getText().toString());
    }

    @Test
    public void editProfileIsSavedAtTheStandIn() throws Exception {
        UserAccountFragment account = account(PARENT, "parent123");
        account.getView().findViewById(R.id.rl_my_profile_container).performClick();
        Intent intent = TestApp.nextStarted();
        assertEquals(NewSignUpActivity.class.getName(), intent.getComponent().getClassName());
        NewSignUpActivity form = TestApp.open(intent);
        View root = form.getWindow().getDecorView();
        // The form opens already filled from the stored profile.
        assertEquals("Olivia", ((EditText) root.findViewById(R.id.et_first_name)).getText().toString());
        // A phone number that differs between runs, 217-555- followed by 0 to 9999 with no
        // padding, so reading it back proves a new write.
        String phone = "217-555-" + (System.nanoTime() % 10000);
        type(root, R.id.et_phone, phone);
        // A request that gets no answer is reported, not left without a word.
        String school = Constants.URL_DOMAIN;
        reach("offline.invalid");
        root.findViewById(R.id.button_submit).performClick();
        // An unreachable server is reported with error code 0.
        assertTrue(TestApp.waitFor(() -> form.getString(R.string.p10_account_error, 0).equals(dialogText()), 10000));
        dialogOk();
        reach(school);
        root.findViewById(R.id.button_submit).performClick();
        assertTrue(TestApp.waitFor(() -> form.getString(R.string.p10_profile_saved).equals(dialogText()), 10000));
        // Reading the profile back with the credentials shows that the new number was stored.
        assertEquals(phone, checkCredentials(form, PARENT, "parent123").getUserProfile().getTel());
    }

    @Test
    public void changePasswordRetiresTheOldOne() throws Exception {
        // A fresh account is used, so changing its password leaves the shared test accounts
        // untouched.
        String email = newEmail();
        signUp(email, "first123");
        UserAccountFragment account = account(email, "first123");
        account.getView().findViewById(R.id.tv_changepassword).performClick();
        ChangePasswordActivity screen = TestApp.open(TestApp.nextStarted());
        type(screen.getWindow().getDecorView(), R.id.et_oldpassword, "first123");
        type(screen.getWindow().getDecorView(), R.id.et_newpassword, "second123");
        // With the school out of reach the screen says so, and the fields are asked for again.
        String school = Constants.URL_DOMAIN;
        reach("offline.invalid");
        screen.findViewById(R.id.button_submit).performClick();
        // This error dialog is read through ShadowDialog rather than dialogText, waiting until its
        // sub-title starts with Something went wrong.
        assertTrue(TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.text_sub_title) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_sub_title)).getText().toString().startsWith("Something went wrong"), 10000));
        ShadowDialog.getLatestDialog().findViewById(R.id.text_ok).performClick();
        reach(school);
        type(screen.getWindow().getDecorView(), R.id.et_oldpassword, "first123");
        type(screen.getWindow().getDecorView(), R.id.et_newpassword, "second123");
        screen.findViewById(R.id.button_submit).performClick();
        // Success drops the stored profile and asks to sign in again.
        assertTrue(TestApp.waitFor(() -> stored() == null, 10000));
        // The new password signs in without error, and the old one is refused.
        assertNull(checkCredentials(screen, email, "second123").getError());
        assertNotNull(checkCredentials(screen, email, "first123").getError());
    }

    @Test
    public void forgotPasswordKnowsItsAccounts() throws Exception {
        NavigationActivity nav = TestApp.profileTab();
        loginScreen(nav).getView().findViewById(R.id.text_forgot_password).performClick();
        ForgotPasswordActivity screen = TestApp.open(TestApp.nextStarted());
        // An unknown address is refused with invalid_user.
        type(screen.getWindow().getDecorView(), R.id.et_email, "nobody@example.com");
        screen.findViewById(R.id.button_submit).performClick();
        assertTrue(TestApp.waitFor(() -> screen.getString(R.string.invalid_user).equals(dialogText()), 10000));
        dialogOk();
        type(screen.getWindow().getDecorView(), R.id.et_email, STUDENT);
        screen.findViewById(R.id.button_submit).performClick();
        // A known address gets a different message; its wording is not checked.
        assertTrue(TestApp.waitFor(() -> dialogText() != null && !screen.getString(R.string.invalid_user).equals(dialogText()), 10000));
    }

    @Test
    public void signOutEndsTheSession() throws Exception {
        UserAccountFragment account = account(STUDENT, "student123");
        // The token is captured before sign-out; the test checks only that one existed.
        String token = stored().getToken();
        account.getView().findViewById(R.id.rl_logout_container).performClick();
        // Pressing OK on the confirmation signs out, clears the stored profile, and restarts the
        // navigation shell.
        dialogOk();
        assertTrue(TestApp.waitFor(() -> stored() == null, 10000));
        assertEquals(NavigationActivity.class.getName(), TestApp.nextStarted().getComponent().getClassName());
        assertNotNull(token);
    }

    @Test
    public void biometricSignInOpensTheAccount() throws Exception {
        signedIn(STUDENT, "student123");
        // The device has biometrics, the app lock is on and the user signed out locally (as the
        // biometric logout leaves it): the login tab asks for the biometric, the device confirms.
        deviceHasBiometrics();
        Constants.DeviceBiometricenable = true;
        Utils.insertLockEnablePreferences(TestApp.app(), Constants.URL_DOMAIN, "true");
        Utils.insertloggedHashMapToPreferences(TestApp.app(), Constants.URL_DOMAIN, null);
        NavigationActivity nav = TestApp.profileTab();
        assertTrue(TestApp.shown(nav) instanceof LoginFragment);
        assertTrue(TestApp.waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null, 5000));
        // The shadow reports a successful biometric; the tab then shows the account hub and sets
        // the logged flag back to true.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        assertTrue(TestApp.waitFor(() -> TestApp.shown(nav) instanceof UserAccountFragment, 10000));
        settle();
        assertEquals("true", Utils.getLoggedHashMap(TestApp.app()).get(Constants.URL_DOMAIN));
    }

    @Test
    public void myClassesListsAndRemovesAClass() throws Exception {
        UserAccountFragment account = account(STUDENT, "student123");
        account.getView().findViewById(R.id.rl_my_classes_container).performClick();
        MyClassesActivity screen = TestApp.open(TestApp.nextStarted());
        RecyclerView list = screen.findViewById(R.id.my_list);
        assertTrue(TestApp.waitFor(() -> list.getAdapter().getItemCount() > 0, 10000));
        int before = list.getAdapter().getItemCount();
        // Edit mode makes a row tap offer removal; the list is laid out so that row 0 exists, and
        // OK confirms the removal.
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_edit));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        dialogOk();
        // The list shows one fewer class once the server has answered.
        assertTrue(TestApp.waitFor(() -> list.getAdapter().getItemCount() == before - 1, 10000));
        // Adding goes back to the app's classes screen.
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        assertTrue(screen.isFinishing() && Constants.isFromMyClasses && Constants.classshow);
    }

    @Test
    public void subscriptionsPostsAndPostDetails() throws Exception {
        UserAccountFragment account = account(STUDENT, "student123");
        account.getView().findViewById(R.id.rl_my_subscription_container).performClick();
        MySubscriptionsActivity screen = TestApp.open(TestApp.nextStarted());
        RecyclerView list = screen.findViewById(R.id.my_list);
        // The account has three subscriptions, and the first one's detail screen holds two posts.
        assertTrue(TestApp.waitFor(() -> list.getAdapter().getItemCount() == 3, 10000));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertTrue(TestApp.texts(list).contains("PTA News"));
        list.getChildAt(0).performClick();
        SubscriptionDetailActivity details = TestApp.open(TestApp.nextStarted());
        assertTrue(TestApp.waitFor(() -> ((android.view.ViewGroup) details.findViewById(R.id.posts_container)).getChildCount() == 2, 10000));
        ((android.view.ViewGroup) details.findViewById(R.id.posts_container)).getChildAt(0).performClick();
        SubscriptionPostDetailActivity post = TestApp.open(TestApp.nextStarted());
        assertTrue(TestApp.waitFor(() -> post.findViewById(R.id.ll_files_holder) != null
                && TestApp.texts(post.getWindow().getDecorView()).contains("Spring fundraiser"), 10000));
        // The post's banner opens its own image full size.
        post.findViewById(R.id.img_news).performClick();
        Intent full = TestApp.nextStarted();
        assertEquals(PhotoDetailActivity.class.getName(), full.getComponent().getClassName());
        // The banner URL is the only entry, with its space encoded as %20.
        assertEquals("[http://www.lincoln-high.example/pta/fundraiser%20poster.jpg]", full.getStringArrayListExtra("IMAGE_URLS").toString());
    }

    @Test
    public void signedInScreenShowsTheLoginPromptToAGuest() throws Exception {
        // A class built in the test and passed as class_details, with no user signed in.
        Class item = new Class("Biology", "Biology 101", "BIO101", "Room 12", 0, new java.util.ArrayList<>(), new java.util.ArrayList<>(),
                new java.util.ArrayList<>(), new java.util.ArrayList<>(), false, "7001", "", null, false, "", "0");
        Bundle extras = new Bundle();
        extras.putParcelable("class_details", item);
        extras.putString("actionbar_title", "Classes");
        extras.putString("TYPE", "MAIN");
        ClassDetailsActivity details = Robolectric.buildActivity(ClassDetailsActivity.class,
                new Intent(TestApp.app(), ClassDetailsActivity.class).putExtras(extras)).setup().get();
        // Turning subscribe on while signed out asks the user to log in.
        details.handleTogglesForSubscribeButton((android.widget.CompoundButton) details.findViewById(R.id.toggle_button_subscribe), true);
        assertTrue(String.valueOf(dialogText()).contains("You need to login"));
        dialogOk();
        // OK starts LoginPromptActivity for a result, which is read from the shadow.
        Intent prompt = shadowOf(details).getNextStartedActivityForResult().intent;
        assertEquals(LoginPromptActivity.class.getName(), prompt.getComponent().getClassName());
        LoginPromptActivity login = TestApp.open(prompt);
        login.findViewById(R.id.button_login).performClick();
        assertEquals("Please enter your Email.", dialogText());
        dialogOk();
        type(login.getWindow().getDecorView(), R.id.et_username, STUDENT);
        type(login.getWindow().getDecorView(), R.id.et_password, "student123");
        login.findViewById(R.id.button_login).performClick();
        assertTrue(TestApp.waitFor(() -> login.isFinishing(), 10000));
        // A good sign-in finishes the prompt with RESULT_OK and stores a non-empty token.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertNotNull(stored());
        assertFalse(stored().getToken().isEmpty());
    }
}
