/*
 * Robolectric test checking that the application is an AppClass, that once Flow.launch returns a
 * Select_Activity the static AppClass.interstitialAd is set, and that its gallery view is shown.
 */
package photo.editor.womenphotoeditor.video.maker;

import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherLeadsToStartScreenAfterAppSetUp() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppClass);
        Select_Activity select = Flow.launch();
        assertTrue(AppClass.interstitialAd != null);
        assertTrue(select.findViewById(R.id.gallery).isShown());
    }
}
