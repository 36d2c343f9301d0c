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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.b.k.h_2;

import e.a.a.a.a.b_2;
import e.a.a.a.a.c_2;
import e.a.a.a.a.d_2;
import e.a.a.a.a.e_2;
import e.a.a.a.a.g_2;
import e.a.a.a.a.i;
import e.a.a.a.a.j;
import e.a.a.a.a.l;
import e.a.a.a.a.o;
import e.a.a.a.a.p;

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
import app.photo.effects.editor.core.util.SelectionState;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Calendar;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class PhotoEffect_Activity extends h_2 implements SeekBar.OnSeekBarChangeListener, FilterAdapter.Listener, View.OnClickListener {
    public static Bitmap savedBitmap;
    public LinearLayout saturationLayout;
    public ArrayList<FilterItem> filterItems = new ArrayList<>();
    public FilterAdapter filterAdapter;
    public LinearLayoutManager layoutManager;
    public Activity activity = this;
    public ImageView filterButton, brightnessButton, contrastButton, blurButton, saturationButton, hueButton;
    public RecyclerView filterRecycler;
    public Bitmap processedBitmap;
    public LinearLayout filterLayout, brightnessLayout, contrastLayout, vignetteLayout, sharpLayout;
    public GPUImageView gpuImageView;
    public TextView brightnessLabel, contrastLabel, vignetteLabel, saturationLabel, sharpLabel;
    public SeekBar brightnessSeekBar, contrastSeekBar, vignetteSeekBar, saturationSeekBar, sharpSeekBar;
    public float minValue;
    public float maxValue, currentValue;
    public ImageView backButton, nextButton;
    public ProgressDialog adDialog;

    @Override
    public void applyFilter(int i) {
        GPUImageView filterView = gpuImageView;
        Activity activity = this.activity;

        // filter starts out as filter2, so cases that only call filter2.a(...) still apply filter2
        // through setFilter below.
        i filter2 = new i();
        e_2 filter = filter2;
        switch (i) {
            case 0:
                Log.d("zxc", "0");
                filter = new e_2();
                break;
            case 1:
                Log.d("zxc", "1");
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
                filter2.a(BitmapFactory.decodeResource(activity.getResources(), R.drawable.pf2));
                break;
            case 9:
                Log.d("zxc", "9");
                filter2.a(BitmapFactory.decodeResource(activity.getResources(), R.drawable.pf6));
                break;
            case 10:
                Log.d("zxc", "10");
                filter2.a(BitmapFactory.decodeResource(activity.getResources(), R.drawable.pf3));
                break;
            case 11:
                Log.d("zxc", "11");
                filter2.a(BitmapFactory.decodeResource(activity.getResources(), R.drawable.pf8));
                break;
            case 12:
                Log.d("zxc", "12");
                filter2.a(BitmapFactory.decodeResource(activity.getResources(), R.drawable.pf10));
                break;
            case 13:
                Log.d("zxc", "13");
                filter2.a(BitmapFactory.decodeResource(activity.getResources(), R.drawable.pf11));
                break;
            case 14:
                Log.d("zxc", "14");
                filter2.a(BitmapFactory.decodeResource(activity.getResources(), R.drawable.pf12));
                break;
            case 15:
                Log.d("zxc", "15");
                filter2.a(BitmapFactory.decodeResource(activity.getResources(), R.drawable.pf14));
                break;
            case 16:
                Log.d("zxc", "16");
                filter2.a(BitmapFactory.decodeResource(activity.getResources(), R.drawable.pf17));
                break;
            case 17:
                Log.d("zxc", "17");
                filter2.a(BitmapFactory.decodeResource(activity.getResources(), R.drawable.pf18));
                break;
            case 18:
                Log.d("zxc", "18");
                filter2.a(BitmapFactory.decodeResource(activity.getResources(), R.drawable.pf24));
                break;
            case 19:
                Log.d("zxc", "19");
                filter2.a(BitmapFactory.decodeResource(activity.getResources(), R.drawable.pf28));
                break;
            case 20:
                Log.d("zxc", "20");
                filter2.a(BitmapFactory.decodeResource(activity.getResources(), R.drawable.pf32));
                break;
            default:
                filter = null;
                break;
        }
        filterView.setFilter(filter);
    }

    @Override
    public void onBackPressed() {
        // finish comes before overridePendingTransition so that the slide-out animation replaces
        // the default exit animation.
        finish();
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
        NavigationHelper.onBack();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back1:
                onBackPressed();
                break;
            case R.id.blurselect:
                // The blur button opens the vignette panel, the fourth argument.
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
                // The hue button opens the sharp panel, the last argument.
                setPanelVisibility(PanelVisibility.hidden, PanelVisibility.hidden, PanelVisibility.hidden, PanelVisibility.hidden, PanelVisibility.hidden, PanelVisibility.shown);
                break;
            case R.id.next:
                // Render the current filter off-screen and read the result back into a bitmap
                b_2 gpuImage = gpuImageView.getGPUImage();
                // This is the bitmap last given to the view; its size decides the size of the
                // saved file.
                Bitmap inputBitmap = gpuImage.e_3;
                // When gpuImage.c is set, this thread waits on the monitor of gpuImage.d until the
                // queued work notifies it. An interrupt only prints a stack trace, and the code
                // carries on.
                if (gpuImage.c != null) {
                    gpuImage.b.b();
                    gpuImage.b.a(new e.a.a.a.a.a(gpuImage));
                    synchronized (gpuImage.d) {
                        gpuImage.a();
                        try {
                            gpuImage.d.wait();
                        } catch (InterruptedException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
                // The new renderer copies both flip flags and the value of gpuImage.f from the
                // live renderer, so the saved output matches the preview's orientation.
                j newRenderer = new j(gpuImage.d);
                p mode = p.NORMAL;
                j currentRenderer = gpuImage.b;
                boolean flipHorizontal = currentRenderer.p_2;
                boolean flipVertical = currentRenderer.q;
                newRenderer.p_2 = flipHorizontal;
                newRenderer.q = flipVertical;
                newRenderer.o = mode;
                newRenderer.a();
                newRenderer.r = gpuImage.f;
                // The off-screen buffer is sized to the input bitmap's width and height, not to
                // the view, so the saved image keeps the source resolution.
                o pixelBuffer = new o(inputBitmap.getWidth(), inputBitmap.getHeight());
                pixelBuffer.a = newRenderer;
                // The renderer is only attached when the calling thread's name matches the one
                // stored in pixelBuffer.l; on any other thread the setup calls are skipped and
                // only an error is logged.
                if (!Thread.currentThread().getName().equals(pixelBuffer.l)) {
                    Log.e("PixelBuffer", "setRenderer: This thread does not own the OpenGL context.");
                } else {
                    pixelBuffer.a.onSurfaceCreated(pixelBuffer.k, pixelBuffer.h);
                    pixelBuffer.a.onSurfaceChanged(pixelBuffer.k, pixelBuffer.b, pixelBuffer.c);
                }
                newRenderer.a(inputBitmap, false);
                Bitmap bitmap = null;
                // The bitmap stays null when the renderer is missing or the thread check fails;
                // the compress call below then dereferences it.
                if (pixelBuffer.a == null) {
                    Log.e("PixelBuffer", "getBitmap: Renderer was not set.");
                } else if (!Thread.currentThread().getName().equals(pixelBuffer.l)) {
                    Log.e("PixelBuffer", "getBitmap: This thread does not own the OpenGL context.");
                } else {
                    // The frame is drawn twice before reading, and the read happens on the same
                    // thread that owns the context.
                    pixelBuffer.a.onDrawFrame(pixelBuffer.k);
                    pixelBuffer.a.onDrawFrame(pixelBuffer.k);
                    int[] pixels = new int[pixelBuffer.b * pixelBuffer.c];
                    IntBuffer allocate = IntBuffer.allocate(pixels.length);
                    // 6408 and 5121 are GL_RGBA and GL_UNSIGNED_BYTE, so each int holds one
                    // pixel's four bytes in RGBA order, which matches the ARGB_8888 buffer copy
                    // below.
                    pixelBuffer.k.glReadPixels(0, 0, pixelBuffer.b, pixelBuffer.c, 6408, 5121, allocate);
                    int[] array = allocate.array();
                    // OpenGL rows start at the bottom, so flip them vertically
                    for (int row = 0; row < pixelBuffer.c; row++) {
                        for (int col = 0; col < pixelBuffer.b; col++) {
                            pixels[((pixelBuffer.c - row) - 1) * pixelBuffer.b + col] = array[col + (pixelBuffer.b * row)];
                        }
                    }
                    pixelBuffer.d = Bitmap.createBitmap(pixelBuffer.b, pixelBuffer.c, Bitmap.Config.ARGB_8888);
                    pixelBuffer.d.copyPixelsFromBuffer(IntBuffer.wrap(pixels));
                    bitmap = pixelBuffer.d;
                }
                // Cleanup runs whether or not a bitmap was produced. Releasing the EGL surface,
                // context and display here keeps one off-screen context from being left behind per
                // save.
                gpuImage.d.a();
                newRenderer.b();
                pixelBuffer.a.onDrawFrame(pixelBuffer.k);
                pixelBuffer.a.onDrawFrame(pixelBuffer.k);
                EGL10 egl10 = pixelBuffer.e;
                EGLDisplay eGLDisplay = pixelBuffer.f;
                EGLSurface eGLSurface = EGL10.EGL_NO_SURFACE;
                // The surface and context must be unbound from the display before they can be
                // destroyed, and the display is terminated last.
                egl10.eglMakeCurrent(eGLDisplay, eGLSurface, eGLSurface, EGL10.EGL_NO_CONTEXT);
                pixelBuffer.e.eglDestroySurface(pixelBuffer.f, pixelBuffer.j);
                pixelBuffer.e.eglDestroyContext(pixelBuffer.f, pixelBuffer.i);
                pixelBuffer.e.eglTerminate(pixelBuffer.f);
                // After the off-screen pass, the visible view gets its image and queued state
                // back, so the preview keeps showing the photo with its current filter.
                j currentRenderer2 = gpuImage.b;
                e_2 filter2 = gpuImage.d;
                currentRenderer2.a(new e.a.a.a.a.k(currentRenderer2, filter2));
                Bitmap bitmap2 = gpuImage.e_3;
                if (bitmap2 != null) {
                    gpuImage.b.a(bitmap2, false);
                }
                gpuImage.a();
                processedBitmap = bitmap;
                // The result is kept in a static field so the share screen can read it without
                // passing it through the Intent.
                savedBitmap = processedBitmap;

                ByteArrayOutputStream baos = new ByteArrayOutputStream();

                // Quality 100 is the maximum for JPEG, which still compresses with loss.
                processedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                String root = Environment.getExternalStorageDirectory().getAbsolutePath();
                String s1 = getResources().getString(R.string.app_name);

                File mFolder = new File(root + "/" + s1);
                if (!mFolder.exists()) {
                    mFolder.mkdirs();
                }

                try {
                    // The file name is the current time in milliseconds, so two saves within the
                    // same millisecond would target the same file.
                    long n = Calendar.getInstance().getTimeInMillis();
                    File file = new File(mFolder, n + ".JPEG");
                    file.createNewFile();
                    FileOutputStream fo = new FileOutputStream(file);

                    fo.write(baos.toByteArray());
                    // Scanning adds the saved file to the media store so it appears in gallery
                    // apps.
                    MediaScannerConnection.scanFile(PhotoEffect_Activity.this, new String[]{file.getPath()}, new String[]{"image/JPEG"}, null);
                    fo.close();
                    Log.d("TAG", "File Saved::--->" + file.getAbsolutePath());
                    file.getAbsolutePath();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
                // When an ad may be shown, the progress dialog stays up for 1500 ms before the
                // share screen opens. Otherwise the share screen opens at once.
                if (SelectionState.canShowAd(this)) {
                    adDialog.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(new Intent(PhotoEffect_Activity.this, Share_Activity.class));
                            AppClass.showAd();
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
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN. It is set before super.onCreate and
        // setContentView so it applies when the window is first laid out.
        getWindow().setFlags(1024, 1024);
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
        // 0 is the horizontal orientation, so filter thumbnails scroll sideways.
        layoutManager = new LinearLayoutManager(0, false);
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
        // SelectionState.selectedImage has to be set before this screen starts, since it is the
        // image being edited.
        gpuImageView.setImage(SelectionState.selectedImage);
        setPanelVisibility(PanelVisibility.shown, PanelVisibility.hidden, PanelVisibility.hidden, PanelVisibility.hidden, PanelVisibility.hidden, PanelVisibility.hidden);
        // The list order here defines the indices that applyFilter switches on; reordering entries
        // changes which filter each thumbnail applies.
        filterItems.clear();
        ArrayList<FilterItem> filterItems2 = new ArrayList<>();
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
        filterAdapter = new FilterAdapter(activity, filterItems2);
        filterRecycler.setAdapter(filterAdapter);
    }

    /**
     * Arguments follow layout order: filter, brightness, contrast, vignette, saturation, sharp.
     * Each click passes exactly one shown value so that only one panel is open at a time.
     */
    public void setPanelVisibility(int filterLayoutVisibility, int brightnessLayoutVisibility, int contrastLayoutVisibility, int vignetteLayoutVisibility, int saturationLayoutVisibility, int sharpLayoutVisibility) {
        filterLayout.setVisibility(filterLayoutVisibility);
        brightnessLayout.setVisibility(brightnessLayoutVisibility);
        contrastLayout.setVisibility(contrastLayoutVisibility);
        vignetteLayout.setVisibility(vignetteLayoutVisibility);
        saturationLayout.setVisibility(saturationLayoutVisibility);
        sharpLayout.setVisibility(sharpLayoutVisibility);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Each change replaces the whole filter on the view. Moving any bar therefore drops both the
     * chosen preset and the other adjustments.
     */
    @Override
    public void onProgressChanged(SeekBar sb, int progress, boolean b) {
        switch (sb.getId()) {
            case R.id.brightnessSeekbar:
                minValue = -0.5f;
                maxValue = 0.5f;
                // Progress 0 to 100 is mapped linearly onto minValue to maxValue. For example,
                // brightness at progress 50 gives (0.5 - -0.5) * 50 / 100 + -0.5 = 0.0.
                currentValue = (maxValue - minValue) * progress / 100.0f + minValue;
                gpuImageView.setFilter(new c_2(currentValue));
                brightnessLabel.setText(String.valueOf(progress));
                return;
            case R.id.contrastSeekbar:
                minValue = 0.4f;
                maxValue = 2.0f;
                // Contrast spans 0.4 to 2.0, so progress 50 gives 1.6 * 0.5 + 0.4 = 1.2.
                currentValue = (maxValue - minValue) * progress / 100.0f + minValue;
                gpuImageView.setFilter(new d_2(currentValue));
                contrastLabel.setText(String.valueOf(progress));
                return;
            case R.id.vignetteSeekbar:
                minValue = 0.0f;
                maxValue = 1.0f;
                currentValue = (maxValue - minValue) * progress / 100.0f + minValue;
                gpuImageView.setFilter(new g_2(currentValue));
                vignetteLabel.setText(String.valueOf(progress));
                return;
            case R.id.saturationSeekbar:
                minValue = 0.0f;
                maxValue = 2.0f;
                // Saturation spans 0 to 2, so progress 50 gives 1.0.
                currentValue = (maxValue - minValue) * progress / 100.0f + minValue;
                gpuImageView.setFilter(new l(currentValue));
                saturationLabel.setText(String.valueOf(progress));
                return;
            case R.id.sharpSeekbar:
                minValue = 0.0f;
                maxValue = 360.0f;
                // This bar spans 0 to 360, so progress 25 gives 90. The label shows the raw
                // progress, not the mapped value.
                currentValue = (maxValue - minValue) * progress / 100.0f + minValue;
                gpuImageView.setFilter(new e.a.a.a.a.h_2(currentValue));
                sharpLabel.setText(String.valueOf(progress));
                return;
            default:
                return;
        }
    }
}
