/*
 * Reuses the shared native banner handling unchanged for the sticker colour screen.
 */
package app.ui.listeners;

import photo.editor.womenphotoeditor.video.maker.StickerColor_Activity;

public class StickerAdListener extends BannerAdListener {
    public StickerAdListener(StickerColor_Activity activity) {
        super(activity);
    }
}
