/*
 * Tests the effects screen, which is reached from the editor's next button; openEffects is reused
 * by the share tests. Thumbnails are exercised by creating one holder from the filter adapter,
 * binding it by hand and clicking its item view. The tests then check which GPUImage filter is set
 * on the view, how seek bar progress maps onto filter values, which panel is visible, and saving
 * to an external storage folder followed by the share screen after the ad dialog.
 */
package photo.editor.womenphotoeditor.video.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import app.photo.effects.editor.core.adapter.FilterAdapter;
import app.photo.effects.editor.core.filters.GrayFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import sticker.view.SelectionState;

@RunWith(RobolectricTestRunner.class)
public class EffectTest {

    /**
     * Goes through the editor so that SelectionState.editedBitmap holds the flattened layout
     * before the effects screen starts.
     */
    static PhotoEffect_Activity openEffects() {
        PhotoEditor_Activity editor = EditorTest.openEditor();
        Flow.click(editor, R.id.next);
        return Flow.follow(PhotoEffect_Activity.class);
    }

    static void tapThumbnail(PhotoEffect_Activity effects, int position) {
        FilterAdapter adapter = effects.filterAdapter;
        // The holder is created under a throwaway FrameLayout parent with view type 0, then bound
        // to the position; a fresh holder is made on each call.
        FilterAdapter.FilterViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(effects), 0);
        adapter.onBindViewHolder(holder, position);
        holder.itemView.performClick();
    }

    @Test
    public void thumbnailsApplyTheirFilters() {
        PhotoEffect_Activity effects = openEffects();
        // 21 filters. Position 0 sets exactly the base GPUImageFilter class, 5 sets a GrayFilter,
        // and 8 sets a lookup filter whose bitmap is loaded.
        assertEquals(21, effects.filterAdapter.getItemCount());
        tapThumbnail(effects, 0);
        assertEquals(GPUImageFilter.class, effects.gpuImageView.getGPUImage().filter.getClass());
        tapThumbnail(effects, 5);
        assertTrue(effects.gpuImageView.getGPUImage().filter instanceof GrayFilter);
        tapThumbnail(effects, 8);
        assertNotNull(((GPUImageLookupFilter) effects.gpuImageView.getGPUImage().filter).bitmap);
    }

    @Test
    public void barsMapProgressOntoTheirRanges() {
        PhotoEffect_Activity effects = openEffects();
        // A progress equal to the current one fires no change, so going 50, 49, 50 makes sure a
        // change at 50 arrives; 50 gives brightness 0.0.
        effects.brightnessSeekBar.setProgress(50);
        effects.brightnessSeekBar.setProgress(49);
        effects.brightnessSeekBar.setProgress(50);
        assertEquals(0.0f, ((GPUImageBrightnessFilter) effects.gpuImageView.getGPUImage().filter).brightness, 0.0001f);
        // Progress 25 on the bar named sharp sets a hue filter to 90, and the label shows the raw
        // progress "25".
        effects.sharpSeekBar.setProgress(25);
        assertEquals(90.0f, ((GPUImageHueFilter) effects.gpuImageView.getGPUImage().filter).hue, 0.0001f);
        assertEquals("25", effects.sharpLabel.getText().toString());
    }

    @Test
    public void panelButtonShowsOnlyItsPanel() {
        PhotoEffect_Activity effects = openEffects();
        // Each panel button shows its own layout and hides the others; huenew shows sharpLayout.
        Flow.click(effects, R.id.huenew);
        assertEquals(View.VISIBLE, effects.sharpLayout.getVisibility());
        assertEquals(View.GONE, effects.filterLayout.getVisibility());
        Flow.click(effects, R.id.brightnessnew);
        assertEquals(View.VISIBLE, effects.brightnessLayout.getVisibility());
        assertEquals(View.GONE, effects.sharpLayout.getVisibility());
        assertEquals(View.GONE, effects.contrastLayout.getVisibility());
    }

    @Test
    public void nextSavesTheImageAndOpensShareAfterTheAdDialog() {
        PhotoEffect_Activity effects = openEffects();
        // Next writes one .JPEG file into the "Women Photo Editor" folder at the edited bitmap's
        // full size. Only the bounds are decoded to check this. It also keeps processedBitmap in
        // the static savedBitmap and shows adDialog.
        Flow.click(effects, R.id.next);
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Women Photo Editor").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".JPEG"));
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(saved[0].getPath(), bounds);
        assertEquals(SelectionState.editedBitmap.getWidth(), bounds.outWidth);
        assertEquals(SelectionState.editedBitmap.getHeight(), bounds.outHeight);
        assertSame(effects.processedBitmap, PhotoEffect_Activity.savedBitmap);
        assertTrue(effects.adDialog.isShowing());
        // The share screen starts after 1500 ms of main-looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(Share_Activity.class.getName(), Flow.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aFailedSaveIsReported() throws Exception {
        PhotoEffect_Activity effects = openEffects();
        // A file where the app's folder should be: the image cannot be written.
        new File(Environment.getExternalStorageDirectory(), "Women Photo Editor").createNewFile();
        Flow.click(effects, R.id.next);
        // The failed write is reported with a toast.
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
    }
}
