/*
 * Short names for the two View visibility values that panels switch between; hidden is GONE, so a
 * hidden panel also gives up its layout space.
 */
package app.photo.effects.editor.core.ui;

import android.view.View;

public class PanelVisibility {
    public static final int shown = View.VISIBLE;
    public static final int hidden = View.GONE;
}
