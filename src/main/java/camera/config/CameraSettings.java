/*
 * Holds mutable static camera settings: a folder under external storage, a current index and an
 * item limit.
 */
package camera.config;

import android.os.Environment;

public class CameraSettings {
    public static final String FOLDER_PATH = Environment.getExternalStorageDirectory() + "/CustomCamera";
    public static int currentIndex = 0;
    public static int MAX_ITEMS = 8;
}
