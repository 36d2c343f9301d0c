/*
 * Builds the GPUImage grayscale filter with library defaults, behind the Context-taking
 * constructor the other filters share.
 */
package app.photo.effects.editor.core.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;

/**
 * Grayscale.
 */
public class GrayFilter extends GPUImageGrayscaleFilter {
    public GrayFilter(Context context) {
        super();
    }
}
