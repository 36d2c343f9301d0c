/*
 * Builds the GPUImage sepia filter with its library default intensity, behind the shared
 * Context-taking constructor.
 */
package app.photo.effects.editor.core.filters;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;

/**
 * Sepia tone.
 */
public class ToneFilter extends GPUImageSepiaToneFilter {
    public ToneFilter(Context context) {
        super();
    }
}
