/*
 * Shows the privacy policy page, whose URL comes from SplashActivity, in a WebView when a network
 * is connected; otherwise it only shows a toast.
 */
package photo.editor.womenphotoeditor.video.maker;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Activity_Policy extends AppCompatActivity {

    public WebView webView;
    public String url;
    @Override
    public void onBackPressed() {
        // Lets the dispatcher handle Back first, then finishes the activity explicitly.
        getOnBackPressedDispatcher().onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        this.url = SplashActivity.stringHeavyJNIPrivacy();

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting() && connectivityManager.getActiveNetworkInfo().isAvailable() && connectivityManager.getActiveNetworkInfo().isConnected();
        if (isConnected) {
            this.webView = (WebView) findViewById(R.id.webView);
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to a browser.
            this.webView.setWebViewClient(new WebViewClient());
            // A wide viewport with overview mode zooms out to fit the page width, and zoom stays
            // available through pinch and the built-in controls.
            this.webView.getSettings().setUseWideViewPort(true);
            this.webView.getSettings().setLoadWithOverviewMode(true);
            this.webView.getSettings().setSupportZoom(true);
            this.webView.getSettings().setBuiltInZoomControls(true);
            refreshWebView(this.webView);
            return;
        }
        Toast.makeText(getApplicationContext(), "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
    }

    /**
     * Loads url into webView, which is assigned only on the connected path of onCreate.
     */
    public void refreshWebView(View v) {
        this.webView.loadUrl(this.url);
    }
}
