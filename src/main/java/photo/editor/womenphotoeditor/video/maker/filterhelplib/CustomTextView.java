/*
 * A TextView that always uses Roboto Light from the app assets, sharing one Typeface per path
 * through the static FontCache.typefaces map.
 */
package photo.editor.womenphotoeditor.video.maker.filterhelplib;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import app.photo.editor.women.common.font.FontCache;

public class CustomTextView extends TextView {
    public CustomTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Typeface typeface = FontCache.typefaces.get("fonts/RobotoLight.ttf");
        if(typeface == null){
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/RobotoLight.ttf");
                FontCache.typefaces.put("fonts/RobotoLight.ttf", typeface);
            } catch (Exception e) {
                // A failed load is not cached, so each new view tries again, and setTypeface(null)
                // leaves the default face.
                typeface = null;
            }
        }
        setTypeface(typeface);
    }
}
