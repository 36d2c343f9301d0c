/*
 * Robolectric tests of the app's three ad paths: the interstitial, the start screen's native ad,
 * and the app-open ad. Each test launches screens through the Flow helper or builds activities
 * directly, then calls Flow.idle or idles the main looper before asserting, so queued ad callbacks
 * have run.
 */
package photo.editor.womenphotoeditor.video.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void interstitialLoadsShowsAndReloadsAfterDismissal() {
        Flow.launch();
        Flow.idle(0);
        assertTrue(AppClass.interstitialAd.isAdLoaded());
        // Showing the interstitial consumes the loaded ad, so isAdLoaded is false until the next
        // idle completes a reload.
        AppClass.showInterstitial();
        assertFalse(AppClass.interstitialAd.isAdLoaded());
        Flow.idle(0);
        assertTrue(AppClass.interstitialAd.isAdLoaded());
    }

    @Test
    public void startScreenNativeAdLandsInItsContainer() {
        Select_Activity select = Flow.launch();
        Flow.idle(0);
        ViewGroup container = select.findViewById(R.id.native_ad_container);
        // Exactly one child is expected, the rendered ad; a second would mean the ad view was
        // added twice.
        assertEquals(1, container.getChildCount());
        assertEquals("Ad", ((TextView) container.getChildAt(0)).getText().toString());
    }

    @Test
    public void appOpenAdLoadsOnFirstForegroundShowsOnNextAndReloads() {
        // Sets up the process lifecycle provider by hand, as StartApp does, so foreground and
        // background changes reach AppManager.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "photo.editor.womenphotoeditor.video.maker.lifecycle-process");
        // Reads the application's private list of activity lifecycle callbacks to find its
        // AppManager; if there are several, the loop keeps the last one.
        List<Object> callbacks = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks");
        AppManager manager = null;
        for (Object callback : callbacks) {
            if (callback instanceof AppManager) {
                manager = (AppManager) callback;
            }
        }
        // Earlier tests' applications left their AppManagers on the process lifecycle.
        List<Object> stale = new ArrayList<>();
        // Reads the lifecycle registry's private observer map. Other observers are collected first
        // and removed after the loop, so the map is not changed while it is being iterated.
        Iterable<Map.Entry<Object, Object>> observers = ReflectionHelpers.getField(ProcessLifecycleOwner.get().getLifecycle(), "mObserverMap");
        for (Map.Entry<Object, Object> observer : observers) {
            if (observer.getKey() != manager) {
                stale.add(observer.getKey());
            }
        }
        for (Object observer : stale) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver((LifecycleObserver) observer);
        }
        // No app-open ad is held before any activity has started.
        assertNull(manager.appOpenAd);
        // Starting the launcher brings the app to the foreground for the first time; after idling,
        // an app-open ad must be held.
        ActivityController<SplashActivity> first = Robolectric.buildActivity(SplashActivity.class).setup();
        Flow.idle(0);
        AppOpenAd loaded = manager.appOpenAd;
        assertNotNull(loaded);

        // Pausing and stopping the only activity sends the app to the background. Idling 800 ms
        // outlasts the delay ProcessLifecycleOwner waits before reporting that.
        first.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        // Shown on this foreground, then dismissed: a new ad takes its place.
        Robolectric.buildActivity(Select_Activity.class).setup();
        Flow.idle(0);
        // The ad was shown and then dismissed, so the flag is cleared again.
        assertFalse(AppManager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        // A different instance shows that the shown ad was dropped and a new one loaded in its
        // place.
        assertNotSame(loaded, manager.appOpenAd);
    }
}
