/*
 * Launches the manifest's launcher activity under Robolectric with native rendering and follows
 * the chain of activities it starts, at most eight of them. Each pass pauses, prints and renders
 * the current screen to a PNG, and advances the main looper four seconds so delayed posts run. It
 * then opens the next started intent, and the chain ends when none was started.
 */
package mobile.en.com.educationalnetworksmobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not one of the tests): starts the launcher activity of the manifest
 * as a phone would, follows each screen the app hands on to, prints its activity and visible texts
 * and saves it as start/N-Activity.png in the build directory (target/ unless -Dbuild.dir says otherwise).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Intent launch = TestApp.app().getPackageManager().getLaunchIntentForPackage(TestApp.app().getPackageName());
        // setup() takes the activity through create, start and resume, so its first layout exists
        // before the loop renders it.
        Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // The build directory holds the stand-in's hosts file (stub-server/hosts) that this JVM is given.
        File dir = new File(new File(System.getProperty("jdk.net.hosts.file")).getParentFile().getParentFile(), "start");
        dir.mkdirs();
        for (int n = 1; screen != null && n <= 8; n++) {
            // The condition never holds, so this is only a pause of up to two seconds for
            // background work the screen began.
            TestApp.waitFor(() -> false, 2000);
            show(screen, new File(dir, n + "-" + screen.getClass().getSimpleName() + ".png"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            Intent next = TestApp.nextStarted();
            screen = next == null ? null : TestApp.open(next);
        }
    }

    private static void show(Activity screen, File png) throws Exception {
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getClass().getName());
        System.out.println("  texts: " + TestApp.texts(root));
        // A view not yet laid out reports zero size, and createBitmap rejects a zero width or
        // height, hence the floor of one pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved: " + png.getPath());
    }
}
