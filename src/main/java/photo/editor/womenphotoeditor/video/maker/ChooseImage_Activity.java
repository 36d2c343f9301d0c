/*
 * Lets the user pick a photo from the device gallery, crop it with the uCrop library and pass the
 * result to the photo editor. onCreate builds one album entry per media folder from MediaStore and
 * shows them in a list. Clicks on the list, the grid and the back button go to listener objects
 * that receive this activity. startCrop launches uCrop on a chosen image, and onActivityResult
 * returns the cropped file to the caller under the "path" extra and opens PhotoEditor_Activity
 * with it. The title text also serves as state: onBackPressed compares it with the default title
 * to decide whether to leave or go back to the album list.
 */
package photo.editor.womenphotoeditor.video.maker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.camera.Album;
import app.camera.CameraConstants;
import app.camera.TextEntry;

import com.bumptech.glide.Glide;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import app.ui.listeners.ChooseImageBackClickListener;
import app.ui.listeners.ChooseImageFolderClickListener;
import app.ui.listeners.ChooseImageItemClickListener;
import app.ui.listeners.FinishChooseImageDialogClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

public class ChooseImage_Activity extends AppCompatActivity {
    public GridView gridView;
    public TextView titleText;
    public ImageView backButton;
    /**
     * Album rows for the list. The list adapter holds this same list, so it is cleared and
     * refilled in place rather than replaced.
     */
    public ArrayList<TextEntry> albums = new ArrayList();
    public Activity activity = this;
    public ArrayList<Album> photos = new ArrayList();
    public ListView listView;
    /**
     * JPEG quality given to uCrop for the cropped output, on its 0 to 100 scale.
     */
    public int compressionQuality = 80;
    /**
     * MediaStore columns read for each image, in this order: folder id, folder name and file path.
     * onCreate looks them up by their position in this array.
     */
    public final String[] projection = new String[]{"bucket_id", "bucket_display_name", "_data"};
    public AlbumAdapter albumAdapter;
    public FinalPhotoAdapter finalPhotoAdapter;
    public AdView adView;
    public ProgressDialog progressDialog;
    /**
     * Upper bound in pixels on the cropped image's width and height, passed to uCrop.
     */
    public int maxSizeX = 1000;
    public int maxSizeY = 1000;

