package photo.editor.womenphotoeditor.video.maker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Launcher: opens the start screen and closes.
 */
public class SplashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, Select_Activity.class));
        // Finished at once, so back from the start screen does not return here.
        finish();
    }

    /**
     * The privacy page's address: the system property "privacy.url", empty when unset.
     */
    public static String stringHeavyJNIPrivacy() {
        // StartApp sets both properties to its local server before the app starts.
        return System.getProperty("privacy.url", "");
    }

    /**
     * The exit-list server's address: the system property "exit.url", empty when unset.
     */
    public static String stringHeavyJNIExit() {
        return System.getProperty("exit.url", "");
    }
}
