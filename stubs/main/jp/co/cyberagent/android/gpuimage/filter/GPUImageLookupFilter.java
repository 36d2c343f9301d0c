/* Stand-in for GPUImage 2.x (jp.co.cyberagent.android.gpuimage), which draws with OpenGL ES: only the members the app calls. */
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;

public class GPUImageLookupFilter extends GPUImageFilter {
    public Bitmap bitmap;

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
