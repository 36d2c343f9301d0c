/*
 * Reuses the shared native banner handling unchanged for the creations screen.
 */
package app.ui.listeners;

import photo.editor.womenphotoeditor.video.maker.MyCreationActivity;

public class MyCreationAdListener extends BannerAdListener {
    public MyCreationAdListener(MyCreationActivity activity) {
        super(activity);
    }
}
