/*
 * Removes the creation at a position fixed when the listener is built: it deletes the file, drops
 * the path from the adapter's list, then redraws the list.
 */
package app.ui.listeners;

import android.view.View;

import java.io.File;

import photo.editor.womenphotoeditor.video.maker.MyCreationActivity;

/**
 * Deletes one creation's file and takes it off the list.
 */
public class DeleteImageClickListener implements View.OnClickListener {
    public final MyCreationActivity.CreationAdapter adapter;
    public final int position;

    public DeleteImageClickListener(MyCreationActivity.CreationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        new File(adapter.paths.get(position)).delete();
        adapter.paths.remove(position);
        // Redraws the list so the rows after the removed one show their shifted entries.
        adapter.notifyDataSetChanged();
    }
}
