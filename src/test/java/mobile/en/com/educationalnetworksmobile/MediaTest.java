/*
 * Drives the school app's video, photo album, attachment and image-viewer screens under
 * Robolectric. Each test chooses a school, opens the navigation shell and clicks a drawer item by
 * its home-screen index. Content loads asynchronously, so TestApp.waitFor polls until a list holds
 * the expected number of rows before a row is tapped. The intent that a tap starts is taken with
 * TestApp.nextStarted and then opened with TestApp.open, so every screen in a chain is reached
 * step by step. The helpers share no state, and freshInstall resets the app before each test so
 * module data from one test is not reused by the next.
 */
package mobile.en.com.educationalnetworksmobile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mobile.en.com.educationalnetworksmobile.activites.NavigationActivity;
import mobile.en.com.educationalnetworksmobile.modules.AttachmentsActivity;
import mobile.en.com.educationalnetworksmobile.modules.PhotoDetailActivity;
import mobile.en.com.educationalnetworksmobile.modules.photoalbum.PhotoAlbumActivity;
import mobile.en.com.educationalnetworksmobile.modules.photoalbum.PhotoAlbumListFragment;
import mobile.en.com.educationalnetworksmobile.modules.teachermodule.ImageViewActivity;
import mobile.en.com.educationalnetworksmobile.modules.videos.VideoPlayerOtherActivity;
import mobile.en.com.educationalnetworksmobile.modules.videos.VideoPlayerPIPActivity;
import mobile.en.com.educationalnetworksmobile.modules.webview.WebViewActivity;
import mobile.en.com.educationalnetworksmobile.utils.DataBuilder;

