/*
 * Drives the dashboard, its feed screens, the theme picker, app details and the home-screen widget
 * under Robolectric. Each test resets static state, picks a school by website id through TestApp,
 * opens NavigationActivity, and waits for the dashboard RecyclerView to fill. It then clicks rows
 * and checks the Intents that TestApp.nextStarted hands back. The helpers dashboard and click use
 * the same wait-then-act pattern: waitFor polls a condition with a timeout, and waitFor(() ->
 * false, n) has a condition that never holds, so it only runs out its time and lets pending
 * main-thread work finish. Static values in Constants and the DashBoardDataBuilder instance
 * outlive a single test, so the @Before method clears them first.
 */
package mobile.en.com.educationalnetworksmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mobile.en.com.educationalnetworksmobile.activites.AppDetailsActivity;
import mobile.en.com.educationalnetworksmobile.activites.BaseActivity;
import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.constants.Constants;
import mobile.en.com.educationalnetworksmobile.modules.bulletinboard.BulletinBoardActivityDesignWhite;
import mobile.en.com.educationalnetworksmobile.modules.events.EventsActivityDesignWhite;
import mobile.en.com.educationalnetworksmobile.modules.news.NewsDetailsActivityDesignWhite;
import mobile.en.com.educationalnetworksmobile.modules.socialfeeds.FacebookfeedsActivity;
import mobile.en.com.educationalnetworksmobile.modules.socialfeeds.InstafeedActivity;
import mobile.en.com.educationalnetworksmobile.modules.socialfeeds.TwitterfeedsActivity;
import mobile.en.com.educationalnetworksmobile.modules.userProfile.UserThemesActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DashBoardDataBuilder;
import mobile.en.com.educationalnetworksmobile.widgets.AppWidget;
import mobile.en.com.educationalnetworksmobile.widgets.WidgetService;

