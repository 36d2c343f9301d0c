/*
 * Tests the select screen, launched through the splash screen: the gallery button with and without
 * storage permissions, my creations behind a progress dialog, the rate button and the privacy
 * page. Permissions are granted through the shadow application before launch, and URLs come from
 * system properties that are cleared afterwards.
 */
package photo.editor.womenphotoeditor.video.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.camera.CameraConstants;

@RunWith(RobolectricTestRunner.class)
public class SelectTest {
    /**
     * The two storage permissions, which are also granted by ShareTest.openCreations.
     */
    static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Test
    public void galleryWithPermissionsOpensPicker() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        Select_Activity select = Flow.launch();
        Flow.click(select, R.id.gallery);
        Intent intent = Flow.nextStarted();
        assertEquals(ChooseImage_Activity.class.getName(), intent.getComponent().getClassName());
        // With both permissions granted, the gallery button starts the image chooser with image id
        // "1".
        assertEquals("1", intent.getStringExtra(CameraConstants.imageIdKey));
    }

    @Test
    public void deniedPermissionShowsRationaleDialogOrSettingsToast() {
        Select_Activity select = Flow.launch();
        Flow.click(select, R.id.gallery);
        // Without grants the gallery button requests permissions with request code 100.
        assertEquals(100, shadowOf(select).getLastRequestedPermission().requestCode);
        // -1 is PackageManager.PERMISSION_DENIED, one for each requested permission.
        int[] denied = {-1, -1};

        // While no rationale is due, a denial only toasts the settings hint and shows no alert.
        select.onRequestPermissionsResult(100, STORAGE, denied);
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Once a rationale is due for the first permission, the same denial shows an alert, and
        // its negative button finishes the select screen.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE[0], true);
        select.onRequestPermissionsResult(100, STORAGE, denied);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permission required for this app", shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(select.isFinishing());
    }

    @Test
    public void myCreationOpensAfterTheAdDialog() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        Select_Activity select = Flow.launch();
        Flow.click(select, R.id.mycreation);
        // My creations first shows progressDialog and starts the creations screen after 1500 ms of
        // main-looper time.
        assertTrue(select.progressDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(MyCreationActivity.class.getName(), Flow.nextStarted().getComponent().getClassName());
    }

    @Test
    public void rateOpensStoreOrToasts() {
        Select_Activity select = Flow.launch();
        Flow.click(select, R.id.btnRate);
        // The store link is a market URI with the app's package. With checkActivities on, the
        // start fails because nothing resolves it, and the screen toasts.
        assertEquals("market://details?id=photo.editor.womenphotoeditor.video.maker", Flow.nextStarted().getData().toString());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Flow.click(select, R.id.btnRate);
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyLoadsTheSetPageOrToastsWithoutNetwork() {
        // Points the privacy page at a loopback address before launch, cleared in finally; the
        // shadow WebView records the URL it is given.
        System.setProperty("privacy.url", "http://127.0.0.1:9/privacy");
        try {
            Select_Activity select = Flow.launch();
            Flow.click(select, R.id.btnPrivacy);
            Activity_Policy policy = Flow.follow(Activity_Policy.class);
            WebView webView = policy.findViewById(R.id.webView);
            assertEquals("http://127.0.0.1:9/privacy", shadowOf(webView).getLastLoadedUrl());

            ConnectivityManager manager = (ConnectivityManager) select.getSystemService(Context.CONNECTIVITY_SERVICE);
            // With no active network the policy screen still starts, but it loads no URL and
            // toasts.
            shadowOf(manager).setActiveNetworkInfo(null);
            Flow.click(select, R.id.btnPrivacy);
            policy = Flow.follow(Activity_Policy.class);
            assertNull(shadowOf((WebView) policy.findViewById(R.id.webView)).getLastLoadedUrl());
            assertNotNull(ShadowToast.getLatestToast());
            assertEquals("Please Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
        } finally {
            System.clearProperty("privacy.url");
        }
    }
}
