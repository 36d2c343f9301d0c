package photo.editor.womenphotoeditor.video.maker;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import c.b.k.h_2;

import com.facebook.ads.NativeBannerAd;
import com.google.android.material.tabs.TabLayout;

import sticker.view.SelectionState;
import app.ui.listeners.StickerBannerAdListener;
import app.photo.editor.women.common.adapter.TabPagerAdapter;

import java.util.ArrayList;

public class Sticker_Activity extends h_2 {

    public TabPagerAdapter tabPagerAdapter;
    public ViewPager viewPager;

    public NativeBannerAd nativeBannerAd;

    /**
     * super is not called here. Leaving this screen always resets SelectionState.mode to 0, after
     * f.a().
     */
    public void onBackPressed() {
        f.a();
        SelectionState.mode = 0;
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.new_hair_add_sticker);
        TabLayout tabLayout = findViewById(R.id.tab_layout);

        // Native Ads
        nativeBannerAd = new NativeBannerAd(this,getResources().getString(R.string.FB_Native_Banner));
        StickerBannerAdListener nativeAdListener = new StickerBannerAdListener(this);
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

        TabLayout tabLayout2 = tabLayout;
        // Tab order must match the adapter's page order, because a selected tab is mapped straight
        // to a page via setCurrentItem. All tabs are added before the adapter is built.
        TabLayout.g_2 tab2 = tabLayout2.c();
        tab2.a("WomenHair");
        tabLayout2.a(tab2, tabLayout2.b.isEmpty());
        TabLayout tabLayout3 = tabLayout;
        TabLayout.g_2 tab3 = tabLayout3.c();
        tab3.a("Crowns");
        tabLayout3.a(tab3, tabLayout3.b.isEmpty());
        TabLayout tabLayout4 = tabLayout;
        TabLayout.g_2 tab4 = tabLayout4.c();
        tab4.a("Jewellery");
        tabLayout4.a(tab4, tabLayout4.b.isEmpty());
        TabLayout tabLayout5 = tabLayout;
        TabLayout.g_2 tab5 = tabLayout5.c();
        tab5.a("Goggles");
        tabLayout5.a(tab5, tabLayout5.b.isEmpty());
        TabLayout tabLayout6 = tabLayout;
        TabLayout.g_2 tab6 = tabLayout6.c();
        tab6.a("Cap");
        tabLayout6.a(tab6, tabLayout6.b.isEmpty());
        TabLayout tabLayout7 = tabLayout;
        TabLayout.g_2 tab7 = tabLayout7.c();
        tab7.a("Tatoos");
        tabLayout7.a(tab7, tabLayout7.b.isEmpty());
        TabLayout tabLayout8 = tabLayout;
        TabLayout.g_2 tab8 = tabLayout8.c();
        tab8.a("FaceMask");
        tabLayout8.a(tab8, tabLayout8.b.isEmpty());
        tabLayout.setTabGravity(0);

        this.viewPager = (ViewPager) findViewById(R.id.pager);
        // The page count is taken from the tab count, which is 7 here. Adding or removing a tab
        // above changes the number of pages.
        this.tabPagerAdapter = new TabPagerAdapter(f(), tabLayout.getTabCount());
        this.viewPager.setAdapter(this.tabPagerAdapter);
        // keep the tab layout in sync with the pager's page changes
        ViewPager viewPager2 = this.viewPager;
        TabLayout.h_2 pageChangeListener = new TabLayout.h_2(tabLayout);
        // S can still be null if no listener has been added yet, so the list is created before the
        // first add.
        if (viewPager2.S == null) {
            viewPager2.S = new ArrayList();
        }
        viewPager2.S.add(pageChangeListener);
        // Only c moves the pager; a and b do nothing. Together with the page listener above, tabs
        // and pages stay in step in both directions.
        tabLayout.setOnTabSelectedListener(new TabLayout.d_2() {
            public void a(TabLayout.g_2 tab) {
            }

            public void b(TabLayout.g_2 tab) {
            }

            public void c(TabLayout.g_2 tab) {
                Sticker_Activity.this.viewPager.setCurrentItem(tab.d);
            }
        });
    }
}
