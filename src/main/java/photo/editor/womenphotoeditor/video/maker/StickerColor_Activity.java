/*
 * Shows a full-screen grid of color assets, records the tapped cell in the shared SelectionState
 * and returns RESULT_OK to the caller. onCreate starts a native banner ad load, lists the asset
 * folder "color" to fill the grid, and wires the cell and back-arrow handlers. A tap writes
 * selectionType and colorIndex before any finish, so the caller can read them once the result
 * arrives. On even positions where SelectionState.shouldShowAd allows it, the result and finish
 * wait 1500 ms behind a progress dialog, and AppClass.showInterstitial runs after that.
 */
package photo.editor.womenphotoeditor.video.maker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.facebook.ads.NativeBannerAd;

import sticker.view.SelectionState;
import app.ui.listeners.StickerAdListener;
import app.photo.editor.women.common.adapter.ColorAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class StickerColor_Activity extends Activity {

    public GridView colorGrid;
    public ProgressDialog progressDialog;
    /**
     * Asset file names from the "color" folder; their array order is both the grid order and the
     * colorIndex value.
     */
    public String[] colorNames;

    public NativeBannerAd nativeBannerAd;
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_color);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");

        // Native Ads
        nativeBannerAd = new NativeBannerAd(this,getResources().getString(R.string.FB_Native_Banner));
        StickerAdListener nativeAdListener = new StickerAdListener(this);
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

        ImageView imageView = findViewById(R.id.iv_back);
        this.colorGrid = findViewById(R.id.colorgrid);

        try {
            this.colorNames = getAssets().list("color");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Grid positions follow the order of the asset names listed from "color". That position is
        // what gets stored in SelectionState.colorIndex.
        this.colorGrid.setAdapter(new ColorAdapter(getApplicationContext(), new ArrayList<>(Arrays.asList(this.colorNames))));
        this.colorGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Both values are written before the branch, so every path that returns RESULT_OK
                // carries them; for example, tapping the fourth cell stores colorIndex 3 and skips
                // the ad check because 3 is odd.
                SelectionState.selectionType = 10;
                SelectionState.colorIndex = position;
                Intent intent;
                // even positions may show an interstitial before returning
                if(position%2 == 0) {
                    if(SelectionState.shouldShowAd(StickerColor_Activity.this)) {
                        progressDialog.show();
                        // The Handler is bound to the main thread's looper here, so the Runnable
                        // runs on the UI thread after 1500 ms, with the dialog showing until then.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                Intent intent = new Intent();
                                // setResult comes before finish so that the caller receives
                                // RESULT_OK rather than the default result.
                                StickerColor_Activity.this.setResult(RESULT_OK, intent);
                                StickerColor_Activity.this.finish();
                                AppClass.showInterstitial();

                                progressDialog.dismiss();
                            }
                        }, 1500);
                    }else {
                        intent = new Intent();
                        StickerColor_Activity.this.setResult(RESULT_OK, intent);
                        StickerColor_Activity.this.finish();
                    }
                }else {
                    intent = new Intent();
                    StickerColor_Activity.this.setResult(RESULT_OK, intent);
                    StickerColor_Activity.this.finish();
                }
            }
        });

        // The back arrow finishes without setResult, so the caller gets RESULT_CANCELED, although
        // SelectionState is left unchanged.
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                StickerColor_Activity.this.finish();
            }
        });
    }

    /**
     * No result is set here either, so a system back also reports RESULT_CANCELED to the caller.
     */
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }
}
