/*
 * Robolectric tests drive the photo editor screen and the screens it opens. Each test opens the
 * editor with one image path extra. It then uses Flow to click buttons, starts the activity named
 * by the next started intent, and hands results back with receiveResult on that same intent.
 * pickSticker is the shared path that adds a sticker and returns the editor layout's last child.
 * Several assertions read static SelectionState fields, which sticker picks and the next button
 * write, so what a test sees depends on the calls made earlier in that same test.
 */
package photo.editor.womenphotoeditor.video.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.accessory.picker.TattooFragment;
import app.camera.CameraConstants;
import sticker.view.SelectionState;
import sticker.view.StickerView;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    /**
     * Starts the editor with a single file URI under the image list key; every test in this class
     * and the effects tests begin from this state.
     */
    static PhotoEditor_Activity openEditor() {
        Intent intent = new Intent();
        intent.putExtra(CameraConstants.imageListKey, "file:///cache/p1.jpg");
        return Flow.start(PhotoEditor_Activity.class, intent);
    }

    /** Opens the sticker screen from the editor, picks the first item of a tab and returns the result. */
    static StickerView pickSticker(PhotoEditor_Activity editor, int tab) {
        // The hair button opens the sticker screen for every category, and the tab is chosen
        // there. The intent is taken from the started queue so the same object can be matched by
        // receiveResult later.
        Flow.click(editor, R.id.hair);
        Intent intent = Flow.nextStarted();
        Sticker_Activity stickers = Flow.start(Sticker_Activity.class, intent);
        ((TabLayout) stickers.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        // Idles the main looper once so the tab selection reaches the view pager and its fragments
        // are attached before they are scanned.
        Flow.idle(0);
        // Fragment type is 1-based while the tab index is 0-based, so tab 0 matches type 1 and tab
        // 5 matches type 6. Every attached fragment is cast to TattooFragment.
        for (Fragment fragment : stickers.getSupportFragmentManager().getFragments()) {
            if (((TattooFragment) fragment).type == tab + 1) {
                ((TattooFragment) fragment).gridView.performItemClick(null, 0, 0);
            }
        }
        // Picking an item finishes the sticker screen. The result delivered is a canceled one with
        // no data, yet a sticker is still expected in the editor, so the picked item is not
        // carried in the result.
        assertTrue(stickers.isFinishing());
        shadowOf(editor).receiveResult(intent, Activity.RESULT_CANCELED, null);
        Flow.idle(0);
        // Stickers are appended after the photo view, so the newest is the last child; two picks
        // give three children, as the next test checks.
        return (StickerView) editor.editorLayout.getChildAt(editor.editorLayout.getChildCount() - 1);
    }

    /**
     * Reads the pixel at (32, 32) of the sticker's bitmap, so that bitmap must be at least 33
     * pixels on each side; tests compare it with a fixed colour per category asset.
     */
    static int shown(StickerView sticker) {
        return ((BitmapDrawable) sticker.stickerImage.getDrawable()).getBitmap().getPixel(32, 32);
    }

    @Test
    public void stickerScreenHasSevenTabsEachSelectingItsPage() {
        PhotoEditor_Activity editor = openEditor();
        Flow.click(editor, R.id.hair);
        Sticker_Activity stickers = Flow.follow(Sticker_Activity.class);
        TabLayout tabs = stickers.findViewById(R.id.tab_layout);
        // The sticker screen has seven tabs and seven pager pages, with index 6, the last, titled
        // FaceMask.
        assertEquals(7, tabs.getTabCount());
        assertEquals(7, stickers.viewPager.getAdapter().getCount());
        assertEquals("FaceMask", tabs.getTabAt(6).getText().toString());
        // Selection syncs both ways: a tab selects its page, and a page set on the pager selects
        // its tab.
        tabs.getTabAt(4).select();
        assertEquals(4, stickers.viewPager.getCurrentItem());
        stickers.viewPager.setCurrentItem(2);
        assertEquals(2, tabs.getSelectedTabPosition());
    }

    @Test
    public void pickedStickersShowTheirCategoriesAssets() {
        PhotoEditor_Activity editor = openEditor();
        StickerView hair = pickSticker(editor, 0);
        // A hair pick sets selectionType to 1 and puts the asset file name in hairName; the tattoo
        // tab, index 5, fills tattooName instead.
        assertEquals(1, SelectionState.selectionType);
        assertEquals("hair_1.png", SelectionState.hairName);
        assertEquals(Color.rgb(93, 64, 55), shown(hair));
        StickerView tattoo = pickSticker(editor, 5);
        assertEquals("tattoos_1.png", SelectionState.tattooName);
        assertEquals(Color.rgb(76, 175, 80), shown(tattoo));
        // One photo view plus two stickers: a later pick does not replace an earlier one.
        assertEquals(3, editor.editorLayout.getChildCount());
    }

    @Test
    public void colourTintsTheTappedStickerOrToasts() {
        PhotoEditor_Activity editor = openEditor();
        StickerView sticker = pickSticker(editor, 0);
        // Both rounds pick colour index 1. In round 0 no sticker has been tapped, so the editor
        // only toasts. The tap made after that round selects the sticker, so round 1 tints it.
        for (int round = 0; round < 2; round++) {
            Flow.click(editor, R.id.color);
            Intent intent = Flow.nextStarted();
            StickerColor_Activity colors = Flow.start(StickerColor_Activity.class, intent);
            // The colour grid has one cell per entry of the editor's colorPalette.
            assertEquals(editor.colorPalette.length, colors.colorGrid.getAdapter().getCount());
            colors.colorGrid.performItemClick(null, 1, 1);
            assertTrue(colors.isFinishing());
            // The result is RESULT_OK with an empty intent, so the chosen colour is not read from
            // the result data.
            shadowOf(editor).receiveResult(intent, Activity.RESULT_OK, new Intent());
            if (round == 0) {
                assertEquals("Select First Sticker", ShadowToast.getTextOfLatestToast());
                sticker.performClick();
            }
        }
        // The tint applied is kept as the image view's tag: palette index 1 gives #3c3230. It is
        // drawn through a LightingColorFilter on the drawable.
        assertEquals(Color.parseColor("#3c3230"), (int) sticker.stickerImage.getTag());
        assertTrue(sticker.stickerImage.getDrawable().getColorFilter() instanceof LightingColorFilter);
    }

    @Test
    public void opacityBarSetsTheTappedStickersAlpha() {
        PhotoEditor_Activity editor = openEditor();
        StickerView sticker = pickSticker(editor, 2);
        Flow.click(editor, R.id.opacirty);
        assertEquals(View.VISIBLE, editor.opacitySeekBar.getVisibility());
        // With no sticker tapped, moving the bar only toasts.
        editor.opacitySeekBar.setProgress(40);
        assertEquals("Pleas Select Hair", ShadowToast.getTextOfLatestToast());
        sticker.performClick();
        editor.opacitySeekBar.setProgress(30);
        // Progress 30 gives alpha 0.3, so alpha is progress divided by 100.
        assertEquals(0.3f, sticker.stickerImage.getAlpha(), 0.001f);
    }

    /**
     * Builds a single-pointer event with equal down and event times and meta state 0. It is
     * dispatched straight to the view, so that view's own touch handling receives it.
     */
    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void handlesDragResizeFlipAndDelete() {
        PhotoEditor_Activity editor = openEditor();
        StickerView sticker = pickSticker(editor, 1);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) sticker.getLayoutParams();
        int left = params.leftMargin;
        int top = params.topMargin;
        // Down at (100, 100) then move to (130, 120) shifts the margins by the delta, +30 and +20,
        // so the sticker follows the finger one to one.
        touch(sticker.stickerImage, MotionEvent.ACTION_DOWN, 100, 100);
        touch(sticker.stickerImage, MotionEvent.ACTION_MOVE, 130, 120);
        assertEquals(left + 30, params.leftMargin);
        assertEquals(top + 20, params.topMargin);

        int width = sticker.getWidth();
        // A 10 px move on the right handle adds 20 to the width and takes 10 off the left margin:
        // the sticker widens equally on both sides about its centre.
        touch(sticker.rightButton, MotionEvent.ACTION_DOWN, 100, 100);
        touch(sticker.rightButton, MotionEvent.ACTION_MOVE, 110, 100);
        assertEquals(width + 20, params.width);
        assertEquals(left + 30 - 10, params.leftMargin);

        // Each unfrozen click toggles scaleX between -1 and 1.
        sticker.flipButton.performClick();
        assertEquals(-1f, sticker.stickerImage.getScaleX(), 0f);
        sticker.flipButton.performClick();
        assertEquals(1f, sticker.stickerImage.getScaleX(), 0f);
        // A click while frozen does nothing and is not counted.
        sticker.setFreeze(true);
        sticker.flipButton.performClick();
        sticker.setFreeze(false);
        sticker.flipButton.performClick();
        // The sticker started this block at 1 after two flips, and one counted click brings it to
        // -1.
        assertEquals(-1f, sticker.stickerImage.getScaleX(), 0f);

        // A sideways drag of the corner handle widens the sticker and keeps its height.
        int height = sticker.getHeight();
        touch(sticker.zoomButton, MotionEvent.ACTION_DOWN, 100, 100);
        touch(sticker.zoomButton, MotionEvent.ACTION_MOVE, 110, 100);
        // The expected width is based on the sticker's current width, plus 20 for a 10 px move, as
        // with the right handle.
        assertEquals(sticker.getWidth() + 20, params.width);
        assertEquals(height, params.height);

        Bitmap first = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        Bitmap second = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        sticker.setImage(first);
        sticker.setImage(second);
        // A second setImage replaces the first, and the drawable holds the latest bitmap.
        assertSame(second, ((BitmapDrawable) sticker.stickerImage.getDrawable()).getBitmap());
        sticker.closeButton.performClick();
        // The close button detaches the sticker from the editor layout.
        assertNull(sticker.getParent());
    }

    @Test
    public void galleryPhotoReplacesThePhoto() {
        PhotoEditor_Activity editor = openEditor();
        Bitmap before = editor.bitmap;
        Flow.click(editor, R.id.gallery);
        Intent pick = Flow.nextStarted();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A picked content URI with RESULT_OK makes the editor load a new bitmap object and show
        // that same object in photoView.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/9")));
        assertNotSame(before, editor.bitmap);
        assertSame(editor.bitmap, ((BitmapDrawable) editor.photoView.getDrawable()).getBitmap());
    }

    @Test
    public void nextFlattensTheLayoutForTheEffectsScreen() {
        PhotoEditor_Activity editor = openEditor();
        // Tab index 6 is the face mask category.
        StickerView sticker = pickSticker(editor, 6);
        // Next hides the sticker's close control and stores a flattened bitmap the size of the
        // editor layout in SelectionState.editedBitmap. It then starts the effects screen.
        Flow.click(editor, R.id.next);
        assertEquals(View.GONE, sticker.closeButton.getVisibility());
        assertEquals(editor.editorLayout.getWidth(), SelectionState.editedBitmap.getWidth());
        assertEquals(editor.editorLayout.getHeight(), SelectionState.editedBitmap.getHeight());
        assertEquals(PhotoEffect_Activity.class.getName(), Flow.nextStarted().getComponent().getClassName());
    }
}