/** Videos, photo albums, attachments and image viewing, against the stand-in's data. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    /**
     * The address from which the "Science fair highlights" video must play; both the VideoView
     * player and the ExoPlayer player are checked against it.
     */
    private static final String SCIENCE_FAIR = "https://www.riverside-middle.example/files/videos/science-fair.mp4";

    /**
     * Runs before every test, so each test starts from an empty installation whatever the earlier
     * tests chose or cached.
     */
    @Before
    public void freshInstall() throws Exception {
        TestApp.freshInstall();
        // Resets DataBuilder's static state, which would otherwise outlive the test in the same
        // JVM.
        DataBuilder.makeNullInstance();
    }

    /** The shell of the chosen school with the drawer item of this home-screen index clicked. */
    private static NavigationActivity module(String websiteId, int homescreenIndex) throws Exception {
        // The school must be chosen before the shell opens, because the shell builds its drawer
        // for the current school when it opens.
        TestApp.chooseSchool(websiteId);
        NavigationActivity nav = TestApp.open(new Intent(TestApp.app(), NavigationActivity.class));
        // The second argument fires the drawer's click listener, so the module opens as it would
        // for a user tap and not just by highlighting the item.
        nav.mDrawer.setSelection(homescreenIndex, true);
        // The condition is never true, so this call only waits the full 200 ms so that posted
        // fragment transactions can run; its result is ignored.
        TestApp.waitFor(() -> false, 200);
        return nav;
    }

    /** The list (by id) of the fragment now shown in content_frame. */
    private static RecyclerView shownList(NavigationActivity nav, int listId) {
        // This is null until a module's fragment is in content_frame and has a view, so callers
        // can poll it before the module has loaded.
        Fragment shown = nav.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        return shown == null || shown.getView() == null ? null : shown.getView().findViewById(listId);
    }

    private static boolean listed(NavigationActivity nav, int listId, int count) {
        RecyclerView list = shownList(nav, listId);
        // The adapter count checks that the data arrived, and getChildCount() > 0 checks that rows
        // are laid out; rowWithText needs both, because it only searches laid-out children.
        return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() > 0;
    }

    /**
     * Only rows laid out on screen are searched, so an off-screen row must be scrolled into view
     * first; on no match the assertion message lists the texts that were visible.
     */
    private static View rowWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TestApp.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text + " in " + TestApp.texts(list));
    }

    /**
     * Searches depth-first and returns the first Button whose whole text equals the given text, or
     * null when the view tree has none.
     */
    private static Button button(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void touch(View view, int action, float x, float y, long downTime, long time) {
        // The same downTime is passed for every event of one gesture, so the view treats them as
        // one touch sequence; a metaState of 0 means no modifier keys.
        MotionEvent event = MotionEvent.obtain(downTime, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // The event goes back to MotionEvent's pool only after the view has handled it
        // synchronously in dispatchTouchEvent.
        event.recycle();
    }

    @Test
    public void videoGalleryListsTheSchoolsVideosAndATagListsItsCategory() throws Exception {
        // For school 1003, home-screen index 1 is the video gallery, which lists three videos.
        NavigationActivity nav = module("1003", 1);
        assertTrue(TestApp.waitFor(() -> listed(nav, R.id.videos_list, 3), 10000));
        View first = rowWithText(shownList(nav, R.id.videos_list), "Science fair highlights");
        assertTrue(TestApp.texts(first).contains("Posted 2024-04-10"));

        // Tapping a video's "Events" tag narrows the list to that category, so the row count drops
        // from 3 to 2.
        button(first, "Events").performClick();
        assertTrue(TestApp.waitFor(() -> listed(nav, R.id.videos_list, 2), 10000));
        // Only the first row fits on the test screen.
        shownList(nav, R.id.videos_list).scrollToPosition(1);
        assertTrue(TestApp.waitFor(() -> TestApp.texts(shownList(nav, R.id.videos_list)).contains("Spring musical rehearsal"), 2000));
        rowWithText(shownList(nav, R.id.videos_list), "Spring musical rehearsal").performClick();
        // A row tap starts the picture-in-picture player; the test does not open it here.
        assertEquals(VideoPlayerPIPActivity.class.getName(), TestApp.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aVideoIsPlayedFromItsAddressInBothPlayers() throws Exception {
        NavigationActivity nav = module("1003", 1);
        assertTrue(TestApp.waitFor(() -> listed(nav, R.id.videos_list, 3), 10000));
        rowWithText(shownList(nav, R.id.videos_list), "Science fair highlights").performClick();
        Intent started = TestApp.nextStarted();
        assertEquals(VideoPlayerPIPActivity.class.getName(), started.getComponent().getClassName());

        VideoPlayerPIPActivity pip = TestApp.open(started);
        VideoView videoView = pip.findViewById(R.id.videoView);
        // Robolectric's VideoView shadow records the URI that was set on the view, so the address
        // can be checked without playing anything.
        assertEquals(SCIENCE_FAIR, shadowOf(videoView).getVideoURIString());
        // The video's description is shown on the player screen next to the video.
        assertTrue(TestApp.texts(pip.getWindow().getDecorView()).contains("Projects from this year's science fair."));

        // Below Android O the list starts the other player with the same extras.
        Intent other = new Intent(started).setClass(TestApp.app(), VideoPlayerOtherActivity.class);
        // Opening the other player directly with the copied extras checks that it reads the same
        // address.
        VideoPlayerOtherActivity player = TestApp.open(other);
        SimpleExoPlayer exoPlayer = (SimpleExoPlayer) ((PlayerView) player.findViewById(R.id.video_view)).getPlayer();
        // The ExoPlayer media item must carry the same address, parsed as a Uri.
        assertEquals(Uri.parse(SCIENCE_FAIR), exoPlayer.getCurrentMediaItem().playbackProperties.uri);
        // playWhenReady being true means playback starts without a user tap.
        assertTrue(exoPlayer.getPlayWhenReady());
        player.finish();
    }

    @Test
    public void swipingThePictureInPictureScreenShrinksItToAWindow() throws Exception {
        NavigationActivity nav = module("1003", 1);
        assertTrue(TestApp.waitFor(() -> listed(nav, R.id.videos_list, 3), 10000));
        rowWithText(shownList(nav, R.id.videos_list), "Science fair highlights").performClick();
        VideoPlayerPIPActivity pip = TestApp.open(TestApp.nextStarted());
        View container = pip.findViewById(R.id.rl_container);

        // The swipe runs from x=20 to x=300 in 40 ms while y moves by only 5 px, which makes a
        // fast, nearly horizontal drag across the container.
        long down = SystemClock.uptimeMillis();
        touch(container, MotionEvent.ACTION_DOWN, 20, 100, down, down);
        touch(container, MotionEvent.ACTION_MOVE, 150, 102, down, down + 20);
        touch(container, MotionEvent.ACTION_UP, 300, 105, down, down + 40);
        // The drag is expected to put the activity into picture-in-picture mode.
        assertTrue(pip.isInPictureInPictureMode());
    }

    @Test
    public void photoAlbumsOpenFoldersAndThenAnAlbumsPhotos() throws Exception {
        // For school 1002, home-screen index 1 is the photo album list, whose top level has three
        // entries.
        NavigationActivity nav = module("1002", 1);
        assertTrue(TestApp.waitFor(() -> listed(nav, R.id.photo_album_list, 3), 10000));
        RecyclerView albums = shownList(nav, R.id.photo_album_list);
        // Each album row shows its photo count, for example "3 Photos".
        assertTrue(TestApp.texts(albums).contains("3 Photos"));

        // "Class Trips" is a folder, so tapping it replaces the list in place with its two albums
        // instead of starting an activity.
        rowWithText(albums, "Class Trips").performClick();
        assertTrue(TestApp.waitFor(() -> listed(nav, R.id.photo_album_list, 2), 10000));
        rowWithText(shownList(nav, R.id.photo_album_list), "Zoo Trip").performClick();
        Intent photos = TestApp.nextStarted();
        assertEquals(PhotoAlbumActivity.class.getName(), photos.getComponent().getClassName());
        // The album's record id travels in album_rec_id; PhotoAlbumActivity loads its photos by
        // that id.
        assertEquals("103", photos.getStringExtra("album_rec_id"));
    }

    @Test
    public void anEmptyAlbumIgnoresTaps() throws Exception {
        NavigationActivity nav = module("1002", 1);
        assertTrue(TestApp.waitFor(() -> listed(nav, R.id.photo_album_list, 3), 10000));
        // "Winter Concert" has no photos, so a tap on it must do nothing.
        rowWithText(shownList(nav, R.id.photo_album_list), "Winter Concert").performClick();
        // A fixed 200 ms wait gives a wrongly started activity time to appear before the null
        // check.
        TestApp.waitFor(() -> false, 200);
        assertNull(TestApp.nextStarted());
        // The list fragment is still the one shown, so the tap did not navigate inside the shell
        // either.
        assertTrue(nav.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof PhotoAlbumListFragment);
    }

    @Test
    public void anAlbumsPhotosOpenFullScreenAndSwipe() throws Exception {
        TestApp.chooseSchool("1002");
        // Opens the album screen directly with the extras the album list would pass, skipping the
        // list.
        Intent intent = new Intent(TestApp.app(), PhotoAlbumActivity.class)
                .putExtra("album_rec_id", "101").putExtra("album_title", "Field Day 2024");
        PhotoAlbumActivity album = TestApp.open(intent);
        RecyclerView grid = album.findViewById(R.id.photos_grid);
        // Waits until all three photos are in the adapter and laid out, because the tap below
        // needs the child at index 1.
        assertTrue(TestApp.waitFor(() -> grid.getAdapter().getItemCount() == 3 && grid.getChildCount() == 3, 10000));

        // Taps the second photo, at index 1.
        grid.getChildAt(1).performClick();
        Intent full = TestApp.nextStarted();
        // The viewer receives every photo URL of the album in order, not only the tapped one, so
        // it can swipe between them.
        assertEquals(Arrays.asList("http://www.lincoln-elementary.example/files/albums/field-day-1.png",
                "http://www.lincoln-elementary.example/files/albums/field-day-2.png",
                "http://www.lincoln-elementary.example/files/albums/field-day-3.png"), full.getStringArrayListExtra("IMAGE_URLS"));
        PhotoDetailActivity detail = TestApp.open(full);
        // The counter is the position plus 1 over the total: position 1 of 3 shows "2 of 3".
        assertTrue(TestApp.texts(detail.getWindow().getDecorView()).contains("2 of 3"));
        ((ViewPager) detail.findViewById(R.id.viewpager)).setCurrentItem(2);
        // Moving the pager to position 2 updates the counter to "3 of 3".
        assertTrue(TestApp.texts(detail.getWindow().getDecorView()).contains("3 of 3"));
    }

    @Test
    public void anAlbumThatIsGoneShowsTheServersMessage() throws Exception {
        TestApp.chooseSchool("1002");
        // Record id 999 has no album in the test data, so the request returns an error.
        PhotoAlbumActivity album = TestApp.open(new Intent(TestApp.app(), PhotoAlbumActivity.class).putExtra("album_rec_id", "999"));
        View error = album.findViewById(R.id.included_error_layout);
        // The text shown in the error layout comes from the server's reply.
        assertTrue(TestApp.waitFor(() -> TestApp.texts(error).contains("This album is no longer available."), 10000));
    }

    @Test
    public void attachmentsAreListedAndARowOpensItsFile() throws Exception {
        // For school 1001, index 0 is News, and its first page has ten articles.
        NavigationActivity nav = module("1001", 0);
        assertTrue(TestApp.waitFor(() -> listed(nav, R.id.news_list, 10), 10000));
        rowWithText(shownList(nav, R.id.news_list), "Robotics team wins state final").performClick();
        Activity article = TestApp.open(TestApp.nextStarted());
        // The article's page is added by its pager, so the button is looked up once it is there.
        assertTrue(TestApp.waitFor(() -> article.findViewById(R.id.text_attachments) != null
                && TestApp.texts(article.findViewById(R.id.text_attachments)).contains("Attachments (2)"), 10000));
        View button = article.findViewById(R.id.text_attachments);
        button.performClick();
        AttachmentsActivity attachments = TestApp.open(TestApp.nextStarted());
        LinearLayout rows = attachments.findViewById(R.id.attachments_container);
        // The attachment rows keep the server's order, and a row shows the file name.
        assertEquals(Arrays.asList("results.pdf", "team photo list.docx"), TestApp.texts(rows));
        rows.getChildAt(1).performClick();
        Intent web = TestApp.nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The file link keeps the spaces of the name percent-encoded, so "team photo list.docx"
        // appears as "team%20photo%20list.docx".
        assertEquals("http://www.lincoln-high.example/files/news/9001/team%20photo%20list.docx", web.getStringExtra("webview_link"));
    }

    @Test
    public void anImageAttachmentOfAClassIsDownloadedShownAndZoomedByADoubleTap() throws Exception {
        // Opening Classes gives a list of two subjects, then a subject gives its two classes, and
        // a class opens its own screen.
        NavigationActivity nav = module("1001", 4); // the school's "Classes" item
        assertTrue(TestApp.waitFor(() -> listed(nav, R.id.links_list, 2), 10000));
        rowWithText(shownList(nav, R.id.links_list), "Science").performClick();
        assertTrue(TestApp.waitFor(() -> listed(nav, R.id.classes_list, 2), 10000));
        rowWithText(shownList(nav, R.id.classes_list), "Biology").performClick();
        ViewPager pager = ((Activity) TestApp.open(TestApp.nextStarted())).findViewById(R.id.pager);
        RecyclerView files = null;
        // The pager holds neighbouring pages as children as well, so the Biology page is chosen by
        // its text; files stays null if no page shows it.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (TestApp.texts(pager.getChildAt(i)).contains("Biology")) files = pager.getChildAt(i).findViewById(R.id.attachments_container_homework);
        }
        // The homework attachments of Biology, in order.
        assertEquals(Arrays.asList("syllabus", "cell"), TestApp.texts(files));

        // the row's icon downloads the file from the school and opens it in the image viewer
        rowWithText(files, "cell").findViewById(R.id.image_icon).performClick();
        // The download runs in the background, so the next started activity is only peeked at,
        // which does not consume it, until one exists; nextStarted then takes it.
        assertTrue(TestApp.waitFor(() -> shadowOf(TestApp.app()).peekNextStartedActivity() != null, 10000));
        Intent started = TestApp.nextStarted();
        assertEquals(ImageViewActivity.class.getName(), started.getComponent().getClassName());
        byte[] served = null;
        // The expected bytes are read from the same JSON data file the app is served from: the
        // entry of that host whose path matches is Base64-decoded.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(TestApp.DATA)), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement file : data.getAsJsonObject("files").getAsJsonArray("www.lincoln-high.example")) {
            if ("/files/classes/7001/cell.png".equals(file.getAsJsonObject().get("path").getAsString())) {
                served = Base64.getDecoder().decode(file.getAsJsonObject().get("base64").getAsString());
            }
        }
        // The file named by the imagepath extra must hold exactly the bytes that were served, so
        // the download neither cut nor changed the file.
        assertArrayEquals(served, Files.readAllBytes(Paths.get(Uri.parse(started.getStringExtra("imagepath")).getPath())));

        ImageViewActivity viewer = TestApp.open(started);
        View image = viewer.findViewById(R.id.image_preview);
        // The bitmap is decoded asynchronously, so the test waits for a drawable before reading
        // the matrix.
        assertTrue(TestApp.waitFor(() -> ((android.widget.ImageView) image).getDrawable() != null, 10000));
        assertTrue(TestApp.texts(viewer.getWindow().getDecorView()).contains("cell.png"));
        // The horizontal scale of the image once it is fitted to the view; the zoom is measured
        // relative to this value.
        float fitted = scale(((android.widget.ImageView) image).getImageMatrix());

        long down = SystemClock.uptimeMillis();
        // Two taps at the same point, each 30 ms long, with 50 ms between the first release and
        // the second press, make a double tap.
        touch(image, MotionEvent.ACTION_DOWN, 100, 100, down, down);
        touch(image, MotionEvent.ACTION_UP, 100, 100, down, down + 30);
        touch(image, MotionEvent.ACTION_DOWN, 100, 100, down + 80, down + 80);
        touch(image, MotionEvent.ACTION_UP, 100, 100, down + 80, down + 110);
        // A double tap zooms to 2.5 times the fitted scale; for example, a fitted scale of 0.4
        // becomes 1.0, within a tolerance of 0.01.
        assertEquals(fitted * 2.5f, scale(((android.widget.ImageView) image).getImageMatrix()), 0.01f);
    }

    /**
     * Reads only the X scale entry of the 3x3 matrix; translation and Y scale are ignored.
     */
    private static float scale(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }
}
