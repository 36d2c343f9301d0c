/*
 * Shared constants: the camera folder under external storage and two key names.
 */
package app.camera;

import android.os.Environment;

public class CameraConstants {
    public static final String cameraDir = Environment.getExternalStorageDirectory() + "/CustomCamera";
    public static  String imageListKey = "imgList";
    public static  String imageIdKey = "imgId";

}
