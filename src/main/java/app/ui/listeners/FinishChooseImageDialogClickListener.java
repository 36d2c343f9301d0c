package app.ui.listeners;

import android.content.DialogInterface;

import photo.editor.womenphotoeditor.video.maker.ChooseImage_Activity;

/**
 * The Ok button of the photo picker's dialogs: closes the picker.
 */
public class FinishChooseImageDialogClickListener implements DialogInterface.OnClickListener {
    public final ChooseImage_Activity activity;

    public FinishChooseImageDialogClickListener(ChooseImage_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Ends the whole picker, not only the dialog.
        activity.finish();
    }
}
