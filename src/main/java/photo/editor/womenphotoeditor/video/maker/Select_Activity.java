/*
 * Home screen that loads a native ad and routes to the photo chooser, the saved-creations list,
 * the store listing and the policy screen. On API 23 and above, the chooser and creations buttons
 * go through checkStoragePermission. It either reports both storage permissions as granted or
 * requests the missing ones with code 100, and onRequestPermissionsResult handles the answer. A
 * grant there opens nothing, so the user taps the button again. Back leads to the exit screen.
 */
package photo.editor.womenphotoeditor.video.maker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import app.camera.CameraConstants;
import app.ui.listeners.SelectAdListener;
import sticker.view.SelectionState;

import java.util.ArrayList;
import java.util.HashMap;

public class Select_Activity extends Activity {

    /**
     * Same object as this, kept so listeners can build intents with it.
     */
    public Activity activity = this;
    public ImageView rateButton;
    public ImageView galleryButton, myCreationButton, privacyButton;
    public LinearLayout adContainer;
    /**
     * Shown while the delayed creations path waits.
     */
    public ProgressDialog progressDialog;
    public NativeAd nativeAd;
    public NativeAdLayout adLayout;

    @Override
    @SuppressLint("NewApi")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");

        // The native ad unit id is read from a string resource. Load events go to
        // SelectAdListener, which receives this activity.
        nativeAd = new NativeAd(this, getResources().getString(R.string.FB_Native));

        SelectAdListener nativeAdListener = new SelectAdListener(this);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .build());

        galleryButton = (ImageView) findViewById(R.id.gallery);
        myCreationButton = (ImageView) findViewById(R.id.mycreation);

        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // Below API 23, storage permissions are granted at install, so no runtime check
                // runs. From API 23, a false result means a request was just sent, and the click
                // ends there.
                if (Build.VERSION.SDK_INT < 23) {
                    intent = new Intent(activity, ChooseImage_Activity.class);
                } else if (!checkStoragePermission()) {
                    return;
                } else {
                    intent = new Intent(activity, ChooseImage_Activity.class);
                }
                intent.putExtra(CameraConstants.imageIdKey, "1");
                startActivity(intent);
            }
        });


        myCreationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If SelectionState.shouldShowAd is true, a progress dialog shows for 1500 ms before
                // MyCreationActivity opens. Otherwise it opens at once. Both paths use the same
                // permission check.
                if (SelectionState.shouldShowAd(Select_Activity.this)) {
                    progressDialog.show();
                    Handler handler = new Handler();
                    // Handler() binds to the current thread's looper, here the UI thread, so the
                    // 1500 ms delay runs on the main thread.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent;
                            if (Build.VERSION.SDK_INT < 23) {
                                intent = new Intent(Select_Activity.this, MyCreationActivity.class);
                                startActivity(intent);
                                AppClass.showInterstitial();

                            } else if (Select_Activity.this.checkStoragePermission()) {
                                intent = new Intent(Select_Activity.this, MyCreationActivity.class);
                                startActivity(intent);
                                AppClass.showInterstitial();

                            }
                            // The dialog closes whether or not the screen started, for example
                            // when a permission request was sent instead.
                            progressDialog.dismiss();
                        }
                    }, 1500);
                    return;
                }
                Intent intent;
                if (Build.VERSION.SDK_INT < 23) {
                    intent = new Intent(Select_Activity.this, MyCreationActivity.class);
                    startActivity(intent);
                    AppClass.showInterstitial();

                } else if (Select_Activity.this.checkStoragePermission()) {
                    intent = new Intent(Select_Activity.this, MyCreationActivity.class);
                    startActivity(intent);
                    AppClass.showInterstitial();

                }
            }
        });

        rateButton = (ImageView) findViewById(R.id.btnRate);

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Opens this app's page through the market: scheme. If no app handles that
                    // scheme, ActivityNotFoundException gives the toast.
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(Select_Activity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            }
        });

        privacyButton = (ImageView) findViewById(R.id.btnPrivacy);

        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Select_Activity.this, Activity_Policy.class));
            }
        });

    }


    @Override
    @SuppressLint("Override")
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // 100 is the request code that checkStoragePermission uses.
        if (i == 100) {
            HashMap hashMap = new HashMap();
            boolean rationaleShown = false;
            // Both entries start at 0, which is PERMISSION_GRANTED. A permission left out of this
            // request because it was already granted therefore counts as granted.
            hashMap.put("android.permission.WRITE_EXTERNAL_STORAGE", 0);
            hashMap.put("android.permission.READ_EXTERNAL_STORAGE", 0);
            // An empty result array, as an interrupted request gives, skips all handling.
            if (iArr.length > 0) {
                for (int i2 = 0; i2 < strArr.length; i2++) {
                    hashMap.put(strArr[i2], iArr[i2]);
                }
                // With both permissions granted, the method returns without opening anything.
                if (((Integer) hashMap.get("android.permission.WRITE_EXTERNAL_STORAGE")).intValue() == 0 && ((Integer) hashMap.get("android.permission.READ_EXTERNAL_STORAGE")).intValue() == 0) {
                    return;
                }
                // If no rationale is due for write and no rationale is due for read, only a toast
                // pointing to settings is shown. Otherwise a dialog offers to ask again.
                // rationaleShown is never set, so the pre-23 branch always counts as no rationale.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE") && (Build.VERSION.SDK_INT >= 23
                        ? !shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE") : !rationaleShown)) {
                    Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_LONG).show();
                } else {
                    DialogInterface.OnClickListener dialogListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // OK asks again through checkStoragePermission. Cancel runs System.gc
                            // and closes this screen.
                            if (i != DialogInterface.BUTTON_NEGATIVE) {
                                if (i == DialogInterface.BUTTON_POSITIVE) {
                                    Select_Activity.this.checkStoragePermission();
                                }
                            } else {
                                System.gc();
                                Select_Activity.this.finish();
                            }
                        }
                    };
                    new AlertDialog.Builder(this).setMessage("Permission required for this app").setPositiveButton("OK", dialogListener).setNegativeButton("Cancel", dialogListener).create().show();
                }
            }
        }
    }

    // Requests the missing storage permissions; returns true when both are already granted
    public boolean checkStoragePermission() {
        // 0 is PackageManager.PERMISSION_GRANTED; any other value marks a permission to request.
        // For example, write granted and read denied give a one-item array holding read.
        int writePermission = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        int readPermission = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
        ArrayList arrayList = new ArrayList();
        if (writePermission != 0) {
            arrayList.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        if (readPermission != 0) {
            arrayList.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        if (arrayList.isEmpty()) {
            return true;
        }
        // The answer arrives later in onRequestPermissionsResult with code 100; false tells
        // callers to stop for now.
        ActivityCompat.requestPermissions(this, (String[]) arrayList.toArray(new String[arrayList.size()]), 100);
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back opens the exit screen and closes this one.
        startActivity(new Intent(this, Activity_Exit.class));
        finish();
    }
}
