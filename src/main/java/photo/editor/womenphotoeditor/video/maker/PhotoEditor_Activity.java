/*
 * Lets the user lay sticker images over a photo, select one sticker, change its opacity and color,
 * and pass the composed picture on. The photo comes from the Uri in the starting intent and can be
 * swapped for one picked from the gallery. The sticker and color pickers are other screens started
 * for a result, and their choice comes back through the static fields of SelectionState, which
 * onActivityResult reads. Each added sticker is a StickerView child of editorLayout; a tap on one
 * makes it selectedSticker, the target of the opacity bar and of color picks. The next button
 * hides all handles, snapshots editorLayout and hands the bitmap to PhotoEffect_Activity through
 * SelectionState.editedBitmap.
 */
package photo.editor.womenphotoeditor.video.maker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import app.camera.CameraConstants;

import java.io.IOException;

import sticker.view.SelectionState;
import sticker.view.StickerView;

public class PhotoEditor_Activity extends AppCompatActivity {
    public ImageView nextButton;
    public Bitmap bitmap;
    public Context context;
    public ImageView photoView;
    /**
     * Last id given to a sticker. It starts at 0 and is raised before each use, so stickers get
     * ids 1, 2, 3 and so on.
     */
    public int nextId;
    /**
     * Drawable read from assets in onActivityResult; addSticker passes it into the display options
     * of the next sticker it creates.
     */
    public Drawable stickerDrawable;
    public View mainButton;
    public ImageView backButton, galleryButton, hairButton, opacityButton, colorButton;
    public FrameLayout editorLayout;
    public String imagePath;
    /**
     * Sticker colors indexed by SelectionState.colorIndex. There are 32 entries, so valid indices
     * run from 0 to 31.
     */
    public String[] colorPalette = {"#0b0603", "#3c3230", "#4a3427", "#774631", "#7d4c29", "#673b18", "#7a4a1a", "#986337", "#753e10", "#d29668", "#b99172", "#b28d5c", "#c8a880", "#c8986f", "#c09566", "#ce9d75", "#b37c54", "#a15c47", "#bd6d54", "#772310", "#c9b79f", "#e0b693", "#99273b", "#0a2d62", "#c60d32", "#8cbd26", "#0f7e6c", "#e51843", "#6e03a7", "#cba695", "#660200", "#6b0131"};
    /**
     * Sticker last tapped, or null before any tap; the opacity bar and color picks act on it.
     */
    public StickerView selectedSticker = null;
    public DisplayImageOptions displayOptions;
    public SeekBar opacitySeekBar;

