/* Stand-in for GPUImage 2.x (jp.co.cyberagent.android.gpuimage), which draws with OpenGL ES: only the members the app calls. */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageColorInvertFilter extends GPUImageFilter {
}
