/*
 * Handles a tap in the album list. It reads the tapped album's photos from the media store into
 * the activity's shared photos list, builds a new grid adapter over that list, and swaps the list
 * for the grid with the album title as the heading. The photo tap listener later indexes this same
 * list.
 */
package app.ui.listeners;

import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import app.camera.Album;
import app.camera.TextEntry;
import photo.editor.womenphotoeditor.video.maker.ChooseImage_Activity;

/**
 * An album tap shows that album's photos, newest first, in the grid in place of the album list.
 */
public class ChooseImageFolderClickListener implements AdapterView.OnItemClickListener {
    public final ChooseImage_Activity activity;

    public ChooseImageFolderClickListener(ChooseImage_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TextEntry album = activity.albums.get(position);
        // Cleared first, so photos from a previously opened album do not remain in the list.
        activity.photos.clear();
        // Selected by display name, as the album count is.
        Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_id", "_display_name", "_data"}, "bucket_display_name =?", new String[]{album.title}, "date_added DESC, _id DESC");
        // A null cursor leaves the photo list empty, but the view still switches to the empty
        // grid.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Columns follow the projection order: 0 is the id, 1 the display name, 2 the file
                // path.
                activity.photos.add(new Album(cursor.getLong(0), cursor.getString(1), cursor.getString(2), false));
            }
            cursor.close();
        }
        activity.finalPhotoAdapter = activity.new FinalPhotoAdapter(activity, activity.photos);
        activity.gridView.setAdapter(activity.finalPhotoAdapter);
        activity.gridView.setVisibility(View.VISIBLE);
        activity.listView.setVisibility(View.GONE);
        activity.titleText.setText(album.title);
    }
}
