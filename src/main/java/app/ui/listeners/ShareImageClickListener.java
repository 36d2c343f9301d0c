/*
 * Builds an ACTION_SEND intent for one creation. The image goes in as a FileProvider content URI,
 * along with a text line holding the app name and its store link. Without a target package the
 * intent goes through a system chooser; with one it is sent straight to that app.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

import photo.editor.womenphotoeditor.video.maker.MyCreationActivity;
import photo.editor.womenphotoeditor.video.maker.R;

/**
 * Sends one creation as the share screen does: through a chooser, or, in the subclasses, to one
 * app, with a toast when that app is missing.
 */
public class ShareImageClickListener implements View.OnClickListener {
    public final MyCreationActivity.CreationAdapter adapter;
    public final int position;
    public final String targetPackage;
    public final String targetName;

    public ShareImageClickListener(MyCreationActivity.CreationAdapter adapter, int position) {
        // A null package and name select the chooser path in onClick.
        this(adapter, position, null, null);
    }

    public ShareImageClickListener(MyCreationActivity.CreationAdapter adapter, int position, String targetPackage, String targetName) {
        this.adapter = adapter;
        this.position = position;
        this.targetPackage = targetPackage;
        this.targetName = targetName;
    }

    @Override
    public void onClick(View view) {
        Context context = adapter.context;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TEXT, context.getResources().getString(R.string.app_name) + " Created By : https://play.google.com/store/apps/details?id=" + context.getPackageName());
        // The authority must match the provider declared in the manifest, and the file must lie
        // under a path that provider shares; otherwise getUriForFile throws
        // IllegalArgumentException.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "photo.editor.womenphotoeditor.video.maker.provider", new File(adapter.paths.get(position))));
        if (targetPackage == null) {
            context.startActivity(Intent.createChooser(intent, "Share Image using"));
            return;
        }
        // If no installed app has the target package, startActivity throws
        // ActivityNotFoundException, which is caught here and shown as the toast.
        try {
            intent.setPackage(targetPackage);
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, targetName + " doesn't installed", Toast.LENGTH_LONG).show();
        }
    }
}
