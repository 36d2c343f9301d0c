/*
 * Tests the share screen and the my creations list. Graphics run in native mode, so bitmaps are
 * really encoded and decoded. The share screen is reached through the full editor and effects
 * flow. Each send intent is checked by assertSharesImage. Creation rows are read by binding a
 * fresh holder by hand, so every row() call reflects the adapter's current data.
 */
package photo.editor.womenphotoeditor.video.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import androidx.core.content.FileProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest {
    /**
     * Parallel arrays: button i must send to package i.
     */
    static final int[] BUTTONS = {R.id.btn_whats, R.id.btn_fb, R.id.btn_insta};
    static final String[] PACKAGES = {"com.whatsapp", "com.facebook.katana", "com.instagram.android"};

    @Before
    public void forgetEarlierTestsStorage() {
        // FileProvider keeps its paths for the JVM; each test has its own external storage folder.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
    }

    /**
     * Checks one send intent: the action, the target package (null inside a chooser), the image
     * MIME type, a content URI from the app's FileProvider authority, and the text prefix.
     */
    static void assertSharesImage(Intent intent, String targetPackage) {
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals(targetPackage, intent.getPackage());
        assertEquals("image/*", intent.getType());
        Uri stream = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("photo.editor.womenphotoeditor.video.maker.provider", stream.getAuthority());
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT).startsWith("Women Photo Editor Created By : "));
    }

    @Test
    public void shareShowsTheSavedImageAndSendsItToEachApp() {
        PhotoEffect_Activity effects = EffectTest.openEffects();
        Flow.click(effects, R.id.next);
        // Waits out the ad dialog so the share screen gets started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Share_Activity share = Flow.follow(Share_Activity.class);
        // The static savedImagePath names a non-empty file, and the portrait shows a drawable.
        assertTrue(new File(Share_Activity.savedImagePath).length() > 0);
        assertNotNull(share.portraitView.getDrawable());

        for (int i = 0; i < BUTTONS.length; i++) {
            Flow.click(share, BUTTONS[i]);
            assertSharesImage(Flow.nextStarted(), PACKAGES[i]);
        }
        Flow.click(share, R.id.btn_more);
        Intent chooser = Flow.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // More wraps a send intent with no package in a chooser under EXTRA_INTENT.
        assertSharesImage(chooser.getParcelableExtra(Intent.EXTRA_INTENT), null);

        // With activity checking on, a share target that does not resolve gives a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Flow.click(share, R.id.btn_insta);
        assertEquals("Instagram doesn't installed", ShadowToast.getTextOfLatestToast());

        // Tapping the portrait opens a dialog holding the zoom view.
        Flow.click(share, R.id.iv_Image_portrait);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.iv_creationzoom));

        Flow.click(share, R.id.ivHome);
        Intent home = Flow.nextStarted();
        assertEquals(Select_Activity.class.getName(), home.getComponent().getClassName());
        // The flags equal FLAG_ACTIVITY_CLEAR_TOP exactly, so no other flag is set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
    }

    @Test
    public void aFailedMediaStoreInsertIsReported() throws Exception {
        // The share screen is started directly with no intent; only the static savedBitmap is set.
        PhotoEffect_Activity.savedBitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // A file where the media store's Pictures folder should be: the insert fails.
        new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES).createNewFile();
        Share_Activity share = Flow.start(Share_Activity.class, null);
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
        // Failing to save makes the screen toast and finish.
        assertTrue(share.isFinishing());
    }

    /**
     * Writes size zero bytes, so a file's length is exactly size.
     */
    static void write(File folder, String name, int size) throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
            out.write(new byte[size]);
        }
    }

    static MyCreationActivity.CreationAdapter.CreationViewHolder row(MyCreationActivity creations, int position) {
        MyCreationActivity.CreationAdapter.CreationViewHolder holder = (MyCreationActivity.CreationAdapter.CreationViewHolder) creations.adapter.onCreateViewHolder(new FrameLayout(creations), 0);
        creations.adapter.onBindViewHolder(holder, position);
        return holder;
    }

    /**
     * Grants storage so my creations opens without a request, then waits out the ad delay before
     * following the intent.
     */
    static MyCreationActivity openCreations() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SelectTest.STORAGE);
        Select_Activity select = Flow.launch();
        Flow.click(select, R.id.mycreation);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return Flow.follow(MyCreationActivity.class);
    }

    @Test
    public void creationsListNewestFirstWithSizesThenShareZoomAndDelete() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Women Photo Editor");
        folder.mkdirs();
        // The 10-byte file is expected to be left out, so three rows are listed, in descending
        // order of their names.
        write(folder, "1000.JPEG", 500);
        write(folder, "2000.JPEG", 3000);
        write(folder, "3000.JPEG", 2 * 1048576);
        write(folder, "4000.JPEG", 10);
        MyCreationActivity creations = openCreations();
        assertEquals(View.GONE, creations.noImageLayout.getVisibility());
        assertEquals(3, creations.adapter.getItemCount());
        String[] names = {"3000.JPEG", "2000.JPEG", "1000.JPEG"};
        // 2 × 1048576 bytes shows as "2 MB"; 3000 / 1024 = 2.9297, shown with two decimals as
        // "2.93 KB"; 500 is under 1024 and stays in bytes.
        String[] sizes = {"2 MB", "2.93 KB", "500 B"};
        for (int i = 0; i < 3; i++) {
            assertEquals("Name  :  " + names[i], row(creations, i).titleText.getText().toString());
            assertEquals("Size  :  " + sizes[i], row(creations, i).sizeText.getText().toString());
        }
        // The ad container holds one child view.
        assertEquals(1, ((FrameLayout) creations.findViewById(R.id.native_banner_ad_container)).getChildCount());

        // Row 1 is 2000.JPEG and goes to the first share package; share opens a chooser.
        row(creations, 1).whatsAppButton.performClick();
        assertSharesImage(Flow.nextStarted(), "com.whatsapp");
        row(creations, 1).shareButton.performClick();
        assertEquals(Intent.ACTION_CHOOSER, Flow.nextStarted().getAction());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With activity checking on, the missing target gives a toast.
        row(creations, 1).facebookButton.performClick();
        assertEquals("Facebook doesn't installed", ShadowToast.getTextOfLatestToast());

        // Tapping a row's image opens a zoom dialog.
        row(creations, 2).image.performClick();
        Dialog zoom = ShadowDialog.getLatestDialog();
        assertTrue(zoom.isShowing());
        assertNotNull(zoom.findViewById(R.id.iv_creationzoom));

        // A file removed outside the app while listed still binds, with no size.
        new File(folder, "1000.JPEG").delete();
        // The size part is left empty.
        assertEquals("Size  :  ", row(creations, 2).sizeText.getText().toString());

        // Deleting row 0 removes its file, the list shrinks to two, and 2000.JPEG moves up to row
        // 0.
        row(creations, 0).deleteButton.performClick();
        assertFalse(new File(folder, "3000.JPEG").exists());
        assertEquals(2, creations.adapter.getItemCount());
        assertEquals("Name  :  2000.JPEG", row(creations, 0).titleText.getText().toString());
    }

    @Test
    public void emptyFolderShowsTheEmptyState() {
        MyCreationActivity creations = openCreations();
        // An empty folder shows noImageLayout with no rows.
        assertEquals(View.VISIBLE, creations.noImageLayout.getVisibility());
        assertEquals(0, creations.adapter.getItemCount());
        // The back button finishes the screen.
        creations.backButton.performClick();
        assertTrue(creations.isFinishing());
    }
}
