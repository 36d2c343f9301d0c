/*
 * Builds a movable sticker widget: a frame inflated from clipsticker that holds an image view and
 * handle buttons. The image is loaded from a URL, and the user can drag, resize, scale, rotate,
 * mirror and delete the sticker. Each gesture has its own inner listener. On ACTION_DOWN the
 * listener records start values in fields shared by all listeners (down point, size, margins,
 * rotation). On ACTION_MOVE it rewrites the frame's FrameLayout.LayoutParams or its rotation. A
 * listener therefore depends on receiving its own down event before its moves. Position is kept in
 * leftMargin and topMargin, so the parent must be a FrameLayout, and setting frozen makes every
 * handler ignore input.
 */
package sticker.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Service;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import photo.editor.womenphotoeditor.video.maker.R;

public class StickerView extends FrameLayout {
    public FrameLayout stickerLayout;

    /**
     * Cached parent, which the rotate, drag, flip and delete handlers re-read from getParent()
     * before use.
     */
    public FrameLayout parentLayout;
    public ImageView stickerImage;
    /**
     * Shared anchor whose meaning depends on the handler: the raw screen x of the down event when
     * resizing, the touch offset from leftMargin when dragging, and the touch's x distance from
     * the centre when rotating.
     */
    public int downX;
    public int downY;
    /**
     * Sticker centre in parent coordinates; only the rotate handle sets it, on each down event.
     */
    public int centerX;
    public int centerY;
    public int startWidth;
    public int startHeight;
    public float startRotation;
    /**
     * Display width and height in pixels. Only index 0, the width, is used, and it bounds every
     * size check.
     */
    public int[] screenSize;
    public int startTopMargin;
    public int startLeftMargin;
    public int startRightMargin;
    public LayoutInflater inflater;
    public Button closeButton;
    public Button rotateButton;
    public Button zoomButton;
    public Button flipButton;
    public Button outlineButton;
    public Button rightButton;
    public Button bottomButton;
    /**
     * While true, every touch and click handler returns without acting; the touch handlers still
     * return true and so consume the event.
     */
    public boolean frozen = false;
    /**
     * Opacity that setImage applies to the image view, where 1.0 is fully opaque.
     */
    public float alpha = (float) 1.0;
    public Activity activity;
    /**
     * Last bitmap passed to setImage; it is compared by reference.
     */
    public Bitmap image;
    public int screenWidth, screenHeight;

