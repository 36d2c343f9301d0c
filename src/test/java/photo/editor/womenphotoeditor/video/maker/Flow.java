package photo.editor.womenphotoeditor.video.maker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;

/** Test helper: starts screens the way the app starts them and follows the intents they send. */
public class Flow {
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs create, start and resume and attaches the views.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static Intent nextStarted() {
        // Pops the queue, so each call consumes one started intent.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the screen that the last started intent names, which must be of the given type. */
    public static <T extends Activity> T follow(Class<T> type) {
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    public static Select_Activity launch() {
        // The splash gets no intent and must forward to the select screen.
        start(SplashActivity.class, null);
        return follow(Select_Activity.class);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        // Drains the main looper so work posted by the click has run.
        idle(0);
    }

    /** Runs the main looper, also for the given time, for work that other threads post to it. */
    public static void idle(long millis) {
        // Wall-clock time, because other threads do real work. With 0 the loop idles once and
        // returns.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Sleeps in steps of at most 50 ms and never a negative amount.
                Thread.sleep(Math.min(50, Math.max(0, end - System.currentTimeMillis())));
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        } while (System.currentTimeMillis() < end);
        // Picks up work posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
