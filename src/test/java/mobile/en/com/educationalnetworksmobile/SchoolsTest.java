/*
 * Covers the first run and school management: the app tour, the state-and-name search on
 * AddSchoolsActivity, saving a picked school, and what the splash opens on later starts. It also
 * covers adding, switching and removing schools in the manage-schools tab. freshInstall resets the
 * app and the static search state in Constants before each test. The helpers search, rows, row,
 * manageSchools and serverLog are static and package-private, so other test classes in this
 * package can call them. search leaves the screen on its results page, and the checks on
 * provisioning read the server log after each add or remove.
 */
package mobile.en.com.educationalnetworksmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.activites.AddSchoolsActivity;
import mobile.en.com.educationalnetworksmobile.activites.AppTourActivity;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.manageschools.ManageSchoolsFragment;
import mobile.en.com.educationalnetworksmobile.utils.Utils;
import mobile.en.com.models.schoolverification.SchoolModel;

/** The start, the app tour, and finding, adding, switching and removing schools. */
@RunWith(RobolectricTestRunner.class)
public class SchoolsTest {

    @Before
    public void freshInstall() throws Exception {
        TestApp.freshInstall();
        // Constants.str_state and the cached school list are static, so without this a state
        // picked or a list fetched in an earlier test would carry into this one.
        Constants.str_state = "";
        Constants.setmSchoolsList(null);
    }

    /** Picks the state, searches the name and returns the search screen once the list has arrived. */
    static AddSchoolsActivity search(AddSchoolsActivity add, String state, String name) throws Exception {
        AutoCompleteTextView stateField = add.findViewById(R.id.auto_complete_txt_view);
        stateField.setText(state);
        // Sending IME_ACTION_DONE accepts the typed state. The school-name page appears only after
        // that, which is why the next line waits for its field.
        stateField.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestApp.waitFor(() -> add.findViewById(R.id.edit_txt_school_name) != null, 2000);
        ((EditText) add.findViewById(R.id.edit_txt_school_name)).setText(name);
        add.findViewById(R.id.btn_submit).performClick();
        // Results are on the pager's third page (index 2). The wait also needs at least one
        // laid-out row, because callers read rows with getChildAt.
        assertTrue(TestApp.waitFor(() -> add.getmViewPager().getCurrentItem() == 2 && rows(add).getChildCount() > 0, 10000));
        return add;
    }

