package evergreen.dialerapp.photo.dialer.myphotophonedialer.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import stubserver.ConfigServer;

/**
 * Starts the app as Android would, with Robolectric as its host: the stand-in config server on the
 * address AdConfig names, the manifest's Application, then the launcher activity and each activity
 * it starts, its timers run, until no new screen comes. Each screen reached is printed and drawn to
 * target/screens/. It taps nothing and checks nothing. Run: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Sound resources play under Robolectric only once the host describes them. Every source
        // is given 100 ms of length and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // The port is fixed because the config URL in AdConfig points at it. Another port would
        // leave the app's requests unanswered.
        ConfigServer server = ConfigServer.start(8765);
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            File dir = new File("target/screens");
            dir.mkdirs();
            // The walk ends when a screen starts no activity with a named class within its window.
            for (int screen = 1; next != null; screen++) {
                // The screen is built with the intent that started it, so that intent's extras
                // reach the activity.
                Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                System.out.println("screen " + screen + ": " + activity.getClass().getName());
                // This is cleared so the inner loop waits only for a start made by this screen.
                next = null;
                // up to 20 s of the app's time, with real time for its network answers to arrive
                for (int step = 0; step < 200 && next == null; step++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    // The looper clock is fake, but the network threads run in real time, so these
                    // 15 ms let their answers arrive.
                    Thread.sleep(15);
                    next = shadowOf(app).getNextStartedActivity();
                    // An intent without a component has no class here to build, so it is printed
                    // and dropped.
                    if (next != null && next.getComponent() == null) {
                        System.out.println("  asks the system: " + next.getAction());
                        next = null;
                    }
                }
                // The two-digit prefix keeps the files in screen order, as in 03-MainActivity.png.
                File png = new File(dir, String.format("%02d-%s.png", screen, activity.getClass().getSimpleName()));
                draw(activity.getWindow().getDecorView(), png);
                System.out.println("  drawn to " + png.getPath());
            }
            System.out.println("the app rests");
        } finally {
            // The port is released even when a screen throws.
            server.stop();
        }
    }

    private static void draw(View root, File png) throws Exception {
        // A view that is not yet laid out measures 0, and createBitmap rejects a zero size, so
        // each side is at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
