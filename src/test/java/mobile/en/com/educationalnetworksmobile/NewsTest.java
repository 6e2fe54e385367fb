/*
 * Robolectric tests drive the news list and details, the bulletin board, the spotlight screens and
 * a department's spotlight list, checking texts, paging, sharing and the intents started. Each
 * test starts from a fresh install with the DataBuilder instance and the spotlight-loaded flag
 * reset, then reaches a module by choosing a school and clicking a drawer item. Shared helpers
 * wait for a list's adapter count, open a row's details, find the pager page that shows a text,
 * and register a share target so the share code builds a chooser. Two tests save an activity's
 * state into a bundle and build a new activity from the same intent and bundle, to check that a
 * restored screen still shows and shares its item.
 */
package mobile.en.com.educationalnetworksmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.AttachmentsActivity;
import mobile.en.com.educationalnetworksmobile.modules.PhotoDetailActivity;
import mobile.en.com.educationalnetworksmobile.modules.bulletinboard.BulletinBoardActivitySwipe;
import mobile.en.com.educationalnetworksmobile.modules.departments.DepartmentsDetailsActivity;
import mobile.en.com.educationalnetworksmobile.modules.departments.SubDepartmentsActivity;
import mobile.en.com.educationalnetworksmobile.modules.news.NewsDetailsActivityDesignWhite;
import mobile.en.com.educationalnetworksmobile.modules.news.NewsDetailsActivitySwipe;
import mobile.en.com.educationalnetworksmobile.modules.news.NewsFragment;
import mobile.en.com.educationalnetworksmobile.modules.spotlight.SpotlightActvityNew;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.educationalnetworksmobile.widgets.AppWidget;
import mobile.en.com.models.news.NewsModel;

