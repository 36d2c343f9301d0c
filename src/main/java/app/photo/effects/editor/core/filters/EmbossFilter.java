/*
 * Builds the GPUImage emboss filter with the library's default parameters, using the same Context
 * constructor as the other filters.
 */
package app.photo.effects.editor.core.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;

/**
 * Emboss.
 */
public class EmbossFilter extends GPUImageEmbossFilter {
    public EmbossFilter(Context context) {
        super();
    }
}