    static RecyclerView rows(Activity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    @Test
    public void freshInstallShowsTourThenSearchAndPickingASchoolOpensIt() throws Exception {
        AppTourActivity tour = TestApp.start(null);
        tour.findViewById(R.id.text_add_school).performClick();
        AddSchoolsActivity add = TestApp.open(TestApp.nextStarted());
        Button find = add.findViewById(R.id.btn_submit);
        // The find button starts disabled while the name field is empty.
        assertFalse("an empty name is refused", find.isEnabled());

        search(add, "Illinois", "Lincoln");
        assertTrue(TestApp.texts(rows(add)).contains("Lincoln High School"));
        // The state filters the results: Lincoln Elementary matches the name but is in Ohio, so an
        // Illinois search leaves it out.
        assertFalse("Lincoln Elementary is in Ohio", TestApp.texts(rows(add)).contains("Lincoln Elementary School"));

        // The click goes to the row's list_item_container, not to the row view itself.
        rows(add).getChildAt(0).findViewById(R.id.list_item_container).performClick();
        Intent next = TestApp.nextStarted();
        assertEquals(NavigationActivity.class.getName(), next.getComponent().getClassName());
        // Picking the school saves it as the only school, selects its id 1001 and points
        // Constants.URL_DOMAIN at its site.
        assertEquals("1001", EdunetPreferences.getInstance(add).getUserSelectedSchoolId());
        assertEquals("www.lincoln-high.example", Constants.URL_DOMAIN);
        assertEquals(1, Utils.getSchoolsListFromPreferences(add).size());
    }

    @Test
    public void secondStartGoesStraightToTheSavedSchool() throws Exception {
        TestApp.chooseSchool("1001");
        // With a school saved, the splash goes straight to the shell and passes the school as the
        // school_details extra.
        TestApp.open(TestApp.splash(null));
        Intent next = TestApp.nextStarted();
        assertEquals(NavigationActivity.class.getName(), next.getComponent().getClassName());
        SchoolModel school = next.getParcelableExtra("school_details");
        assertEquals("www.lincoln-high.example", school.getWWWSiteURL());

        // The saved selection names a school no longer saved (a removed one): a new start opens
        // the first saved school.
        EdunetPreferences.getInstance(TestApp.app()).setUserSelectedSchoolId("1003");
        NavigationActivity.mSchoolModel = null; // A fresh process: no school kept from an earlier shell.
        TestApp.start(null);
        TestApp.open(TestApp.nextStarted());
        // The shell's toolbar shows Lincoln High by its full name, so id 1003 fell back to that
        // school.
        assertTrue(TestApp.texts(NavigationActivity.toolbar).contains("Lincoln High School of Springfield"));
    }

    @Test
    public void tourPagesFollowTheArrowsAndTheTourIsNotShownAgain() throws Exception {
        AppTourActivity tour = TestApp.start(null);
        ViewPager images = tour.findViewById(R.id.image_viewpager);
        // The tour has four pages.
        assertEquals(4, images.getAdapter().getCount());
        tour.findViewById(R.id.img_right_arrow).performClick();
        tour.findViewById(R.id.img_right_arrow).performClick();
        // A condition that never holds makes waitFor a fixed 300 ms pause, giving the page change
        // time to settle before the position is read.
        TestApp.waitFor(() -> false, 300);
        // Two arrow taps move both the image pager and the text pager from page 0 to page 2,
        // keeping them in step.
        assertEquals(2, images.getCurrentItem());
        assertEquals(2, ((ViewPager) tour.findViewById(R.id.text_viewpager)).getCurrentItem());
        // Paging through the tour does not by itself mark the tour as shown.
        assertFalse(EdunetPreferences.getInstance(tour).IsAppTourShown());

        tour.findViewById(R.id.text_add_school).performClick();
        TestApp.nextStarted();
        // Leaving the tour through add school marks it shown, so the next splash opens
        // AddSchoolsActivity instead of the tour.
        assertEquals(AddSchoolsActivity.class.getName(), TestApp.splash(null).getComponent().getClassName());
    }

    @Test
    public void unknownStateIsRefusedAndNoSchoolIsSearched() throws Exception {
        // Marks the tour as shown, so TestApp.start opens the search screen directly.
        EdunetPreferences.getInstance(TestApp.app()).setAppTourShown(true);
        AddSchoolsActivity add = TestApp.start(null);
        AutoCompleteTextView stateField = add.findViewById(R.id.auto_complete_txt_view);
        stateField.setText("Atlantis");
        stateField.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Atlantis is not accepted as a state, so the pager stays on page 0 and getState stays
        // empty.
        assertEquals(0, add.getmViewPager().getCurrentItem());
        assertEquals("", add.getState());
    }

    @Test
    public void manageSchoolsAddsASecondSchoolSwitchesAndRemovesOne() throws Exception {
        TestApp.chooseSchool("1002");
        TestApp.chooseSchool("1001");
        // Two schools are saved before the shell opens, and Riverside, added below, makes three.
        NavigationActivity nav = TestApp.open(new Intent(TestApp.app(), NavigationActivity.class));
        manageSchools(nav);
        // The toolbar's add item starts AddSchoolsActivity.
        NavigationActivity.toolbar.getMenu().performIdentifierAction(R.id.action_add, 0);
        AddSchoolsActivity add = TestApp.open(TestApp.nextStarted());
        search(add, "Ohio", "Riverside");
        rows(add).getChildAt(0).findViewById(R.id.list_item_container).performClick();
        ArrayList<SchoolModel> schools = Utils.getSchoolsListFromPreferences(add);
        // Adding keeps both saved schools and selects the new one, 1003.
        assertEquals(3, schools.size());
        assertEquals("1003", EdunetPreferences.getInstance(add).getUserSelectedSchoolId());
        // The add also sends an Insert provisioning call with this device's id to Riverside's own
        // host. It is polled for because it is not in the log at once.
        assertTrue(TestApp.waitFor(() -> serverLog().contains(PROVISION_RIVERSIDE + "Insert&pnsDeviceId=device-1"), 5000));

        nav = TestApp.open(TestApp.nextStarted());
        // The bottom navigation depends on the selected school: Riverside has no Notifications
        // tab.
        assertFalse("Riverside shows no notifications tab", TestApp.texts(BaseActivity.mBottomNavigationView).contains("Notifications"));
        RecyclerView list = manageSchools(nav).getView().findViewById(R.id.schools_list);
        // Waits until all three saved schools are laid out as rows.
        TestApp.waitFor(() -> list.getChildCount() == 3, 3000);
        assertEquals("the school just picked is listed first", "Riverside Middle School", TestApp.texts(list).get(0));
        // Outside edit mode, a row tap switches the selected school at once and starts a new
        // shell, which is opened next.
        row(list, "Lincoln High School").performClick();
        assertEquals("1001", EdunetPreferences.getInstance(nav).getUserSelectedSchoolId());
        nav = TestApp.open(TestApp.nextStarted());
        assertEquals("www.lincoln-high.example", Constants.URL_DOMAIN);
        assertTrue("Lincoln High shows its notifications tab", TestApp.texts(BaseActivity.mBottomNavigationView).contains("Notifications"));

        RecyclerView shown = manageSchools(nav).getView().findViewById(R.id.schools_list);
        TestApp.waitFor(() -> shown.getChildCount() == 3, 3000);
        // The edit item turns on edit mode, and the pause lets the list rebind so each row's
        // delete icon is shown.
        NavigationActivity.toolbar.getMenu().performIdentifierAction(R.id.action_edit, 0);
        TestApp.waitFor(() -> false, 300);
        View riverside = row(shown, "Riverside Middle School");
        assertTrue("edit mode shows the delete icon", riverside.findViewById(R.id.img_delete).isShown());
        // In edit mode a row tap asks for a deletion through a dialog, and text_ok confirms it.
        riverside.performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.text_ok).performClick();
        // The removal reaches preferences later, so the test polls until two schools remain saved.
        assertTrue(TestApp.waitFor(() -> Utils.getSchoolsListFromPreferences(TestApp.app()).size() == 2, 5000));
        assertFalse(TestApp.texts(shown).contains("Riverside Middle School"));
        // Removing a school that is not selected leaves the selection at 1001.
        assertEquals("1001", EdunetPreferences.getInstance(nav).getUserSelectedSchoolId());
        // A removal sends a Delete provisioning call to the removed school's host with the same
        // device id.
        assertTrue(TestApp.waitFor(() -> serverLog().contains(PROVISION_RIVERSIDE + "Delete&pnsDeviceId=device-1"), 5000));
        assertEquals("www.lincoln-high.example", Constants.URL_DOMAIN);
        // With Lincoln Elementary still there too, the next call goes to Lincoln High, not to the
        // removed school.
        TestApp.selectTab(R.id.action_notifications);
        TestApp.waitFor(() -> false, 300);
        RecyclerView notifications = nav.findViewById(R.id.notifications_list);
        assertTrue(TestApp.waitFor(() -> TestApp.texts(notifications).contains("School is closed tomorrow because of the snow storm."), 10000));
    }

