/*
 * Builds a new dialog on every tap: a transparent, untitled, full-screen window using the zoom
 * layout. Its image view is sized to a square as wide as the display and loaded from the
 * creation's stored path.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import photo.editor.womenphotoeditor.video.maker.MyCreationActivity;
import photo.editor.womenphotoeditor.video.maker.R;

/**
 * Shows one creation full width in the zoom dialog, as the share screen's portrait tap does.
 */
public class ImageZoomClickListener implements View.OnClickListener {
    public final MyCreationActivity.CreationAdapter adapter;
    public final int position;

    public ImageZoomClickListener(MyCreationActivity.CreationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(adapter.context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // Window features must be requested before setContentView; requesting one after content is
        // added throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.creationzoom);
        ImageView imageView = dialog.findViewById(R.id.iv_creationzoom);
        int width = adapter.context.getResources().getDisplayMetrics().widthPixels;
        // The width is used for both sides, so on a 1080-pixel-wide display the image is 1080 by
        // 1080. These params assume the image's parent is a LinearLayout.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(width, width, Gravity.CENTER));
        imageView.setImageURI(Uri.parse(adapter.paths.get(position)));
        dialog.show();
    }
}
