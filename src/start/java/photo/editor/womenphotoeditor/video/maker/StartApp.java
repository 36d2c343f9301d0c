package photo.editor.womenphotoeditor.video.maker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import photo.editor.womenphotoeditor.video.maker.server.ExitListServer;

/**
 * Starts the app under Robolectric, as the README's start command: the Application, then the
 * launcher activity that the manifest names, following each screen it opens, and prints the
 * screen in front with its visible views. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        ExitListServer server = new ExitListServer();
        // Set before any activity starts, so SplashActivity's getters return the local server's
        // addresses.
        System.setProperty("exit.url", server.url());
        System.setProperty("privacy.url", server.url() + "privacy");
        // The system's part that Robolectric leaves out: the manifest's lifecycle provider.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "photo.editor.womenphotoeditor.video.maker.lifecycle-process");
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = null;
        // Follows each started activity until a screen starts no other; that last screen is the
        // one printed.
        while (intent != null) {
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Runs posted main-thread work, which may start the next activity.
            shadowOf(Looper.getMainLooper()).idle();
            // Taking the intent removes it from the queue, so no intent is followed twice.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        System.out.println("On screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "  ");
        server.stop();
    }

    private static void print(View view, String indent) {
        // INVISIBLE and GONE views are skipped along with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id (NO_ID is -1) print "-" instead of an entry name.
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "-";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // One line per view: indent, id, class name, then quoted text for a TextView.
        System.out.println(indent + id + " " + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
