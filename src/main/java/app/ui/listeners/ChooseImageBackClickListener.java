/*
 * Routes the picker's on-screen back arrow through the activity's onBackPressed, so a change to
 * back handling applies to both the arrow and the system back key.
 */
package app.ui.listeners;

import android.view.View;

import photo.editor.womenphotoeditor.video.maker.ChooseImage_Activity;

/**
 * The picker's back arrow does what back does.
 */
public class ChooseImageBackClickListener implements View.OnClickListener {
    public final ChooseImage_Activity activity;

    public ChooseImageBackClickListener(ChooseImage_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
