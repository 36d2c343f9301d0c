/*
 * Lets the user restyle one bitmap with GPU filters and then save and share it. The image comes
 * from SelectionState.editedBitmap and is shown in a GPUImageView. Preset picks arrive through
 * applyFilter, and the five slider callbacks build adjustment filters. Each of them hands one new
 * filter to setFilter, so whatever was chosen last is what the view shows, and earlier picks are
 * not combined. The panel buttons switch which control strip is visible. The next button renders
 * the filtered image, writes it as a JPEG under external storage, keeps it in the static
 * savedBitmap and then opens Share_Activity, sometimes after a short ad wait.
 */
package photo.editor.womenphotoeditor.video.maker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;

import app.photo.effects.editor.core.adapter.FilterAdapter;
import app.photo.effects.editor.core.filters.EmbossFilter;
import app.photo.effects.editor.core.filters.GrayFilter;
import app.photo.effects.editor.core.filters.InvertFilter;
import app.photo.effects.editor.core.filters.PosterFilter;
import app.photo.effects.editor.core.filters.ShadeFilter;
import app.photo.effects.editor.core.filters.SketchFilter;
import app.photo.effects.editor.core.filters.ToneFilter;
import app.photo.effects.editor.core.model.FilterItem;
import app.photo.effects.editor.core.ui.PanelVisibility;
import sticker.view.SelectionState;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Registers itself as the click listener for the six panel buttons and back/next, as the change
 * listener for all five seek bars, and implements the FilterAdapter listener callback.
 */
public class PhotoEffect_Activity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener, FilterAdapter.Listener, View.OnClickListener {
    /**
     * Static, so it outlives this activity instance; it is set only in the next branch of onClick,
     * to the same bitmap object as processedBitmap.
     */
    public static Bitmap savedBitmap;
    public LinearLayout saturationLayout;
    /**
     * Replaced in onCreate by a fresh list of 21 entries, which is the list the adapter is built
     * from.
     */
    public ArrayList<FilterItem> filterItems = new ArrayList<>();
    public FilterAdapter filterAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Assigned when the object is constructed, so it is the Context handed to the custom filters,
     * the lookup bitmaps and the adapter.
     */
    public Activity activity = this;
    public ImageView filterButton, brightnessButton, contrastButton, blurButton, saturationButton, hueButton;
    public RecyclerView filterRecycler;
    public Bitmap processedBitmap;
    public LinearLayout filterLayout, brightnessLayout, contrastLayout, vignetteLayout, sharpLayout;
    public GPUImageView gpuImageView;
    public TextView brightnessLabel, contrastLabel, vignetteLabel, saturationLabel, sharpLabel;
    public SeekBar brightnessSeekBar, contrastSeekBar, vignetteSeekBar, saturationSeekBar, sharpSeekBar;
    /**
     * These three are overwritten on every seek bar move and only hold meaning during that one
     * onProgressChanged call.
     */
    public float minValue;
    public float maxValue, currentValue;
    public ImageView backButton, nextButton;
    /**
     * Built in onCreate and shown only while the 1500 ms delay before the share screen runs.
     */
    public ProgressDialog adDialog;

