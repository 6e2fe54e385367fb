package mobile.en.com.educationalnetworksmobile;

import static org.junit.Assert.assertEquals;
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.AttachmentsActivity;
import mobile.en.com.educationalnetworksmobile.modules.bulletinboard.BulletinBoardActivitySwipe;
import mobile.en.com.educationalnetworksmobile.modules.news.NewsDetailsActivityDesignWhite;
import mobile.en.com.educationalnetworksmobile.modules.news.NewsDetailsActivitySwipe;
import mobile.en.com.educationalnetworksmobile.modules.news.NewsFragment;
import mobile.en.com.educationalnetworksmobile.modules.spotlight.SpotlightActvityNew;
import mobile.en.com.educationalnetworksmobile.modules.spotlight.SpotlightListFragment;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;
import mobile.en.com.models.department.DepartmentDetail;
import mobile.en.com.models.news.NewsModel;

/** Issue 5: news, bulletin board and spotlight, against the stand-in's data. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Before
    public void freshInstall() throws Exception {
        TestApp.freshInstall();
        DataBuilder.makeNullInstance();
        Constants.isSpotLightLoaded = false;
    }

    /** The texts of the pager page (fragment) that shows this text; empty when none does. */
    private static java.util.List<String> page(androidx.fragment.app.FragmentActivity activity, String text) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && TestApp.texts(f.getView()).contains(text)) return TestApp.texts(f.getView());
        }
        return new ArrayList<>();
    }

    /** The shell of the chosen school with the drawer item of this home-screen index clicked. */
    private static NavigationActivity module(String websiteId, int homescreenIndex) throws Exception {
        TestApp.chooseSchool(websiteId);
        NavigationActivity nav = TestApp.open(new Intent(TestApp.app(), NavigationActivity.class));
        nav.mDrawer.setSelection(homescreenIndex, true);
        TestApp.waitFor(() -> false, 200);
        return nav;
    }

    private static int count(RecyclerView list) {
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
        shadowOf(TestApp.app().getPackageManager()).addActivityIfNotPresent(share);
        shadowOf(TestApp.app().getPackageManager()).addIntentFilterForActivity(share, filter);
    }

    private static String sharedText(Intent chooser) {
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    private static NewsDetailsActivitySwipe openFirstNewsItem() throws Exception {
        NavigationActivity nav = module("1001", 0);
        RecyclerView list = nav.findViewById(R.id.news_list);
        assertTrue(TestApp.waitFor(() -> count(list) == 10 && list.getChildCount() > 0, 10000));
        list.getChildAt(0).performClick();
        NewsDetailsActivitySwipe details = TestApp.open(TestApp.nextStarted());
        assertTrue(TestApp.waitFor(() -> TestApp.texts(details.getWindow().getDecorView()).contains("Robotics team wins state final"), 10000));
        return details;
    }

    @Test
    public void newsFromTheDrawerListsTheSchoolsNewsAndLoadsTheNextPageOnScroll() throws Exception {
        NavigationActivity nav = module("1001", 0);
        RecyclerView list = nav.findViewById(R.id.news_list);
        assertTrue(TestApp.waitFor(() -> count(list) == 10, 10000));
        assertTrue(TestApp.texts(list).contains("Robotics team wins state final"));

        list.scrollBy(0, 100000);
        assertTrue(TestApp.waitFor(() -> count(list) == 12, 10000));
    }

    @Test
    public void newsItemShowsItsDetailsAttachmentsAndSwipesToTheNextItem() throws Exception {
        NewsDetailsActivitySwipe details = openFirstNewsItem();
        View page = details.getWindow().getDecorView();
        assertTrue(TestApp.texts(page).contains("Source: Springfield Gazette"));
        TextView attachments = page.findViewById(R.id.text_attachments);
        assertEquals("Attachments (2)", attachments.getText().toString());
        RecyclerView images = page.findViewById(R.id.ll_images_holder);
        assertEquals(2, images.getAdapter().getItemCount());

        attachments.performClick();
        Intent files = TestApp.nextStarted();
        assertEquals(AttachmentsActivity.class.getName(), files.getComponent().getClassName());
        assertEquals("/files/news/9001", files.getBundleExtra("BUNDLE").getSerializable("PATH"));

        ViewPager pager = details.findViewById(R.id.news_pager);
        pager.setCurrentItem(1);
        assertTrue(TestApp.waitFor(() -> TestApp.texts(details.getWindow().getDecorView()).contains("Spring concert tickets"), 10000));
    }

    @Test
    public void newsItemIsSharedFromItsMenu() throws Exception {
        installShareTarget();
        NewsDetailsActivitySwipe details = openFirstNewsItem();
        NewsDetailsActivitySwipe.NewsDetailFragment page = null;
        for (androidx.fragment.app.Fragment f : details.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewsDetailsActivitySwipe.NewsDetailFragment && f.getView() != null
                    && TestApp.texts(f.getView()).contains("Robotics team wins state final")) page = (NewsDetailsActivitySwipe.NewsDetailFragment) f;
        }
        assertNotNull(page);
        page.onMenuItemClick(new RoboMenuItem(R.id.action_share));
        String text = sharedText(TestApp.nextStarted());
        assertTrue(text.startsWith("Robotics team wins state final"));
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
        news.putBoolean("is_from_dashboard", true);
        Bundle params = new Bundle();
        params.putSerializable("params", new HashMap<String, String>());
        Intent intent = new Intent(TestApp.app(), NewsDetailsActivityDesignWhite.class)
                .putExtra("bundle_id_news", news).putExtra("bundle_id_params", params);
        NewsDetailsActivityDesignWhite details = TestApp.open(intent);
        assertTrue(TestApp.waitFor(() -> TestApp.texts(details.getWindow().getDecorView()).contains("Attachments (1)"), 10000));
        assertTrue(TestApp.texts(details.getWindow().getDecorView()).contains("Spring concert tickets"));

        MenuItem share = new RoboMenuItem(R.id.action_share);
        details.onOptionsItemSelected(share);
        assertTrue(sharedText(TestApp.nextStarted()).endsWith("http://www.lincoln-high.example/apps/news/item.jsp?REC_ID=9002"));
    }

    @Test
    public void schoolWithoutNewsShowsTheEmptyState() throws Exception {
        NavigationActivity nav = module("1003", 0);
        // The news page's own error view (the dashboard pages under it have one too).
        View empty = null;
        for (androidx.fragment.app.Fragment f : nav.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewsFragment) empty = f.getView().findViewById(R.id.included_error_layout);
        }
        assertNotNull(empty);
        final View error = empty;
        assertTrue(TestApp.waitFor(() -> error.isShown(), 10000));
        assertTrue(TestApp.texts(error).contains("No news"));
    }

    @Test
    public void bulletinBoardListsPostsAndShowsTheContactOnlyWhenThePostHasOne() throws Exception {
        NavigationActivity nav = module("1001", 3);
        RecyclerView list = nav.findViewById(R.id.bulletin_list);
        assertTrue(TestApp.waitFor(() -> count(list) >= 10 && list.getChildCount() > 0, 10000));
        assertTrue(TestApp.texts(list).contains("Library hours extended"));

        list.getChildAt(0).performClick();
        BulletinBoardActivitySwipe details = TestApp.open(TestApp.nextStarted());
        assertTrue(TestApp.waitFor(() -> TestApp.texts(details.getWindow().getDecorView()).contains("Ms. Rivera"), 10000));
        assertTrue(TestApp.texts(details.getWindow().getDecorView()).contains("rivera@lincoln-high.example"));

        ViewPager pager = details.findViewById(R.id.bulletin_pager);
        pager.setCurrentItem(1);
        assertTrue(TestApp.waitFor(() -> page(details, "Lost and found").size() > 0, 10000));
        assertTrue(!page(details, "Lost and found").contains("Ms. Rivera"));
    }

    @Test
    public void spotlightShowsOneTabPerPeriodAndItsPeople() throws Exception {
        module("1001", 5);
        SpotlightActvityNew spotlight = TestApp.open(TestApp.nextStarted());
        TabLayout tabs = spotlight.findViewById(R.id.tabs);
        assertTrue(TestApp.waitFor(() -> tabs.getTabCount() == 10, 10000));
        assertEquals("April 2024", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        assertTrue(TestApp.texts(spotlight.getWindow().getDecorView()).contains("Student 1"));
    }

    @Test
    public void departmentSpotlightListPagesByPeriodAndAnEmptyOneSaysSo() throws Exception {
        NavigationActivity nav = module("1001", 0);
        RecyclerView list = addSpotlightList(nav);
        // 10 periods of a header and two people, then the remaining 2 periods by date.
        assertTrue(TestApp.waitFor(() -> count(list) == 30, 10000));
        list.scrollBy(0, 100000);
        assertTrue(TestApp.waitFor(() -> count(list) == 36, 10000));

        NavigationActivity other = module("1002", 0);
        addSpotlightList(other);
        assertTrue(TestApp.waitFor(() -> TestApp.texts(other.getWindow().getDecorView()).contains("No spotlights"), 10000));
    }

    /** Adds the list to the shell as a department page's spotlight row does. */
    private static RecyclerView addSpotlightList(NavigationActivity nav) {
        DepartmentDetail department = new Gson().fromJson(
                "{\"categoryREC_ID\":\"5\",\"courseREC_ID\":\"6\",\"classREC_ID\":\"7\"}", DepartmentDetail.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_from_departments", true);
        bundle.putParcelable("department", department);
        bundle.putString("actionbar_title", "Spotlight");
        SpotlightListFragment fragment = new SpotlightListFragment();
        fragment.setArguments(bundle);
        nav.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commitNow();
        return fragment.getmRecyclerView();
    }
}
