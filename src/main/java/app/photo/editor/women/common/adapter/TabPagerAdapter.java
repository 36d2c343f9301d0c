/*
 * Feeds a view pager with sticker picker pages. Each page is a new TattooFragment whose arguments
 * carry its tab's asset folder and selection type.
 */
package app.photo.editor.women.common.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.accessory.picker.TattooFragment;

/**
 * One sticker page per tab, in tab order; page n lists the asset folder FOLDERS[n] and picks
 * selection type n + 1.
 */
public class TabPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * There are seven folders, so a count above 7 makes getItem throw for the extra positions.
     */
    public static final String[] FOLDERS = {"hair", "tiara", "jewellery", "goggles", "cap", "tattoos", "facemask"};
    public final int count;

    public TabPagerAdapter(FragmentManager fragmentManager, int count) {
        super(fragmentManager);
        this.count = count;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle arguments = new Bundle();
        arguments.putString("folder", FOLDERS[position]);
        // Types start at 1: position 0 (hair) gives type 1 and position 6 (facemask) gives type 7.
        arguments.putInt("type", position + 1);
        TattooFragment fragment = new TattooFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getCount() {
        return count;
    }
}
