/*
 * Backs a grid of colour swatches: the caller supplies the asset file names, and getView fills one
 * cell per name by loading that file from the color/ asset folder as a drawable. A recycled cell
 * is reused when offered, and each item's id is simply its position.
 */
package app.photo.editor.women.common.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.util.ArrayList;

import photo.editor.womenphotoeditor.video.maker.R;

/**
 * The colour grid: one cell per file of assets/color, showing that image.
 */
public class ColorAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<String> names;

    public ColorAdapter(Context context, ArrayList<String> names) {
        this.context = context;
        this.names = names;
    }

    public int getCount() {
        return names.size();
    }

    public Object getItem(int position) {
        return names.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // The root view of the inflated layout must be an ImageView, or the cast below throws.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.custome_flower_act, parent, false);
        }
        // If the asset cannot be opened, the cell keeps whatever drawable a recycled view already
        // showed.
        try {
            ((ImageView) convertView).setImageDrawable(Drawable.createFromStream(context.getAssets().open("color/" + names.get(position)), null));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return convertView;
    }
}
