/* Stand-in for Google Mobile Ads (com.google.android.gms.ads): only the members the app calls. No network. */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
