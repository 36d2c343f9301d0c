/* Stand-in for GPUImage 2.x (jp.co.cyberagent.android.gpuimage), which draws with OpenGL ES: only the members the app calls. */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSaturationFilter extends GPUImageFilter {
    public float saturation;

    public GPUImageSaturationFilter(float saturation) {
        this.saturation = saturation;
    }
}
