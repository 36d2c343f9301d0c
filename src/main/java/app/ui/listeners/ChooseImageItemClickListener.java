/*
 * Turns a tapped grid cell into the photo's content URI, built from the media store id at the same
 * index in the activity's photos list. That URI is passed to the static startCrop method.
 */
package app.ui.listeners;

import android.content.ContentUris;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import photo.editor.womenphotoeditor.video.maker.ChooseImage_Activity;

/**
 * A photo tap crops that photo, by its media store URI.
 */
public class ChooseImageItemClickListener implements AdapterView.OnItemClickListener {
    public final ChooseImage_Activity activity;

    public ChooseImageItemClickListener(ChooseImage_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ChooseImage_Activity.startCrop(activity, ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, activity.photos.get(position).id));
    }
}
