package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

import photo.editor.womenphotoeditor.video.maker.R;

/**
 * Puts a screen's native banner into its container once the ad loads, as StickerBannerAdListener
 * does for the sticker screen. Errors, clicks, impressions and media downloads are ignored.
 */
public class BannerAdListener implements NativeAdListener {
    public final Activity activity;

    public BannerAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The cast holds only while this listener is attached to a NativeBannerAd.
        View adView = NativeBannerAdView.render(activity, (NativeBannerAd) ad, NativeBannerAdView.Type.HEIGHT_100);
        // The current layout must have a NativeAdLayout with this id, or addView throws
        // NullPointerException.
        NativeAdLayout nativeBannerAdContainer = activity.findViewById(R.id.native_banner_ad_container);
        nativeBannerAdContainer.addView(adView);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
