/*
 * Robolectric tests drive the events, bell schedule and department screens through the app's
 * navigation shell, checking what the screens show and which intents they start. Each test starts
 * from a fresh install with the DataBuilder instance and the cached events data in Constants
 * reset. It then picks a school by website id, clicks a drawer item and opens the activity each
 * step starts. A nested content provider acts as the device calendar under the calendar authority:
 * it always answers calendar queries with calendar 1 and records inserted events in a static list,
 * which the add-to-calendar test clears and then inspects.
 */
package mobile.en.com.educationalnetworksmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.PhotoDetailActivity;
import mobile.en.com.educationalnetworksmobile.modules.bellschedules.BellScheduleSwipeActivity;
import mobile.en.com.educationalnetworksmobile.modules.departments.DepartmentsDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.departments.SubDepartmentsActivity;
import mobile.en.com.educationalnetworksmobile.modules.events.EventsActivityDesignWhite;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.models.events.Event;
import mobile.en.com.models.events.EventsModel;

/** Events, bell schedules and departments, against the stand-in's data. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {

    /** The device's calendar (the host's part): calendar 1, and the events inserted into it. */
    public static class DeviceCalendar extends ContentProvider {
        /**
         * Static, so every instance the provider setup creates shares it; insert appends here and
         * uses the new size as the id, and the test that relies on it clears it first.
         */
        static final List<ContentValues> EVENTS = new ArrayList<>();

        /**
         * Returning true reports the provider as created, so the resolver can use it.
         */
        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor only ever has an _id column; a URI matching neither branch gets an empty
            // cursor, which reads as "not found".
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
            // Any calendars path yields calendar id 1, so the app has a calendar to write into; an
            // event URI counts as existing only when its id is at most the number of inserts, e.g.
            // id 1 after the first insert is found while id 2 gives an empty cursor.
            if (uri.getPath().startsWith("/calendars")) cursor.addRow(new Object[]{1});
            else if (uri.getPath().startsWith("/events/") && ContentUris.parseId(uri) <= EVENTS.size()) cursor.addRow(new Object[]{ContentUris.parseId(uri)});
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The values are kept as given, so a test can read back the title and location the app
            // wrote.
            EVENTS.add(values);
            // Ids are 1-based: the first insert returns the URI with id 1 appended, which the
            // query above then reports as present.
            return ContentUris.withAppendedId(uri, EVENTS.size());
        }

        /**
         * Type lookup, delete and update do nothing; update and delete always report zero rows.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void freshInstall() throws Exception {
        // Resets the app and the static caches (the DataBuilder instance, the events-loaded flag
        // and model list, the image flag) so data loaded by one test cannot fill the next test's
        // screens.
        TestApp.freshInstall();
        DataBuilder.makeNullInstance();
        Constants.isEventsDataLoaded = false;
        Constants.mEventModelList = new ArrayList<EventsModel>();
        Constants.isImageLoaded = false;
    }

    /** The shell of the chosen school with the drawer item of this home-screen index clicked. */
    private static NavigationActivity module(String websiteId, int homescreenIndex) throws Exception {
        TestApp.chooseSchool(websiteId);
        NavigationActivity nav = TestApp.open(new Intent(TestApp.app(), NavigationActivity.class));
        // The selection is made with the listener flag on, so the shell reacts as if the user had
        // tapped that drawer row.
        nav.mDrawer.setSelection(homescreenIndex, true);
        // The condition is never true, so this only lets up to 200 pass for the chosen module to
        // settle; the result is ignored on purpose.
        TestApp.waitFor(() -> false, 200);
        return nav;
    }

    private static int count(RecyclerView list) {
        // Counts 0 until an adapter is attached, so polling waits can compare a count before the
        // list is filled.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static List<String> texts(android.app.Activity activity) {
        // Reads the texts of the whole window, not only the list, so detail screens can be checked
        // in one go.
        return TestApp.texts(activity.getWindow().getDecorView());
    }

    /** The details screen of the first event of Lincoln High's calendar, opened from the list. */
    private static EventsActivityDesignWhite openOpenHouse() throws Exception {
        // In school 1001's drawer the item at index 1 is the events calendar.
        NavigationActivity nav = module("1001", 1);
        TestApp.tap(nav.findViewById(R.id.events_list), "Open house");
        Intent details = TestApp.nextStarted();
        // The class is checked before opening, so a wrong target fails here rather than with a
        // cast error.
        assertEquals(EventsActivityDesignWhite.class.getName(), details.getComponent().getClassName());
        EventsActivityDesignWhite activity = TestApp.open(details);
        // The details load after the screen opens, so the wait is on the description text, up to
        // 10000.
        assertTrue(TestApp.waitFor(() -> texts(activity).contains("Meet the teachers and tour the school."), 10000));
        return activity;
    }

    @Test
    public void calendarListsTheNextDaysEventsAndLoadsMoreDaysUnderAMonthHeaderOnScroll() throws Exception {
        NavigationActivity nav = module("1001", 1);
        RecyclerView list = nav.findViewById(R.id.events_list);
        assertTrue(TestApp.waitFor(() -> TestApp.texts(list).contains("Open house"), 10000));
        // The time column reads "Onwards" when the event has a start time and no end time shown.
        assertTrue(TestApp.texts(list).contains("6:00 PM Onwards"));

        // The first 10 days with events (8 one-day events and the 3 days of the science fair),
        // then, as the end nears, the last 4 days with a month header before February's events.
        assertTrue(TestApp.waitFor(() -> {
            // Each poll scrolls far past the end, which triggers the next load of days; the loop
            // ends once 15 rows exist and the February event is listed.
            list.scrollBy(0, 100000);
            return count(list) == 15 && TestApp.texts(list).contains("Robotics meet");
        }, 10000));
        list.scrollToPosition(11);
        // A holder exists only after the row is laid out, so the test waits for it after the
        // scroll request.
        assertTrue(TestApp.waitFor(() -> list.findViewHolderForAdapterPosition(11) != null, 2000));
        RecyclerView.ViewHolder header = list.findViewHolderForAdapterPosition(11);
        assertEquals("Feb", ((TextView) header.itemView.findViewById(R.id.year_header)).getText().toString());
        // The header row's layout has no event title view, which tells it apart from an event row.
        assertEquals(null, header.itemView.findViewById(R.id.event_title));
    }

    @Test
    public void eventDetailsShowItsTextAndAttachmentsAndAddItToTheDeviceCalendar() throws Exception {
        // Registers the provider under the calendar authority so the app's calendar content URIs
        // reach it.
        Robolectric.setupContentProvider(DeviceCalendar.class, "com.android.calendar");
        DeviceCalendar.EVENTS.clear();
        // Both calendar permissions are granted up front, so adding goes ahead without a
        // permission prompt.
        shadowOf(TestApp.app()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        EventsActivityDesignWhite details = openOpenHouse();
        assertTrue(texts(details).contains("Attachments (2)"));
        // The banner opens this event's image full size.
        details.findViewById(R.id.img_news).performClick();
        Intent full = TestApp.nextStarted();
        assertEquals(PhotoDetailActivity.class.getName(), full.getComponent().getClassName());
        // The photo screen receives a list holding exactly the event's one image URL.
        assertEquals("[http://www.lincoln-high.example/files/events/7101/main%20hall.jpg]", full.getStringArrayListExtra("IMAGE_URLS").toString());
        TextView add = details.findViewById(R.id.add_to_calendar);
        assertEquals("Add to Calendar", add.getText().toString());

        add.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation quotes the event's title before anything is written.
        assertTrue(TestApp.texts(confirm.getWindow().getDecorView()).contains("Do you want to add 'Open house' in your calendar?"));
        confirm.findViewById(R.id.text_ok).performClick();
        // Once the insert succeeds the button switches to "View in Calendar"; the test waits for
        // that switch.
        assertTrue(TestApp.waitFor(() -> "View in Calendar".equals(add.getText().toString()), 10000));
        assertEquals(1, DeviceCalendar.EVENTS.size());
        // The stored title joins the event title and the school name with " - "; the location
        // comes from the event.
        assertEquals("Open house - Lincoln High School", DeviceCalendar.EVENTS.get(0).getAsString("title"));
        assertEquals("Main Hall", DeviceCalendar.EVENTS.get(0).getAsString("eventLocation"));
    }

    @Test
    public void eventIsSharedFromItsMenuWithItsShortLink() throws Exception {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.share";
        info.activityInfo.name = "Share";
        // Registers one activity for a text/plain ACTION_SEND so the share code finds a target and
        // starts a chooser.
        shadowOf(TestApp.app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), info);
        EventsActivityDesignWhite details = openOpenHouse();

        details.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        Intent chooser = TestApp.nextStarted();
        // The chooser wraps the send intent in EXTRA_INTENT; the shared text is read from the
        // wrapped intent.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith("Open house"));
        // The text starts with the title and ends with the event's short link.
        assertTrue(text.endsWith("https://www.lincoln-high.example/e/7101"));
    }

    @Test
    public void eventNoLongerOnTheCalendarShowsTheServersMessageAndOkClosesTheScreen() throws Exception {
        TestApp.chooseSchool("1001");
        Event gone = new Event();
        // The record id 7999 is one the server does not have on the calendar.
        gone.setRECID("7999");
        gone.setTitle("Cancelled");
        Bundle params = new Bundle();
        // An empty params map, as the details screen reads this bundle key even when no filters
        // apply.
        params.putSerializable("params", new HashMap<String, String>());
        // As EventsAdapterDesignWhite starts it from a row.
        Intent intent = new Intent(TestApp.app(), EventsActivityDesignWhite.class)
                .putExtra("event_details", gone).putExtra("bundle_id_params", params);
        EventsActivityDesignWhite details = TestApp.open(intent);
        // Waits until the latest dialog is showing and carries the server's message, since the
        // lookup answers after the screen opens.
        assertTrue(TestApp.waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing()
                    && TestApp.texts(dialog.getWindow().getDecorView()).contains("This event is no longer on the calendar.");
        }, 10000));
        Dialog error = ShadowDialog.getLatestDialog();
        error.findViewById(R.id.text_ok).performClick();
        // OK closes the details screen instead of leaving it empty.
        assertTrue(details.isFinishing());
    }

    @Test
    public void bellSchedulesOpenOneSchedulesPeriodsAndSwipeToTheNext() throws Exception {
        // School 1002's drawer item at index 2 is the bell schedules list.
        NavigationActivity nav = module("1002", 2);
        RecyclerView list = nav.findViewById(R.id.bell_schedules_list);
        TestApp.tap(list, "Regular Day");
        // The list keeps showing the other schedules after the tap.
        assertTrue(TestApp.texts(list).contains("Early Dismissal"));

        BellScheduleSwipeActivity swipe = TestApp.open(TestApp.nextStarted());
        // Durations are the minutes from each period's start to its end.
        assertTrue(TestApp.waitFor(() -> texts(swipe).contains("45 mins"), 10000));
        assertTrue(texts(swipe).contains("Period 1"));
        // Times show in 12-hour form with AM/PM, start and end joined by " - ".
        assertTrue(texts(swipe).contains("8:00 AM - 8:45 AM"));

        ((ViewPager) swipe.findViewById(R.id.bulletin_pager)).setCurrentItem(1);
        // Moving the pager to index 1 shows the next schedule; its 30 mins duration and Fridays
        // label confirm the page changed.
        assertTrue(TestApp.waitFor(() -> texts(swipe).contains("30 mins"), 10000));
        assertTrue(texts(swipe).contains("Fridays"));
    }

    @Test
    public void departmentsOpenSubDepartmentsAndADepartmentsPageInTheWebView() throws Exception {
        // School 1003's drawer item at index 3 is departments.
        NavigationActivity nav = module("1003", 3);
        RecyclerView groups = nav.findViewById(R.id.department_list);
        TestApp.tap(groups, "Academics");
        // Tapping a group starts the sub-departments screen; the group list stays as it was.
        assertTrue(TestApp.texts(groups).contains("Arts"));

        SubDepartmentsActivity sub = TestApp.open(TestApp.nextStarted());
        RecyclerView departments = sub.findViewById(R.id.department_category_list);
        TestApp.tap(departments, "Mathematics");
        assertTrue(TestApp.texts(departments).contains("Science"));

        DepartmentsDetailsActivity maths = TestApp.open(TestApp.nextStarted());
        RecyclerView pages = maths.findViewById(R.id.department_category_list);
        TestApp.tap(pages, "About Mathematics");
        assertTrue(TestApp.texts(pages).contains("Math Resources"));
        Intent web = TestApp.nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // A department page's link is built absolute from the school's host, with uREC_ID as the
        // department and pREC_ID as the page.
        assertEquals("http://www.riverside-middle.example/m/pages/index.jsp?uREC_ID=301&pREC_ID=9301", web.getStringExtra("webview_link"));
    }

    @Test
    public void departmentWithOnePageOpensItDirectlyAndADepartmentCalendarOpensEachOfItsEvents() throws Exception {
        NavigationActivity nav = module("1003", 3);
        RecyclerView groups = nav.findViewById(R.id.department_list);
        TestApp.tap(groups, "Academics");
        SubDepartmentsActivity sub = TestApp.open(TestApp.nextStarted());
        TestApp.tap(sub.findViewById(R.id.department_category_list), "Science");
        Intent web = TestApp.nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // A department with only one page skips the page list and hands the web view a relative
        // link with type=d.
        assertEquals("/m/pages/index.jsp?uREC_ID=302&type=d", web.getStringExtra("webview_link"));

        TestApp.tap(sub.findViewById(R.id.department_category_list), "Mathematics");
        DepartmentsDetailsActivity maths = TestApp.open(TestApp.nextStarted());
        TestApp.tap(maths.findViewById(R.id.department_category_list), "Math Calendar");
        // The calendar row replaces the page list with an events list inside the same activity, so
        // the test waits for that view to exist.
        assertTrue(TestApp.waitFor(() -> maths.findViewById(R.id.events_list) != null, 10000));
        RecyclerView events = maths.findViewById(R.id.events_list);
        assertTrue(TestApp.waitFor(() -> TestApp.texts(events).contains("Math olympiad practice"), 10000));
        // Only the department's events appear; a school-wide event like the picnic does not.
        assertFalse(TestApp.texts(events).contains("School picnic"));
        TestApp.tap(events, "Math olympiad practice");
        EventsActivityDesignWhite first = TestApp.open(TestApp.nextStarted());
        assertTrue(TestApp.waitFor(() -> texts(first).contains("Room 4"), 10000));
        // Back from the first event, then the second row must open its own details.
        first.onBackPressed();

        TestApp.tap(events, "Math fair");
        EventsActivityDesignWhite second = TestApp.open(TestApp.nextStarted());
        assertTrue(TestApp.waitFor(() -> texts(second).contains("Library"), 10000));
        assertTrue(texts(second).contains("Math fair"));
        // The second screen must not keep the first event's location.
        assertFalse(texts(second).contains("Room 4"));
    }
}
