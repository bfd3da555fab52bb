package evergreen.dialerapp.photo.dialer.myphotophonedialer.com;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Shared by the tests: waiting for posted and background work, device contacts, sounds. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Runs the main looper (and lets background threads run) until the condition holds, 10 s at most. */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        // The deadline uses the wall clock, because background threads advance only in real time,
        // not with the looper's fake clock.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // idle() runs only work that is already due. Delayed posts need advance().
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            // This gives background threads time to post their results.
            Thread.sleep(20);
        }
        // Failing here stops the caller from going on with a state that never came.
        fail("condition not reached in time");
    }

    /** Lets the app's animations and timers of the given length run out. */
    public static void advance(long millis) {
        // This moves the looper's fake clock forward, running every delayed post that falls due
        // within it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** Starts an activity as Android does; no view of its window is reported as focused. */
    public static <T extends Activity> T launch(Class<T> activityClass) {
        return Robolectric.buildActivity(activityClass).setup().get();
    }

    /** Sound resources play under Robolectric only once the host says what they are. */
    public static void allowSounds() {
        // The media info is 100 ms of length with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** Installs a contacts provider holding the given name and number pairs. */
    public static void contacts(String... nameNumber) {
        // rows is static and shared by every instance, so the previous test's contacts must not
        // stay.
        Contacts.rows.clear();
        // Arguments come in name and number pairs. An odd count throws on the last name.
        for (int i = 0; i < nameNumber.length; i += 2) {
            Contacts.rows.add(new String[]{nameNumber[i], nameNumber[i + 1]});
        }
        // Registered under ContactsContract.AUTHORITY, so the app's contact queries reach it.
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
    }

    /**
     * This is a read-only contacts stub. Writes change nothing.
     */
    public static class Contacts extends ContentProvider {
        static final List<String[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The selection, arguments and sort order are ignored, so every row comes back in
            // insertion order.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : rows) {
                // A projection is required. Columns that are not named below stay null.
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    if (projection[i].equals(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)) {
                        values[i] = row[0];
                    } else if (projection[i].equals(ContactsContract.CommonDataKinds.Phone.NUMBER)) {
                        values[i] = row[1];
                    } else if (projection[i].equals(ContactsContract.CommonDataKinds.Phone.PHOTO_ID)) {
                        // PHOTO_ID is always 0 for every row.
                        values[i] = 0L;
                    }
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