    /**
     * Prefix of a logged provisioning call to Riverside's host. Tests append the fn value and the
     * device parameter.
     */
    private static final String PROVISION_RIVERSIDE = "POST www.riverside-middle.example/m/api/push_notifications/provision.jsp?fn=";

    /** The calls the stand-in has answered so far (its log, next to the hosts file the JVM uses). */
    static String serverLog() {
        try {
            // The IOException is rethrown unchecked, so the method declares no checked exception
            // and can be called from conditions such as the waitFor lambdas above.
            return new String(Files.readAllBytes(Paths.get(System.getProperty("jdk.net.hosts.file")).resolveSibling("server.log")),
                    StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The row of the manage-schools list that shows this school name. */
    static View row(RecyclerView list, String name) {
        // Only laid-out rows are children, so a school scrolled out of view is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestApp.texts(list.getChildAt(i)).contains(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** The manage-schools tab of the navigation shell, selected as the user would. */
    static ManageSchoolsFragment manageSchools(NavigationActivity nav) throws Exception {
        // Selects the tab through the bottom navigation. The pause lets the fragment transaction
        // run before the fragments are searched.
        TestApp.selectTab(R.id.action_manage_schools);
        TestApp.waitFor(() -> false, 300);
        // Finds the fragment by type among all the shell's fragments, rather than by a container
        // id.
        for (Fragment fragment : nav.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ManageSchoolsFragment) {
                return (ManageSchoolsFragment) fragment;
            }
        }
        throw new AssertionError("no manage schools tab");
    }
}
