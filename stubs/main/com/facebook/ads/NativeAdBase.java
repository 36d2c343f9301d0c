/* Stand-in for the Audience Network SDK (com.facebook.ads): only the members the app calls. No network; ads render as a plain view. */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** A native ad: a load reports success to its listener on the main thread. */
public abstract class NativeAdBase implements Ad {
    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        // Always reports loaded here; the real SDK can call onError instead.
        new Handler(Looper.getMainLooper()).post(() -> config.listener.onAdLoaded(this));
    }

    public static class NativeLoadAdConfig {
        public NativeAdListener listener;
    }

    public static class NativeAdLoadConfigBuilder {
        public final NativeLoadAdConfig config = new NativeLoadAdConfig();

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            config.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return config;
        }
    }
}
