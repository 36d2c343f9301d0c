package app.ui.listeners;

import com.google.android.gms.ads.FullScreenContentCallback;

import photo.editor.womenphotoeditor.video.maker.AppManager;

/**
 * Tracks the app-open ad that AppManager shows: while it is up no other is shown, and once it is
 * dismissed the next one is loaded.
 */
public class InterstitialAdCallback extends FullScreenContentCallback {
    public final AppManager appManager;

    public InterstitialAdCallback(AppManager appManager) {
        this.appManager = appManager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // A static flag, shared by every AppManager instance.
        AppManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // An app-open ad shows only once, so the reference is dropped before loadAd fetches the
        // next.
        appManager.appOpenAd = null;
        AppManager.isShowingAd = false;
        appManager.loadAd();
    }
}
