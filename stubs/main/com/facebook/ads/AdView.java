/* Stand-in for the Audience Network SDK (com.facebook.ads): only the members the app calls. No network; ads render as a plain view. */
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** A banner: a plain view that shows "Ad" once loaded. */
public class AdView extends TextView implements Ad {
    /**
     * Placement id and size are ignored here.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Shows text at once; the real banner loads over the network.
     */
    public void loadAd() {
        setText("Ad");
    }
}
