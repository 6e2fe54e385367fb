/*
 * Exercises the staff, links, contact-us and form screens of school 1001 under Robolectric. They
 * are reached both through NavigationActivity's drawer and by calling
 * DepartmentDetailsAdapter.navigateToSublevel directly, the way department and staff pages open a
 * row. Each test starts from TestApp.freshInstall and a cleared DataBuilder singleton. It waits
 * with TestApp.waitFor for adapters to report exact counts before clicking children by index.
 * Screens launched by startActivity are taken from TestApp.nextStarted and opened with
 * TestApp.open. Forms are hosted as fragments in a bare FragmentActivity and checked through
 * TextInputLayout errors and the dialogs ShadowDialog records.
 */
package mobile.en.com.educationalnetworksmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.adapters.DepartmentDetailsAdapter;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.contactus.LocateUsFragment;
import mobile.en.com.educationalnetworksmobile.modules.departments.DepartmentsDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.forms.SponsorshipApplicationFragment;
import mobile.en.com.educationalnetworksmobile.modules.forms.WebsiteComplaintFragment;
import mobile.en.com.educationalnetworksmobile.modules.links.LinksDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.staff.EmailStaffActivity;
import mobile.en.com.educationalnetworksmobile.modules.staff.StaffDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.staff.StaffFragment;
import mobile.en.com.educationalnetworksmobile.modules.staff.StaffSubItemDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.staff.StaffdetailsActvitySwipe;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.models.department.DepartmentDetail;
import mobile.en.com.models.links.LinksModel;
import mobile.en.com.models.staff.Item;

/** Staff, links, contact us, forms and the in-app web view, against the stand-in's data. */
@RunWith(RobolectricTestRunner.class)
public class StaffTest {

    /**
     * DataBuilder keeps its singleton between tests, so it is nulled before each one and every
     * list here is loaded afresh.
     */
    @Before
    public void freshInstall() throws Exception {
        TestApp.freshInstall();
        DataBuilder.makeNullInstance();
    }

