/*
 * Fixes the share target to a messaging app, by package name and the display name used in its
 * toast.
 */
package app.ui.listeners;

import photo.editor.womenphotoeditor.video.maker.MyCreationActivity;

public class ShareWhatsAppClickListener extends ShareImageClickListener {
    public ShareWhatsAppClickListener(MyCreationActivity.CreationAdapter adapter, int position) {
        super(adapter, position, "com.whatsapp", "WhatsApp");
    }
}
