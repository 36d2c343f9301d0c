/*
 * Hosts a full-screen, tabbed sticker picker: seven text tabs, a ViewPager fed by TabPagerAdapter,
 * and a native banner ad that starts loading at creation. The adapter gets its page count from
 * tabLayout.getTabCount(), so every tab must be added before it is built, and adding or removing a
 * tab changes the page count too. Two listeners keep each tab position equal to a page index.
 */
package photo.editor.womenphotoeditor.video.maker;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeBannerAd;
import com.google.android.material.tabs.TabLayout;

import sticker.view.SelectionState;
import app.ui.listeners.StickerBannerAdListener;
import app.photo.editor.women.common.adapter.TabPagerAdapter;


public class Sticker_Activity extends AppCompatActivity {

    public TabPagerAdapter tabPagerAdapter;
    public ViewPager viewPager;

    public NativeBannerAd nativeBannerAd;

    /**
     * super is not called here. Leaving this screen always resets SelectionState.selectionType to 0,
     * after the back dispatch.
     */
    public void onBackPressed() {
        // Callbacks registered on the dispatcher get the event first; if there are none, it falls
        // back to the default back handling.
        getOnBackPressedDispatcher().onBackPressed();
        SelectionState.selectionType = 0;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.new_hair_add_sticker);
        TabLayout tabLayout = findViewById(R.id.tab_layout);

        // Native Ads
        nativeBannerAd = new NativeBannerAd(this,getResources().getString(R.string.FB_Native_Banner));
        StickerBannerAdListener nativeAdListener = new StickerBannerAdListener(this);
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

        // Tab positions run from 0 to 6 in this order, and each one is the page index passed to
        // the pager. For example, "Cap" is position 4.
        tabLayout.addTab(tabLayout.newTab().setText("WomenHair"));
        tabLayout.addTab(tabLayout.newTab().setText("Crowns"));
        tabLayout.addTab(tabLayout.newTab().setText("Jewellery"));
        tabLayout.addTab(tabLayout.newTab().setText("Goggles"));
        tabLayout.addTab(tabLayout.newTab().setText("Cap"));
        tabLayout.addTab(tabLayout.newTab().setText("Tatoos"));
        tabLayout.addTab(tabLayout.newTab().setText("FaceMask"));
        // GRAVITY_FILL spreads the seven tabs evenly across the available width.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        this.viewPager = (ViewPager) findViewById(R.id.pager);
        // Built after all tabs are added, so the adapter is told there are 7 pages.
        this.tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        this.viewPager.setAdapter(this.tabPagerAdapter);
        // keep the tab layout in sync with the pager's page changes
        TabLayout.TabLayoutOnPageChangeListener pageChangeListener = new TabLayout.TabLayoutOnPageChangeListener(tabLayout);
        this.viewPager.addOnPageChangeListener(pageChangeListener);
        // Only onTabSelected moves the pager; the other two do nothing. Together with the page listener above, tabs
        // and pages stay in step in both directions.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            public void onTabReselected(TabLayout.Tab tab) {
            }

            public void onTabSelected(TabLayout.Tab tab) {
                // A tap on "Tatoos" (position 5) shows page 5; a swipe to page 5 selects that tab
                // through the page listener.
                Sticker_Activity.this.viewPager.setCurrentItem(tab.getPosition());
            }
        });
    }
}
