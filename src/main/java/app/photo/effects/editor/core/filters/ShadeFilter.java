/*
 * Builds the GPUImage vignette filter with library default centre, colour and range, behind the
 * shared Context-taking constructor.
 */
package app.photo.effects.editor.core.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

/**
 * Darkened edges (vignette).
 */
public class ShadeFilter extends GPUImageVignetteFilter {
    public ShadeFilter(Context context) {
        super();
    }
}
