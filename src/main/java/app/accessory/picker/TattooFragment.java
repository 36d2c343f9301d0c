package app.accessory.picker;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;
import java.util.Arrays;

import photo.editor.womenphotoeditor.video.maker.R;
import sticker.view.SelectionState;

/**
 * Lists the images in one asset folder ("tattoos" unless the arguments name another, with its
 * selection type), hands the picked name back through SelectionState and then closes the host
 * activity.
 */
public class TattooFragment extends Fragment {

    /**
     * These defaults apply only when there is no arguments bundle; when there is one, both fields
     * are replaced from it.
     */
    public String folder = "tattoos";
    public int type = 6;

    public GridView gridView;
    /**
     * File names as AssetManager.list returns them, relative to folder and in the order the grid
     * shows them.
     */
    public String[] tattooNames;
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.tatoosname_layout, container, false);
        gridView = (GridView) rootView.findViewById(R.id.gridStickerList);
        if (getArguments() != null) {
            folder = getArguments().getString("folder");
            type = getArguments().getInt("type");
        }

        try {
            // list returns bare names such as "a.png", not paths, so getView adds the folder
            // prefix again.
            tattooNames = getActivity().getAssets().list(folder);
        } catch (Exception ex) {
            ex.toString();
        }

        // The adapter gets its own ArrayList built from tattooNames in the same order, so position
        // n in the grid is tattooNames[n].
        TattooAdapter tattooAdapter = new TattooAdapter(getActivity(), new ArrayList(Arrays.asList(tattooNames)));
        gridView.setAdapter(tattooAdapter);
        gridView.setOnItemClickListener(new GridView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int index, long i) {
                // The type and the chosen file name stay in static state, where they can be read
                // after this activity finishes.
                SelectionState.selectionType = type;
                // index is the adapter position, and it lines up with tattooNames because both
                // lists share the same order and length.
                SelectionState.setName(type, tattooNames[index]);
                getActivity().finish();
            }
        });

        return rootView;
    }

    /**
     * Grid adapter over the asset names, with one cell per name, each loaded asynchronously by the
     * ImageLoader singleton.
     */
    public class TattooAdapter extends BaseAdapter {
        public LayoutInflater inflater;
        public ArrayList<String> names = new ArrayList<>();

        /**
         * Configures the global ImageLoader and gets an inflater from context. getView depends on
         * both, so the adapter must be built before the grid asks it for views.
         */
        public TattooAdapter(Context context, ArrayList<String> names) {
            this.names = names;
            // display options for the image loader
            DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
            // Images are kept in memory and on disk, decoded as RGB_565 (2 bytes per pixel instead
            // of 4) and stretched exactly to the target view size. System drawables are shown
            // while loading, for an empty URI and on failure.
            optionsBuilder.cacheInMemory(true);
            optionsBuilder.cacheOnDisk(true);
            optionsBuilder.showImageOnLoading(android.R.drawable.stat_sys_download);
            optionsBuilder.showImageForEmptyUri(android.R.drawable.ic_dialog_alert);
            optionsBuilder.showImageOnFail(android.R.drawable.stat_notify_error);
            optionsBuilder.considerExifParams(true);
            optionsBuilder.bitmapConfig(Bitmap.Config.RGB_565);
            optionsBuilder.imageScaleType(ImageScaleType.EXACTLY_STRETCHED);
            optionsBuilder.build();
            // configure the shared image loader instance
            ImageLoader imageLoader = ImageLoader.getInstance();
            ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(context);
            // Priority 3 is below Thread.NORM_PRIORITY (5), so the loading threads yield to the UI
            // thread.
            configBuilder.threadPriority(3);
            configBuilder.denyCacheImageMultipleSizesInMemory();
            configBuilder.diskCacheFileNameGenerator(new Md5FileNameGenerator());
            // LIFO serves the newest request first, so cells just scrolled into view load before
            // cells that are already off screen.
            configBuilder.tasksProcessingOrder(QueueProcessingType.LIFO);
            configBuilder.defaultDisplayImageOptions(null);
            imageLoader.init(configBuilder.build());
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public Object getItem(int position) {
            return names.get(position);
        }

        public int getCount() {
            return names.size();
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses recycled cells through the ViewHolder tag, so findViewById runs only when a new
         * cell is inflated.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = inflater.inflate(R.layout.custome_flower_act, null);
                viewHolder.image = (ImageView) convertView.findViewById(R.id.grid_item52);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            ImageLoader.getInstance().displayImage("assets://" + folder + "/" + names.get(position), viewHolder.image);
            return convertView;
        }

        public class ViewHolder {
            public ImageView image;
        }
    }

}