    // 98: photo picked from the gallery, 2: sticker chosen, 3: sticker color chosen
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A gallery pick needs RESULT_OK and non-null data. A code-98 result without them falls to
        // the else branch, matches neither 2 nor 3 there, and is ignored.
        if (requestCode == 98 && resultCode == RESULT_OK && data != null) {
            try {
                this.bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                this.photoView.setImageBitmap(this.bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // Request 2 does not look at resultCode; the asset is chosen purely from the current
            // SelectionState values. Each block maps one selectionType value, 1 to 7, to its own
            // asset folder. For example, selectionType 1 opens hair/ plus hairName. A failed open
            // only logs, and no sticker is added.
            if (requestCode == 2) {
                try {
                    if (SelectionState.selectionType == 1) {
                        try {
                            this.stickerDrawable = Drawable.createFromStream(getAssets().open("hair/" + SelectionState.hairName), null);
                            addSticker();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                    }
                } catch (Exception ignored) {
                }
                try {
                    if (SelectionState.selectionType == 2) {
                        try {
                            this.stickerDrawable = Drawable.createFromStream(getAssets().open("tiara/" + SelectionState.tiaraName), null);
                            addSticker();
                        } catch (IOException e3) {
                            e3.printStackTrace();
                        }
                    }
                } catch (Exception ignored) {
                }
                try {
                    if (SelectionState.selectionType == 3) {
                        try {
                            this.stickerDrawable = Drawable.createFromStream(getAssets().open("jewellery/" + SelectionState.jewelleryName), null);
                            addSticker();
                        } catch (IOException e4) {
                            e4.printStackTrace();
                        }
                    }
                } catch (Exception ignored) {
                }
                try {
                    if (SelectionState.selectionType == 4) {
                        try {
                            this.stickerDrawable = Drawable.createFromStream(getAssets().open("goggles/" + SelectionState.gogglesName), null);
                            addSticker();
                        } catch (IOException e5) {
                            e5.printStackTrace();
                        }
                    }
                } catch (Exception ignored) {
                }
                try {
                    if (SelectionState.selectionType == 5) {
                        try {
                            this.stickerDrawable = Drawable.createFromStream(getAssets().open("cap/" + SelectionState.capName), null);
                            addSticker();
                        } catch (IOException e6) {
                            e6.printStackTrace();
                        }
                    }
                } catch (Exception ignored) {
                }
                try {
                    if (SelectionState.selectionType == 6) {
                        try {
                            this.stickerDrawable = Drawable.createFromStream(getAssets().open("tattoos/" + SelectionState.tattooName), null);
                            addSticker();
                        } catch (IOException e7) {
                            e7.printStackTrace();
                        }
                    }
                } catch (Exception ignored) {
                }
                try {
                    if (SelectionState.selectionType == 7) {
                        try {
                            this.stickerDrawable = Drawable.createFromStream(getAssets().open("facemask/" + SelectionState.faceMaskName), null);
                            addSticker();
                        } catch (IOException e8) {
                            e8.printStackTrace();
                        }
                    }
                } catch (Exception ignored) {
                }
            } else {
                try {
                    // Color picks act only when selectionType is 10. A null selectedSticker, or a
                    // colorIndex outside 0 to 31, throws here, and the toast asks the user to
                    // select a sticker first.
                    if (requestCode == 3 && SelectionState.selectionType == 10) {
                        try {
                            this.selectedSticker.setColor(Color.parseColor(this.colorPalette[SelectionState.colorIndex]));
                        } catch (Exception e) {
                            Toast.makeText(getApplicationContext(), "Select First Sticker", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        }
        // The base class is called last, after this screen has handled every code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Hides the seven handle views of every StickerView in editorLayout. Each view is looked up by
     * the id that addSticker gave it. This static form takes the activity as a parameter and is
     * called from the click listeners.
     */
    public static void hideAllHandles(PhotoEditor_Activity photoEditor_Activity) {
        for (int i = 0; i < photoEditor_Activity.editorLayout.getChildCount(); i++) {
            if (photoEditor_Activity.editorLayout.getChildAt(i) instanceof StickerView) {
                StickerView stickerView = (StickerView) photoEditor_Activity.findViewById(photoEditor_Activity.editorLayout.getChildAt(i).getId());
                stickerView.closeButton.setVisibility(View.GONE);
                stickerView.rotateButton.setVisibility(View.GONE);
                stickerView.zoomButton.setVisibility(View.GONE);
                stickerView.flipButton.setVisibility(View.GONE);
                stickerView.rightButton.setVisibility(View.GONE);
                stickerView.bottomButton.setVisibility(View.GONE);
                stickerView.outlineButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same loop as hideAllHandles, but on this instance. addSticker and StickerClickListener call
     * it.
     */
    public final void hideStickerHandles() {
        for (int i = 0; i < this.editorLayout.getChildCount(); i++) {
            if (this.editorLayout.getChildAt(i) instanceof StickerView) {
                StickerView stickerView = (StickerView) findViewById(this.editorLayout.getChildAt(i).getId());
                stickerView.closeButton.setVisibility(View.GONE);
                stickerView.rotateButton.setVisibility(View.GONE);
                stickerView.zoomButton.setVisibility(View.GONE);
                stickerView.flipButton.setVisibility(View.GONE);
                stickerView.rightButton.setVisibility(View.GONE);
                stickerView.bottomButton.setVisibility(View.GONE);
                stickerView.outlineButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_editor);
        this.context = this;
        this.mainButton = findViewById(R.id.mainbutton);
        this.photoView = (ImageView) findViewById(R.id.ivphotoimage);
        this.galleryButton = (ImageView) findViewById(R.id.gallery);
        this.hairButton = (ImageView) findViewById(R.id.hair);
        this.editorLayout = (FrameLayout) findViewById(R.id.fl_Editor);
        this.opacityButton = (ImageView) findViewById(R.id.opacirty);
        this.colorButton = (ImageView) findViewById(R.id.color);
        this.backButton = (ImageView) findViewById(R.id.back1);
        this.nextButton = (ImageView) findViewById(R.id.next);
        this.opacitySeekBar = findViewById(R.id.seekBar1);
        // The bar runs from 0 to 100 and starts at 100, which matches the full alpha that new
        // stickers get.
        this.opacitySeekBar.setMax(100);
        this.opacitySeekBar.setProgress(100);
        // The starting intent must carry the image Uri string under CameraConstants.imageListKey.
        // Without any extras, getExtras() returns null and this line throws.
        this.imagePath = getIntent().getExtras().getString(CameraConstants.imageListKey);
        try {
            // On IOException the screen tells so and closes, as there is no photo to edit.
            this.bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.parse(this.imagePath));
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "Image not loaded", Toast.LENGTH_SHORT).show();
            finish();
        }
        this.photoView.setImageBitmap(this.bitmap);
        this.galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picks from the external image collection; the result comes back to
                // onActivityResult with code 98.
                Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                PhotoEditor_Activity.this.startActivityForResult(intent, 98);
            }
        });
        this.hairButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sticker picker answers under code 2. The slide animation applies to this
                // screen change.
                PhotoEditor_Activity.this.startActivityForResult(new Intent(getApplicationContext(), Sticker_Activity.class), 2);
                PhotoEditor_Activity.this.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
            }
        });
        this.editorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on empty editor area hides the handles of every sticker.
                PhotoEditor_Activity.hideAllHandles(PhotoEditor_Activity.this);
            }
        });
        this.opacityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The opacity bar is only ever made visible here.
                PhotoEditor_Activity.this.opacitySeekBar.setVisibility(View.VISIBLE);
            }
        });
        this.opacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                try {
                    // With no sticker selected, sticker is null. The NullPointerException on the
                    // next lines ends in the catch and shows as a toast.
                    StickerView sticker = PhotoEditor_Activity.this.selectedSticker;
                    // Progress 0 to 100 becomes alpha 0.0 to 1.0; for example, 40 gives 0.4. The
                    // value is stored on the StickerView and applied to its image.
                    float alpha = progress / 100.0f;
                    sticker.alpha = alpha;
                    sticker.stickerImage.setAlpha(alpha);
                } catch (Exception e) {
                    Toast.makeText(PhotoEditor_Activity.this.getApplicationContext(), "Pleas Select Hair", Toast.LENGTH_SHORT).show();
                }
            }
        });
        this.colorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The color picker answers under code 3, which onActivityResult applies to
                // selectedSticker.
                PhotoEditor_Activity.this.startActivityForResult(new Intent(PhotoEditor_Activity.this, StickerColor_Activity.class), 3);
                PhotoEditor_Activity.this.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
            }
        });
        this.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Handles are hidden first so they do not appear in the snapshot. The drawing
                // cache is copied with createBitmap because disabling the cache right after
                // releases the cached bitmap.
                PhotoEditor_Activity.hideAllHandles(PhotoEditor_Activity.this);
                PhotoEditor_Activity.this.editorLayout.setDrawingCacheEnabled(true);
                Bitmap createBitmap = Bitmap.createBitmap(PhotoEditor_Activity.this.editorLayout.getDrawingCache());
                PhotoEditor_Activity.this.editorLayout.setDrawingCacheEnabled(false);
                // PhotoEffect_Activity gets the image through this static field, not through the
                // intent.
                SelectionState.editedBitmap = createBitmap;
                startActivity(new Intent(getApplicationContext(), PhotoEffect_Activity.class));
            }
        });
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoEditor_Activity.this.finish();
            }
        });
    }

    /**
     * Adds one StickerView, built from stickerDrawable, on top of editorLayout. It is called once
     * per asset loaded in onActivityResult.
     */
    public void addSticker() {
        // Set up the image loader and the display options for the new sticker
        ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(this);
        configBuilder.threadPriority(3);
        configBuilder.denyCacheImageMultipleSizesInMemory();
        Md5FileNameGenerator fileNameGenerator = new Md5FileNameGenerator();
        configBuilder.diskCacheFileNameGenerator(fileNameGenerator);
        // 52428800 bytes is 50 MiB of disk cache.
        configBuilder.diskCacheSize(52428800);
        configBuilder.tasksProcessingOrder(QueueProcessingType.LIFO);
        configBuilder.writeDebugLogs();
        // init runs on every sticker add, each time with a freshly built configuration.
        ImageLoader.getInstance().init(configBuilder.build());
        DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
        optionsBuilder.cacheInMemory(true);
        // The new drawable reaches the StickerView as the loading image of these options.
        optionsBuilder.showImageOnLoading(this.stickerDrawable);
        optionsBuilder.cacheOnDisk(true);
        optionsBuilder.considerExifParams(true);
        optionsBuilder.bitmapConfig(Bitmap.Config.ARGB_8888);
        this.displayOptions = optionsBuilder.build();
        // Existing stickers lose their handles before the new one is added.
        hideStickerHandles();
        // nextId is raised before use, so the first sticker gets id 1 and later ones count up from
        // there.
        this.nextId++;
        StickerView stickerView = new StickerView(this, this.displayOptions, "nam");
        // A new sticker always starts fully opaque, whatever the opacity bar shows.
        stickerView.alpha = 1.0f;
        stickerView.stickerImage.setAlpha(1.0f);
        stickerView.setId(this.nextId);
        // addView appends the view, so the new sticker draws above earlier children.
        this.editorLayout.addView(stickerView);
        stickerView.setOnClickListener(new StickerClickListener(stickerView));
    }

    @Override
    public void onBackPressed() {
        // Sets the slide-right exit animation, closes this screen, then calls
        // AppClass.showInterstitial.
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
        finish();
        AppClass.showInterstitial();
    }

    /**
     * Ties one StickerView to the selection. A tap makes it selectedSticker, raises it above its
     * siblings, then hides the handles of every sticker.
     */
    public class StickerClickListener implements View.OnClickListener {
        public final StickerView sticker;

        public StickerClickListener(StickerView stickerView) {
            this.sticker = stickerView;
        }

        @Override
        public void onClick(View view) {
            PhotoEditor_Activity.this.selectedSticker = this.sticker;
            // bringToFront moves the sticker to the end of editorLayout's children, so it draws on
            // top and sits on top in the snapshot.
            PhotoEditor_Activity.this.selectedSticker.bringToFront();
            PhotoEditor_Activity.this.hideStickerHandles();
        }
    }
}
