/*
 * Robolectric tests of the photo picker, run with native graphics so real bitmaps can be encoded,
 * decoded and cropped. Helpers seed the media store with JPEGs and open the picker from the start
 * screen's gallery button. The tests walk from the album list to a photo grid and back, follow a
 * photo tap through the cropper into the editor, and check the dialog shown when the store is
 * empty.
 */
package photo.editor.womenphotoeditor.video.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.OutputStream;

import app.camera.CameraConstants;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChooseImageTest {

    /** Adds a real JPEG to the media store, with the bucket id a device's media scanner sets. */
    static Uri addImage(String folder, String name, long bucketId, long dateAdded) throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put("_display_name", name);
        // The folder becomes the album name the picker shows, which the Pictures and DCIM checks
        // below rely on.
        values.put("relative_path", folder + "/");
        values.put("mime_type", "image/jpeg");
        // Set explicitly because nothing scans the file here; photos in the same folder share one
        // bucket id.
        values.put("bucket_id", bucketId);
        // The picker sorts by date_added descending, so a larger value puts the photo earlier in
        // the grid.
        values.put("date_added", dateAdded);
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // A blank 200 by 150 bitmap compressed at quality 90 gives a non-empty JPEG that the
            // cropper can decode.
            Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return uri;
    }

    /**
     * Opens the picker the way a user would: storage permissions granted, the gallery button
     * tapped on the launched start screen, then the started picker activity followed.
     */
    static ChooseImage_Activity openPicker() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SelectTest.STORAGE);
        Flow.click(Flow.launch(), R.id.gallery);
        return Flow.follow(ChooseImage_Activity.class);
    }

    /**
     * Builds the album row at that position and joins its name and count texts, so the row reads
     * like Pictures(2).
     */
    static String album(ListAdapter adapter, int position, ChooseImage_Activity picker) {
        View row = adapter.getView(position, null, picker.listView);
        return ((TextView) row.findViewById(R.id.album_name)).getText() + "" + ((TextView) row.findViewById(R.id.album_total)).getText();
    }

    @Test
    public void albumsThenPhotosThenBackToAlbums() throws Exception {
        // Seeds two photos in Pictures (bucket 1) and one in DCIM (bucket 2); p2 has the latest
        // date_added, 3000.
        addImage("DCIM", "d1.jpg", 2, 1000);
        addImage("Pictures", "p1.jpg", 1, 2000);
        Uri newest = addImage("Pictures", "p2.jpg", 1, 3000);
        ChooseImage_Activity picker = openPicker();
        ListAdapter albums = picker.listView.getAdapter();
        assertEquals(2, albums.getCount());
        assertEquals("Pictures(2)", album(albums, 0, picker));
        assertEquals("DCIM(1)", album(albums, 1, picker));

        // Tapping row 0 opens Pictures: the heading changes to the album name and the grid
        // replaces the list.
        picker.listView.performItemClick(null, 0, 0);
        assertEquals("Pictures", picker.titleText.getText().toString());
        assertEquals(View.GONE, picker.listView.getVisibility());
        assertEquals(View.VISIBLE, picker.gridView.getVisibility());
        assertEquals(2, picker.gridView.getAdapter().getCount());
        // The grid is newest first, so p2 is photos[0]; its id is the last path segment of the URI
        // that insert returned.
        assertEquals(Long.parseLong(newest.getLastPathSegment()), picker.photos.get(0).id);

        // The back arrow goes from the photos back to the album list; a second back then finishes
        // the picker.
        picker.backButton.performClick();
        assertEquals("Select Album", picker.titleText.getText().toString());
        assertEquals(View.VISIBLE, picker.listView.getVisibility());
        picker.onBackPressed();
        assertTrue(picker.isFinishing());
    }

    @Test
    public void photoTapCropsAndOpensEditorWithCroppedImage() throws Exception {
        Uri photo = addImage("Pictures", "p1.jpg", 1, 1000);
        ChooseImage_Activity picker = openPicker();
        picker.listView.performItemClick(null, 0, 0);
        // Tapping the first photo starts the cropper with that photo's content URI as input.
        picker.gridView.performItemClick(null, 0, 0);
        Intent crop = Flow.nextStarted();
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(photo, crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        Uri output = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The crop output is a file in the cache directory, named after the photo's display name.
        assertEquals(new File(picker.getCacheDir(), "p1.jpg").getPath(), output.getPath());
        // Checks the crop options the picker sets: JPEG quality 80 and a maximum width of 1000
        // pixels.
        assertEquals(80, crop.getIntExtra("com.yalantis.ucrop.CompressionQuality", 0));
        assertEquals(1000, crop.getIntExtra("com.yalantis.ucrop.MaxSizeX", 0));

        UCropActivity cropper = Flow.start(UCropActivity.class, crop);
        // Lets the cropper load and lay out the image before the crop menu item is pressed.
        Flow.idle(500);
        shadowOf(cropper).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop);
        // Polls up to 100 times at 50 ms each, about 5 seconds, while the cropper writes its
        // output and finishes.
        for (int i = 0; i < 100 && !cropper.isFinishing(); i++) {
            Flow.idle(50);
        }
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        // Hands the cropper's result back to the picker as the reply to the crop intent, which
        // makes the picker start the editor.
        shadowOf(picker).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        Intent editor = Flow.nextStarted();
        assertEquals(PhotoEditor_Activity.class.getName(), editor.getComponent().getClassName());
        // The editor receives the crop output URI as a string extra, and the file behind it must
        // contain data.
        assertEquals(output.toString(), editor.getStringExtra(CameraConstants.imageListKey));
        assertTrue(new File(output.getPath()).length() > 0);
        // Starting the editor with that exact intent confirms it launches with the cropped image.
        Flow.start(PhotoEditor_Activity.class, editor);
    }

    @Test
    public void emptyStoreShowsNoImageDialogWhoseOkCloses() {
        // No images are seeded, so opening the picker shows the no-image dialog at once.
        ChooseImage_Activity picker = openPicker();
        AlertDialog dialog = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No images found on this device.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the queued click run before checking that the picker is finishing.
        Flow.idle(0);
        assertTrue(picker.isFinishing());
    }
}
