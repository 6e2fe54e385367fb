/*
 * Checks the navigation shell: the school profiles in the drawer header, the list of drawer
 * modules, the bottom-bar tabs, switching the current school and the dynamic launcher shortcuts.
 * Each test resets the installation and the static dashboard state, chooses one or two schools and
 * opens NavigationActivity. Because fragment switches are posted, each action is followed by a
 * fixed 300 ms wait before the fragments or toolbar title are read through the shown and title
 * helpers. Schools are chosen in order, and the last one chosen becomes the current school.
 */
package mobile.en.com.educationalnetworksmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mobile.en.com.datastore.EdunetPreferences;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.contactus.LocateUsFragment;
import mobile.en.com.educationalnetworksmobile.modules.dashboard.DashboardFragment;
import mobile.en.com.educationalnetworksmobile.modules.news.NewsFragment;
import mobile.en.com.educationalnetworksmobile.modules.notifications.NotificationsFragment;
import mobile.en.com.educationalnetworksmobile.modules.staff.StaffFragment;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.LoginFragment;
import mobile.en.com.educationalnetworksmobile.utils.AccountDividerDrawerItem;
import mobile.en.com.educationalnetworksmobile.utils.DashBoardDataBuilder;

/** The navigation shell: drawer, bottom bar and launcher shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Before
    public void freshInstall() throws Exception {
        TestApp.freshInstall();
        // DashBoardDataBuilder keeps static state that would otherwise carry one test's dashboard
        // into the next.
        DashBoardDataBuilder.makeNullInstance();
        // Constants.isDashboard is a static flag, so it is cleared here as well.
        Constants.isDashboard = false;
    }

    private static NavigationActivity open(Intent intent) throws Exception {
        NavigationActivity nav = TestApp.open(intent);
        // The condition is never true, so this call waits a fixed 300 ms for the shell's first
        // fragment to be attached.
        TestApp.waitFor(() -> false, 300);
        return nav;
    }

    private static String title(NavigationActivity nav) {
        return ((TextView) nav.findViewById(R.id.toolbar_title)).getText().toString();
    }

    /** The fragment of this type most recently added to the shell, or null. */
    private static <T extends Fragment> T shown(NavigationActivity nav, Class<T> type) {
        T found = null;
        // getFragments() lists fragments in the order they were added, so keeping the last match
        // gives the newest one; fragments that are not added or are detached are skipped, so a
        // module left by an earlier switch does not count.
        for (Fragment f : nav.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded() && !f.isDetached()) found = type.cast(f);
        }
        return found;
    }

    @Test
    public void drawerListsSchoolsAndModulesAndOpensAModule() throws Exception {
        TestApp.chooseSchool("1002");
        // School 1001 is chosen last and so becomes the current school, with 1002 saved as well.
        TestApp.chooseSchool("1001");
        NavigationActivity nav = open(new Intent(TestApp.app(), NavigationActivity.class));

        // One profile and one divider per saved school; the current school is the active one.
        assertEquals(4, nav.mHeaderResult.getProfiles().size());
        // The divider comes right after the first school's profile, at index 1; two schools, each
        // with a profile and a divider, give four header entries.
        assertTrue(nav.mHeaderResult.getProfiles().get(1) instanceof AccountDividerDrawerItem);
        assertEquals(1, nav.mHeaderResult.getActiveProfile().getIdentifier());

        List<String> modules = new ArrayList<>();
        for (IDrawerItem item : nav.mDrawer.getDrawerItems()) {
            // Only primary items are modules; dividers and other drawer items are skipped.
            if (item instanceof PrimaryDrawerItem) modules.add(((PrimaryDrawerItem) item).getName().getText().toString());
        }
        // Drawer positions follow this order, so index 0 is News and index 2 is Staff Directory
        // below.
        assertEquals("[News, Calendar, Staff Directory, Bulletin Board, Classes, Spotlight, Links]", modules.toString());

        nav.mDrawer.setSelection(0, true);
        TestApp.waitFor(() -> false, 300);
        assertTrue(shown(nav, NewsFragment.class) != null);
        // Opening a module also sets the toolbar title to the module's name.
        assertEquals("News", title(nav));

        nav.mDrawer.setSelection(2, true);
        TestApp.waitFor(() -> false, 300);
        assertTrue(shown(nav, StaffFragment.class) != null);
        assertEquals("Staff Directory", title(nav));
    }

    @Test
    public void choosingAnotherSchoolSwitchesTheShellToIt() throws Exception {
        TestApp.chooseSchool("1002");
        TestApp.chooseSchool("1001");
        NavigationActivity nav = open(new Intent(TestApp.app(), NavigationActivity.class));
        TestApp.selectTab(R.id.action_manage_schools);
        TestApp.waitFor(() -> false, 300);
        RecyclerView schools = nav.findViewById(R.id.schools_list);
        // There is one row per saved school, two here; the wait covers the list being filled
        // asynchronously.
        assertTrue(TestApp.waitFor(() -> schools.getChildCount() == 2, 3000));
        // The non-branded build makes any tapped row the current school.
        for (int i = 0; i < schools.getChildCount(); i++) {
            // The row's texts are joined with toString, so the school name may appear anywhere in
            // the row.
            if (TestApp.texts(schools.getChildAt(i)).toString().contains("Lincoln Elementary")) {
                schools.getChildAt(i).performClick();
            }
        }
        TestApp.waitFor(() -> false, 300);
        // The tap stores both the chosen school's id and its host in EdunetPreferences.
        assertEquals("1002", EdunetPreferences.getInstance(nav).getUserSelectedSchoolId());
        assertEquals("www.lincoln-elementary.example", EdunetPreferences.getInstance(nav).getURL());
    }

    @Test
    public void bottomBarTabsSwitchBetweenDashboardNotificationsContactAndAccount() throws Exception {
        TestApp.chooseSchool("1001");
        NavigationActivity nav = open(new Intent(TestApp.app(), NavigationActivity.class));
        // Notification and login icons shown, not a single-school build: the five-tab bar.
        assertEquals(5, BaseActivity.mBottomNavigationView.getTabCount());
        // The home tab shows the dashboard when the shell opens.
        assertTrue(shown(nav, DashboardFragment.class) != null);

        TestApp.selectTab(R.id.action_notifications);
        TestApp.waitFor(() -> false, 300);
        assertTrue(shown(nav, NotificationsFragment.class) != null);
        assertEquals("Notifications", title(nav));

        TestApp.selectTab(R.id.action_contact_us);
        TestApp.waitFor(() -> false, 300);
        assertTrue(shown(nav, LocateUsFragment.class) != null);
        assertEquals("Contact Us", title(nav));

        // Nobody is signed in at this school, so the account tab asks for a sign-in.
        TestApp.selectTab(R.id.action_user_profile);
        TestApp.waitFor(() -> false, 300);
        assertTrue(shown(nav, LoginFragment.class) != null);
        assertEquals("Login", title(nav));

        TestApp.selectTab(R.id.action_home);
        TestApp.waitFor(() -> false, 300);
        // The home tab empties the back stack and brings back the school's name as the title.
        assertEquals(0, nav.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals("Lincoln High School of Springfield", title(nav));
    }

    @Test
    public void launcherShortcutsOpenTheirModules() throws Exception {
        TestApp.chooseSchool("1001");
        open(new Intent(TestApp.app(), NavigationActivity.class));
        // The shell registers its dynamic shortcuts when it opens, so they can be read from
        // ShortcutManager right away.
        List<ShortcutInfo> shortcuts = TestApp.app().getSystemService(ShortcutManager.class).getDynamicShortcuts();
        List<String> ids = new ArrayList<>();
        Intent news = null;
        for (ShortcutInfo shortcut : shortcuts) {
            ids.add(shortcut.getId());
            // A copy of the News shortcut's intent is kept so it can be opened later.
            if (shortcut.getId().equals("News")) news = new Intent(shortcut.getIntent());
        }
        // The ids are sorted so the check does not depend on the order in which shortcuts were
        // registered.
        java.util.Collections.sort(ids);
        // At most five, in the fixed module order (spotlight before bulletin board), so staff is left out; links never get one.
        assertEquals("[Bulletin Board, Calendar, Classes, News, Spotlight]", ids.toString());

        // The shortcut uses the action "NEWS", and the shell opens the matching module when it is
        // started with that action.
        assertEquals("NEWS", news.getAction());
        NavigationActivity nav = open(news);
        assertTrue(shown(nav, NewsFragment.class) != null);
        assertEquals("News", title(nav));
    }
}
