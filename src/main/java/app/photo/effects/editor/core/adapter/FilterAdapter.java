/*
 * Lists filter thumbnails in a RecyclerView. onCreateViewHolder inflates a row and caches its
 * views in a FilterViewHolder, and onBindViewHolder fills them from the FilterItem at that
 * position and wires the tap. The activity passed in serves as both the inflation context and the
 * receiver of taps, so it must implement Listener or the cast on tap fails.
 */
package app.photo.effects.editor.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.photo.effects.editor.core.model.FilterItem;
import photo.editor.womenphotoeditor.video.maker.R;

/**
 * The filter thumbnails; a tap hands its position to the activity's applyFilter.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {
    public final Activity activity;
    public final ArrayList<FilterItem> items;

    /**
     * Implemented by the hosting activity; applyFilter receives the tapped row's index into items.
     */
    public interface Listener {
        void applyFilter(int position);
    }

    public FilterAdapter(Activity activity, ArrayList<FilterItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FilterViewHolder(LayoutInflater.from(activity).inflate(R.layout.filter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, final int position) {
        // imageRes must be a drawable resource id, since it is set directly on the image view.
        holder.image.setImageResource(items.get(position).imageRes);
        holder.name.setText(items.get(position).name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            // The position is the one captured at bind time; RecyclerView rebinds rows after data
            // changes are notified.
            public void onClick(View view) {
                ((Listener) activity).applyFilter(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the row's image and label once per inflated row, so binding does not search the
     * layout again.
     */
    public static class FilterViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;

        public FilterViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.filter_image);
            name = itemView.findViewById(R.id.filter_name);
        }
    }
}
