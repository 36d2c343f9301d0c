package app.photo.editor.women.common.font;

import android.graphics.Typeface;

import java.util.HashMap;

/**
 * Typefaces loaded from assets, by asset path.
 */
public class FontCache {
    /**
     * Static: one map shared by every screen for the life of the process.
     */
    public static final HashMap<String, Typeface> typefaces = new HashMap<>();
}