/** News, bulletin board and spotlight, against the stand-in's data. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Before
    public void freshInstall() throws Exception {
        // Resets the app, the DataBuilder instance and the spotlight flag so one test's loaded
        // data cannot leak into the next.
        TestApp.freshInstall();
        DataBuilder.makeNullInstance();
        Constants.isSpotLightLoaded = false;
    }

    /** The texts of the pager page (fragment) that shows this text; empty when none does. */
    private static java.util.List<String> page(androidx.fragment.app.FragmentActivity activity, String text) {
        // Scans the activity's fragments and returns the texts of the first one whose view holds
        // the text; fragments without a view are skipped.
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && TestApp.texts(f.getView()).contains(text)) return TestApp.texts(f.getView());
        }
        // An empty list means no page shows the text yet, so size() > 0 serves as the condition of
        // a wait.
        return new ArrayList<>();
    }

    /** The shell of the chosen school with the drawer item of this home-screen index clicked. */
    private static NavigationActivity module(String websiteId, int homescreenIndex) throws Exception {
        TestApp.chooseSchool(websiteId);
        NavigationActivity nav = TestApp.open(new Intent(TestApp.app(), NavigationActivity.class));
        // The selection is made with the listener flag on, so the shell reacts as if the drawer
        // row had been tapped.
        nav.mDrawer.setSelection(homescreenIndex, true);
        // The condition is never true, so this only lets up to 200 pass for the module to settle.
        TestApp.waitFor(() -> false, 200);
        return nav;
    }

    private static int count(RecyclerView list) {
        // 0 until an adapter is attached, so waits can poll before the list is filled.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Installs one app with a text/plain share activity, so the share code builds its chooser (an intent
     * filter, as addResolveInfoForIntent needs a newer Guava than the app's 27.1-android).
     */
    private static void installShareTarget() throws Exception {
        ComponentName share = new ComponentName("com.example.share", "com.example.share.Share");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addDataType("text/plain");
        // The activity is added first, as the intent filter is attached to an activity the package
        // manager already knows.
        shadowOf(TestApp.app().getPackageManager()).addActivityIfNotPresent(share);
        shadowOf(TestApp.app().getPackageManager()).addIntentFilterForActivity(share, filter);
    }

    private static String sharedText(Intent chooser) {
        // The chooser carries the send intent in EXTRA_INTENT; the shared text is read from that
        // wrapped intent.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    private static RecyclerView newsList() throws Exception {
        // School 1001's drawer item at index 0 is the news list.
        NavigationActivity nav = module("1001", 0);
        RecyclerView list = nav.findViewById(R.id.news_list);
        // Waits for the first page of 10 and at least one laid-out row, since opening an item
        // clicks a child view.
        assertTrue(TestApp.waitFor(() -> count(list) == 10 && list.getChildCount() > 0, 10000));
        return list;
    }

    private static NewsDetailsActivitySwipe openNewsItem(RecyclerView list, int row, String title) throws Exception {
        // getChildAt counts laid-out views, so row matches the adapter position only while the
        // list sits at its top.
        list.getChildAt(row).performClick();
        NewsDetailsActivitySwipe details = TestApp.open(TestApp.nextStarted());
        // Waits for the title, as the details load after the screen opens.
        assertTrue(TestApp.waitFor(() -> TestApp.texts(details.getWindow().getDecorView()).contains(title), 10000));
        return details;
    }

    private static NewsDetailsActivitySwipe openFirstNewsItem() throws Exception {
        return openNewsItem(newsList(), 0, "Robotics team wins state final");
    }

    @Test
    public void newsFromTheDrawerListsTheSchoolsNewsAndLoadsTheNextPageOnScroll() throws Exception {
        NavigationActivity nav = module("1001", 0);
        RecyclerView list = nav.findViewById(R.id.news_list);
        // The first page holds 10 items.
        assertTrue(TestApp.waitFor(() -> count(list) == 10, 10000));
        assertTrue(TestApp.texts(list).contains("Robotics team wins state final"));

        list.scrollBy(0, 100000);
        // Scrolling to the end loads the next page, which brings the count to 12.
        assertTrue(TestApp.waitFor(() -> count(list) == 12, 10000));
        // Past the last item the empty page keeps the rows.
        list.scrollBy(0, 100000);
        // The wait must time out: the list stays shown for the full 3000 after the empty page
        // arrives.
        assertFalse(TestApp.waitFor(() -> !list.isShown(), 3000));
        assertTrue(TestApp.texts(list).toString(), TestApp.texts(list).contains("Summer reading list posted"));
    }

    @Test
    public void newsItemShowsItsDetailsAttachmentsAndSwipesToTheNextItem() throws Exception {
        // Another article first; after Back the first row shows its own article.
        RecyclerView list = newsList();
        // Opens the second article and goes back first, so the next open checks the first row is
        // not still tied to the earlier article.
        openNewsItem(list, 1, "Spring concert tickets").onBackPressed();
        NewsDetailsActivitySwipe details = openNewsItem(list, 0, "Robotics team wins state final");
        View page = details.getWindow().getDecorView();
        assertTrue(TestApp.texts(page).contains("Source: Springfield Gazette"));
        TextView attachments = page.findViewById(R.id.text_attachments);
        assertEquals("Attachments (2)", attachments.getText().toString());
        RecyclerView images = page.findViewById(R.id.ll_images_holder);
        // The image strip holds both of the article's images.
        assertEquals(2, images.getAdapter().getItemCount());

        attachments.performClick();
        Intent files = TestApp.nextStarted();
        assertEquals(AttachmentsActivity.class.getName(), files.getComponent().getClassName());
        // The attachments screen gets the path of the article's files folder inside a bundle under
        // "BUNDLE".
        assertEquals("/files/news/9001", files.getBundleExtra("BUNDLE").getSerializable("PATH"));
        // The banner (the widest image) opens full size.
        page.findViewById(R.id.img_news).performClick();
        Intent full = TestApp.nextStarted();
        assertEquals(PhotoDetailActivity.class.getName(), full.getComponent().getClassName());
        assertEquals("[http://www.lincoln-high.example/files/news/9001/trophy.jpg]", full.getStringArrayListExtra("IMAGE_URLS").toString());

        ViewPager pager = details.findViewById(R.id.news_pager);
        // Moving the pager to index 1 shows the next article in the list.
        pager.setCurrentItem(1);
        assertTrue(TestApp.waitFor(() -> TestApp.texts(details.getWindow().getDecorView()).contains("Spring concert tickets"), 10000));
    }

    @Test
    public void newsItemIsSharedFromItsMenu() throws Exception {
        installShareTarget();
        NewsDetailsActivitySwipe details = openFirstNewsItem();
        sharesTheFirstArticle(details);

        // The system restores the screen after it killed the process: the restored page still shows and shares its article.
        Bundle saved = new Bundle();
        // Saves the open screen's state as the system would before killing the process.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(details, saved);
        // setup(saved) runs the activity's creation with the saved bundle, building a new screen
        // from the same intent.
        NewsDetailsActivitySwipe restored = Robolectric.buildActivity(NewsDetailsActivitySwipe.class, details.getIntent()).setup(saved).get();
        sharesTheFirstArticle(restored);
    }

    private static void sharesTheFirstArticle(NewsDetailsActivitySwipe details) throws Exception {
        NewsDetailsActivitySwipe.NewsDetailFragment page = null;
        for (androidx.fragment.app.Fragment f : details.getSupportFragmentManager().getFragments()) {
            // Picks the details page fragment that shows the first article; if several match, the
            // last one found is used.
            if (f instanceof NewsDetailsActivitySwipe.NewsDetailFragment && f.getView() != null
                    && TestApp.texts(f.getView()).contains("Robotics team wins state final")) page = (NewsDetailsActivitySwipe.NewsDetailFragment) f;
        }
        // Fails when no page fragment shows the article, e.g. after a restore that lost it.
        assertNotNull(page);
        // Calls the page's menu handler directly with a share item, as the toolbar menu would.
        page.onMenuItemClick(new RoboMenuItem(R.id.action_share));
        String text = sharedText(TestApp.nextStarted());
        assertTrue(text.startsWith("Robotics team wins state final"));
        // The shared text starts with the title and ends with the article's short link.
        assertTrue(text.endsWith("https://lhs.example/n9001"));
    }

    @Test
    public void dashboardNewsCardOpensTheArticleWhichSharesItsLink() throws Exception {
        TestApp.chooseSchool("1001");
        installShareTarget();
        // As DashboardAdapterDesignWhite's news card starts it.
        NewsModel card = new NewsModel(null, "Spring concert tickets", "2024-04-19", "", "9002", null, true, false, "/m/news/item.jsp?REC_ID=9002", "");
        Bundle news = new Bundle();
        news.putParcelable("news_details", card);
        // The dashboard flag tells the details screen it was not opened from the news list.
        news.putBoolean("is_from_dashboard", true);
        Bundle params = new Bundle();
        params.putSerializable("params", new HashMap<String, String>());
        Intent intent = new Intent(TestApp.app(), NewsDetailsActivityDesignWhite.class)
                .putExtra("bundle_id_news", news).putExtra("bundle_id_params", params);
        NewsDetailsActivityDesignWhite details = TestApp.open(intent);
        // Waits for the attachment count, which appears once the full article has loaded.
        assertTrue(TestApp.waitFor(() -> TestApp.texts(details.getWindow().getDecorView()).contains("Attachments (1)"), 10000));
        assertTrue(TestApp.texts(details.getWindow().getDecorView()).contains("Spring concert tickets"));

        MenuItem share = new RoboMenuItem(R.id.action_share);
        details.onOptionsItemSelected(share);
        // From the dashboard the shared link is the absolute item address with REC_ID 9002, built
        // from the card's path.
        assertTrue(sharedText(TestApp.nextStarted()).endsWith("http://www.lincoln-high.example/apps/news/item.jsp?REC_ID=9002"));
    }

    @Test
    public void schoolWithoutNewsShowsTheEmptyState() throws Exception {
        // School 1003 has no news.
        NavigationActivity nav = module("1003", 0);
        // The news page's own error view (the dashboard pages under it have one too).
        View empty = null;
        for (androidx.fragment.app.Fragment f : nav.getSupportFragmentManager().getFragments()) {
            // Looks inside the NewsFragment only, as other fragments hold an error layout with the
            // same id.
            if (f instanceof NewsFragment) empty = f.getView().findViewById(R.id.included_error_layout);
        }
        assertNotNull(empty);
        // A final copy so the lambda below can use it.
        final View error = empty;
        assertTrue(TestApp.waitFor(() -> error.isShown(), 10000));
        // The error view carries the empty-state text.
        assertTrue(TestApp.texts(error).contains("No news"));
    }

    @Test
    public void bulletinBoardListsPostsAndShowsTheContactOnlyWhenThePostHasOne() throws Exception {
        // School 1001's drawer item at index 3 is the bulletin board.
        NavigationActivity nav = module("1001", 3);
        RecyclerView list = nav.findViewById(R.id.bulletin_list);
        // At least 10 posts must be loaded and one row laid out before the first row is clicked.
        assertTrue(TestApp.waitFor(() -> count(list) >= 10 && list.getChildCount() > 0, 10000));
        assertTrue(TestApp.texts(list).contains("Library hours extended"));

        list.getChildAt(0).performClick();
        BulletinBoardActivitySwipe details = TestApp.open(TestApp.nextStarted());
        assertTrue(TestApp.waitFor(() -> TestApp.texts(details.getWindow().getDecorView()).contains("Ms. Rivera"), 10000));
        // The first post shows both its contact's name and email.
        assertTrue(TestApp.texts(details.getWindow().getDecorView()).contains("rivera@lincoln-high.example"));
        details.findViewById(R.id.img_news).performClick();
        // The banner opens the post's one image full size.
        assertEquals("[http://www.lincoln-high.example/files/bulletin/8001/library.jpg]", TestApp.nextStarted().getStringArrayListExtra("IMAGE_URLS").toString());
        // Restored by the system after it killed the process, the page still shows its post.
        Bundle saved = new Bundle();
        // Saves the bulletin screen's state as the system would before killing the process.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(details, saved);
        BulletinBoardActivitySwipe restored = Robolectric.buildActivity(BulletinBoardActivitySwipe.class, details.getIntent()).setup(saved).get();
        // The screen rebuilt from the same intent and saved bundle still shows the first post's
        // contact.
        assertTrue(TestApp.waitFor(() -> TestApp.texts(restored.getWindow().getDecorView()).contains("Ms. Rivera"), 10000));

        ViewPager pager = details.findViewById(R.id.bulletin_pager);
        pager.setCurrentItem(1);
        assertTrue(TestApp.waitFor(() -> page(details, "Lost and found").size() > 0, 10000));
        // The second post has no contact, so its page must not show the first post's contact name.
        assertTrue(!page(details, "Lost and found").contains("Ms. Rivera"));

        // The second page, then past the last post: the empty page keeps the rows.
        details.onBackPressed();
        // Back on the list, scrolling to the end loads the second page, bringing the count to 12.
        list.scrollBy(0, 100000);
        assertTrue(TestApp.waitFor(() -> count(list) == 12, 10000));
        list.scrollBy(0, 100000);
        // The wait must time out: an empty page past the last post leaves the list shown.
        assertFalse(TestApp.waitFor(() -> !list.isShown(), 3000));
        assertTrue(TestApp.texts(list).contains("Senior parking permits"));
    }

    @Test
    public void spotlightShowsOneTabPerPeriodAndItsPeople() throws Exception {
        // School 1001's drawer item at index 5 starts a separate spotlight activity rather than a
        // page in the shell.
        module("1001", 5);
        SpotlightActvityNew spotlight = TestApp.open(TestApp.nextStarted());
        TabLayout tabs = spotlight.findViewById(R.id.tabs);
        // The first load gives 10 tabs, one per period.
        assertTrue(TestApp.waitFor(() -> tabs.getTabCount() == 10, 10000));
        // Each tab uses a custom text view with the period's month and year.
        assertEquals("April 2024", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        assertTrue(TestApp.texts(spotlight.getWindow().getDecorView()).contains("Student 1"));

        // Leaving the 10th period's tab adds the older periods after the loaded ones.
        tabs.getTabAt(9).view.performClick();
        // Tapping the 10th tab (index 9) and then leaving it triggers the load of older periods.
        tabs.getTabAt(8).view.performClick();
        assertTrue(TestApp.waitFor(() -> tabs.getTabCount() >= 12, 10000));
        assertEquals(12, tabs.getTabCount());
        // The pager's page count grows with the tabs, so both are 12.
        assertEquals(12, ((ViewPager) spotlight.findViewById(R.id.container)).getAdapter().getCount());
        assertEquals("May 2023", ((TextView) tabs.getTabAt(11).getCustomView()).getText().toString());

        // Back, then the widget's spotlight of a category: its own people, not the school's cached ones.
        spotlight.onBackPressed();
        // Simulates a widget list click: module SPOTLIGHT, PARAM as the category and HEADERURL as
        // the school's host.
        new AppWidget().onReceive(TestApp.app(), new Intent(TestApp.app(), AppWidget.class).setAction("LIST_ITEM_CLICKED_ACTION")
                .putExtra("MODULE", "SPOTLIGHT").putExtra("PARAM", "51").putExtra("HEADERURL", "www.lincoln-high.example"));
        SpotlightActvityNew athletes = TestApp.open(TestApp.nextStarted());
        // The category's screen shows its own people, not the school's earlier spotlight.
        assertTrue(TestApp.waitFor(() -> TestApp.texts(athletes.getWindow().getDecorView()).contains("Athlete 1"), 10000));
    }

    @Test
    public void departmentSpotlightListPagesByPeriodAndAnEmptyOneSaysSo() throws Exception {
        DepartmentsDetailsActivity maths = departmentPage("Academics", "Mathematics", "Math Spotlight");
        assertTrue(TestApp.waitFor(() -> maths.findViewById(R.id.spotlight_list) != null, 10000));
        RecyclerView list = maths.findViewById(R.id.spotlight_list);
        // 10 of the department's periods, each a header and its person, then the 11th by date.
        assertTrue(TestApp.waitFor(() -> count(list) == 20, 10000));
        assertTrue(TestApp.texts(list).contains("Mathlete 1"));
        // Only the department's people are listed, not the school's.
        assertFalse(TestApp.texts(list).contains("Student 1"));
        list.scrollBy(0, 100000);
        // Scrolling to the end adds the 11th period as 2 more rows, 22 in all.
        assertTrue(TestApp.waitFor(() -> count(list) == 22, 10000));

        // The Arts group has one department, so no sub-department step: department is null.
        DepartmentsDetailsActivity music = departmentPage("Arts", null, "Music Spotlight");
        // A department without spotlights shows the empty text instead of a list.
        assertTrue(TestApp.waitFor(() -> TestApp.texts(music.getWindow().getDecorView()).contains("No spotlights"), 10000));
    }

    /** A department's page of the drawer's Departments (a group of one opens it at once), with this row tapped. */
    private static DepartmentsDetailsActivity departmentPage(String group, String department, String row) throws Exception {
        // School 1003's drawer item at index 3 is departments.
        NavigationActivity nav = module("1003", 3);
        TestApp.tap(nav.findViewById(R.id.department_list), group);
        // Given a department, the group opens the sub-department list and that department is
        // tapped; with null, the group's one department opens directly.
        if (department != null) {
            SubDepartmentsActivity sub = TestApp.open(TestApp.nextStarted());
            TestApp.tap(sub.findViewById(R.id.department_category_list), department);
        }
        DepartmentsDetailsActivity page = TestApp.open(TestApp.nextStarted());
        // The row is tapped on the department's page list; the caller waits for whatever that row
        // loads.
        TestApp.tap(page.findViewById(R.id.department_category_list), row);
        return page;
    }
}
