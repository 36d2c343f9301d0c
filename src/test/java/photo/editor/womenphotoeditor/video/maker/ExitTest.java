/*
 * Tests the exit screen, which pressing back on the select screen opens. Its list of other apps is
 * fetched from a local ExitListServer whose URL is passed in the exit.url system property.
 * tearDown clears that property and stops any server, so no test sees another's. The list arrives
 * off the main thread, so waitForGrid polls until gridView is set.
 */
package photo.editor.womenphotoeditor.video.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

import photo.editor.womenphotoeditor.video.maker.server.ExitListServer;
import sticker.view.StickerInfo;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {
    /**
     * Set only by tests that start a server and nulled once a test stops it itself, so tearDown
     * stops it only when it is still running.
     */
    ExitListServer server;

    @After
    public void tearDown() {
        System.clearProperty("exit.url");
        if (server != null) {
            server.stop();
        }
    }

    static Activity_Exit openExit() {
        Select_Activity select = Flow.launch();
        // Back on the select screen finishes it and starts the exit screen, which follow asserts
        // and starts.
        select.onBackPressed();
        assertTrue(select.isFinishing());
        return Flow.follow(Activity_Exit.class);
    }

    static GridView waitForGrid(Activity_Exit exit) {
        // Up to 100 idles of 50 ms, about five seconds, stopping as soon as gridView is non-null;
        // returns null if it never appears.
        for (int i = 0; i < 100 && exit.gridView == null; i++) {
            Flow.idle(50);
        }
        return exit.gridView;
    }

    @Test
    public void backOpensExitWithOtherAppsThenNoReturns() throws Exception {
        server = new ExitListServer();
        System.setProperty("exit.url", server.url());
        Activity_Exit exit = openExit();
        ListAdapter adapter = waitForGrid(exit).getAdapter();
        // The server records the package name sent with the request, which is the app's own.
        assertEquals("photo.editor.womenphotoeditor.video.maker", server.packageName);
        Set<String> packages = new HashSet<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each grid item is a StickerInfo whose subtitle holds a package; they are compared as
            // a set, so order and repeats do not matter.
            packages.add(((StickerInfo) adapter.getItem(i)).subtitle);
        }
        assertEquals(Set.of("com.example.collage.maker", "com.example.video.maker"), packages);

        // Yes shows a thanks dialog with the app name in exit_msg.
        Flow.click(exit, R.id.btnYes);
        Dialog thanks = ShadowDialog.getLatestDialog();
        assertEquals("For using Women Photo Editor", ((TextView) thanks.findViewById(R.id.exit_msg)).getText().toString());

        // No finishes the exit screen and starts the select screen again.
        Flow.click(exit, R.id.btnNo);
        assertTrue(exit.isFinishing());
        Flow.follow(Select_Activity.class);
    }

    @Test
    public void withoutNetworkBlockingAlertIsDismissedByOk() {
        Select_Activity select = Flow.launch();
        // The active network is removed before back is pressed, so the exit screen sees no
        // connection.
        shadowOf((ConnectivityManager) select.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        select.onBackPressed();
        Flow.follow(Activity_Exit.class);
        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please Connect Internet !!!!", shadowOf(alert).getMessage());
        // The alert cannot be cancelled, so only its positive button closes it.
        assertFalse(shadowOf(alert).isCancelable());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Flow.idle(0);
        assertFalse(alert.isShowing());
    }

    @Test
    public void serverDownLeavesGridEmpty() throws Exception {
        server = new ExitListServer();
        System.setProperty("exit.url", server.url());
        // The server is stopped right after its URL is taken, so the request fails. After 1500 ms
        // the grid is still unset and appList is empty.
        server.stop();
        server = null;
        Activity_Exit exit = openExit();
        Flow.idle(1500);
        assertNull(exit.gridView);
        assertTrue(exit.appList.isEmpty());
    }
}
