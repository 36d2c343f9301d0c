/*
 * Sets up ads for the whole app: it starts Google Mobile Ads and Audience Network when the process
 * starts and keeps one Facebook interstitial in a static field. The interstitial is loaded once
 * with a listener that reloads it after each dismissal, so showInterstitial finds a fresh ad after
 * the previous one is closed.
 */
package photo.editor.womenphotoeditor.video.maker;

import android.app.Application;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AppClass extends Application {
    /**
     * Set in onCreate and static, so activities can reach it through showInterstitial.
     */
    public static InterstitialAd interstitialAd;

    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        new AppManager(this);
        // Audience Network is initialized before the interstitial is created and loaded.
        AudienceNetworkAds.initialize(this);
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.FB_Intretial));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            // Reloading on dismissal prepares the next ad.
            public void onInterstitialDismissed(Ad ad) {
                AppClass.reloadInterstitial(AppClass.this);
            }

            public void onError(Ad ad, AdError error) {
            }

            public void onAdLoaded(Ad ad) {
            }

            public void onAdClicked(Ad ad) {
            }

            public void onLoggingImpression(Ad ad) {
            }

            public void onInterstitialDisplayed(Ad ad) {
            }
        };
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    public final void loadInterstitial() {
        interstitialAd.loadAd();
    }

    public static void reloadInterstitial(AppClass appClass) {
        appClass.loadInterstitial();
    }


    /**
     * Shows the ad only when it has loaded; otherwise the call does nothing.
     */
    public static void showInterstitial() {
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }


}
