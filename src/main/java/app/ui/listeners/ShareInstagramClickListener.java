/*
 * Fixes the share target to another single app, by package name and by the display name its
 * missing-app toast uses.
 */
package app.ui.listeners;

import photo.editor.womenphotoeditor.video.maker.MyCreationActivity;

public class ShareInstagramClickListener extends ShareImageClickListener {
    public ShareInstagramClickListener(MyCreationActivity.CreationAdapter adapter, int position) {
        super(adapter, position, "com.instagram.android", "Instagram");
    }
}
