/*
 * Builds the GPUImage posterize filter with the library's default number of colour levels, using
 * the Context constructor shape the other filters share.
 */
package app.photo.effects.editor.core.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;

/**
 * Fewer colour levels (posterize).
 */
public class PosterFilter extends GPUImagePosterizeFilter {
    public PosterFilter(Context context) {
        super();
    }
}
