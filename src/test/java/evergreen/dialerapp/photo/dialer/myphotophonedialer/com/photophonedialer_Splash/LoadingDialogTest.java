/*
 * Shows the loading dialog fragment over a launched main activity and checks its window: full
 * width, a background colour of 0 (fully transparent), no visible title, and a ProgressBar
 * somewhere in its view tree.
 */
package evergreen.dialerapp.photo.dialer.myphotophonedialer.com.photophonedialer_Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 15: the loading dialog. */
@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {

    @Test
    public void showsTheLoadingLayoutFullWidthWithoutTitleOnAClearBackground() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoadingDialog loading = new LoadingDialog();
        loading.show(activity.getFragmentManager(), "loading");
        // Running the pending transaction now makes getDialog return the created, shown dialog on
        // the next line instead of after a looper pass.
        activity.getFragmentManager().executePendingTransactions();
        Dialog dialog = loading.getDialog();
        assertTrue(dialog.isShowing());
        Window window = dialog.getWindow();
        assertEquals(WindowManager.LayoutParams.MATCH_PARENT, window.getAttributes().width);
        assertEquals(0, ((ColorDrawable) window.getDecorView().getBackground()).getColor());
        // The title check passes whether the layout has no title view at all or has one that is
        // not visible.
        assertTrue(window.getDecorView().findViewById(android.R.id.title) == null
                || window.getDecorView().findViewById(android.R.id.title).getVisibility() != android.view.View.VISIBLE);
        assertNotNull(findProgress(window.getDecorView()));
    }

    /**
     * Depth-first search: returns the view itself if it is a ProgressBar, otherwise the first one
     * found among a group's children in child order, or null when there is none.
     */
    private static ProgressBar findProgress(android.view.View view) {
        if (view instanceof ProgressBar) {
            return (ProgressBar) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ProgressBar found = findProgress(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
