/* Stand-in for Google Mobile Ads (com.google.android.gms.ads): only the members the app calls. No network. */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