    @Override
    public void applyFilter(int i) {
        GPUImageView filterView = gpuImageView;
        Activity activity = this.activity;

        // filter starts out as lookupFilter, so cases that only call lookupFilter.setBitmap(...)
        // still apply lookupFilter through setFilter below.
        GPUImageLookupFilter lookupFilter = new GPUImageLookupFilter();
        GPUImageFilter filter = lookupFilter;
        switch (i) {
            case 0:
                Log.d("zxc", "0");
                // A plain GPUImageFilter draws the image through unchanged, which restores the
                // unfiltered picture.
                filter = new GPUImageFilter();
                break;
            case 1:
                Log.d("zxc", "1");
                // Cases 1 to 7 each build a custom filter from the activity's context, with
                // nothing else set on it.
                filter = new ToneFilter(activity);
                break;
            case 2:
                Log.d("zxc", "2");
                filter = new ShadeFilter(activity);
                break;
            case 3:
                Log.d("zxc", "3");
                filter = new PosterFilter(activity);
                break;
            case 4:
                Log.d("zxc", "4");
                filter = new InvertFilter(activity);
                break;
            case 5:
                Log.d("zxc", "5");
                filter = new GrayFilter(activity);
                break;
            case 6:
                Log.d("zxc", "6");
                filter = new SketchFilter(activity);
                break;
            case 7:
                Log.d("zxc", "7");
                filter = new EmbossFilter(activity);
                break;
            case 8:
                Log.d("zxc", "8");
                // Cases 8 to 20 give the lookup filter a colour table image decoded from a
                // drawable, and the image is decoded again on every pick. The switch leaves filter
                // pointing at lookupFilter.
                lookupFilter.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.pf2));
                break;
            case 9:
                Log.d("zxc", "9");
                lookupFilter.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.pf6));
                break;
            case 10:
                Log.d("zxc", "10");
                lookupFilter.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.pf3));
                break;
            case 11:
                Log.d("zxc", "11");
                lookupFilter.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.pf8));
                break;
            case 12:
                Log.d("zxc", "12");
                lookupFilter.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.pf10));
                break;
            case 13:
                Log.d("zxc", "13");
                lookupFilter.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.pf11));
                break;
            case 14:
                Log.d("zxc", "14");
                lookupFilter.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.pf12));
                break;
            case 15:
                Log.d("zxc", "15");
                lookupFilter.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.pf14));
                break;
            case 16:
                Log.d("zxc", "16");
                lookupFilter.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.pf17));
                break;
            case 17:
                Log.d("zxc", "17");
                lookupFilter.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.pf18));
                break;
            case 18:
                Log.d("zxc", "18");
                lookupFilter.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.pf24));
                break;
            case 19:
                Log.d("zxc", "19");
                lookupFilter.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.pf28));
                break;
            case 20:
                Log.d("zxc", "20");
                lookupFilter.setBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.pf32));
                break;
            default:
                // Any index outside 0 to 20 reaches setFilter as null.
                filter = null;
                break;
        }
        // One call for every case, so the switch only decides which filter object arrives here.
        filterView.setFilter(filter);
    }

    @Override
    public void onBackPressed() {
        // overridePendingTransition must follow finish directly for the slide-out animation to
        // apply to this exit.
        finish();
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
        AppClass.showInterstitial();
    }

    @Override
    public void onClick(View view) {
        // Panel buttons call setPanelVisibility with exactly one shown argument. The argument
        // order is filter, brightness, contrast, vignette, saturation, sharp.
        switch (view.getId()) {
            case R.id.back1:
                onBackPressed();
                break;
            case R.id.blurselect:
                // The blur button reveals vignetteLayout, whose seek bar applies a Gaussian blur.
                setPanelVisibility(PanelVisibility.hidden, PanelVisibility.hidden, PanelVisibility.hidden, PanelVisibility.shown, PanelVisibility.hidden, PanelVisibility.hidden);
                break;
            case R.id.brightnessnew:
                setPanelVisibility(PanelVisibility.hidden, PanelVisibility.shown, PanelVisibility.hidden, PanelVisibility.hidden, PanelVisibility.hidden, PanelVisibility.hidden);
                break;
            case R.id.contastnew:
                setPanelVisibility(PanelVisibility.hidden, PanelVisibility.hidden, PanelVisibility.shown, PanelVisibility.hidden, PanelVisibility.hidden, PanelVisibility.hidden);
                break;
            case R.id.filternew:
                setPanelVisibility(PanelVisibility.shown, PanelVisibility.hidden, PanelVisibility.hidden, PanelVisibility.hidden, PanelVisibility.hidden, PanelVisibility.hidden);
                break;
            case R.id.huenew:
                // The hue button reveals sharpLayout, whose seek bar applies a hue filter.
                setPanelVisibility(PanelVisibility.hidden, PanelVisibility.hidden, PanelVisibility.hidden, PanelVisibility.hidden, PanelVisibility.hidden, PanelVisibility.shown);
                break;
            case R.id.next:
                // Render the current filter and read the result back into a bitmap of the image's size
                Bitmap bitmap = gpuImageView.getGPUImage().getBitmapWithFilterApplied();
                processedBitmap = bitmap;
                savedBitmap = processedBitmap;

                ByteArrayOutputStream baos = new ByteArrayOutputStream();

                // Quality 100 is the top of the JPEG scale. The whole encoded file sits in memory
                // before anything is written to disk.
                processedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                String root = Environment.getExternalStorageDirectory().getAbsolutePath();
                String s1 = getResources().getString(R.string.app_name);

                // The folder is named after the app_name string, directly under the external
                // storage root. The result of mkdirs is not checked, so a failure only shows up as
                // an IOException below.
                File mFolder = new File(root + "/" + s1);
                if (!mFolder.exists()) {
                    mFolder.mkdirs();
                }

                try {
                    // Milliseconds since the epoch name the file. For example, 1700000000000 gives
                    // "1700000000000.JPEG".
                    long n = Calendar.getInstance().getTimeInMillis();
                    File file = new File(mFolder, n + ".JPEG");
                    // If a file of that name already exists, createNewFile returns false and the
                    // stream below still overwrites it.
                    file.createNewFile();
                    try (FileOutputStream fo = new FileOutputStream(file)) {
                        fo.write(baos.toByteArray());
                    }
                    // Asks the media scanner to index the new file so gallery apps can list it; no
                    // completion callback is passed.
                    MediaScannerConnection.scanFile(PhotoEffect_Activity.this, new String[]{file.getPath()}, new String[]{"image/JPEG"}, null);
                    Log.d("TAG", "File Saved::--->" + file.getAbsolutePath());
                    file.getAbsolutePath();
                } catch (IOException e2) {
                    e2.printStackTrace();
                    // The share screen still opens, but the user is told the file was not saved.
                    Toast.makeText(this, "Image not saved", Toast.LENGTH_SHORT).show();
                }
                // The share screen opens on both paths; the ad path only adds the progress dialog,
                // the delay and the interstitial.
                if (SelectionState.shouldShowAd(this)) {
                    adDialog.show();
                    // A Handler made this way uses the current thread's looper, here the main
                    // thread. After 1.5 seconds it starts the share screen, shows the interstitial
                    // and closes the dialog.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(PhotoEffect_Activity.this, Share_Activity.class));
                            AppClass.showInterstitial();
                            adDialog.dismiss();
                        }
                    }, 1500);
                } else {
                    startActivity(new Intent(PhotoEffect_Activity.this, Share_Activity.class));
                }
                break;
            case R.id.saturationnew:
                setPanelVisibility(PanelVisibility.hidden, PanelVisibility.hidden, PanelVisibility.hidden, PanelVisibility.hidden, PanelVisibility.shown, PanelVisibility.hidden);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fullscreen flags are set before super.onCreate and setContentView, so the layout is
        // drawn without the status bar from the start.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_editing);

        adDialog = new ProgressDialog(this);
        adDialog.setMessage("Show Ads...");
        filterButton = (ImageView) findViewById(R.id.filternew);
        brightnessButton = (ImageView) findViewById(R.id.brightnessnew);
        contrastButton = (ImageView) findViewById(R.id.contastnew);
        blurButton = (ImageView) findViewById(R.id.blurselect);
        saturationButton = (ImageView) findViewById(R.id.saturationnew);
        hueButton = (ImageView) findViewById(R.id.huenew);

        filterButton.setOnClickListener(this);
        brightnessButton.setOnClickListener(this);
        contrastButton.setOnClickListener(this);
        blurButton.setOnClickListener(this);
        saturationButton.setOnClickListener(this);
        hueButton.setOnClickListener(this);
        filterRecycler = (RecyclerView) findViewById(R.id.recyclerViewFilter);
        // A horizontal, non-reversed layout manager makes the filter thumbnails scroll sideways in
        // one row.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        filterRecycler.setLayoutManager(layoutManager);
        gpuImageView = (GPUImageView) findViewById(R.id.imageView);
        filterLayout = (LinearLayout) findViewById(R.id.filterLayout);
        brightnessLayout = (LinearLayout) findViewById(R.id.brightnessLayout);
        contrastLayout = (LinearLayout) findViewById(R.id.contrastLayout);
        vignetteLayout = (LinearLayout) findViewById(R.id.vignetteLayout);
        saturationLayout = (LinearLayout) findViewById(R.id.saturationLayout);
        sharpLayout = (LinearLayout) findViewById(R.id.sharpLayout);
        brightnessLabel = (TextView) findViewById(R.id.txtBrightness);
        contrastLabel = (TextView) findViewById(R.id.txtContrast);
        vignetteLabel = (TextView) findViewById(R.id.txtVignette);
        saturationLabel = (TextView) findViewById(R.id.txtSaturation);
        sharpLabel = (TextView) findViewById(R.id.txtSharp);
        brightnessSeekBar = (SeekBar) findViewById(R.id.brightnessSeekbar);
        contrastSeekBar = (SeekBar) findViewById(R.id.contrastSeekbar);
        vignetteSeekBar = (SeekBar) findViewById(R.id.vignetteSeekbar);
        saturationSeekBar = (SeekBar) findViewById(R.id.saturationSeekbar);
        sharpSeekBar = (SeekBar) findViewById(R.id.sharpSeekbar);
        backButton = (ImageView) findViewById(R.id.back1);
        nextButton = (ImageView) findViewById(R.id.next);
        brightnessSeekBar.setOnSeekBarChangeListener(this);
        contrastSeekBar.setOnSeekBarChangeListener(this);
        vignetteSeekBar.setOnSeekBarChangeListener(this);
        saturationSeekBar.setOnSeekBarChangeListener(this);
        sharpSeekBar.setOnSeekBarChangeListener(this);
        backButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        // SelectionState.editedBitmap has to be set before this screen starts, since it is the
        // image being edited.
        gpuImageView.setImage(SelectionState.editedBitmap);
        // The filter strip is the panel visible when the screen opens.
        setPanelVisibility(PanelVisibility.shown, PanelVisibility.hidden, PanelVisibility.hidden, PanelVisibility.hidden, PanelVisibility.hidden, PanelVisibility.hidden);
        filterItems.clear();
        ArrayList<FilterItem> filterItems2 = new ArrayList<>();
        // The list order here is the order of the thumbnails. Its 21 entries line up by count with
        // the 21 cases of applyFilter.
        filterItems2.add(new FilterItem(R.drawable.filter_1, "Original"));
        filterItems2.add(new FilterItem(R.drawable.filter_2, "Tropic"));
        filterItems2.add(new FilterItem(R.drawable.filter_3, "Valencia"));
        filterItems2.add(new FilterItem(R.drawable.filter_4, "Nashville"));
        filterItems2.add(new FilterItem(R.drawable.filter_5, "B&W"));
        filterItems2.add(new FilterItem(R.drawable.filter_6, "Lomo"));
        filterItems2.add(new FilterItem(R.drawable.filter_7, "Autumn"));
        filterItems2.add(new FilterItem(R.drawable.filter_8, "Fresh"));
        filterItems2.add(new FilterItem(R.drawable.filter_9, "Elegance"));
        filterItems2.add(new FilterItem(R.drawable.filter_10, "Mellow"));
        filterItems2.add(new FilterItem(R.drawable.filter_11, "Time"));
        filterItems2.add(new FilterItem(R.drawable.filter_12, "Earlybird"));
        filterItems2.add(new FilterItem(R.drawable.filter_13, "Dark"));
        filterItems2.add(new FilterItem(R.drawable.filter_14, "Retro"));
        filterItems2.add(new FilterItem(R.drawable.filter_15, "Twilight"));
        filterItems2.add(new FilterItem(R.drawable.filter_16, "Inkwell"));
        filterItems2.add(new FilterItem(R.drawable.filter_17, "Rise"));
        filterItems2.add(new FilterItem(R.drawable.filter_18, "Myth"));
        filterItems2.add(new FilterItem(R.drawable.filter_19, "Soft"));
        filterItems2.add(new FilterItem(R.drawable.filter_20, "Sweet"));
        filterItems2.add(new FilterItem(R.drawable.filter_21, "Forest"));
        filterItems = filterItems2;
        // The adapter gets the activity as its context, and the activity also implements the
        // adapter's Listener interface.
        filterAdapter = new FilterAdapter(activity, filterItems2);
        filterRecycler.setAdapter(filterAdapter);
    }

    /**
     * Each int goes straight to View.setVisibility. Callers pass PanelVisibility.shown or hidden
     * for each of the six layouts.
     */
    public void setPanelVisibility(int filterLayoutVisibility, int brightnessLayoutVisibility, int contrastLayoutVisibility, int vignetteLayoutVisibility, int saturationLayoutVisibility, int sharpLayoutVisibility) {
        filterLayout.setVisibility(filterLayoutVisibility);
        brightnessLayout.setVisibility(brightnessLayoutVisibility);
        contrastLayout.setVisibility(contrastLayoutVisibility);
        vignetteLayout.setVisibility(vignetteLayoutVisibility);
        saturationLayout.setVisibility(saturationLayoutVisibility);
        sharpLayout.setVisibility(sharpLayoutVisibility);
    }

    /**
     * Only onProgressChanged does any work, so the filter updates while the thumb is still moving
     * rather than on release.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar sb, int progress, boolean b) {
        // The fromUser flag is ignored, so progress set from code also swaps the filter. The
        // labels show the raw progress, not the mapped value.
        switch (sb.getId()) {
            case R.id.brightnessSeekbar:
                minValue = -0.5f;
                maxValue = 0.5f;
                // Maps progress linearly onto min..max, where 0 gives min and 100 gives max. For
                // example, 75 gives 1.0 * 75 / 100 - 0.5 = 0.25.
                currentValue = (maxValue - minValue) * progress / 100.0f + minValue;
                // A new brightness filter replaces any preset or earlier adjustment rather than
                // stacking on it.
                gpuImageView.setFilter(new GPUImageBrightnessFilter(currentValue));
                brightnessLabel.setText(String.valueOf(progress));
                return;
            case R.id.contrastSeekbar:
                minValue = 0.4f;
                maxValue = 2.0f;
                // For example, a progress of 50 gives 1.6 * 50 / 100 + 0.4 = 1.2.
                currentValue = (maxValue - minValue) * progress / 100.0f + minValue;
                gpuImageView.setFilter(new GPUImageContrastFilter(currentValue));
                contrastLabel.setText(String.valueOf(progress));
                return;
            case R.id.vignetteSeekbar:
                minValue = 0.0f;
                maxValue = 1.0f;
                currentValue = (maxValue - minValue) * progress / 100.0f + minValue;
                // The vignette bar passes 0 to 1 into a Gaussian blur. For example, 30 gives 0.3.
                gpuImageView.setFilter(new GPUImageGaussianBlurFilter(currentValue));
                vignetteLabel.setText(String.valueOf(progress));
                return;
            case R.id.saturationSeekbar:
                minValue = 0.0f;
                maxValue = 2.0f;
                // A progress of 50 gives exactly 1.0.
                currentValue = (maxValue - minValue) * progress / 100.0f + minValue;
                gpuImageView.setFilter(new GPUImageSaturationFilter(currentValue));
                saturationLabel.setText(String.valueOf(progress));
                return;
            case R.id.sharpSeekbar:
                minValue = 0.0f;
                maxValue = 360.0f;
                // The sharp bar maps onto 0 to 360 for the hue filter. For example, 50 gives 180.
                currentValue = (maxValue - minValue) * progress / 100.0f + minValue;
                gpuImageView.setFilter(new GPUImageHueFilter(currentValue));
                sharpLabel.setText(String.valueOf(progress));
                return;
            default:
                return;
        }
    }
}
