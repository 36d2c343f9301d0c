/*
 * Builds the GPUImage sketch filter with its library defaults, using the same Context-taking
 * constructor as the other filters.
 */
package app.photo.effects.editor.core.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;

/**
 * Pencil sketch.
 */
public class SketchFilter extends GPUImageSketchFilter {
    public SketchFilter(Context context) {
        super();
    }
}
