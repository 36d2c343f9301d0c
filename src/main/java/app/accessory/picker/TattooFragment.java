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

import java.util.ArrayList;
import java.util.Arrays;

import photo.editor.womenphotoeditor.video.maker.R;
import sticker.view.SelectionState;

/**
 * Lists the images in the "tattoos" asset folder, hands the picked name back through
 * SelectionState and then closes the host activity.
 */
public class TattooFragment extends Fragment {

    public GridView gridView;
    public String[] tattooNames;
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.tatoosname_layout, container, false);
        gridView = (GridView) rootView.findViewById(R.id.gridStickerList);

        try {
            tattooNames = g().getAssets().list("tattoos");
        } catch (Exception ex) {
            ex.toString();
        }

        // The adapter keeps the order of tattooNames, so one grid position indexes both the
        // adapter and the array.
        TattooAdapter tattooAdapter = new TattooAdapter(g(), new ArrayList(Arrays.asList(tattooNames)));
        gridView.setAdapter(tattooAdapter);
        gridView.setOnItemClickListener(new GridView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int index, long i) {
                // Mode 6 and the chosen file name stay in static state, where they can be read
                // after this activity finishes.
                SelectionState.selectionMode = 6;
                SelectionState.selectedName = tattooNames[index];
                g().finish();
            }
        });

        return rootView;
    }

    public class TattooAdapter extends BaseAdapter {
        public LayoutInflater inflater;
        public ArrayList<String> names = new ArrayList<>();

        /**
         * Configures the shared image loader again each time an adapter is built.
         */
        public TattooAdapter(Context context, ArrayList<String> names) {
            this.names = names;
            // display options for the image loader
            d.d.a.b.c_2.b_2 optionsBuilder = new d.d.a.b.c_2.b_2();
            optionsBuilder.h = true;
            optionsBuilder.i = true;
            optionsBuilder.a = android.R.drawable.stat_sys_download;
            optionsBuilder.b = android.R.drawable.ic_dialog_alert;
            optionsBuilder.c = android.R.drawable.stat_notify_error;
            optionsBuilder.m = true;
            optionsBuilder.a(Bitmap.Config.RGB_565);
            optionsBuilder.j = d.d.a.b.k.d_2.EXACTLY_STRETCHED;
            optionsBuilder.a();
            // configure the shared image loader instance
            d.d.a.b.d_2 imageLoader = d.d.a.b.d_2.a();
            d.d.a.b.e_2.b_2 configBuilder = new d.d.a.b.e_2.b_2(context);
            configBuilder.a(3);
            configBuilder.m = true;
            configBuilder.a(new d.d.a.a.a.c.c_2());
            configBuilder.a(d.d.a.b.k.g_2.LIFO);
            configBuilder.w = null;
            imageLoader.a(configBuilder.a());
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
         * A recycled row keeps its ViewHolder in the tag, so the ImageView is looked up only once
         * per inflated row.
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

            // This path must match the folder listed in onCreateView.
            d.d.a.b.d_2.a().a("assets://tattoos/" + names.get(position), viewHolder.image);
            return convertView;
        }

        public class ViewHolder {
            public ImageView image;
        }
    }

}