/** The dashboard, its feed screens, themes, app details and the home-screen widget. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * Runs before every test. The Constants flags and the builder singleton live in static fields
     * that survive between tests in one JVM, so each is reset to a first-launch state. Without
     * this, a theme or a loaded-dashboard flag left by an earlier test would change what the next
     * one draws.
     */
    @Before
    public void freshInstall() throws Exception {
        TestApp.freshInstall();
        // Drops the cached dashboard builder so the next dashboard is built for the newly chosen
        // school rather than reused from the previous test.
        DashBoardDataBuilder.makeNullInstance();
        Constants.isDashboard = false;
        // Theme goes back to the default so the night-mode test can show that the app itself
        // switches it to 20.
        Constants.CURRENT_THEME = Constants.THEME_DEFAULT;
        Constants.isImageLoaded = false;
    }

    /** The shell of the chosen school with its dashboard loaded from the stand-in. */
    static RecyclerView dashboard(String websiteId, int items) throws Exception {
        // The school is chosen before the activity is built, so the shell starts with it.
        TestApp.chooseSchool(websiteId);
        NavigationActivity nav = TestApp.open(new Intent(TestApp.app(), NavigationActivity.class));
        RecyclerView list = nav.findViewById(R.id.recycler_view_dashboard_modules);
        // The count must match exactly, not just be non-empty: 9 rows for school 1001 and 7 for
        // 1003. A missing or extra module fails here with a timeout instead of later at a wrong
        // position.
        assertTrue(TestApp.waitFor(() -> list.getAdapter().getItemCount() == items, 8000));
        // Never-true condition: this only waits the full 300 ms so layout and bind callbacks
        // settle before rows are looked up by position.
        TestApp.waitFor(() -> false, 300);
        return list;
    }

    /** Scrolls the list to the row of this position and clicks the view with this id in it (0: the row). */
    static void click(RecyclerView list, int position, int id) throws Exception {
        // Scrolls first because RecyclerView keeps view holders only for rows near the visible
        // window, so an off-screen position would give no holder.
        list.scrollToPosition(position);
        // Waits up to 2 seconds for the layout pass after the scroll to bind the row.
        TestApp.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 2000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        // A short pause so the click's startActivity or fragment work runs before the caller reads
        // nextStarted.
        TestApp.waitFor(() -> false, 100);
    }

    /**
     * Checks text binding (titles, summaries, a formatted date and an event that has only a start
     * time), then the dark theme's contrast. The second half relaunches through TestApp.start, so
     * the app's launch logic picks the theme and the test does not set it.
     */
    @Test
    public void dashboardShowsTheSchoolsItemsInBothThemes() throws Exception {
        // NEWS 2, the events header and 2 events, the bulletin, and 3 items of the news section.
        RecyclerView list = dashboard("1001", 9);
        // texts gathers the strings of the TextViews shown in the list. Each assertion passes the
        // whole list as its message so a mismatch shows what was bound.
        List<String> texts = TestApp.texts(list);
        assertTrue(texts.toString(), texts.contains("Robotics team wins state final"));
        assertTrue(texts.toString(), texts.contains("Our robotics team took first place in Peoria."));
        assertTrue(texts.toString(), texts.contains("April 20, 2024"));
        // Career fair gives only its start time, which shows alone.
        list.scrollToPosition(4);
        TestApp.waitFor(() -> list.findViewHolderForAdapterPosition(4) != null, 2000);
        // Rows 0 and 1 are the news items, 2 is the events header, and 3 and 4 are the events, so
        // row 4 is the career fair.
        assertTrue(TestApp.texts(list.findViewHolderForAdapterPosition(4).itemView).contains("3:00 PM"));

        // The phone in night mode: the app's start reads it and draws the dashboard in theme 20.
        RuntimeEnvironment.setQualifiers("+night");
        // start(null) relaunches the app's entry point. The Intent it starts is opened next, so
        // the NavigationActivity checked is the one the launch chose.
        TestApp.start(null);
        NavigationActivity nav = TestApp.open(TestApp.nextStarted());
        RecyclerView again = nav.findViewById(R.id.recycler_view_dashboard_modules);
        assertTrue(TestApp.waitFor(() -> TestApp.texts(again).contains("Robotics team wins state final"), 8000));
        // Night mode is in force and the default was set before the test, so 20 can only come from
        // the launch reading the night qualifier.
        assertEquals(20, Constants.CURRENT_THEME);
        // The bottom bar's labels (the theme's tab_icons colour) read on the bar in the dark theme.
        TextView label = (TextView) BaseActivity.mBottomNavigationView.getCurrentTab().getChildAt(1);
        // The label sits two levels inside the bar, under its tab. The grandparent's
        // GradientDrawable holds the bar's background colour.
        View bar = (View) label.getParent().getParent();
        int background = ((GradientDrawable) bar.getBackground()).getColor().getDefaultColor();
        // Color.luminance returns a value from 0 to 1. A gap above 0.5 means light text on a dark
        // bar or the reverse; for example, white text (1.0) on a near-black bar (about 0.02)
        // passes.
        assertTrue(Math.abs(Color.luminance(label.getCurrentTextColor()) - Color.luminance(background)) > 0.5f);
    }

    /**
     * Follows three kinds of dashboard row: a news item to its article and full-size image, a
     * bulletin row carrying its parcelled data, and, for school 1003, a weblink to the web view.
     */
    @Test
    public void tappingDashboardItemsOpensTheirModules() throws Exception {
        RecyclerView list = dashboard("1001", 9);
        // An id of 0 clicks the row itself rather than a view inside it.
        click(list, 0, 0);
        Intent news = TestApp.nextStarted();
        assertEquals(NewsDetailsActivityDesignWhite.class.getName(), news.getComponent().getClassName());
        // The article's banner opens its own image full size.
        NewsDetailsActivityDesignWhite article = TestApp.open(news);
        // The attachment header only appears once the article's details have loaded, so the banner
        // is tapped after that.
        assertTrue(TestApp.waitFor(() -> TestApp.texts(article.getWindow().getDecorView()).contains("Attachments (2)"), 8000));
        article.findViewById(R.id.img_news).performClick();
        // The image viewer gets a list of URLs. Comparing its toString checks that the list holds
        // exactly one entry, the article's own image.
        assertEquals("[http://www.lincoln-high.example/files/news/9001/trophy.jpg]", TestApp.nextStarted().getStringArrayListExtra("IMAGE_URLS").toString());

        // Header, 2 events, then the bulletin at position 5.
        click(list, 5, 0);
        Intent bulletin = TestApp.nextStarted();
        assertEquals(BulletinBoardActivityDesignWhite.class.getName(), bulletin.getComponent().getClassName());
        // The bulletin screen is handed its data as a parcelable, not only an id.
        assertNotNull(bulletin.getExtras().getParcelable("bulletin_details"));

        // A mid-test reset clears the saved school so dashboard can choose 1003. The first list's
        // activity stays around but is not read again.
        TestApp.freshInstall();
        RecyclerView river = dashboard("1003", 7);
        click(river, 1, 0);
        Intent web = TestApp.nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.riverside-middle.example/lunch", web.getStringExtra("webview_link"));
        assertTrue(web.getBooleanExtra("is_url_complete", false));
    }

    /**
     * Clicks the "more" view on each of the three social-feed cards of school 1003 (rows 4, 5 and
     * 6) and checks the feed activity that each one opens.
     */
    @Test
    public void socialFeedCardsOpenTheWholeFeed() throws Exception {
        // bulletin, 2 weblinks, video, Facebook, Twitter, Instagram
        RecyclerView list = dashboard("1003", 7);
        // The tv_more view inside the card opens the full feed, so click targets it rather than
        // the row.
        click(list, 4, R.id.tv_more);
        Intent facebook = TestApp.nextStarted();
        assertEquals(FacebookfeedsActivity.class.getName(), facebook.getComponent().getClassName());
        FacebookfeedsActivity feed = TestApp.open(facebook);
        RecyclerView posts = feed.findViewById(R.id.rv_feeds);
        // The full feed shows 3 posts.
        assertEquals(3, posts.getAdapter().getItemCount());
        List<String> texts = TestApp.texts(feed.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Riverside on Facebook"));
        assertTrue(texts.toString(), texts.contains("Reminder: no school on Friday."));
        // The feed shows the date as day, month, year, unlike the dashboard's "April 20, 2024"
        // form.
        assertTrue(texts.toString(), texts.contains("20 April 2024"));

        // The same dashboard list is reused after the first feed opens; click scrolls to each card
        // again.
        click(list, 5, R.id.tv_more);
        TwitterfeedsActivity twitter = TestApp.open(TestApp.nextStarted());
        assertEquals(3, ((RecyclerView) twitter.findViewById(R.id.rv_feeds)).getAdapter().getItemCount());

        click(list, 6, R.id.tv_more);
        InstafeedActivity instagram = TestApp.open(TestApp.nextStarted());
        assertTrue(TestApp.texts(instagram.getWindow().getDecorView()).contains("Garden club harvest"));
    }

    /**
     * Picking a theme must set Constants.CURRENT_THEME at once and keep it. A second
     * UserThemesActivity built afterwards reads the choice back for its toolbar colour and its
     * check mark.
     */
    @Test
    public void pickedThemeColoursTheAppAndStays() throws Exception {
        // setup() runs create, start and resume, so the theme list is bound before the row is
        // clicked.
        UserThemesActivity themes = Robolectric.buildActivity(UserThemesActivity.class).setup().get();
        RecyclerView list = themes.findViewById(R.id.list_themes);
        TestApp.waitFor(() -> list.getChildCount() > 0, 2000);
        // "Red" is the first theme, id 1.
        list.getChildAt(0).performClick();
        TestApp.waitFor(() -> false, 300);
        // Row 0 is the red theme, and its id is 1.
        assertEquals(1, Constants.CURRENT_THEME);

        // A fresh instance shows the choice is read back, not held by the first activity's views.
        UserThemesActivity restarted = Robolectric.buildActivity(UserThemesActivity.class).setup().get();
        View toolbar = restarted.findViewById(R.id.toolbar_themes);
        assertEquals(ContextCompat.getColor(restarted, R.color.theme_red), ((ColorDrawable) toolbar.getBackground()).getColor());
        RecyclerView rows = restarted.findViewById(R.id.list_themes);
        TestApp.waitFor(() -> rows.getChildCount() > 0, 2000);
        // Only the picked row shows the check. The next row is INVISIBLE rather than GONE, so it
        // keeps its space.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.img_theme_selected).getVisibility());
        assertEquals(View.INVISIBLE, rows.getChildAt(1).findViewById(R.id.img_theme_selected).getVisibility());
    }

    /**
     * Version text comes from the build, and OS and model come from the Robolectric device's Build
     * values. With no store present, the update button and its message stay GONE.
     */
    @Test
    public void appDetailsShowVersionsAndNoUpdateWithoutStore() throws Exception {
        AppDetailsActivity details = Robolectric.buildActivity(AppDetailsActivity.class).setup().get();
        assertEquals("3.0.20.180122", ((TextView) details.findViewById(R.id.text_app_version)).getText().toString());
        assertEquals(Build.VERSION.RELEASE, ((TextView) details.findViewById(R.id.text_os_version)).getText().toString());
        assertEquals(Build.MODEL, ((TextView) details.findViewById(R.id.text_manufacturer)).getText().toString());
        assertEquals(View.GONE, details.findViewById(R.id.button_update).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.text_message).getVisibility());
    }

    /**
     * Builds the home-screen widget through Robolectric's AppWidgetManager shadow. The test drives
     * its RemoteViewsFactory by hand in a launcher's order (onCreate, onDataSetChanged, then
     * getCount and getViewAt) and delivers the row-tap intents straight to the provider's
     * onReceive.
     */
    @Test
    public void widgetListsTheDashboardAndItsTapOpensTheApp() throws Exception {
        TestApp.chooseSchool("1001");
        AppWidgetManager manager = AppWidgetManager.getInstance(TestApp.app());
        // createWidget runs the provider's update for a new widget id, and getViewFor returns the
        // resulting RemoteViews inflated as real views.
        int id = shadowOf(manager).createWidget(AppWidget.class, R.layout.app_widget);
        View widget = shadowOf(manager).getViewFor(id);
        assertEquals("Lincoln High School", ((TextView) widget.findViewById(R.id.tv_title)).getText().toString());

        // The factory is requested with the widget id in the intent, the way the system passes it.
        Intent adapter = new Intent(TestApp.app(), WidgetService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.setupService(WidgetService.class).onGetViewFactory(adapter);
        // Called in the order a host uses: onCreate once, then onDataSetChanged before any count
        // or row is read.
        factory.onCreate();
        factory.onDataSetChanged();
        assertTrue(TestApp.waitFor(() -> factory.getCount() > 0, 8000));
        // News 2 (first module), the 2 events, the bulletin; the second news module adds nothing.
        assertEquals(5, factory.getCount());
        // RemoteViews.apply needs a parent to inflate each row into; a plain FrameLayout is
        // enough.
        ViewGroup parent = new FrameLayout(TestApp.app());
        RemoteViews first = factory.getViewAt(0);
        View row = first.apply(TestApp.app(), parent);
        assertEquals("Robotics team wins state final", ((TextView) row.findViewById(R.id.text_title)).getText().toString());
        View bulletin = factory.getViewAt(4).apply(TestApp.app(), parent);
        assertEquals("The library stays open until 6 pm during exam weeks.", ((TextView) bulletin.findViewById(R.id.text_summary)).getText().toString());

        // A row tap reaches the provider with the row's extras; the app opens first.
        Intent tap = new Intent(TestApp.app(), AppWidget.class).setAction("LIST_ITEM_CLICKED_ACTION")
                .putExtra("MODULE", "BULLETIN_BOARD").putExtra("REC_ID", "8001").putExtra("HEADERURL", "www.lincoln-high.example");
        // onReceive is called directly rather than sent as a broadcast, so the tap is handled
        // before the next line reads the started intents.
        new AppWidget().onReceive(TestApp.app(), tap);
        Intent module = TestApp.nextStarted();
        assertEquals(BulletinBoardActivityDesignWhite.class.getName(), module.getComponent().getClassName());
        assertEquals("8001", module.getStringExtra("REC_ID"));
        assertEquals(NavigationActivity.class.getName(), TestApp.nextStarted().getComponent().getClassName());
        BulletinBoardActivityDesignWhite opened = TestApp.open(module);
        assertTrue(TestApp.waitFor(() -> TestApp.texts(opened.getWindow().getDecorView()).contains("Library hours extended"), 8000));
        // Its banner opens its own image full size.
        opened.findViewById(R.id.img_news).performClick();
        assertEquals("[http://www.lincoln-high.example/files/bulletin/8001/library.jpg]", TestApp.nextStarted().getStringArrayListExtra("IMAGE_URLS").toString());
        // Back closes post 8001, so the tap for 8002 must bring up a screen showing its own post.
        opened.onBackPressed();
        // After Back, the next bulletin tapped shows its own post.
        new AppWidget().onReceive(TestApp.app(), tap.putExtra("REC_ID", "8002"));
        BulletinBoardActivityDesignWhite second = TestApp.open(TestApp.nextStarted());
        assertTrue(TestApp.waitFor(() -> TestApp.texts(second.getWindow().getDecorView()).contains("Lost and found"), 8000));

        // An event opened from the dashboard, then the widget's other event: it shows its own title.
        shadowOf(TestApp.app()).clearNextStartedActivities();
        // Dashboard row 3 is the first event. Opening it first sets up the case where the widget's
        // other event must not show it.
        click(dashboard("1001", 9), 3, 0);
        EventsActivityDesignWhite event = TestApp.open(TestApp.nextStarted());
        assertTrue(TestApp.waitFor(() -> TestApp.texts(event.getWindow().getDecorView()).contains("Parent-teacher night"), 8000));
        // The launcher applies a list row as a collection child, which keeps the row's fill-in intent as its tag.
        RemoteViews careerRow = factory.getViewAt(3);
        // Marking the row as a collection child makes apply store the row's fill-in intent as a
        // view tag instead of setting a click handler. The method and the flag are reached by
        // reflection.
        RemoteViews.class.getMethod("addFlags", int.class).invoke(careerRow, RemoteViews.class.getField("FLAG_WIDGET_IS_COLLECTION_CHILD").getInt(null));
        View career = careerRow.apply(TestApp.app(), parent).findViewById(R.id.widget_item_layout);
        // The tag key is the platform's internal fillInIntent id, looked up by name. The tag
        // object holds the intent in its mFillIntent field.
        Object response = career.getTag(Class.forName("com.android.internal.R$id").getField("fillInIntent").getInt(null));
        Field fillInField = response.getClass().getDeclaredField("mFillIntent");
        fillInField.setAccessible(true);
        Intent fillIn = (Intent) fillInField.get(response);
        // The row's fill-in extras replace the template tap's extras, so the provider sees only
        // the career fair's own module and record id.
        new AppWidget().onReceive(TestApp.app(), new Intent(tap).replaceExtras(fillIn.getExtras()));
        EventsActivityDesignWhite other = TestApp.open(TestApp.nextStarted());
        assertTrue(TestApp.waitFor(() -> TestApp.texts(other.getWindow().getDecorView()).contains("Career fair"), 8000));
    }
}
