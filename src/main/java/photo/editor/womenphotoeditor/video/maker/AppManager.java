/*
 * Shows an app-open ad whenever the whole app comes to the foreground, and keeps one loaded ad
 * ready for that moment. The constructor registers the same object both as an activity-lifecycle
 * callback, which tracks the current activity, and as a process-lifecycle observer, whose ON_START
 * event calls onStart. onStart shows the held ad on the tracked activity when one is ready and
 * isShowingAd is false. Otherwise it asks loadAd for a new ad, which arrives later through the
 * load callback and is stored for the next start.
 */
package photo.editor.womenphotoeditor.video.maker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ui.listeners.InterstitialAdCallback;

public class AppManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Static, so it is shared by every manager instance; onStart will not show an ad while it is
     * true.
     */
    public static boolean isShowingAd = false;
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final Application application;
    /**
     * Set on each activity start or resume and cleared when any activity is destroyed, so it can
     * be null between those events.
     */
    public Activity currentActivity;

    public AppManager(Application application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Request an ad
     */
    public void loadAd() {
        // A new request is made only when no ad is held, so repeated calls do not start extra
        // loads.
        if (fetchAd()) {
            return;
        }
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        // The loaded ad is kept here until the next onStart shows it.
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("AppOpenManager","error in loading");
                    }
                };
        AdRequest request = getAdRequest();
        AppOpenAd.load(
                application, application.getString(R.string.app_open), request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Creating and returning the new AdRequest.
     *
     * @return the newly created AdRequest.
     */
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Check if ad exists and can be shown.
     */
    private boolean fetchAd() {
        return appOpenAd != null;
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;

    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!isShowingAd && fetchAd()) {
            Log.d("AppOpenManager","Will show ad.");
            InterstitialAdCallback interstitialAdCallback = new InterstitialAdCallback(this);
            appOpenAd.show(currentActivity,interstitialAdCallback);
        } else {
            Log.d("AppOpenManager","Can not show ad.");
            loadAd();
        }
        Log.d("AppOpenManager","onStart");
    }
}
