/*
 * Replaces only the loaded step of the banner listener, so the start screen fills its own native
 * ad container.
 */
package app.ui.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.NativeAdView;

import photo.editor.womenphotoeditor.video.maker.R;
import photo.editor.womenphotoeditor.video.maker.Select_Activity;

/**
 * Puts the start screen's native ad into its adLayout once the ad loads.
 */
public class SelectAdListener extends BannerAdListener {
    public final Select_Activity selectActivity;

    public SelectAdListener(Select_Activity activity) {
        super(activity);
        this.selectActivity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        selectActivity.adLayout = selectActivity.findViewById(R.id.native_ad_container);
        // Renders the activity's nativeAd field, not the ad argument, so that field must already
        // hold the ad that loaded.
        selectActivity.adLayout.addView(NativeAdView.render(selectActivity, selectActivity.nativeAd));
    }
}
