/* Stand-in for GPUImage 2.x (jp.co.cyberagent.android.gpuimage), which draws with OpenGL ES: only the members the app calls. */
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/** Holds the image and its filter; no rendering: the image comes back as it is. */
public class GPUImage {
    public Bitmap image;
    public GPUImageFilter filter = new GPUImageFilter();

    public void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    public Bitmap getBitmapWithFilterApplied() {
        return image.copy(Bitmap.Config.ARGB_8888, false);
    }
}
