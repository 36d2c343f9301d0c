/* Stand-in for the Audience Network SDK (com.facebook.ads): only the members the app calls. No network; ads render as a plain view. */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Empty here; the real SDK starts initializing.
     */
    public static void initialize(Context context) {
    }
}
