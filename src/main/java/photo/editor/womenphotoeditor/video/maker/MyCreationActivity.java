/*
 * Lists the images saved in a folder named after the app at the root of external storage, one row
 * per image with its name and size. onCreate clears the shared static creations list, fills it
 * through collectImages and shows the empty-state layout when nothing was found. It then gives the
 * same list object to CreationAdapter, so the adapter and any code reading
 * MyCreationActivity.creations see the same entries. While binding, each row's image and its five
 * buttons get listener objects built from the adapter and the row position.
 */
package photo.editor.womenphotoeditor.video.maker;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeBannerAd;

import app.ui.listeners.DeleteImageClickListener;
import app.ui.listeners.ImageZoomClickListener;
import app.ui.listeners.MyCreationAdListener;
import app.ui.listeners.ShareFacebookClickListener;
import app.ui.listeners.ShareImageClickListener;
import app.ui.listeners.ShareInstagramClickListener;
import app.ui.listeners.ShareWhatsAppClickListener;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;

public class MyCreationActivity extends AppCompatActivity {
    /**
     * Static and shared across instances. onCreate clears it before each scan, so it holds only
     * the entries from the latest scan.
     */
    public static ArrayList<String> creations = new ArrayList();
    public CreationAdapter adapter;
    public ImageView backButton;
    public Uri imageUri;
    public NativeBannerAd nativeBannerAd;
    public LinearLayout noImageLayout;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_my_creation);
        // Loads a native banner ad; its events go to MyCreationAdListener, which is given this
        // activity.
        this.nativeBannerAd = new NativeBannerAd(this,getResources().getString(R.string.FB_Native_Banner));
        this.nativeBannerAd.loadAd(this.nativeBannerAd.buildLoadAdConfig().withAdListener(new MyCreationAdListener(this)).build());
        this.backButton = this.findViewById(R.id.iv_back);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyCreationActivity.this.finish();
            }
        });
        this.noImageLayout = this.findViewById(R.id.noimage);
        // Cleared first because the static list would otherwise keep the entries from an earlier
        // visit and list them twice.
        creations.clear();
        String storagePath = Environment.getExternalStorageDirectory().getPath();
        String folder = "/" + this.getResources().getString(R.string.app_name) + "/";
        // The folder scanned is the external storage root followed by "/", the app_name string and
        // "/".
        this.collectImages(new File(storagePath + folder));
        LinearLayout layout;
        int visibility;
        // The empty-state layout is shown only when the scan found no images, and hidden
        // otherwise.
        if (creations.size() == 0) {
            layout = this.noImageLayout;
            visibility = View.VISIBLE;
        } else {
            layout = this.noImageLayout;
            visibility = View.GONE;
        }

        layout.setVisibility(visibility);
        this.recyclerView = this.findViewById(R.id.rv_mycreation);
        this.recyclerView.setHasFixedSize(true);
        // A span count of one makes the grid a single column of rows.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        this.adapter = new CreationAdapter(this, creations);
        this.recyclerView.setAdapter(this.adapter);
    }

    /**
     * Scans only the top level of the directory, walking the array from the last entry to the
     * first. Files of 10 bytes or less are logged and skipped. Other files are kept only when the
     * path contains ".JPEG" in upper case, so names ending in .jpg or .jpeg are not listed. A null
     * listing, as for a missing or unreadable folder, adds nothing.
     */
    public final void collectImages(File directory) {
        File[] files = directory.listFiles();
        if (files != null) {
            int remaining = files.length;

            while (true) {
                int index = remaining - 1;
                if (remaining <= 0) {
                    break;
                }

                String filePath = files[index].toString();
                File imageFile = new File(filePath);
                StringBuilder tag = new StringBuilder();
                tag.append("");
                tag.append(imageFile.length());
                Log.d(tag.toString(), "" + imageFile.length());
                if (imageFile.length() <= 10L) {
                    Log.e("Invalid Image", "Delete Image");
                } else if (imageFile.toString().contains(".JPEG")) {
                    creations.add(filePath);
                }

                System.out.println(filePath);
                remaining = index;
            }

            // Sorting and then reversing gives descending string order, not date order: IMG_2.JPEG
            // and IMG_10.JPEG sort to IMG_10, IMG_2 and reverse to IMG_2, IMG_10.
            Collections.sort(creations);
            Collections.reverse(creations);
        } else {
            System.out.println("Empty Folder");
        }

    }

    public class CreationAdapter extends RecyclerView.Adapter {
        public Context context;
        /**
         * Size thresholds for the label. A file must be strictly larger than a threshold to use
         * that unit.
         */
        public long kiloBytes = 1024L;
        public long megaBytes = 1048576L;
        public ArrayList<String> paths;
        public ArrayList<String> selectedItems = new ArrayList();
        /**
         * Shows up to two decimals and drops trailing zeros, so 1.50 prints as 1.5 and 2.00 as 2.
         */
        public DecimalFormat sizeFormat = new DecimalFormat("#.##");

        public CreationAdapter(Context context, ArrayList<String> paths) {
            this.context = context;
            this.paths = paths;
            new SparseBooleanArray(this.selectedItems.size());
        }

        @Override
        public int getItemCount() {
            return this.paths.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            MyCreationActivity.CreationAdapter.CreationViewHolder holder = (MyCreationActivity.CreationAdapter.CreationViewHolder) viewHolder;
            int widthPixels = this.context.getResources().getDisplayMetrics().widthPixels;
            holder.image.setImageURI(Uri.parse(this.paths.get(position)));
            // Each listener receives the adapter and this row's position as they were at bind
            // time.
            holder.image.setOnClickListener(new ImageZoomClickListener(this, position));
            holder.shareButton.setOnClickListener(new ShareImageClickListener(this, position));
            holder.whatsAppButton.setOnClickListener(new ShareWhatsAppClickListener(this, position));
            holder.facebookButton.setOnClickListener(new ShareFacebookClickListener(this, position));
            holder.instagramButton.setOnClickListener(new ShareInstagramClickListener(this, position));
            holder.deleteButton.setOnClickListener(new DeleteImageClickListener(this, position));
            TextView label = holder.titleText;
            StringBuilder text = new StringBuilder();
            text.append("Name  :  ");
            text.append((new File(this.paths.get(position))).getName());
            label.setText(text.toString());
            label = holder.sizeText;
            StringBuilder sizeLabel = new StringBuilder();
            sizeLabel.append("Size  :  ");
            File file = new File(this.paths.get(position));
            String sizeText;
            // A path that is no longer a regular file, such as one deleted since the scan, shows
            // no size.
            if (file.isFile()) {
                double size = (double) file.length();
                String unit;
                // For example, 1,572,864 bytes is above 1,048,576 and shows as 1.5 MB, and 2,048
                // bytes shows as 2 KB. Exactly 1,024 bytes is not above the KB threshold, so it
                // shows as 1024 B.
                if (size > (double) this.megaBytes) {
                    text = new StringBuilder();
                    text.append(this.sizeFormat.format(size / (double) this.megaBytes));
                    unit = " MB";
                } else if (size > (double) this.kiloBytes) {
                    text = new StringBuilder();
                    text.append(this.sizeFormat.format(size / (double) this.kiloBytes));
                    unit = " KB";
                } else {
                    text = new StringBuilder();
                    text.append(this.sizeFormat.format(size));
                    unit = " B";
                }

                text.append(unit);
                sizeText = text.toString();
            } else {
                sizeText = "";
            }

            sizeLabel.append(sizeText);
            label.setText(sizeLabel.toString());
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows are inflated from mycreation_item, and their views are looked up once in
            // CreationViewHolder.
            return new MyCreationActivity.CreationAdapter.CreationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mycreation_item, parent, false));
        }

        /**
         * Caches the row's image, its five action buttons and its two labels, so binding does not
         * search the layout again.
         */
        public class CreationViewHolder extends RecyclerView.ViewHolder {
            public ImageView deleteButton;
            public ImageView facebookButton;
            public ImageView image;
            public ImageView instagramButton;
            public ImageView shareButton;
            public TextView sizeText;
            public TextView titleText;
            public ImageView whatsAppButton;

            public CreationViewHolder(View itemView) {
                super(itemView);
                this.image = itemView.findViewById(R.id.iv_creationimage);
                this.shareButton = itemView.findViewById(R.id.imgShare);
                this.deleteButton = itemView.findViewById(R.id.imgDelete);
                this.whatsAppButton = itemView.findViewById(R.id.imgWhats);
                this.facebookButton = itemView.findViewById(R.id.imgFb);
                this.instagramButton = itemView.findViewById(R.id.imgInsta);
                this.sizeText = itemView.findViewById(R.id.img_size);
                this.titleText = itemView.findViewById(R.id.txtTitle);
            }
        }
    }
}
