/*
 * Adds a native banner ad to the sticker screen once the ad network reports it has loaded. The
 * listener renders the activity's nativeBannerAd field as a banner view with a height of 100 and
 * appends it to the native_banner_ad_container layout. It ignores errors, clicks, impressions and
 * media downloads.
 */
package app.ui.listeners;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAdView;

import photo.editor.womenphotoeditor.video.maker.R;
import photo.editor.womenphotoeditor.video.maker.Sticker_Activity;

public class StickerBannerAdListener implements NativeAdListener {
    public final Sticker_Activity activity;

    public StickerBannerAdListener(Sticker_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad is read from the activity when the load callback fires, so that field must
        // already hold the ad this listener is attached to.
        View adView = NativeBannerAdView.render(activity, activity.nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100);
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
