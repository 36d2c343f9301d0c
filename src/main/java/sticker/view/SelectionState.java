package sticker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Static state handed between the editor screens: the picked sticker type and name, the picked
 * colour and the flattened image.
 */
public class SelectionState {
    // 1 hair, 2 tiara, 3 jewellery, 4 goggles, 5 cap, 6 tattoos, 7 facemask, 10 colour.
    public static int selectionType;
    public static int colorIndex;
    /**
     * Static, so the bitmap stays referenced until it is replaced or set to null.
     */
    public static Bitmap editedBitmap;
    public static String hairName, tiaraName, jewelleryName, gogglesName, capName, tattooName, faceMaskName;

    /**
     * Codes 1 to 7 match TabPagerAdapter's page position + 1; 10 or any other value changes no
     * name.
     */
    public static void setName(int type, String name) {
        switch (type) {
            case 1: hairName = name; break;
            case 2: tiaraName = name; break;
            case 3: jewelleryName = name; break;
            case 4: gogglesName = name; break;
            case 5: capName = name; break;
            case 6: tattooName = name; break;
            case 7: faceMaskName = name; break;
            default: break;
        }
    }

    /**
     * An ad is due only when the device has an active, connected network.
     */
    public static boolean shouldShowAd(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