    /**
     * Sizes the frame as a square half the display width wide and shows a placeholder icon. It
     * then starts an asynchronous Universal Image Loader fetch of stickerUrl into the image view
     * and connects each handle to its listener.
     */
    @SuppressWarnings("deprecation")
    public StickerView(Activity activity, com.nostra13.universalimageloader.core.DisplayImageOptions options,
                       String stickerUrl) {
        super(activity);

        // screenWidth and screenHeight, from the resources' metrics, are used only for the
        // starting margins; screenSize below is read from the default display.
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        this.activity = activity;
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        int height = outMetrics.heightPixels;
        int width = outMetrics.widthPixels;
        screenSize = new int[2];
        screenSize[0] = width;
        screenSize[1] = height;
        // stickerLayout is this view itself, so every handler moves and resizes the whole frame,
        // handles included.
        stickerLayout = this;
        downX = 0;
        downY = 0;
        centerX = 0;
        centerY = 0;
        inflater = (LayoutInflater) activity.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        // attachToRoot true adds the layout's children directly under this frame, which lets the
        // findViewById calls below find them.
        inflater.inflate(R.layout.clipsticker, this, true);

        // Example: a display 1080 pixels wide gives a frame of 540 by 540.
        stickerLayout.setLayoutParams(new LayoutParams(screenSize[0] / 2, screenSize[0] / 2));

        stickerImage = (ImageView) findViewById(R.id.stikerimage);
        // The tag holds the last multiplier passed to setColor, starting at 0, and setImage
        // reapplies it.
        stickerImage.setTag(0);
        closeButton = (Button) findViewById(R.id.close);
        rotateButton = (Button) findViewById(R.id.rotate);
        zoomButton = (Button) findViewById(R.id.zoom);
        rightButton = (Button) findViewById(R.id.right);
        bottomButton = (Button) findViewById(R.id.bottom);
        flipButton = (Button) findViewById(R.id.flip);
        outlineButton = (Button) findViewById(R.id.outring);

        stickerImage.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon128));

        com.nostra13.universalimageloader.core.ImageLoader imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        // The two null listeners mean no callbacks; the placeholder stays until the loader
        // replaces it.
        imageLoader.displayImage(stickerUrl, new com.nostra13.universalimageloader.core.imageaware.ImageViewAware(stickerImage), options, null, null);
        stickerImage.setOnTouchListener(new DragTouchListener());
        zoomButton.setOnTouchListener(new CornerScaleTouchListener());
        rightButton.setOnTouchListener(new RightResizeTouchListener());
        bottomButton.setOnTouchListener(new BottomResizeTouchListener());
        rotateButton.setOnTouchListener(new RotateTouchListener());
        closeButton.setOnClickListener(new DeleteClickListener());
        flipButton.setOnClickListener(new FlipClickListener());
        // Nothing has added this view to a parent yet, so this is null here, which is why the
        // handlers fetch the parent again.
        parentLayout = (FrameLayout) stickerLayout.getParent();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) stickerLayout.getLayoutParams();
        // Example: on a 1080 by 1920 display the frame starts 660 px from the top and 400 px from
        // the left; a display shorter than 600 px gives a negative top margin.
        int top = screenHeight / 2 - 300;
        int left = screenWidth / 2 - 140;
        params.topMargin = top;
        params.leftMargin = left;
        stickerLayout.setLayoutParams(params);
    }

    public interface DoubleTapListener {
    }

    /**
     * Shows the bitmap at the current opacity, reapplies the stored colour, then fires a long
     * click so listeners on the frame learn of the change.
     */
    @SuppressLint("NewApi")
    public void setImage(Bitmap image) {
        // Passing the same bitmap object again skips this block but still refreshes the view
        // below.
        if (this.image != image) {
            this.image = image;
            Bitmap newBmp = Bitmap.createBitmap(image.getWidth(), image
                    .getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(newBmp);
            int[] arg = new int[2];
            Bitmap alpha = image.extractAlpha(new Paint(), arg);
            Paint pt = new Paint();
            pt.setColor(0xFF555555);
            c.drawBitmap(Bitmap.createScaledBitmap(alpha, alpha.getWidth(),
                    alpha.getHeight(), false), arg[0], arg[1], pt);
            alpha.recycle();
        }

        stickerImage.setImageBitmap(this.image);
        stickerImage.setBackgroundResource(0);
        stickerImage.setAlpha(alpha);
        setColor((int) stickerImage.getTag());
        stickerLayout.performLongClick();

    }

    /**
     * Returns the image view's alpha, which is the value setImage last applied from the alpha
     * field unless it was changed elsewhere.
     */
    @SuppressLint("NewApi")
    public float getOpacity() {
        return stickerImage.getAlpha();
    }

    /**
     * Multiplies each pixel's RGB by hex with no added term; for example, 0xFFFFFF leaves colours
     * unchanged and 0xFF0000 keeps only red. The filter is attached to the drawable current at the
     * time of the call.
     */
    @SuppressLint("NewApi")
    @SuppressWarnings("deprecation")
    public void setColor(int hex) {
        stickerImage.getDrawable().setColorFilter(null);

        stickerImage.getDrawable().setColorFilter(

                new LightingColorFilter(hex, 0x00000000));
        stickerImage.setTag(hex);
        stickerLayout.performLongClick();
    }

    public void setOnDoubleTapListener(DoubleTapListener listener) {
    }

    /**
     * The change applies from the next event, so a gesture already under way stops updating at
     * once.
     */
    public void setFreeze(boolean freeze) {
        this.frozen = freeze;
    }

    /**
     * Bottom handle: dragging dy pixels down also lifts topMargin by dy, so the frame stretches
     * evenly around its vertical centre. Example: with a 1080-wide screen, a 540-high frame
     * dragged 50 px down becomes 640 high and its top moves up 50 px.
     */
    public class BottomResizeTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            boolean freeze = frozen;
            if (freeze == true) {
                return frozen;
            }
            int y = (int) event.getRawY();
            LayoutParams params = (LayoutParams) stickerLayout
                    .getLayoutParams();
            int action = event.getAction();
            switch (action) {

                case MotionEvent.ACTION_DOWN:
                    downY = y;
                    startHeight = stickerLayout.getHeight();

                    int[] location = new int[2];
                    stickerLayout.getLocationOnScreen(location);
                    startTopMargin = params.topMargin;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int dy = y - downY;
                    // the view grows on both sides, so the height changes by twice the drag
                    int newHeight = startHeight + 2 * dy;
                    // Heights are accepted only strictly between a sixth and one and a half screen
                    // widths (180 and 1620 on a 1080-wide screen); a rejected size keeps the last
                    // valid params rather than clamping to the limit.
                    if (newHeight > screenSize[0] / 6 + 0
                            && newHeight < screenSize[0] / 2 + screenSize[0]) {
                        params.height = newHeight;
                        params.topMargin = startTopMargin - dy;
                    }
                    stickerLayout.setLayoutParams(params);

                    break;
            }

            stickerLayout.invalidate();
            // Returning true consumes the down event, which keeps the rest of the gesture's events
            // coming to this handle.
            return true;
        }
    }

    /**
     * Right handle, the horizontal twin of the bottom handle: width grows by twice the drag while
     * leftMargin moves left by the drag, within the same width-based limits.
     */
    public class RightResizeTouchListener implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            boolean freeze = frozen;
            if (freeze == true) {
                return frozen;
            }

            int x = (int) event.getRawX();
            LayoutParams params = (LayoutParams) stickerLayout
                    .getLayoutParams();
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    downX = x;
                    startWidth = stickerLayout.getWidth();
                    startHeight = stickerLayout.getHeight();

                    int[] location = new int[2];
                    stickerLayout.getLocationOnScreen(location);

                    startLeftMargin = params.leftMargin;
                    startRightMargin = params.rightMargin;

                    break;
                case MotionEvent.ACTION_MOVE:
                    int dx = x - downX;
                    // the view grows on both sides, so the width changes by twice the drag
                    int newWidth = startWidth + 2 * dx;

                    if (newWidth > screenSize[0] / 6 + 0
                            && newWidth < screenSize[0] / 2 + screenSize[0]) {

                        params.width = newWidth;
                        params.leftMargin = startLeftMargin - dx;

                    }
                    stickerLayout.setLayoutParams(params);
                    break;
            }
            stickerLayout.invalidate();
            return true;
        }
    }

    /**
     * Rotate handle: measures the touch angle around the frame's centre with y flipped, so angles
     * grow counterclockwise as in atan2. The change since the down event is added to the rotation
     * the frame had at that moment.
     */
    public class RotateTouchListener implements View.OnTouchListener {
        @SuppressLint("NewApi")
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            boolean freeze = frozen;
            if (freeze == true) {
                return frozen;
            }

            LayoutParams params = (LayoutParams) stickerLayout
                    .getLayoutParams();

            parentLayout = (FrameLayout) stickerLayout.getParent();
            int[] location = new int[2];
            parentLayout.getLocationOnScreen(location);
            // Subtracting the parent's screen position turns raw coordinates into parent
            // coordinates, the same space as the margins.
            int left = (int) event.getRawX() - location[0];
            int top = (int) event.getRawY() - location[1];
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    startRotation = stickerLayout.getRotation();
                    // The centre comes from the unrotated layout box; setRotation pivots on the
                    // view's centre by default, so this point stays fixed while turning.
                    centerX = params.leftMargin + getWidth() / 2;
                    centerY = params.topMargin + getHeight() / 2;
                    /* distance between center and touch point */
                    downX = left - centerX;
                    downY = centerY - top;
                    break;
                case MotionEvent.ACTION_MOVE:
                    double degreeStart = Math.toDegrees(Math.atan2(downY,
                            downX));
                    double degreeTo = Math.toDegrees(Math.atan2(
                            (centerY - top), (left - centerX)));

                    // Example: a down event straight above the centre (90) and a touch now
                    // straight to the right (0) give 90, a quarter turn clockwise, because
                    // positive View rotation is clockwise; a difference of -30 becomes 330.
                    int degree = (int) (degreeStart - degreeTo);
                    if (degree < 0) {
                        degree += 360;
                    }
                    stickerLayout.setLayerType(View.LAYER_TYPE_HARDWARE, null);

                    // The modulo keeps the angle below 360; for example, 300 plus 90 gives 30.
                    stickerLayout.setRotation((startRotation + degree) % 360);

                    break;
            }

            stickerLayout.invalidate();
            return true;
        }
    }

    /**
     * Corner handle: resizes using the drag vector from the down point, taken relative to the
     * frame's current rotation. The margins stay at their down values, so the top-left stays put
     * while the size grows by twice each component.
     */
    public class CornerScaleTouchListener implements View.OnTouchListener {

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            boolean freeze = frozen;
            if (freeze == true) {
                return frozen;
            }

            int x = (int) event.getRawX();
            int y = (int) event.getRawY();
            LayoutParams params = (LayoutParams) stickerLayout
                    .getLayoutParams();
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:

                    downX = x;
                    downY = y;
                    startWidth = stickerLayout.getWidth();
                    startHeight = stickerLayout.getHeight();

                    int[] location = new int[2];
                    stickerLayout.getLocationOnScreen(location);

                    startLeftMargin = params.leftMargin;
                    startTopMargin = params.topMargin;

                    break;
                case MotionEvent.ACTION_MOVE:

                    // Angle of the drag in screen coordinates, where y grows downward; the next
                    // step moves negative results into the range 0 to 360.
                    float rotation = (float) Math.toDegrees(Math.atan2(y - downY,
                            x - downX));

                    if (rotation < 0) {

                        rotation = 360.0f + rotation;
                    }

                    int diffX = x - downX;

                    int diffY = y - downY;
                    double diff = Math.sqrt((diffX * diffX) + (diffY * diffY));

                    // project the drag onto the sticker's rotated horizontal axis
                    int widthChange = (int) (diff * Math.cos(Math.toRadians(rotation - stickerLayout.getRotation())));

                    int newWidth = startWidth + 2 * widthChange;

                    int diffY1 = y - downY;
                    double diff1 = Math.sqrt((widthChange * widthChange) + (diffY * diffY1));

                    // Example on an unrotated frame: dragging 40 px right gives a width change of
                    // 40 and a height change of 0, so the width grows by 80; dragging 30 px down
                    // grows only the height, by 60.
                    int newHeight = (int) (diff1 * Math.sin(Math.toRadians(rotation
                            - stickerLayout.getRotation())));
                    newHeight = startHeight + 2 * newHeight;

                    // Width and height must both fall in range or neither changes.
                    if (newWidth > screenSize[0] / 6 + 0
                            && newWidth < screenSize[0] / 2 + screenSize[0]
                            && newHeight > screenSize[0] / 6 + 0
                            && newHeight < screenSize[0] / 2 + screenSize[0]) {

                        params.width = newWidth;
                        params.leftMargin = startLeftMargin;
                        params.height = newHeight;
                        params.topMargin = startTopMargin;
                    }

                    stickerLayout.setLayoutParams(params);
                    break;
            }

            stickerLayout.invalidate();
            return true;
        }
    }

    /**
     * Body drag: the down event shows the handles and records the touch's offset from the margins.
     * Each move then sets the margins to the touch minus that offset, so the grabbed point follows
     * the finger.
     */
    public class DragTouchListener implements View.OnTouchListener {
        public final GestureDetector gestureDetector;

        public DragTouchListener() {
            gestureDetector = new GestureDetector(activity,
                    new TapGestureListener());
        }

        public boolean onTouch(View v, MotionEvent event) {
            boolean freeze = frozen;
            if (freeze == true) {
                return frozen;
            }

            LayoutParams params = (LayoutParams) stickerLayout
                    .getLayoutParams();

            int x;
            int y;
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // Fires the frame's click listeners each time the image is touched.
                    stickerLayout.performClick();


                    closeButton.setVisibility(View.VISIBLE);
                    rotateButton.setVisibility(View.VISIBLE);
                    zoomButton.setVisibility(View.VISIBLE);
                    flipButton.setVisibility(View.VISIBLE);


                    outlineButton.setVisibility(View.VISIBLE);
                    rightButton.setVisibility(View.VISIBLE);
                    bottomButton.setVisibility(View.VISIBLE);

                    downX = (int) (event.getRawX() - params.leftMargin);
                    downY = (int) (event.getRawY() - params.topMargin);

                    break;
                case MotionEvent.ACTION_MOVE:
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();
                    parentLayout = (FrameLayout) stickerLayout.getParent();

                    // Each axis updates only while at least half the frame stays inside the
                    // parent. Example: a 540-wide frame in a 1080-wide parent accepts leftMargin
                    // from -269 to 809; beyond that, the axis keeps its last position.
                    if (x - downX > -(stickerLayout.getWidth() * 1 / 2)) {
                        if (x - downX < parentLayout.getWidth() - stickerLayout.getWidth() / 2) {
                            params.leftMargin = x - downX;
                        }
                    }
                    if (y - downY > -(stickerLayout.getHeight() * 1 / 2)) {
                        if (y - downY < parentLayout.getHeight() - stickerLayout.getHeight() / 2) {
                            params.topMargin = y - downY;
                        }
                    }

                    params.rightMargin = -1000;
                    params.bottomMargin = -1000;

                    stickerLayout.setLayoutParams(params);

                    break;
            }

            stickerLayout.invalidate();
            // The detector sees each event after the frame has moved; its double-tap callback
            // returns false and does nothing else.
            gestureDetector.onTouchEvent(event);
            return true;
        }

        public class TapGestureListener extends
                GestureDetector.SimpleOnGestureListener {

            @Override
            public boolean onDoubleTap(MotionEvent e) {

                return false;
            }

        }
    }

    public class FlipClickListener implements View.OnClickListener {
        /**
         * Clicks since the last restore: 1 means mirrored and 0 means normal.
         */
        public int click = 0;

        @SuppressLint("NewApi")
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onClick(View v) {
            // Odd clicks mirror the image and even clicks restore it. The handles are never
            // mirrored. Clicks while frozen are not counted.
            boolean freeze = frozen;
            if (freeze == true) {
                return;
            }
            click++;
            parentLayout = (FrameLayout) stickerLayout.getParent();
            // Clicking the parent first lets its click listener run before the image flips.
            parentLayout.performClick();
            if (click == 1) {
                // setScaleX mirrors around the image view's pivot, its centre by default, so the
                // image does not shift.
                stickerImage.setScaleX(-1);
            }
            if (click == 2) {
                stickerImage.setScaleX(1);
                click = 0;
            }

        }
    }

    /**
     * Delete handle: clicks the parent, then detaches the frame, which removes the image and every
     * handle at once because they are its children.
     */
    public class DeleteClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            boolean freeze = frozen;
            if (freeze == true) {
                return;
            }
            parentLayout = (FrameLayout) stickerLayout.getParent();
            parentLayout.performClick();
            parentLayout.removeView(stickerLayout);
        }
    }
}
