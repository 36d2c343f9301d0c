/*
 * Reuses the shared native banner handling unchanged for the share screen.
 */
package app.ui.listeners;

import photo.editor.womenphotoeditor.video.maker.Share_Activity;

public class ShareAdListener extends BannerAdListener {
    public ShareAdListener(Share_Activity activity) {
        super(activity);
    }
}
