/* Stand-in for Google Mobile Ads (com.google.android.gms.ads): only the members the app calls. No network. */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
