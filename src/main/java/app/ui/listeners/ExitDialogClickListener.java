/*
 * A dialog button handler that closes the AlertDialog given at construction, leaving the exit
 * screen open beneath it.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;

import photo.editor.womenphotoeditor.video.maker.Activity_Exit;

/**
 * The OK button of the exit screen's no-network alert: dismisses the alert.
 */
public class ExitDialogClickListener implements DialogInterface.OnClickListener {
    public final Activity_Exit activity;
    public final AlertDialog alertDialog;

    public ExitDialogClickListener(Activity_Exit activity, AlertDialog alertDialog) {
        this.activity = activity;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // It dismisses the stored dialog, not the one passed in, so the listener must be built
        // with the dialog it is attached to.
        alertDialog.dismiss();
    }
}