    /**
     * Reads the image's display name from the content resolver and uses it as the file name of the
     * crop output in the app's cache directory, so cropping two images with the same name writes
     * to the same cache file. The cursor is expected to hold at least one row for sourceUri.
     */
    public static void startCrop(ChooseImage_Activity chooseImage, Uri sourceUri) {
        File cacheDir = chooseImage.getCacheDir();
        Cursor cursor = chooseImage.getContentResolver().query(sourceUri, null, null, null, null);
        int nameIndex = cursor.getColumnIndex("_display_name");
        cursor.moveToFirst();
        String displayName = cursor.getString(nameIndex);
        cursor.close();
        Uri destinationUri = Uri.fromFile(new File(cacheDir, displayName));
        // The keys in this bundle are uCrop's own option names; the quality of 80 and the 1000 by
        // 1000 pixel limit come from the fields above.
        Bundle options = new Bundle();
        options.putInt("com.yalantis.ucrop.CompressionQuality", chooseImage.compressionQuality);
        options.putInt("com.yalantis.ucrop.ToolbarColor", ContextCompat.getColor(chooseImage, R.color.colorPrimary));
        options.putInt("com.yalantis.ucrop.StatusBarColor", ContextCompat.getColor(chooseImage, R.color.colorPrimary));
        options.putInt("com.yalantis.ucrop.UcropToolbarWidgetColor", ContextCompat.getColor(chooseImage, R.color.white));
        options.putInt("com.yalantis.ucrop.UcropColorWidgetActive", ContextCompat.getColor(chooseImage, R.color.colorPrimary));
        int maxWidth = chooseImage.maxSizeX;
        int maxHeight = chooseImage.maxSizeY;
        options.putInt("com.yalantis.ucrop.MaxSizeX", maxWidth);
        options.putInt("com.yalantis.ucrop.MaxSizeY", maxHeight);
        Intent cropIntent = new Intent();
        Bundle extras = new Bundle();
        extras.putParcelable("com.yalantis.ucrop.InputUri", sourceUri);
        extras.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri);
        extras.putAll(options);
        cropIntent.setClass(chooseImage, UCropActivity.class);
        cropIntent.putExtras(extras);
        // The crop result comes back to onActivityResult under UCrop.REQUEST_CROP.
        chooseImage.startActivityForResult(cropIntent, UCrop.REQUEST_CROP);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful crop with a non-null result intent leads on to the editor; every other
        // request code or result ends in cancelAndFinish.
        switch (requestCode) {
            case UCrop.RESULT_ERROR:
                Throwable cropError = (Throwable) data.getSerializableExtra("com.yalantis.ucrop.Error");
                break;
            case UCrop.REQUEST_CROP:
                if (resultCode == RESULT_OK) {
                    if (data == null) {
                        this.cancelAndFinish();
                        return;
                    }
                    Uri resultUri = (Uri) data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                    Intent resultIntent = new Intent();
                    // The caller receives the output Uri as a Parcelable under "path".
                    resultIntent.putExtra("path", resultUri);
                    this.setResult(RESULT_OK, resultIntent);
                    this.finish();
                    System.out.println("Result :: " + resultUri);
                    // The crop output URI is also passed to the editor as a string under
                    // imageListKey.
                    Intent editorIntent = new Intent(this.getApplicationContext(), PhotoEditor_Activity.class);
                    editorIntent.putExtra(CameraConstants.imageListKey, resultUri.toString());
                    this.startActivity(editorIntent);
                    this.finish();
                    return;
                }
                break;
            default:
        }
        this.cancelAndFinish();
    }

    @Override
    public void onBackPressed() {
        // When the title shows the default selection text, back closes the screen with a slide-out
        // animation and an interstitial. Any other title is reset to the default and the album
        // list is made visible again.
        if (this.titleText.getText().equals(this.getResources().getString(R.string.ImageSelectionActivity_Title))) {
            this.finish();
            this.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
            AppClass.showInterstitial();
        } else {
            this.titleText.setText(this.getResources().getString(R.string.ImageSelectionActivity_Title));
            this.listView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The full-screen flags are applied before the content view is set.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.photo_choose_activity);
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("Show Ads...");
        this.adView = new AdView(this, this.getResources().getString(R.string.FB_Banner),AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerContainer = this.findViewById(R.id.banner_container);
        bannerContainer.addView(this.adView);
        this.adView.loadAd();
        this.titleText = this.findViewById(R.id.tvTitleName);
        this.backButton = this.findViewById(R.id.btnBack);
        Integer.parseInt(this.getIntent().getExtras().getString(CameraConstants.imageIdKey));
        this.gridView = this.findViewById(R.id.gridView);
        this.listView = this.findViewById(R.id.listView);
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        // Queries every external image sorted by date_added in ascending order; the loop below
        // walks the rows from last to first, so the newest images are seen first.
        Cursor cursor = this.getApplicationContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, this.projection, null, null, "date_added");
        AlertDialog.Builder builder;
        if (cursor != null) {
            ArrayList<TextEntry> foundAlbums = new ArrayList<>(cursor.getCount());
            HashSet<Long> seenBuckets = new HashSet<>();

            try {
                // Each folder is added once, the first time it is seen, with that newest existing
                // image as its cover. For rows A (folder 1, oldest), B (folder 2) and C (folder 1,
                // newest), the walk visits C, B, A and yields folder 1 with cover C, then folder 2
                // with cover B; A is skipped because folder 1 was already seen.
                if (cursor.moveToLast()) {
                    while (true) {
                        long bucketId = cursor.getLong(cursor.getColumnIndex(this.projection[0]));
                        String bucketName = cursor.getString(cursor.getColumnIndex(this.projection[1]));
                        String imagePath = cursor.getString(cursor.getColumnIndex(this.projection[2]));
                        // Rows with no folder name, or whose file no longer exists on disk, are
                        // skipped without marking the folder as seen, so an older image of that
                        // folder can still become the cover.
                        if (bucketName != null && !seenBuckets.contains(bucketId) && (new File(imagePath)).exists()) {
                            // The count comes from a second query that matches the folder name,
                            // not the id, so folders that share a name are counted together.
                            Cursor bucketCursor = this.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, this.projection, "bucket_display_name =?", new String[]{bucketName}, "date_added");
                            // TextEntry holds the folder name as title, the cover path as subtitle
                            // and the image count as a string value.
                            foundAlbums.add(new TextEntry(bucketName, imagePath, "" + bucketCursor.getCount()));
                            seenBuckets.add(bucketId);
                            bucketCursor.close();
                        }

                        if (!cursor.moveToPrevious()) {
                            break;
                        }
                    }
                }
            } finally {
                // Closed in finally so that an exception while reading still releases the cursor.
                cursor.close();
            }

            if (this.albums == null) {
                this.albums = new ArrayList();
            }

            this.albums.clear();
            this.albums.addAll(foundAlbums);
            this.albumAdapter = new AlbumAdapter(this.getApplicationContext(), this.albums);
            this.listView.setAdapter(this.albumAdapter);
            // When no folder qualifies, a non-cancelable dialog is shown and its Ok button is
            // handled by FinishChooseImageDialogClickListener.
            if (this.albums.size() == 0) {
                builder = new AlertDialog.Builder(this.activity);
                String message = this.getResources().getString(R.string.no_image);
                builder.setMessage(message);
                DialogInterface.OnClickListener listener = new FinishChooseImageDialogClickListener(this);
                builder.setPositiveButton("Ok", listener);
                builder.setCancelable(false);
                builder.create().show();
            }
        } else {
            // A null cursor leaves no albums to show, so the same kind of dialog is shown with the
            // storage error text.
            builder = new AlertDialog.Builder(this.activity);
            String message = this.getResources().getString(R.string.sdcard_error);
            builder.setMessage(message);
            DialogInterface.OnClickListener listener = new FinishChooseImageDialogClickListener(this);
            builder.setPositiveButton("Ok", listener);
            builder.setCancelable(false);
            builder.create().show();
        }

        this.listView.setOnItemClickListener(new ChooseImageFolderClickListener(this));
        this.gridView.setOnItemClickListener(new ChooseImageItemClickListener(this));
        this.backButton.setOnClickListener(new ChooseImageBackClickListener(this));
    }

    /**
     * Reports RESULT_CANCELED with an empty intent, so a caller waiting on this activity gets a
     * non-null but empty result.
     */
    public final void cancelAndFinish() {
        this.setResult(RESULT_CANCELED, new Intent());
        this.finish();
    }

    /**
     * Grid adapter over Album entries. Each cell loads its entry's path through Glide, showing a
     * placeholder while the image loads.
     */
    public class FinalPhotoAdapter extends BaseAdapter {
        public Context context;
        public ArrayList<Album> photos;

        public FinalPhotoAdapter(Context context, ArrayList<Album> photos) {
            this.photos = photos;
            this.context = context;
        }

        @Override
        public int getCount() {
            return this.photos.size();
        }

        /**
         * Returns the position itself rather than the Album, so callers of getItem receive an
         * Integer.
         */
        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return (long) position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new cell view is inflated on every call; convertView is not reused.
            View itemView = LayoutInflater.from(this.context).inflate(R.layout.final_photo_adapter, parent, false);
            ImageView photoImage = itemView.findViewById(R.id.imageView);
            Glide.with(this.context).load(this.photos.get(position).path).placeholder(R.drawable.placeholder).into(photoImage);
            return itemView;
        }
    }

    /**
     * List adapter for the album rows built in onCreate.
     */
    public class AlbumAdapter extends BaseAdapter {
        public ArrayList<TextEntry> albums;
        public Context context;

        public AlbumAdapter(Context context, ArrayList<TextEntry> albums) {
            this.albums = albums;
            this.context = context;
        }

        @Override
        public int getCount() {
            return this.albums.size();
        }

        /**
         * As in FinalPhotoAdapter, the position is returned instead of the TextEntry.
         */
        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return (long) position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View itemView = LayoutInflater.from(this.context).inflate(R.layout.photo_select_editor_adapter, parent, false);
            ImageView albumImage = itemView.findViewById(R.id.album_img);
            TextView albumName = itemView.findViewById(R.id.album_name);
            TextView albumTotal = itemView.findViewById(R.id.album_total);
            albumName.setText(this.albums.get(position).title);
            // The subtitle holds the cover image's file path, which Glide loads.
            Glide.with(this.context).load(this.albums.get(position).subtitle).placeholder(R.drawable.placeholder).into(albumImage);
            // Shows the image count in brackets, for example "(12)" for a folder of twelve images.
            albumTotal.setText("(" + this.albums.get(position).value + ")");
            return itemView;
        }
    }
}
