/*
 * Saves the edited image from PhotoEffect_Activity.savedBitmap into the media store, shows it and
 * shares it. onCreate inserts the bitmap, or on recreation reuses the Uri kept by
 * onSaveInstanceState, and resolves the row's file path into the static savedImagePath. Every
 * click goes to onClick, which builds one ACTION_SEND intent with that file and a store link. It
 * then sends the intent to a fixed app package or a chooser, or it opens a full-width preview
 * dialog. The home button returns to Select_Activity, and a native banner ad loads at the end of
 * onCreate.
 */
package photo.editor.womenphotoeditor.video.maker;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeBannerAd;

import app.ui.listeners.ShareAdListener;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class Share_Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * File path of the inserted image, read from its media store row; onClick turns it into the
     * shared Uri.
     */
    public static String savedImagePath = null;
    public ImageView homeButton, portraitView, whatsappButton, instagramButton, facebookButton, moreButton;
    public Uri imageUri;
    /**
     * Uri last built by onClick. It stays unchanged when building fails.
     */
    public Uri shareUri;
    public NativeBannerAd bannerAd;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_share);

        // Replaces the VM policy with one that has no checks, so detections such as file Uri
        // exposure are off.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Context applicationContext = getApplicationContext();

        // Save the edited image to the media store and keep its file path for sharing
        Bitmap bitmap = PhotoEffect_Activity.savedBitmap;
        bitmap.compress(Bitmap.CompressFormat.JPEG,100,new ByteArrayOutputStream());

        // Each new screen inserts a new media store image titled "Title"; a recreated one (as on
        // rotation) keeps the image it inserted.
        String inserted = bundle != null ? bundle.getString("imageUri") : MediaStore.Images.Media.insertImage(applicationContext.getContentResolver(), bitmap, "Title", null);
        if (inserted == null) {
            // The insert fails, e.g. without storage permission: there is nothing to show or share.
            Toast.makeText(this, "Image not saved", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        imageUri = Uri.parse(inserted);
        // The _data column of the media row holds its file system path.
        Cursor query = getContentResolver().query(imageUri, null, null, null, null);
        query.moveToFirst();
        savedImagePath = query.getString(query.getColumnIndex("_data"));
        query.close();

        homeButton = (ImageView) findViewById(R.id.ivHome);
        homeButton.setOnClickListener(this);
        portraitView = (ImageView) findViewById(R.id.iv_Image_portrait);
        portraitView.setVisibility(View.VISIBLE);
        portraitView.setImageURI(imageUri);
        portraitView.setOnClickListener(this);

        whatsappButton = (ImageView) findViewById(R.id.btn_whats);
        whatsappButton.setOnClickListener(this);
        facebookButton = (ImageView) findViewById(R.id.btn_fb);
        facebookButton.setOnClickListener(this);
        instagramButton = (ImageView) findViewById(R.id.btn_insta);
        instagramButton.setOnClickListener(this);
        moreButton = (ImageView) findViewById(R.id.btn_more);
        moreButton.setOnClickListener(this);

        // The banner ad unit id is read from a string resource; ShareAdListener receives its
        // events.
        bannerAd = new NativeBannerAd(this, getResources().getString(R.string.FB_Native_Banner));

        ShareAdListener shareAdListener = new ShareAdListener(this);
        bannerAd.loadAd(
                bannerAd.buildLoadAdConfig()
                        .withAdListener(shareAdListener)
                        .build());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets a recreated screen find the same media row instead of inserting another.
        outState.putString("imageUri", imageUri.toString());
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), Select_Activity.class);
        // CLEAR_TOP drops any screens above an existing Select_Activity, returning to the home
        // screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        // Every share carries the app name and its store link as text.
        intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + " Created By : https://play.google.com/store/apps/details?id=" + getPackageName());

        try {
            // From API 23, the file is wrapped in a content Uri through FileProvider with this
            // authority; below that, a plain file Uri is used. Any exception is swallowed, which
            // leaves shareUri at its last value, null on the first click.
            if (Build.VERSION.SDK_INT >= 23) {
                shareUri = FileProvider.getUriForFile(this, "photo.editor.womenphotoeditor.video.maker.provider", new File (savedImagePath));
            } else {
                shareUri = Uri.fromFile(new File(savedImagePath));
            }
        } catch (Exception e) {
        }

        intent.putExtra(Intent.EXTRA_STREAM, shareUri);
        int id = view.getId();
        // For ids other than the preview, each fixed package gets the intent directly.
        // startActivity throws when that app is missing, and the catch turns this into a toast.
        // The more button uses a chooser, home goes back, and other ids do nothing.
        if (id != R.id.iv_Image_portrait) {
            switch (id) {
                case R.id.btn_fb:
                    try {
                        intent.setPackage("com.facebook.katana");
                        startActivity(intent);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(this, "Facebook doesn't installed", Toast.LENGTH_LONG).show();
                        return;
                    }
                case R.id.btn_insta:
                    try {
                        intent.setPackage("com.instagram.android");
                        startActivity(intent);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(this, "Instagram doesn't installed", Toast.LENGTH_LONG).show();
                        return;
                    }
                case R.id.btn_more:
                    startActivity(Intent.createChooser(intent, "Share Image using"));
                    return;
                case R.id.btn_whats:
                    try {
                        intent.setPackage("com.whatsapp");
                        startActivity(intent);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(this, "WhatsApp doesn't installed", Toast.LENGTH_LONG).show();
                        return;
                    }
                default:
                    switch (id) {
                        case R.id.ivHome:
                            onBackPressed();
                            return;
                        default:
                            return;
                    }
            }
        } else {
            // Show the saved image full width in a zoom dialog
            Dialog dialog = new Dialog(this);
            new DisplayMetrics();
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            // requestWindowFeature must come before setContentView, or the window rejects it.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.cancel();
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            dialog.setContentView(R.layout.creationzoom);
            ImageView imageView = (ImageView) dialog.findViewById(R.id.iv_creationzoom);
            // The image view is square and sized to the screen width; for example, a 1080 px wide
            // screen gives 1080 by 1080.
            imageView.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().widthPixels, Gravity.CENTER));
            imageView.setImageURI(imageUri);
            dialog.show();
        }
    }
}