    /**
     * Gives an item count even for a list that does not exist yet: a view not yet inflated or an
     * adapter not yet set counts as 0. This lets waitFor poll it without throwing.
     */
    private static int count(RecyclerView list) {
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The school's shell with its "Staff Directory" drawer item (home-screen index 2) chosen. */
    private static NavigationActivity staffDirectory() throws Exception {
        TestApp.chooseSchool("1001");
        NavigationActivity nav = TestApp.open(new Intent(TestApp.app(), NavigationActivity.class));
        // The true argument fires the selection's click handling, which brings in the staff
        // directory.
        nav.mDrawer.setSelection(2, true);
        // 10 rows are the 3 section headers plus the 7 staff counted in the next test. Children
        // are also required because the adapter count can be ready before any row is attached.
        assertTrue(TestApp.waitFor(() -> count(nav.findViewById(R.id.staff_list)) == 10
                && ((RecyclerView) nav.findViewById(R.id.staff_list)).getChildCount() > 0, 10000));
        return nav;
    }

    /** A department page (DepartmentsDetailsActivity) opening one of its rows as the app does. */
    private static DepartmentsDetailsActivity departmentRow(String module, String recordId) throws Exception {
        // Builds a department page from a parcelled DepartmentDetail, then calls
        // navigateToSublevel as a tapped row would, with the page as host and content_frame as
        // target.
        TestApp.chooseSchool("1001");
        DepartmentDetail row = new DepartmentDetail();
        row.setModule(module);
        row.setTitle("Science");
        DepartmentsDetailsActivity page = Robolectric.buildActivity(DepartmentsDetailsActivity.class,
                new Intent().putExtra("department_detail", (android.os.Parcelable) row)).setup().get();
        // Compared with the staff caller further down, this call differs in the two booleans that
        // are false there, the empty prefix, the "departments/" path, the null staff Item and the
        // titles.
        DepartmentDetailsAdapter.navigateToSublevel(row, page.findViewById(R.id.toolbar), recordId, page,
                false, false, "", "departments/", null, R.id.content_frame, true, "Science", "Science", true);
        return page;
    }

    /**
     * Only the record id and title are set; every other field keeps Item's defaults.
     */
    private static Item staffMember(String recordId, String title) {
        Item item = new Item();
        item.setRecordId(recordId);
        item.setTitle(title);
        return item;
    }

    /**
     * Checks the section order, with the favourites section above the departments.
     */
    @Test
    public void staffDirectoryListsDepartmentsInSectionsWithTheFavouritesFirst() throws Exception {
        RecyclerView list = staffDirectory().findViewById(R.id.staff_list);
        // My Teachers + 2 favourites, Administration + 2, Science + 3.
        assertEquals("My Teachers", ((TextView) list.getChildAt(0).findViewById(R.id.text_section_title)).getText().toString());
        assertTrue(TestApp.texts(list).contains("Margaret Hill"));
        assertTrue(TestApp.texts(list).contains("Administration"));
    }

    /**
     * The view-mode menu item toggles the layout manager. Grid rows contain a content_holder view
     * that list rows lack, and the second toggle shows it gone.
     */
    @Test
    public void staffDirectorySwitchesBetweenListAndGrid() throws Exception {
        NavigationActivity nav = staffDirectory();
        RecyclerView list = nav.findViewById(R.id.staff_list);
        Fragment fragment = nav.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(fragment instanceof StaffFragment);

        // onOptionsItemSelected is called directly with a fake menu item, so no real menu is
        // inflated.
        fragment.onOptionsItemSelected(new RoboMenuItem(R.id.action_staff_view_mode));
        TestApp.waitFor(() -> list.getChildCount() > 1, 2000);
        assertTrue(list.getLayoutManager() instanceof GridLayoutManager);
        // Child 1 is checked because child 0 is a section header.
        assertNotNull(list.getChildAt(1).findViewById(R.id.content_holder));

        fragment.onOptionsItemSelected(new RoboMenuItem(R.id.action_staff_view_mode));
        TestApp.waitFor(() -> list.getChildCount() > 1, 2000);
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
        assertNull(list.getChildAt(1).findViewById(R.id.content_holder));
    }

    /**
     * Row 1 is the first favourite, and its parcel must carry the favourite flag. Row 2's details
     * must show only its own pages, so nothing from the first member carries over.
     */
    @Test
    public void staffRowOpensTheStaffMembersDetailsAndTheNextOneItsOwnPages() throws Exception {
        RecyclerView list = staffDirectory().findViewById(R.id.staff_list);
        list.getChildAt(1).performClick();
        Intent details = TestApp.nextStarted();
        assertEquals(StaffDetailsActivity.class.getName(), details.getComponent().getClassName());
        Item staff = details.getParcelableExtra("staff_details");
        assertEquals("Margaret Hill", staff.getTitle());
        assertTrue(staff.getFavorite());
        StaffDetailsActivity first = TestApp.open(details);
        assertTrue(TestApp.waitFor(() -> TestApp.texts(first.findViewById(R.id.department_category_list)).contains("Principal's Welcome"), 10000));
        // Back closes the first details screen before the second member is opened.
        first.onBackPressed();

        list.getChildAt(2).performClick();
        StaffDetailsActivity second = TestApp.open(TestApp.nextStarted());
        RecyclerView pages = second.findViewById(R.id.department_category_list);
        assertTrue(TestApp.waitFor(() -> TestApp.texts(pages).contains("Chemistry Syllabus"), 10000));
        // Guards against the second screen showing pages loaded for the first member.
        assertFalse(TestApp.texts(pages).contains("Principal's Welcome"));
    }

    /**
     * A department's staff module shows only that department's 3 members. A tap opens
     * StaffdetailsActvitySwipe, whose pager starts at the tapped member and pages through the
     * others.
     */
    @Test
    public void departmentStaffUsesTheDefaultDesignAndSwipesBetweenItsStaff() throws Exception {
        DepartmentsDetailsActivity page = departmentRow("staff", "3101");
        assertTrue(TestApp.waitFor(() -> count(page.findViewById(R.id.staff_list)) == 3, 10000));
        RecyclerView list = page.findViewById(R.id.staff_list);
        assertTrue(TestApp.waitFor(() -> list.getChildCount() > 0, 2000));
        assertTrue(TestApp.texts(list).contains("Alice Carter"));
        assertFalse(TestApp.texts(list).contains("Margaret Hill"));

        list.getChildAt(1).performClick();
        StaffdetailsActvitySwipe swipe = TestApp.open(TestApp.nextStarted());
        ViewPager pager = swipe.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        // Child 1 was tapped, so the pager starts at index 1 of 3.
        assertEquals(1, pager.getCurrentItem());
        // Moving to index 2 makes the pager create and bind the third member's page.
        pager.setCurrentItem(2);
        assertTrue(TestApp.waitFor(() -> TestApp.texts(pager).contains("Chloe Nguyen"), 5000));
    }

    /**
     * EmailStaffActivity is started with a contact DepartmentDetail, a record id and the staff
     * Item. The send item stays disabled while the subject is empty. A successful send shows the
     * message_sent dialog and clears the message.
     */
    @Test
    public void emailToStaffReachesTheServerAndEmptyFieldsAreRefused() throws Exception {
        TestApp.chooseSchool("1001");
        DepartmentDetail contact = new DepartmentDetail();
        contact.setModule("contact");
        contact.setTitle("Contact");
        Intent intent = new Intent(TestApp.app(), EmailStaffActivity.class)
                .putExtra("rec_id", "4011")
                .putExtra("department_detail", (android.os.Parcelable) contact)
                .putExtra("staff_item", (android.os.Parcelable) staffMember("4011", "Alice Carter"));
        EmailStaffActivity activity = TestApp.open(intent);
        assertTrue(TestApp.texts(activity.getWindow().getDecorView()).contains("Alice Carter"));
        EditText name = activity.findViewById(R.id.edit_text_name);
        EditText email = activity.findViewById(R.id.edit_text_email);
        EditText subject = activity.findViewById(R.id.edit_text_subject);
        EditText message = activity.findViewById(R.id.edit_text_message);
        name.setText("Pat Parent");
        email.setText("pat@example.org");
        message.setText("Could we meet on Friday?");

        // The send item belongs to the activity's own Toolbar menu, so it is looked up there.
        android.view.Menu menu = ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        // With the subject empty the send item stays off and sends nothing.
        assertFalse(menu.findItem(R.id.action_send_message).isEnabled());
        // performIdentifierAction returns false for a disabled item, and the untouched message
        // text shows nothing was sent.
        assertFalse(menu.performIdentifierAction(R.id.action_send_message, 0));
        assertEquals("Could we meet on Friday?", message.getText().toString());

        subject.setText("Meeting");
        // The item's own click listener sends (and returns false, so the event goes on to the activity).
        menu.performIdentifierAction(R.id.action_send_message, 0);
        // Sending completes asynchronously, so the test polls for a showing dialog that contains
        // the sent text.
        assertTrue(TestApp.waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing()
                    && TestApp.texts(dialog.getWindow().getDecorView()).contains(activity.getString(R.string.message_sent));
        }, 10000));
        // Only the message field is checked as cleared after success.
        assertEquals("", message.getText().toString());
    }

    /**
     * Links come in two levels. Drawer item 6 lists 2 categories, and tapping one adds a fragment
     * with its 2 links. Tapping a link opens WebViewActivity, with the site-relative path joined
     * to Constants.URL_DOMAIN.
     */
    @Test
    public void linkCategoriesOpenTheirLinksAndALinkOpensInTheWebView() throws Exception {
        TestApp.chooseSchool("1001");
        NavigationActivity nav = TestApp.open(new Intent(TestApp.app(), NavigationActivity.class));
        nav.mDrawer.setSelection(6, true); // the school's "Links" item
        assertTrue(TestApp.waitFor(() -> count(nav.findViewById(R.id.links_list)) == 2, 10000));
        RecyclerView list = nav.findViewById(R.id.links_list);
        assertTrue(TestApp.waitFor(() -> list.getChildCount() == 2, 2000));
        assertTrue(TestApp.texts(list).contains("Parent Resources"));

        list.getChildAt(0).performClick();
        assertTrue(TestApp.waitFor(() -> TestApp.texts(nav.getWindow().getDecorView()).contains("Lunch Menu"), 10000));
        // The newest fragment is last in getFragments. Its own links_list is read because
        // nav.findViewById could still return the category list.
        RecyclerView links = (RecyclerView) nav.getSupportFragmentManager().getFragments()
                .get(nav.getSupportFragmentManager().getFragments().size() - 1).getView().findViewById(R.id.links_list);
        assertEquals(2, count(links));
        links.getChildAt(1).performClick();

        Intent web = TestApp.nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        WebViewActivity browser = TestApp.open(web);
        WebView webView = browser.findViewById(R.id.webview);
        // "/apps/pages/lunch-menu" is a path on the school's own site.
        assertEquals("http://" + Constants.URL_DOMAIN + "/apps/pages/lunch-menu", shadowOf(webView).getLastLoadedUrl());
        assertEquals("Lunch Menu", ((TextView) browser.findViewById(R.id.toolbar_title)).getText().toString());

        // The link details screen, started by intent as the host does, loads the link it is handed.
        LinksModel portal = new Gson().fromJson("{\"title\": \"Parent Portal\", \"url\": \"https://portal.lincoln-high.example/\"}", LinksModel.class);
        // LinksDetailsActivity reads the link from the news_details extra and loads its url
        // unchanged.
        LinksDetailsActivity details = TestApp.open(new Intent(TestApp.app(), LinksDetailsActivity.class).putExtra("news_details", (Parcelable) portal));
        assertEquals("https://portal.lincoln-high.example/", shadowOf((WebView) details.findViewById(R.id.webview_links)).getLastLoadedUrl());
    }

    /**
     * A department's links module with only one category skips the category list and shows that
     * category's links at once.
     */
    @Test
    public void departmentLinksWithOneCategoryGoStraightToItsLinks() throws Exception {
        DepartmentsDetailsActivity page = departmentRow("links", "3101");
        assertTrue(TestApp.waitFor(() -> TestApp.texts(page.getWindow().getDecorView()).contains("Lab Safety Rules"), 10000));
    }

    /**
     * Calls navigateToSublevel as a staff member's page would: no toolbar, a plain Activity as
     * host, and the staff Item. For a links row this starts StaffSubItemDetailsActivity instead of
     * placing a fragment.
     */
    @Test
    public void staffLinksRowShowsTheStaffMembersOwnLinks() throws Exception {
        TestApp.chooseSchool("1001");
        DepartmentDetail row = new DepartmentDetail();
        row.setModule("links");
        row.setTitle("Links");
        // As a staff member's page (StaffDetailsActivity's adapter) opens its links row.
        DepartmentDetailsAdapter.navigateToSublevel(row, null, "4011", Robolectric.buildActivity(android.app.Activity.class).setup().get(),
                true, false, "u", "users/", staffMember("4011", "Alice Carter"), R.id.content_frame, false, "Alice Carter", "Alice Carter", true);
        Intent started = TestApp.nextStarted();
        assertEquals(StaffSubItemDetailsActivity.class.getName(), started.getComponent().getClassName());
        StaffSubItemDetailsActivity page = TestApp.open(started);
        assertTrue(TestApp.waitFor(() -> TestApp.texts(page.getWindow().getDecorView()).contains("Biology Class Site"), 10000));
    }

    @Test
    public void webViewCompletesTheLinkAndSharesNewsPages() throws Exception {
        Intent intent = new Intent(TestApp.app(), WebViewActivity.class)
                .putExtra("webview_link", "www.example.org/page")
                .putExtra("is_url_complete", true)
                .putExtra("is_from_news", true)
                .putExtra("title_url", "Robotics")
                .putExtra("short_url", "https://sho.rt/x")
                .putExtra("actionbar_title", "");
        WebViewActivity browser = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("http://www.example.org/page", shadowOf((WebView) browser.findViewById(R.id.webview)).getLastLoadedUrl());
        // An empty actionbar_title leaves the toolbar showing title_url.
        assertEquals("Robotics", ((TextView) browser.findViewById(R.id.toolbar_title)).getText().toString());

        shadowOf(browser).clickMenuItem(R.id.action_share);
        // The started intent is the chooser; the real share intent sits inside it under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(browser).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://sho.rt/x"));
    }

    /**
     * LocateUsFragment, hosted in a bare FragmentActivity, lists the school's addresses. Its
     * contact button opens a dialog whose send checks the email before posting.
     */
    @Test
    public void contactUsSendsTheMessageAndRefusesABadEmail() throws Exception {
        TestApp.chooseSchool("1001");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, LocateUsFragment.newInstance()).commitNow();
        RecyclerView addresses = host.findViewById(R.id.address_list);
        TestApp.waitFor(() -> addresses.getChildCount() > 0, 2000);
        assertTrue(TestApp.texts(addresses).contains("www.lincoln-high.example"));
        assertTrue(TestApp.texts(addresses).contains("Lincoln Sports Field, 12 Park Road, Springfield"));

        host.findViewById(R.id.button_contact_us).performClick();
        // Idling the main looper lets the dialog show, so getLatestDialog returns it.
        shadowOf(host.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.text_input_edittext_name)).setText("Pat");
        ((EditText) sheet.findViewById(R.id.text_input_edittext_email)).setText("pat@");
        ((EditText) sheet.findViewById(R.id.text_input_edittext_msg)).setText("Hello");
        sheet.findViewById(R.id.button_send).performClick();
        // A malformed email such as "pat@" opens an alert instead of sending, and the sheet stays
        // open beneath it.
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(TestApp.texts(alert.getWindow().getDecorView()).contains("Please enter valid email address."));
        alert.dismiss();

        ((EditText) sheet.findViewById(R.id.text_input_edittext_email)).setText("pat@example.org");
        // The same sheet is sent again once the email is valid.
        sheet.findViewById(R.id.button_send).performClick();
        // Only the stand-in's 200 answer closes the sheet.
        assertTrue(TestApp.waitFor(() -> !sheet.isShowing(), 10000));
    }

    /**
     * Only the first name is filled, so it has no error, and the phone is the field that is
     * reported.
     */
    @Test
    public void sponsorshipFormChecksItsFieldsInOrder() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SponsorshipApplicationFragment()).commitNow();
        ((EditText) host.findViewById(R.id.text_input_edittext_firstname)).setText("Pat");
        host.findViewById(R.id.rl_submit).performClick();
        assertEquals("Please enter your Phone Number.", String.valueOf(((TextInputLayout) host.findViewById(R.id.text_input_layout_phone_number)).getError()));
        assertNull(((TextInputLayout) host.findViewById(R.id.text_input_layout_firstname)).getError());
    }

    /**
     * Typing one digit at a time runs the phone formatter, so 5551234567 becomes (555)123-4567.
     * With every other field valid, a three-digit zip is refused.
     */
    @Test
    public void websiteComplaintFormFormatsThePhoneAndChecksTheZip() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new WebsiteComplaintFragment()).commitNow();
        EditText phone = host.findViewById(R.id.text_input_edittext_phone_number);
        // Appends each character rather than calling setText, so the formatting watcher runs on
        // every keystroke as it would for typing.
        for (char c : "5551234567".toCharArray()) phone.append(String.valueOf(c));
        assertEquals("(555)123-4567", phone.getText().toString());
        String[][] fields = {{"firstname", "Pat"}, {"lastname", "Lee"}, {"email", "pat@example.org"},
                {"address", "1 Elm St"}, {"city", "Springfield"}, {"state", "Illinois"}, {"zip", "627"}};
        for (String[] field : fields) {
            // Each field's id is found by name from its suffix; for example "zip" resolves to
            // text_input_edittext_zip.
            int id = host.getResources().getIdentifier("text_input_edittext_" + field[0], "id", host.getPackageName());
            ((EditText) host.findViewById(id)).setText(field[1]);
        }
        host.findViewById(R.id.button_submit).performClick();
        // Every other field is valid, so the 3-digit zip "627" is the error shown.
        assertEquals("Please enter valid Zip.", String.valueOf(((TextInputLayout) host.findViewById(R.id.text_input_layout_zip)).getError()));
    }
}
