/*
 * Builds the GPUImage colour inversion filter with library defaults, behind the same
 * Context-taking constructor as its siblings.
 */
package app.photo.effects.editor.core.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;

/**
 * Inverted colours.
 */
public class InvertFilter extends GPUImageColorInvertFilter {
    public InvertFilter(Context context) {
        super();
    }
}
