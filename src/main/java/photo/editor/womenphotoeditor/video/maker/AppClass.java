package photo.editor.womenphotoeditor.video.maker;

import android.app.Application;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import d.c.b.a.a.o;
import d.c.b.a.a.z.b_2;
import d.c.b.a.a.z.c_2;

/**
 * Application setup: initializes the ad SDKs and preloads one shared interstitial.
 */
public class AppClass extends Application {
    public static InterstitialAd interstitialAd;

    public void onCreate() {
        super.onCreate();
        o.a(this, new c_2() {
            public void a(b_2 initializationStatus) {
            }
        });
        new AppManager(this);
        AudienceNetworkAds.initialize(this);
        // Static so that showInterstitial can reach it from any screen; it is set here, before any
        // activity starts.
        this.interstitialAd = new InterstitialAd(this, getResources().getString(R.string.FB_Intretial));
        InterstitialAdListener analyticsEventListener = new InterstitialAdListener() {
            public void onInterstitialDismissed(Ad ad) {
                // Reloads after each dismissal, so the next showInterstitial finds an ad ready.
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
        InterstitialAd interstitialAd2 = this.interstitialAd;
        interstitialAd2.loadAd(interstitialAd2.buildLoadAdConfig().withAdListener(analyticsEventListener).build());
    }

    public final void loadInterstitial() {
        this.interstitialAd.loadAd();
    }

    public static void reloadInterstitial(AppClass splash) {
        splash.loadInterstitial();
    }


    /**
     * Does nothing if no ad has loaded yet, and callers get no signal that nothing was shown.
     */
    public static void showInterstitial() {
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }


}
