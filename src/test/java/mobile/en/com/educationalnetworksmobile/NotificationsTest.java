/*
 * Drives the notifications feature end to end under Robolectric: the notifications list and its
 * details screen, pushes handed to the app's messaging service, the system notifications those
 * pushes post, a tray tap handled by the splash, and the retry of queued push provisioning. Each
 * test starts from freshInstall and then saves schools through TestApp.chooseSchool before it
 * opens any screen. The helpers notificationsScreen, push and tapNotification build the same
 * intents and messages the app gets when it runs. serverLog reads the log written beside the JVM's
 * hosts file, so a test can check which calls reached the server.
 */
package mobile.en.com.educationalnetworksmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.helpers.RegisterFirebasePushTokenHelper;
import mobile.en.com.educationalnetworksmobile.modules.notifications.NotificationDetailsActivity;
import mobile.en.com.educationalnetworksmobile.push.EdunetFirebaseMessagingService;
import mobile.en.com.educationalnetworksmobile.utils.DashBoardDataBuilder;
import mobile.en.com.models.push.PushFailureModel;

/** The notifications list and details, push delivery and push provisioning. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @Before
    public void freshInstall() throws Exception {
        TestApp.freshInstall();
        // Also nulls the DashBoardDataBuilder instance, so data built in an earlier test cannot
        // answer this one.
        DashBoardDataBuilder.makeNullInstance();
    }

    /** The navigation shell opened on its notifications screen, as a notification tap opens it. */
    private static NavigationActivity notificationsScreen(String recId) throws Exception {
        // show_notifications_screen makes the shell open on its notifications tab. When rec_id is
        // not null it names one notification whose details open at once, as
        // detailsByRecordIdAreFetchedFromTheSchool relies on.
        Intent intent = new Intent(TestApp.app(), NavigationActivity.class)
                .putExtra("show_notifications_screen", true).putExtra("rec_id", recId);
        return TestApp.open(intent);
    }

    /** The calls the stand-in has answered so far (its log, next to the hosts file the JVM uses). */
    private static String serverLog() throws Exception {
        // The hosts file path comes from the jdk.net.hosts.file property, and server.log sits in
        // the same directory. The file is read whole as UTF-8 on every call, so it includes calls
        // answered since the last read, and tests search it with contains.
        return new String(Files.readAllBytes(Paths.get(System.getProperty("jdk.net.hosts.file")).resolveSibling("server.log")),
                StandardCharsets.UTF_8);
    }

    @Test
    public void listShowsTheChosenSchoolsNotificationsAndOneOpensItsDetails() throws Exception {
        TestApp.chooseSchool("1001");
        NavigationActivity nav = notificationsScreen(null);
        RecyclerView list = nav.findViewById(R.id.notifications_list);
        // three notifications (the loading row gone); the screen shows as many as fit
        assertTrue(TestApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, 10000));
        assertTrue(TestApp.texts(list).contains("School is closed tomorrow because of the snow storm."));

        // Clicking the first row starts NotificationDetailsActivity. nextStarted returns that
        // intent and open builds the activity from it, so the summary comes from the row that was
        // clicked.
        list.getChildAt(0).performClick();
        NotificationDetailsActivity details = TestApp.open(TestApp.nextStarted());
        assertEquals("School is closed tomorrow because of the snow storm.",
                ((TextView) details.findViewById(R.id.text_summary)).getText().toString());
    }

    @Test
    public void detailsByRecordIdAreFetchedFromTheSchool() throws Exception {
        TestApp.chooseSchool("1001");
        // With rec_id 4002 the shell starts the details screen by itself, with no row clicked.
        notificationsScreen("4002");
        NotificationDetailsActivity details = TestApp.open(TestApp.nextStarted());
        TextView summary = details.findViewById(R.id.text_summary);
        // The summary stays empty until the record is fetched, so the test waits for the text
        // instead of reading it once.
        assertTrue(TestApp.waitFor(() -> summary.getText().toString().startsWith("Spring concert"), 10000));
        assertEquals("www.lincoln-high.example/concert", ((TextView) details.findViewById(R.id.txt_link)).getText().toString());
    }

    /** Delivers a push for this school's notification to the app's messaging service. */
    private static void push(String body, String websiteId, String recId) {
        // RemoteMessage reads gcm.n.title and gcm.n.body as the notification's title and body.
        // websiteID and pnREC_ID are the app's own data keys, naming the school and the record.
        Bundle push = new Bundle();
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.title", "School news");
        push.putString("gcm.n.body", body);
        push.putString("websiteID", websiteId);
        push.putString("pnREC_ID", recId);
        // Each call builds and creates a new service and calls onMessageReceived directly, so no
        // Firebase connection is involved.
        Robolectric.buildService(EdunetFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));
    }

    /** Taps the shown system notification with this text and returns the intent it starts. */
    private static Intent tapNotification(String body) throws Exception {
        NotificationManager manager = (NotificationManager) TestApp.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Searches every notification the shadow NotificationManager has recorded. Matching on
        // content text is what tells the two schools' notifications apart.
        for (Notification shown : shadowOf(manager).getAllNotifications()) {
            if (body.equals(shadowOf(shown).getContentText().toString())) {
                // Sending the PendingIntent starts its activity under Robolectric, so nextStarted
                // returns the intent a real tap would launch.
                shown.contentIntent.send();
                return TestApp.nextStarted();
            }
        }
        // Reached when no posted notification has this text, for example when the push posted
        // nothing or used another body.
        throw new AssertionError("no notification " + body);
    }

    @Test
    public void pushesForTwoSchoolsShowNotificationsThatEachOpenTheirOwnSchoolsNotification() throws Exception {
        TestApp.chooseSchool("1001");
        TestApp.chooseSchool("1002");
        // Both schools are saved, then 1001 is made the selected one, so the push for 1002 is for
        // a school other than the current one.
        EdunetPreferences.getInstance(TestApp.app()).setUserSelectedSchoolId("1001");
        push("Picture day is moved to Friday.", "1002", "4101");
        push("Spring concert tonight at 7 pm in the auditorium.", "1001", "4002");

        // The push for the selected school 1001 opens the notifications screen on record 4002 and
        // asks for no reset_school.
        Intent second = tapNotification("Spring concert tonight at 7 pm in the auditorium.");
        assertTrue(second.getBooleanExtra("show_notifications_screen", false));
        assertFalse(second.getBooleanExtra("reset_school", false));
        assertEquals("4002", second.getStringExtra("rec_id"));
        // The push for 1002 sets reset_school and carries website_id 1002, so the app switches
        // school before it shows record 4101.
        Intent first = tapNotification("Picture day is moved to Friday.");
        assertTrue(first.getBooleanExtra("reset_school", false));
        assertEquals("1002", first.getStringExtra("website_id"));
        assertEquals("4101", first.getStringExtra("rec_id"));
    }

    @Test
    public void trayTapStartsTheSplashWhichSwitchesSchoolAndOpensNotifications() throws Exception {
        TestApp.chooseSchool("1001");
        TestApp.chooseSchool("1002");
        EdunetPreferences.getInstance(TestApp.app()).setUserSelectedSchoolId("1001");
        // Builds the extras a tray tap delivers, with no component set. TestApp.splash starts the
        // splash with these extras and returns the next intent started.
        Intent tray = new Intent().putExtra("google.sent_time", "1713600000000")
                .putExtra("websiteID", "1002").putExtra("pnREC_ID", "4101");
        Intent next = TestApp.splash(tray);
        assertEquals(NavigationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("show_notifications_screen", false));
        assertEquals("4101", next.getStringExtra("rec_id"));
        // The splash has moved the saved selection to 1002 and set Constants.URL_DOMAIN to that
        // school's domain, so later calls go to it.
        assertEquals("1002", EdunetPreferences.getInstance(TestApp.app()).getUserSelectedSchoolId());
        assertEquals("www.lincoln-elementary.example", Constants.URL_DOMAIN);
    }

    @Test
    public void trayTapWithoutSavedSchoolsStartsFresh() throws Exception {
        // No school is saved, so website id 1002 has nothing to switch to, and the start goes to
        // the tour as on a first run.
        Intent next = TestApp.splash(new Intent().putExtra("google.sent_time", "1").putExtra("websiteID", "1002"));
        assertEquals("mobile.en.com.educationalnetworksmobile.activites.AppTourActivity", next.getComponent().getClassName());
    }

    @Test
    public void pendingBrandedDistrictProvisioningReachesTheStandInAndIsCleared() throws Exception {
        TestApp.chooseSchool("1001");
        // Queues one failed provisioning entry, stored as the Gson JSON of a list. Its last
        // argument lists two website ids, 1001 and 1002, for one host.
        EdunetPreferences.getInstance(TestApp.app()).setFailedPushHostsList(new Gson().toJson(
                new ArrayList<>(Collections.singletonList(new PushFailureModel("www.lincoln-high.example", 0, false, "1001,1002")))));
        // Opening the shell is what triggers the retry of the queued entry.
        TestApp.open(new Intent(TestApp.app(), NavigationActivity.class));
        // A sent entry is removed, and the empty list is stored as the JSON text "[]". Waiting for
        // that text shows the retry finished.
        assertTrue(TestApp.waitFor(() -> "[]".equals(EdunetPreferences.getInstance(TestApp.app()).getFailedHostsList()), 10000));
        assertTrue(serverLog().contains("provision.jsp?fn=Insert"));
        // pnsWebsiteIDs in the logged call shows that the entry's id list went out as a request
        // parameter.
        assertTrue(serverLog().contains("pnsWebsiteIDs="));
    }

    @Test
    public void registeringAnUnknownTopicReportsFailure() throws Exception {
        TestApp.chooseSchool("1001");
        AtomicBoolean failed = new AtomicBoolean();
        // The helper gets a bare Activity. Website id 99 is one the server does not know, so the
        // request fails and only onFailure runs.
        new RegisterFirebasePushTokenHelper(Robolectric.buildActivity(android.app.Activity.class).setup().get()).registerForPushServices(
                new RegisterFirebasePushTokenHelper.OnRegisterForPushServicesResponseReceived() {
                    @Override
                    public void onRegisterForPushServicesResponseReceived(String registration) {
                    }

                    @Override
                    public void onFailure() {
                        // An AtomicBoolean serves as a mutable holder, because the anonymous class
                        // can only capture effectively final locals.
                        failed.set(true);
                    }
                }, "99", "token", "device-1", "Android");
        // The test fails if onFailure has not been called within 10000 ms.
        assertTrue(TestApp.waitFor(failed::get, 10000));
    }
}
