/*
 * Fixes the share target to one app: its package name, and the name shown in the not-installed
 * toast.
 */
package app.ui.listeners;

import photo.editor.womenphotoeditor.video.maker.MyCreationActivity;

public class ShareFacebookClickListener extends ShareImageClickListener {
    public ShareFacebookClickListener(MyCreationActivity.CreationAdapter adapter, int position) {
        super(adapter, position, "com.facebook.katana", "Facebook");
    }
}
