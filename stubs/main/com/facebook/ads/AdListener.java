/* Stand-in for the Audience Network SDK (com.facebook.ads): only the members the app calls. No network; ads render as a plain view. */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
